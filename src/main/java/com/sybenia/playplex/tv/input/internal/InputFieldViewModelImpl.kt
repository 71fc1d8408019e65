/*
 * Backs a TV text input field: it holds the entered text as LiveData, derives error and cursor
 * state for the view, and routes IME actions and key presses to listeners set by the caller. Text
 * enters through afterTextChanged, while onAction clears errors, picks the matching listener,
 * validates on demand and signals failures through errorUpdates. Reading hasPassedValidation runs
 * the model's validators and shows or reports the first failure. Error visibility is copied onto
 * linkedInput, so paired fields show and clear errors together.
 */
package com.sybenia.playplex.tv.input.internal

import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.playplex.tv.input.R
import com.sybenia.playplex.tv.modulesapi.input.InputActionListener
import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel
import com.sybenia.playplex.tv.modulesapi.input.InputValidator
import com.sybenia.shared.android.databinding.BindingAction
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.ui.keyboard.KeyboardManager
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Failure signals arriving less than this many milliseconds apart collapse into a single emission
 * of errorUpdates.
 */
private const val ERROR_EMITTER_DEBOUNCE_TIME = 500L

internal class InputFieldViewModelImpl(
    private val model: InputFieldModel,
    private val onShowError: (InputValidator) -> CharSequence,
    private val onFullScreenError: ((InputValidator) -> Unit)?,
    private val keyboardManager: KeyboardManager,
    private val defaultErrorText: CharSequence = "",
    private val selectAllOnError: Boolean = false
) : InputFieldViewModel {
    // raw text passed to this impl
    override val inputText = mutableLiveData("")
    override val inputType = model.inputType
    override val errorVisible = mutableLiveData(false)

    override var canBeFocusable: LiveData<Boolean> = mutableLiveData(true)

    /**
     * Each read re-runs validation through failedValidator, so it also shows or reports the error
     * as a side effect.
     */
    override val hasPassedValidation get() = failedValidator == null

    override val isEmpty: Boolean get() = inputText.value.isEmpty()

    private val errorUpdatesSubject = PublishSubject.create<Unit>()
    override val errorUpdates = errorUpdatesSubject.debounce(ERROR_EMITTER_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)

    // current text to be shown to the view
    val displayedText: LiveData<String> = inputText.map { it }

    // text to be shown to the view in case of error
    val errorText = mutableLiveData(defaultErrorText)

    // text appearance style, depending on whether the error is visible
    val errorTextAppearance = errorVisible.map {
        if (it) {
            R.style.TvInputFieldErrorText
        } else {
            R.style.TvInputFieldSubtitleText
        }
    }

    val inputClickAction: BindingAction? = null
    override var onErrorAction: ((InputValidator) -> Unit)? = null
    override var onDoneAction: InputActionListener? = null
    override var onNextAction: InputActionListener? = null
    override var onFocusChangeListener: ((View, Boolean) -> Unit)? = null
    override var onKeyAction: ((Int) -> Unit)? = null
    override var linkedInput: InputFieldViewModel? = null

    val hintResId = model.hintRes

    val keyboardParams = model.keyboardParams

    /**
     * the IME options of the keyboard
     */
    val imeOptions = model.imeOptions

    val isFireDevice = AmazonDeviceDetector.isAmazonDevice()

    // true while an error is shown or the selection lies inside the text
    val cursorVisible = mutableLiveData(false)

    /**
     * Always returns false, so the key event is not consumed here and the EditText still handles
     * it.
     */
    val onKeyListener = View.OnKeyListener { _: View?, keyCode: Int, _: KeyEvent? ->
        onKeyAction?.invoke(keyCode)
        false
    }

    fun onSelectionChanged(editText: EditText, selectionStart: Int, selectionEnd: Int) {
        // A position counts only before the last character: with text of length 5, selection 2
        // gives true, while a cursor at 5 gives false unless an error is visible; empty text
        // leaves only the error state.
        cursorVisible.value = errorVisible.value || (selectionStart in 0 until editText.text.length) || (selectionEnd in 0 until editText.text.length)
    }

    override fun showError(message: CharSequence) {
        errorText.value = message
        errorVisible.value = true
        linkedInput?.errorVisible?.value = true
    }

    override fun clearError() {
        errorText.value = defaultErrorText
        errorVisible.value = false
        linkedInput?.errorVisible?.value = false
    }

    /**
     * Reports the first failing validator through onErrorAction when one is set, otherwise shows
     * its message in this field; the fullscreen callback runs additionally when the model asks for
     * it. Null when validation is disabled or all validators pass.
     */
    private val failedValidator: InputValidator?
        get() = validate()?.also { failedValidator ->
            onErrorAction?.let { onErrorAction ->
                onErrorAction(failedValidator)
            } ?: showError(onShowError(failedValidator))

            if (model.showFullscreenValidationError) onFullScreenError?.invoke(failedValidator)
        }

    override fun onAction(view: View, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (model.clearErrorOnAction && actionId != EditorInfo.IME_ACTION_PREVIOUS) {
            clearError()
        }

        val action = when (actionId) {
            EditorInfo.IME_ACTION_DONE -> onDoneAction
            EditorInfo.IME_ACTION_NEXT -> onNextAction
            // action for pressing KeyEvent.KEYCODE_ENTER
            EditorInfo.IME_ACTION_UNSPECIFIED -> keyEvent?.toAction()
            else -> null
        }

        // Lazy so validation and its side effects run only when needed: a chosen listener triggers
        // it in its call, while PREVIOUS with hideKeyboardOnPreviousAction returns before it runs.
        val passedValidation by lazy { hasPassedValidation }

        action?.onAction(inputText.value, passedValidation)

        if (actionId == EditorInfo.IME_ACTION_PREVIOUS && model.hideKeyboardOnPreviousAction) {
            return keyboardManager.hideKeyboard(view)
        }

        if (!passedValidation) {
            // On Fire devices the text is not selected; only the cursor is shown.
            if (selectAllOnError && !isFireDevice) {
                (view as? EditText)?.selectAll()
            } else {
                cursorVisible.value = true
            }
            errorUpdatesSubject.onNext(Unit)
        }

        // the action is consumed when validation failed
        return !passedValidation
    }

    /**
     * Only an ENTER key-down maps to onDoneAction; key-up and other keys give null.
     */
    private fun KeyEvent.toAction() =
        takeIf { keyCode == KeyEvent.KEYCODE_ENTER && action == KeyEvent.ACTION_DOWN }
            ?.let { onDoneAction }


    /**
     * Validators run in list order and stop at the first that rejects the text, so order decides
     * which error is shown.
     */
    override fun validate(): InputValidator? = with(model) {
        takeIf { validationEnabled }
            ?.let { validators.firstOrNull { !it.validate(extraKey, inputText.value) } }
    }

    fun afterTextChanged(input: Editable) {
        if (model.clearErrorOnTextChanged) {
            clearError()
        }

        // The linked field's error is cleared on every edit, regardless of
        // clearErrorOnTextChanged.
        linkedInput?.clearError()

        input.toString().also { text ->
            inputText.value = text
        }
    }

    fun onTargetFocusChanged(view: View, hasFocus: Boolean) {
        onFocusChangeListener?.invoke(view, hasFocus)
    }
}
