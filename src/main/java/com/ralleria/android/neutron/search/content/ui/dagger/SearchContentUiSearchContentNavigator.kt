/*
 * Dagger qualifier kept at runtime, which marks one binding apart from others of the same type.
 */
package com.ralleria.android.neutron.search.content.ui.dagger

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SearchContentUiSearchContentNavigator
