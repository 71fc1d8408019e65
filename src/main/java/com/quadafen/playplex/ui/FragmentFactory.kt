/*
 * Supplies a Fragment through create() and leaves how it is built to implementations.
 */
package com.quadafen.playplex.ui

import androidx.fragment.app.Fragment

interface FragmentFactory {
    fun create(): Fragment
}
