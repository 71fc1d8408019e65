package com.quadafen.playplex.tv.modulesapi.alertfragment

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import kotlinx.parcelize.Parcelize

/**
 * What a full-screen TV alert shows: an optional icon, a title, a description and a menu of
 * actions. [titleTts] and [descriptionTts] are read out instead of the texts when given;
 * [typePageInfo] names the page that the alert reports as.
 */
@Parcelize
data class TvAlertSpec(
    @DrawableRes val iconDrawable: Int? = null,
    val title: CharSequence,
    val titleTts: CharSequence? = null,
    val description: CharSequence? = null,
    val descriptionTts: CharSequence? = null,
    val additionalInfo: CharSequence? = null,
    val menuItems: List<ActionMenuItem> = emptyList(),
    val typePageInfo: TypePageInfo = TypePageInfo.EMPTY,
    val alignment: TvAlertLayoutAlignment = TvAlertLayoutAlignment.DEFAULT
) : Parcelable
