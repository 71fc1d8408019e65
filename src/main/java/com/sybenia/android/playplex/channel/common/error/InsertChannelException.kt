package com.sybenia.android.playplex.channel.common.error

/** The system did not take the app's channel (the insert gave no row). */
class InsertChannelException : Exception("The channel could not be inserted")
