package com.quadafen.playplex.domain.model

/** A content rating's badge image ([url]) and what it says ([description]). */
data class DescriptorImage(
    val url: String,
    val description: String = "",
)
