package com.quadafen.android.neutron.player.commons

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.model.Chapter

/** The mgid of the content item being played, as reports name it. */
fun PreparedContentItem.Data.getMgid(): String = contentItem.mgid.asString()

/** The chapter's own mgid, as chapter reports name it. */
fun Chapter.getMgidString(): String = mgid.asString()
