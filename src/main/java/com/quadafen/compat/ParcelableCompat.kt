package com.quadafen.compat

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/** [Bundle.getParcelableArrayList] of [clazz], with the typed call where the platform has it. */
fun <T : Parcelable> Bundle.getParcelableArrayListCompat(key: String, clazz: Class<T>): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    }

/** [android.content.Intent.getParcelableExtra] of [clazz], with the typed call where the platform has it. */
fun <T : Parcelable> android.content.Intent.getParcelableExtraCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(key)
    }
