package com.welsalia.huifualipay;

/**
 * This module's binding mapper. The module has no binding layouts of its own, so, like the base
 * module's, it knows no layout, tag or variable name.
 */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
