/*
 * Routes bus events to typed callback hooks. Each protected register method passes an Events key
 * and an anonymous IListener to the inherited registerListener. That listener casts or converts
 * the raw payload, then calls the matching public on method. The on methods here do nothing, so
 * behavior comes from a subclass that overrides the hooks it needs. Nothing in this class calls
 * the register methods, so which events reach a subscriber depends on which of them get invoked.
 * onRemove undoes the wiring by detaching the inherited listeners from the inherited events.
 */
package com.zalmedex.bento.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.VideoView;

import com.zalmedex.bento.constants.TVEVars;
import com.zalmedex.bento.interfaces.IEvent;
import com.zalmedex.bento.interfaces.IListener;
import com.zalmedex.bento.pattern.AbstractSubscriber;
import com.zalmedex.bento.vo.ConfigSettings;
import com.zalmedex.bento.vo.DoubleClickParamVO;
import com.zalmedex.bento.vo.FreewheelVO;
import com.zalmedex.bento.vo.Metadata;
import com.zalmedex.bento.vo.TVEverywhereVO;

import java.util.HashMap;

/**
 * Hooks take concrete types while the bus delivers Object, so a payload of the wrong type fails
 * with a ClassCastException inside execute, before the hook runs.
 */
public class Subscriber extends AbstractSubscriber {

    /**
     * Each call builds a new anonymous listener, so calling a register method twice hands
     * registerListener two distinct listeners for the same event.
     */
    protected void registerOnConfig() {
        registerListener(Events.CONFIG, new IListener() {
            @Override
            public void execute(Object vo) {
                onConfig((ConfigSettings) vo);
            }
        });
    }

    protected void registerOnMetadata() {
        registerListener(Events.METADATA, new IListener() {
            @Override
            public void execute(Object vo) {
                onMetadata((Metadata) vo);
            }
        });
    }

    protected void registerOnAppLaunch() {
        registerListener(Events.APP_LAUNCH, new IListener() {
            @Override
            public void execute(Object vo) {
                onAppLaunch((Context) vo);
            }
        });
    }

    protected void registerOnPlayStart() {
        registerListener(Events.PLAYSTART, new IListener() {
            @Override
            public void execute(Object vo) {
                // The payload is turned into text and then parsed, so a Double 12.5 or a String
                // "12.5" both give 12.5, and an Integer 30 gives 30.0. A non-numeric string throws
                // NumberFormatException and a null payload throws NullPointerException, in both
                // cases before onPlayStart runs.
                double playhead = Double.parseDouble(vo.toString());
                onPlayStart(playhead);
            }
        });
    }

    protected void registerOnPlayResume() {
        registerListener(Events.PLAYRESUME, new IListener() {
            @Override
            public void execute(Object vo) {
                double playhead = Double.parseDouble(vo.toString());
                onPlayResume(playhead);
            }
        });
    }

    protected void registerOnPlayheadUpdate() {
        registerListener(Events.PLAYHEADUPDATE, new IListener() {
            @Override
            public void execute(Object vo) {
                double playhead = Double.parseDouble(vo.toString());
                onPlayheadUpdate(playhead);
            }
        });
    }

    protected void registerOnPause() {
        registerListener(Events.PAUSE, new IListener() {
            @Override
            public void execute(Object vo) {
                double playhead = Double.parseDouble(vo.toString());
                onPause(playhead);
            }
        });
    }

    protected void registerOnSeekStart() {
        registerListener(Events.SEEKSTART, new IListener() {
            @Override
            public void execute(Object vo) {
                double playhead = Double.parseDouble(vo.toString());
                onSeekStart(playhead);
            }
        });
    }

    protected void registerOnPlayEnd() {
        registerListener(Events.PLAYEND, new IListener() {
            @Override
            public void execute(Object vo) {
                // Same conversion as the other playhead events, so a play end whose payload is not
                // numeric text never reaches onPlayEnd.
                double playhead = Double.parseDouble(vo.toString());
                onPlayEnd(playhead);
            }
        });
    }

    protected void registerOnActivityCreate() {
        registerListener(Events.ACTIVITY_CREATE, new IListener() {
            @Override
            public void execute(Object vo) {
                // Lifecycle payloads must be an Activity, not merely a Context, or this cast
                // fails.
                onActivityCreate((Activity) vo);
            }
        });
    }

    protected void registerOnActivityStart() {
        registerListener(Events.ACTIVITY_START, new IListener() {
            @Override
            public void execute(Object vo) {
                onActivityStart((Activity) vo);
            }
        });
    }

    protected void registerOnActivityResume() {
        registerListener(Events.ACTIVITY_RESUME, new IListener() {
            @Override
            public void execute(Object vo) {
                onActivityResume((Activity) vo);
            }
        });
    }

