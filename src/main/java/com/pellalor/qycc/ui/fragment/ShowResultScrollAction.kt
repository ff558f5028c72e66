package com.pellalor.qycc.ui.fragment

import com.pellalor.qycc.databinding.FragmentShowResultBinding

class ShowResultScrollAction(private val fragment: ShowReSultFragment) : () -> Unit{
    override fun invoke() {
        (fragment.mViewBinding as FragmentShowResultBinding).scrollView.scrollTo(0, (fragment.mViewBinding as FragmentShowResultBinding).scrollView.height)
    }
}
