package com.ralleria.android.neutron.modulesapi.auth.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Observable

/**
 * Tells whether an item's card shows a lock: the item needs a sign-in the user lacks. Emits again
 * when the auth state changes.
 */
interface ShouldDisplayLockUseCase {
    fun execute(item: UniversalItem): Observable<Boolean>
}
