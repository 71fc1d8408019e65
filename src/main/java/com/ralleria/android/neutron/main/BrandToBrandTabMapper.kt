/*
 * Converts a domain Brand into the BrandTab used by the brand selector. Names, type and image URLs
 * are copied as they are, and the theme is built from them. Only the accent color comes from the
 * brand, parsed from its highlight color string. Logo, background and text colors come from fixed
 * resources, so they are the same for every brand.
 */
package com.ralleria.android.neutron.main

import android.content.Context
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.ThemeInfo
import com.ralleria.android.neutron.commons.utils.ColorUtils
import com.ralleria.android.neutron.main.model.BrandTab
import com.quadafen.playplex.domain.model.Brand
import javax.inject.Inject

class BrandToBrandTabMapper @Inject constructor(
        private val context: Context,
        private val colorUtils: ColorUtils
) {

    fun map(brand: Brand) =
        BrandTab(
                name = brand.brandName,
                type = brand.brandType,
                imageUrl = brand.imageUrl,
                selectedImageUrl = brand.selectedImageUrl,
                themeInfo = ThemeInfo(
                        accentColor = toColorInt(brand.imageHighlightColor),
                        isAccentColorLight = colorUtils.isLight(toColorInt(brand.imageHighlightColor)),
                        logoColor = getColor(R.color.colorLogo01),
                        viewBgColor = getColor(R.color.colorUI02),
                        textColor = getColor(R.color.colorUI01)
                )
        )

    fun toColorInt(stringColor: String) =
        colorUtils.parseColor(stringColor)

    fun getColor(colorResId: Int) =
        colorUtils.getColorCompat(context, colorResId)

}
