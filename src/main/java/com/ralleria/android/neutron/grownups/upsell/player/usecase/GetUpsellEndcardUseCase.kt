/*
 * Resolves the promo to show as the upsell end card for a video item.
 */
package com.ralleria.android.neutron.grownups.upsell.player.usecase

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Promo
import io.reactivex.Single
import javax.inject.Inject

class GetUpsellEndcardUseCase @Inject constructor(
    private val repository: StaticEndpointRepository
) {
    fun execute(
        videoItem: VideoItem
    ): Single<Promo> {
        val upsellEndCardUrl = videoItem.upsellEndCardUrl
        // A null or empty URL never reaches the repository and yields Promo.NONE at once, so
        // callers always get a Single with one value on this path.
        return if (!upsellEndCardUrl.isNullOrEmpty()) {
            repository.getPromotedContent(upsellEndCardUrl)
        } else {
            Single.just(Promo.NONE)
        }
    }
}
