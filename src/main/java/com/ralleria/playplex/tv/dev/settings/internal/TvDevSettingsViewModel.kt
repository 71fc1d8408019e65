package com.ralleria.playplex.tv.dev.settings.internal

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.sybenia.playplex.databinding.recycler.integrationapi.ChildGravity
import com.sybenia.playplex.databinding.recycler.integrationapi.LinearLayoutManagerProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.shared.android.device.HardwareConfig
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagsDebugDataProvider
import com.ralleria.android.neutron.core.settings.NeutronApiType
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.ralleria.playplex.tv.dev.settings.internal.dsl.items
import com.ralleria.playplex.tv.dev.settings.internal.items.SelectorOption
import com.quadafen.playplex.tv.modulesapi.error.TvError
import javax.inject.Inject

/**
 * Backs the TV developer settings screen: builds its rows once and exposes one-shot navigation,
 * dialog and error events.
 */
class TvDevSettingsViewModel @Inject constructor(
    private val devSettings: DebugTvDevSettingsImpl,
    private val appInfo: AppInfo,
    private val hardwareConfig: HardwareConfig,
    private val featureFlagsDataProvider: FeatureFlagsDebugDataProvider,
    private val flavorConfig: FlavorConfig,
    private val resources: Resources
) : ItemEventListener, ViewModel() {
    private val _ageGateNavigationEvent = SingleLiveEvent<Void>()
    val ageGateNavigationEvent: LiveData<Void> = _ageGateNavigationEvent

    val profileCreatorNavigationEvent = SingleLiveEvent<Void>()

    private val _dialogShowEvent = SingleLiveEvent<DialogData>()
    val dialogShowEvent: LiveData<DialogData> = _dialogShowEvent

    private val _showErrorEvent = SingleLiveEvent<TvError>()
    val showErrorEvent: LiveData<TvError> = _showErrorEvent

    private val _showDesignGalleryEvent = SingleLiveEvent<Void>()
    val showDesignGalleryEvent: LiveData<Void> = _showDesignGalleryEvent

    /**
     * The position of each type in this list is the option index shown in the selector and read
     * back by onApiSelected, so both must use this same list.
     */
    private val feedApiTypes: List<NeutronApiType> = ApiType.values().toList()
        .map { NeutronApiType(it, flavorConfig.networkRegion) }

    private val feedTypesSelectorOptionList: List<SelectorOption> = feedApiTypes
        .mapIndexed { i, option -> option.toSelectorOption(i) }

    /**
     * Read once at construction; onApiSelected writes through devSettings but does not change this
     * value.
     */
    private val currentlyActiveFeedType: NeutronApiType =
        NeutronApiType(devSettings.getFeedType(), flavorConfig.networkRegion)

    val currentlyFeedTypeSelectedOption: SelectorOption
        get() = currentlyActiveFeedType.toSelectorOption(feedApiTypes.indexOf(currentlyActiveFeedType))

    private fun NeutronApiType.toSelectorOption(index: Int) =
        SelectorOption(convertItemToString(this), index)

    /**
     * Produces "<type name>: <endpoint URL>, Auth: <auth environment>".
     */
    private fun convertItemToString(item: NeutronApiType): String =
        "${item.type.name}: ${resources.getString(item.endpointUrlResId)}, Auth: ${item.authEnvironment}"

    // Vertical list with centered children
    private val layoutManagerProvider: LinearLayoutManagerProvider =
        LinearLayoutManagerProvider(1, childGravity = ChildGravity.CENTER)

    fun getCurrentlyActiveFeedType() = currentlyActiveFeedType

    fun getLayoutManagerProvider() = layoutManagerProvider

    fun onApiSelected(selectedItem: SelectorOption) =
        devSettings.setFeedType(feedApiTypes[selectedItem.option].type)

    /**
     * Property initializers run in declaration order, so the feed type list and current selection
     * above must stay declared before this block. Rows appear in call order, and checked states
     * are read only once, here.
     */
    val items: List<ItemViewModel> = items {
        header(itemHeader1)
        info(infoItem2)
        info(infoItem3)
        info(infoItem4)
        info(infoItem5)
        info(infoItem6)
        nav(navItem7)
        nav(navItem8)
        nav(navItem9)
        nav {
            "Services" onClick servicesClick
        }
        switch {
            "Use dev app version in API calls" checked devSettings.getUseDevAppVersion() toggle
                useDevAppVersionToggle
        }
        selector {
            "  Neutron feed type :" withOptions feedTypesSelectorOptionList selection
                currentlyFeedTypeSelectedOption onSelect feedTypeSelectAction
        }
        header(itemHeader13)
        // Adds one switch per debug feature flag, in the order the provider returns them.
        featureFlagsDataProvider.featureFlagsDebugData.forEach { debugFeatureFlagData ->
            switch {
                // A null debugValue shows as unchecked.
                debugFeatureFlagData.description checked (debugFeatureFlagData.debugValue == true) toggle
                    featureFlagToggle(debugFeatureFlagData)
            }
        }
        switch {
            "Enable Player Screen V2" checked devSettings.isPlayerV2Enabled() toggle playerV2Toggle
        }
        switch {
            "Enable Search Input" checked devSettings.isSearchServiceEnabled() toggle searchInputToggle
        }
        switch(switchItem17)
        switch(switchItem18)
        switch(switchItem19)
        switch(switchItem20)
        switch(switchItem21)
        switch(switchItem22)
        switch(switchItem23)
        switch(switchItem24)
        switch(switchItem25)
        switch(switchItem26)
        header(itemHeader27)
        nav(navItem28)
        switch(switchItem29)
        switch(switchItem30)
        header(itemHeader31)
        switch(hardwareConfig.isRunningOnAndroidTv, switchItem32)
        switch(switchItem33)
        switch(switchItem34)
        header(itemHeader35)
        nav(navItem36)
        header(itemHeader37)
        nav(navItem38)
        header(itemHeader39)
        nav(navItem40)
        nav(navItem41)
        nav(navItem42)
        nav(navItem43)
        nav(navItem44)
        header(itemHeader45)
        switch(switchItem46)
        switch(switchItem47)
        switch(switchItem48)
        nav(navItem49)
    }
}
