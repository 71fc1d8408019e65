package com.sybenia.playplex.tv.modulesapi.account.signout

/** Where to go after the sign-out confirmation: on after signing out, or back after cancelling. */
enum class SignOutNavDirection { NEXT_SCREEN, PREVIOUS_SCREEN }
