/*
 * A view built without data binding. onViewCreated finds the e-mail input, the message and the
 * submit button by id and connects each of them to the view model by hand. The message text and
 * its visibility follow the view model's message LiveData for as long as the view lives. The back
 * key and navigation also go through the view model.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.premium.tv.R
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput
import com.ralleria.android.neutron.account.premium.commons.internal.navigation.resetpassword.PremiumAccountResetPasswordNavigationController
import com.ralleria.android.neutron.account.premium.commons.internal.ui.resetpassword.PremiumResetPasswordViewModel
import com.sybenia.shared.livedata.observe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The premium password reset on TV: the account's e-mail and a send button; what came of the
 * request shows under it.
 */
@AndroidEntryPoint
class TvPremiumResetPasswordFragment : Hilt_TvPremiumResetPasswordFragment() {
    @Inject
    lateinit var navigationController: PremiumAccountResetPasswordNavigationController

    private val viewModel: PremiumResetPasswordViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.account_premium_tv_reset_password_fragment, container, false)

    /**
     * The steps run each time the view is created, so the listeners and observers attach to the
     * new view's lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val email = view.findViewById<PaladinTextInput>(R.id.email_input)
        val message = view.findViewById<TextView>(R.id.message)
        email.editText.setHint(R.string.account_premium_commons_sign_in_email)
        // The e-mail field shares its input widget with passwords, so the toggle is hidden here.
        email.passwordToggleButton.isVisible = false
        // The saved e-mail is restored before the change listener is attached, so this restore is
        // not written back to the view model.
        email.editText.setText(viewModel.email.value)
        email.setAfterTextChanged { viewModel.email.value = it }
        view.findViewById<View>(R.id.submit_button).setOnClickListener { viewModel.onSubmitClick() }
        // A null message hides the view. Any other message is resolved against the resources and
        // shown.
        viewLifecycleOwner.observe(viewModel.message) { text ->
            message.text = text?.get(resources)
            message.isVisible = text != null
        }
        // Tied to the view's lifecycle, so the callback goes away when the view is destroyed.
        // While it is active, the back key calls the view model instead of the default back
        // handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackPressed() }
        email.requestFocus()
        // Called last, after every view has been wired.
        navigationController.observe(viewModel)
    }
}
