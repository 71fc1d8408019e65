/*
 * Hosts the TV settings screen, inflating its data-bound layout and wiring the settings list view
 * model into it and into the navigation controller. An activity-scoped header view model is told
 * when the view exists, so it is shared with the rest of the activity. The enhanced-navigation
 * feature flag decides both a binding variable and whether the root view takes focus. Start and
 * pause hooks report screen entry, the age gate target and the page visit.
 */
package com.quadafen.playplex.tv.settings.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel
import com.sybenia.playplex.tv.modulesapi.uievents.UiEvent
import com.sybenia.shared.core.error.CrashReporting
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.pageinfo.FeaturedPageInfo
import com.quadafen.playplex.tv.settings.databinding.TvFragmentSettingsBinding
import com.quadafen.playplex.tv.settings.internal.items.SettingsListViewModel
import com.quadafen.playplex.tv.settings.internal.nav.SettingsNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class TvSettingsFragment : Hilt_TvSettingsFragment() {

    /**
     * Lazy because the provider is only injected by Hilt before onCreate, so first use must come
     * later; here that is onViewCreated.
     */
    private val headerViewModel by lazy { headerViewModelProvider.provide() }

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var headerViewModelProvider: ExternalViewModelProvider<HeaderViewModel>
    private val settingsListViewModel: SettingsListViewModel by viewModels()

    @Inject
    lateinit var controller: SettingsNavigationController

    @Inject
    lateinit var appContentContextUpdater: AppContentContextUpdater

    @Inject
    lateinit var pageTrackingNotifier: PageTrackingNotifier

    @Inject
    lateinit var crashReporting: CrashReporting

    private val viewModel by viewModels<TvSettingsViewModel>()

    @Inject
    lateinit var dialogEventEmitter: DialogEventBusEmitter

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    //<editor-fold desc="Lifecycle">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tags crash reports with this fragment's class name as the current interaction.
        crashReporting.setInteractionName(javaClass.simpleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return TvFragmentSettingsBinding
            .inflate(inflater, container, false)
            .apply {
                listViewModel = settingsListViewModel
                // The flag is read here and again in onViewCreated, each call asking the provider
                // separately.
                enhancedNavigationEnabled =
                    featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)
                // The controller observes the same list view model instance the layout binds to.
                controller.observer(viewModel = settingsListViewModel)
                // Without a lifecycle owner the binding would not observe LiveData values used in
                // the layout.
                this.lifecycleOwner = this@TvSettingsFragment
            }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            // With enhanced navigation the root view asks for focus.
            view.requestFocus()
        }
        headerViewModel.onUiEvent(UiEvent.OnViewCreated)
    }

    override fun onStart() {
        super.onStart()
        appContentContextUpdater.onScreenEntered()
        // Posting defers the age gate notice until the view's queued work runs, and it is skipped
        // if no view exists.
        view?.post {
            viewModel.notifyAgeGateTargetShown()
        }
    }

    override fun onPause() {
        // Reported before super.onPause, on every pause rather than once.
        pageTrackingNotifier.notifyPageVisited(FeaturedPageInfo())
        super.onPause()
    }
    //</editor-fold>
}
