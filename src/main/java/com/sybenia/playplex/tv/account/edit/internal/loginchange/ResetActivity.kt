/*
 * Hosts the login-change screen. It binds ResetViewModel to the layout, inflates the email input
 * into a stub, and passes the view model to ResetNavigationController, which turns its navigation
 * events into alerts or error screens. A second view model reports page views and fires one again
 * after each alert is dismissed. On resume and after each dismissal, the header is announced to
 * the screen reader.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sybenia.playplex.tv.account.edit.R
import com.sybenia.playplex.tv.account.edit.databinding.ActivityResetBinding
import com.sybenia.playplex.tv.modulesapi.input.InputFieldInflater
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils
import com.quadafen.playplex.AccessibilityTextUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ResetActivity : Hilt_ResetActivity() {

    @Inject
    internal lateinit var navigationController: ResetNavigationController

    @Inject
    lateinit var accessibilityTextUtils: AccessibilityTextUtils

    @Inject
    lateinit var accessibilityUtils: AccessibilityUtils

    @Inject
    lateinit var inputFieldInflater: InputFieldInflater

    private val viewModel by viewModels<ResetViewModel>()
    private val resetPageViewViewModel by viewModels<ResetPageViewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityResetBinding>(this, R.layout.activity_reset)
        resetPageViewViewModel.listenForPageView(this)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // This needs the binding created by setContentView above. requireNotNull throws if the
        // email form's stub is null, and the inflated field is driven by the view model's email
        // input view model.
        inputFieldInflater.inflate(requireNotNull(binding.emailForm.viewStub), this, viewModel.emailInputViewModel)

        navigationController.observe(viewModel)

        onBackPressedDispatcher.addBackPressedSideEffect(this) {
            // The view model hears a back press only when the fragment back stack is empty.
            if (supportFragmentManager.backStackEntryCount == 0) {
                viewModel.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        makeScreenHeaderAnnouncements()
    }

    override fun handleAlertDismissed() {
        resetPageViewViewModel.firePageView()
        makeScreenHeaderAnnouncements()
    }

    private fun makeScreenHeaderAnnouncements() {
        // The announcement is skipped on Amazon devices and when no screen reader is active. The
        // root view passed on is null if the window is null.
        if (!AmazonDeviceDetector.isAmazonDevice() && accessibilityUtils.isScreenReaderActive()) {
            val text = accessibilityTextUtils.formatBrandNameForAnnouncement(viewModel.headerMessageAnnouncement)
            val view = window?.decorView?.rootView
            accessibilityUtils.makeAnnouncementWithDelay(text, view)
        }
    }
}
