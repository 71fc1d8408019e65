/*
 * A runtime-retained Dagger qualifier marking the search navigator and deeplink factory bindings.
 */
package com.quadafen.playplex.tv.ui.search.internal.dagger

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class PlayplexSearchContentNavigator
