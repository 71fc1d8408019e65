/*
 * Builds the three password fields for the change-password form. Each field has an InputFieldModel
 * and an InputFieldViewModel wrapping it, and the two are paired through matching @Named
 * qualifiers. Every view model turns validation results into text through
 * AccountEditInputErrorMessage and selects the whole entry when an error shows.
 */
package com.sybenia.playplex.tv.account.edit.internal.changepassword

import com.sybenia.playplex.tv.account.edit.R
import com.sybenia.playplex.tv.account.edit.internal.validator.AccountEditInputErrorMessage
import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModelFactory
import com.sybenia.playplex.tv.modulesapi.input.InputValidator
import com.sybenia.playplex.tv.modulesapi.input.KeyboardParams
import com.sybenia.playplex.tv.modulesapi.input.model.InputModelImeOperation
import com.sybenia.playplex.tv.modulesapi.input.model.PasswordInputModelFactory
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorProvider
import com.sybenia.playplex.tv.modulesapi.input.validation.MatchValidator
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ChangePasswordActivityRetainedModule {

    /**
     * All three providers build their view models the same way and differ only in which named
     * model they wrap; CHANGE_PASSWORD, NEW_PASSWORD and CONFIRM_PASSWORD are the keys
     * ChangePasswordViewModel can inject them by.
     */
    @Provides
    @Named(CHANGE_PASSWORD)
    fun provideCurrentPasswordInputViewModel(
        factory: InputFieldViewModelFactory,
        @Named("changePasswordModel") model: InputFieldModel,
        accountEditInputErrorMessage: AccountEditInputErrorMessage
    ): InputFieldViewModel = factory.create(model, onShowError = { accountEditInputErrorMessage.getErrorMessage(it) }, selectAllOnError = true)

    @Provides
    @Named(NEW_PASSWORD)
    fun provideNewPasswordInputViewModel(
        factory: InputFieldViewModelFactory,
        @Named("newPasswordModel") model: InputFieldModel,
        accountEditInputErrorMessage: AccountEditInputErrorMessage
    ): InputFieldViewModel = factory.create(model, onShowError = { accountEditInputErrorMessage.getErrorMessage(it) }, selectAllOnError = true)

    @Provides
    @Named(CONFIRM_PASSWORD)
    fun provideConfirmPasswordInputViewModel(
        factory: InputFieldViewModelFactory,
        @Named("confirmPasswordModel") model: InputFieldModel,
        accountEditInputErrorMessage: AccountEditInputErrorMessage
    ): InputFieldViewModel = factory.create(model, onShowError = { accountEditInputErrorMessage.getErrorMessage(it) }, selectAllOnError = true)

    /**
     * Current-password field: only the match validator, IME action NEXT so the keyboard moves on,
     * and position 1 of 3 in the keyboard parameters. clearErrorOnTextChanged drops a shown error
     * as soon as the user edits the text.
     */
    @Provides
    @Named("changePasswordModel")
    fun provideCurrentPasswordModel(
        passwordInputModelFactory: PasswordInputModelFactory,
        matchValidator: MatchValidator
    ): InputFieldModel = passwordInputModelFactory.create(
        "EXTRA_CURRENT_PASSWORD",
        R.string.tv_account_edit_password_hint,
        InputModelImeOperation.NEXT,
        clearErrorOnTextChanged = true,
        validators = listOf(matchValidator),
        keyboardParams = listOf(KeyboardParams.FieldNumber(1), KeyboardParams.FieldCount(3))
    )

    /**
     * New-password field: it must pass the password rules from inputValidatorProvider as well as
     * the shared match validator, in that list order, and it sits at position 2 of 3.
     */
    @Provides
    @Named("newPasswordModel")
    fun provideNewPasswordModel(
        inputValidatorProvider: InputValidatorProvider,
        passwordInputModelFactory: PasswordInputModelFactory,
        matchValidator: MatchValidator
    ): InputFieldModel = passwordInputModelFactory.create(
        "EXTRA_NEW_PASSWORD",
        R.string.tv_account_edit_new_password_entry_title,
        InputModelImeOperation.NEXT,
        clearErrorOnTextChanged = true,
        validators = listOf<InputValidator>(inputValidatorProvider.passwordValidator, matchValidator),
        keyboardParams = listOf(KeyboardParams.FieldNumber(2), KeyboardParams.FieldCount(3))
    )

    /**
     * Confirm field: no IME operation is passed, so the factory's default applies as the last of
     * the three fields. Adding or removing a field means updating every FieldNumber and
     * FieldCount.
     */
    @Provides
    @Named("confirmPasswordModel")
    fun provideConfirmPasswordModel(
        passwordInputModelFactory: PasswordInputModelFactory,
        matchValidator: MatchValidator
    ): InputFieldModel = passwordInputModelFactory.create(
        "EXTRA_CONFIRM_PASSWORD",
        R.string.tv_account_edit_confirm_password_entry_title,
        clearErrorOnTextChanged = true,
        validators = listOf(matchValidator),
        keyboardParams = listOf(KeyboardParams.FieldNumber(3), KeyboardParams.FieldCount(3))
    )
}
