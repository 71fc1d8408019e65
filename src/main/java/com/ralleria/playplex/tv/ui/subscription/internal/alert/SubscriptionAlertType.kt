/*
 * Kinds of subscription alert; SubscriptionAlertSpecFactory.create maps each value to its texts
 * and menu.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.alert

import com.sybenia.playplex.tv.alert.util.AlertType

enum class SubscriptionAlertType : AlertType {
    ERROR_GENERIC,
    ERROR_RESTORE,
    ERROR_SERVICES,
    MAYBE_LATER_SUCCESS,
    SUCCESS,
    EXIT_SETUP,
}
