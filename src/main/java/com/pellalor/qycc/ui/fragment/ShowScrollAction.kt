package com.pellalor.qycc.ui.fragment

import com.pellalor.qycc.databinding.FragmentShowBinding

class ShowScrollAction(private val fragment: ShowFragment) : () -> Unit{
    override fun invoke() {
        (fragment.mViewBinding as FragmentShowBinding).scrollView.scrollTo(0, (fragment.mViewBinding as FragmentShowBinding).scrollView.height)
    }
}
