/* Stand-in for the FreeWheel ad SDK (not served by any registry): an ad event and its data. */
package tv.freewheel.ad.interfaces;

import java.util.HashMap;

public interface IEvent {
    String getType();

    HashMap<String, Object> getData();
}
