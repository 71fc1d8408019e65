/*
 * Lists the navigation outcomes that UpSellNavigationController handles: going back, showing an
 * error dialog, or opening a promo url with a fallback dialog config.
 */
package com.sybenia.android.neutron.upsell.internal

import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig

internal sealed class UpSellNavDirection {
    object PreviousScreen : UpSellNavDirection()

    data class ErrorDialog(val dialogConfig: DialogConfig) : UpSellNavDirection()

    data class NavigateToPromo(
        val url: String?,
        val dialogConfig: DialogConfig
    ) : UpSellNavDirection()
}
