package com.sybenia.playplex.tv.modulesapi.input

import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.LiveData
import com.sybenia.shared.livedata.NonNullMutableLiveData
import io.reactivex.Observable

/**
 * A text input field of a form: its text, its error, and what happens on the keyboard's actions.
 * [linkedInput] shows and clears its error together with this one.
 */
interface InputFieldViewModel {
    val inputText: NonNullMutableLiveData<String>
    val inputType: Int
    val errorVisible: NonNullMutableLiveData<Boolean>
    var canBeFocusable: LiveData<Boolean>

    /** Validates now; a failure shows its error. */
    val hasPassedValidation: Boolean
    val isEmpty: Boolean

    /** Fires (debounced) when an action found the text invalid. */
    val errorUpdates: Observable<Unit>

    /** Handles a failed validation instead of showing the error in the field. */
    var onErrorAction: ((InputValidator) -> Unit)?
    var onDoneAction: InputActionListener?
    var onNextAction: InputActionListener?
    var onFocusChangeListener: ((View, Boolean) -> Unit)?
    var onKeyAction: ((Int) -> Unit)?
    var linkedInput: InputFieldViewModel?

    fun showError(message: CharSequence)

    fun clearError()

    /** An IME action or key on the field; true when it was consumed. */
    fun onAction(view: View, actionId: Int, keyEvent: KeyEvent?): Boolean

    /** The first validator the text fails, null when it passes. */
    fun validate(): InputValidator?
}
