package com.quadafen.playplex.tv.modulesapi.contentgrid

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import com.quadafen.functional.Optional
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.RowIdProvider
import com.sybenia.playplex.tv.modulesapi.fadeable.Fadeable

/**
 * One row of cards loaded from its data source. Screens put rows in a list, listen to the rows'
 * item focus and clicks through [itemEventListener], and dispose of them when done. A row knows its
 * place in its screen's rows ([rowId]).
 */
interface ContentGridViewModel : ItemViewModel, ItemEventListener, Fadeable, RowIdProvider {
    val layoutSpec: ContentGridLayoutSpec
    val itemDecoration: RecyclerView.ItemDecoration?
    override var rowId: Int
    val cardType: ContentGridCardType
    val module: Module
    var dataSource: String

    /** The cards loaded so far. */
    val cards: LiveData<List<ItemViewModel>>
    /** The number of items of the row. */
    val size: Observable<Int>
    /** The error of the last load, empty when it succeeded. */
    val itemsFetchError: Observable<Optional<Throwable>>
    val loading: Observable<Boolean>
    val results: Observable<List<UniversalItem>>

    var itemEventListener: GridItemEventListener?
    var shouldFocusFirstItem: Boolean
    /** Whether the row holds the focus of the screen. */
    var focused: Boolean

    fun focusRowItem(mgid: String)

    /** Loads the row again; [isNotAdded] and [size] tell a watchlist row what changed. */
    fun refresh(isNotAdded: Boolean? = null, size: Int? = null)

    /** The card at [adapterPosition] was bound, so the next page may be needed. */
    fun onItemBoundAt(adapterPosition: Int)

    fun clearData()

    fun dispose()
}
