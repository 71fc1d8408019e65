/*
 * Base activity for search screens: it builds its content through SearchFragment's binding
 * factory, using a layout id and view model that subclasses provide, and hides the soft keyboard
 * when paused. Subclasses also receive the created binding through a callback and must define
 * their own back handling.
 */
package com.ralleria.android.neutron.search.internal

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.sybenia.shared.android.ui.keyboard.KeyboardManager
import com.ralleria.android.neutron.commons.ui.BaseNeutronActivity
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.search.SearchGenericViewModel
import com.ralleria.android.neutron.search.R
import javax.inject.Inject

abstract class SearchActivity : BaseNeutronActivity(), FlavorUiConfigurable {

    @Inject
    lateinit var keyboardManager: KeyboardManager

    abstract val searchGenericViewModel: SearchGenericViewModel

    abstract fun onSearchResultsBindingCreated(binding: ViewDataBinding)

    @get:LayoutRes
    abstract val searchResultsResId: Int

    override val statusBarColorId: Int? = R.color.colorUI03

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so subclasses must have searchResultsResId and
        // searchGenericViewModel ready by then.
        setContentView(
            SearchFragment.createBinding(
                searchResultsResId,
                this,
                layoutInflater,
                searchGenericViewModel,
                ::onSearchResultsBindingCreated,
            ).root
        )
    }

    override fun onPause() {
        currentFocus?.let {
            // The keyboard is hidden for whichever view holds focus before pausing; when no view
            // has focus, nothing is done.
            keyboardManager.hideKeyboard(it)
        }
        super.onPause()
    }

    abstract override fun onBackPressed()
}
