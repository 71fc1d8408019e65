package com.ralleria.android.neutron.modulesapi.auth;

import androidx.annotation.NonNull;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo;

/**
 * Keeps the result of the latest auth check for screens that need it without checking again.
 * Kotlin callers read it both as properties and as getters, so it is declared in Java.
 */
public interface AuthCheckInfoRepository {

    @NonNull
    AuthCheckInfo getLatestAuthCheckInfo();

    default boolean isLatestAuthCheckInfoAuthorized() {
        return getLatestAuthCheckInfo() instanceof AuthCheckInfo.Authorized;
    }

    default boolean isLoggedInWithRalleriaAccount() {
        return getLatestAuthCheckInfo().isLoggedInWithRalleriaAccount();
    }
}
