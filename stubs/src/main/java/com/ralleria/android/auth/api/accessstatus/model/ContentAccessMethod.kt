// Stand-in for the auth SDK's access-status models (com.ralleria.android.auth.api.accessstatus.model),
// which no registry serves.
package com.ralleria.android.auth.api.accessstatus.model

import com.ralleria.android.auth.api.base.model.StoreType
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsPaymentStatus

/** How the signed-in user has access to content: a TV provider or an in-app subscription. */
sealed class ContentAccessMethod {
    abstract val providerCode: String

    /** Access through a TV provider, with the provider's cobranding when it has one. */
    data class Mvpd(override val providerCode: String, val cobranding: Cobranding? = null) : ContentAccessMethod()

    /** Access through a subscription bought in [storeType]. */
    data class InAppPurchase(
        override val providerCode: String,
        val productId: String?,
        val storeType: StoreType,
        val paymentStatus: SubscriptionDetailsPaymentStatus?
    ) : ContentAccessMethod()
}

/** A TV provider's name and logo shown beside the app's. */
data class Cobranding(val name: String?, val logoUrl: String?)

/** The cobranding of a TV provider access, null for any other access. */
fun ContentAccessMethod.getCobranding(): Cobranding? = (this as? ContentAccessMethod.Mvpd)?.cobranding

/** The access methods the user has in use. */
data class ContentAccessStatus(val accessMethodsInUse: List<ContentAccessMethod>)

/** The logo variant asked for with provider details. */
enum class LogoSchema { COLOR, WHITE }
