package com.sybenia.playplex.tv.modulesapi.input.validation

import com.sybenia.playplex.tv.modulesapi.input.InputValidator

/** Accepts any text (not empty). */
interface EmptyValidator : InputValidator
