package com.quadafen.playplex.tv.hub.internal.reporting

/** A LinkedHashMap of [pairs], in their order, for report parameters. */
internal fun <K, V> linkedHashMapOf(vararg pairs: Pair<K, V>): LinkedHashMap<K, V> = linkedMapOf(*pairs)
