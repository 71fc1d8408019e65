package com.sybenia.shared.core

/** Turns a `when` over a sealed type into an expression, so the compiler checks every branch is handled. */
val <T> T.makeExhaustive: T
    get() = this

/** Marks a branch that deliberately does nothing. */
val doNothing: Unit = Unit

/** A lazy value without synchronisation, for values read on one thread (the main thread). */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** True when this text contains at least one of [parts]. */
fun String.containsAny(parts: Iterable<String>): Boolean = parts.any { contains(it) }

/** True when this text contains none of [parts]. */
fun String.containsNone(parts: Iterable<String>): Boolean = !containsAny(parts)

/** This text, or [other] when this one is null or empty. */
fun String?.orIfEmpty(other: String): String = if (isNullOrEmpty()) other else this

/** True when there is a collection and it has elements. */
fun <T> Collection<T>?.isNotEmpty(): Boolean = this != null && !isEmpty()

/** True when the keys come in ascending order. */
fun <K : Comparable<K>> Map<K, *>.isSorted(): Boolean = keys.zipWithNext().all { (first, second) -> first <= second }

/** The range from the smallest to the largest value; empty for no values. */
fun List<Int>.toRange(): IntRange = if (isEmpty()) IntRange.EMPTY else minOrNull()!!..maxOrNull()!!
