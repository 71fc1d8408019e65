package com.quadafen.playplex.tv.reporting

/**
 * The TV app's tracker of the main screen's sections; what it tracks is the common one's.
 */
interface TvScreenTracker : CommonTvScreenTracker
