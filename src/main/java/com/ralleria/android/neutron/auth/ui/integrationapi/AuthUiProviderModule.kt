/*
 * Dagger module for auth UI objects. It supplies a web-window theme built from a back-icon bitmap
 * and a toolbar colour resource. It also supplies an error view-model delegate under the
 * AuthFlowErrorDelegate qualifier. Neither provider has a scope annotation, so Dagger builds a new
 * instance for each injection.
 */
package com.ralleria.android.neutron.auth.ui.integrationapi

import android.content.Context
import androidx.core.app.ActivityCompat
import com.sybenia.shared.android.ktx.getBitmapFromDrawable
import com.ralleria.android.auth.api.mvpd.client.WebWindowTheme
import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.commons.viewmodel.error.AbstractErrorStyleFactory
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import dagger.Module
import dagger.Provides

@Module
class AuthUiProviderModule {
    @Provides
    fun provideLoginWindowTheme(context: Context): WebWindowTheme {
        // The bitmap comes first and the resolved colour int second; the Context must be able to
        // resolve both resources.
        return WebWindowTheme(
            context.getBitmapFromDrawable(R.drawable.ic_back),
            ActivityCompat.getColor(context, R.color.auth_webview_toolbar_color)
        )
    }

    @Provides
    @AuthFlowErrorDelegate
    fun provideErrorViewModelDelegate(): ErrorViewModelDelegate {
        // An empty anonymous subclass is needed because the factory is abstract, and it keeps the
        // base styles unchanged.
        val errorStyleFactory = object : AbstractErrorStyleFactory() {}
        return ErrorViewModelDelegate(errorStyleFactory)
    }
}
