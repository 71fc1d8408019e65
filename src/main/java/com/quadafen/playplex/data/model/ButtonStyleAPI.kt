package com.quadafen.playplex.data.model

/**
 * How a purchase button is drawn: its text alone, or with the price details.
 */
enum class ButtonStyleAPI { TEXT_ONLY, TEXT_WITH_DETAILS }
