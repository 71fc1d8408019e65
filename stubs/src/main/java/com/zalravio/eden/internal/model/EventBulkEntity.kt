// Stand-in for the Eden SDK's bulk of events (the SDK can't be had here): the events stored or sent together, each as its JSON tree.
package com.zalravio.eden.internal.model

data class EventBulkEntity(val events: List<Any?>)
