/*
 * Request and response shapes for fetching a bot's details by id; the response nests onboarding
 * text with suggested questions and the bot's prompt.
 */
package com.welsalia.aiapi.data.bean

class BotInfo {
    data class Req(
        val bot_id: String,
    )

    data class Resp(
        val bot_id: String,
        val name: String,
        val description: String,
        val icon_url: String,
        val onboarding_info: OnBoardingInfo,
        val prompt_info: PromptInfo
    ) {
        data class OnBoardingInfo(
            val prologue: String,
            val suggested_questions: List<String>
        )

        data class PromptInfo(
            val prompt: String
        )
    }
}
