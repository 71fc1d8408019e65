/*
 * Shows the success step after provider sign-in, binds its layout to the view model, and routes
 * the view model's finish event to navigation. On resume it handles accessibility: on Amazon
 * devices it moves focus to the root view, and elsewhere it makes a delayed spoken announcement
 * that joins the title and description. newInstance stores the provider logo URL in the arguments,
 * and this class never reads it.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.ktx.requestAccessibilityFocus
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils
import com.ralleria.playplex.tv.auth.mvpd.R
import com.ralleria.playplex.tv.auth.mvpd.databinding.TvAuthMvpdStepFragmentBinding
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SuccessStepFragment : Hilt_SuccessStepFragment() {

    @Inject
    lateinit var navigationController: SuccessNavigationController

    @Inject
    lateinit var accessibilityUtils: AccessibilityUtils

    @Inject
    lateinit var tvFeaturesConfig: TvFeaturesConfig

    /**
     * This view model is scoped to the fragment, and it is also passed to the controller as the
     * navigation event publisher, so it has to implement SuccessStepNavigationEventPublisher.
     */
    private val successStepViewModel by viewModels<SuccessStepViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navigationController.observeNavigationEvents(successStepViewModel)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): TvAuthMvpdStepFragmentBinding {
        // attachToParent is false because the fragment system adds the returned view itself.
        return TvAuthMvpdStepFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = successStepViewModel
        }
    }

    override fun onResume() {
        super.onResume()
        // If there is no view, the let body is skipped and no focus or announcement happens.
        view?.let {
            if (AmazonDeviceDetector.isAmazonDevice()) {
                it.requestFocus()
                it.requestAccessibilityFocus()
            } else {
                // The !! throws if the layout has no title or description view. With descriptions
                // "A" and "B" the announcement is "A B", and a null description is printed as
                // "null".
                val titleContentDesc = it.findViewById<TextView>(R.id.title)!!.contentDescription
                val descriptionContentDesc =
                    it.findViewById<TextView>(R.id.description)!!.contentDescription
                val contentDesc = "$titleContentDesc $descriptionContentDesc"
                accessibilityUtils.makeAnnouncementWithDelay(contentDesc, it)
            }
        }
    }

    companion object {
        const val PROVIDER_LOGO_KEY = "AuthStatusProviderLogoKey"

        fun newInstance(providerLogoUrl: String): Fragment {
            return SuccessStepFragment().apply {
                arguments = Bundle().apply {
                    // The URL is stored under PROVIDER_LOGO_KEY.
                    putString(PROVIDER_LOGO_KEY, providerLogoUrl)
                }
            }
        }
    }
}
