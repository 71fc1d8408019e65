package com.sybenia.playplex.tv.modulesapi.input.model

import android.view.inputmethod.EditorInfo

/** The IME action of a field: move to the next field or finish the form. */
enum class InputModelImeOperation(val action: Int) {
    NEXT(EditorInfo.IME_ACTION_NEXT),
    DONE(EditorInfo.IME_ACTION_DONE)
}
