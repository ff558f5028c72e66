// Stand-in for the ByteDance PAI SDK error model.
package com.bytedance.sdk.pai.model

class PAIError(val code: Int, val msg: String?)
