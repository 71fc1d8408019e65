package com.sybenia.android.neutron.main.internal

import androidx.fragment.app.FragmentActivity

/**
 * The phone build's main screen, which the home screen navigator opens; the TV program has no
 * place for it and never starts it.
 */
class MainActivity : FragmentActivity()
