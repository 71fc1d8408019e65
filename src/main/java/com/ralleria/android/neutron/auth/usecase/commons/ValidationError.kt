package com.ralleria.android.neutron.auth.usecase.commons

import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.modulesapi.core.GenericError

/**
 * A form whose fields failed a check. [validationResults] holds every checked field in order,
 * paired with true when that field passed.
 */
interface ValidationError : GenericError {
    val validationResults: List<Pair<FieldType, Boolean>>
}

/**
 * Which of the failed fields shows the error's message.
 */
enum class ErrorDisplayStrategyType {
    /** Only the last failed field shows it. */
    DISPLAY_LAST,
}

/**
 * A [ValidationError] with its own [message], shown as [displayStrategy] says.
 */
abstract class AbstractValidationError(
    val displayStrategy: ErrorDisplayStrategyType,
    val message: () -> IText,
    vararg validationResults: Pair<FieldType, Boolean>,
) : ValidationError {
    override val validationResults: List<Pair<FieldType, Boolean>> = validationResults.toList()

}
