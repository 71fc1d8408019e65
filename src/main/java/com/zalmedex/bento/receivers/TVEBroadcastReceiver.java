/*
 * Turns broadcasts with the TVE_EVENT action into a TVE_BROADCAST_EVENT dispatch. The intent's
 * payload bundle is carried along, or an empty bundle when none was sent, with the event name
 * added under TVE_INTENT_NAME; other actions are ignored.
 */
package com.zalmedex.bento.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalmedex.bento.api.Events;

public class TVEBroadcastReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		if(action.equals("com.quadafen.tveauthcomponent.TVE_EVENT")) {
			String eventName = intent.getStringExtra("TVE_INTENT_NAME");
			Bundle data = intent.getBundleExtra("TVE_INTENT_PAYLOAD");
			if(data == null) {
				data = new Bundle();
			}
			
			data.putString("TVE_INTENT_NAME", eventName);
			
			Events.TVE_BROADCAST_EVENT.dispatch(data);
		}
	}
}
