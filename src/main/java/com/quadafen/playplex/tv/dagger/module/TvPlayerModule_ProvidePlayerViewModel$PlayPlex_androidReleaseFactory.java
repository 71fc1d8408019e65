/*
 * Builds a PlayerViewModel for Dagger's object graph from one TvPlayerModule and fourteen
 * providers. The constructor and create() only store references, and no dependency is resolved
 * until get() runs. Each get() call pulls a value from every provider in a fixed order and passes
 * them all to the module's providePlayerViewModel method. The static provideInstance and proxy
 * methods let callers build the view model without a factory instance, from either providers or
 * values they already hold. A null result from the module fails with a NullPointerException
 * instead of reaching the caller.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.support.v4.app.FragmentActivity;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.details.series.VideoItemCreator;
import com.quadafen.playplex.domain.usecases.GetPreviousEpisodeUseCase;
import com.quadafen.playplex.domain.usecases.UpNextUseCase;
import com.quadafen.playplex.domain.usecases.session.LoadSeriesSessionUseCase;
import com.quadafen.playplex.domain.usecases.session.StoreSessionUseCase;
import com.quadafen.playplex.tv.TvScreenTracker;
import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.tv.player.PlayerViewModel;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.interfaces.TveStatus;
import com.quadafen.playplex.ui.Toaster;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;
import com.quadafen.playplex.video.model.PlayerContentValues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvPlayerModule_ProvidePlayerViewModel$PlayPlex_androidReleaseFactory implements Factory<PlayerViewModel> {
    /**
     * The proxy method calls providePlayerViewModel on this module, so it must not be null by the
     * time get() runs.
     */
    private final TvPlayerModule module;

    /**
     * Providers are stored unresolved, and every get() on this factory calls get() on each one
     * again. Whether the view model shares collaborators with other objects or gets fresh ones
     * therefore depends on how each provider is scoped.
     */
    private final Provider<FragmentActivity> activityProvider;

    private final Provider<ObservableLifecycle> lifecycleProvider;

    private final Provider<FeaturesConfig> featuresConfigProvider;

    private final Provider<StoreSessionUseCase> storeSessionUseCaseProvider;

    private final Provider<GetPreviousEpisodeUseCase>
            getPreviousEpisodeUseCaseProvider;

    private final Provider<UpNextUseCase> upNextUseCaseProvider;

    private final Provider<LoadSeriesSessionUseCase>
            loadSeriesSessionUseCaseProvider;

    private final Provider<VideoItemCreator> videoItemCreatorProvider;

    private final Provider<TvNavigator> tvNavigatorProvider;

    private final Provider<TveStatus> tveStatusProvider;

    private final Provider<TvScreenTracker> screenTrackerProvider;

    private final Provider<ITveAuthenticationService>
            tveAuthenticationServiceProvider;

    private final Provider<Toaster> toasterProvider;

    private final Provider<PlayerContentValues> playerContentValuesProvider;

    /**
     * Only stores references and touches no provider. A provider that would throw does so on the
     * first get(), not here.
     */
    public TvPlayerModule_ProvidePlayerViewModel$PlayPlex_androidReleaseFactory(TvPlayerModule module,
                                                                                Provider<FragmentActivity> activityProvider, Provider<ObservableLifecycle> lifecycleProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<StoreSessionUseCase> storeSessionUseCaseProvider, Provider<GetPreviousEpisodeUseCase> getPreviousEpisodeUseCaseProvider, Provider<UpNextUseCase> upNextUseCaseProvider, Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider, Provider<VideoItemCreator> videoItemCreatorProvider, Provider<TvNavigator> tvNavigatorProvider, Provider<TveStatus> tveStatusProvider, Provider<TvScreenTracker> screenTrackerProvider, Provider<ITveAuthenticationService> tveAuthenticationServiceProvider, Provider<Toaster> toasterProvider, Provider<PlayerContentValues> playerContentValuesProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.featuresConfigProvider = featuresConfigProvider;
        this.storeSessionUseCaseProvider = storeSessionUseCaseProvider;
        this.getPreviousEpisodeUseCaseProvider = getPreviousEpisodeUseCaseProvider;
        this.upNextUseCaseProvider = upNextUseCaseProvider;
        this.loadSeriesSessionUseCaseProvider = loadSeriesSessionUseCaseProvider;
        this.videoItemCreatorProvider = videoItemCreatorProvider;
        this.tvNavigatorProvider = tvNavigatorProvider;
        this.tveStatusProvider = tveStatusProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.tveAuthenticationServiceProvider = tveAuthenticationServiceProvider;
        this.toasterProvider = toasterProvider;
        this.playerContentValuesProvider = playerContentValuesProvider;
    }

    @Override
    public PlayerViewModel get() {
        // Delegates to the static path, so instance callers and static callers use the same
        // argument order.
        return provideInstance(module, activityProvider, lifecycleProvider,
                featuresConfigProvider, storeSessionUseCaseProvider,
                getPreviousEpisodeUseCaseProvider, upNextUseCaseProvider,
                loadSeriesSessionUseCaseProvider, videoItemCreatorProvider,
                tvNavigatorProvider, tveStatusProvider, screenTrackerProvider,
                tveAuthenticationServiceProvider, toasterProvider,
                playerContentValuesProvider);
    }

    public static PlayerViewModel provideInstance(TvPlayerModule module,
                                                  Provider<FragmentActivity> activityProvider, Provider<ObservableLifecycle> lifecycleProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<StoreSessionUseCase> storeSessionUseCaseProvider, Provider<GetPreviousEpisodeUseCase> getPreviousEpisodeUseCaseProvider, Provider<UpNextUseCase> upNextUseCaseProvider, Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider, Provider<VideoItemCreator> videoItemCreatorProvider, Provider<TvNavigator> tvNavigatorProvider, Provider<TveStatus> tveStatusProvider, Provider<TvScreenTracker> screenTrackerProvider, Provider<ITveAuthenticationService> tveAuthenticationServiceProvider, Provider<Toaster> toasterProvider, Provider<PlayerContentValues> playerContentValuesProvider) {
        // Java evaluates arguments left to right, so the activity provider is resolved first and
        // playerContentValues last. If one provider throws, the providers after it are never
        // called and no view model is built.
        return proxyProvidePlayerViewModel$PlayPlex_androidRelease(module,
                activityProvider.get(), lifecycleProvider.get(),
                featuresConfigProvider.get(), storeSessionUseCaseProvider.get(),
                getPreviousEpisodeUseCaseProvider.get(),
                upNextUseCaseProvider.get(),
                loadSeriesSessionUseCaseProvider.get(),
                videoItemCreatorProvider.get(), tvNavigatorProvider.get(),
                tveStatusProvider.get(), screenTrackerProvider.get(),
                tveAuthenticationServiceProvider.get(), toasterProvider.get(),
                playerContentValuesProvider.get());
    }

    /**
     * Static way to wire the factory; it returns exactly what the constructor would produce from
     * the same module and providers.
     */
    public static TvPlayerModule_ProvidePlayerViewModel$PlayPlex_androidReleaseFactory create(TvPlayerModule module,
                                                                                              Provider<FragmentActivity> activityProvider, Provider<ObservableLifecycle> lifecycleProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<StoreSessionUseCase> storeSessionUseCaseProvider, Provider<GetPreviousEpisodeUseCase> getPreviousEpisodeUseCaseProvider, Provider<UpNextUseCase> upNextUseCaseProvider, Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider, Provider<VideoItemCreator> videoItemCreatorProvider, Provider<TvNavigator> tvNavigatorProvider, Provider<TveStatus> tveStatusProvider, Provider<TvScreenTracker> screenTrackerProvider, Provider<ITveAuthenticationService> tveAuthenticationServiceProvider, Provider<Toaster> toasterProvider, Provider<PlayerContentValues> playerContentValuesProvider) {
        return new TvPlayerModule_ProvidePlayerViewModel$PlayPlex_androidReleaseFactory(module,
                activityProvider, lifecycleProvider, featuresConfigProvider,
                storeSessionUseCaseProvider, getPreviousEpisodeUseCaseProvider,
                upNextUseCaseProvider, loadSeriesSessionUseCaseProvider,
                videoItemCreatorProvider, tvNavigatorProvider,
                tveStatusProvider, screenTrackerProvider,
                tveAuthenticationServiceProvider, toasterProvider,
                playerContentValuesProvider);
    }

    /**
     * Takes values that are already resolved, for callers holding instances rather than providers.
     * Nothing here checks the arguments for null; they pass straight to the module.
     */
    public static PlayerViewModel proxyProvidePlayerViewModel$PlayPlex_androidRelease(TvPlayerModule instance,
                                                                                      FragmentActivity activity, ObservableLifecycle lifecycle, FeaturesConfig featuresConfig, StoreSessionUseCase storeSessionUseCase, GetPreviousEpisodeUseCase getPreviousEpisodeUseCase, UpNextUseCase upNextUseCase, LoadSeriesSessionUseCase loadSeriesSessionUseCase, VideoItemCreator videoItemCreator, TvNavigator tvNavigator, TveStatus tveStatus, TvScreenTracker screenTracker, ITveAuthenticationService tveAuthenticationService, Toaster toaster, PlayerContentValues playerContentValues) {
        // The module method is not marked nullable. A null return therefore throws a
        // NullPointerException carrying this message instead of putting null into the graph.
        return Preconditions.checkNotNull(
                instance.providePlayerViewModel$PlayPlex_androidRelease(activity,
                        lifecycle, featuresConfig, storeSessionUseCase,
                        getPreviousEpisodeUseCase, upNextUseCase,
                        loadSeriesSessionUseCase, videoItemCreator, tvNavigator,
                        tveStatus, screenTracker,
                        tveAuthenticationService, toaster,
                        playerContentValues),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
