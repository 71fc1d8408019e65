package com.sybenia.playplex.input.validation.integrationapi

import com.sybenia.playplex.input.validation.internal.InputValidatorProviderImpl
import com.sybenia.playplex.input.validation.internal.MatchValidatorImpl
import com.sybenia.playplex.input.validation.internal.error.InputValidatorErrorMessageMapperImpl
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorErrorMessageMapper
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorProvider
import com.sybenia.playplex.tv.modulesapi.input.validation.MatchValidator
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Binds all the dependencies for input validation:
 * - [InputValidatorProvider].
 * - [InputValidatorErrorMessageMapper].
 * - [MatchValidator].
 */
@Module
abstract class InputValidationModule {

    /**
     * Unscoped, so a new provider may be made per injection; that costs nothing because every
     * provider hands out the same validator objects.
     */
    @Binds
    internal abstract fun bindInputValidatorProvider(
        impl: InputValidatorProviderImpl
    ): InputValidatorProvider

    /**
     * Also unscoped, unlike the match validator below.
     */
    @Binds
    internal abstract fun bindInputValidatorErrorMessageMapper(
        impl: InputValidatorErrorMessageMapperImpl
    ): InputValidatorErrorMessageMapper

    /**
     * Singleton so that the inputs remembered by [MatchValidatorImpl] keep their state
     * and the same validator object is shared between views.
     */
    @Singleton
    @Binds
    internal abstract fun bindMatchValidator(
        impl: MatchValidatorImpl
    ): MatchValidator
}
