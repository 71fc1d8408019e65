/*
 * Turns each emitted edit-profile navigation direction into a call on the controller's navigator,
 * then tells the view model that the navigation was handled.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit

import com.sybenia.android.neutron.account.profiles.edit.EditProfileNavDirection
import com.sybenia.android.neutron.account.profiles.edit.EditProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class NavDirectionCollector(private val controller: EditProfileNavigationController, private val viewModel: EditProfileViewModel) :
    FlowCollector<EditProfileNavDirection> {
    override suspend fun emit(value: EditProfileNavDirection) {
        when (value) {
            // The post-edit and previous-screen directions both go back; any direction not matched
            // below falls through to Unit.
            EditProfileNavDirection.PostProfileEditScreen,
            EditProfileNavDirection.PreviousScreen
            -> controller.profilesFragmentNavigator.goBack()

            is EditProfileNavDirection.DeleteProfileScreen -> controller.profilesFragmentNavigator.showDeleteProfileScreen(
                value.profileId
            )

            else -> Unit
        }
        // Runs after every emission, including the ones the when ignores, so the view model is
        // told each direction was consumed.
        viewModel.onNavigated()
    }
}
