// Stand-in for the ByteDance PAI SDK chat options.
package com.bytedance.sdk.pai.model

class PAIChatConfig private constructor(val stream: Boolean) {

    class Builder {
        private var stream = false

        fun stream(stream: Boolean) = apply { this.stream = stream }

        fun build() = PAIChatConfig(stream)
    }
}
