package com.sybenia.neutron.player.upnext.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * An immutable container for a {@link Module} that declares bindings for {@link
 * UpNextViewModelImpl} in a map that's keyed by {@link UpNextViewModelImpl}'s
 * canonical name. This map can be used to inject instances of all concrete {@link
 * androidx.lifecycle.ViewModel} subclasses.
 */
public final class UpNextViewModelImpl_HiltModules {
	/**
	 * Holder for the two nested modules only. The private constructor keeps it from being
	 * instantiated.
	 */
	private UpNextViewModelImpl_HiltModules() {
	}

	/**
	 * A {@link Module} which declares a binding for {@link UpNextViewModelImpl}.
	 */
	@Module
	public abstract static class BindsModule {
		/**
		 * Adds the view model to the ViewModel map under its fully qualified class name. This key
		 * must equal the string KeyModule.provide() returns.
		 */
		@Binds
		@IntoMap
		@StringKey("com.sybenia.neutron.player.upnext.internal.UpNextViewModelImpl")
		@HiltViewModelMap
		public abstract ViewModel binds(UpNextViewModelImpl vm);

		private BindsModule() {
		}
	}

	/**
	 * A {@link Module} which declares that {@link
	 * UpNextViewModelImpl} is available to be keyed in a map.
	 */
	@Module
	public static final class KeyModule {
		@Provides
		@IntoSet
		@HiltViewModelMap.KeySet
		public static String provide() {
			// Must match the StringKey on BindsModule.binds exactly, or the key set and the map
			// will disagree.
			return "com.sybenia.neutron.player.upnext.internal.UpNextViewModelImpl";
		}

		private KeyModule() {
		}
	}
}
