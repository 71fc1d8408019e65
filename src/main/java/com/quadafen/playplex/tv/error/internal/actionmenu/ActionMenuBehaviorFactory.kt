/*
 * Picks the menu behavior for an error, passing each one only the navigator, connectivity check,
 * toaster or item factory it uses.
 */
package com.quadafen.playplex.tv.error.internal.actionmenu

import com.sybenia.shared.android.ui.Toaster
import com.ralleria.android.neutron.commons.network.Connectivities
import com.quadafen.playplex.tv.error.TvErrorNavigator
import com.quadafen.playplex.tv.modulesapi.error.TvError

internal class ActionMenuBehaviorFactory(
    private val errorNavigator: TvErrorNavigator,
    private val connectivities: Connectivities,
    private val toaster: Toaster,
    private val actionMenuItemFactory: ActionMenuItemFactory
) {

    /**
     * Object variants are compared with == and data-carrying ones with is. Checks run top to
     * bottom, and any unmatched error gets the default retry behavior. Each call builds a new
     * instance, except for the obsolete-version case, which returns a shared object.
     */
    fun create(error: TvError): ActionMenuBehavior = when {
        error == TvError.UnsupportedMarket ->
            UnsupportedMarketActionMenuBehavior(errorNavigator, actionMenuItemFactory)

        error == TvError.AuthorizationError ->
            AuthorizationErrorActionMenuBehavior(errorNavigator, actionMenuItemFactory)

        error is TvError.AlexaError ->
            AlexaErrorActionMenuBehavior(errorNavigator, actionMenuItemFactory)

        error == TvError.ConnectionError ->
            ConnectionErrorActionMenuBehavior(errorNavigator, connectivities, toaster, actionMenuItemFactory)

        error is TvError.ObsoleteAppVersion ->
            ObsoleteAppVersionErrorActionMenuBehavior

        error is TvError.GenericError ->
            GenericErrorActionMenuBehavior(errorNavigator, actionMenuItemFactory)

        else -> DefaultErrorActionMenuBehavior(errorNavigator, actionMenuItemFactory)
    }
}
