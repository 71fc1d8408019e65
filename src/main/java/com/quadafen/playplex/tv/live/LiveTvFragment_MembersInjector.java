/*
 * Fills ten fields of a LiveTvFragment from ten providers. The constructor and create only store
 * the providers, and nothing is fetched from them until injectMembers runs. injectMembers then
 * calls get on each provider once and passes the value to a static inject method, which writes the
 * matching field of the fragment directly. Because of that direct write, each of those fields has
 * to be visible from this package. The static inject methods can also be called on their own to
 * set a single field without touching the others.
 */
package com.quadafen.playplex.tv.live;

import com.quadafen.playplex.configuration.HardwareConfig;
import com.quadafen.playplex.details.VideoAuthChecker;
import com.quadafen.playplex.tv.common.nav.CommonTvNavigator;
import com.quadafen.playplex.tv.navigation.NavigationViewModel;
import com.quadafen.playplex.tv.player.PlayerViewModel;
import com.quadafen.playplex.tv.voice.ReportGoogleVoiceEvent;
import com.quadafen.playplex.tv.voice.mediasession.PlayerMediaSession;
import com.quadafen.playplex.tv.voice.mediasession.PlayerMediaSessionEvents;
import com.quadafen.playplex.video.delegates.PlayerMediator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveTvFragment_MembersInjector implements MembersInjector<LiveTvFragment> {
  /**
   * Each field holds a provider rather than a value, so the value is looked up only when
   * injectMembers runs.
   */
  private final Provider<LiveTvViewModel> liveTvViewModelProvider;

  private final Provider<PlayerViewModel> playerViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<CommonTvNavigator> tvNavigatorProvider;

  private final Provider<PlayerMediator> playerMediatorProvider;

  private final Provider<VideoAuthChecker> videoAuthCheckerProvider;

  private final Provider<HardwareConfig> hardwareConfigProvider;

  private final Provider<PlayerMediaSessionEvents> playerMediaSessionEventsProvider;

  private final Provider<PlayerMediaSession> playerMediaSessionProvider;

  private final Provider<ReportGoogleVoiceEvent> reportGoogleVoiceEventProvider;

  /**
   * Arguments are stored in the order given; since every provider has a distinct type, passing two
   * of them in swapped places fails to compile.
   */
  public LiveTvFragment_MembersInjector(
      Provider<LiveTvViewModel> liveTvViewModelProvider,
      Provider<PlayerViewModel> playerViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<CommonTvNavigator> tvNavigatorProvider,
      Provider<PlayerMediator> playerMediatorProvider,
      Provider<VideoAuthChecker> videoAuthCheckerProvider,
      Provider<HardwareConfig> hardwareConfigProvider,
      Provider<PlayerMediaSessionEvents> playerMediaSessionEventsProvider,
      Provider<PlayerMediaSession> playerMediaSessionProvider,
      Provider<ReportGoogleVoiceEvent> reportGoogleVoiceEventProvider) {
    this.liveTvViewModelProvider = liveTvViewModelProvider;
    this.playerViewModelProvider = playerViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.tvNavigatorProvider = tvNavigatorProvider;
    this.playerMediatorProvider = playerMediatorProvider;
    this.videoAuthCheckerProvider = videoAuthCheckerProvider;
    this.hardwareConfigProvider = hardwareConfigProvider;
    this.playerMediaSessionEventsProvider = playerMediaSessionEventsProvider;
    this.playerMediaSessionProvider = playerMediaSessionProvider;
    this.reportGoogleVoiceEventProvider = reportGoogleVoiceEventProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<LiveTvFragment> create(
      Provider<LiveTvViewModel> liveTvViewModelProvider,
      Provider<PlayerViewModel> playerViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<CommonTvNavigator> tvNavigatorProvider,
      Provider<PlayerMediator> playerMediatorProvider,
      Provider<VideoAuthChecker> videoAuthCheckerProvider,
      Provider<HardwareConfig> hardwareConfigProvider,
      Provider<PlayerMediaSessionEvents> playerMediaSessionEventsProvider,
      Provider<PlayerMediaSession> playerMediaSessionProvider,
      Provider<ReportGoogleVoiceEvent> reportGoogleVoiceEventProvider) {
    return new LiveTvFragment_MembersInjector(liveTvViewModelProvider, playerViewModelProvider, navigationViewModelProvider, tvNavigatorProvider, playerMediatorProvider, videoAuthCheckerProvider, hardwareConfigProvider, playerMediaSessionEventsProvider, playerMediaSessionProvider, reportGoogleVoiceEventProvider);
  }

  @Override
  public void injectMembers(LiveTvFragment instance) {
    // Calling injectMembers again on the same fragment fetches fresh values and overwrites every
    // field.
    injectLiveTvViewModel(instance, liveTvViewModelProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
    injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectTvNavigator(instance, tvNavigatorProvider.get());
    injectPlayerMediator(instance, playerMediatorProvider.get());
    injectVideoAuthChecker(instance, videoAuthCheckerProvider.get());
    injectHardwareConfig(instance, hardwareConfigProvider.get());
    injectPlayerMediaSessionEvents(instance, playerMediaSessionEventsProvider.get());
    injectPlayerMediaSession(instance, playerMediaSessionProvider.get());
    injectReportGoogleVoiceEvent(instance, reportGoogleVoiceEventProvider.get());
  }

  public static void injectLiveTvViewModel(
      LiveTvFragment instance, LiveTvViewModel liveTvViewModel) {
    // A plain field write with no null check, so a null value leaves the field null.
    instance.liveTvViewModel = liveTvViewModel;
  }

  public static void injectPlayerViewModel(
      LiveTvFragment instance, PlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }

  public static void injectNavigationViewModel(
      LiveTvFragment instance, NavigationViewModel navigationViewModel) {
    instance.navigationViewModel = navigationViewModel;
  }

  /**
   * Writes the navigator into the fragment's tvNavigator field, the same way as the other setters.
   */
  public static void injectTvNavigator(LiveTvFragment instance, CommonTvNavigator tvNavigator) {
    instance.tvNavigator = tvNavigator;
  }

  public static void injectPlayerMediator(
      LiveTvFragment instance, PlayerMediator playerMediator) {
    instance.playerMediator = playerMediator;
  }

  public static void injectVideoAuthChecker(
      LiveTvFragment instance, VideoAuthChecker videoAuthChecker) {
    instance.videoAuthChecker = videoAuthChecker;
  }

  /**
   * The hardware configuration is injected like the view models, with one get per injectMembers
   * call.
   */
  public static void injectHardwareConfig(LiveTvFragment instance, HardwareConfig hardwareConfig) {
    instance.hardwareConfig = hardwareConfig;
  }

  public static void injectPlayerMediaSessionEvents(
      LiveTvFragment instance, PlayerMediaSessionEvents playerMediaSessionEvents) {
    instance.playerMediaSessionEvents = playerMediaSessionEvents;
  }

  public static void injectPlayerMediaSession(
      LiveTvFragment instance, PlayerMediaSession playerMediaSession) {
    // The media session and its events object come from separate providers, so they are fetched
    // independently of each other.
    instance.playerMediaSession = playerMediaSession;
  }

  public static void injectReportGoogleVoiceEvent(
      LiveTvFragment instance, ReportGoogleVoiceEvent reportGoogleVoiceEvent) {
    // Last field written by injectMembers, so it is set only after all nine earlier provider calls
    // have succeeded.
    instance.reportGoogleVoiceEvent = reportGoogleVoiceEvent;
  }
}
