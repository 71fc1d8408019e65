/*
 * Shows the contact-support screen by binding the layout to ContactSupportViewModel and inflating
 * a shared branding view into a stub. Hilt fills the injected fields during super.onCreate, before
 * the binding and inflation steps use them.
 */
package com.quadafen.playplex.tv.contactsupport.internal

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingViewInflater
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingViewModel
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.quadafen.playplex.tv.contactsupport.R
import com.quadafen.playplex.tv.contactsupport.databinding.TvActivitySupportBinding
import com.quadafen.playplex.tv.contactsupport.internal.arguments.TvSupportArguments
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TvSupportActivity : Hilt_TvSupportActivity() {

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var tvBrandingExternalViewModelProvider: ExternalViewModelProvider<TvBrandingViewModel>

    @Inject
    lateinit var tvBrandingViewInflater: TvBrandingViewInflater

    private val contactSupportViewModel: ContactSupportViewModel by viewModels()
    /**
     * Resolved lazily because the lateinit provider is only set after Hilt injects the activity;
     * reading it earlier would throw.
     */
    private val tvBrandingViewMode: TvBrandingViewModel by lazy { tvBrandingExternalViewModelProvider.provide() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<TvActivitySupportBinding>(
            this,
            R.layout.tv_activity_support
        )

        binding.viewModel = contactSupportViewModel
        // The lifecycle owner lets the layout observe LiveData such as message2 and
        // contentDescription; without it those bindings never update.
        binding.lifecycleOwner = this

        // The stub reference becomes null once inflated, so requireNotNull fails fast rather than
        // inflating twice.
        val viewStub = requireNotNull(binding.tvBrandingView.viewStub)
        tvBrandingViewInflater.inflate(viewStub, this, tvBrandingViewMode)
    }

    /**
     * The companion object is an ActivityCreator bound to this activity class and
     * TvSupportArguments.
     */
    companion object : ActivityCreator<TvSupportArguments>(TvSupportActivity::class)

}
