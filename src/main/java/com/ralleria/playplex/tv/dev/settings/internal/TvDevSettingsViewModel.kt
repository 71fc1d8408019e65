/*
 * Backs the TV developer settings screen by building, once and at construction, a fixed list of
 * row view models and exposing one-shot events that the screen observes for navigation, dialogs,
 * errors and the design gallery. Row classes receive this view model so they can read devSettings
 * and appInfo and post to the internal event sources. The feed-type selector maps each ApiType
 * constant, paired with the build's network region, to an option whose number is its list
 * position, and maps the chosen number back to write the setting. Kotlin initializes properties
 * top to bottom, so items is declared last, after every row field it uses has been set.
 */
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
 * Injected; devSettings and appInfo are internal so the row classes in this module, which get this
 * view model, can read them.
 */
class TvDevSettingsViewModel @Inject constructor(
    internal val devSettings: DebugTvDevSettingsImpl,
    internal val appInfo: AppInfo,
    private val hardwareConfig: HardwareConfig,
    private val featureFlagsDataProvider: FeatureFlagsDebugDataProvider,
    private val flavorConfig: FlavorConfig,
    private val resources: Resources
) : ItemEventListener, ViewModel() {
    /**
     * The mutable source is internal so row classes can post to it, while observers outside the
     * module see only the read-only LiveData view.
     */
    internal val _ageGateNavigationEvent = SingleLiveEvent<Void>()
    val ageGateNavigationEvent: LiveData<Void> = _ageGateNavigationEvent

    /**
     * Exposed as the event itself rather than through a LiveData view, so any holder of the view
     * model can post to it.
     */
    val profileCreatorNavigationEvent = SingleLiveEvent<Void>()

    internal val _dialogShowEvent = SingleLiveEvent<DialogData>()
    val dialogShowEvent: LiveData<DialogData> = _dialogShowEvent

    internal val _showErrorEvent = SingleLiveEvent<TvError>()
    val showErrorEvent: LiveData<TvError> = _showErrorEvent

    internal val _showDesignGalleryEvent = SingleLiveEvent<Void>()
    val showDesignGalleryEvent: LiveData<Void> = _showDesignGalleryEvent

    /**
     * One entry per ApiType constant, in declaration order, each built with the current network
     * region; an entry's position here is its selector option number.
     */
    private val feedApiTypes: List<NeutronApiType> = ApiType.values().toList()
        .map { NeutronApiType(it, flavorConfig.networkRegion) }

    /**
     * Option i is built from feedApiTypes[i], so the option number always indexes back into
     * feedApiTypes, which onApiSelected relies on.
     */
    private val feedTypesSelectorOptionList: List<SelectorOption> = feedApiTypes
        .mapIndexed { i, option -> option.toSelectorOption(i) }

    /**
     * Read from devSettings once, when the view model is built; onApiSelected writes the setting
     * but does not change this value.
     */
    private val currentlyActiveFeedType: NeutronApiType =
        NeutronApiType(devSettings.getFeedType(), flavorConfig.networkRegion)

    /**
     * Recomputed on each read; the index comes from equality against the entries of feedApiTypes,
     * so if the stored type is the third constant the option number is 2, and if no entry is equal
     * indexOf gives -1.
     */
    val currentlyFeedTypeSelectedOption: SelectorOption
        get() = currentlyActiveFeedType.toSelectorOption(feedApiTypes.indexOf(currentlyActiveFeedType))

    private fun NeutronApiType.toSelectorOption(index: Int) =
        SelectorOption(convertItemToString(this), index)

    /**
     * Builds the row text from the type's enum name, the endpoint URL string resolved through
     * resources, and the auth environment, giving the shape "NAME: url, Auth: environment".
     */
    private fun convertItemToString(item: NeutronApiType): String =
        "${item.type.name}: ${resources.getString(item.endpointUrlResId)}, Auth: ${item.authEnvironment}"

    // Vertical list with centered children
    private val layoutManagerProvider: LinearLayoutManagerProvider =
        LinearLayoutManagerProvider(1, childGravity = ChildGravity.CENTER)

    fun getCurrentlyActiveFeedType() = currentlyActiveFeedType

    fun getLayoutManagerProvider() = layoutManagerProvider

    /**
     * selectedItem.option is used as a position in feedApiTypes; only the numbers produced by
     * toSelectorOption are in range, and any other number throws IndexOutOfBoundsException.
     */
    fun onApiSelected(selectedItem: SelectorOption) =
        devSettings.setFeedType(feedApiTypes[selectedItem.option].type)

    // The rows, in list order; each is made from its row class (headings, info values, navigation
    // and switch rows) or, for the view model's own values, written here.
    private val appInfoTitle = AppInfoTitle
    /**
     * Each info lambda runs with an InfoItemBuilder receiver and pairs a label with a string
     * value; non-string fields such as the app name and the SDK levels are converted with toString
     * first.
     */
    private val appNameInfo: InfoItemBuilder.() -> Unit = { "App name".value(appInfo.appName.toString()) }
    private val versionInfo: InfoItemBuilder.() -> Unit = { "Version".value(appInfo.versionName) }
    private val packageInfo: InfoItemBuilder.() -> Unit = { "Package".value(appInfo.packageName) }
    private val minSdkInfo: InfoItemBuilder.() -> Unit = { "Min SDK".value(appInfo.minSdk.toString()) }
    private val targetSdkInfo: InfoItemBuilder.() -> Unit = { "Target SDK".value(appInfo.targetSdk.toString()) }
    private val permissionsNavAction = PermissionsNavAction(this)
    private val providersNavAction = ProvidersNavAction(this)
    private val receiversNavAction = ReceiversNavAction(this)
    /**
     * Services is shown in a dialog through dialogShowEvent, unlike permissions, providers and
     * receivers, which have their own nav row classes.
     */
    private val servicesClick: () -> Unit = { _dialogShowEvent.value = DialogData("Services", appInfo.services) }
    private val useDevAppVersionToggle: (Boolean) -> Unit = { devSettings.useDevAppVersion = it }
    private val feedTypeSelectAction: (SelectorOption) -> Unit = { onApiSelected(it) }
    private val featuresTitle = FeaturesTitle
    /**
     * Returns a new lambda for each flag, capturing that flag so a switch writes only its own
     * debug value.
     */
    private fun featureFlagToggle(data: DebugFeatureFlagData): (Boolean) -> Unit =
        { featureFlagsDataProvider.setDebugValue(data.featureFlag, it) }
    private val playerV2Toggle: (Boolean) -> Unit = { devSettings.setPlayerV2Enabled(it) }
    private val searchInputToggle: (Boolean) -> Unit = { devSettings.setSearchServiceEnabled(it) }
    private val cbsiPlayerToggle = CbsiPlayerToggle(this)
    private val pictureInPictureToggle = PictureInPictureToggle(this)
    private val oneMinuteStillWatchingToggle = OneMinuteStillWatchingToggle(this)
    private val castConnectToggle = CastConnectToggle(this)
    private val userProfilesToggle = UserProfilesToggle(this)
    private val deviceConcurrencyToggle = DeviceConcurrencyToggle(this)
    private val amazonA9TestModeToggle = AmazonA9TestModeToggle(this)
    private val topazDebugToggle = TopazDebugToggle(this)
    private val topazDpCheckToggle = TopazDpCheckToggle(this)
    private val topazMutualAuthToggle = TopazMutualAuthToggle(this)
    private val designTitle = DesignTitle
    private val showDesignGalleryNav = ShowDesignGalleryNav(this)
    private val newDesignTveToggle = NewDesignTveToggle(this)
    private val liveTvNavToggle = LiveTvNavToggle(this)
    private val alexaLabel = AlexaLabel
    // Alexa itself is Fire TV's; the row is hidden on Android TV.
    private val alexaToggle = AlexaToggle(this)
    private val alexaScreensToggle = AlexaScreensToggle(this)
    private val alexaAppOnlyToggle = AlexaAppOnlyToggle(this)
    private val ageGateLabel = AgeGateLabel
    private val showAgeGateNavItem = ShowAgeGateNavItem(this)
    private val kidsProfileTitle = KidsProfileTitle
    private val showProfileCreatorNavItem = ShowProfileCreatorNavItem(this)
    private val errorTitle = ErrorTitle
    private val showGenericErrorNavItem = ShowGenericErrorNavItem(this)
    private val showConnectionErrorNavItem = ShowConnectionErrorNavItem(this)
    private val showAuthorizationErrorNavItem = ShowAuthorizationErrorNavItem(this)
    private val showUnsupportedMarketNavItem = ShowUnsupportedMarketNavItem(this)
    private val showAlexaErrorNavItem = ShowAlexaErrorNavItem(this)
    private val otherTitle = OtherTitle
    private val leakCanaryToggleNavItem = LeakCanaryToggleNavItem(this)
    private val logsReportingToggleNavItem = LogsReportingToggleNavItem(this)
    private val privacyButtonToggleNavItem = PrivacyButtonToggleNavItem(this)
    private val crashAppNavItem = CrashAppNavItem

    /**
     * Built once, when the view model is constructed; each switch's checked state and the
     * selector's selection are read at this moment, so the list does not refresh when the settings
     * change later.
     */
    val items: List<ItemViewModel> = items {
        header(appInfoTitle)
        info(appNameInfo)
        info(versionInfo)
        info(packageInfo)
        info(minSdkInfo)
        info(targetSdkInfo)
        nav(permissionsNavAction)
        nav(providersNavAction)
        nav(receiversNavAction)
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
        header(featuresTitle)
        // Adds one switch per flag, in the order the provider returns them; an empty list adds no
        // rows under the features header.
        featureFlagsDataProvider.featureFlagsDebugData.forEach { debugFeatureFlagData ->
            switch {
                // The comparison with true makes a null debugValue show as unchecked as well as
                // false.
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
        // These rows come from row classes built with this view model, so their state and actions
        // are defined in those classes rather than here.
        switch(cbsiPlayerToggle)
        switch(pictureInPictureToggle)
        switch(oneMinuteStillWatchingToggle)
        switch(castConnectToggle)
        switch(userProfilesToggle)
        switch(deviceConcurrencyToggle)
        switch(amazonA9TestModeToggle)
        switch(topazDebugToggle)
        switch(topazDpCheckToggle)
        switch(topazMutualAuthToggle)
        header(designTitle)
        nav(showDesignGalleryNav)
        switch(newDesignTveToggle)
        switch(liveTvNavToggle)
        header(alexaLabel)
        switch(hardwareConfig.isRunningOnAndroidTv, alexaToggle)
        switch(alexaScreensToggle)
        switch(alexaAppOnlyToggle)
        header(ageGateLabel)
        nav(showAgeGateNavItem)
        header(kidsProfileTitle)
        nav(showProfileCreatorNavItem)
        header(errorTitle)
        nav(showGenericErrorNavItem)
        nav(showConnectionErrorNavItem)
        nav(showAuthorizationErrorNavItem)
        nav(showUnsupportedMarketNavItem)
        nav(showAlexaErrorNavItem)
        header(otherTitle)
        switch(leakCanaryToggleNavItem)
        switch(logsReportingToggleNavItem)
        switch(privacyButtonToggleNavItem)
        // CrashAppNavItem is used as an object and does not receive this view model, unlike the
        // other nav rows.
        nav(crashAppNavItem)
    }
}
