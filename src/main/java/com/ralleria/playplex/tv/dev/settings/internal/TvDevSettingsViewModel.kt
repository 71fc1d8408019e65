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
import com.ralleria.android.neutron.commons.featureflags.DebugFeatureFlagData
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagsDebugDataProvider
import com.ralleria.android.neutron.core.settings.NeutronApiType
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.ralleria.playplex.tv.dev.settings.internal.dsl.InfoItemBuilder
import com.ralleria.playplex.tv.dev.settings.internal.dsl.items
import com.ralleria.playplex.tv.dev.settings.internal.items.SelectorOption
import com.quadafen.playplex.tv.modulesapi.error.TvError
import javax.inject.Inject

/**
 * Backs the TV developer settings screen: builds its rows once and exposes one-shot navigation,
 * dialog and error events.
 */
class TvDevSettingsViewModel @Inject constructor(
    internal val devSettings: DebugTvDevSettingsImpl,
    internal val appInfo: AppInfo,
    private val hardwareConfig: HardwareConfig,
    private val featureFlagsDataProvider: FeatureFlagsDebugDataProvider,
    private val flavorConfig: FlavorConfig,
    private val resources: Resources
) : ItemEventListener, ViewModel() {
    internal val _ageGateNavigationEvent = SingleLiveEvent<Void>()
    val ageGateNavigationEvent: LiveData<Void> = _ageGateNavigationEvent

    val profileCreatorNavigationEvent = SingleLiveEvent<Void>()

    internal val _dialogShowEvent = SingleLiveEvent<DialogData>()
    val dialogShowEvent: LiveData<DialogData> = _dialogShowEvent

    internal val _showErrorEvent = SingleLiveEvent<TvError>()
    val showErrorEvent: LiveData<TvError> = _showErrorEvent

    internal val _showDesignGalleryEvent = SingleLiveEvent<Void>()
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

    // The rows, in list order; each is made from its row class (headings, info values, navigation
    // and switch rows) or, for the view model's own values, written here.
    private val itemHeader1 = AppInfoTitle
    private val infoItem2: InfoItemBuilder.() -> Unit = { "App name".value(appInfo.appName.toString()) }
    private val infoItem3: InfoItemBuilder.() -> Unit = { "Version".value(appInfo.versionName) }
    private val infoItem4: InfoItemBuilder.() -> Unit = { "Package".value(appInfo.packageName) }
    private val infoItem5: InfoItemBuilder.() -> Unit = { "Min SDK".value(appInfo.minSdk.toString()) }
    private val infoItem6: InfoItemBuilder.() -> Unit = { "Target SDK".value(appInfo.targetSdk.toString()) }
    private val navItem7 = PermissionsNavAction(this)
    private val navItem8 = ProvidersNavAction(this)
    private val navItem9 = ReceiversNavAction(this)
    private val servicesClick: () -> Unit = { _dialogShowEvent.value = DialogData("Services", appInfo.services) }
    private val useDevAppVersionToggle: (Boolean) -> Unit = { devSettings.useDevAppVersion = it }
    private val feedTypeSelectAction: (SelectorOption) -> Unit = { onApiSelected(it) }
    private val itemHeader13 = FeaturesTitle
    private fun featureFlagToggle(data: DebugFeatureFlagData): (Boolean) -> Unit =
        { featureFlagsDataProvider.setDebugValue(data.featureFlag, it) }
    private val playerV2Toggle: (Boolean) -> Unit = { devSettings.setPlayerV2Enabled(it) }
    private val searchInputToggle: (Boolean) -> Unit = { devSettings.setSearchServiceEnabled(it) }
    private val switchItem17 = CbsiPlayerToggle(this)
    private val switchItem18 = PictureInPictureToggle(this)
    private val switchItem19 = OneMinuteStillWatchingToggle(this)
    private val switchItem20 = CastConnectToggle(this)
    private val switchItem21 = UserProfilesToggle(this)
    private val switchItem22 = DeviceConcurrencyToggle(this)
    private val switchItem23 = AmazonA9TestModeToggle(this)
    private val switchItem24 = TopazDebugToggle(this)
    private val switchItem25 = TopazDpCheckToggle(this)
    private val switchItem26 = TopazMutualAuthToggle(this)
    private val itemHeader27 = DesignTitle
    private val navItem28 = ShowDesignGalleryNav(this)
    private val switchItem29 = NewDesignTveToggle(this)
    private val switchItem30 = LiveTvNavToggle(this)
    private val itemHeader31 = AlexaLabel
    // Alexa itself is Fire TV's; the row is hidden on Android TV.
    private val switchItem32 = AlexaToggle(this)
    private val switchItem33 = AlexaScreensToggle(this)
    private val switchItem34 = AlexaAppOnlyToggle(this)
    private val itemHeader35 = AgeGateLabel
    private val navItem36 = ShowAgeGateNavItem(this)
    private val itemHeader37 = KidsProfileTitle
    private val navItem38 = ShowProfileCreatorNavItem(this)
    private val itemHeader39 = ErrorTitle
    private val navItem40 = ShowGenericErrorNavItem(this)
    private val navItem41 = ShowConnectionErrorNavItem(this)
    private val navItem42 = ShowAuthorizationErrorNavItem(this)
    private val navItem43 = ShowUnsupportedMarketNavItem(this)
    private val navItem44 = ShowAlexaErrorNavItem(this)
    private val itemHeader45 = OtherTitle
    private val switchItem46 = LeakCanaryToggleNavItem(this)
    private val switchItem47 = LogsReportingToggleNavItem(this)
    private val switchItem48 = PrivacyButtonToggleNavItem(this)
    private val navItem49 = CrashAppNavItem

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
            "Use dev app version in API calls" checked devSettings.useDevAppVersion toggle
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
