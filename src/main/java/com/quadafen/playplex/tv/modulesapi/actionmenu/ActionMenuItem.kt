package com.quadafen.playplex.tv.modulesapi.actionmenu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One entry of an action menu: its [title] and the [action] it stands for. */
@Parcelize
data class ActionMenuItem(
    val action: MenuAction,
    val title: CharSequence
) : Parcelable
