/*
 * Drives a play button from one QuickAccessSource. loadQuickAccessData waits for the source's
 * first settled state, show keeps the found model and sets the label and visibility, and
 * onButtonClick hands the kept model on as a video. Updates made after loading run on the main
 * thread.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.SingleModelQuickAccessData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.grownups.tv.R
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationState
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The enhanced details' play button: it plays what the item's [QuickAccessSource] finds ("Watch
 * S1 E1" for an episode, "Watch" for anything else) and stays hidden while nothing is found.
 * Each kind of item has its own subclass, made by its Factory with its own source.
 */
open class EnhancedQuickAccessStrategy(
    private val source: QuickAccessSource,
    private val onButtonClick: (QuickAccessContent) -> Unit,
) : QuickAccessStrategy {
    /**
     * buttonVisible turns true only once a model is found; contentVisible turns true however
     * loading ends.
     */
    override val buttonVisible = MutableLiveData(false)
    override val contentVisible = MutableLiveData(false)
    /**
     * Exposed as read-only, but show casts it back, so the initializer must remain a
     * MutableLiveData.
     */
    override val buttonText: LiveData<IText> = MutableLiveData(Text.empty())
    override val buttonIcon = MutableLiveData(R.drawable.av_play)
    override val contentDescription: LiveData<IText> = MutableLiveData(Text.empty())

    /**
     * Null until show runs; while it is null, clicks do nothing.
     */
    private var content: CoreModel? = null

    /** The item the button plays, once found. */
    val foundContent: UniversalItem? get() = content?.toUniversalItem()

    /**
     * InProgress states are skipped and the first other state is taken. Success data that is not a
     * SingleModelQuickAccessData, or has no model, leaves the button hidden. Errors become
     * completion, and so does a source that ends without a settled state, so contentVisible is set
     * in every finished case.
     */
    override fun loadQuickAccessData(): Completable = source.fetchQuickAccessDataState
        .observeOn(AndroidSchedulers.mainThread())
        .filter { it !is OperationState.InProgress }
        .firstElement()
        .doOnSuccess { state -> (state.successData as? SingleModelQuickAccessData)?.model?.let(::show) }
        .ignoreElement()
        .onErrorComplete()
        .doOnComplete { contentVisible.value = true }

    override fun onButtonClick() {
        content?.let { onButtonClick(QuickAccessContent.Video(it.toUniversalItem())) }
    }

    private fun show(model: CoreModel) {
        content = model
        // Example: an Episode with episodeNumber 3 gets the season-and-episode label; an Episode
        // with a null episodeNumber, like any other model, gets the plain label.
        val text = if (model is Episode && model.episodeNumber != null) {
            Text.of(R.string.details_quick_access_watch_episode, "season" to model.seasonNumber.toString(), "episode" to model.episodeNumber)
        } else {
            Text.of(R.string.details_quick_access_watch)
        }
        (buttonText as MutableLiveData).value = text
        (contentDescription as MutableLiveData).value = text
        buttonVisible.value = true
    }
}
