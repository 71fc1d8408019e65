/* Stand-in for the FreeWheel ad SDK (not served by any registry): one ad of a slot. */
package tv.freewheel.ad.interfaces;

import java.util.ArrayList;

public interface IAdInstance {
    int getAdId();

    ISlot getSlot();

    ArrayList<String> getEventCallbackURLs(String eventName, String eventType);

    IRendererController getRendererController();

    ICreativeRendition getActiveCreativeRendition();
}
