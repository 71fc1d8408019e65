/*
 * Builds VideoViewModel instances for dependency injection from twenty-one providers, one per
 * constructor argument. The constructor and create only store the providers and call none of them.
 * Each get() then resolves every provider in constructor order and hands the results to
 * newInstance, which calls the VideoViewModel constructor. newInstance can also be called directly
 * with ready-made objects, bypassing the providers. No state is shared between calls apart from
 * the stored providers, and nothing is cached here, so every get() returns a fresh VideoViewModel.
 */
package com.ralleria.android.neutron.player;

import com.ralleria.android.neutron.commons.player.advertisingid.DownloadAndStoreAdvertIdUseCase;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig;
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController;
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEventsBus;
import com.ralleria.android.neutron.modulesapi.connectivitymanager.NeutronConnectivityManager;
import com.ralleria.android.neutron.modulesapi.player.CurrentVideoItemHolder;
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig;
import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility;
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController;
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem;
import com.ralleria.android.neutron.modulesapi.player.propertyfeed.PropertyFeedVideoItemEmitter;
import com.ralleria.android.neutron.modulesapi.player.propertyfeed.PropertyFeedVideoItemUseCase;
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter;
import com.ralleria.android.neutron.modulesapi.related.video.PlayingCollection;
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadSaver;
import com.ralleria.android.neutron.player.mediator.Player;
import com.ralleria.android.neutron.player.mediator.config.PlayerRemoteConfigHolder;
import com.ralleria.android.neutron.player.paywall.PaywallResolver;
import com.sybenia.android.neutron.player.internal.session.GetLastWatchedSessionUseCase;
import com.quadafen.android.neutron.player.commons.reporting.VideoReporter;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Silences raw-type, unchecked-cast and Kotlin-internal warnings for the whole class; the
 * parameterised provider types such as Provider<Observable<VideoItem>> are passed through without
 * any casts in the shown code.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  // Each field holds a provider rather than the dependency itself, so nothing is looked up or
  // built until get() runs. The fields are final and set once in the constructor.
  private final Provider<Player> playerProvider;

  // This provider yields a whole RxJava Observable stream of VideoItem values rather than a single
  // item, and that stream object is what the view model receives.
  private final Provider<Observable<VideoItem>> videoObservableProvider;

  private final Provider<PlayingCollection> playingCollectionProvider;

  private final Provider<NeutronConnectivityManager> connectivityManagerProvider;

  private final Provider<PaywallResolver> paywallResolverProvider;

  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  private final Provider<NeutronCastEventsBus> neutronCastEventBusProvider;

  private final Provider<PlayheadSaver> playheadSaverProvider;

  private final Provider<GetLastWatchedSessionUseCase> getLastWatchedSessionUseCaseProvider;

  private final Provider<VideoReporter> reporterProvider;

  private final Provider<PlayerFlavorConfig> playerFlavorConfigProvider;

  private final Provider<PlayerRemoteConfigHolder> playerRemoteConfigHolderProvider;

  private final Provider<DownloadAndStoreAdvertIdUseCase> downloadAndStoreAdvertIdUseCaseProvider;

  private final Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider;

  private final Provider<MediaControlsClientController> controlsClientControllerProvider;

  private final Provider<PropertyFeedVideoItemEmitter> propertyFeedVideoItemEmitterProvider;

  private final Provider<PropertyFeedVideoItemUseCase> propertyFeedVideoItemUseCaseProvider;

  private final Provider<CurrentVideoItemHolder> currentVideoItemHolderProvider;

  private final Provider<VideoEdenRelatedReporter> videoEdenRelatedReporterProvider;

  private final Provider<ChannelsController> channelsControllerProvider;

  private final Provider<ChannelConfig> channelConfigProvider;

  // Stores the providers without calling or null-checking them. A null provider is only noticed
  // when get() dereferences it, and it then fails with a NullPointerException.
  public VideoViewModel_Factory(Provider<Player> playerProvider,
      Provider<Observable<VideoItem>> videoObservableProvider,
      Provider<PlayingCollection> playingCollectionProvider,
      Provider<NeutronConnectivityManager> connectivityManagerProvider,
      Provider<PaywallResolver> paywallResolverProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<NeutronCastEventsBus> neutronCastEventBusProvider,
      Provider<PlayheadSaver> playheadSaverProvider,
      Provider<GetLastWatchedSessionUseCase> getLastWatchedSessionUseCaseProvider,
      Provider<VideoReporter> reporterProvider,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<PlayerRemoteConfigHolder> playerRemoteConfigHolderProvider,
      Provider<DownloadAndStoreAdvertIdUseCase> downloadAndStoreAdvertIdUseCaseProvider,
      Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider,
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<PropertyFeedVideoItemEmitter> propertyFeedVideoItemEmitterProvider,
      Provider<PropertyFeedVideoItemUseCase> propertyFeedVideoItemUseCaseProvider,
      Provider<CurrentVideoItemHolder> currentVideoItemHolderProvider,
      Provider<VideoEdenRelatedReporter> videoEdenRelatedReporterProvider,
      Provider<ChannelsController> channelsControllerProvider,
      Provider<ChannelConfig> channelConfigProvider) {
    // Assignments follow parameter order one to one. Each field must receive its matching
    // parameter, because get() reads the fields back in the same order to build the arguments.
    this.playerProvider = playerProvider;
    this.videoObservableProvider = videoObservableProvider;
    this.playingCollectionProvider = playingCollectionProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.paywallResolverProvider = paywallResolverProvider;
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
    this.neutronCastEventBusProvider = neutronCastEventBusProvider;
    this.playheadSaverProvider = playheadSaverProvider;
    this.getLastWatchedSessionUseCaseProvider = getLastWatchedSessionUseCaseProvider;
    this.reporterProvider = reporterProvider;
    this.playerFlavorConfigProvider = playerFlavorConfigProvider;
    this.playerRemoteConfigHolderProvider = playerRemoteConfigHolderProvider;
    this.downloadAndStoreAdvertIdUseCaseProvider = downloadAndStoreAdvertIdUseCaseProvider;
    this.closingCreditsVisibilityProvider = closingCreditsVisibilityProvider;
    this.controlsClientControllerProvider = controlsClientControllerProvider;
    this.propertyFeedVideoItemEmitterProvider = propertyFeedVideoItemEmitterProvider;
    this.propertyFeedVideoItemUseCaseProvider = propertyFeedVideoItemUseCaseProvider;
    this.currentVideoItemHolderProvider = currentVideoItemHolderProvider;
    this.videoEdenRelatedReporterProvider = videoEdenRelatedReporterProvider;
    this.channelsControllerProvider = channelsControllerProvider;
    this.channelConfigProvider = channelConfigProvider;
  }

  // Implements the Factory contract, so each call produces a new view model rather than a shared
  // one.
  @Override
  public VideoViewModel get() {
    // Providers are called left to right in constructor parameter order. If any provider throws,
    // the ones after it are not called and no VideoViewModel is created. Whether two calls to
    // get() receive the same Player, PaywallResolver and so on depends entirely on what each
    // provider returns.
    return newInstance(playerProvider.get(), videoObservableProvider.get(), playingCollectionProvider.get(), connectivityManagerProvider.get(), paywallResolverProvider.get(), authCheckInfoRepositoryProvider.get(), neutronCastEventBusProvider.get(), playheadSaverProvider.get(), getLastWatchedSessionUseCaseProvider.get(), reporterProvider.get(), playerFlavorConfigProvider.get(), playerRemoteConfigHolderProvider.get(), downloadAndStoreAdvertIdUseCaseProvider.get(), closingCreditsVisibilityProvider.get(), controlsClientControllerProvider.get(), propertyFeedVideoItemEmitterProvider.get(), propertyFeedVideoItemUseCaseProvider.get(), currentVideoItemHolderProvider.get(), videoEdenRelatedReporterProvider.get(), channelsControllerProvider.get(), channelConfigProvider.get());
  }

  // Static counterpart of the constructor with the identical parameter list and order. It simply
  // wraps the providers in a new factory and performs no lookups or checks of its own.
  public static VideoViewModel_Factory create(Provider<Player> playerProvider,
      Provider<Observable<VideoItem>> videoObservableProvider,
      Provider<PlayingCollection> playingCollectionProvider,
      Provider<NeutronConnectivityManager> connectivityManagerProvider,
      Provider<PaywallResolver> paywallResolverProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<NeutronCastEventsBus> neutronCastEventBusProvider,
      Provider<PlayheadSaver> playheadSaverProvider,
      Provider<GetLastWatchedSessionUseCase> getLastWatchedSessionUseCaseProvider,
      Provider<VideoReporter> reporterProvider,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<PlayerRemoteConfigHolder> playerRemoteConfigHolderProvider,
      Provider<DownloadAndStoreAdvertIdUseCase> downloadAndStoreAdvertIdUseCaseProvider,
      Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider,
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<PropertyFeedVideoItemEmitter> propertyFeedVideoItemEmitterProvider,
      Provider<PropertyFeedVideoItemUseCase> propertyFeedVideoItemUseCaseProvider,
      Provider<CurrentVideoItemHolder> currentVideoItemHolderProvider,
      Provider<VideoEdenRelatedReporter> videoEdenRelatedReporterProvider,
      Provider<ChannelsController> channelsControllerProvider,
      Provider<ChannelConfig> channelConfigProvider) {
    return new VideoViewModel_Factory(playerProvider, videoObservableProvider, playingCollectionProvider, connectivityManagerProvider, paywallResolverProvider, authCheckInfoRepositoryProvider, neutronCastEventBusProvider, playheadSaverProvider, getLastWatchedSessionUseCaseProvider, reporterProvider, playerFlavorConfigProvider, playerRemoteConfigHolderProvider, downloadAndStoreAdvertIdUseCaseProvider, closingCreditsVisibilityProvider, controlsClientControllerProvider, propertyFeedVideoItemEmitterProvider, propertyFeedVideoItemUseCaseProvider, currentVideoItemHolderProvider, videoEdenRelatedReporterProvider, channelsControllerProvider, channelConfigProvider);
  }

  // Builds a VideoViewModel from already resolved objects, with no providers involved. This lets
  // get() and any caller that already holds the dependencies share one construction path.
  public static VideoViewModel newInstance(Player player, Observable<VideoItem> videoObservable,
      PlayingCollection playingCollection, NeutronConnectivityManager connectivityManager,
      PaywallResolver paywallResolver, AuthCheckInfoRepository authCheckInfoRepository,
      NeutronCastEventsBus neutronCastEventBus, PlayheadSaver playheadSaver,
      GetLastWatchedSessionUseCase getLastWatchedSessionUseCase, VideoReporter reporter,
      PlayerFlavorConfig playerFlavorConfig, PlayerRemoteConfigHolder playerRemoteConfigHolder,
      DownloadAndStoreAdvertIdUseCase downloadAndStoreAdvertIdUseCase,
      ClosingCreditsVisibility closingCreditsVisibility,
      MediaControlsClientController controlsClientController,
      PropertyFeedVideoItemEmitter propertyFeedVideoItemEmitter,
      PropertyFeedVideoItemUseCase propertyFeedVideoItemUseCase,
      CurrentVideoItemHolder currentVideoItemHolder,
      VideoEdenRelatedReporter videoEdenRelatedReporter, ChannelsController channelsController,
      ChannelConfig channelConfig) {
    // Arguments are positional and must match the VideoViewModel constructor order. All twenty-one
    // parameter types differ from one another, so swapping two arguments would fail to compile
    // rather than silently pass the wrong object.
    return new VideoViewModel(player, videoObservable, playingCollection, connectivityManager, paywallResolver, authCheckInfoRepository, neutronCastEventBus, playheadSaver, getLastWatchedSessionUseCase, reporter, playerFlavorConfig, playerRemoteConfigHolder, downloadAndStoreAdvertIdUseCase, closingCreditsVisibility, controlsClientController, propertyFeedVideoItemEmitter, propertyFeedVideoItemUseCase, currentVideoItemHolder, videoEdenRelatedReporter, channelsController, channelConfig);
  }
}
