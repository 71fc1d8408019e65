package com.sybenia.playplex.tv.modulesapi.branding

/** Screen arguments that carry the screen's branding configuration. */
interface TvBrandingConfigHolder {
    val tvBrandingConfig: TvBrandingConfig
}
