package com.ralleria.android.neutron.auth.ui.internal

import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.modulesapi.roadblock.NeutronRoadblockScreen
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject

/** The roadblock cards' texts: the configuration's, else the app's own. */
class AuthRoadblockCardsTextFactory @Inject constructor() {
    fun title(screen: NeutronRoadblockScreen?): IText =
        screen?.header?.let { Text.of(it) } ?: Text.of(R.string.auth_roadblock_cards_title)

    fun subtitle(screen: NeutronRoadblockScreen?): IText? = screen?.subheader?.let { Text.of(it) }

    /** "Sign up" where the account flow follows, else "Get started" (the provider picker). */
    fun getStarted(accountFlowEnabled: Boolean): IText = Text.of(
        if (accountFlowEnabled) R.string.auth_roadblock_cards_sign_up else R.string.auth_roadblock_cards_get_started
    )
}
