package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.FragmentContainerActivity
import java.io.Serializable

/**
 * Opens an activity, or a fragment as a page of its own, from an activity, a fragment or a context,
 * with the extras put on it. With a request code set, the page is started for a result.
 */
class IntentBuilder(private val from: Any) {

    var flags: Int = 0

    var requestCode: Int = -1

    private val extras = Bundle()

    fun putExtra(key: String, value: Any?): IntentBuilder {
        when (value) {
            null -> extras.remove(key)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is String -> extras.putString(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is List<*> -> extras.putStringArrayList(key, value.mapTo(ArrayList()) { it.toString() })
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("extra $key: ${value.javaClass.name}")
        }
        return this
    }

    fun startActivity(cls: Class<out Activity>, options: Bundle? = null) {
        val context = when (from) {
            is Fragment -> from.requireContext()
            else -> from as Context
        }
        val intent = Intent(context, cls).putExtras(extras).addFlags(flags)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        when {
            requestCode < 0 -> context.startActivity(intent, options)
            from is Fragment -> @Suppress("DEPRECATION") from.startActivityForResult(intent, requestCode, options)
            context is Activity -> context.startActivityForResult(intent, requestCode, options)
            else -> context.startActivity(intent, options)
        }
    }

    inline fun <reified F : Fragment> launch() = startFragment(this, F::class.java)

    companion object {
        /**
         * Opens [cls] as a page: [FragmentContainerActivity] shows it with the builder's extras as
         * its arguments.
         */
        @JvmStatic
        fun startFragment(builder: IntentBuilder, cls: Class<out Fragment>) {
            builder.putExtra(FragmentContainerActivity.FRAGMENT_CLASS, cls.name)
            builder.startActivity(FragmentContainerActivity::class.java)
        }
    }
}
