package com.ralleria.playplex.tv.auth.mvpd.internal.activation

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.playplex.tv.auth.mvpd.R

private const val CONNECTION_ERROR_CODE = "connection"

/** The code the error report carries: the backend's error code, or "connection" when unreachable. */
internal fun NetworkErrorModel.getReportedCode(): String = when (this) {
    NetworkErrorModel.Connection -> CONNECTION_ERROR_CODE
    is NetworkErrorModel.ServerResponse -> errorCode.name
}

/** The backend's message title when it sent one, else the generic activation error. */
internal fun NetworkErrorModel.getErrorTitle(): IText =
    (this as? NetworkErrorModel.ServerResponse)?.messageTitle?.let { Text.of(it) }
        ?: Text.of(R.string.tve_provider_activation_error)

/** The backend's message body, or null when it sent none. */
internal fun NetworkErrorModel.getErrorSubtitle(): IText? =
    (this as? NetworkErrorModel.ServerResponse)?.messageBody?.let { Text.of(it) }
