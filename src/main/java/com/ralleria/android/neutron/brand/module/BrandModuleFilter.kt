/*
 * Turns a stream of paged list changes into a list of only the brand module items that are
 * currently visible. It emits again whenever any item's visibility flag changes. create builds the
 * filter and starts the subscription. Each upstream payload updates lifecycle observers, emits the
 * filtered list, and rebinds one shared visibility callback to that payload's items. Disposing
 * tears down both the subscription and the callback.
 */
package com.ralleria.android.neutron.brand.module

import androidx.lifecycle.Lifecycle
import com.sybenia.playplex.paging.PagedList
import com.sybenia.playplex.paging.handleLifecycleObservers
import com.sybenia.shared.android.databinding.OnPropertyChangedCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class BrandModuleFilter private constructor(
    private val outerObservable: Observable<PagedList.ChangePayload<BrandModuleAdapterItem>>,
    private val disposableDelegate: CompositeDisposable,
    private val lifecycle: Lifecycle,
) : Disposable by disposableDelegate {

    /**
     * This is the single callback currently registered on the items held in callbackItems, and it
     * is replaced on each payload.
     */
    private var onPropertyChangedCallback: OnPropertyChangedCallback? = null
    private var callbackItems: List<BrandModuleAdapterItem> = emptyList()

    /**
     * Starts with an empty list, so subscribers get an emission at once, and replays the latest
     * filtered list to late subscribers.
     */
    private val filteredListSubject = BehaviorSubject.createDefault<List<BrandModuleAdapterItem>>(emptyList())
    val observable: Observable<List<BrandModuleAdapterItem>> = filteredListSubject

    private fun initSubscription() {
        disposableDelegate += outerObservable
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = filteredListSubject::onError, onNext = {
                handleLifecycleObservers(it, lifecycle)
                filterList(it.allItems)
                updateVisibilityCallback(it.allItems)
            })
    }

    private fun updateVisibilityCallback(list: List<BrandModuleAdapterItem>) {
        val oldOnPropertyChangedCallback = onPropertyChangedCallback

        val newOnPropertyChangedCallback = object : OnPropertyChangedCallback() {
            override fun onPropertyChanged() {
                filterList(list)
            }
        }

        // Every item gets the same new callback, so a change on any one of them re-filters the
        // whole list captured for that payload.
        list.forEach {
            oldOnPropertyChangedCallback?.apply(it.visible::removeOnPropertyChangedCallback)
            it.visible.addOnPropertyChangedCallback(newOnPropertyChangedCallback)
        }

        onPropertyChangedCallback = newOnPropertyChangedCallback
        callbackItems = list
    }

    private fun filterList(list: List<BrandModuleAdapterItem>) {
        filteredListSubject.onNext(list.filter { it.visible.get() })
    }

    /** Disposing cancels the upstream subscription and unregisters the visibility callback. */
    override fun dispose() {
        disposableDelegate.dispose()
        // Removal uses callbackItems because those are the items the stored callback was added to.
        onPropertyChangedCallback?.let { callback ->
            callbackItems.forEach { it.visible.removeOnPropertyChangedCallback(callback) }
        }
        onPropertyChangedCallback = null
        callbackItems = emptyList()
    }

    companion object {
        fun create(
            observable: Observable<PagedList.ChangePayload<BrandModuleAdapterItem>>,
            lifecycle: Lifecycle,
        ) =
            BrandModuleFilter(observable, CompositeDisposable(), lifecycle).apply { initSubscription() }
    }
}
