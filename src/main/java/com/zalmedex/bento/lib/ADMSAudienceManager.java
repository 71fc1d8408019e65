/*
 * Sends analytics data to Adobe Audience Manager as a signal and stores the segments that come
 * back. The constructor configures the library once. onADMSDataReady first syncs the stored UUID
 * as the visitor ID, then renames Omniture-style keys to short signal keys and submits them with
 * onSubmitSignal as the callback. When the response holds the segment entry, its value is written
 * to StorageUtil under "AAMSegments".
 */
package com.zalmedex.bento.lib;

import android.content.Context;
import android.util.Log;

import com.adobe.adms.audiencemanager.ADMS_AudienceManager;
import com.zalmedex.bento.constants.AriaVars;
import com.zalmedex.bento.util.PublicStorageUtil;
import com.zalmedex.bento.util.StorageUtil;
import com.zalmedex.bento.util.StringUtil;
import com.zalmedex.bento.vo.ConfigSettings;
import com.zalmedex.bento.vo.Metadata;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;

public class ADMSAudienceManager {
    private static final String NAME = "ADMSAudienceManager";
    private Context context;
    private ConfigSettings config;
    private Metadata mData;
    /**
     * Scans the response map for the "aam_andriod" key and stores only the first matching value,
     * then stops. A null response or an absent key leaves storage untouched.
     */
    private ADMS_AudienceManager.AudienceManagerCallback<HashMap> onSubmitSignal = new ADMS_AudienceManager.AudienceManagerCallback<HashMap>() {
        @Override
        public void call(HashMap arg) {
            if (arg != null) {
                for (Iterator<Map.Entry<String, String>> it = arg.entrySet().iterator(); it.hasNext();) {
                    Map.Entry<String, String> pairs = it
                            .next();
                    if (pairs == null)
                        continue;
                    String key = pairs.getKey();
                    if (key != null && key.equals("aam_andriod")) {
                        setSegementToStorage(pairs.getValue());
                        return;
                    }
                }
            }
        }
    };
    
    public ADMSAudienceManager(Context context, final ConfigSettings setting) {
        this.context = context;
        this.config = setting;
        // Points the audience manager library at a fixed host with this context; this runs before
        // any signal is submitted.
        ADMS_AudienceManager.ConfigureAudienceManager("mtvn.demdex.net", this.context);
    }

    public void setMetaData(Metadata data) {
        mData = data;
    }
    

    /**
     * Pushes the UUID cookie from public storage into the library as the dpuuid. It only calls
     * SetDpidAndDpuuid when the stored UUID is defined and the library has none or a different
     * one. A JSONException leaves uuid null, so nothing is set.
     */
    public void setUUID() {
        String uuid = null;
        try {
            uuid = PublicStorageUtil.getInstance(context).getString(AriaVars.UUID_COOKIE_NAME);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String localVariable = ADMS_AudienceManager.GetDpuuid();
        if (StringUtil.isDefined(uuid) && (StringUtil.isDefined(localVariable) == false || !localVariable.equals(uuid))){
            ADMS_AudienceManager.SetDpidAndDpuuid("920", uuid);
        }
    }

    /**
     * Called with Omniture-style data; setUUID runs first so the signal carries the current
     * visitor ID. Entries with a null key or value are dropped.
     */
    public void onADMSDataReady(final HashMap<String, String> dataHash) {
        setUUID();
        HashMap<String, Object> arg = new HashMap<String, Object>();
        for (Map.Entry<String, String> entry : dataHash.entrySet()) {
            String key = entry.getKey();
            Object val = entry.getValue();
            if (key != null && val != null) {
                // Each pattern matches the whole key, so "prop12" becomes "c12", "eVar3" becomes
                // "v3", "hier1" becomes "h1" and "channel" becomes "ch". Keys with three or more
                // digits, such as "prop100", and all other keys pass through unchanged.
                if (key.matches("^(prop\\d{1,2})$"))
                    key = key.replace("prop", "c");
                else if (key.matches("^(eVar\\d{1,2})$"))
                    key = key.replace("eVar", "v");
                else if (key.matches("^(hier\\d{1,2})$"))
                    key = key.replace("hier", "h");
                else if (key.matches("^(channel)$"))
                    key = key.replace("channel", "ch");
                arg.put(key, val);
            }
        }
        if (arg != null) {
            ADMS_AudienceManager.SubmitSignal(arg, onSubmitSignal);
        }
    }

    /**
     * A null segment string is ignored. Storage failures are printed and swallowed, so the
     * callback never throws from here.
     */
    private void setSegementToStorage(String segments) {
        if (segments != null) {
            Log.d(NAME, "Segments to storage: " + segments);
            try {
                StorageUtil.getInstance(context).setValue("AAMSegments",
                        segments);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
