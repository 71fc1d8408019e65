/*
 * Drives the TV settings menu list: it builds the item view models once from the factory, treats
 * the first one as selected and emits its type through navEvent so an observer can show the
 * matching content. A click on a different item moves the selected flag, records the navigation
 * id, reports the click and then emits the new type. Three mapping functions turn item types into
 * reporting and navigation strings. Types they don't list get null or an empty string. The rights
 * text is built once, with the current year.
 */
package com.quadafen.playplex.tv.settings.internal.items

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import com.sybenia.playplex.databinding.recycler.integrationapi.LinearLayoutManagerProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.datetime.CurrentTimeProvider
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.quadafen.playplex.tv.reporting.settings.TvSettingsSectionNameHolder
import com.quadafen.playplex.tv.settings.R
import javax.inject.Inject

class SettingsListViewModel @Inject constructor(
    settingsItemsFactory: SettingsItemsFactory,
    timeProvider: CurrentTimeProvider,
    private val settingsListReporter: SettingsListReporter,
    private val settingsMenuItemSelectionSaver: TvSettingsSectionNameHolder,
    private val navIdParamUpdater: NavIdParamUpdater,
) : ViewModel(), ItemEventListener {

    // vertical orientation
    val layoutManagerProvider = LinearLayoutManagerProvider(1)
    /**
     * Emits the item type whose content should be shown: once at construction for the first item,
     * then on every click that changes the selection.
     */
    val navEvent: SingleLiveEvent<SettingsItemType> = SingleLiveEvent()

    /**
     * Null only when the factory returned no items. onItemClick compares against it to ignore
     * clicks on the item that is already selected.
     */
    private var currentSelectedItem: SettingsItemViewModel? = null

    val items: List<SettingsItemViewModel>

    init {
        items = settingsItemsFactory.create()

        // With an empty list nothing is selected, nothing is saved and no navigation event fires.
        if (items.isNotEmpty()) {

            val itemInitiallyOnScreen = items.first()
            currentSelectedItem = itemInitiallyOnScreen
            // Saves the section name only for mapped types, e.g. Account saves
            // "subscription-account-details".
            toViewReportValue(itemInitiallyOnScreen.item)?.let {
                settingsMenuItemSelectionSaver.updateLastClickedItem(it)
            }

            navEvent.value = itemInitiallyOnScreen.item
        }
    }

    val ralleriaRights: IText = Text.of(
        R.string.tv_settings_ralleria_rights,
        "year" to timeProvider.year.toString()
    )

    override fun onItemClick(position: Int, item: ItemViewModel) {
        // Throws ClassCastException if the adapter passes any other ItemViewModel type.
        val itemVm = item as SettingsItemViewModel

        if (currentSelectedItem != itemVm) {
            currentSelectedItem?.setIsSelected(false)
            itemVm.setIsSelected(true)

            // Runs before currentSelectedItem is replaced, so the previous item's type is still
            // passed as the origin of the click.
            reportItemClicked(itemVm.item, currentSelectedItem?.item)
            currentSelectedItem = itemVm
            navEvent.value = itemVm.item
        }
    }

    private fun reportItemClicked(selectedItem: SettingsItemType, currentItem: SettingsItemType?) {
        // Runs even for unmapped types, which set the nav id to "".
        navIdParamUpdater.setNavId(toNavIdValue(selectedItem))

        // Types without a button value are not reported. Going from Help to Account reports
        // "account", "support", "subscription-account-details". The origin is null for unmapped
        // types.
        toUiButtonReportValue(selectedItem)?.let {
            settingsListReporter.onNavigationClicked(
                it,
                currentItem?.let { item -> toViewReportValue(item) },
                toViewReportValue(selectedItem) ?: ""
            )
        }
    }

    @VisibleForTesting
    fun toUiButtonReportValue(type: SettingsItemType) = when (type) {
        ContentDisplayedInCurrentScreenItem.Account -> "account"
        ContentDisplayedInCurrentScreenItem.Help -> "support"
        ContentDisplayedInCurrentScreenItem.Legal -> "legal"
        ContentDisplayedInCurrentScreenItem.TvProvider -> "tv-provider"
        ContentDisplayedInAnotherScreenItem.VoiceCommands -> "voice-commands"
        else -> null
    }

    @VisibleForTesting
    fun toViewReportValue(type: SettingsItemType) = when (type) {
        ContentDisplayedInCurrentScreenItem.Account -> "subscription-account-details"
        ContentDisplayedInCurrentScreenItem.Help -> "support"
        ContentDisplayedInCurrentScreenItem.Legal -> "legal"
        ContentDisplayedInCurrentScreenItem.TvProvider -> "tv-provider"
        ContentDisplayedInAnotherScreenItem.VoiceCommands -> "voice-commands"
        else -> null
    }

    /**
     * Gives the same strings as toViewReportValue, but "" instead of null for unmapped types.
     */
    fun toNavIdValue(selectedItem: SettingsItemType) = when (selectedItem) {
        ContentDisplayedInCurrentScreenItem.Account -> "subscription-account-details"
        ContentDisplayedInCurrentScreenItem.Help -> "support"
        ContentDisplayedInCurrentScreenItem.Legal -> "legal"
        ContentDisplayedInCurrentScreenItem.TvProvider -> "tv-provider"
        ContentDisplayedInAnotherScreenItem.VoiceCommands -> "voice-commands"
        else -> ""
    }
}
