package com.ralleria.playplex.tv.auth.mvpd.dagger;

import dagger.Module;

/**
 * Pulls TvAuthMvpdActivityModule into the component that installs this wrapper. It adds no
 * bindings of its own.
 */
@Module(
    includes = TvAuthMvpdActivityModule.class
)
public final class HiltWrapper_TvAuthMvpdActivityModule {
}
