/* Stand-in for the FreeWheel ad SDK (not served by any registry): an ad slot (pre-, mid-, post-roll or overlay). */
package tv.freewheel.ad.interfaces;

import java.util.ArrayList;

public interface ISlot {
    String getCustomId();

    int getTimePositionClass();

    ArrayList<IAdInstance> getAdInstances();

    double getPlayheadTime();

    double getTotalDuration();

    void play();

    void pause();

    void resume();

    void stop();
}
