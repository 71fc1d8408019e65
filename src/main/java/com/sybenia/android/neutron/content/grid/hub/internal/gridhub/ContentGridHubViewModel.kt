package com.sybenia.android.neutron.content.grid.hub.internal.gridhub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

/**
 * The content grid hub of one configured screen (series, movies, specials): the items of all the
 * screen's rows in one grid, in feed order, titled by its first row.
 */
@HiltViewModel
class ContentGridHubViewModel @Inject constructor(
    private val getScreenModulesUseCase: GetScreenModulesUseCase,
    private val universalItemRepository: UniversalItemRepository,
) : ViewModel() {

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _items = MutableLiveData<List<UniversalItem>>()
    val items: LiveData<List<UniversalItem>> = _items

    /** A failed load of the screen or of one of its rows. */
    val errorEvent = SingleLiveEvent<Throwable>()

    /** The item picked in the grid, for the details screen. */
    val itemClickedEvent = SingleLiveEvent<UniversalItem>()

    private val disposables = CompositeDisposable()
    private var screenType: ScreenType? = null

    /** Loads [screenType]'s grid; the same type again keeps what is loaded (a view recreated), unless it failed. */
    fun load(screenType: ScreenType) {
        if (this.screenType == screenType) return
        this.screenType = screenType
        disposables += getScreenModulesUseCase.execute(screenType)
            .toSingle(emptyList())
            .flatMap { modules -> rxSingle { modules to modules.flatMap { loadItems(it) } } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (modules, items) ->
                _title.value = modules.firstOrNull()?.title.orEmpty()
                _items.value = items
            }, {
                if (this.screenType == screenType) this.screenType = null
                errorEvent.value = it
            })
    }

    fun onItemClicked(item: UniversalItem) {
        itemClickedEvent.value = item
    }

    private suspend fun loadItems(module: Module) =
        universalItemRepository.getUniversalItemsFeed(module.dataSource).items.orEmpty()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
