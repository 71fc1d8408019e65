package com.quadafen.android.widgets;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brightcove.player.event.Component;
import com.brightcove.player.event.Default;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.quadafen.android.R;
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.event.ListenerManager;
import com.quadafen.android.model.PlayerConfig;
import com.quadafen.android.util.AndroidUtil;
import com.quadafen.android.util.StringUtil;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Controls social media sharing. The controller may launch the native Android
 * email application to share via email, or may display the
 * Flux-generated sharing page in a WebView, which supports sharing
 * to Facebook and Twitter.
 *
 */
@Emits(events = {
    "socialSharingEnabled",
    "socialSharingDisabled",
    "emailSharingEnabled",
    "facebookSharingEnabled",
    "twitterSharingEnabled",
    "shareWithEmail",
    "shareWithFacebook",
    "shareWithTwitter",
    "didShareWithFacebook",
    "didShareWithTwitter",
})
@ListensFor(events = {
    "willShareWithEmail",
    "willShareWithTwitter",
    "willShareWithFacebook",
    "shareWithEmail",
    "shareWithFacebook",
    "shareWithTwitter",
    "didShareWithFacebook",
    "didShareWithTwitter"
})
public class SocialSharingController implements Component {

  // These keys select the dialog title and completion event, and they are passed into the sharing
  // URL as the service name.
  public static final String FACEBOOK = "facebook";
  public static final String TWITTER = "twitter";

  protected final static String TAG = SocialSharingController.class.getSimpleName();

  protected Context context;
  protected VideoPlayer player;
  protected EventEmitter eventEmitter;

  protected ListenerManager listenerManager;

  protected Boolean isSocialSharingEnabled = false;
  protected Boolean isDefaultEmailSharingEnabled = true;
  protected Boolean isDefaultFacebookSharingEnabled = true;
  protected Boolean isDefaultTwitterSharingEnabled = true;

  // Set by each will-share listener, and cleared only by the resume listener.
  protected Boolean wasPlayingBeforeShare = false;

  protected String currentService;

  protected PopupDialog sharingDialog;
  protected WebView sharingWebView;
  protected ViewGroup sharingLayout;
  protected TextView sharingTitle;
  protected Button sharingCancelButton;

  /**
   * Creates a new SocialSharingController associated with the
   * specified Context.
   *
   * @param context the controller's enclosing Activity's Context
   */
  public SocialSharingController(Context context) {
    if (context == null) {
      throw new IllegalArgumentException("must provide a Context");
    }
    this.context = context;
  }

  /**
   * Sets the VideoPlayer for this SocialSharingController.
   * The SocialSharingController will wire itself to listen for and handle
   * social sharing-related events through the VideoPlayer's EventEmitter.
   */
  public void setVideoPlayer(VideoPlayer player) {
    if (player == null) {
      throw new IllegalArgumentException("must provide a VideoPlayer");
    }
    this.player = player;

    // Events emitted or listened for through this emitter are the ones named in the class's @Emits
    // and @ListensFor annotations. Keep those lists in step when adding an event here.
    eventEmitter = RegisteringEventEmitter.build(player.getEventEmitter(), this.getClass());
    listenerManager = new ListenerManager(eventEmitter);
    listenerManager.addEventListener("willShareWithEmail", willShareWithEmailListener);
    listenerManager.addEventListener("willShareWithFacebook", willShareWithFacebookListener);
    listenerManager.addEventListener("willShareWithTwitter", willShareWithTwitterListener);
    listenerManager.addEventListener("shareWithEmail", builtinEmailShareListener);
    listenerManager.addEventListener("shareWithFacebook", builtinFacebookShareListener);
    listenerManager.addEventListener("shareWithTwitter", builtinTwitterShareListener);
    // One listener handles both completion events because resuming does not depend on the service.
    listenerManager.addEventListener("didShareWithFacebook", resumePlaybackAfterShareListener);
    listenerManager.addEventListener("didShareWithTwitter", resumePlaybackAfterShareListener);
  }

