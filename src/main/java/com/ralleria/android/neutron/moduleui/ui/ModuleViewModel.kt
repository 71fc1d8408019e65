/*
 * Backs one module row: it turns the indexed items of a PagedListRefresher into bindable adapter
 * items and exposes them, the title, sizes and see-all state as data-binding properties. The
 * caller supplies how items are mapped and filtered, when see-all shows, and what a click on it
 * does. onStart subscribes to the refresher's list and starts a load or refresh; onStop drops the
 * subscription. The row hides itself whenever no items remain after filtering.
 */
package com.ralleria.android.neutron.moduleui.ui

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.paging.PagedListRefresher
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.moduleui.R
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.domain.model.Module
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class ModuleViewModel(
    val module: Module,
    val binder: BindingRecyclerViewBinder<BindableAdapterItem>,
    recycledViewPool: RecyclerView.RecycledViewPool,
    itemWidthRes: Int,
    rowHeightRes: Int,
    val pagedListRefresher: PagedListRefresher<IndexedCoreModel>,
    private val itemMapper: (items: List<IndexedCoreModel>) -> List<BindableAdapterItem>,
    private val itemFilter: (BindableAdapterItem) -> Boolean,
    val isSeeAllVisible: (itemAdapterItems: List<BindableAdapterItem>) -> Boolean,
    val onSeeAllClick: () -> Unit
) : ObservableViewModel(), DefaultLifecycleObserver {
    private val disposables = CompositeDisposable()

    /**
     * Only the refresher subscription writes this; the private setter keeps binding views from
     * replacing it.
     */
    @get:Bindable
    var brandModuleItemAdapterItems: List<BindableAdapterItem> by bindable(this, emptyList())
        private set

    /**
     * Starts true, so the row stays visible until the first list arrives.
     */
    val visible = ObservableBoolean(true)

    @get:Bindable
    var title by bindable<IText>(this, Text.of(module.title))

    /**
     * The placeholders in the template are filled from the map, giving the see-all string followed
     * by the module title.
     */
    val seeAllLinkAccessibilityDescription: IText = Text.of(
        Text.of("{brandModuleSeeAll} {sectionTitle}"),
        mapOf(
            "brandModuleSeeAll" to Text.of(R.string.module_row_see_all),
            "sectionTitle" to Text.of(module.title)
        )
    )

    @get:Bindable
    var recycledViewPool by bindable<RecyclerView.RecycledViewPool>(this, recycledViewPool)

    @get:Bindable
    var seeAllVisible: Boolean by bindable(this, false)

    /**
     * Set once from the constructor and never changed afterwards.
     */
    @get:Bindable
    val itemWidthRes by bindable(this, itemWidthRes)

    @get:Bindable
    val rowHeightRes by bindable(this, rowHeightRes)

    /**
     * Positions at or past the refresher's current size are ignored instead of being forwarded.
     */
    fun onItemBoundAt(position: Int) {
        if (position < pagedListRefresher.size) {
            pagedListRefresher.accessElement(position)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // Order inside onNext matters: the new items are stored first, so seeAllVisible and
        // visible are computed from them. For example, if the mapper yields three items and the
        // filter drops all three, the row hides and see-all is judged on an empty list.
        disposables += pagedListRefresher
            .observableListNonNull
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {},
                onNext = { itemList ->
                    brandModuleItemAdapterItems = itemMapper(itemList).filter(itemFilter)
                    seeAllVisible = isSeeAllVisible(brandModuleItemAdapterItems)
                    visible.set(brandModuleItemAdapterItems.isNotEmpty())
                }
            )

        // Bound to the list held at this moment, not re-read later
        disposables += pagedListRefresher.loadOrRefresh(
            brandModuleItemAdapterItems::isNotEmpty, true)
    }

    override fun onStop(owner: LifecycleOwner) {
        // Cleared, not disposed, so the composite can be refilled when the lifecycle starts again.
        disposables.clear()
    }
}
