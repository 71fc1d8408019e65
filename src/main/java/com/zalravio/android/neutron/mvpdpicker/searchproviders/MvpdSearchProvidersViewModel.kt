package com.zalravio.android.neutron.mvpdpicker.searchproviders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.auth.api.mvpd.model.MvpdEntity
import com.ralleria.android.neutron.modulesapi.auth.ui.MvpdData
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetAllMvpdsDetailsUseCase
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.combineLatest
import com.zalravio.android.neutron.mvpdpicker.searchproviders.reporting.MvpdSearchReporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The provider search: every TV provider is loaded once; [searchText] narrows them to the ones
 * whose name holds it (any case), none while it is blank. A picked result is the provider to sign
 * in with ([mvpdProviderSelected]).
 */
open class MvpdSearchProvidersViewModel @Inject constructor(
    getAllMvpdsDetailsUseCase: GetAllMvpdsDetailsUseCase,
    private val mvpdSearchReporter: MvpdSearchReporter,
) : ViewModel() {

    val searchText = MutableLiveData("")

    private val allProviders = MutableLiveData<List<MvpdEntity>>(emptyList())

    /** The providers the search text finds, in the backend's order. */
    protected val foundProviders: LiveData<List<MvpdEntity>> = allProviders.combineLatest(searchText) { providers, text ->
        val query = text.orEmpty().trim()
        if (query.isEmpty()) emptyList() else providers.orEmpty().filter { it.primaryName.contains(query, ignoreCase = true) }
    }

    val mvpdProviderSelected = SingleLiveEvent<MvpdData>()

    private val disposables = CompositeDisposable()

    init {
        // A failed load leaves the search with nothing to find.
        disposables += getAllMvpdsDetailsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> result.successData?.let { allProviders.value = it.providers } }, { })
    }

    /** [position] indexes the found providers as they are now. */
    fun onMvpdPicked(position: Int) {
        foundProviders.value?.getOrNull(position)?.let {
            mvpdSearchReporter.onMvpdSelected(it.primaryName)
            mvpdProviderSelected.value = MvpdData(it.code, it.pickerLogoUrl, it.primaryName)
        }
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
