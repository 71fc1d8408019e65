package com.ralleria.android.neutron.commons.dagger

/**
 * The store a view model lives in: the activity's, shared by its fragments, or one fragment's.
 */
enum class ViewModelType {
    ACTIVITY,
    FRAGMENT
}
