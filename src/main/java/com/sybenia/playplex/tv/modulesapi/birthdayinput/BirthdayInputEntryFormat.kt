package com.sybenia.playplex.tv.modulesapi.birthdayinput

/** The order in which the digits of a birthday are typed. */
enum class BirthdayInputEntryFormat { MMDDYYYY, DDMMYYYY, YYYYMMDD }
