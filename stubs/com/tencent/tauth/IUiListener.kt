// Stand-in for the QQ connect SDK's IUiListener: the answer of a QQ request.
package com.tencent.tauth

interface IUiListener {
    fun onComplete(response: Any?)

    fun onError(error: UiError)

    fun onCancel()
}