    protected void registerOnActivityPause() {
        registerListener(Events.ACTIVITY_PAUSE, new IListener() {
            @Override
            public void execute(Object vo) {
                onActivityPause((Activity) vo);
            }
        });
    }

    protected void registerOnActivityStop() {
        registerListener(Events.ACTIVITY_STOP, new IListener() {
            @Override
            public void execute(Object vo) {
                onActivityStop((Activity) vo);
            }
        });
    }

    protected void registerOnActivityDestroy() {
        registerListener(Events.ACTIVITY_DESTROY, new IListener() {
            @Override
            public void execute(Object vo) {
                onActivityDestroy((Activity) vo);
            }
        });
    }

    protected void registerOnPageVarsLoaded() {
        registerListener(Events.PAGE_VARS_LOADED, new IListener() {
            @Override
            public void execute(Object vo) {
                // The raw HashMap cast is unchecked, so the String-to-String types the hook
                // declares are not verified here. A map holding other key or value types only
                // fails later, when the hook reads an entry as a String.
                onPageVarsLoaded((HashMap) vo);
            }
        });
    }

    protected void registerOnTrackPageView() {
        registerListener(Events.TRACK_PAGEVIEW, new IListener() {
            @Override
            public void execute(Object vo) {
                onTrackPageView((HashMap) vo);
            }
        });
    }

    protected void registerOnTrackLink() {
        registerListener(Events.TRACK_LINK, new IListener() {
            @Override
            public void execute(Object vo) {
                onTrackLink((HashMap) vo);
            }
        });
    }

    protected void registerOnIsItTimeForAnAd() {
        registerListener(Events.FW_TIME_FOR_AD, new IListener() {
            @Override
            public void execute(Object vo) {
                onIsItTimeForAnAd((FreewheelVO) vo);
            }
        });
    }

    protected void registerOnViewAvailable() {
        registerListener(Events.VIEW_AVAILABLE, new IListener() {
            @Override
            public void execute(Object vo) {
                // VideoView is a SurfaceView subclass, so a VideoView payload also passes this
                // cast.
                onViewAvailable((SurfaceView) vo);
            }
        });
    }

    protected void registerOnPlayerAvailable() {
        registerListener(Events.PLAYER_AVAILABLE, new IListener() {
            @Override
            public void execute(Object vo) {
                onPlayerAvailable((VideoView) vo);
            }
        });
    }

    /**
     * One call wires two events to one hook, told apart only by the source string: the app event
     * passes SOURCE_APP and the video event passes SOURCE_VIDEO.
     */
    protected void registerOnTVEGetAuthorization() {
        registerListener(Events.TVE_GET_AUTHORIZATION_FROM_APP, new IListener() {
            @Override
            public void execute(Object vo) {
                // The event payload is ignored, so any data sent with either authorization event
                // is dropped and only the source tag reaches the hook.
                onTVEGetAuthorization(TVEVars.SOURCE_APP);
            }
        });

        registerListener(Events.TVE_GET_AUTHORIZATION_FROM_VIDEO, new IListener() {
            @Override
            public void execute(Object vo) {
                onTVEGetAuthorization(TVEVars.SOURCE_VIDEO);
            }
        });
    }

    protected void registerOnTVEGetAuthentication() {
        registerListener(Events.TVE_GET_AUTHENTICATION_FROM_APP, new IListener() {
            @Override
            public void execute(Object vo) {
                // As with authorization, the payload is discarded and only the source tag is
                // forwarded.
                onTVEGetAuthentication(TVEVars.SOURCE_APP);
            }
        });

        registerListener(Events.TVE_GET_AUTHENTICATION_FROM_VIDEO, new IListener() {
            @Override
            public void execute(Object vo) {
                onTVEGetAuthentication(TVEVars.SOURCE_VIDEO);
            }
        });
    }

    protected void registerOnTVEProviderNotListedClicked() {
        registerListener(Events.TVE_PROVIDER_NOT_LISTED_CLICKED, new IListener() {
            @Override
            public void execute(Object vo) {
                // The payload is never read, so this event may carry null or any object without
                // error.
                onTVEProviderNotListedClicked();
            }
        });
    }

    protected void registerOnTVEMVPDProviderLoaded() {
        registerListener(Events.TVE_MVPDPROVIDER_LOADED, new IListener() {
            @Override
            public void execute(Object vo) {
                // Casting to String lets a null payload through to the hook unchanged, while any
                // non-String payload throws ClassCastException.
                onTVEMVPDProviderLoaded((String) vo);
            }
        });
    }

