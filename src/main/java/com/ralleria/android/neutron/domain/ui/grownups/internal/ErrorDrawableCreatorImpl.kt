package com.ralleria.android.neutron.domain.ui.grownups.internal

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.ralleria.android.neutron.grownups.tv.R
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import javax.inject.Inject

/**
 * The drawable an image shows when it cannot be loaded: a plain fill of the app's error colour.
 */
internal class ErrorDrawableCreatorImpl @Inject constructor(
    private val context: Context
) : ErrorDrawableCreator {

    override fun create(): Drawable = ColorDrawable(ContextCompat.getColor(context, R.color.image_error_background))
}
