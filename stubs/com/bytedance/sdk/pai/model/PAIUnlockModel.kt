// Stand-in for the ByteDance PAI SDK unlock model sent with each chat request.
package com.bytedance.sdk.pai.model

class PAIUnlockModel private constructor(val type: String, val mediaConsumeId: String) {

    class Builder(private val type: String) {
        private var mediaConsumeId = ""

        fun mediaConsumeId(id: String) = apply { mediaConsumeId = id }

        fun build() = PAIUnlockModel(type, mediaConsumeId)
    }
}
