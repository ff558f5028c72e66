/*
 * Holds a count and a free count, either of which may be null.
 */
package com.pellalor.qycc.data.bean

data class CountData(
    val count : Int?=null,
    val freeCount : Int?=null
)
