package com.quadafen.android.player.events.handler

import com.quadafen.android.player.events.AdFetchedApi
import com.quadafen.android.player.events.data.advertisement.AdFetchedData
import com.quadafen.android.player.events.data.advertisement.AdUrl
import com.quadafen.android.player.events.data.advertisement.FetchedAdRequestUrl
import com.quadafen.android.player.events.data.advertisement.FetchedId
import com.quadafen.android.player.events.data.event.AdFetchedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

/**
 * Fetches ads outside the stream. The request address serves the ad's image: an image answer
 * comes back as an [AdFetchedEvent.Loaded] carrying the request's [FetchedId]; any other answer or
 * a failure brings no ad. Beacons are called once each; their failures are only logged.
 */
class AdFetchedHandler @Inject constructor(
    private val playerEventsHandler: PlayerEventsHandler
) : AdFetchedApi {

    private val httpClient by lazy { OkHttpClient() }

    override suspend fun requestAd(fetchedId: FetchedId, url: FetchedAdRequestUrl) {
        val isImage = withContext(Dispatchers.IO) {
            call(url.value) { it.isSuccessful && it.body?.contentType()?.type == "image" }
        }
        if (isImage == true) {
            playerEventsHandler.emit(
                AdFetchedEvent.Loaded(playerEventsHandler.contentData, AdFetchedData(fetchedId, AdUrl(url.value)))
            )
        }
    }

    override suspend fun sendBeacons(urls: List<String>) = withContext(Dispatchers.IO) {
        urls.forEach { call(it) { response -> response.isSuccessful } }
    }

    private fun <R> call(url: String, read: (okhttp3.Response) -> R): R? =
        try {
            httpClient.newCall(Request.Builder().url(url).build()).execute().use(read)
        } catch (e: IOException) {
            Timber.w(e, "Ad call failed: %s", url)
            null
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "Not an address: %s", url)
            null
        }
}
