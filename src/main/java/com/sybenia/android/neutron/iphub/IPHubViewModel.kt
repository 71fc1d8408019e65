package com.sybenia.android.neutron.iphub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.ScreenRepository
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.sybenia.android.neutron.iphub.header.HeaderViewModel
import com.sybenia.android.neutron.iphub.rows.carousel.CardDataFactory
import com.sybenia.android.neutron.iphub.rows.carousel.CarouselViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The IP hub of a brand or franchise: the screen at the argument [ARG_SCREEN_URL], shown as a
 * header with the screen's name and one carousel per row (module) of the screen.
 */
@HiltViewModel
class IPHubViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val screenRepository: ScreenRepository,
    private val universalItemRepository: UniversalItemRepository,
    private val cardDataFactory: CardDataFactory,
) : ViewModel() {

    private val _header = MutableLiveData<HeaderViewModel>()
    val header: LiveData<HeaderViewModel> = _header

    private val _carousels = MutableLiveData<List<CarouselViewModel>>()
    val carousels: LiveData<List<CarouselViewModel>> = _carousels

    /** A failed load of the screen. */
    val errorEvent = SingleLiveEvent<Throwable>()

    /** The item of a clicked card, for its details. */
    val itemClickedEvent = SingleLiveEvent<UniversalItem>()

    /** Back pressed on a hub that handles back itself (the phone's): the hub closes. */
    val closeEvent = SingleLiveEvent<Unit>()

    init {
        savedStateHandle.get<String>(ARG_SCREEN_URL)?.let { load(it) }
    }

    fun onBackPressed() {
        closeEvent.value = Unit
    }

    private fun load(screenUrl: String) {
        viewModelScope.launch {
            runCatching { screenRepository.getScreen(screenUrl).screen }
                .onSuccess { screen ->
                    _header.value = HeaderViewModel(screen.name)
                    _carousels.value = screen.modules.map { module ->
                        CarouselViewModel(module, universalItemRepository, cardDataFactory, viewModelScope) { itemClickedEvent.value = it }
                    }
                }
                .onFailure { errorEvent.value = it }
        }
    }

    companion object {
        /** The fragment argument with the address of the hub's screen. */
        const val ARG_SCREEN_URL = "screenUrl"

        /** The fragment argument with the mgid of the item the hub was opened from. */
        const val ARG_MGID = "mgid"
    }
}
