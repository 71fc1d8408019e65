package com.quadafen.playplex.session

/** The saved watch progress of the items of a series, by item id. */
class SeriesSession
