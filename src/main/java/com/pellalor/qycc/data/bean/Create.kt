/*
 * Chat message whose role defaults to user, printed as role------content.
 */
package com.pellalor.qycc.data.bean

data class Create(
    val content: String,
    val role : String = "user"
) {
    override fun toString(): String = "$role------$content"
}
