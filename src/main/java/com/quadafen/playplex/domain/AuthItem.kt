package com.quadafen.playplex.domain

/** An item that may need a signed-in, entitled user to be watched. */
interface AuthItem {
    val isAuthRequired: Boolean
}
