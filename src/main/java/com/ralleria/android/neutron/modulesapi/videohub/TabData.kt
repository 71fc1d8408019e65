/*
 * Parcelable value for one tab: a name, a season filter and two flags. As a data class, it
 * compares by value.
 */
package com.ralleria.android.neutron.modulesapi.videohub

import android.os.Parcelable

import com.ralleria.android.neutron.modulesapi.domain.usecase.SeasonFilter

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TabData(val name: String, val seasonFilter: SeasonFilter,
                   val hasItemsWithDescription: Boolean, val hasSeasons: Boolean) : Parcelable {
}
