package com.ralleria.android.neutron.webapi.internal.webview

import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope
import com.ralleria.android.neutron.webapi.integrationapi.webview.WebApiIntegratingView
import javax.inject.Inject

/** Holds the view showing the page, which the screen sets once its view exists. */
@WebApiScope
internal class WebApiIntegratingViewWrapper @Inject constructor() {
    lateinit var webApiIntegratingView: WebApiIntegratingView
}
