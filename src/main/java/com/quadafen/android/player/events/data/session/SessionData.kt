package com.quadafen.android.player.events.data.session

/**
 * Who watches, as ad requests name it: the app install ([clientId]), the advertising id (null when
 * ad tracking is limited), the TV provider, whether the content needs one, and the pause ad
 * address template of the session (null when the session has no pause ads).
 */
data class SessionData(
    val clientId: ClientId,
    val advertisementId: AdvertisementId?,
    val provider: TveProvider,
    val authRequired: AuthRequired,
    val pauseAdUrl: PauseAdUrl?
)

@JvmInline
value class ClientId(val value: String)

@JvmInline
value class AdvertisementId(val value: String)

@JvmInline
value class TveProvider(val value: String)

@JvmInline
value class AuthRequired(val value: Boolean)

@JvmInline
value class PauseAdUrl(val value: String)
