/*
 * Base for per-type label providers: subclasses return raw labels from string resources, and this
 * class adds a season number to the season tab label.
 */
package com.quadafen.playplex.domain.usecases.labels

import android.content.res.Resources

import androidx.annotation.StringRes

abstract class BaseLabelProvider(private val resources: Resources) : LabelProvider {
    override fun provideSeasonTabName(number: Int?): String {
        // A null number returns the bare label; with a label L and number 3 the result is "L 3".
        return if (number != null) {
            String.format("%s %d", provideSeasonTabName(), number)
        } else {
            provideSeasonTabName()
        }
    }

    protected fun getString(@StringRes resourceId: Int): String =
        resources.getString(resourceId)

    abstract fun provideSeasonTabName(): String
}
