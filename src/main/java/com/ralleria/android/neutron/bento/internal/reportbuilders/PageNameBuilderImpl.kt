package com.ralleria.android.neutron.bento.internal.reportbuilders

import javax.inject.Inject

/** Page names of the pages whose name is built from more than one title. */
class PageNameBuilderImpl @Inject constructor() {
    /** "games detail screen_" then the game's show (when it has one) and the game, e.g. "games detail screen_Show:Game". */
    fun buildGamePageName(parentEntityTitle: String?, title: String): String =
        "games detail screen_" + listOfNotNull(parentEntityTitle?.takeIf { it.isNotEmpty() }, title).joinToString(":")
}
