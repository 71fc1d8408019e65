package com.sybenia.playplex.tv.containerdetail.internal.season
