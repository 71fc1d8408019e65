package com.quadafen.functional

/**
 * A value that may be absent. A transform that answers null gives an empty Optional.
 */
class Optional<T : Any> private constructor(private val value: T?) {

    val isPresent: Boolean
        get() = value != null

    fun <R : Any> transform(function: Function<in T, out R?>): Optional<R> =
        ofNullable(value?.let { function.apply(it) })

    fun orElse(other: T?): T? = value ?: other

    fun orNull(): T? = value

    /** Hands the value to [consumer] when one is present. */
    fun with(consumer: Consumer<in T>) {
        value?.let { consumer.accept(it) }
    }

    override fun equals(other: Any?) = other is Optional<*> && other.value == value

    override fun hashCode() = value?.hashCode() ?: 0

    override fun toString() = if (value == null) "Optional.empty" else "Optional.of($value)"

    companion object {
        private val EMPTY = Optional<Any>(null)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : Any> empty(): Optional<T> = EMPTY as Optional<T>

        @JvmStatic
        fun <T : Any> of(value: T?): Optional<T> = Optional(requireNotNull(value) { "Optional.of(null)" })

        @JvmStatic
        fun <T : Any> ofNullable(value: T?): Optional<T> = if (value == null) empty() else Optional(value)
    }
}
