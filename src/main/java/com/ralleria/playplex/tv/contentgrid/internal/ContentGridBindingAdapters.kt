/*
 * Data binding adapter for the titlePosition attribute. It maps a header position to TextView
 * horizontal gravity, and a null position leaves the gravity untouched.
 */
package com.ralleria.playplex.tv.contentgrid.internal

import android.view.Gravity
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridHeader

@BindingAdapter("titlePosition")
fun TextView._bindTitlePosition(position: ContentGridHeader.Position?) {
    if (position != null) {
        // Assigning gravity replaces the whole value, so vertical gravity set elsewhere is not
        // kept.
        gravity = when (position) {
            ContentGridHeader.Position.LEFT -> Gravity.START
            ContentGridHeader.Position.CENTER -> Gravity.CENTER_HORIZONTAL
            ContentGridHeader.Position.RIGHT -> Gravity.END
        }
    }
}
