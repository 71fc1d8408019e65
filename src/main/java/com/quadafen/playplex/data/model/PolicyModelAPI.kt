package com.quadafen.playplex.data.model

/**
 * A legal text feed: its title and text (HTML). Every field is nullable.
 */
data class PolicyModelAPI(val data: PolicyDataAPI?) {
    data class PolicyDataAPI(val title: String?, val text: String?)
}
