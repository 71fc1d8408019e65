/*
 * Fills eight dependency fields of a TvMainActivity after the activity object already exists,
 * since Android creates activities itself and Dagger cannot use their constructors. The injector
 * is built once with one Provider per dependency. injectMembers then calls get() on each provider
 * in a fixed order and writes each result into the matching activity field through a static
 * helper. The static helpers can also be called on their own to set a single field.
 */
package com.quadafen.playplex.tv.hub.internal;

import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureConfigProvider;
import com.sybenia.playplex.tv.common.ui.KeyEventDebouncer;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.ui.toast.ToastDataProvider;
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig;
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController;
import com.ralleria.android.neutron.modulesapi.home.NavBarFragmentFactory;
import com.quadafen.playplex.tv.modulesapi.authmvpd.AuthMvpdNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvMainActivity_MembersInjector implements MembersInjector<TvMainActivity> {
    /**
     * Each Provider field is read only inside injectMembers, with one get() per field on each
     * injection.
     */
    private final Provider<NavBarFragmentFactory> navBarFragmentFactoryProvider;

    private final Provider<ChannelConfig> channelConfigProvider;

    /**
     * This field is itself a Provider wrapping the FeatureFlagValueProvider, so get() must be
     * called to reach the flag provider.
     */
    private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

    private final Provider<ChannelsController> channelsControllerProvider;

    private final Provider<AuthMvpdNavigator> authMvpdNavigatorProvider;

    private final Provider<KeyEventDebouncer> keyEventDebouncerProvider;

    /**
     * Like featureFlagValueProvider, this field is a Provider around a ToastDataProvider, not the
     * ToastDataProvider itself.
     */
    private final Provider<ToastDataProvider> toastDataProvider;

    private final Provider<PictureInPictureConfigProvider> pictureInPictureConfigProvider;

    /**
     * Only stores the providers without calling them, so no dependency is obtained until
     * injectMembers runs.
     */
    public TvMainActivity_MembersInjector(
            Provider<NavBarFragmentFactory> navBarFragmentFactoryProvider,
            Provider<ChannelConfig> channelConfigProvider,
            Provider<FeatureFlagValueProvider> featureFlagValueProvider,
            Provider<ChannelsController> channelsControllerProvider,
            Provider<AuthMvpdNavigator> authMvpdNavigatorProvider,
            Provider<KeyEventDebouncer> keyEventDebouncerProvider,
            Provider<ToastDataProvider> toastDataProvider,
            Provider<PictureInPictureConfigProvider> pictureInPictureConfigProvider) {
        this.navBarFragmentFactoryProvider = navBarFragmentFactoryProvider;
        this.channelConfigProvider = channelConfigProvider;
        this.featureFlagValueProvider = featureFlagValueProvider;
        this.channelsControllerProvider = channelsControllerProvider;
        this.authMvpdNavigatorProvider = authMvpdNavigatorProvider;
        this.keyEventDebouncerProvider = keyEventDebouncerProvider;
        this.toastDataProvider = toastDataProvider;
        this.pictureInPictureConfigProvider = pictureInPictureConfigProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, so callers depend only on
     * injectMembers.
     */
    public static MembersInjector<TvMainActivity> create(
            Provider<NavBarFragmentFactory> navBarFragmentFactoryProvider,
            Provider<ChannelConfig> channelConfigProvider,
            Provider<FeatureFlagValueProvider> featureFlagValueProvider,
            Provider<ChannelsController> channelsControllerProvider,
            Provider<AuthMvpdNavigator> authMvpdNavigatorProvider,
            Provider<KeyEventDebouncer> keyEventDebouncerProvider,
            Provider<ToastDataProvider> toastDataProvider,
            Provider<PictureInPictureConfigProvider> pictureInPictureConfigProvider) {
        return new TvMainActivity_MembersInjector(navBarFragmentFactoryProvider, channelConfigProvider, featureFlagValueProvider, channelsControllerProvider, authMvpdNavigatorProvider, keyEventDebouncerProvider, toastDataProvider, pictureInPictureConfigProvider);
    }

    /**
     * Whether each get() hands back a new or a shared object is decided by the provider, not by
     * this injector.
     */
    @Override
    public void injectMembers(TvMainActivity instance) {
        // If any provider throws, the fields after it stay unset, because the assignments run one
        // after another with no rollback.
        injectNavBarFragmentFactory(instance, navBarFragmentFactoryProvider.get());
        injectChannelConfig(instance, channelConfigProvider.get());
        injectFeatureFlagValueProvider(instance, featureFlagValueProvider.get());
        injectChannelsController(instance, channelsControllerProvider.get());
        injectAuthMvpdNavigator(instance, authMvpdNavigatorProvider.get());
        injectKeyEventDebouncer(instance, keyEventDebouncerProvider.get());
        injectToastDataProvider(instance, toastDataProvider.get());
        // Last field to be set; activity code that reads any of these fields must run after
        // injectMembers returns.
        injectPictureInPictureConfigProvider(instance, pictureInPictureConfigProvider.get());
    }

    public static void injectNavBarFragmentFactory(TvMainActivity instance,
            NavBarFragmentFactory navBarFragmentFactory) {
        // Writes straight into the field, so TvMainActivity must keep this field non-private for
        // this class in the same package to reach it.
        instance.navBarFragmentFactory = navBarFragmentFactory;
    }

    public static void injectChannelConfig(TvMainActivity instance, ChannelConfig channelConfig) {
        // Like the other helpers, it assigns whatever value it is given without a null check.
        instance.channelConfig = channelConfig;
    }

    public static void injectFeatureFlagValueProvider(TvMainActivity instance,
            FeatureFlagValueProvider featureFlagValueProvider) {
        instance.featureFlagValueProvider = featureFlagValueProvider;
    }

    public static void injectChannelsController(TvMainActivity instance,
            ChannelsController channelsController) {
        instance.channelsController = channelsController;
    }

    public static void injectAuthMvpdNavigator(TvMainActivity instance,
            AuthMvpdNavigator authMvpdNavigator) {
        instance.authMvpdNavigator = authMvpdNavigator;
    }

    public static void injectKeyEventDebouncer(TvMainActivity instance,
            KeyEventDebouncer keyEventDebouncer) {
        instance.keyEventDebouncer = keyEventDebouncer;
    }

    public static void injectToastDataProvider(TvMainActivity instance,
            ToastDataProvider toastDataProvider) {
        instance.toastDataProvider = toastDataProvider;
    }

    public static void injectPictureInPictureConfigProvider(TvMainActivity instance,
            PictureInPictureConfigProvider pictureInPictureConfigProvider) {
        instance.pictureInPictureConfigProvider = pictureInPictureConfigProvider;
    }
}
