// Stand-in for the ByteDance PAI SDK chat answer chunk.
package com.bytedance.sdk.pai.model

class PAIChatCompletionsModel(val choices: List<Choice?>?) {

    class Choice(val message: PAIMessage?, val finishReason: String?)
}
