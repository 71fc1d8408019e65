/*
 * Page info for the create-profile page, whose type is always CREATE_PROFILE regardless of
 * pageName.
 */
package com.quadafen.playplex.reporting.pageinfo

class CreateProfilePageInfo(val pageName: String) : PageInfo {

    override val type: TypePageInfo
        get() = TypePageInfo.CREATE_PROFILE
}
