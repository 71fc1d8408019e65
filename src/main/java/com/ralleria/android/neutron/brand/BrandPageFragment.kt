/*
 * Keeps a brand's name, theme and pager position in the arguments Bundle, so the values come back
 * when the framework re-creates the fragment. It exposes them through the provider properties its
 * base class implements. Its view binds the lazily resolved view model and the error dialog
 * config.
 */
package com.ralleria.android.neutron.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ralleria.android.neutron.ThemeInfo
import com.ralleria.android.neutron.databinding.FragmentBrandBinding
import com.ralleria.android.neutron.main.model.BrandTab
import dagger.hilt.android.AndroidEntryPoint

/**
 * A brand's page in the home host's pager ([BrandFragmentPagerAdapter]): the rows of the brand
 * and the position its arguments carry.
 */
@AndroidEntryPoint
class BrandPageFragment : Hilt_BrandPageFragment() {

    /**
     * The !! throws for a fragment built without newInstance's arguments.
     */
    override val brandName: String get() = requireArguments().getString(ARG_BRAND_NAME)!!

    /**
     * The untyped getParcelable overload is deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override val themeInfo: ThemeInfo get() = requireArguments().getParcelable(ARG_THEME_INFO)!!

    override val position: Int get() = requireArguments().getInt(ARG_POSITION)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBrandBinding.inflate(inflater, container, false).also {
            // Setting the view's lifecycle owner ties the binding's observed values to the view,
            // not the fragment, so they stop once the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            // Calling get on the Lazy resolves the view model only when the view is created, after
            // injection on attach.
            it.viewModel = brandViewModel.get()
            it.dialogUiConfig = dialogUiConfig
        }.root

    companion object {
        private const val ARG_BRAND_NAME = "brandName"
        private const val ARG_THEME_INFO = "themeInfo"
        private const val ARG_POSITION = "position"

        /**
         * Passing values through arguments instead of a constructor lets the platform re-create
         * the fragment with the same brand and position.
         */
        fun newInstance(brand: BrandTab, position: Int) = BrandPageFragment().apply {
            arguments = bundleOf(
                ARG_BRAND_NAME to brand.name,
                ARG_THEME_INFO to brand.themeInfo,
                ARG_POSITION to position
            )
        }
    }
}
