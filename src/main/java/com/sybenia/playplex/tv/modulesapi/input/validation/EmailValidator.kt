package com.sybenia.playplex.tv.modulesapi.input.validation

import com.sybenia.playplex.tv.modulesapi.input.InputValidator

/** Accepts an e-mail address. */
interface EmailValidator : InputValidator
