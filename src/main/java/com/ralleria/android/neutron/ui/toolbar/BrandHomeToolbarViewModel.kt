/*
 * Supplies toolbar state for the brand home screen. Settings are always offered, and search only
 * when the app configuration has a non-empty search screen URL. Settings clicks are reported
 * before the interface's own handling runs.
 */
package com.ralleria.android.neutron.ui.toolbar

import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.reporting.HomeToolbarSettingsReporter
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ScreenType
import javax.inject.Inject

class BrandHomeToolbarViewModel
@Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val reporter: HomeToolbarSettingsReporter
) : ViewModel(), ToolbarViewModel {

    override val settingsAvailable = true
    override val toolbarEvents: SingleLiveEvent<ToolbarViewModel.ToolbarEvent> = SingleLiveEvent()

    override val searchAvailable: Boolean
        get() {
            // Read from the holder on every access, so a configuration replaced in the holder is
            // picked up without recreating the view model.
            val config = appConfigurationHolder.get().screensConfiguration
            return config.getScreenUrl(ScreenType.SEARCH).isNotEmpty()
        }

    override fun onSettingsClick() {
        reporter.onToolbarSettingsButtonClicked()
        // Reporting comes first, so the click is recorded even if the default handling navigates
        // away.
        super.onSettingsClick()
    }
}
