package com.ralleria.android.neutron.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ralleria.android.neutron.ThemeInfo
import com.ralleria.android.neutron.commons.ui.TabSelectorView
import com.ralleria.android.neutron.main.model.BrandTab

/** The tab at [position] shows the logo at [imageUrl]. */
data class ImageChange(val position: Int, val imageUrl: String?)

/** The tab at [position] is shown, in the colours of [theme]. */
data class ThemeChange(val position: Int, val theme: ThemeInfo)

/**
 * The phone home's brand selector: one logo tab a brand. The selected tab's logo and the row's
 * colour follow the view model's image and theme changes.
 */
class BrandSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabSelectorView(context, attrs) {

    fun setTabs(tabs: List<BrandTab>) {
        setTabViews(tabs.map { tab ->
            ImageView(context).apply {
                contentDescription = tab.name
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            }.also { loadImage(it, tab.imageUrl) }
        })
    }

    fun changeBrandImage(change: ImageChange) {
        (getChildAt(change.position) as? ImageView)?.let { loadImage(it, change.imageUrl) }
    }

    fun changeIndicator(change: ThemeChange) {
        setBackgroundColor(change.theme.accentColor)
    }

    private fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }
}

/** Data binding's setter of the selector's tabs; no brands leave it empty. */
fun BrandSelectorView._setTabs(tabs: List<BrandTab>?) = setTabs(tabs.orEmpty())
