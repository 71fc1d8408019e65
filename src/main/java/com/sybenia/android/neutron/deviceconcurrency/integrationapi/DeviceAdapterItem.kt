package com.sybenia.android.neutron.deviceconcurrency.integrationapi

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/** A row of the list of devices signed in on the account. */
interface DeviceAdapterItem : BindableAdapterItem
