/*
 * Handles each navigation direction emitted by CreateProfileViewModel. PreviousScreen and
 * PostProfileCreationScreen both go back through the controller's navigator, while NextScreen
 * opens the profile info screen with its profileName. viewModel.onNavigated() runs after every
 * value, including directions that match neither branch, so the view model is told about every
 * handled emission.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create

import com.sybenia.android.neutron.account.profiles.create.CreateProfileNavDirection
import com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class CreateProfileNavigationControllerObserveViewModel11(
    private val controller: CreateProfileNavigationController,
    private val viewModel: CreateProfileViewModel
) : FlowCollector<CreateProfileNavDirection> {
    override suspend fun emit(value: CreateProfileNavDirection) {
        if (value == CreateProfileNavDirection.PreviousScreen ||
            value == CreateProfileNavDirection.PostProfileCreationScreen) {
            controller.profilesFragmentNavigator.goBack()
        } else if (value is CreateProfileNavDirection.NextScreen) {
            controller.profilesFragmentNavigator.showProfileInfoScreen(value.profileName)
        }
        viewModel.onNavigated()
    }
}
