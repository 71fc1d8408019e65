package com.sybenia.shared.android.device.type

/** Tells which [DeviceType] the app runs on. */
interface DeviceTypeResolver {
    val deviceType: DeviceType
}
