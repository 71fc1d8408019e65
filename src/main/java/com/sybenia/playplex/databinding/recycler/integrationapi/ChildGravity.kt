package com.sybenia.playplex.databinding.recycler.integrationapi

/** Where a list's items sit when they take less room than the list. */
enum class ChildGravity {
    START,

    /** In the middle of the list. */
    CENTER
}
