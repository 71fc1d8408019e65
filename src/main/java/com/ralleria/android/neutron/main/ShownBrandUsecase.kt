package com.ralleria.android.neutron.main

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/** The brand tab the phone's home shows: its brand's name and its position in the selector. */
data class BrandSelectorShownTabInfo(val currentBrand: String, val currentIndex: Int)

/**
 * Shares the brand the home's selector shows: the selector announces each change, the brand tab's
 * page view listens. A new listener gets the brand shown last.
 */
@Singleton
class ShownBrandUsecase @Inject constructor() {
    private val shownBrand = BehaviorSubject.create<BrandSelectorShownTabInfo>()

    fun onShownBrandChanged(tabInfo: BrandSelectorShownTabInfo) = shownBrand.onNext(tabInfo)

    operator fun invoke(): Observable<BrandSelectorShownTabInfo> = shownBrand.hide()
}
