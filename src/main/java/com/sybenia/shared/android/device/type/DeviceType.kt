package com.sybenia.shared.android.device.type

/** The form of the device the app runs on. */
enum class DeviceType {
    MOBILE,
    TABLET,
    TV,
}
