/*
 * Collects the view model's navState, drops null values and passes each remaining direction to
 * CreateProfileNavigationControllerObserveViewModel11; the call suspends for as long as collection
 * runs.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create

import com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun CreateProfileNavigationControllerObserveViewModelInlinedLaunchAndRepeatOnViewLifecycleDefault11(
    viewModel: CreateProfileViewModel,
    controller: CreateProfileNavigationController
) {
    return viewModel.navState.filterNotNull().collect(CreateProfileNavigationControllerObserveViewModel11(controller, viewModel))
}
