package com.ralleria.android.neutron.brand

/** Reports the rows a brand tab of the phone's home shows. */
interface BrandModulesReporter
