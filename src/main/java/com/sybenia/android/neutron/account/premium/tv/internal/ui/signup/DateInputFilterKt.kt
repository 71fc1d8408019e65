/*
 * Zero-based indexes where the two slashes sit in dd/MM/yyyy text.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.signup

private const val FIRST_SLASH_POSITION = 2
private const val SECOND_SLASH_POSITION = 5
