/*
 * Hands every PavFilesManager call to the given proxy except the downloaded-PAV count, which it
 * overrides.
 */
package com.ralleria.android.neutron.grownups.dagger.internal.pav

import com.ralleria.android.neutron.modulesapi.pav.PavFilesManager
import io.reactivex.Single

class PavFilesManagerImpl(
    pavFilesManagerProxy: PavFilesManager
) : PavFilesManager by pavFilesManagerProxy {

    override fun getDownloadedPavsCount(): Single<Int> {
        return Single.just(0) // Always reports no downloaded PAVs.
    }
}
