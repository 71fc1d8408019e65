/*
 * Drives a fragment's module list: pages come from the paged list, pass through a ModuleFilter and
 * land in adapterItems, while an error flag switches between the list and an error view. The
 * instance registers itself as an observer of the fragment lifecycle. Each onStart wires the error
 * subject and the filter pipeline, then requests a page. onStop drops these subscriptions, so
 * every start builds them again. The dialog's positive button hides the error and requests another
 * page.
 */
package com.ralleria.android.neutron.moduleui.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.paging.PagedList
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel
import com.ralleria.android.neutron.moduleui.ModuleFilter
import com.ralleria.android.neutron.moduleui.ModuleRecyclerViewAdapter
import com.ralleria.android.neutron.moduleui.ModuleViewTypeHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ModuleListViewModel @Inject constructor(
    private val pagedList: PagedList<ModuleAdapterItem>,
    fragment: Fragment,
    private val modulesFetchErrorSubject: PublishSubject<Unit>,
) : DefaultLifecycleObserver, DialogViewModel {

    private val disposables = CompositeDisposable()

    /**
     * bindItem does nothing; only the view type handler and the adapter factory take part in
     * binding.
     */
    val binder = BindingRecyclerViewBinder(
        viewTypeHandler = ModuleViewTypeHandler(),
        bindItem = { _, _, _, _ -> },
        createAdapter = { viewDataBinderFactory -> ModuleRecyclerViewAdapter(viewDataBinderFactory) }
    )

    val adapterItems = mutableLiveData<List<ModuleAdapterItem>>(emptyList())

    val errorVisible = mutableLiveData(false)

    /**
     * Always the inverse of errorVisible, so the list and the error view are never visible
     * together.
     */
    val itemsVisible: LiveData<Boolean> = errorVisible.map { !it }

    init {
        fragment.lifecycle.addObserver(this)
    }

    /**
     * Positions outside the paged list's bounds are ignored, so accessElement only sees valid
     * indexes.
     */
    fun onItemBoundAt(position: Int) {
        if (pagedList.indexInBounds(position)) {
            pagedList.accessElement(position)
        }
    }

    override fun onPositiveButtonClicked() {
        errorVisible.value = false
        // The empty onError keeps a failed load from reaching the default RxJava error handler;
        // the error view only appears through modulesFetchErrorSubject.
        disposables += pagedList.loadPage().subscribeBy(onError = {})
    }

    override fun onStart(owner: LifecycleOwner) {
        disposables += modulesFetchErrorSubject.subscribe { errorVisible.value = true }
        // Cleared after subscribing, so an error left from the last session is not shown again on
        // restart.
        errorVisible.value = false

        val moduleFilter = ModuleFilter.create(pagedList.observableChangePayload, owner.lifecycle)
        disposables += moduleFilter
        // Filtering runs on the computation scheduler; results move to the main thread before they
        // are set on the LiveData.
        disposables += moduleFilter.observable
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {}, onNext = { list -> adapterItems.value = list })
        // Requested last, so the filter is already subscribed when the page's change payload
        // arrives.
        disposables += pagedList.loadPage().subscribeBy(onError = {})
    }

    override fun onStop(owner: LifecycleOwner) {
        // clear() rather than dispose(), so the same composite accepts new subscriptions on the
        // next onStart.
        disposables.clear()
    }
}
