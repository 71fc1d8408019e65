package com.sybenia.playplex.tv.modulesapi.input

/** Tells the device keyboard where a field stands in its form (Fire TV shows "field 1 of 3"). */
sealed class KeyboardParams {
    /** This is field [number] (from 1). */
    data class FieldNumber(val number: Int) : KeyboardParams()

    /** The form has [count] fields. */
    data class FieldCount(val count: Int) : KeyboardParams()
}