  /**
   * Re-centers the sharing dialog, if it is showing, for the
   * current device configuration.
   */
  public void updateOrientation() {
    // Re-centering applies only while the dialog is on screen. Otherwise the next share centers it
    // when shown.
    if (sharingDialog != null && sharingDialog.isShowing()) {
      sharingDialog.showAtCenter();
    }
  }

  /**
   * Sets social sharing enabled or disabled.
   * When enabled, also emits the enabled events for each sharing service
   * that the VideoPlayer's PlayerConfig enables.
   *
   * @param flag true if social sharing should be enabled, false otherwise
   */
  public void setSocialSharingEnabled(Boolean flag) {
    // Events are emitted only when the value changes, so repeating the current value emits
    // nothing. The field starts false, so the first enable always emits.
    if (isSocialSharingEnabled != flag) {
      this.isSocialSharingEnabled = flag;

      if (isSocialSharingEnabled) {
        eventEmitter.emit("socialSharingEnabled");
        // The per-service enabled events follow PlayerConfig, not the isDefault...SharingEnabled
        // flags. Disabling emits only "socialSharingDisabled".
        PlayerConfig config = player.getPlayerConfig();
        if (config.isEmailSharingEnabled()) {
          eventEmitter.emit("emailSharingEnabled");
        }
        if (config.isFacebookSharingEnabled()) {
          eventEmitter.emit("facebookSharingEnabled");
        }
        if (config.isTwitterSharingEnabled()) {
          eventEmitter.emit("twitterSharingEnabled");
        }
      } else {
        eventEmitter.emit("socialSharingDisabled");
      }
    }
  }

  /**
   * Returns true if social sharing is enabled, false otherwise.
   *
   * @return true if social sharing is enabled, false otherwise
   */
  public Boolean isSocialSharingEnabled() {
    return isSocialSharingEnabled;
  }

  /**
   * Sets the default email sharing behavior.
   * If false, the player will not launch the native email
   * app for sharing. If true, the behavior will be returned to default.
   *
   * @param flag true if the default email sharing behavior is enabled, false otherwise
   */
  public void setDefaultEmailSharingEnabled(Boolean flag) {
    isDefaultEmailSharingEnabled = flag;
  }

  /**
   * Returns true if the default email sharing behavior is enabled, false otherwise.
   *
   * @return true if the default email sharing behavior is enabled, false otherwise
   */
  public Boolean isDefaultEmailSharingEnabled() {
    return isDefaultEmailSharingEnabled;
  }

  /**
   * Sets the default Facebook sharing behavior.
   * If false, the player will not display a WebView for Facebook
   * sharing. If true, the behavior will be returned to default.
   *
   * @param flag true if the default Facebook sharing behavior is enabled, false otherwise
   */
  public void setDefaultFacebookSharingEnabled(Boolean flag) {
    isDefaultFacebookSharingEnabled = flag;
  }

  /**
   * Returns true if the default Facebook sharing behavior is enabled, false otherwise.
   *
   * @return true if the default Facebook sharing behavior is enabled, false otherwise
   */
  public Boolean isDefaultFacebookSharingEnabled() {
    return isDefaultFacebookSharingEnabled;
  }

  /**
   * Sets the default Twitter sharing behavior.
   * If false, the player will not display a WebView for Twitter
   * sharing. If true, the behavior will be returned to default.
   *
   * @param flag true if the default Twitter sharing behavior is enabled, false otherwise
   */
  public void setDefaultTwitterSharingEnabled(Boolean flag) {
    isDefaultTwitterSharingEnabled = flag;
  }

  /**
   * Returns true if the default Twitter sharing behavior is enabled, false otherwise.
   *
   * @return true if the default Twitter sharing behavior is enabled, false otherwise
   */
  public Boolean isDefaultTwitterSharingEnabled() {
    return isDefaultTwitterSharingEnabled;
  }

  /**
   * Returns true if this device has email configured, false otherwise.
   *
   * @return true if this device has email configured, false otherwise
   */
  public Boolean canSendEmail() {
    Boolean canSend = false;
    Pattern emailPattern = Patterns.EMAIL_ADDRESS;
    AccountManager manager = AccountManager.get(context);
    Account[] accounts = manager.getAccounts();
    // Returns true at the first account whose name is a full email-address match. With no
    // accounts, or none matching, the result is false.
    for (Account account : accounts) {
      if (emailPattern.matcher(account.name).matches()) {
        return true;
      }
    }

    return canSend;
  }

