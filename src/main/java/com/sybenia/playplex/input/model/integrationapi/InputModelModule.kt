/*
 * Binds the internal email and password input model factory implementations to their public
 * interfaces, so consumers inject EmailInputModelFactory or PasswordInputModelFactory without
 * referencing the internal classes. Dagger must be able to construct each implementation for these
 * bindings to resolve.
 */
package com.sybenia.playplex.input.model.integrationapi

import com.sybenia.playplex.input.model.internal.EmailInputModelFactoryImpl
import com.sybenia.playplex.input.model.internal.PasswordInputModelFactoryImpl
import com.sybenia.playplex.tv.modulesapi.input.model.EmailInputModelFactory
import com.sybenia.playplex.tv.modulesapi.input.model.PasswordInputModelFactory

import dagger.Binds
import dagger.Module

@Module
abstract class InputModelModule {

    @Binds
    internal abstract fun bindEmailInputModelFactory(impl: EmailInputModelFactoryImpl): EmailInputModelFactory

    @Binds
    internal abstract fun bindPasswordInputModelFactory(impl: PasswordInputModelFactoryImpl): PasswordInputModelFactory
}
