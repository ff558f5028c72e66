/*
 * Tells the data-binding runtime which binding class goes with each layout in this module.
 * huifu_pay_dialog is the only layout it knows, and it names no binding variables.
 */
package com.welsalia.huifuwepay;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.huifuwepay.databinding.HuifuPayDialogBinding;

/**
 * This module's binding mapper: its one binding layout is the pay dialog.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Any other layout id gives null, meaning this mapper has no binding for it.
        return layoutId == R.layout.huifu_pay_dialog ? new HuifuPayDialogBinding(view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // No layout with several root views is bound here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The tag is the one data binding writes on the layout's root view. An unknown tag yields
        // 0, which is not a layout id.
        return "layout/huifu_pay_dialog_0".equals(tag) ? R.layout.huifu_pay_dialog : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