    protected void registerOnTVESignOnComplete() {
        registerListener(Events.TVE_SIGNON_COMPLETE, new IListener() {
            @Override
            public void execute(Object vo) {
                onTVESignOnComplete((String) vo);
            }
        });
    }

    protected void registerOnTVESignOnError() {
        registerListener(Events.TVE_SIGNON_ERROR, new IListener() {
            @Override
            public void execute(Object vo) {
                onTVESignOnError((String) vo);
            }
        });
    }

    protected void registerOnDisplayStaticAd() {
        registerListener(Events.DISPLAY_STATIC_AD, new IListener() {
            @Override
            public void execute(Object vo) {
                onDisplayStaticAd((DoubleClickParamVO) vo);
            }
        });
    }

    protected void registerOnADMSDataReady() {
        registerListener(Events.ADMS_DATA_READY, new IListener() {
            @Override
            public void execute(Object vo) {
                onADMSDataReady((HashMap) vo);
            }
        });
    }

    protected void registerOnADMSClearTrackingQueue() {
        registerListener(Events.ADMS_CLEAR_TRACKING_QUEUE, new IListener() {
            @Override
            public void execute(Object vo) {
                onADMSClearTrackingQueue();
            }
        });
    }

    protected void registerOnSharedPrefsReady() {
        registerListener(Events.SHARED_PREFS_READY, new IListener() {
            @Override
            public void execute(Object vo) {
                // Any Context passes this cast, including an Activity or the application context.
                onSharedPrefsReady((Context) vo);
            }
        });
    }

    protected void registerOnTVEAuthenticationComplete() {
        registerListener(Events.TVE_AUTHENTICATION_COMPLETE, new IListener() {
            @Override
            public void execute(Object vo) {
                onTVEAuthenticationComplete((TVEverywhereVO) vo);
            }
        });
    }

    protected void registerOnTVEBroadcastEvent() {
        registerListener(Events.TVE_BROADCAST_EVENT, new IListener() {
            @Override
            public void execute(Object vo) {
                onTVEBroadcastEvent((Bundle) vo);
            }
        });
    }

    /**
     * Every hook defaults to an empty body, so an event whose hook is not overridden is consumed
     * with no effect.
     */
    public void onConfig(ConfigSettings configSettings) {

    }

    public void onMetadata(Metadata metadata) {

    }

    public void onAppLaunch(Context context) {

    }

    public void onPlayStart(double playhead) {

    }

    public void onPlayResume(double playhead) {

    }

    public void onPlayheadUpdate(double playhead) {

    }

    public void onPause(double playhead) {

    }

    public void onSeekStart(double playhead) {

    }

    public void onPlayEnd(double playhead) {

    }

    public void onActivityReady(Activity activity) {

    }

    public void onAppContextReady(Context context) {

    }

    public void onActivityCreate(Activity activity) {

    }

    public void onActivityStart(Activity activity) {

    }

    public void onActivityResume(Activity activity) {

    }

    public void onActivityPause(Activity activity) {

    }

    public void onActivityStop(Activity activity) {

    }

    public void onActivityDestroy(Activity activity) {

    }

    public void onPageVarsLoaded(HashMap<String, String> api) {

    }

    public void onTrackPageView(HashMap<String, String> params) {

    }

    public void onTrackLink(HashMap<String, String> params) {

    }

    public void onIsItTimeForAnAd(FreewheelVO data) {

    }

    public void onViewAvailable(SurfaceView view) {

    }

    public void onPlayerAvailable(VideoView player) {

    }

    public void onTVEGetAuthorization(String source) {

    }

    public void onTVEGetAuthentication(String source) {

    }

    public void onTVEProviderNotListedClicked() {

    }

    public void onTVEMVPDProviderLoaded(String MVPDProvider) {

    }

    public void onTVESignOnComplete(String source) {

    }

    public void onTVESignOnError(String source) {

    }

    public void onTVEAuthenticationComplete(TVEverywhereVO vo) {

    }

    public void onDisplayStaticAd(DoubleClickParamVO vo) {

    }

    public void onADMSDataReady(HashMap<String, String> data) {

    }

    public void onADMSClearTrackingQueue() {

    }

    public void onSharedPrefsReady(Context context) {

    }

    public void onTVEBroadcastEvent(Bundle payload) {

    }

    /**
     * Removes all listeners this api holds from each of its events
     * This method should be called prior to this objects deletion
     */
    public void onRemove() {
        // Every listener is removed from every event, not only the event it was added for. For
        // example, 3 events and 4 listeners make 12 removeListener calls. The events and listeners
        // collections themselves are left as they are, so a second onRemove repeats the same
        // removals.
        for (IEvent event : events) {
            for (IListener listener : listeners) {
                event.removeListener(listener);
            }
        }
    }

}
