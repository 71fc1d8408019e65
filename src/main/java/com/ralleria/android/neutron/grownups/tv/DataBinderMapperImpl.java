/*
 * Resolves data-binding layout ids and binding-variable ids for this package, and hands all
 * binding creation to a fixed list of other mappers. Both getDataBinder overloads read
 * INTERNAL_LAYOUT_ID_LOOKUP, which holds no entries, and then return null. So a binding for any
 * layout has to come from the mappers that collectDependencies returns. convertBrIdToString reads
 * the static id-to-name table in InnerBrLookup, and getLayoutId reads the tag-to-id map in
 * InnerLayoutIdLookup. Each table is static, is filled at most once when its holder class is first
 * used, and is not changed by any method here.
 */
package com.ralleria.android.neutron.grownups.tv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the data binding library's DataBinderMapper contract. A null binding from either
 * getDataBinder overload means this mapper builds nothing for that layout id, which leaves the
 * layout to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id. SparseIntArray.get returns 0 for a missing key, and this array
   * starts with capacity 0 and gets no puts here, so every lookup yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Only an id mapped to a positive value demands a tagged root, and an untagged root then fails
    // with a RuntimeException. An id absent from the table, for example 5, reads as 0 and falls
    // through to the null return.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller that this mapper builds no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard protects the views[0] read below, so a null or empty array returns null instead
    // of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same tag rule as the single-view overload, but only the first root of a
    // multi-root layout is checked. Later roots are not inspected.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag with no entry, and the ternary below turns that into 0.
    // Unboxing the null directly would throw NullPointerException. With the map empty as declared,
    // every non-null tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 82 resolve to variable names, for example 42 gives "item". Any other id, such
    // as 83 or -1, gets null from SparseArray.get, and that null is passed back to the caller as
    // is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 90 equals the number of add calls below, so the list never has to grow. Each
    // call builds a new list holding new mapper instances, so no two callers share a list or its
    // mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(90);
    // The first entry is the data binding library's base-adapters mapper. The other 89 are
    // DataBinderMapperImpl classes from other packages of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalravio.android.neutron.app.update.DataBinderMapperImpl());
    result.add(new com.zalravio.android.neutron.navigation.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.account.premium.tv.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.choose.subscription.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.content.grid.hub.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.deviceconcurrency.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.gallery.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.enhanced.browse.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.enhanced.details.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.enhanced.live.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.enhanced.search.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.home.grownups.commons.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.iphub.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.manage.watchlist.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.player.commons.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.player.epg.commons.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.player.multichannel.commons.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.profiles.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.search.content.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.skippableroadblock.tv.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.sunset.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.tv.recommended.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.upsell.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.neutron.upnext.commons.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.account.edit.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.account.signin.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.account.signup.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.birthdayinput.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.common.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.input.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.profile.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.profile.grid.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.streamcard.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.subscription.card.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.tv.ui.branding.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.account.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.account.signup.ui.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.core.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.dialog.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.foss.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.foss.ui.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.legal.settings.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.parentalpin.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.parentalpin.ui.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.search.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.search.content.ui.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.search.ui.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.settings.premium.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.settings.premium.ui.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.splash.ui.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.stillwatching.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.subscription.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.tv.deviceconcurrency.DataBinderMapperImpl());
    result.add(new com.ralleria.playplex.tv.account.settings.DataBinderMapperImpl());
    result.add(new com.ralleria.playplex.tv.actionmenu.DataBinderMapperImpl());
    result.add(new com.ralleria.playplex.tv.agegate.DataBinderMapperImpl());
    result.add(new com.ralleria.playplex.tv.alert.fragment.DataBinderMapperImpl());
    result.add(new com.ralleria.playplex.tv.alexa.introduction.DataBinderMapperImpl());
    result.add(new com.ralleria.playplex.tv.auth.mvpd.DataBinderMapperImpl());
    result.add(new com.ralleria.playplex.tv.contentgrid.DataBinderMapperImpl());
    result.add(new com.ralleria.playplex.tv.dev.settings.DataBinderMapperImpl());
    result.add(new com.ralleria.playplex.tv.onboarding.DataBinderMapperImpl());
    result.add(new com.ralleria.playplex.tv.player.DataBinderMapperImpl());
    result.add(new com.ralleria.playplex.tv.ui.keyboard.DataBinderMapperImpl());
    result.add(new com.ralleria.playplex.tv.ui.subscription.DataBinderMapperImpl());
    result.add(new com.quadafen.android.neutron.player.commons.DataBinderMapperImpl());
    result.add(new com.quadafen.android.pause_ads_impl.DataBinderMapperImpl());
    result.add(new com.quadafen.android.player.innovid.implementation.DataBinderMapperImpl());
    result.add(new com.quadafen.android.player.poster.impl.DataBinderMapperImpl());
    result.add(new com.quadafen.android.player.tracks.implementation.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.common.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.contactsupport.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.containerdetail.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.firetv.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.home.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.hub.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.live.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.player.common.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.policy.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.settings.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.ui.account.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.ui.cards.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.ui.elements.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.ui.search.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.tv.ui.splash.DataBinderMapperImpl());
    result.add(new com.quadafen.playplex.ui.navigationdots.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id table. As a static nested class it is initialised, and its static block
   * run, only when sKeys is first read, which here means the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 83 fits ids 0 through 82 exactly. The ids are dense, and the names after
     * "_all" run in alphabetical order, so an id's name can be found by its position in the list.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(83);

    static {
      // Id 0 maps to "_all", the name the library uses for a change notification that covers every
      // property of an observable.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountViewModel");
      sKeys.put(2, "activeProfileViewModel");
      sKeys.put(3, "addItemViewModel");
      sKeys.put(4, "authCode");
      sKeys.put(5, "backgroundVerticalShift");
      sKeys.put(6, "backgroundViewModel");
      sKeys.put(7, "bindablePagesViewModel");
      sKeys.put(8, "bindingData");
      sKeys.put(9, "buttonLabel");
      sKeys.put(10, "channelItemViewModel");
      sKeys.put(11, "clickAction");
      sKeys.put(12, "collectionPageViewModel");
      sKeys.put(13, "color");
      sKeys.put(14, "config");
      sKeys.put(15, "contentDescription");
      sKeys.put(16, "contentGridHubItemViewModel");
      sKeys.put(17, "createProfileViewModel");
      sKeys.put(18, "deleteErrorDialogUiConfig");
      sKeys.put(19, "deleteProfileViewModel");
      sKeys.put(20, "detailsPageViewModel");
      sKeys.put(21, "deviceListItemViewModel");
      sKeys.put(22, "dialogUiConfig");
      sKeys.put(23, "editProfileViewModel");
      sKeys.put(24, "enhancedDetailsPageItemViewModel");
      sKeys.put(25, "enhancedNavigationEnabled");
      sKeys.put(26, "epgItemViewModel");
      sKeys.put(27, "epgViewModel");
      sKeys.put(28, "episodesPageViewModel");
      sKeys.put(29, "errorDialogUiConfig");
      sKeys.put(30, "errorDrawable");
      sKeys.put(31, "errorViewModel");
      sKeys.put(32, "extrasPageViewModel");
      sKeys.put(33, "fetchErrorDialogUiConfig");
      sKeys.put(34, "filterListViewModel");
      sKeys.put(35, "firstRowSelected");
      sKeys.put(36, "foreground");
      sKeys.put(37, "fullShowPageViewModel");
      sKeys.put(38, "headerVisibilityViewModel");
      sKeys.put(39, "imageUrl");
      sKeys.put(40, "isKidsProfileEnabled");
      sKeys.put(41, "isTitleVisible");
      sKeys.put(42, "item");
      sKeys.put(43, "itemMetaData");
      sKeys.put(44, "listRowViewModel");
      sKeys.put(45, "listViewModel");
      sKeys.put(46, "liveViewModel");
      sKeys.put(47, "lowerControlsViewModel");
      sKeys.put(48, "manageWatchlistItemViewModel");
      sKeys.put(49, "moreLikeThisPageViewModel");
      sKeys.put(50, "multiChannelSelectorViewModel");
      sKeys.put(51, "navigationViewModel");
      sKeys.put(52, "onBackPressed");
      sKeys.put(53, "pageTitle");
      sKeys.put(54, "playerMetaViewModel");
      sKeys.put(55, "policyTitlesViewModel");
      sKeys.put(56, "posterViewModel");
      sKeys.put(57, "profileItemViewModel");
      sKeys.put(58, "profilesViewModel");
      sKeys.put(59, "quickAccessStrategy");
      sKeys.put(60, "rowItemMetaViewModel");
      sKeys.put(61, "rowItemPosition");
      sKeys.put(62, "searchModuleTitle");
      sKeys.put(63, "separatorVisible");
      sKeys.put(64, "signInActionFrameViewModel");
      sKeys.put(65, "singleRecommendationViewModel");
      sKeys.put(66, "skipAnimation");
      sKeys.put(67, "specs");
      sKeys.put(68, "splashConfig");
      sKeys.put(69, "spotlightViewModel");
      sKeys.put(70, "submitButtonText");
      sKeys.put(71, "switchProfileViewModel");
      sKeys.put(72, "textOnlyViewModel");
      sKeys.put(73, "textsViewModel");
      sKeys.put(74, "title");
      sKeys.put(75, "toolbarVisibility");
      sKeys.put(76, "transitionState");
      sKeys.put(77, "transitionViewModel");
      sKeys.put(78, "tvPlayerViewModel");
      sKeys.put(79, "upNextViewModel");
      sKeys.put(80, "viewModel");
      sKeys.put(81, "visible");
      // 82 is the highest id and matches the capacity of 83 declared above. Any id outside 0..82
      // has no name in this table.
      sKeys.put(82, "visibleOrGone");
    }
  }

  /**
   * Holds the tag-to-layout-id map read by getLayoutId. It is declared with capacity 0 and
   * receives no entries here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
