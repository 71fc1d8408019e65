/*
 * Adapts the coroutine-based universal-item source for Rx callers. Its item flow becomes an
 * Observable, and each fetch call becomes a Completable that starts on the io dispatcher as soon
 * as it is called. The factory only wires the repository, the configuration use case and the
 * dispatcher into that pair.
 */
package com.ralleria.android.neutron.domain.usecase.internal.pagination

import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSourceRx
import com.ralleria.android.neutron.modulesapi.domain.usecase.UniversalItemPagedItemsSource
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable
import javax.inject.Inject

/** Makes the paged source of a feed, read through the universal item repository. */
class UniversalItemPagedSourceFactoryImpl @Inject constructor(
    private val universalItemRepository: UniversalItemRepository,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val dispatcher: CoroutineDispatcherProvider
) : PagedItemsSourceFactory {

    /**
     * The cached flag goes unchanged to the inner source, which decides what caching means.
     */
    override fun createRx(dataSource: String, cached: Boolean): PagedItemsSourceRx =
        UniversalItemPagedItemsSourceRx(
            UniversalItemPagedItemsSourceImpl(dataSource, cached, universalItemRepository, getAppConfigurationUseCase),
            dispatcher
        )
}

/** A paged source for Rx callers: each fetch runs on the io dispatcher when called. */
internal class UniversalItemPagedItemsSourceRx(
    private val source: UniversalItemPagedItemsSource,
    private val dispatcher: CoroutineDispatcherProvider
) : PagedItemsSourceRx {

    /**
     * Each subscriber gets its own collection of the flow, running on the io dispatcher.
     */
    override val items: Observable<List<UniversalItem>> = source.items.asObservable(dispatcher.io())

    override fun fetchFirstPage(onError: (Throwable) -> Unit): Disposable = run(onError) { source.fetchFirstPage() }

    override fun fetchNextPage(onError: (Throwable) -> Unit): Disposable = run(onError) { source.fetchNextPage() }

    /**
     * itemCount goes unchanged to the inner source, which decides how many pages that takes.
     */
    override fun fetchAtLeastItems(itemCount: Int, onError: (Throwable) -> Unit): Disposable =
        run(onError) { source.fetchAtLeastItems(itemCount) }

    /**
     * Subscribes at once and returns the subscription, so disposing it cancels a fetch still
     * running. Success is ignored, and any thrown error reaches only onError.
     */
    private fun run(onError: (Throwable) -> Unit, fetch: suspend () -> Unit): Disposable =
        rxCompletable(dispatcher.io()) { fetch() }.subscribe({}, onError)
}
