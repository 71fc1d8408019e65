/*
 * Turns a stream of paged module-list changes into a stream of only the modules whose visible flag
 * is true. Each upstream payload is observed on the main thread and first passes through the
 * paging lifecycle handler. It is then filtered and pushed into a behavior subject, and a fresh
 * property callback is attached to every module so that later flag flips re-emit the filtered list
 * without a new payload. Instances come only from create, which starts the subscription; dispose
 * stops it and detaches the callback.
 */
package com.ralleria.android.neutron.moduleui

import androidx.lifecycle.Lifecycle

import com.sybenia.playplex.paging.PagedList
import com.sybenia.playplex.paging.handleLifecycleObservers
import com.sybenia.shared.android.databinding.OnPropertyChangedCallback
import com.ralleria.android.neutron.moduleui.ui.ModuleAdapterItem

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Emits only the currently visible modules of the paged module list.
 */
class ModuleFilter private constructor(
    private val outerObservable: Observable<PagedList.ChangePayload<ModuleAdapterItem>>,
    private val disposableDelegate: CompositeDisposable,
    private val lifecycle: Lifecycle
) : Disposable {

    companion object {
        fun create(
            observable: Observable<PagedList.ChangePayload<ModuleAdapterItem>>,
            lifecycle: Lifecycle
        ): ModuleFilter {
            return ModuleFilter(
                outerObservable = observable,
                disposableDelegate = CompositeDisposable(),
                lifecycle = lifecycle
            ).apply {
                // The subscription starts inside create, so every instance is already listening
                // when it is returned.
                initSubscription()
            }
        }
    }

    private var onPropertyChangedCallback: OnPropertyChangedCallback? = null
    /**
     * Kept alongside the callback so that dispose can detach it from exactly these modules.
     */
    private var callbackModules: List<ModuleAdapterItem> = emptyList()
    /**
     * Starts with an empty list, so a new subscriber gets an empty list at once and then the
     * latest filtered list.
     */
    private val filteredModulesSubject = BehaviorSubject.createDefault(emptyList<ModuleAdapterItem>())

    val observable: Observable<List<ModuleAdapterItem>> = filteredModulesSubject

    private fun initSubscription() {
        disposableDelegate +=
            outerObservable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { },
                    onNext = {
                        handleLifecycleObservers(it, lifecycle)
                        emitOnlyVisibleModules(it.allItems)
                        updateVisibilityCallback(it.allItems)
                    }
                )
    }

    private fun updateVisibilityCallback(modules: List<ModuleAdapterItem>) {
        val previousCallback = onPropertyChangedCallback
        val newCallback = object : OnPropertyChangedCallback() {
            override fun onPropertyChanged() {
                // Captures this payload's list, so a flag change re-filters the modules the
                // callback was registered on.
                emitOnlyVisibleModules(modules)
            }
        }

        for (module in modules) {
            previousCallback?.let { module.visible.removeOnPropertyChangedCallback(previousCallback) }
            module.visible.addOnPropertyChangedCallback(newCallback)
        }

        onPropertyChangedCallback = newCallback
        callbackModules = modules
    }

    private fun emitOnlyVisibleModules(list: List<ModuleAdapterItem>) {
        // For example, visible flags true, false, true yield the first and third modules, in their
        // original order.
        val onlyVisibleModules = list.filter { it.visible.get() }
        filteredModulesSubject.onNext(onlyVisibleModules)
    }

    /**
     * Disposing cancels the upstream subscription and unregisters the visibility callback.
     */
    override fun dispose() {
        disposableDelegate.dispose()
        onPropertyChangedCallback?.let { callback ->
            callbackModules.forEach { it.visible.removeOnPropertyChangedCallback(callback) }
        }
        onPropertyChangedCallback = null
        callbackModules = emptyList()
    }

    override fun isDisposed(): Boolean = disposableDelegate.isDisposed
}
