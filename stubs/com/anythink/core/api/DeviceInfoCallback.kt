// Stand-in for TopOn's device-information callback.
package com.anythink.core.api

interface DeviceInfoCallback {
    fun deviceInfo(info: String?)
}
