package com.ralleria.android.neutron.modulesapi.related.video

/**
 * Settings of the related-videos tray. [LocalConfig] is the part the flavor supplies locally.
 */
interface RelatedTrayConfig {

    interface LocalConfig
}
