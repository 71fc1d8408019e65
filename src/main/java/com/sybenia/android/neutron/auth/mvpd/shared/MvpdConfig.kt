/*
 * Parcelable settings holding a cross-auth flag and two page names, so they fit in a Bundle.
 */
package com.sybenia.android.neutron.auth.mvpd.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MvpdConfig(
    val crossAuth: Boolean,
    val pageName: String,
    val successPageName: String
) : Parcelable
