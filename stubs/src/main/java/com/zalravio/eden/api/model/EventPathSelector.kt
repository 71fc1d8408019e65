// Stand-in for the Eden SDK's event path selector (the SDK can't be had here): a dot path into an event, e.g. "data.deviceId",
// naming a field that is taken out of each event before it is stored.
package com.zalravio.eden.api.model

data class EventPathSelector(val selector: String)
