package com.quadafen.playplex.tv.common.auth

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.getCobranding
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The TV provider sign-in state, from the results of the auth checks: access through a TV provider
 * is a sign-in with that provider (its cobranding as name and logo); anything else is signed out.
 */
class AuthStatusProviderImpl @Inject constructor(
    private val authCheckInfoPublisher: AuthCheckInfoSharedStatePublisher,
) : AuthStatusProvider {

    override val status: Observable<AuthStatus>
        get() = authCheckInfoPublisher.authCheckInfo.map { info ->
            val access = (info as? AuthCheckInfo.Authorized)?.contentAccessMethod
            if (access is ContentAccessMethod.Mvpd) {
                val cobranding = access.getCobranding()
                AuthStatusSignedIn(isAuthorized = true, providerName = cobranding?.name, providerLogoUrl = cobranding?.logoUrl)
            } else {
                AuthStatusSignedOut
            }
        }
}
