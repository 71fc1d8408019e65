/*
 * Dagger module that builds the sign-in screen's email and password input fields. Each field takes
 * two provider steps: a factory creates an InputFieldModel bound under a @Named qualifier, then a
 * view-model provider injects that same qualified model and wraps it in an InputFieldViewModel.
 * That view model sends validation errors through InputValidatorErrorMessageMapper. The qualifier
 * strings are the constants in SignInActivityRetainedModuleKt, so each model name and its
 * view-model injection point must stay paired.
 */
package com.sybenia.playplex.tv.account.signin.internal

import android.content.res.Resources
import com.sybenia.playplex.tv.account.signin.R
import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModelFactory
import com.sybenia.playplex.tv.modulesapi.input.KeyboardParams
import com.sybenia.playplex.tv.modulesapi.input.model.EmailInputModelFactory
import com.sybenia.playplex.tv.modulesapi.input.model.InputModelImeOperation
import com.sybenia.playplex.tv.modulesapi.input.model.PasswordInputModelFactory
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorErrorMessageMapper
import com.sybenia.shared.android.util.text.Text
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class SignInActivityRetainedModule {

    @Provides
    @Named(SIGN_IN_EMAIL_MODEL)
    fun provideEmailInputModel(
        emailInputModelFactory: EmailInputModelFactory,
    ): InputFieldModel {
        // Email is field 1 of 2 with the NEXT IME operation and validation on; its FieldNumber and
        // FieldCount must agree with the password field's 2 of 2, since both describe one
        // two-field form.
        return emailInputModelFactory.create(
            imeOperation = InputModelImeOperation.NEXT,
            validationEnabled = true,
            clearErrorOnAction = true,
            hideKeyboardOnPreviousAction = true,
            keyboardParams = listOf(
                KeyboardParams.FieldNumber(1),
                KeyboardParams.FieldCount(2),
            ),
        )
    }

    @Provides
    @Named(SIGN_IN_PASSWORD_MODEL)
    fun providePasswordInputModel(
        passwordInputModelFactory: PasswordInputModelFactory,
    ): InputFieldModel {
        // Password is field 2 of 2 and passes clearErrorOnTextChanged = false, so by its flags
        // typing does not clear a shown error and only clearErrorOnAction does.
        return passwordInputModelFactory.create(
            hintResId = R.string.tv_account_signin_password_hint,
            clearErrorOnTextChanged = false,
            clearErrorOnAction = true,
            hideKeyboardOnPreviousAction = true,
            keyboardParams = listOf(
                KeyboardParams.FieldNumber(2),
                KeyboardParams.FieldCount(2),
            ),
        )
    }

    @Provides
    @Named(SIGN_IN_VIEW_EMAIL)
    fun provideEmailInputViewModel(
        factory: InputFieldViewModelFactory,
        @Named(SIGN_IN_EMAIL_MODEL)
        model: InputFieldModel,
        inputErrorMessageMapper: InputValidatorErrorMessageMapper,
    ): InputFieldViewModel {
        // The email view model gets only the model and the error-mapping lambda, while the
        // password provider passes extra positional arguments.
        return factory.create(
            model,
            { inputErrorMessageMapper.map(it) },
        )
    }

    @Provides
    @Named(SIGN_IN_VIEW_PASSWORD)
    fun providePasswordInputViewModel(
        factory: InputFieldViewModelFactory,
        @Named(SIGN_IN_PASSWORD_MODEL)
        model: InputFieldModel,
        resources: Resources,
        inputErrorMessageMapper: InputValidatorErrorMessageMapper,
    ): InputFieldViewModel {
        // The null and true fill factory parameters not named here. The subtitle is resolved from
        // resources once, when provided, with the br and prefix placeholders set empty and the
        // separator set to a spaced bullet.
        return factory.create(
            model,
            { inputErrorMessageMapper.map(it) },
            null,
            Text.of(
                R.string.tv_account_signin_password_subtitle_default,
                "br" to "",
                "prefix" to "",
                "separator" to " \u2022 ",
            )
                .get(resources),
            true,
        )
    }
}
