package com.quadafen.playplex.data.repository

import com.quadafen.playplex.domain.model.error.DataSourceError
import com.quadafen.playplex.domain.model.error.DataSourceException
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import retrofit2.HttpException
import java.io.IOException

/**
 * Runs one backend call and turns its failure into a [DataSourceException]: HTTP 404 is
 * NotFound, another error status ServerError, an unreachable server or an unreadable answer
 * Network. Cancellation passes through.
 */
internal suspend fun <T> backendCall(block: suspend () -> T): T =
    try {
        block()
    } catch (e: HttpException) {
        throw DataSourceException(
            if (e.code() == HTTP_NOT_FOUND) DataSourceError.NotFound(e) else DataSourceError.ServerError(e.code(), e)
        )
    } catch (e: JsonDataException) {
        throw DataSourceException(DataSourceError.Network(e))
    } catch (e: JsonEncodingException) {
        throw DataSourceException(DataSourceError.Network(e))
    } catch (e: IOException) {
        throw DataSourceException(DataSourceError.Network(e))
    }

/** A feed that answered without the item asked for counts as not found. */
internal fun notFound(url: String): Nothing =
    throw DataSourceException(DataSourceError.NotFound(NoSuchElementException("Nothing at $url")))

private const val HTTP_NOT_FOUND = 404
