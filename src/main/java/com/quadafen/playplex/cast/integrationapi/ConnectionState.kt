package com.quadafen.playplex.cast.integrationapi

/** Whether the app is connected to a cast receiver, as reported. */
enum class ConnectionState {
    CONNECTED,
    DISCONNECTED
}
