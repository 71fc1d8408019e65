package com.ralleria.android.neutron.webapi.internal.dialog

import com.squareup.moshi.JsonClass
import io.reactivex.Single

/** A dialog the web page asks for: its texts, its primary button and an optional second one. */
@JsonClass(generateAdapter = true)
data class DialogConfig(
    val title: String,
    val message: String,
    val primaryAction: ActionConfig,
    val secondaryAction: ActionConfig? = null
)

/** A dialog button: its [label], and the [code] the page gets back when it is pressed. */
data class ActionConfig(
    val label: String,
    val code: String
)

/** A dialog shown on subscription; the Single gets what the user picked. */
interface ReactiveDialogWrapper<ResultType> {
    fun show(): Single<ResultType>
}
