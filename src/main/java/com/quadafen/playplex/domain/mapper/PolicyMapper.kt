/*
 * Builds a Policy from a nullable policy response, with empty text and title when the response or
 * its data is absent.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.PolicyModelAPI
import com.quadafen.playplex.domain.model.Policy
import kotlin.jvm.JvmStatic

object PolicyMapper {

    @JvmStatic
    fun map(apiItem: PolicyModelAPI?, mgId: String? = null): Policy {
        return Policy(
            policyText = apiItem?.data?.text ?: "",
            policyTitle = apiItem?.data?.title ?: "",
            mgId = mgId,
        )
    }

}
