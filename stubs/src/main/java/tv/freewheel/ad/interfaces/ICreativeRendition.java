/* Stand-in for the FreeWheel ad SDK (not served by any registry): the creative an ad shows. */
package tv.freewheel.ad.interfaces;

public interface ICreativeRendition {
    int getWidth();

    int getHeight();
}
