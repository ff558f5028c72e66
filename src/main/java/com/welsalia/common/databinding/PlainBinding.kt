package com.welsalia.common.databinding

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * A binding of a framework layout whose views the page sets itself: it has no variables and
 * nothing to rebind.
 */
abstract class PlainBinding(root: View) : ViewDataBinding(null as Any?, root, 0) {

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {
    }

    override fun invalidateAll() {
    }

    override fun hasPendingBindings(): Boolean = false
}
