/*
 * Describes one PIN dialog step by its kind and message resource. Default steps also carry an
 * error message; Success steps have only a success message.
 */
package com.ralleria.android.neutron.parentalpin.internal.ui

internal sealed class PinStepConfig(
    val type: StepType,
    val message: Int
) {
    data class Default(
        val stepType: StepType,
        val title: Int,
        val errorMessage: Int
    ) : PinStepConfig(stepType, title)

    data class Success(
        val stepType: StepType,
        val successMessage: Int
    ) : PinStepConfig(stepType, successMessage)

    enum class StepType {
        VERIFY,
        NEW,
        CONFIRM,
        INFO
    }
}
