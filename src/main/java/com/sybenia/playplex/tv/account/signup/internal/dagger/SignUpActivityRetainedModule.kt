/*
 * Dagger module that builds the sign-up form's input fields. It first builds the grown-up name,
 * email and password models, each under a @Named key, and then one view model per field that wraps
 * the model of the matching name with its error display. The email and password positions come
 * from provideFieldCount. With the name field they are fields 2 and 3 of 3, and without it they
 * are fields 1 and 2 of 2. The name model is always set as field 1 of 3, whatever the config says.
 */
package com.sybenia.playplex.tv.account.signup.internal.dagger

import android.content.res.Resources
import android.view.inputmethod.EditorInfo
import com.sybenia.playplex.tv.account.signup.R
import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModelFactory
import com.sybenia.playplex.tv.modulesapi.input.KeyboardParams
import com.sybenia.playplex.tv.modulesapi.input.model.EmailInputModelFactory
import com.sybenia.playplex.tv.modulesapi.input.model.InputModelImeOperation
import com.sybenia.playplex.tv.modulesapi.input.model.PasswordInputModelFactory
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorErrorMessageMapper
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorProvider
import com.sybenia.shared.android.util.text.Text
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * Field count when the grown-up name field is part of the form. The name model uses this value
 * directly.
 */
private const val TOTAL_FIELDS_KIDS_APP = 3

/**
 * Field count when only email and password are shown.
 */
private const val TOTAL_FIELDS_GROWNUP_APP = 2

const val SIGN_UP_GROWNUP_NAME_MODEL = "signup_grownupNameModel"

const val SIGN_UP_EMAIL_MODEL = "signup_emailModel"

const val SIGN_UP_PASSWORD_MODEL = "signup_passwordModel"

/**
 * The view model names are the qualifiers that injection sites must request to get each field's
 * InputFieldViewModel.
 */
const val SIGN_UP_VIEW_GROWNUP_NAME = "signup_grownupName"

const val SIGN_UP_VIEW_EMAIL = "signup_email"

const val SIGN_UP_VIEW_PASSWORD = "signup_password"

@Module
class SignUpActivityRetainedModule {

    /**
     * The empty-input validator is the only one attached here. The field position is fixed at 1 of
     * TOTAL_FIELDS_KIDS_APP and does not read TvFeaturesConfig.
     */
    @Provides
    @Named(SIGN_UP_GROWNUP_NAME_MODEL)
    fun provideGrownupNameInputModel(inputValidatorProvider: InputValidatorProvider): InputFieldModel =
        InputFieldModel(
            extraKey = "EXTRA_GROWNUP_NAME",
            hintRes = R.string.tv_account_signup_entry_grownup_name,
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            clearErrorOnTextChanged = false,
            clearErrorOnAction = true,
            hideKeyboardOnPreviousAction = true,
            validators = listOf(inputValidatorProvider.emptyValidator),
            keyboardParams = listOf(KeyboardParams.FieldNumber(1), KeyboardParams.FieldCount(TOTAL_FIELDS_KIDS_APP)),
        )

    @Provides
    @Named(SIGN_UP_EMAIL_MODEL)
    fun provideEmailInputModel(
        tvFeaturesConfig: TvFeaturesConfig,
        emailInputModelFactory: EmailInputModelFactory
    ): InputFieldModel {
        // Email sits just before the last field. For example, with grownupNameRequired the count
        // is 3, giving field 2 of 3. Otherwise the count is 2, giving field 1 of 2.
        val numberOfFields = provideFieldCount(tvFeaturesConfig)
        return emailInputModelFactory.create(
            InputModelImeOperation.NEXT,
            true,
            true,
            true,
            keyboardParams = listOf(
                KeyboardParams.FieldNumber(numberOfFields - 1),
                KeyboardParams.FieldCount(numberOfFields)
            )
        )
    }

    @Provides
    @Named(SIGN_UP_PASSWORD_MODEL)
    fun providePasswordInputModel(
        tvFeaturesConfig: TvFeaturesConfig,
        passwordInputModelFactory: PasswordInputModelFactory
    ): InputFieldModel {
        // Password is always the last field, so it is field 3 of 3 or field 2 of 2.
        val numberOfFields = provideFieldCount(tvFeaturesConfig)
        return passwordInputModelFactory.create(
            hintResId = R.string.tv_account_signup_password_hint,
            clearErrorOnTextChanged = false,
            clearErrorOnAction = true,
            hideKeyboardOnPreviousAction = true,
            keyboardParams = listOf(
                KeyboardParams.FieldNumber(numberOfFields),
                KeyboardParams.FieldCount(numberOfFields)
            )
        )
    }

    /**
     * The name field's errors are shown by GrownupNameInputFunction, which reads strings from
     * Resources instead of using the validator error mapper.
     */
    @Provides
    @Named(SIGN_UP_VIEW_GROWNUP_NAME)
    fun provideGrownupNameInputViewModel(
        factory: InputFieldViewModelFactory,
        @Named(SIGN_UP_GROWNUP_NAME_MODEL)
        model: InputFieldModel,
        resources: Resources
    ): InputFieldViewModel =
        factory.create(model, onShowError = GrownupNameInputFunction(resources))

    /**
     * Email errors are turned into text by the shared validator error mapper.
     */
    @Provides
    @Named(SIGN_UP_VIEW_EMAIL)
    fun provideEmailInputViewModel(
        factory: InputFieldViewModelFactory,
        @Named(SIGN_UP_EMAIL_MODEL)
        model: InputFieldModel,
        inputValidatorErrorMessageMapper: InputValidatorErrorMessageMapper
    ): InputFieldViewModel =
        factory.create(model, onShowError = EmailInputFunction(inputValidatorErrorMessageMapper))

    /**
     * This is the only view model here with a default error text and with selectAllOnError set.
     * The default text is resolved once when provided, with empty "br" and "prefix" arguments and
     * " • " as the separator.
     */
    @Provides
    @Named(SIGN_UP_VIEW_PASSWORD)
    fun providePasswordInputViewModel(
        factory: InputFieldViewModelFactory,
        @Named(SIGN_UP_PASSWORD_MODEL)
        model: InputFieldModel,
        resources: Resources,
        inputValidatorErrorMessageMapper: InputValidatorErrorMessageMapper
    ): InputFieldViewModel =
        factory.create(
            model,
            onShowError = PasswordInputFunction(inputValidatorErrorMessageMapper),
            defaultErrorText = Text.of(
                R.string.tv_account_signup_password_subtitle_default,
                "br" to "",
                "prefix" to "",
                "separator" to " • "
            ).get(resources),
            selectAllOnError = true
        )

    // The grown-up name field is only shown when required, which adds one field to the form
    private fun provideFieldCount(tvFeaturesConfig: TvFeaturesConfig): Int = with(tvFeaturesConfig) {
        // Only grownupNameRequired is read, and it is read again each time the email or password
        // model is provided.
        when {
            grownupNameRequired -> TOTAL_FIELDS_KIDS_APP
            else -> TOTAL_FIELDS_GROWNUP_APP
        }
    }
}
