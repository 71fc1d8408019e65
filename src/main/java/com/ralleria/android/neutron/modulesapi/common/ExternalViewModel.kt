package com.ralleria.android.neutron.modulesapi.common

/**
 * A view model that one module offers to screens of other modules through its module API.
 */
interface ExternalViewModel
