package com.sybenia.playplex.tv.modulesapi.channelsusecase

/** What a program is. */
enum class ProgramType { MOVIE, EPISODE }

/** The shape of a program's poster. */
enum class ProgramPosterAspectRatio { IMAGE_2_3, IMAGE_1_1, IMAGE_16_9 }
