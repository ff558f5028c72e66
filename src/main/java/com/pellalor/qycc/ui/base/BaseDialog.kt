/*
 * Base for data-bound dialog fragments: the binding is made by reflection from the subclass's type
 * argument, the window is styled as a centered, wrap-content, dimmed dialog with a transparent
 * background, and then initView, initData and initListener run in that order. Outside taps cancel
 * the dialog, and a key listener is attached when the dialog is created. show adds the fragment at
 * most once and commits even after state has been saved.
 */
package com.pellalor.qycc.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.DialogKeyListener
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseDialog<VB : ViewDataBinding> : AppCompatDialogFragment() {

    fun inflateBinding(): VB {
        // Reads the first type argument of the direct superclass, so this works only when the
        // concrete class itself extends BaseDialog<SomeBinding>; otherwise a cast here fails.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val method: Method = (type as Class<*>).getMethod("inflate", LayoutInflater::class.java)
        // inflate is called as a static method, so the receiver is null and the dialog's
        // layoutInflater is the only argument.
        val result = method.invoke(null, layoutInflater) as VB
        result.lifecycleOwner = this
        return result
    }

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    companion object {
        const val NO_THEME = 0
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnKeyListener(DialogKeyListener(this))
        return dialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            binding = inflateBinding()
        } catch (e: Exception) {
            // Any reflection failure, such as a binding class without inflate(LayoutInflater), is
            // rethrown as IllegalArgumentException with the cause kept.
            throw IllegalArgumentException(e.message, e)
        }
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            // Without a window the method returns here, and none of the init hooks run.
            val window = window ?: return
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val lp = window.attributes
            lp.dimAmount = 0.5f  // 设置半透明
            lp.format = PixelFormat.TRANSPARENT
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            window.attributes = lp
            //去除window.setting中自带的padding
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.setPadding(0, 0, 0, 0)
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }

            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            // The hooks run after the window setup, so they see the final size, gravity and
            // background.
            initView()
            initData()
            initListener()
        }
    }

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) return
        // Flushes earlier transactions first so that isAdded reflects them and a repeated show
        // does not add the fragment twice.
        manager.executePendingTransactions()
        val ft: FragmentTransaction = manager.beginTransaction()
        if (!this.isAdded) ft.add(this, tag)
        ft.show(this)
        // Allows a commit after the manager has saved state, where commit would throw; the change
        // may then be lost if the state is restored.
        ft.commitAllowingStateLoss()
    }

}
