package com.sybenia.playplex.tv.modulesapi.legal

import androidx.fragment.app.Fragment

/** The settings pane that lists the legal documents. */
abstract class LegalPolicyListFragment : Fragment()
