package com.quadafen.playplex.data

import com.ralleria.android.neutron.modulesapi.onboarding.OnboardingScreen
import com.quadafen.playplex.data.model.AppConfigFeedAPI
import com.quadafen.playplex.data.model.ClipsDataAPI
import com.quadafen.playplex.data.model.EpisodeEnvelopeAPI
import com.quadafen.playplex.data.model.PolicyModelAPI
import com.quadafen.playplex.data.model.ScreenFeedAPI
import com.quadafen.playplex.data.model.TemplateZoneFeedApi
import com.quadafen.playplex.data.model.UniversalItemEnvelopeAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The app's backend. Every feed is fetched by the full address that the app configuration or an
 * earlier feed gives; only the configuration's own address comes from the app's settings.
 * A failed status throws retrofit's HttpException.
 */
interface API {
    @GET
    suspend fun getAppConfiguration(@Url url: String): AppConfigFeedAPI

    @GET
    suspend fun getScreen(@Url url: String): ScreenFeedAPI

    @GET
    suspend fun getUniversalItems(@Url url: String): UniversalItemsEnvelopeAPI

    @GET
    suspend fun getUniversalItem(@Url url: String): UniversalItemEnvelopeAPI

    @GET
    suspend fun getEpisode(@Url url: String): EpisodeEnvelopeAPI

    @GET
    suspend fun getClips(@Url url: String): ClipsDataAPI

    @GET
    suspend fun getPolicy(@Url url: String): PolicyModelAPI

    @GET
    suspend fun getTemplateZone(@Url url: String): TemplateZoneFeedApi

    @GET
    suspend fun getOnboardingScreen(@Url url: String): OnboardingScreen
}
