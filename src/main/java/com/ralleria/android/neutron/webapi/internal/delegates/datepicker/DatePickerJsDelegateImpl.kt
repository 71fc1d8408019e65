/*
 * Opens a date picker for a JavaScript caller and sends the picked value back to a named
 * JavaScript callback. A config string is parsed off the main thread. The picker from
 * ReactiveDatePickerFactory is then shown on the main thread, and its result or error goes through
 * JsExecutor. All pending requests share one CompositeDisposable, which is cleared when the
 * lifecycle is destroyed.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.datepicker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope
import com.ralleria.android.neutron.webapi.internal.dagger.WebApiDependency
import com.ralleria.android.neutron.webapi.internal.datepicker.DatePickerConfig
import com.ralleria.android.neutron.webapi.internal.datepicker.ReactiveDatePickerFactory
import com.ralleria.android.neutron.webapi.internal.jsexecutor.JsExecutor
import com.ralleria.android.neutron.webapi.internal.jsexecutor.errors.JsExecutionError

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@WebApiScope
internal class DatePickerJsDelegateImpl @Inject constructor(
    private val datePickerFactory: ReactiveDatePickerFactory,
    private val jsExecutor: JsExecutor,
    @WebApiDependency entityFlattenerFactory: EntityFlattener.Factory,
    lifecycle: Lifecycle
) : DatePickerJsDelegate {

    /**
     * Built only on first use, from the factory passed to the constructor.
     */
    private val dialogConfigFlattener: EntityFlattener<DatePickerConfig> by lazy {
        entityFlattenerFactory.create(DatePickerConfig::class.java)
    }

    private val disposables = CompositeDisposable()

    /**
     * Registers this instance so that the lifecycle calls onDestroy below.
     */
    init {
        lifecycle.addObserver(this)
    }

    /**
     * clear() disposes pending requests so no callback fires after destroy, and it leaves the
     * composite usable for later calls.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        disposables.clear()
    }

    /**
     * The default config is turned into a string and parsed back, so both overloads follow the
     * same path.
     */
    override fun openDatePicker(callbackName: String) =
        openDatePicker(callbackName, dialogConfigFlattener.toString(datePickerFactory.getDefaultConfig()))

    override fun openDatePicker(callbackName: String, datePickerConfig: String) {
        // Parsing runs on a computation thread and the picker is shown on the main thread. A
        // failure at any step reaches the callback as an error instead of a value.
        disposables += Single
            .just(datePickerConfig)
            .subscribeOn(Schedulers.computation())
            .map(dialogConfigFlattener::fromString)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { showDatePicker(it) }
            .subscribeBy(
                onError = {
                    jsExecutor.executeJsFunctionWithError(
                        callbackName = callbackName,
                        error = JsExecutionError("Date Picker config parsing failed")
                    )
                },
                onSuccess = { datePicked ->
                    jsExecutor.executeJsFunction(callbackName, datePicked)
                }
            )
    }

    /**
     * show() must return a Single, which the flatMap above waits on for the picked value.
     */
    private fun showDatePicker(datePickerConfig: DatePickerConfig) =
        datePickerFactory.create(datePickerConfig).show()
}
