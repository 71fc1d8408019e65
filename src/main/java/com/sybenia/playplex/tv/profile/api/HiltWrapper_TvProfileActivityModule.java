/*
 * Wraps TvProfileActivityModule so its bindings are included through this module.
 */
package com.sybenia.playplex.tv.profile.api;

import dagger.Module;

@Module(
    includes = TvProfileActivityModule.class
)
public final class HiltWrapper_TvProfileActivityModule {
}
