package com.sybenia.android.neutron.enhanced.details.ui.navigation

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.common.UniversalItemHolder
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import kotlinx.parcelize.Parcelize

/** The enhanced details screen's argument: the item it shows. */
@Parcelize
data class EnhancedDetailsArguments(override val universalItem: UniversalItem) : Parcelable, UniversalItemHolder
