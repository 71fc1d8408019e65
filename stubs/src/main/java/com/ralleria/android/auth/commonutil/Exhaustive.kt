// Stand-in for the auth SDK's common utilities (com.ralleria.android.auth.commonutil), which no registry serves.
package com.ralleria.android.auth.commonutil

/** Turns a `when` into an expression, so the compiler demands a branch for every case. */
val <T> T.makeExhaustive: T
    get() = this
