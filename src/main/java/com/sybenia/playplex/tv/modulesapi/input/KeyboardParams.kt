package com.sybenia.playplex.tv.modulesapi.input

/**
 * Tells the device keyboard where a field stands in its form (Fire TV shows "field 1 of 3"). Each
 * goes into the field's input extras as [key] to [value]; the keys are scoped names, as the
 * platform asks of editor extras.
 */
sealed class KeyboardParams {
    abstract val key: String
    abstract val value: Int

    /** This is field [number] (from 1). */
    data class FieldNumber(val number: Int) : KeyboardParams() {
        override val key: String get() = "com.sybenia.playplex.tv.input.FIELD_NUMBER"
        override val value: Int get() = number
    }

    /** The form has [count] fields. */
    data class FieldCount(val count: Int) : KeyboardParams() {
        override val key: String get() = "com.sybenia.playplex.tv.input.FIELD_COUNT"
        override val value: Int get() = count
    }
}
