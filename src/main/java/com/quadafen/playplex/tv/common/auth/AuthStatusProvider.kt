package com.quadafen.playplex.tv.common.auth

import io.reactivex.Observable

/**
 * Tells the current sign-in state and each change of it.
 */
interface AuthStatusProvider {
    val status: Observable<AuthStatus>
}
