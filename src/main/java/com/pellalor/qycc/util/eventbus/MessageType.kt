/*
 * Declares the event-bus message kinds; currently only clickMine exists.
 */
package com.pellalor.qycc.util.eventbus

enum class MessageType {
    //我的
    clickMine,
}
