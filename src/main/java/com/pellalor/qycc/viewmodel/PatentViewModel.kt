/*
 * Declares a view model that adds no members to AhzyViewModel.
 */
package com.pellalor.qycc.viewmodel

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

class PatentViewModel(app: Application) : AhzyViewModel(app) {

}
