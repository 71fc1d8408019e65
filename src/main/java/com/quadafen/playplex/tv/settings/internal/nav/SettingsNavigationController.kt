/*
 * Turns navigation events from SettingsListViewModel into screen changes for the settings
 * fragment. observer subscribes to the view model's navEvent through the injected fragment. Each
 * SettingsItemType then takes one of two paths. It either builds a fragment from a factory and
 * places it in R.id.container of that fragment's child fragment manager, or it calls a navigator
 * that opens the target itself. The injected fragment is the only shared state, used both for
 * observing and for hosting child fragments.
 */
package com.quadafen.playplex.tv.settings.internal.nav

import androidx.fragment.app.Fragment
import com.sybenia.playplex.tv.modulesapi.accountsettings.TvAccountSettingsFragmentFactory
import com.sybenia.playplex.tv.modulesapi.legal.LegalPolicyListFragmentFactory
import com.sybenia.playplex.tv.modulesapi.support.SupportFragmentFactory
import com.sybenia.shared.android.ktx.replaceFragment
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.auth.commonutil.makeExhaustive
import com.quadafen.playplex.tv.modulesapi.account.TveIntroductionFragmentFactory
import com.quadafen.playplex.tv.modulesapi.alexaintroduction.TvAlexaNavigator
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettingsNavigator
import com.quadafen.playplex.tv.settings.R
import com.quadafen.playplex.tv.settings.internal.items.ContentDisplayedInAnotherScreenItem
import com.quadafen.playplex.tv.settings.internal.items.ContentDisplayedInCurrentScreenItem
import com.quadafen.playplex.tv.settings.internal.items.SettingsItemType
import com.quadafen.playplex.tv.settings.internal.items.SettingsListViewModel
import javax.inject.Inject

class SettingsNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val devSettingsNavigator: TvDevSettingsNavigator,
    private val alexaNavigator: TvAlexaNavigator,
    private val accountSettingsFragmentFactory: TvAccountSettingsFragmentFactory,
    private val tveIntroductionFragmentFactory: TveIntroductionFragmentFactory,
    private val legalPolicyListFragmentFactory: LegalPolicyListFragmentFactory,
    private val supportFragmentFactory: SupportFragmentFactory
) {
    fun observer(viewModel: SettingsListViewModel) {
        // The handler's branches split on the two item families: content shown inside this screen
        // and content shown elsewhere.
        fragment.observeNonNull(viewModel.navEvent) { itemType: SettingsItemType ->
            when (itemType) {
                is ContentDisplayedInCurrentScreenItem -> {
                    // Each in-screen item gets a new fragment from its factory, which is passed to
                    // replaceChildFragment.
                    replaceChildFragment(
                        when (itemType) {
                            ContentDisplayedInCurrentScreenItem.Account -> accountSettingsFragmentFactory.create()
                            ContentDisplayedInCurrentScreenItem.Help -> supportFragmentFactory.create()
                            ContentDisplayedInCurrentScreenItem.Legal -> legalPolicyListFragmentFactory.create()
                            ContentDisplayedInCurrentScreenItem.TvProvider -> tveIntroductionFragmentFactory.create()
                        }
                    )
                }

                is ContentDisplayedInAnotherScreenItem -> {
                    // These items never touch the child fragment manager; the navigator opens dev
                    // settings or the voice-command introduction for returning users.
                    when (itemType) {
                        ContentDisplayedInAnotherScreenItem.DevSettings -> devSettingsNavigator.showDevSettings()
                        ContentDisplayedInAnotherScreenItem.VoiceCommands -> alexaNavigator.showIntroductionForReturningUsers()
                    }
                }
            }.makeExhaustive
        }
    }

    /**
     * Replacement happens in the injected fragment's child fragment manager, so only content
     * nested in R.id.container changes.
     */
    private fun replaceChildFragment(childFragment: Fragment) {
        fragment.childFragmentManager.replaceFragment(
            fragment = childFragment,
            containerViewId = R.id.container
        )
    }
}
