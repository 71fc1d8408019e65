/*
 * Hosts the TV sign-up form. onCreate binds the layout to SignUpViewModel and starts page-view
 * reporting. It then fills the name, email and password view stubs with input fields backed by the
 * view model's input controllers, and hands the view model to the navigation controller. The
 * grown-up name field appears only when the feature config requires it. Each resume repeats the
 * header announcement for screen readers.
 */
package com.sybenia.playplex.tv.account.signup.internal

import android.os.Bundle
import android.view.ViewStub
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sybenia.playplex.tv.account.signup.R
import com.sybenia.playplex.tv.account.signup.databinding.ActivitySignupBinding
import com.sybenia.playplex.tv.account.signup.internal.nav.SignUpNavigationController
import com.sybenia.playplex.tv.account.signup.internal.reporting.SignUpPageViewViewModel
import com.sybenia.playplex.tv.modulesapi.input.InputFieldInflater
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity() {

    @Inject
    lateinit var inputFieldInflater: InputFieldInflater

    @Inject
    internal lateinit var navigationController: SignUpNavigationController

    @Inject
    lateinit var tvFeaturesConfig: TvFeaturesConfig

    @Inject
    public lateinit var accessibilityUtils: AccessibilityUtils

    /**
     * Both view models are scoped to this activity and created lazily on first access, so they
     * survive configuration changes.
     */
    private val viewModel: SignUpViewModel by viewModels()
    private val signUpPageViewViewModel: SignUpPageViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected fields are set during super.onCreate, so it must run before any of them is read
        // below.
        super.onCreate(savedInstanceState)
        val binding: ActivitySignupBinding = DataBindingUtil.setContentView(this, R.layout.activity_signup)
        signUpPageViewViewModel.listenForPageView(this)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // views.
        binding.lifecycleOwner = this
        // Inflation must follow setContentView, because each helper looks up its ViewStub in the
        // inflated layout.
        inflateGrownupNameInput(inputFieldInflater)
        inflateEmailInput(inputFieldInflater)
        inflatePasswordInput(inputFieldInflater)
        navigationController.observe(viewModel)
        // Registers, with this activity as owner, a handler that calls viewModel.onBackPressed()
        // on back press.
        onBackPressedDispatcher.addBackPressedSideEffect(this) { viewModel.onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning to this screen repeats the header
        // announcement.
        makeScreenHeaderAnnouncements()
    }

    private fun makeScreenHeaderAnnouncements() {
        // Announces only when the device check returns false and a screen reader is on; otherwise
        // nothing happens.
        if (!AmazonDeviceDetector.isAmazonDevice() && accessibilityUtils.isScreenReaderActive) {
            with(viewModel) {
                val announcementText = headerMessageAnnouncementForAndroid
                val view = window?.decorView?.rootView
                accessibilityUtils.makeAnnouncementWithDelay(announcementText, view)
            }
        }
    }

    private fun inflateGrownupNameInput(inputFieldInflater: InputFieldInflater) {
        // When the flag is off, the stub is never inflated and no name field shows.
        if (tvFeaturesConfig.grownupNameRequired) {
            val viewStub: ViewStub = findViewById(R.id.grownup_name_form)
            inputFieldInflater.inflate(
                viewStub = viewStub,
                lifecycleOwner = this,
                viewModel = viewModel.inputViewModelController.grownupNameInputViewModel,
            )
        }
    }

    private fun inflateEmailInput(inputFieldInflater: InputFieldInflater) {
        val viewStub: ViewStub = findViewById(R.id.email_form)
        inputFieldInflater.inflate(
            viewStub = viewStub,
            lifecycleOwner = this,
            viewModel = viewModel.inputViewModelController.emailInputViewModel,
        )
    }

    private fun inflatePasswordInput(inputFieldInflater: InputFieldInflater) {
        val viewStub: ViewStub = findViewById(R.id.password_form)
        inputFieldInflater.inflate(
            viewStub = viewStub,
            lifecycleOwner = this,
            viewModel = viewModel.inputViewModelController.passwordInputViewModel,
        )
    }

    /**
     * The companion extends ActivityCreator for this class, with SignUpArgument as its argument
     * type.
     */
    companion object : ActivityCreator<SignUpArgument>(
        SignUpActivity::class,
    )
}
