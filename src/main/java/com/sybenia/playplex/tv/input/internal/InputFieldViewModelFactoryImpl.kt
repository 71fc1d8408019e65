/*
 * Implements InputFieldViewModelFactory by building an InputFieldViewModelImpl from the per-field
 * arguments plus the KeyboardManager injected once into this factory.
 */
package com.sybenia.playplex.tv.input.internal

import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModelFactory
import com.sybenia.playplex.tv.modulesapi.input.InputValidator
import com.sybenia.shared.android.ui.keyboard.KeyboardManager

class InputFieldViewModelFactoryImpl(
    private val keyboardManager: KeyboardManager
) : InputFieldViewModelFactory {
    override fun create(
        model: InputFieldModel,
        onShowError: (InputValidator) -> CharSequence,
        onFullScreenError: ((InputValidator) -> Unit)?,
        defaultErrorText: CharSequence,
        selectAllOnError: Boolean
    ): InputFieldViewModel {
        // Arguments are passed in a different order from the create signature, with
        // keyboardManager inserted fourth, so reordering either list must keep them matched.
        return InputFieldViewModelImpl(model, onShowError, onFullScreenError, keyboardManager, defaultErrorText, selectAllOnError)
    }
}
