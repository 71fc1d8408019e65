package com.sybenia.shared.android.databinding.adapters

import android.widget.EditText

/** Hands the editor (IME) actions of this field to [listener]. */
fun EditText.bindOnActionListener(listener: OnEditableActionListener?) {
    setOnEditorActionListener(listener?.let { { _, actionId, event -> it.onEditableAction(this, actionId, event) } })
}
