/*
 * Runs the given action only when called with true; false is ignored.
 */
package com.pellalor.qycc.ui.base

class BooleanSuccessCallback(private val successAction: () -> Unit) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) {
            successAction()
        }
    }
}
