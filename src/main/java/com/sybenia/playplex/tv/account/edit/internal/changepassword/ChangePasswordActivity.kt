/*
 * Hosts the change-password screen: it binds ChangePasswordViewModel to the layout, inflates the
 * current, new and confirm password fields into their view stubs, and hands navigation events to
 * ChangePasswordNavigationController. Page-view reporting starts in onCreate and fires again after
 * an alert is dismissed. Screen-reader header announcements are made on resume and after an alert
 * closes.
 */
package com.sybenia.playplex.tv.account.edit.internal.changepassword

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sybenia.playplex.tv.account.edit.R
import com.sybenia.playplex.tv.account.edit.databinding.ActivityChangePasswordBinding
import com.sybenia.playplex.tv.modulesapi.input.InputFieldInflater
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils
import com.quadafen.playplex.AccessibilityTextUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    private val viewModel: ChangePasswordViewModel by viewModels()
    private val pageViewViewModel: ChangePasswordPageViewViewModel by viewModels()

    @Inject
    lateinit var inputFieldInflater: InputFieldInflater

    @Inject
    lateinit var navigationController: ChangePasswordNavigationController

    @Inject
    lateinit var accessibilityUtils: AccessibilityUtils

    @Inject
    lateinit var accessibilityTextUtils: AccessibilityTextUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the view model, lifecycle owner and field stubs can be
        // attached below.
        val binding = DataBindingUtil.setContentView<ActivityChangePasswordBinding>(this, R.layout.activity_change_password)
        pageViewViewModel.listenForPageView(this)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would never update the views.
        binding.lifecycleOwner = this

        // Each form gets its own field view model, so text, errors and validation stay separate
        // per field; requireNotNull throws IllegalArgumentException if a form's stub is null.
        inputFieldInflater.run {
            inflate(requireNotNull(binding.currentPasswordForm.viewStub), this@ChangePasswordActivity, viewModel.currentPasswordInputViewModel)
            inflate(requireNotNull(binding.newPasswordForm.viewStub), this@ChangePasswordActivity, viewModel.newPasswordInputViewModel)
            inflate(requireNotNull(binding.confirmPasswordForm.viewStub), this@ChangePasswordActivity, viewModel.confirmPasswordInputViewModel)
        }

        navigationController.observe(viewModel)
        // Back presses run viewModel.onBackPressed, registered against this activity's lifecycle.
        onBackPressedDispatcher.addBackPressedSideEffect(this@ChangePasswordActivity) { viewModel.onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        makeScreenHeaderAnnouncements()
    }

    /**
     * Returning from an alert counts as a new view of this page, and the header is read out again.
     */
    override fun handleAlertDismissed() {
        pageViewViewModel.firePageView()
        makeScreenHeaderAnnouncements()
    }

    private fun makeScreenHeaderAnnouncements() {
        // Skipped on Amazon devices and whenever no screen reader is active; if the window is
        // null, a null root view is passed.
        if (!AmazonDeviceDetector.isAmazonDevice() && accessibilityUtils.isScreenReaderActive) {
            val announcementText: CharSequence = accessibilityTextUtils.formatBrandNameForAnnouncement(viewModel.headerMessageAnnouncement)
            accessibilityUtils.makeAnnouncementWithDelay(
                announcementText,
                window?.decorView?.rootView
            )
        }
    }
}
