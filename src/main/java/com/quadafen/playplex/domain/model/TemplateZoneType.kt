package com.quadafen.playplex.domain.model

/**
 * The template an upsell screen (template zone) is laid out with.
 */
enum class TemplateZoneType {
    /** The full-screen upsell shown when the user leaves premium content. */
    MASSIVE_UPSELL_EXIT,
}
