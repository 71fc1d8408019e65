package com.ralleria.android.neutron.search.content.internal.dagger

import dagger.Module

/**
 * The phone search's internal bindings. Its view models, reporter, scope holder and navigator
 * factories are built from their injected constructors, so it binds nothing itself; the search
 * settings come from [SearchContentConfigModule].
 */
@Module
abstract class SearchInternalModule
