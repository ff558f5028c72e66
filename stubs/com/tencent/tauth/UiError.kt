// Stand-in for the QQ connect SDK's UiError: a failed QQ request.
package com.tencent.tauth

class UiError(@JvmField val errorCode: Int, @JvmField val errorMessage: String?, @JvmField val errorDetail: String?)
