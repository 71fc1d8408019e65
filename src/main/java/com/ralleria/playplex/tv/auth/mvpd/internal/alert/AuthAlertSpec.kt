/*
 * Defines the menu actions an auth alert can offer, as MenuAction values.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.alert

import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

/**
 * Describes what an auth alert shows: a title, an optional subtitle, menu items and reporting page
 * info.
 */
interface AuthAlertSpec {
    val title: CharSequence
    val subTitle: CharSequence?
    val menuItems: List<ActionMenuItem>
    /**
     * Defaults to TypePageInfo.EMPTY, so a spec that doesn't override it reports empty page info.
     */
    val typePageInfo: TypePageInfo
        get() = TypePageInfo.EMPTY
}
