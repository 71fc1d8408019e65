/*
 * Hosts the sign-in screen. It binds SignInViewModel to a data-bound layout, fills the email and
 * password ViewStubs with input fields backed by that view model, and hands navigation events and
 * back presses to injected collaborators.
 */
package com.sybenia.playplex.tv.account.signin.internal

import android.os.Bundle
import android.view.ViewStub
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sybenia.playplex.tv.account.signin.R
import com.sybenia.playplex.tv.account.signin.databinding.ActivitySigninBinding
import com.sybenia.playplex.tv.account.signin.internal.nav.SignInNavigationController
import com.sybenia.playplex.tv.modulesapi.input.InputFieldInflater
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.modulesapi.reporting.PageView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity() {

    @Inject
    lateinit var inputFieldInflater: InputFieldInflater

    @Inject
    internal lateinit var navigationController: SignInNavigationController

    /**
     * The three view models come from viewModels(), so they are scoped to this activity and kept
     * across configuration changes.
     */
    private val signInPageViewViewModel: SignInPageViewViewModel by viewModels()
    private val viewModel: SignInViewModel by viewModels()
    private val verifyEmailActionViewModel: VerifyEmailActionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view must be set first, because the findViewById calls below look up the
        // stubs in this layout.
        val binding: ActivitySigninBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_signin)
        (signInPageViewViewModel as PageView).listenForPageView(this)

        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData used in layout expressions update the views.
        binding.lifecycleOwner = this

        // The !! throws if the layout has no email_form stub.
        inputFieldInflater.inflate(
            findViewById<ViewStub>(R.id.email_form)!!,
            this,
            viewModel.emailInputViewModel
        )
        inputFieldInflater.inflate(
            findViewById<ViewStub>(R.id.password_form)!!,
            this,
            viewModel.passwordInputViewModel
        )

        // Starts observing navigation from both the sign-in and the verify-email view models.
        navigationController.observe(viewModel, verifyEmailActionViewModel)
        // A back press also calls viewModel.onBackPressed, tied to this activity's lifecycle.
        onBackPressedDispatcher.addBackPressedSideEffect(this) { viewModel.onBackPressed() }
    }

    /**
     * The companion lets callers create launch intents that carry a SignInArgument.
     */
    companion object : ActivityCreator<SignInArgument>(SignInActivity::class)
}
