/*
 * Entry point of the DSL: runs the block on a fresh list builder and returns its items.
 */
package com.ralleria.playplex.tv.dev.settings.internal.dsl

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel

fun items(actions: SettingsItemListBuilder.() -> Unit): List<ItemViewModel> =
    SettingsItemListBuilder().apply(actions).build()
