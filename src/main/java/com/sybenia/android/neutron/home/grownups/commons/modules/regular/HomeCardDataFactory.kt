package com.sybenia.android.neutron.home.grownups.commons.modules.regular

import com.sybenia.android.neutron.enhancedcards.cards.CardDataFactory

/** The card data factory of a home row type. */
interface HomeCardDataFactory : CardDataFactory
