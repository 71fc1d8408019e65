/*
 * Turns the three roadblock button presses into one-shot navigation actions and supplies the
 * screen's header text. Each press handler only posts its matching action to navActions, and
 * whatever observes that event carries out the navigation.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.ui

import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.skippableroadblock.commons.R
import com.sybenia.android.neutron.skippableroadblock.tv.internal.navigation.SkippableRoadblockTvNavAction
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject

class SkippableRoadblockTvViewModel @Inject constructor() : ViewModel() {
    private val disposables = CompositeDisposable()

    /**
     * Press handlers assign actions here, and observers read them to decide where to navigate.
     */
    val navActions = SingleLiveEvent<SkippableRoadblockTvNavAction>()
    /**
     * Locale.ROOT keeps the lowercased key as "brand" under any device locale, so the placeholder
     * paired with the brand-name resource does not shift with the user's language.
     */
    val headerText: IText =
        Text.of(
            R.string.skippable_roadblock_header,
            "Brand".lowercase(Locale.ROOT) to R.string.skippable_roadblock_brand_name,
        )

    fun onBackPressed() {
        navActions.value = SkippableRoadblockTvNavAction.ClickBackButton
    }

    fun onGetStartedPressed() {
        navActions.value = SkippableRoadblockTvNavAction.ClickGetStarted
    }

    fun onContinueToBrowsePressed() {
        navActions.value = SkippableRoadblockTvNavAction.ClickContinueToBrowse
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
