/*
 * Scrolls to a y offset equal to the view's own height; before layout, height is 0.
 */
package com.pellalor.qycc.ui.fragment

class ShowResultScrollAction(private val fragment: ShowReSultFragment) : () -> Unit{
    override fun invoke() {
        fragment.mViewBinding.scrollView.scrollTo(0, fragment.mViewBinding.scrollView.height)
    }
}
