package com.quadafen.net

/** The device's kind of network connection. */
enum class ConnectionType { Wifi, Cellular, None }
