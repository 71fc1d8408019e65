package com.sybenia.playplex.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.sybenia.android.neutron.bindableadapter.LifecycleAwareBindableAdapterItem

/**
 * The items of a [PagedList] that follow a lifecycle (lifecycle-aware list items' bound objects,
 * or items that observe one themselves) follow the screen's: the ones a change removed stop
 * observing [lifecycle], the ones it holds now observe it (adding one twice has no effect).
 */
fun <T> handleLifecycleObservers(payload: PagedList.ChangePayload<T>, lifecycle: Lifecycle) {
    payload.removedItems.mapNotNull(::observerOf).forEach(lifecycle::removeObserver)
    payload.allItems.mapNotNull(::observerOf).forEach(lifecycle::addObserver)
}

private fun observerOf(item: Any?): LifecycleObserver? =
    (item as? LifecycleAwareBindableAdapterItem)?.bindableItem ?: item as? LifecycleObserver
