/*
 * Dagger bindings for the reset screen: the ResetModel comes from ResetModelMapper, and the email
 * input view model is built from a named email field model plus the validator's error message
 * mapper.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange

import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModelFactory
import com.sybenia.playplex.tv.modulesapi.input.model.EmailInputModelFactory
import com.sybenia.playplex.tv.modulesapi.input.model.InputModelImeOperation
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorErrorMessageMapper
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
internal class ResetViewModelModule {
    @Provides
    fun provideResetModel(resetModelMapper: ResetModelMapper): ResetModel = resetModelMapper.map()

    @Provides
    @Named(
        value = EMAIL_INPUT_FIELD_VIEWMODEL
    )
    /**
     * The mapper's map function is passed as a reference, so the factory-built view model turns
     * validation errors into messages through it.
     */
    fun provideEmailInputViewModel(
        factory: InputFieldViewModelFactory,
        @Named(value = EMAIL_INPUT_FIELD_MODEL) model: InputFieldModel,
        errorMessageMapper: InputValidatorErrorMessageMapper
    ): InputFieldViewModel = factory.create(model, errorMessageMapper::map)

    @Provides
    @Named(value = EMAIL_INPUT_FIELD_MODEL)
    fun provideEmailInputModel(emailInputModelFactory: EmailInputModelFactory): InputFieldModel =
        emailInputModelFactory.create(
            InputModelImeOperation.DONE,
            true,
            false,
            true
        )
}

private const val EMAIL_INPUT_FIELD_MODEL = "emailInputFieldModel"
/**
 * Not private because ResetViewModel, in another file, uses this name to qualify its injected
 * input view model.
 */
const val EMAIL_INPUT_FIELD_VIEWMODEL = "emailInputFieldViewModel"
