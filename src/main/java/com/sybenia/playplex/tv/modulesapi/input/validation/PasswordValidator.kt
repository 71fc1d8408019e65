package com.sybenia.playplex.tv.modulesapi.input.validation

import com.sybenia.playplex.tv.modulesapi.input.InputValidator

/** Accepts a password of the required form. */
interface PasswordValidator : InputValidator
