/*
 * Two sign-in states; CatalogStorage stores AUTHORIZED as true and NOT_AUTHORIZED as false.
 */
package com.quadafen.playplex.tv.amazon.catalog.internal

internal enum class CatalogUserState {
    AUTHORIZED,
    NOT_AUTHORIZED,
}
