package com.ralleria.android.neutron.modulesapi.domain.ui.grownups

import android.graphics.drawable.Drawable

/**
 * Creates the drawable an image shows when it cannot be loaded.
 */
interface ErrorDrawableCreator {
    fun create(): Drawable
}
