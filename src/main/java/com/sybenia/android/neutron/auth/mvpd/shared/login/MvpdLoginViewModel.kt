package com.sybenia.android.neutron.auth.mvpd.shared.login

import com.zalravio.android.neutron.mvpdpicker.login.MvpdPickerLoginViewModel

/** The TV provider sign-in's view model, the picker's one. */
typealias MvpdLoginViewModel = MvpdPickerLoginViewModel
