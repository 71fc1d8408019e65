/*
 * On app launch, refreshes public storage and, once the refresh callback runs, dispatches
 * SHARED_PREFS_READY with the launch context. Subscribers such as Aria wait for that event before
 * reading stored values.
 */
package com.zalmedex.bento.subscriber;

import android.content.Context;

import com.zalmedex.bento.api.Events;
import com.zalmedex.bento.api.Subscriber;
import com.zalmedex.bento.interfaces.ISubscriber;
import com.zalmedex.bento.util.PublicStorageUtil;

public class BentoSharedPrefs extends Subscriber implements ISubscriber {
	@Override
	public void onRegister() {
		this.registerOnAppLaunch();
	}
	
	@Override
	public void onAppLaunch(final Context context) {
		try {
			// If refresh throws, the exception is printed and the ready event is not dispatched.
			PublicStorageUtil.getInstance(context).refresh(new PublicStorageUtil.PublicStorageUtilCallback() {
				@Override
				public void callback() {
					Events.SHARED_PREFS_READY.dispatch(context);
				}
			});
		} catch (Exception e) {
            e.printStackTrace();
		}
	}
}
