package com.sybenia.android.neutron.deviceconcurrency.integrationapi

/** A row of the list of devices signed in on the account. */
interface DeviceAdapterItem
