package com.ralleria.android.neutron.modulesapi.domain.usecase

/**
 * The items of a collection. The enhanced details' tertiary data factory only hands it on to its
 * delegate (not in the tree), so no caller tells its members.
 */
interface GetCollectionItemsUseCase
