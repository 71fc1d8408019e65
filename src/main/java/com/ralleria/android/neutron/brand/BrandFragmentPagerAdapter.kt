package com.ralleria.android.neutron.brand

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralleria.android.neutron.main.model.BrandTab

/** The home host's pager of brands: one [BrandPageFragment] a brand, in the selector's order. */
class BrandFragmentPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private var brands: List<BrandTab> = emptyList()

    fun setBrands(brands: List<BrandTab>) {
        this.brands = brands
        notifyDataSetChanged()
    }

    override fun getItemCount() = brands.size

    override fun createFragment(position: Int): Fragment = BrandPageFragment.newInstance(brands[position], position)
}
