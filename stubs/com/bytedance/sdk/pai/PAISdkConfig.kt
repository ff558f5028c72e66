// Stand-in for the ByteDance PAI SDK start configuration.
package com.bytedance.sdk.pai

class PAISdkConfig private constructor(val debug: Boolean) {

    class Builder {
        private var debug = false

        fun debug(debug: Boolean) = apply { this.debug = debug }

        fun build() = PAISdkConfig(debug)
    }
}
