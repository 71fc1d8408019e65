/*
 * Dagger module that sets up the name input on the profile creator screen. It describes the field
 * as an InputFieldModel, then has the injected factory turn that model into the
 * InputFieldViewModel the screen uses.
 */
package com.sybenia.playplex.tv.profile.internal.dagger

import android.content.res.Resources
import android.view.inputmethod.EditorInfo
import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModelFactory
import com.sybenia.playplex.tv.profile.R
import com.sybenia.playplex.tv.profile.internal.utils.EmptyValidator
import dagger.Module
import dagger.Provides

@Module
internal class ProfileCreatorModule {

    @Provides
    fun provideInputFieldModel(): InputFieldModel {
        // Validation is on, with EmptyValidator as the only rule, and errors are cleared as soon
        // as the text changes. The keyboard shows a Done action.
        return InputFieldModel(
            extraKey = "EXTRA_USER_NAME",
            hintRes = R.string.profile_creator_user_name,
            imeOptions = EditorInfo.IME_ACTION_DONE,
            validationEnabled = true,
            clearErrorOnTextChanged = true,
            validators = listOf(EmptyValidator),
        )
    }

    @Provides
    fun provideInputFieldViewModel(
        factory: InputFieldViewModelFactory,
        model: InputFieldModel,
        resources: Resources,
    ): InputFieldViewModel {
        // The message goes in as a lambda, so the string is only read from Resources when the
        // factory invokes it.
        return factory.create(
            model,
            { resources.getString(R.string.profile_creator_enter_child_first_name) },
        )
    }
}
