/*
 * Parcelable navigation argument holding the optional search term, which defaults to null when
 * omitted.
 */
package com.quadafen.playplex.tv.ui.search.internal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TvSearchArgument(
    val searchTerm: String? = null
) : Parcelable
