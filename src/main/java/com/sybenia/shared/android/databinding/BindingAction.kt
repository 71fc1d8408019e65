package com.sybenia.shared.android.databinding

/** An action a layout binds to an event (a click). */
fun interface BindingAction {
    operator fun invoke()
}

/** A layout callback that takes an Int (a position, an index). */
fun interface IntBindingConsumer {
    operator fun invoke(value: Int)
}

/** A layout callback that takes a Boolean (focus gained or lost). */
fun interface BooleanBindingConsumer {
    operator fun invoke(value: Boolean)
}

/** A layout callback that takes a String (query text). */
fun interface StringBindingConsumer {
    operator fun invoke(value: String?)
}
