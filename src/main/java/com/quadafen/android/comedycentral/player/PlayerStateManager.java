/*
 * Persists one serialized player session per id as a private app file named after the id plus
 * .pst. The playlist id is used when present, the video id otherwise. Saving a finished video
 * deletes its file instead of writing it, and a file that fails to load is deleted as well. The
 * single instance keeps only the application context.
 */
package com.quadafen.android.comedycentral.player;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.common.base.Strings;
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.model.PlayerSession;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Saves and restores player sessions so playback can be resumed.
 */
public class PlayerStateManager {

    private static final String TAG = "RESUMESTATE";
    private static PlayerStateManager sInstance;
    private Context mContext;

    /**
     * Created on the first call; later calls ignore their context argument.
     */
    public static PlayerStateManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PlayerStateManager(context);
        }
        return sInstance;
    }

    private PlayerStateManager(Context context) {
        mContext = context.getApplicationContext();
    }

    private String getFilename(String mgid){
        return mgid + ".pst";
    }

    /**
     * For example, a session with playlist id P and video id V is stored as P.pst, and with an
     * empty playlist id it is stored as V.pst.
     */
    private String getFilledMgid(PlayerSession session){
        return !Strings.isNullOrEmpty(session.getPlaylistMgid()) ? session.getPlaylistMgid() : session.getMgid();
    }

    private String getFilename(PlayerSession session){
        return getFilename(getFilledMgid(session));
    }

    public void saveState(VideoPlayer player){
        if(player == null)return;

        PlayerSession playerSession = player.savePlayerSession();

        if(playerSession == null) return;

        // A position at or past the duration means playback finished, so the resume file is
        // removed rather than written.
        if(playerSession.getVideoDuration() <= playerSession.getVideoPosition()){
            clearState(playerSession);
        } else {
            Log.d(TAG, "saveState:" + playerSession.getMgid()  + "-----" + playerSession.getPlaylistMgid());
            Log.d(TAG,"state playing:" + playerSession.getIsPlaying());
            
            try {
                FileOutputStream fos = mContext.openFileOutput(getFilename(playerSession), Context.MODE_PRIVATE);
                try {
                    ObjectOutputStream oos = new ObjectOutputStream(fos);
                    oos.writeObject(playerSession);
                    // Closing the object stream flushes it, and the outer finally closes the file
                    // even if writing throws.
                    oos.close();
                } finally {
                    fos.close();
                }
            }
            catch (Exception e) {
                Crashlytics.logException(e);
                e.printStackTrace();
            }
        }
    }

    public void clearState(PlayerSession playerSession) {
        clearState(getFilledMgid(playerSession));
    }

    public void clearState(String mgid) {
        Log.d(TAG, "clearState:" + mgid);
        mContext.deleteFile(getFilename(mgid));
    }

    /**
     * The id given must be the one chosen when saving, which is the playlist id if the session had
     * one. A loaded session is always marked as playing. A read or cast failure deletes the file
     * and returns null, and a missing file also returns null.
     */
    public PlayerSession getSession(String mgid){
        try {
            PlayerSession session = null;
            Log.d(TAG, "getSession: mgid:" + mgid);
            String fileName = getFilename(mgid);
            if(mContext.getFileStreamPath(fileName).exists()) {  
                FileInputStream fis = mContext.openFileInput(fileName);
                try {
                    ObjectInputStream ois = new ObjectInputStream(fis);
                    session = (PlayerSession) ois.readObject();
                    ois.close();
                } finally {
                    fis.close();
                }
                session.setIsPlaying(true);
                Log.d("RESUME", "sending valid session back");
                return session;
            }
        }
        catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
            Log.d(TAG,"couldn't find so going to clear: " + mgid);
            clearState(mgid);
        }
        
        Log.d(TAG, "no session found: " + mgid);
        return null;
    }

    /**
     * Returns the stored position over the duration, or 0 when no session is stored.
     */
    public float getPercentage( String mgid ) {
        PlayerSession playerSession = getSession( mgid );
        float percentIn = 0.0f;
        if( playerSession != null ){
            percentIn = (playerSession.getVideoPosition() / playerSession.getVideoDuration());
        }
        return percentIn;
    }
}
