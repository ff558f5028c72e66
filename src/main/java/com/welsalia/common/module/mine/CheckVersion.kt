package com.welsalia.common.module.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils
import com.welsalia.common.net.AhzyBackend

/**
 * Asks the backend for the latest version. A newer one is offered in a dialog whose "update"
 * opens its download address; otherwise the user is told the app is up to date.
 */
suspend fun checkVersion(fragment: Fragment) {
    val context = fragment.context ?: return
    val latest = runCatching { AhzyBackend.api.version() }.getOrElse {
        ToastUtils.toast(fragment, "检查更新失败")
        return
    }
    if (latest.versionCode <= currentVersionCode(context)) {
        ToastUtils.toast(fragment, "当前已是最新版本")
        return
    }
    AlertDialog.Builder(context)
        .setTitle("发现新版本 ${latest.versionName}")
        .setMessage(latest.content)
        .setNegativeButton("以后再说", null)
        .setPositiveButton("立即更新") { _, _ ->
            latest.url?.let { fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
        .show()
}

internal fun currentVersionCode(context: Context): Long =
    PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
