/*
 * Qualifier names that link each sign-in input model to the view-model provider injecting it.
 */
@file:JvmName("SignInActivityRetainedModuleKt")

package com.sybenia.playplex.tv.account.signin.internal

const val SIGN_IN_EMAIL_MODEL = "signin_emailModel"

const val SIGN_IN_PASSWORD_MODEL = "signin_passwordModel"

const val SIGN_IN_VIEW_EMAIL = "signin_email"

const val SIGN_IN_VIEW_PASSWORD = "signin_password"