  /**
   * Dismisses the sharing WebView overlay and emits
   * "didShareWithFacebook" or "didShareWithTwitter" if appropriate.
   */
  public void closeSharingOverlay() {
    sharingDialog.dismiss();

    // With no share in progress, nothing is emitted. A second close after the first emits nothing
    // because currentService is already null.
    if (currentService != null) {
      if (currentService.equals(FACEBOOK)) {
        eventEmitter.emit("didShareWithFacebook");
      } else if (currentService.equals(TWITTER)) {
        eventEmitter.emit("didShareWithTwitter");
      }
    }
    currentService = null;
  }

  /**
   * The default listener for "willShareWithEmail".
   * If the default email sharing behavior is not disabled, this listener will
   * emit "shareWithEmail".
   *
   * If the default email sharing behavior is disabled, this listener will suppress
   * the incoming event by calling preventDefault() and stopPropagation().
   */
  protected EventListener willShareWithEmailListener = new EventListener() {

    @Override
    public void processEvent(Event event) {
      if (isDefaultEmailSharingEnabled) {
        // Whether the player was playing is captured before pausing. This lets the resume listener
        // restart only playback that this share interrupted. The flag is shared by all three
        // services, so the latest share overwrites it.
        wasPlayingBeforeShare = player.isPlaying();
        if (wasPlayingBeforeShare) {
          player.pause();
        }
        eventEmitter.emit("shareWithEmail", buildShareEventProperties());
      } else {
        // When the default behavior is disabled, the will-share event is stopped here and
        // "shareWithEmail" is never emitted. A host app can then handle email sharing itself.
        event.stopPropagation();
        event.preventDefault();
      }
    }
  };

  /**
   * The default listener for "willShareWithFacebook".
   * If the default Facebook sharing behavior is not disabled, this listener
   * will emit "shareWithFacebook".
   *
   * If the default Facebook sharing behavior is disabled, this listener will
   * suppress the incoming event by calling preventDefault() and stopPropagation().
   */
  protected EventListener willShareWithFacebookListener = new EventListener() {

    @Override
    public void processEvent(Event event) {
      if (isDefaultFacebookSharingEnabled) {
        wasPlayingBeforeShare = player.isPlaying();
        if (wasPlayingBeforeShare) {
          player.pause();
        }
        eventEmitter.emit("shareWithFacebook", buildShareEventProperties());
      } else {
        event.stopPropagation();
        event.preventDefault();
      }
    }
  };

  /**
   * The default listener for "willShareWithTwitter".
   * If the default Twitter share behavior is not disabled, this listener
   * will emit "shareWithTwitter".
   *
   * If the default Twitter sharing behavior is disabled, this listener will
   * suppress the incoming event by calling preventDefault() and stopPropagation().
   */
  protected EventListener willShareWithTwitterListener = new EventListener() {

    @Override
    public void processEvent(Event event) {
      if (isDefaultTwitterSharingEnabled) {
        wasPlayingBeforeShare = player.isPlaying();
        if (wasPlayingBeforeShare) {
          player.pause();
        }
        eventEmitter.emit("shareWithTwitter", buildShareEventProperties());
      } else {
        event.stopPropagation();
        event.preventDefault();
      }
    }
  };

  /**
   * Listens for "didShareWithFacebook" and "didShareWithTwitter"
   * and resumes player playback if the player was playing before the share
   * event occurred. Sets wasPlayingBeforeShare to false.
   */
  protected EventListener resumePlaybackAfterShareListener = new EventListener() {

    @Override
    public void processEvent(Event event) {
      // Playback is restarted only if the player is still paused and was playing before the share.
      // The flag is then cleared on every path so a later share never acts on a stale value. Only
      // the Facebook and Twitter completion events reach this listener.
      if (player.isPaused() && wasPlayingBeforeShare) {
        player.start();
      }
      wasPlayingBeforeShare = false;
    }
  };

