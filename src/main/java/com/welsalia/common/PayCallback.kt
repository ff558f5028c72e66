package com.welsalia.common

/**
 * The end of a payment: whether it is paid, the message for the user and the channel's result
 * code ("3": the user says it is paid, so the order is to be checked).
 */
interface PayCallback : (Boolean, String, String) -> Unit
