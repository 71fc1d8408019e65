package com.quadafen.playplex.main.utils

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel

/** Episodes, clips and movies start playing when chosen; other items open their details. */
val CoreModel.isPlayable: Boolean
    get() = this is Episode || this is Clip || (this is SeriesItem && type == EntityType.MOVIE)
