package com.sybenia.android.neutron.details.common.quickaccess

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationState
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** What a details screen's quick access found to play: one item, or nothing. */
sealed interface QuickAccessData

/** The one item the quick access button plays. */
data class SingleModelQuickAccessData(val model: CoreModel) : QuickAccessData

/** Nothing to play: the button stays hidden. */
object NoQuickAccessData : QuickAccessData

/**
 * Finds what the quick access button of [item]'s details plays, with [find] (each kind of item
 * has its own source). Each subscriber to [fetchQuickAccessDataState] starts a look-up: it gets
 * InProgress, then the data found, or the error.
 */
abstract class QuickAccessSource(
    protected val item: UniversalItem,
    private val find: (UniversalItem) -> Maybe<UniversalItem>,
) {
    val fetchQuickAccessDataState: Observable<OperationState<QuickAccessData, Throwable>> =
        Observable.defer {
            find(item)
                .map<QuickAccessData> { SingleModelQuickAccessData(it.toOldCoreModel()) }
                .defaultIfEmpty(NoQuickAccessData)
                .toObservable()
                .map<OperationState<QuickAccessData, Throwable>> { OperationState.Success(it) }
                .onErrorReturn { OperationState.Error(it) }
                .startWith(OperationState.InProgress)
        }.subscribeOn(Schedulers.io())
}
