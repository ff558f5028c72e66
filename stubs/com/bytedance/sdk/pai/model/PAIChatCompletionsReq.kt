// Stand-in for the ByteDance PAI SDK chat request model.
package com.bytedance.sdk.pai.model

class PAIChatCompletionsReq private constructor(val messages: List<PAIMessage>, val config: PAIChatConfig?) {

    class Builder {
        private var messages: List<PAIMessage> = emptyList()
        private var config: PAIChatConfig? = null

        fun messages(messages: List<PAIMessage>) = apply { this.messages = messages }

        fun config(config: PAIChatConfig?) = apply { this.config = config }

        fun build() = PAIChatCompletionsReq(messages, config)
    }
}
