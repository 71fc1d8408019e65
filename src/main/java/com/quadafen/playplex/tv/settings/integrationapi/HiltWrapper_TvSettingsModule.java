package com.quadafen.playplex.tv.settings.integrationapi;

/**
 * Pulls every binding of TvSettingsModule in wherever this module is included.
 */
@dagger.Module(includes = TvSettingsModule.class)
public final class HiltWrapper_TvSettingsModule {
}
