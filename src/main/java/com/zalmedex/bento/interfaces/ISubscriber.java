package com.zalmedex.bento.interfaces;

/**
 * What a Publisher holds: the key it registered the subscriber under, and the hooks it calls when
 * the subscriber is registered and removed.
 */
public interface ISubscriber {
	void setKey(String key);

	String getKey();

	void onRegister();

	void onRemove();
}
