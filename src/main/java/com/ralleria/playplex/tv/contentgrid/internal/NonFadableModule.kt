package com.ralleria.playplex.tv.contentgrid.internal

/** Marks a row that stays fully visible when the focus moves below it, instead of fading out. */
interface NonFadableModule
