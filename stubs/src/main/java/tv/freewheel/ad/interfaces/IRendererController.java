/* Stand-in for the FreeWheel ad SDK (not served by any registry): the renderer of an ad, told of user events. */
package tv.freewheel.ad.interfaces;

public interface IRendererController {
    void processEvent(String eventName);
}
