package com.sybenia.playplex.tv.containerdetail.internal

private const val SPAN_COUNT = 5

private const val DEFAULT_ROW_ID = 0
