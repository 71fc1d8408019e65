/*
 * Root layout for the multiple spotlight row that makes the header content view focusable only
 * while a screen reader is on. It re-checks at every layout pass and before every focus search, so
 * focus skips the header when no screen reader is running.
 */
package com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.multiple

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadafen.playplex.isScreenReaderEnabled
import com.quadafen.playplex.tv.home.R

class TalkbackAwareSpotlightMultipleRootLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val headerContentLayout by lazy {
        // Looked up lazily on first use. The !! throws if the inflated layout has no
        // header_content_layout child.
        findViewById<View>(R.id.header_content_layout)!!
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        headerContentLayout.isFocusable = context.isScreenReaderEnabled()
    }

    override fun focusSearch(focused: View?, direction: Int): View? {
        headerContentLayout.isFocusable = context.isScreenReaderEnabled()
        return super.focusSearch(focused, direction)
    }
}
