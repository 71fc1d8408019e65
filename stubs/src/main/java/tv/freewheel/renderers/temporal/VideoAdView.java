/* Stand-in for the FreeWheel ad SDK (not served by any registry): the view the video ad renderer adds to the player. */
package tv.freewheel.renderers.temporal;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoAdView extends FrameLayout {
    public VideoAdView(Context context) {
        super(context);
    }
}
