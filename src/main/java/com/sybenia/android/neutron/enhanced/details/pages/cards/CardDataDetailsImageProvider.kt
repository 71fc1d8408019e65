/*
 * Picks the display image of a model in three steps. It converts the model's images to the newer
 * image type, searches them for a 16:9 card image, and converts the match back to the older Image
 * type.
 */
package com.sybenia.android.neutron.enhanced.details.pages.cards

import com.ralleria.android.neutron.commons.cards.findCardImage
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.getImages
import com.quadafen.playplex.domain.model.universalitem.extensions.toNewImageDomain
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldImageDomain
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

internal class CardDataDetailsImageProvider @Inject constructor() {

    /**
     * The safe call returns null when findCardImage finds no match, so callers must handle a
     * missing image.
     */
    fun provideDisplayImage(coreModel: CoreModel): Image? {
        val images = coreModel.getImages().map { it.toNewImageDomain() }
        return images.findCardImage(AspectRatio.ASPECT_RATIO_16X9)?.toOldImageDomain()
    }
}
