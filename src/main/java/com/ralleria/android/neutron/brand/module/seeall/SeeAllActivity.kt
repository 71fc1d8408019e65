/*
 * Shows one module's items in a grid screen, reading the module and theme from arguments kept in
 * the saved-state bundle and exposing them through the ModuleProvider and ThemeInfoProvider
 * interfaces. onCreate inflates the layout, binds the injected module view model and a grid layout
 * manager to it, then styles the toolbar with the theme and starts page-view reporting.
 */
package com.ralleria.android.neutron.brand.module.seeall

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sybenia.shared.android.ktx.getInteger
import com.sybenia.shared.android.recyclerview.layoutmanager.PreloadGridLayoutManager
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.ThemeInfo
import com.ralleria.android.neutron.brand.module.ModuleProvider
import com.ralleria.android.neutron.brand.module.ThemeInfoProvider
import com.ralleria.android.neutron.brand.module.seeall.reporting.SeeAllPageViewViewModel
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.databinding.ActivitySeeAllBinding
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.quadafen.playplex.domain.model.Module
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class SeeAllActivity : Hilt_SeeAllActivity(), ThemeInfoProvider, ModuleProvider {
    /**
     * Lazy, so the bundle is only parsed on first access; after that, module and themeInfo reuse
     * the same parsed arguments.
     */
    private val arguments: SeeAllArguments by lazy { fromSavedStateBundle() }

    override val module: Module by lazy { arguments.module }
    /**
     * Requires a non-null theme in the arguments, although SeeAllArguments allows null; a null
     * theme throws here when onCreate first reads it.
     */
    override val themeInfo: ThemeInfo by lazy { arguments.themeInfo!! }

    @Inject
    @Named("ActivitySeeAllViewModelFactory")
    lateinit var moduleViewModel: ModuleViewModel

    @Inject
    lateinit var toolbarlogic: SeeAllToolbarLogic
    private val pageViewViewModel: SeeAllPageViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ActivitySeeAllBinding>(this, R.layout.activity_see_all)
        binding.viewModel = moduleViewModel
        // The column count comes from an integer resource, so it can differ between resource
        // configurations.
        binding.layoutManager =
            PreloadGridLayoutManager(this, getInteger(R.integer.grid_column_count))
        toolbarlogic.init(this, themeInfo)
        pageViewViewModel.listenForPageView(this)
    }
}
