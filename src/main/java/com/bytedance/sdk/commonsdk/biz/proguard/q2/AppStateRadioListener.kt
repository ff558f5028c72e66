/*
 * Writes the app-state label for the checked radio button into a shared ObjectRef. Any other id
 * returns early and leaves the earlier value in place.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.q2

import android.widget.RadioGroup
import com.welsalia.common.R
import kotlin.jvm.internal.Ref

class AppStateRadioListener(private val appStateRef: Ref.ObjectRef<String>) :
	RadioGroup.OnCheckedChangeListener {
	override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
		val appStateText = when (checkedId) {
			R.id.auditRadioButton -> "AUDITING"
			R.id.onlineRadioButton -> "ONLINE"
			R.id.advertisingRadioButton -> "ADVERTISING"
			else -> return
		}
		appStateRef.element = appStateText
	}
}
