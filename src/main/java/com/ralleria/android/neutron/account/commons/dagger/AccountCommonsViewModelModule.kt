/*
 * Binds the two field-check use case interfaces to their implementations. The presence check is
 * built around the injected RequiredFieldValidator, which passes a field once it holds more than
 * blanks.
 */
package com.ralleria.android.neutron.account.commons.dagger

import com.ralleria.android.neutron.account.commons.entity.RequiredFieldValidator
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsFormatUseCase
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsFormatUseCaseImpl
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsPresenceUseCase
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsPresenceUseCaseImpl
import dagger.Module
import dagger.Provides

/** The account forms' field checks, for the view models of the account screens. */
@Module
class AccountCommonsViewModelModule {

    @Provides
    fun provideValidateFieldsPresenceUseCase(requiredFieldValidator: RequiredFieldValidator): ValidateFieldsPresenceUseCase =
        ValidateFieldsPresenceUseCaseImpl(requiredFieldValidator)

    /**
     * Takes no dependency, because each field reaches the format check paired with its own
     * FieldValidator when execute is called.
     */
    @Provides
    fun provideValidateFieldsFormatUseCase(): ValidateFieldsFormatUseCase = ValidateFieldsFormatUseCaseImpl()
}
