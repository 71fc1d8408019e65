package com.sybenia.shared.core.boolean_

/** True when every value is true. */
fun allTrue(vararg values: Boolean): Boolean = values.all { it }
