/*
 * Returns the configured page size from the cached configuration. It falls back to 25 when the
 * configured value is 0, and also when reading the cached configuration emits an error.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageSizeUseCase
import com.quadafen.playplex.domain.Repository
import io.reactivex.Single
import javax.inject.Inject

class GetPageSizeUseCaseImpl @Inject constructor(
    private val repository: Repository
): GetPageSizeUseCase {

    companion object {
        const val DEFAULT_PAGE_SIZE = 25
    }

    override fun execute(): Single<Int> {
        return repository.cachedConfiguration
            .map {
                it.pageSize.defaultWhenZero(DEFAULT_PAGE_SIZE)
            }
            .onErrorReturnItem(DEFAULT_PAGE_SIZE)
    }

    private fun Int.defaultWhenZero(other: Int): Int = if (this == 0) other else this
}
