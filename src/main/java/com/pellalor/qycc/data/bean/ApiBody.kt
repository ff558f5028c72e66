/*
 * Request body with chat messages, a user string and max_tokens defaulting to 200.
 */
package com.pellalor.qycc.data.bean

data class ApiBody constructor(
    val messages: List<Create>,
    val user: String="ipsum Duis eu ad",
    val max_tokens: Int=200
){
    constructor(content:String): this(listOf(Create(content)))
}
