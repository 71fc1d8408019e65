package com.ralleria.android.neutron.modulesapi.domain.usecase

/**
 * The items of one page of a feed. Only the factory of a paged list factory names it (the class
 * is not in the tree), so no caller tells its members.
 */
interface GetPageItemsUseCase
