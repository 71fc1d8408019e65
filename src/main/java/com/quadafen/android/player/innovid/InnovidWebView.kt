/*
 * WebView that passes each visibility change to a single listener, and setting a new listener
 * replaces the old one.
 */
package com.quadafen.android.player.innovid

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView

public class InnovidWebView
@JvmOverloads
public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WebView(context, attrs, defStyleAttr, defStyleRes) {

    private var onVisibilityListener: ((Int) -> Unit)? = null

    public fun setOnVisibilityListener(block: (Int) -> Unit) {
        this.onVisibilityListener = block
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // Runs when this view or an ancestor changes visibility and passes the new code; nothing
        // happens before a listener is set.
        onVisibilityListener?.invoke(visibility)
    }
}
