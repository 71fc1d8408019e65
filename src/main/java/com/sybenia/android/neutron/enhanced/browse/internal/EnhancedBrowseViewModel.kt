package com.sybenia.android.neutron.enhanced.browse.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.model.screen.getScreen
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.sybenia.shared.livedata.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

/** One category of the browse screen: a configured screen, by its name. */
data class BrowseCategory(val screenType: ScreenType, val title: String)

/**
 * The enhanced browse screen: its categories (the configured series, movies and specials screens,
 * in that order) and the items of the selected one (all its rows' items in feed order). The first
 * category is selected at the start; a failed load shows the error, whose retry loads it again.
 */
open class EnhancedBrowseViewModel @Inject constructor(
    appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val getScreenModulesUseCase: GetScreenModulesUseCase,
    private val universalItemRepository: UniversalItemRepository,
) : ViewModel() {

    val categories: List<BrowseCategory> = CATEGORY_TYPES.mapNotNull { type ->
        appConfigurationHolder.get().screensConfiguration.screens.getScreen(type)?.let { BrowseCategory(type, it.name) }
    }

    private val _selectedBrowseCategory = MutableLiveData<BrowseCategory>()
    val selectedBrowseCategory: LiveData<BrowseCategory> = _selectedBrowseCategory

    private val _items = MutableLiveData<List<UniversalItem>>()
    val items: LiveData<List<UniversalItem>> = _items

    private val _errorVisible = MutableLiveData(false)
    val errorVisible: LiveData<Boolean> = _errorVisible

    /** The item picked in the grid, for its details screen. */
    val itemClickedEvent = SingleLiveEvent<UniversalItem>()

    private val disposables = CompositeDisposable()

    init {
        categories.firstOrNull()?.let(::select)
    }

    fun onCategorySelected(index: Int) {
        categories.getOrNull(index)?.takeIf { it != _selectedBrowseCategory.value }?.let(::select)
    }

    fun onItemClicked(item: UniversalItem) {
        itemClickedEvent.value = item
    }

    fun onRetry() {
        _selectedBrowseCategory.value?.let(::select)
    }

    private fun select(category: BrowseCategory) {
        _selectedBrowseCategory.value = category
        _errorVisible.value = false
        disposables.clear()
        disposables += getScreenModulesUseCase.execute(category.screenType)
            .toSingle(emptyList())
            .flatMap { modules -> rxSingle { modules.flatMap { loadItems(it) } } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _items.value = it }, {
                _items.value = emptyList()
                _errorVisible.value = true
            })
    }

    private suspend fun loadItems(module: Module) =
        universalItemRepository.getUniversalItemsFeed(module.dataSource).items.orEmpty()

    override fun onCleared() {
        disposables.clear()
    }

    private companion object {
        val CATEGORY_TYPES = listOf(ScreenType.SERIES, ScreenType.MOVIES, ScreenType.SPECIALS)
    }
}