  /**
   * Default EventListener for "shareWithEmail".
   *
   * When this listener is called, the player will launch an
   * email dialog to share the video being presented.
   */
  protected EventListener builtinEmailShareListener = new EventListener() {

    @Override
    @SuppressWarnings("unchecked")
    @Default
    public void processEvent(Event event) {
      PlayerConfig config = player.getPlayerConfig();
      if (config.isSocialSharingEnabled() && config.isEmailSharingEnabled()) {
        // The email path needs a non-empty "video_link" custom field on the video. Without one,
        // this listener does nothing and shows no message.
        Map<String, Object> videoProps = ((Video) event.properties.get("video")).getProperties();
        Map<String, String> customFields = (Map<String, String>) videoProps.get("customFields");
        if (customFields != null && !StringUtil.isEmpty(customFields.get("video_link"))) {
          String videoLink = customFields.get("video_link");
          shareVideoWithEmail(videoLink);
        }
      }
    }
  };

  /**
   * Default EventListener for "shareWithFacebook".
   *
   * When this listener is called, the player will open a WebView
   * overlay and load the Facebook sharing page for the video being presented.
   */
  protected EventListener builtinFacebookShareListener = new EventListener() {

    @Override
    @Default
    public void processEvent(Event event) {
      PlayerConfig config = player.getPlayerConfig();
      // The sharing URL is built from the Flux account domain, so without one the WebView share is
      // skipped entirely.
      if (config.isSocialSharingEnabled() && config.isFacebookSharingEnabled() && !StringUtil.isEmpty(config.getFluxAccountDomain())) {
        String mediagenId = getMediaGenIDToShare(event);
        shareVideoWithService(FACEBOOK, mediagenId);
      }
    }
  };

  /**
   * Default EventListener for "shareWithTwitter".
   *
   * When this listener is called, the player will open a WebView
   * overlay and load the Twitter sharing page for the video being presented.
   */
  protected EventListener builtinTwitterShareListener = new EventListener() {

    @Override
    @Default
    public void processEvent(Event event) {
      PlayerConfig config = player.getPlayerConfig();
      if (config.isSocialSharingEnabled() && config.isTwitterSharingEnabled() &&!StringUtil.isEmpty(config.getFluxAccountDomain())) {
        String mediagenId = getMediaGenIDToShare(event);
        shareVideoWithService(TWITTER, mediagenId);
      }
    }
  };

  /**
   * Listener for clicks to the "Cancel" button on the sharing WebView.
   * Closes the sharing overlay.
   */
  protected View.OnClickListener cancelSharingListener = new View.OnClickListener() {

    @Override
    public void onClick(View v) {
      // The WebView exists only after the dialog has been built, so this guards the dismiss in
      // closeSharingOverlay.
      if (sharingWebView != null) {
        closeSharingOverlay();
      }
    }
  };

  /**
   * Gets either the playlist or video's Media Generator ID
   * from the current Event.
   *
   * @param event the current Event.
   * @return the playlist's or video's Media Generator ID, or null if not present
   */
  protected String getMediaGenIDToShare(Event event) {
    // A playlist takes precedence over the video. buildShareEventProperties adds "playlist" only
    // for a full episode with a catalog playlist.
    Playlist playlistToShare = (Playlist) event.properties.get("playlist");
    Video videoToShare = (Video) event.properties.get("video");

    String mediaGenID = null;
    if (playlistToShare != null) {
      mediaGenID = playlistToShare.getStringProperty("referenceId");
    } else if (videoToShare != null) {
      mediaGenID = videoToShare.getStringProperty("referenceId");
    }

    return mediaGenID;
  }

