/*
 * Checks whether the current process name equals the package name. On API 28 and later the name
 * comes from Application.getProcessName. Earlier versions look up this process's pid in
 * ActivityManager's running processes. A null manager, a null list or no match gives a null name,
 * and the check returns false.
 */
package com.ralleria.android.eden.internal.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build

@Suppress("unused")
internal fun Context.isItMainProcess(): Boolean {
    val packageName = this.packageName
    val processName = getProcessName(this)
    return packageName == processName
}

@SuppressLint("PrivateApi")
private fun getProcessName(context: Context): String? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName()
    } else {
        val pid = android.os.Process.myPid()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        am?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }
}
