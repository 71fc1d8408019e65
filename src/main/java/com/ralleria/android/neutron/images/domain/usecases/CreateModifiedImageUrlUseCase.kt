/*
 * Turns an image address and a list of modifications into a new address. It parses the address and
 * appends one query parameter for each modification, in list order. Colour resources become hex
 * digits.
 */
package com.ralleria.android.neutron.images.domain.usecases

import android.content.res.Resources
import android.net.Uri
import androidx.core.content.res.ResourcesCompat
import com.ralleria.android.neutron.images.domain.entities.GradientColor
import com.ralleria.android.neutron.images.domain.entities.InputImage
import com.ralleria.android.neutron.images.domain.entities.Modification
import com.ralleria.android.neutron.images.domain.entities.OutputImage
import javax.inject.Inject

/**
 * The address of [InputImage] with the image server asked to apply the modifications, in order
 * (a gradient is asked as `gradient=linear,RRGGBB,RRGGBB`).
 */
class CreateModifiedImageUrlUseCase @Inject constructor(private val resources: Resources) {

    /**
     * An empty list gives back the parsed address rebuilt. Two gradients add two gradient
     * parameters; the second does not replace the first.
     */
    fun execute(image: InputImage, modifications: List<Modification>): OutputImage {
        val builder = Uri.parse(image.imageUrl).buildUpon()
        modifications.forEach { modification ->
            when (modification) {
                is Modification.LinearGradient -> builder.appendQueryParameter(
                    "gradient", "linear,${modification.startColor.hex()},${modification.endColor.hex()}"
                )
            }
        }
        return OutputImage(builder.build().toString())
    }

    /**
     * The mask drops the alpha byte, so exactly six digits remain. For example, the colour
     * 0xFF1A2B3C becomes 0x1A2B3C, which formats as 1A2B3C. The null theme resolves the colour
     * without theme attributes.
     */
    private fun GradientColor.hex(): String =
        String.format("%06X", ResourcesCompat.getColor(resources, colorResId, null) and 0xFFFFFF)
}
