package com.ralleria.android.neutron.modulesapi.core

/**
 * The common type of the errors an account operation (sign-in, sign-up, password or email
 * change) can end with.
 */
interface GenericError

/**
 * The operation failed because the device has no connection.
 */
object MissingConnection : GenericError
