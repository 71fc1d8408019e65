/*
 * Builds one view model for each home content grid from the fetched list, keeping list order. Each
 * grid is paired with its zero-based index and passed to the factory along with the two callbacks,
 * and the results are gathered into one list.
 */
package com.quadafen.playplex.tv.home.internal.contentrows

import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.ModuleCardActionError
import com.quadafen.playplex.tv.home.internal.usecases.GetHomeContentRowsUseCase
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGrid
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModel
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import kotlin.collections.IndexedValue

internal class GetContentRowViewModelsUseCase @Inject constructor(
    private val getContentRowsUseCase: GetHomeContentRowsUseCase,
    private val contentGridViewModelFactory: HomeContentGridViewModelFactory,
) {

    /**
     * An empty fetched list gives an empty result, and a failed fetch ends the Single with that
     * error; grids [A, B] reach the factory with indices 0 and 1.
     */
    fun execute(
        onNavDirection: (HomeNavDirection) -> Unit,
        onModuleCardActionError: (ModuleCardActionError) -> Unit,
    ): Single<List<ContentGridViewModel>> =
        getContentRowsUseCase.execute()
            .map { it.withIndex().toList() }
            .flatMapObservable { Observable.fromIterable(it) }
            .map { toContentRowViewModel(it, onNavDirection, onModuleCardActionError) }
            .toList()

    /**
     * The error callback arrives here under a different parameter name but is the same function
     * passed to execute.
     */
    private fun toContentRowViewModel(
        indexedValue: IndexedValue<ContentGrid>,
        onNavDirection: (HomeNavDirection) -> Unit,
        onFeaturedCardActionError: (ModuleCardActionError) -> Unit,
    ): ContentGridViewModel =
        contentGridViewModelFactory.create(
            indexedValue.value,
            indexedValue.index,
            onNavDirection,
            onFeaturedCardActionError
        )
}
