/*
 * Parcelable pairing a series item with its ordered tab list, for passing between components.
 */
package com.ralleria.android.neutron.modulesapi.videohub

import android.os.Parcelable

import com.quadafen.playplex.domain.model.SeriesItem

import kotlinx.android.parcel.Parcelize

@Parcelize
class DetailsArguments (val model: SeriesItem, val orderedTabs: List<TabData>) : Parcelable
