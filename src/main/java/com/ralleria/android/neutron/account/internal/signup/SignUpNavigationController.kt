/*
 * Collects the sign-up view model's navigation state for a fragment and hands each non-null value
 * to a SignUpNavigationEventsHandler. The handler receives this controller, so it can reach the
 * navigators and the result deliverer exposed as public properties. Collection runs only while the
 * fragment is at least started and restarts each time it returns to that state. After every
 * handled value the view model is told through onNavigated.
 */
package com.ralleria.android.neutron.account.internal.signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralleria.android.neutron.account.internal.AccountFragmentNavigator
import com.ralleria.android.neutron.account.internal.AccountSettingsNavigator
import com.ralleria.android.neutron.account.internal.SignInResultDeliverer
import com.ralleria.android.neutron.account.signup.SignUpViewModel
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Acts on the sign-up form's directions while the screen is started (through
 * [SignUpNavigationEventsHandler]), then marks each one handled.
 */
internal class SignUpNavigationController @Inject constructor(
    private val fragment: Fragment,
    val accountNavigator: AccountNavigator,
    val accountFragmentNavigator: AccountFragmentNavigator,
    val settingsNavigator: AccountSettingsNavigator,
    val signInResultDeliverer: SignInResultDeliverer,
) {
    fun observeNavigationEvents(viewModel: SignUpViewModel) {
        val handler = SignUpNavigationEventsHandler(fragment, this, viewModel)
        fragment.lifecycleScope.launch {
            // Stopping cancels the collection and starting relaunches it, so no direction is acted
            // on while the screen is stopped.
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navState.filterNotNull().collect {
                    handler(it)
                    // Comes after the handler, so the view model hears of a direction only once it
                    // has been acted on.
                    viewModel.onNavigated()
                }
            }
        }
    }
}
