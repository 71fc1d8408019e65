/*
 * Drives a paged list of brand modules for a fragment and follows that fragment's lifecycle. On
 * each start it listens for fetch errors, which raise the error flag. It also listens for filtered
 * page changes, which it publishes to the shared reporting state with the current position before
 * pushing them to adapterItems. Only after both are in place does it request a page. Every
 * subscription lives in one CompositeDisposable that is cleared on stop, so the next start
 * rebuilds them; pausing reports a page visit, and the dialog's positive button hides the error
 * and loads again.
 */
package com.ralleria.android.neutron.brand

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.map
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.paging.PagedList
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.brand.module.BrandModuleAdapterItem
import com.ralleria.android.neutron.brand.module.BrandModuleFilter
import com.ralleria.android.neutron.brand.module.BrandModuleViewTypeHandler
import com.ralleria.android.neutron.brand.module.BrandModulesSharedState
import com.ralleria.android.neutron.brand.module.PositionProvider
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.pageinfo.HomePageInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class BrandViewModel @Inject constructor(
    private val pagedList: PagedList<BrandModuleAdapterItem>,
    fragment: Fragment,
    private val pageTrackingNotifier: PageTrackingNotifier,
    private val brandModulesFetchErrorSubject: PublishSubject<Unit>,
    private val brandModuleReporterSharedStatePublisher: BrandModulesSharedState.Publisher,
    private val positionProvider: PositionProvider
) : DefaultLifecycleObserver, DialogViewModel {

    init {
        // Registering here lets onStart, onPause and onStop run from the fragment's lifecycle
        // without the fragment calling them.
        fragment.lifecycle.addObserver(this)
    }

    private val disposables = CompositeDisposable()

    /**
     * Stable item ids come from hashCode, so two items with equal hashes get the same id.
     */
    val binder = BindingRecyclerViewBinder<BrandModuleAdapterItem>(BrandModuleViewTypeHandler()) { item ->
        item.hashCode().toLong()
    }

    val adapterItems = mutableLiveData<List<BrandModuleAdapterItem>>(emptyList())

    val errorVisible = mutableLiveData(false)

    /**
     * Items are only visible when there's no error dialog
     */
    val itemsVisible = errorVisible.map { !it }

    fun onItemBoundAt(position: Int) {
        // Positions outside the paged list are skipped, so binding an out-of-range row touches
        // nothing.
        if (pagedList.indexInBounds(position)) {
            pagedList.accessElement(position)
        }
    }

    override fun onPositiveButtonClicked() {
        errorVisible.value = false
        // Errors from this load are dropped here; the dialog only reappears when
        // brandModulesFetchErrorSubject emits.
        disposables += pagedList.loadPage()
            .subscribeBy(onError = { })
    }

    override fun onStart(owner: LifecycleOwner) {
        // A PublishSubject does not replay, so this subscription has to exist before the loadPage
        // call at the end of onStart, or an error from that load could be missed.
        val brandModulesFetchErrorSubscription = brandModulesFetchErrorSubject.subscribe {
            errorVisible.value = true
        }
        disposables += brandModulesFetchErrorSubscription

        // Reset after subscribing so every start begins with the error dialog hidden and the items
        // shown.
        errorVisible.value = false
        BrandModuleFilter.create(pagedList.observableChangePayload, owner.lifecycle).also { filter ->
            disposables += filter
            // Filtering runs on the computation scheduler and results are delivered on the main
            // thread, where setting a LiveData value is allowed.
            disposables += filter.observable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { },
                    onNext = { list ->
                        brandModuleReporterSharedStatePublisher.onBrandModulesUpdated(positionProvider.position, list.map { it.model })
                        adapterItems.value = list
                    }
                )
        }

        disposables += pagedList.loadPage()
            .subscribeBy(onError = { })
    }

    override fun onPause(owner: LifecycleOwner) {
        notifyPageVisited()
    }

    override fun onStop(owner: LifecycleOwner) {
        // clear() disposes every subscription but keeps the composite usable, so the next onStart
        // can add to it; dispose() would instead dispose anything added later straight away.
        disposables.clear()
    }

    private fun notifyPageVisited() {
        pageTrackingNotifier.notifyPageVisited(HomePageInfo())
    }
}
