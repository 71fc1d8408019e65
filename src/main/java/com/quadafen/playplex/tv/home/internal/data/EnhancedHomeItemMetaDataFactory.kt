/*
 * Builds EnhancedHomeItemMetaData from a UniversalItem. create turns texts into trimmed IText
 * through getString, takes the show logo and the 16:9 hero background from the item's images, and
 * collects tertiary entries from TertiaryDataFactory. Each visibility flag is then set from
 * whether its value is empty.
 */
package com.quadafen.playplex.tv.home.internal.data

import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhancedcards.tertiarydata.TertiaryDataFactory
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.android.util.text.isNotEmpty
import com.ralleria.android.neutron.commons.utils.findImage
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

internal class EnhancedHomeItemMetaDataFactory @Inject constructor(private val tertiaryDataFactory: TertiaryDataFactory) {

    fun create(universalItem: UniversalItem): EnhancedHomeItemMetaData {
        // A missing parent entity gives an empty text rather than null, so titleVisible depends
        // only on emptiness and on the logo.
        val title = getString(universalItem.parentEntity?.title)
        val showLogoImageUrl: String? = getImageUrl(universalItem.images, ImageUsageType.ShowLogo)
        val description: IText = getString(universalItem.shortDescription)
        val subheader: IText = getString(universalItem.subheaderText)

        // Only Hero images with the 16:9 ratio are searched; when none is found this is null and
        // backgroundImageUrl stays null.
        val backgroundItem: Image? =
            findImage(
                universalItem.images,
                setOf(ImageUsageType.Hero),
                AspectRatio.ASPECT_RATIO_16X9
            )
        val backgroundImageUrl: String? = backgroundItem?.url

        val tertiaryData = getTertiaryData(universalItem)
        return EnhancedHomeItemMetaData(
            title = title,
            // The title is shown only when there is no show logo
            titleVisible = showLogoImageUrl.isNullOrEmpty() && title.isNotEmpty(),
            showLogoImageUrl = showLogoImageUrl,
            showLogoVisible = showLogoImageUrl.isNotNullOrEmpty(),
            description = description,
            descriptionVisible = description.isNotEmpty(),
            subheader = subheader,
            subheaderVisible = subheader.isNotEmpty(),
            backgroundImageUrl = backgroundImageUrl,
            tertiaryData = tertiaryData,
            tertiaryDataVisible = tertiaryData.isNotEmpty()
        )
    }

    private fun getTertiaryData(universalItem: UniversalItem): List<TertiaryData> {
        // listOfNotNull drops every factory result that is null, so the list keeps the present
        // entries in this fixed order; an empty list makes tertiaryDataVisible false.
        return listOfNotNull(
            tertiaryDataFactory.createAudioDescription(universalItem),
            tertiaryDataFactory.createSubtitleInfo(universalItem),
            tertiaryDataFactory.createContentRating(universalItem),
            tertiaryDataFactory.createTypeName(universalItem),
            tertiaryDataFactory.createGenre(universalItem),
            tertiaryDataFactory.createProductionYear(universalItem)
        )
    }


    /**
     * Null becomes an empty string and surrounding whitespace is trimmed, so a value of "  "
     * yields empty text and its visibility flag is false.
     */
    private fun getString(text: String?) = Text.of((text ?: "").trim())

    /**
     * Returns the URL of the first image with the given usage type, or null when none matches;
     * unlike the background lookup, aspect ratio is not checked.
     */
    private fun getImageUrl(
        images: List<Image>,
        imageUsageType: ImageUsageType,
    ) = images.firstOrNull { it.imageUsageType == imageUsageType }?.url

}
