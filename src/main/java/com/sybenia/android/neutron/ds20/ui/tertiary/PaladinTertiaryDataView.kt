package com.sybenia.android.neutron.ds20.ui.tertiary

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData

/** The design system's row of small facts (texts and icons) under a title or on a card. */
class PaladinTertiaryDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * Shows [data] in order, each fact after the first behind [SEPARATOR], in place of what was
     * shown; null or empty shows nothing.
     */
    fun setData(data: List<TertiaryData>?) {
        removeAllViews()
        data.orEmpty().forEach { item ->
            if (childCount > 0) addView(AppCompatTextView(context).apply { text = SEPARATOR })
            addView(
                when (item) {
                    is TertiaryData.Text -> AppCompatTextView(context).apply {
                        text = item.text.get(resources)
                        contentDescription = item.accessibilityText?.get(resources)
                    }
                    is TertiaryData.LocalIcon -> AppCompatImageView(context).apply { setImageResource(item.iconResId) }
                },
            )
        }
    }

    private companion object {
        /** Between two facts, as home's meta line joins its parts (HomeMetaInformationFormatter). */
        const val SEPARATOR = "   |   "
    }
}
