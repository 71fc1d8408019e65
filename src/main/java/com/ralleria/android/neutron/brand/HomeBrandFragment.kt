/*
 * Hosts the home brand screen. It reads the brand name and theme from HomeBrandProvider, inflates
 * a data-binding layout wired to the brand, toolbar and badge view models, and applies the theme
 * to the toolbar. The order in onCreateView matters, because the toolbar setup needs themeInfo to
 * be set first. The error dialog stub is inflated as soon as the view is built, and cast events
 * are handed to the snackbar handler once the view exists. Injected providers supply the badge
 * view model at fragment scope and the cast events view model at activity scope.
 */
package com.ralleria.android.neutron.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.ThemeInfo
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.databinding.FragmentHomeBrandBinding
import com.ralleria.android.neutron.main.HomeBrandProvider
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.SnackbarExceptionHandler
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel
import com.ralleria.android.neutron.ui.toolbar.BottomNavHomeToolbarViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeBrandFragment : Hilt_HomeBrandFragment() {

    private val toolbarViewModel by viewModels<BottomNavHomeToolbarViewModel>()

    @ViewModelProvider(ViewModelType.FRAGMENT)
    @Inject
    lateinit var badgeViewModelProvider: ExternalViewModelProvider<BadgeViewModel>

    /**
     * Lazy so the injected provider is only read on first use, after injection has filled it.
     */
    private val badgeViewModel by lazy { badgeViewModelProvider.provide() }

    private lateinit var binding: FragmentHomeBrandBinding

    override lateinit var brandName: String
    override lateinit var themeInfo: ThemeInfo
    @Inject
    lateinit var snackbarExceptionHandler: SnackbarExceptionHandler
    override val position: Int
        get() = 0

    @Inject
    lateinit var homeBrandInformationProvider: HomeBrandProvider

    @ViewModelProvider(ViewModelType.ACTIVITY)
    @Inject
    lateinit var castExternalViewModelProvider: ExternalViewModelProvider<CastEventsViewModel>

    private val castEventsViewModel by lazy {
        castExternalViewModelProvider.provide()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Has to run before setupToolbar, which reads themeInfo.
        setupBrandInformation()
        binding = FragmentHomeBrandBinding.inflate(inflater, container, false).apply {
            // With the fragment as lifecycle owner, the binding can observe LiveData exposed by
            // the bound view models.
            lifecycleOwner = this@HomeBrandFragment
            brandViewModel = this@HomeBrandFragment.brandViewModel.get()
            dialogUiConfig = this@HomeBrandFragment.dialogUiConfig
            toolbarViewModel = this@HomeBrandFragment.toolbarViewModel
            badgeViewModel = this@HomeBrandFragment.badgeViewModel
        }
        setupToolbar()
        return binding.root.apply {
            val errorDialogStub =
                findViewById<ViewStub>(R.id.error_dialog_layout_stub)
            // The error dialog layout is inflated right away, so it is in the view tree from the
            // first frame.
            errorDialogStub.inflate()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCast()
    }

    private fun setupToolbar() {
        binding.homeToolbar.init(this, lifecycle)
        binding.homeToolbar.onThemeChanged(themeInfo)
    }

    private fun setupBrandInformation() {
        val brandTab = homeBrandInformationProvider.fetchHomeBrand()
        // When fetchHomeBrand returns null, neither brandName nor themeInfo is assigned and both
        // lateinit values stay unset.
        brandTab?.let {
            brandName = it.name
            themeInfo = it.themeInfo
        }
    }

    private fun initCast() {
        // Hands the activity-scoped cast view model to the snackbar handler; this runs on every
        // view creation, including when the view is recreated.
        snackbarExceptionHandler.observe(castEventsViewModel)
    }
}
