/*
 * Callback that receives the adapter position of a selected grid item.
 */
package com.quadafen.playplex.tv.ui.elements.recyclerview

fun interface OnGridItemSelectedListener {
    fun onGridItemSelected(position: Int)
}
