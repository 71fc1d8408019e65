package com.ralleria.android.neutron.modulesapi.dialog

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

/** The look of a dialog: an error, a plain information dialog, or the Paladin-styled one. */
enum class DialogStyle { Error, Information, PaladinInformation }

/**
 * What a dialog shows: its style, texts and buttons. A button whose text is null is not shown;
 * [isSelectedInverted] swaps which button starts focused.
 */
data class DialogUiConfig(
    val dialogStyle: DialogStyle = DialogStyle.Information,
    val title: IText? = null,
    val message: IText? = null,
    val positiveText: IText? = null,
    val negativeText: IText? = null,
    val isCancelable: Boolean = true,
    val isSelectedInverted: Boolean = false,
) {
    /** The mobile screens' form: [body] is the message; the positive button shows only while enabled. */
    constructor(
        title: IText?,
        body: IText?,
        isPositiveButtonEnabled: Boolean,
        positiveButtonLabel: IText?,
        negativeButtonLabel: IText?,
    ) : this(
        title = title,
        message = body,
        positiveText = positiveButtonLabel.takeIf { isPositiveButtonEnabled },
        negativeText = negativeButtonLabel,
    )

    /** The mobile account's form: [hasNegativeAction] shows a negative button, "Cancel" unless [negativeButtonText] is given. */
    constructor(
        style: DialogStyle,
        title: IText?,
        message: IText?,
        hasNegativeAction: Boolean,
        positiveButtonText: IText?,
        negativeButtonText: IText?,
    ) : this(
        dialogStyle = style,
        title = title,
        message = message,
        positiveText = positiveButtonText,
        negativeText = negativeButtonText ?: Text.of(android.R.string.cancel).takeIf { hasNegativeAction },
    )

    /** The same with a positive button only named by the caller. */
    constructor(style: DialogStyle, title: IText?, message: IText?, hasNegativeAction: Boolean, positiveButton: IText?) :
        this(style, title, message, hasNegativeAction, positiveButton, null)
}

/** The app's dialogs for a lost connection and for any other error. */
interface ErrorDialogUiConfigFactory {
    fun createNetworkErrorConfig(): DialogUiConfig
    fun createGenericErrorConfig(): DialogUiConfig
}
