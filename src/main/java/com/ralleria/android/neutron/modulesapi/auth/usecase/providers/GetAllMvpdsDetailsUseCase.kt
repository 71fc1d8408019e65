package com.ralleria.android.neutron.modulesapi.auth.usecase.providers

/**
 * The details of every TV provider, for the provider search. Only the factories of the search's
 * view models name it (the view models are not in the tree), so no caller tells its members.
 */
interface GetAllMvpdsDetailsUseCase
