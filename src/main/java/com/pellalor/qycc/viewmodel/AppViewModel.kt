/*
 * Declares a view model that adds no members to AhzyViewModel.
 */
package com.pellalor.qycc.viewmodel

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

class AppViewModel(app: Application) : AhzyViewModel(app) {

}
