// Stand-in for the auth SDK's TV provider web login outcomes (com.ralleria.android.auth.internal.mvpd),
// which no registry serves.
package com.ralleria.android.auth.internal.mvpd

import com.ralleria.android.auth.api.base.model.NetworkErrorModel

/** A web login that ended: left by the user ([cancelled]), or an answer not meant for it ([ignore]). */
data class MvpdWebLoginSuccess(val cancelled: Boolean, val ignore: Boolean)

/** A web login that failed on the device ([LocalError]) or at the backend ([NetworkError]). */
sealed class MvpdWebLoginError {
    data class LocalError(val message: String) : MvpdWebLoginError()

    data class NetworkError(val errorModel: NetworkErrorModel) : MvpdWebLoginError()
}
