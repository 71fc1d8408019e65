package com.sybenia.shared.android.ktx

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True when the text is neither null nor empty; smart-casts it to non-null then. */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}
