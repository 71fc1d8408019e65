package com.ralleria.android.eden.api.initialization

import android.app.Application
import com.ralleria.android.eden.api.EdenSdk
import com.ralleria.android.eden.internal.ChildProcessEdenSdkImpl
import com.ralleria.android.eden.internal.EdenCoreFactory
import com.ralleria.android.eden.internal.EdenSdkImpl
import com.ralleria.android.eden.internal.utils.isItMainProcess

object EdenFactory {
    /**
     * Creates Eden SDK
     *
     * [accessTokenProvider] Callback that returns an access token for the given brand id.
     * Outside the main process a child process implementation is returned.
     * */
    @JvmStatic
    fun create(applicationContext: Application, accessTokenProvider: (brandId: Long) -> String?): EdenSdk =
        if (applicationContext.isItMainProcess()) {
            // Only the main process gets the token callback. The child process implementation
            // never receives it.
            EdenSdkImpl(EdenCoreFactory(applicationContext, accessTokenProvider))
        } else {
            ChildProcessEdenSdkImpl()
        }
}
