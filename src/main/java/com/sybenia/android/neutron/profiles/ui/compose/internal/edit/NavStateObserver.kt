/*
 * Collects the view model's navigation state, skips nulls, and passes each direction to a
 * NavDirectionCollector; observe suspends for as long as collection runs.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit

import com.sybenia.android.neutron.account.profiles.edit.EditProfileViewModel
import kotlinx.coroutines.flow.filterNotNull

internal class NavStateObserver(private val viewModel: EditProfileViewModel, private val controller: EditProfileNavigationController) {
    suspend fun observe() {
        viewModel.navState
            .filterNotNull()
            .collect(NavDirectionCollector(controller, viewModel))
    }
}
