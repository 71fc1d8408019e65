package com.quadafen.playplex.domain.model.error

/**
 * A data source (the backend, a cache) could not give what was asked: [error] says why.
 */
class DataSourceException(val error: DataSourceError) : Exception(error.cause.message, error.cause)

/** Why a data source failed. [cause] is the underlying failure. */
sealed class DataSourceError(open val cause: Throwable) {
    /** The server has nothing at the address asked for (HTTP 404). */
    data class NotFound(override val cause: Throwable) : DataSourceError(cause)

    /** The server answered with another error status. */
    data class ServerError(val code: Int, override val cause: Throwable) : DataSourceError(cause)

    /** The server could not be reached or the answer could not be read. */
    data class Network(override val cause: Throwable) : DataSourceError(cause)
}

/**
 * Runs [block]; a [DataSourceException] it throws goes to [onError] with its error, and the result
 * is then [onError]'s. Other exceptions pass through.
 */
inline fun <T> runCatchingDataSourceException(onError: (DataSourceError) -> T, block: () -> T): T =
    try {
        block()
    } catch (e: DataSourceException) {
        onError(e.error)
    }
