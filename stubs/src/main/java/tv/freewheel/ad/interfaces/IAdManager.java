/* Stand-in for the FreeWheel ad SDK (not served by any registry): the ad manager, which makes ad contexts for its server and network. */
package tv.freewheel.ad.interfaces;

public interface IAdManager {
    void setServer(String url);

    void setNetwork(int networkId);

    IAdContext newContext();
}
