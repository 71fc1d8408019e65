/*
 * Runs an MVPD web login for a JavaScript caller and reports the outcome to a named JS callback.
 * execute launches the flow through the login client. Only when the launch succeeds does
 * waitForResult take the next activity result from the supplied stream and hand it back to the
 * same client, so the launch must come first. Launch errors, login errors and success flags are
 * all mapped into MvpdAuthenticationResult values, which are delivered on the main thread.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.auth.action

import com.sybenia.shared.rx.subscribeBy
import com.ralleria.android.auth.api.MvpdOperations
import com.ralleria.android.auth.api.base.androidui.ActivityLauncher
import com.ralleria.android.auth.api.base.androidui.ActivityResult
import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.api.mvpd.client.MvpdWebLoginClient
import com.ralleria.android.auth.api.mvpd.uistate.LaunchingMvpdWebLoginFlowError
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginError
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginSuccess
import com.ralleria.android.neutron.webapi.internal.jsexecutor.JsExecutor
import com.ralleria.android.neutron.webapi.internal.jsexecutor.errors.JsActionErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

internal class MvpdAuthenticationAction(
    private val jsExecutor: JsExecutor,
    private val webApiActivityResult: Observable<ActivityResult>,
    private val uiComponent: AndroidUiComponent,
    mvpdOperations: MvpdOperations,
    entityFlattenerFactory: EntityFlattener.Factory
) {
    /**
     * Built once per action; it turns a user-cancel error model into the string carried by
     * Failed.UserCancelledLoginError.
     */
    private val mvpdAuthenticationErrorModelFlattener =
        entityFlattenerFactory.create(JsActionErrorModel.MvpdAuthenticationErrorModel::class)

    /**
     * One client per action: the same instance starts the flow and later handles its activity
     * result.
     */
    private val mvpdWebLoginClient: MvpdWebLoginClient = mvpdOperations.createMvpdWebLoginClient()

    /**
     * Returns the subscription so the caller can dispose it, which ends both the launch and the
     * wait for the activity result.
     */
    fun execute(callbackName: String, mvpdCode: String): Disposable {
        val disposable = mvpdWebLoginClient.startLoginFlow(
            uiComponent as ActivityLauncher,
            mvpdCode
        ).flatMap { loginFlowResult ->
            when (loginFlowResult) {
                is OperationResult.Success -> waitForResult()
                is OperationResult.Error -> Single.just(mapError(loginFlowResult.errorData))
            }
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { result -> result.deliver(jsExecutor, callbackName) }
            )

        return disposable
    }

    /**
     * firstOrError takes only the first activity result emitted after subscription, and
     * subscription happens only after the launch has succeeded. If the stream completes without
     * emitting, the Single fails instead.
     */
    private fun waitForResult(): Single<MvpdAuthenticationResult> {
        return webApiActivityResult
            .firstOrError()
            .flatMap { mvpdWebLoginClient.handleActivityResult(it) }
            .map { result ->
                when (result) {
                    is OperationResult.Success -> mapSuccess(result.data)
                    is OperationResult.Error -> mapError(result.errorData)
                }
            }
    }

    /**
     * A cancelled login and an ignored one both count as an abort. For example, cancelled=false
     * with ignore=true gives Failed.Abort; only both false gives Success.
     */
    private fun mapSuccess(successData: MvpdWebLoginSuccess): MvpdAuthenticationResult {
        return if (successData.cancelled || successData.ignore) {
            Failed.Abort
        } else {
            Success
        }
    }

    /**
     * Maps failures at launch time. A network error keeps its model only when it is a
     * ServerResponse, otherwise null. A page that did not load becomes a local error with a fixed
     * message. A user cancel becomes Failed.Abort, the same as a cancelled login.
     */
    private fun mapError(error: LaunchingMvpdWebLoginFlowError): MvpdAuthenticationResult {
        return when (error) {
            is LaunchingMvpdWebLoginFlowError.NetworkError -> Failed.NetworkError(error.errorModel as? NetworkErrorModel.ServerResponse)
            is LaunchingMvpdWebLoginFlowError.BrowserNotInstalledError -> Failed.BrowserNotInstalled
            is LaunchingMvpdWebLoginFlowError.PageNotLoaded ->
                Failed.LocalError(MvpdWebLoginError.LocalError("Could not load page"))

            is LaunchingMvpdWebLoginFlowError.UserCancelledError -> Failed.Abort
        }
    }

    private fun mapError(error: MvpdWebLoginError): MvpdAuthenticationResult {
        return when (error) {
            is MvpdWebLoginError.LocalError -> Failed.LocalError(error)
            is MvpdWebLoginError.NetworkError -> toNetworkErrorResult(error.errorModel)
        }
    }

    /**
     * A ServerResponse with code USER_CANCELLED_LOGIN becomes UserCancelledLoginError, and any
     * other code gives NetworkError with the model. Any other model kind gives NetworkError(null),
     * dropping its details.
     */
    private fun toNetworkErrorResult(networkErrorModel: NetworkErrorModel): MvpdAuthenticationResult {
        return if (networkErrorModel is NetworkErrorModel.ServerResponse) {
            when (networkErrorModel.errorCode) {
                AuthSuiteBackendError.Code.USER_CANCELLED_LOGIN -> {
                    createUserCancelledLoginError(networkErrorModel)
                }
                else -> Failed.NetworkError(networkErrorModel)
            }
        } else {
            Failed.NetworkError(null)
        }
    }

    /**
     * Copies the backend code value, title and body into the JS error model and flattens it to a
     * string, keeping the server response alongside it.
     */
    private fun createUserCancelledLoginError(error: NetworkErrorModel.ServerResponse): Failed.UserCancelledLoginError {
        val model = JsActionErrorModel.MvpdAuthenticationErrorModel(
            error.errorCode.backendValue,
            error.messageTitle,
            error.messageBody,
        )
        val flattenedError = mvpdAuthenticationErrorModelFlattener.toString(model)
        return Failed.UserCancelledLoginError(
            error,
            flattenedError
        )
    }
}
