package com.sybenia.playplex.tv.profile.internal
