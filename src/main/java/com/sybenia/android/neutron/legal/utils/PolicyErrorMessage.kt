package com.sybenia.android.neutron.legal.utils

import com.sybenia.android.neutron.legal.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.domain.model.PolicyType

/**
 * The message shown when the document of this type could not be loaded; empty while no error is
 * shown.
 */
fun PolicyType.toErrorMessage(errorVisible: Boolean): IText =
    if (errorVisible) Text.of(R.string.legal_document_error) else Text.empty()
