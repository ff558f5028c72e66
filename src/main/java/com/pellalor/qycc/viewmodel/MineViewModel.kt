/*
 * Declares a view model inheriting AhzyMineViewModel without adding any members.
 */
package com.pellalor.qycc.viewmodel

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {

}
