/*
 * The common shape of the success and error specs, which ProfileAlertSpecFactory flattens into a
 * TvAlertSpec.
 */
package com.sybenia.playplex.tv.profile.internal.alert

import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

internal interface ProfileAlertSpec {
    val title: CharSequence
    val subtitle: CharSequence
    val menuItems: List<ActionMenuItem>
    val alertAction: ProfileAlertAction

}
