/*
 * Builds a date-picker dialog from a config of ISO date strings and reports the user's choice
 * through a reactive wrapper. The create method makes a fresh SingleSubject and builds the
 * AlertDialog around an inflated DatePicker. It then hands both to ReactiveDialogWrapperImpl.
 * Picker changes are stored in a shared reference. The Set button formats that stored date and
 * emits it as a success, while Cancel or dismissing the dialog emits CancellationException. One
 * instance exists per WebApiScope and holds on to the activity.
 */
package com.ralleria.android.neutron.webapi.internal.datepicker

import android.widget.DatePicker
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.webapi.R
import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope
import com.ralleria.android.neutron.webapi.internal.dialog.ReactiveDialogWrapper
import com.ralleria.android.neutron.webapi.internal.dialog.ReactiveDialogWrapperImpl
import io.reactivex.subjects.SingleSubject
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

@WebApiScope
public class ReactiveDatePickerFactory @Inject internal constructor(
    private val activity: FragmentActivity
) {
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE // yyyy-MM-dd format
    /**
     * All fields are null, so the dialog opens on today with no upper or lower bound.
     */
    private val defaultConfig = DatePickerConfig(null, null, null)

    fun getDefaultConfig(): DatePickerConfig {
        return defaultConfig
    }

    public fun create(config: DatePickerConfig): ReactiveDialogWrapper<String> {
        // Each dialog gets its own subject, so results from separate dialogs never mix.
        val resultEmitter: SingleSubject<String> = SingleSubject.create()
        val datePickerDialog = createDatePicker(config, resultEmitter)
        return ReactiveDialogWrapperImpl(datePickerDialog, resultEmitter, activity)
    }

    private fun createDatePicker(config: DatePickerConfig, resultEmitter: SingleSubject<String>): AlertDialog {
        // A null or unparseable initial value falls back to today. A bad max or min simply means
        // that bound is not set.
        val initialDate = config.initial.toLocalDate() ?: LocalDate.now()
        val maxDate = config.max.toLocalDate()
        val minDate = config.min.toLocalDate()

        // The layout's root view is cast directly, so it must be a DatePicker.
        val datePicker = View.inflate(activity, R.layout.date_picker, null) as DatePicker

        // The reference starts at the initial date, so pressing Set without touching the picker
        // returns that date.
        val newDateRef = Ref.ObjectRef<LocalDate>()
        newDateRef.element = initialDate
        configureDatePicker(datePicker, initialDate, maxDate, minDate) { date -> newDateRef.element = date }
        // Formatting happens only when Set is pressed, so the latest date chosen in the picker is
        // the one emitted.
        val onSetListener = { newDateRef.element.format(formatter) }

        // Positive emits the formatted date. Both the negative button and a back press or outside
        // touch emit CancellationException instead.
        return AlertDialog.Builder(activity)
            .setTitle(Text.of(R.string.web_api_date_picker_title).get(activity.resources))
            .setView(datePicker)
            .setPositiveButton(
                Text.of(R.string.web_api_date_picker_set).get(activity.resources)
            ) { _, _ -> resultEmitter.onSuccess(onSetListener()) }
            .setNegativeButton(
                Text.of(R.string.web_api_date_picker_cancel).get(activity.resources)
            ) { _, _ -> resultEmitter.onError(CancellationException()) }
            .setOnCancelListener { resultEmitter.onError(CancellationException()) }
            .create()
    }

    private fun configureDatePicker(
        datePicker: DatePicker,
        initialDate: LocalDate?,
        maxDate: LocalDate?,
        minDate: LocalDate?,
        onDateChanged: (LocalDate) -> Unit
    ) = null.also {
        // DatePicker months start at 0 while LocalDate months start at 1. For example, monthValue
        // 3 goes in as 2, and a picker month of 2 comes back as 3.
        datePicker.init(
            initialDate?.year ?: UNKNOWN_DATE_ARG,
            initialDate?.let { initialDate.monthValue - 1 } ?: UNKNOWN_DATE_ARG,
            initialDate?.dayOfMonth ?: UNKNOWN_DATE_ARG,
            DatePicker.OnDateChangedListener { _, year, month, dayOfMonth ->
                onDateChanged(LocalDate.of(year, month + 1, dayOfMonth))
            }
        )
        // Bounds are applied after init, as epoch milliseconds at local midnight of each date.
        if (maxDate != null) datePicker.maxDate = maxDate.toEpochMilli()
        if (minDate != null) datePicker.minDate = minDate.toEpochMilli()
    }

    /**
     * A null string becomes empty and fails to parse. Null and malformed input therefore both
     * yield null through runCatching.
     */
    private fun String?.toLocalDate() = runCatching { LocalDate.parse(this ?: "", formatter) }.getOrNull()

    /**
     * Start of day in the device's default time zone, so the same date gives different
     * milliseconds in different zones.
     */
    private fun LocalDate.toEpochMilli() = atStartOfDay(ZoneOffset.systemDefault()).toInstant().toEpochMilli()
}
