/*
 * Binds the login page's layout by looking up its views once, when the binding is made.
 */
package com.welsalia.common.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.welsalia.common.R

class ActivityWechatLoginBinding(root: View) : PlainBinding(root) {

    /**
     * Each lookup is asserted non-null, so a layout without one of these ids fails here.
     */
    val back: View = root.findViewById<View>(R.id.mine_back)!!

    val title: TextView = root.findViewById<TextView>(R.id.mine_title)!!

    val wechat: View = root.findViewById<View>(R.id.mine_login_wechat)!!

    val qq: View = root.findViewById<View>(R.id.mine_login_qq)!!

    /**
     * tvUser holds the view with the agreement id.
     */
    val tvUser: TextView = root.findViewById<TextView>(R.id.mine_login_agreement)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityWechatLoginBinding(inflater.inflate(R.layout.mine_activity_wechat_login, null, false))
    }
}
