package com.quadafen.playplex.tv.modulesapi.amazoncatalog

/** Tells the Fire TV catalog whether the user is signed in, once initialized. */
interface AmazonCatalogAuthListener {
    fun initialize()
}
