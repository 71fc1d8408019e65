package com.ralleria.android.neutron.modulesapi.domain.usecase

import io.reactivex.Single

/**
 * The number of items a paged feed asks for at once.
 */
interface GetPageSizeUseCase {
    fun execute(): Single<Int>
}
