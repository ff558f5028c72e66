// Stand-in for the ByteDance PAI SDK's holder of the application context set by PAISdk.init.
package com.bytedance.sdk.pai.core

import android.content.Context

object a {
    @JvmField
    var d: Context? = null
}
