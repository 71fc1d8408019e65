package com.quadafen.playplex.tv.modulesapi.cards

import io.reactivex.Observable

/** The watch progress of one card's content, saved and live. */
interface CardProgressHandler {
    val cardProgress: Observable<CardProgress>
}
