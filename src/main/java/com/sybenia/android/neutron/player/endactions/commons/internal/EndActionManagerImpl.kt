package com.sybenia.android.neutron.player.endactions.commons.internal

import com.ralleria.android.neutron.modulesapi.player.endactions.EndAction
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager
import com.ralleria.android.neutron.modulesapi.player.endactions.ShouldShowEndActionUseCase
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Asks the screen's end action checks at each progress of the video, in their set's order: the first
 * one that can show is the current end action, [EndAction.HIDE] when none can. The action is emitted
 * when it changes; a new subscriber gets the current one (nothing before the first progress).
 */
class EndActionManagerImpl @Inject constructor(
    private val endActionChecks: Set<@JvmSuppressWildcards ShouldShowEndActionUseCase>
) : EndActionManager {

    private val currentAction = BehaviorSubject.create<EndAction>()

    override fun getCurrentAction(): Observable<EndAction?> = currentAction.distinctUntilChanged().map<EndAction?> { it }

    override fun onVideoProgressChanged() {
        val action = endActionChecks.firstOrNull { it.execute() }?.endAction ?: EndAction.HIDE
        if (currentAction.value != action) currentAction.onNext(action)
    }
}
