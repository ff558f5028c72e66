package com.welsalia.base.arch

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    /**
     * Leaves the page: the activity handles it as a press of the back key.
     */
    open fun goBack() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
