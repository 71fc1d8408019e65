/*
 * Builds the brand tabs from the app configuration when the ViewModel is constructed and exposes
 * them, with selection, image, theme and visibility state, as LiveData for the brand selector UI.
 * Construction publishes index 0 as the shown brand through ShownBrandUsecase. onTabSelected then
 * publishes each later change of tab and swaps the tab images. onTabClicked only reports the
 * click. Every method indexes enabledBrands directly, so the configuration must hold at least one
 * enabled brand, and positions must be valid indexes into it.
 */
package com.ralleria.android.neutron.main

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.main.model.BrandTab
import com.ralleria.android.neutron.main.reporting.reporter.BrandSelectorReporter
import com.ralleria.android.neutron.main.view.ImageChange
import com.ralleria.android.neutron.main.view.ThemeChange
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import javax.inject.Inject

class BrandSelectorViewModel @Inject constructor(
    applicationContext: Application,
    appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val brandSelectorReporter: BrandSelectorReporter,
    private val shownBrandUsecase: ShownBrandUsecase,
    private val brandToBrandTabMapper: BrandToBrandTabMapper
) : AndroidViewModel(applicationContext) {

    /**
     * Starts at 0 to match the brand that init publishes as shown, so selecting tab 0 first does
     * not publish it a second time.
     */
    private var lastSelectedPosition = 0

    val enabledBrands: NonNullMutableLiveData<List<BrandTab>> = mutableLiveData<List<BrandTab>>(emptyList())
    val brandSelectorVisibility: NonNullMutableLiveData<Int> = mutableLiveData(View.GONE)
    val imageChange = MutableLiveData<ImageChange>()
    val selectedTabPositionChange = SingleLiveEvent<Int>()
    val theme = MutableLiveData<ThemeChange>()
    val selectableBrands = MutableLiveData<List<BrandTab>>()

    init {
        val appConfiguration = appConfigurationHolder.get()
        enabledBrands.value = appConfiguration.enabledBrands
            .map { brandToBrandTabMapper.map(it) }

        shownBrandUsecase.onShownBrandChanged(
            BrandSelectorShownTabInfo(
                currentBrand = enabledBrands.value!![0].name,
                currentIndex = 0
            )
        )
        selectableBrands.value = enabledBrands.value
        updateSelectorVisibility()
    }

    fun onTabSelected(position: Int) {
        val brandTab = enabledBrands.value!![position]

        // Selecting the tab that is already current updates images and theme again but publishes
        // no shown-brand change.
        if (lastSelectedPosition != position) {
            shownBrandUsecase.onShownBrandChanged(
                BrandSelectorShownTabInfo(
                    currentBrand = brandTab.name,
                    currentIndex = position
                )
            )
        }

        // Two values are set in a row. The first restores the previous tab's unselected image and
        // the second gives the new tab its selected image. If the position is unchanged, for
        // example 0 after 0, the same tab gets its unselected image and then its selected one.
        imageChange.value =
            ImageChange(lastSelectedPosition, enabledBrands.value!![lastSelectedPosition].imageUrl)
        imageChange.value = ImageChange(position, brandTab.selectedImageUrl)

        theme.value = ThemeChange(position, brandTab.themeInfo)
        // This must run after the ImageChange above, because that line reads the old position.
        lastSelectedPosition = position
        selectedTabPositionChange.value = position
    }

    fun onTabClicked(position: Int) {
        brandSelectorReporter.reportBrandClicked(
            brand = enabledBrands.value!![position].name,
            itemPartner = 1,
            itemPosition = position + 1
        )
    }

    private fun updateSelectorVisibility() {
        // The selector is shown only when there are two or more brands. With exactly one brand it
        // stays GONE.
        brandSelectorVisibility.value = if (enabledBrands.value!!.size > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

}
