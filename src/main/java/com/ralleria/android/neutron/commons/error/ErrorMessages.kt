package com.ralleria.android.neutron.commons.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.ralleria.android.neutron.commons.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

/**
 * The message of an enhanced error layout that follows this visibility: the generic "try again"
 * text while the error shows, empty otherwise.
 */
fun LiveData<Boolean>.mapToErrorMessage(): LiveData<IText> =
    map { visible -> if (visible) Text.of(R.string.enhanced_error_message) else Text.empty() }
