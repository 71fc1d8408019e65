/*
 * Makes the app component meet the search scope component's ParentComponent contract.
 */
package com.ralleria.android.neutron.grownups.dagger.component

import com.ralleria.android.neutron.search.content.internal.dagger.SearchViewModelScopeComponent

interface NeutronAppComponent : SearchViewModelScopeComponent.ParentComponent
