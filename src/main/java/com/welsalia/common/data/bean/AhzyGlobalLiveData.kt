package com.welsalia.common.data.bean

import androidx.lifecycle.MutableLiveData

/**
 * App-wide live data: the signed-in user, which pages observe to follow sign-in and VIP changes.
 */
object AhzyGlobalLiveData {

    val oAhzyUserLiveData = UserLiveData()

    class UserLiveData : MutableLiveData<User?>() {
        fun setUserInfo(user: User?) = postValue(user)
    }
}