  /**
   * Launches the native Android email application to send an email
   * with the video link.
   *
   * @param videoLink the webpage url of the video to share
   */
  protected void shareVideoWithEmail(String videoLink) {
    // With no email account on the device, a dialog explains why instead of launching the share
    // Intent.
    if (!canSendEmail()) {
      Log.w(TAG, "User does not have email configured, cannot share");
      AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
      alertDialog.setMessage(R.string.no_email_msg);
      alertDialog.setNeutralButton(R.string.close, null);
      alertDialog.show();
    } else {
      // A link that is not valid URI syntax, or a link without a host, passes a null host into
      // the subject.
      String host = null;
      try {
        host = URI.create(videoLink).getHost();
      } catch (IllegalArgumentException e) {
        Log.w(TAG, "Video link is not a valid URI: " + videoLink);
      }
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("text/html");
      intent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.email_share_subject, host));
      // The body resource receives the link twice. The resulting HTML is converted to styled text
      // before being attached.
      intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(context.getResources().getString(R.string.email_share_body, videoLink, videoLink)));
      // The chooser lets the user pick which app sends the message rather than forcing one.
      context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.email_title)));
    }
  }

  /**
   * Displays the WebView and shares the video with the specified sharing service.
   *
   * @param service either "facebook" or "twitter"
   * @param mediagenId the Media Generator ID of the video to share
   */
  protected void shareVideoWithService(String service, String mediagenId) {
    // Recorded before the dialog opens so that closeSharingOverlay knows which "didShareWith..."
    // event to emit. Each new share overwrites it, and closing clears it.
    currentService = service;

    PlayerConfig config = player.getPlayerConfig();
    String fluxAccountDomain = config.getFluxAccountDomain();
    // The format arguments are positional: account domain, Media Generator ID, account domain
    // again, then the service key. Reordering them changes the URL. The ID is null when the event
    // carries neither a playlist nor a video.
    String url = context.getResources().getString(R.string.web_sharing_url, fluxAccountDomain, mediagenId, fluxAccountDomain, service);

    Log.i(TAG, "Opening WebView to share with URL: " + url);

    // The dialog, layout and WebView are inflated and wired once, then reused for every later
    // share. If either the dialog or the layout is missing, the whole set is rebuilt.
    if (sharingDialog == null || sharingLayout == null) {
      LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      sharingLayout =  (ViewGroup) inflater.inflate(R.layout.web_sharing, null);
      sharingDialog = new PopupDialog(context);
      sharingDialog.setContentView(sharingLayout);
      sharingWebView = (WebView) sharingLayout.findViewById(R.id.sharing_web_view);
      sharingCancelButton = (Button) sharingLayout.findViewById(R.id.sharing_cancel_btn);
      sharingTitle = (TextView) sharingLayout.findViewById(R.id.sharing_title);
      sharingCancelButton.setOnClickListener(cancelSharingListener);
      sharingWebView.getSettings().setJavaScriptEnabled(true);
      sharingWebView.setWebViewClient(new SharingWebViewClient());
    }

    // Any service other than these two keeps whatever title the reused layout last showed.
    if (service.equals(TWITTER)) {
      sharingTitle.setText(context.getResources().getText(R.string.twitter_share_title));
    } else if (service.equals(FACEBOOK)) {
      sharingTitle.setText(context.getResources().getText(R.string.facebook_share_title));
    }

    String layout = AndroidUtil.getLayoutSize(context);

    // On other screen sizes the layout keeps the size it was inflated with.
    ViewGroup.LayoutParams params = player.getFullScreenLayoutParams();
    // On small and normal screens the sharing overlay takes the full-screen size
    if (layout.equals("normal") || layout.equals("small")) {
      sharingLayout.setLayoutParams(new FrameLayout.LayoutParams(params.width, params.height));
    }

    // The WebView is reused, so the previous service's page is cleared before the new one loads.
    sharingWebView.clearView();
    sharingWebView.loadUrl(url);

    sharingDialog.showAtCenter();
  }

  /**
   * Build a new Map with properties for the share event. The map may contain the following key/values:
   *    "playlist", an instance of Playlist; present if the current video is a full episode and
   *                                         a current playlist exists
   *    "video",    an instance of Video
   *
   * @return the map of event properties
   */
  protected Map<String, Object> buildShareEventProperties() {
    Map<String, Object> properties = new HashMap<String, Object>();

    // "video" is always present in the map, while "playlist" is added only under this condition.
    if (player.isFullEpisode() && player.getCatalogPlaylist() != null) {
      properties.put("playlist", player.getCatalogPlaylist());
    }
    properties.put("video", player.getCatalogVideo());
    return properties;
  }
}
