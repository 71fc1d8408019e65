/*
 * Builds MvpdAuthenticationAction instances from the injected executor, UI component, flattener
 * factory and the suite's MVPD operations, while each call supplies its own activity-result
 * stream.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.auth.action

import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.base.androidui.ActivityResult
import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope
import com.ralleria.android.neutron.webapi.internal.dagger.WebApiDependency
import com.ralleria.android.neutron.webapi.internal.jsexecutor.JsExecutor
import io.reactivex.Observable
import javax.inject.Inject

@WebApiScope
internal class MvpdAuthenticationActionFactory @Inject constructor(
    private val authSuite: AuthSuite,
    private val jsExecutor: JsExecutor,
    private val uiComponent: AndroidUiComponent,
    @WebApiDependency private val entityFlattenerFactory: EntityFlattener.Factory
) {
    /**
     * Each call creates a new action and with it a new login client; only the activity-result
     * stream differs between calls.
     */
    fun create(webApiActivityResults: Observable<ActivityResult>) = MvpdAuthenticationAction(
        jsExecutor,
        webApiActivityResults,
        uiComponent,
        authSuite.mvpdOperations,
        entityFlattenerFactory
    )
}
