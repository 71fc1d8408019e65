/*
 * Shows a legal policy on TV by inflating one of two data-bound layouts and binding either one to
 * a shared LegalDocumentViewModel. onCreateView picks the layout from the screen type, wires
 * accessibility for its scroll view, then asks the view model to show the policy type and policy
 * taken from the arguments. Back presses are forwarded to the view model, and any speech in
 * progress is interrupted on pause.
 */
package com.quadafen.playplex.tv.policy.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.ktx.accessibilityManager
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.tv.modulesapi.policy.PolicyScreenType
import com.quadafen.playplex.tv.policy.databinding.TvLegalFragmentPolicyBinding
import com.quadafen.playplex.tv.policy.databinding.TvPolicyPrivacyButtonBinding
import com.quadafen.util.obtainAccessibilityEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TvPolicyFragment : Hilt_TvPolicyFragment() {

    @Inject
    lateinit var report: TvPolicyReporter

    @Inject
    internal lateinit var tvFeaturesConfig: TvFeaturesConfig

    private val tvPolicyViewModel by viewModels<LegalDocumentViewModel>()

    /**
     * Cuts off speech still in progress when the screen pauses, so policy text is not read on
     * after leaving; interrupt is only called while accessibility is enabled.
     */
    override fun onPause() {
        super.onPause()
        with(requireContext().accessibilityManager) {
            if (isEnabled) {
                interrupt()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forwards back presses to the view model's onBackPressed, with this fragment as the
        // owner.
        requireActivity()
            .onBackPressedDispatcher
            .addBackPressedSideEffect(this, sideEffect = tvPolicyViewModel::onBackPressed)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ViewDataBinding

        // PRIVACY_SECTION gets the privacy button layout, and any other screen type, including
        // null, gets the standard policy layout; both expose viewModel and policyScrollView.
        if (getArgument(this).policyScreenType == PolicyScreenType.PRIVACY_SECTION) {
            binding = TvPolicyPrivacyButtonBinding
                .inflate(inflater, container, false)
                .apply {
                    viewModel = tvPolicyViewModel
                    setupAccessibility(policyScrollView)
                }
        } else {
            binding = TvLegalFragmentPolicyBinding
                .inflate(inflater, container, false)
                .apply {
                    viewModel = tvPolicyViewModel
                    setupAccessibility(policyScrollView)
                }
        }

        return binding.apply {
            // Data binding needs a lifecycle owner to observe LiveData, and the policy is
            // requested only after either layout has been bound to the view model.
            lifecycleOwner = this@TvPolicyFragment
            tvPolicyViewModel.showPolicy(
                Pair(getArgument(this@TvPolicyFragment).policyType, getArgument(this@TvPolicyFragment).policy)
            )
        }.root
    }

    /**
     * Amazon devices get a delegate that copies node text into an extra, while other devices speak
     * each accessibilityAnnouncement from the view model.
     */
    private fun setupAccessibility(scrollView: NestedScrollView) {
        // On Amazon devices the node text is exposed through the describedBy extra so it gets read out
        if (AmazonDeviceDetector.isAmazonDevice()) {
            ViewCompat.setAccessibilityDelegate(scrollView, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    view: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(view, info)
                    // If extras is null, nothing is stored; the text is read after super has
                    // filled in the node.
                    info.extras?.putString(
                        "com.amazon.accessibility.describedBy",
                        info.text?.toString()
                    )
                }
            })
        } else {
            // Tied to the view lifecycle, so announcements stop with the view; nothing is sent
            // while accessibility is off.
            tvPolicyViewModel.accessibilityAnnouncement.observe(viewLifecycleOwner) { text ->
                with(requireContext().accessibilityManager) {
                    if (isEnabled) {
                        val event = obtainAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT).apply {
                            this.text.add(text)
                        }
                        sendAccessibilityEvent(event)
                    }
                }
            }
        }
    }

    /**
     * Creates TvPolicyFragment instances that carry TvPolicyArguments, read back through
     * getArgument.
     */
    companion object : FragmentCreator<TvPolicyArguments>({ TvPolicyFragment() })
}
