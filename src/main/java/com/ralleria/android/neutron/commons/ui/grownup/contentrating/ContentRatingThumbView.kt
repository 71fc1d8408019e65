package com.ralleria.android.neutron.commons.ui.grownup.contentrating

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.quadafen.playplex.domain.model.DescriptorImage

/**
 * A card's content rating badge: one image per rating descriptor, side by side.
 */
class ContentRatingThumbView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)

/** Shows [descriptors]' images (none for null), each described by its text. */
@BindingAdapter("descriptorsByImage")
fun ContentRatingThumbView.bindDescriptorsByImage(descriptors: List<DescriptorImage>?) {
    removeAllViews()
    descriptors.orEmpty().forEach { descriptor ->
        val image = ImageView(context).apply { contentDescription = descriptor.description }
        addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        Glide.with(image).load(descriptor.url).into(image)
    }
}
