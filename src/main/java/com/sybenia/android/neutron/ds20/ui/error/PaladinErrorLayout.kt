/*
 * Inflates paladin_error_layout into this vertical column and keeps its title, message and retry
 * button, which setErrorData fills from PaladinErrorData; a ClickListener set here hears taps on
 * the retry button. The layout must contain the three ids looked up in the init block.
 */
package com.sybenia.android.neutron.ds20.ui.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton
import com.sybenia.android.neutron.ds20.ui.common.ClickListener

/**
 * The design system's full-screen error: title, message and a retry button (paladin_error_layout).
 * It stays hidden until it is given error data, and hides again when given null.
 */
class PaladinErrorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleText: AppCompatTextView
    private val messageText: AppCompatTextView
    private val retryButton: PaladinButton

    init {
        orientation = VERTICAL
        // With attachToRoot true, the inflated views become this view's children, so the lookups
        // below search its own subtree.
        LayoutInflater.from(context).inflate(R.layout.paladin_error_layout, this, true)
        titleText = findViewById(R.id.title_text)
        messageText = findViewById(R.id.message_text)
        retryButton = findViewById(R.id.retry_button)
        isVisible = false
    }

    fun setOnRetryClickListener(listener: ClickListener?) {
        // Wraps the design-system ClickListener in a View listener; null removes any listener set
        // before.
        retryButton.setOnClickListener(listener?.let { View.OnClickListener { _ -> it.onClick() } })
    }

    fun setErrorData(errorData: PaladinErrorData?) {
        isVisible = errorData != null
        // On null the old texts stay while the view is hidden; the next non-null data overwrites
        // all three.
        errorData ?: return
        titleText.text = errorData.title
        messageText.text = errorData.message
        retryButton.text = errorData.retryText
    }
}
