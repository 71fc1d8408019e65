/*
 * Shows the TV premium sign-in form and ties its views to PremiumSignInViewModel. onViewCreated
 * finds the e-mail and password inputs, the error text and the spinner, and fills the inputs from
 * the view model. It then sends every edit and button press back to the view model. The error and
 * loading values are observed for the view's lifetime. Navigation is left to the injected
 * controller, which observes the same view model, so the fragment itself never navigates.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.premium.tv.R
import com.sybenia.android.neutron.account.premium.tv.internal.navigation.signin.TvPremiumSignInNavigationController
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signin.PremiumSignInViewModel
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.sybenia.shared.livedata.observe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The premium account's sign-in form on TV: e-mail, password, sign-in, forgot password and (with
 * the argument's footer) create account. The reason of a refused sign-in shows under the form.
 */
@AndroidEntryPoint
class TvPremiumSignInFragment : Hilt_TvPremiumSignInFragment() {
    /**
     * Filled by the base class during onAttach, so it is set before onViewCreated uses it.
     */
    @Inject
    lateinit var navigationController: TvPremiumSignInNavigationController

    /**
     * Scoped to this fragment and built through the factory the base class returns, so it outlives
     * view rebuilds.
     */
    private val viewModel: PremiumSignInViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.account_premium_tv_sign_in_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val email = view.findViewById<PaladinTextInput>(R.id.email_input)
        val password = view.findViewById<PaladinTextInput>(R.id.password_input)
        val error = view.findViewById<TextView>(R.id.error_message)
        val progress = view.findViewById<PaladinSpinnerOverlay>(R.id.progress_overlay)
        email.editText.setHint(R.string.account_premium_commons_sign_in_email)
        password.editText.setHint(R.string.account_premium_commons_sign_in_password)
        // Masks the password as typed. The e-mail input keeps plain text and has its visibility
        // toggle hidden on the next line.
        password.editText.transformationMethod = android.text.method.PasswordTransformationMethod.getInstance()
        email.passwordToggleButton.isVisible = false
        // The inputs are filled from the view model before the change listeners are attached. Text
        // typed before a view rebuild therefore comes back, and the refill does not reach the
        // listeners set here.
        email.editText.setText(viewModel.email.value)
        password.editText.setText(viewModel.password.value)
        email.setAfterTextChanged { viewModel.email.value = it }
        password.setAfterTextChanged { viewModel.password.value = it }
        view.findViewById<View>(R.id.sign_in_button).setOnClickListener { viewModel.onSignInClick() }
        view.findViewById<View>(R.id.forgot_password_button).setOnClickListener { viewModel.onForgotPasswordClick() }
        view.findViewById<View>(R.id.sign_up_button).apply {
            // The create-account button shows only when the screen argument's showFooter is true;
            // its click handler is set either way.
            isVisible = fromSavedStateBundle<PremiumSignInArgument>().showFooter
            setOnClickListener { viewModel.onCreateAccountClick() }
        }
        // A null message hides the error text. Any other message is resolved against the current
        // resources and shown.
        viewLifecycleOwner.observe(viewModel.errorMessage) { text ->
            error.text = text?.get(resources)
            error.isVisible = text != null
        }
        // A null loading value counts as not loading.
        viewLifecycleOwner.observe(viewModel.loading) { progress.isLoading = it == true }
        // Back presses go to the view model instead of popping the screen. The callback follows
        // the view's lifecycle, so it is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackPressed() }
        // Focus starts in the e-mail field, so typing can begin without moving through the form
        // first.
        email.requestFocus()
        navigationController.observe(viewModel)
    }
}
