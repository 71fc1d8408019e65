/*
 * Maps the tag that data binding writes on a layout's root view to that layout's resource id and
 * to the name of its binding class, and builds the binding by reflection. A static block fills two
 * maps through add before any method runs, so both maps always share the same keys; after that
 * they are only read. The single-view getDataBinder checks the tag against the requested layout
 * id, then loads the named class and constructs it with the component and the view. getLayoutId
 * answers from the same map, and the multi-view getDataBinder and convertBrIdToString answer null
 * for every input.
 */
package androidx.databinding;

import android.view.View;

import com.ralleria.android.neutron.grownups.tv.R;

import java.util.HashMap;

/**
 * Binds the layouts of the modules whose own mapper is not in the tree in its androidx form (it is
 * missing, or only an older android.databinding version stands at its name). A layout's root tag
 * ("layout/name_0") picks its binding class, which is loaded by name: a binding that is not in the
 * build yet gives null, as for any layout that no mapper knows.
 */
class ModuleLayoutsBinderMapper extends DataBinderMapper {
  /**
   * Holds the binding class name for each root tag, read by the single-view getDataBinder once the
   * tag has matched in LAYOUT_IDS. The 50 is only a starting capacity, and the map grows to hold
   * every entry.
   */
  private static final HashMap<String, String> BINDINGS = new HashMap<String, String>(50);

  /**
   * Holds the layout resource id for each root tag. Any key found here also has a class name in
   * BINDINGS, because add writes both maps with the same key.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(50);

  static {
    // Each call pairs a layout name with its R.layout id and the full name of its binding class,
    // which sits in the package of the layout's own module. The order of the calls does not
    // matter. A name given twice would keep only its last pair, in both maps.
    add("account_signup_ui_fragment", R.layout.account_signup_ui_fragment,
        "com.ralleria.android.neutron.account.signup.ui.databinding.AccountSignupUiFragmentBindingImpl");
    add("activity_signup", R.layout.activity_signup,
        "com.sybenia.playplex.tv.account.signup.databinding.ActivitySignupBindingImpl");
    add("background_transition", R.layout.background_transition,
        "com.quadafen.playplex.tv.home.databinding.BackgroundTransitionBindingImpl");
    add("character_card", R.layout.character_card,
        "com.quadafen.playplex.tv.home.databinding.CharacterCardBindingImpl");
    add("epg_item", R.layout.epg_item,
        "com.ralleria.android.neutron.modulesapi.player.epg.databinding.EpgItemBindingImpl");
    add("tv_single_recommendation", R.layout.tv_single_recommendation,
        "com.ralleria.playplex.tv.player.databinding.TvSingleRecommendationBindingImpl");
    add("tv_up_next", R.layout.tv_up_next,
        "com.sybenia.neutron.player.upnext.databinding.TvUpNextBindingImpl");
    add("enhanced_featured_card", R.layout.enhanced_featured_card,
        "com.quadafen.playplex.tv.home.databinding.EnhancedFeaturedCardBindingImpl");
    add("enhanced_featured_content_grid", R.layout.enhanced_featured_content_grid,
        "com.quadafen.playplex.tv.home.databinding.EnhancedFeaturedContentGridBindingImpl");
    add("enhanced_home_content_grid", R.layout.enhanced_home_content_grid,
        "com.quadafen.playplex.tv.home.databinding.EnhancedHomeContentGridBindingImpl");
    add("enhanced_module_item_2x3_std", R.layout.enhanced_module_item_2x3_std,
        "com.quadafen.playplex.tv.home.databinding.EnhancedModuleItem2x3StdBindingImpl");
    add("fragment_mvpd_picker", R.layout.fragment_mvpd_picker,
        "com.zalravio.android.neutron.mvpdpicker.ui.databinding.FragmentMvpdPickerBindingImpl");
    add("fragment_sidenav", R.layout.fragment_sidenav,
        "com.zalravio.android.neutron.navigation.databinding.FragmentSidenavBindingImpl");
    add("fragment_topnav", R.layout.fragment_topnav,
        "com.quadafen.playplex.tv.hub.databinding.FragmentTopnavBindingImpl");
    add("home_item_meta", R.layout.home_item_meta,
        "com.quadafen.playplex.tv.home.databinding.HomeItemMetaBindingImpl");
    add("item_setting_toggle", R.layout.item_setting_toggle,
        "com.ralleria.playplex.tv.dev.settings.databinding.ItemSettingToggleBindingImpl");
    add("item_nav", R.layout.item_nav,
        "com.ralleria.playplex.tv.dev.settings.databinding.ItemNavBindingImpl");
    add("item_selector", R.layout.item_selector,
        "com.ralleria.playplex.tv.dev.settings.databinding.ItemSelectorBindingImpl");
    add("item_section_title", R.layout.item_section_title,
        "com.ralleria.playplex.tv.dev.settings.databinding.ItemSectionTitleBindingImpl");
    add("item_app_info", R.layout.item_app_info,
        "com.ralleria.playplex.tv.dev.settings.databinding.ItemAppInfoBindingImpl");
    add("iphub_basic_carousel", R.layout.iphub_basic_carousel,
        "com.sybenia.android.neutron.iphub.ui.databinding.IphubBasicCarouselBindingImpl");
    add("iphub_header", R.layout.iphub_header,
        "com.sybenia.android.neutron.iphub.ui.databinding.IphubHeaderBindingImpl");
    add("legal_policy_list_item", R.layout.legal_policy_list_item,
        "com.quadafen.playplex.tv.settings.databinding.LegalPolicyListItemBindingImpl");
    add("license_info_item", R.layout.license_info_item,
        "com.ralleria.android.neutron.foss.ui.databinding.LicenseInfoItemBindingImpl");
    add("multiple_spotlight_content_grid", R.layout.multiple_spotlight_content_grid,
        "com.quadafen.playplex.tv.home.databinding.MultipleSpotlightContentGridBindingImpl");
    add("parental_pin_dialog_layout", R.layout.parental_pin_dialog_layout,
        "com.ralleria.android.neutron.parentalpin.databinding.ParentalPinDialogLayoutBindingImpl");
    add("profile_grid", R.layout.profile_grid,
        "com.sybenia.playplex.tv.profile.grid.databinding.ProfileGridBindingImpl");
    add("profile_grid_item", R.layout.profile_grid_item,
        "com.sybenia.playplex.tv.profile.grid.databinding.ProfileGridItemBindingImpl");
    add("search_content_grid_item", R.layout.search_content_grid_item,
        "com.ralleria.android.neutron.search.content.ui.databinding.SearchContentGridItemBindingImpl");
    add("search_content_no_results_item", R.layout.search_content_no_results_item,
        "com.ralleria.android.neutron.search.content.ui.databinding.SearchContentNoResultsItemBindingImpl");
    add("search_content_search_results_item", R.layout.search_content_search_results_item,
        "com.ralleria.android.neutron.search.content.ui.databinding.SearchContentSearchResultsItemBindingImpl");
    add("search_content_suggestion_item", R.layout.search_content_suggestion_item,
        "com.ralleria.android.neutron.search.content.ui.databinding.SearchContentSuggestionItemBindingImpl");
    add("search_content_view", R.layout.search_content_view,
        "com.ralleria.android.neutron.search.content.databinding.SearchContentViewBindingImpl");
    add("search_generic_layout", R.layout.search_generic_layout,
        "com.ralleria.android.neutron.search.databinding.SearchGenericLayoutBindingImpl");
    add("single_spotlight_content_grid", R.layout.single_spotlight_content_grid,
        "com.quadafen.playplex.tv.home.databinding.SingleSpotlightContentGridBindingImpl");
    add("single_spotlight_card", R.layout.single_spotlight_card,
        "com.quadafen.playplex.tv.home.databinding.SingleSpotlightCardBindingImpl");
    add("subscription_card", R.layout.subscription_card,
        "com.sybenia.playplex.tv.subscription.card.databinding.SubscriptionCardBindingImpl");
    add("subscription_card_multi_sku", R.layout.subscription_card_multi_sku,
        "com.sybenia.playplex.tv.subscription.card.databinding.SubscriptionCardMultiSkuBindingImpl");
    add("sunset_learn_more_dialog_fragment", R.layout.sunset_learn_more_dialog_fragment,
        "com.sybenia.android.neutron.sunset.ui.databinding.SunsetLearnMoreDialogFragmentBindingImpl");
    add("tv_account_details", R.layout.tv_account_details,
        "com.ralleria.playplex.tv.account.settings.databinding.TvAccountDetailsBindingImpl");
    add("tv_account_multiple_sku_subscription", R.layout.tv_account_multiple_sku_subscription,
        "com.ralleria.playplex.tv.account.settings.databinding.TvAccountMultipleSkuSubscriptionBindingImpl");
    add("tv_account_single_sku_subscription", R.layout.tv_account_single_sku_subscription,
        "com.ralleria.playplex.tv.account.settings.databinding.TvAccountSingleSkuSubscriptionBindingImpl");
    add("tv_activity_dev_settings", R.layout.tv_activity_dev_settings,
        "com.ralleria.playplex.tv.dev.settings.databinding.TvActivityDevSettingsBindingImpl");
    add("tv_activity_main", R.layout.tv_activity_main,
        "com.quadafen.playplex.tv.hub.databinding.TvActivityMainBindingImpl");
    add("tv_activity_manage_subscription", R.layout.tv_activity_manage_subscription,
        "com.ralleria.playplex.tv.account.settings.databinding.TvActivityManageSubscriptionBindingImpl");
    add("tv_activity_support", R.layout.tv_activity_support,
        "com.quadafen.playplex.tv.contactsupport.databinding.TvActivitySupportBindingImpl");
    add("tv_auth_mvpd_introduction_fragment", R.layout.tv_auth_mvpd_introduction_fragment,
        "com.ralleria.playplex.tv.auth.mvpd.databinding.TvAuthMvpdIntroductionFragmentBindingImpl");
    add("tv_auth_mvpd_step_fragment", R.layout.tv_auth_mvpd_step_fragment,
        "com.ralleria.playplex.tv.auth.mvpd.databinding.TvAuthMvpdStepFragmentBindingImpl");
    add("tv_fragment_account_settings", R.layout.tv_fragment_account_settings,
        "com.ralleria.playplex.tv.account.settings.databinding.TvFragmentAccountSettingsBindingImpl");
    add("tv_fragment_home", R.layout.tv_fragment_home,
        "com.quadafen.playplex.tv.home.databinding.TvFragmentHomeBindingImpl");
    add("tv_fragment_legal_policy_list", R.layout.tv_fragment_legal_policy_list,
        "com.quadafen.playplex.tv.settings.databinding.TvFragmentLegalPolicyListBindingImpl");
    add("tv_fragment_live", R.layout.tv_fragment_live,
        "com.quadafen.playplex.tv.live.databinding.TvFragmentLiveBindingImpl");
    add("tv_live_view_video_player", R.layout.tv_live_view_video_player,
        "com.quadafen.playplex.tv.live.databinding.TvLiveViewVideoPlayerBindingImpl");
    add("tv_fragment_search", R.layout.tv_fragment_search,
        "com.quadafen.playplex.tv.ui.search.databinding.TvFragmentSearchBindingImpl");
    add("tv_fragment_settings", R.layout.tv_fragment_settings,
        "com.quadafen.playplex.tv.settings.databinding.TvFragmentSettingsBindingImpl");
    add("tv_fragment_support", R.layout.tv_fragment_support,
        "com.quadafen.playplex.tv.contactsupport.databinding.TvFragmentSupportBindingImpl");
    add("tv_header_avatar", R.layout.tv_header_avatar,
        "com.quadafen.playplex.tv.hub.databinding.TvHeaderAvatarBindingImpl");
    add("tv_legal_fragment_policy", R.layout.tv_legal_fragment_policy,
        "com.quadafen.playplex.tv.policy.databinding.TvLegalFragmentPolicyBindingImpl");
    add("tv_policy_privacy_button", R.layout.tv_policy_privacy_button,
        "com.quadafen.playplex.tv.policy.databinding.TvPolicyPrivacyButtonBindingImpl");
    add("stream_card", R.layout.stream_card,
        "com.sybenia.playplex.tv.streamcard.databinding.StreamCardBindingImpl");
    add("tv_search_content_fragment", R.layout.tv_search_content_fragment,
        "com.ralleria.android.neutron.search.content.ui.databinding.TvSearchContentFragmentBindingImpl");
    add("tv_search_filter", R.layout.tv_search_filter,
        "com.quadafen.playplex.tv.ui.search.databinding.TvSearchFilterBindingImpl");
    add("tv_settings_nav_item", R.layout.tv_settings_nav_item,
        "com.quadafen.playplex.tv.settings.databinding.TvSettingsNavItemBindingImpl");
    add("tv_navigation_item", R.layout.tv_navigation_item,
        "com.quadafen.playplex.tv.hub.databinding.TvNavigationItemBindingImpl");
    add("tv_ui_hub_sign_in_toast", R.layout.tv_ui_hub_sign_in_toast,
        "com.quadafen.playplex.tv.hub.databinding.TvUiHubSignInToastBindingImpl");
    add("tv_view_live_tv_auth", R.layout.tv_view_live_tv_auth,
        "com.quadafen.playplex.tv.live.databinding.TvViewLiveTvAuthBindingImpl");
    add("tv_view_top_header", R.layout.tv_view_top_header,
        "com.quadafen.playplex.tv.hub.databinding.TvViewTopHeaderBindingImpl");
    add("up_sell_fragment", R.layout.up_sell_fragment,
        "com.sybenia.android.neutron.upsell.databinding.UpSellFragmentBindingImpl");
  }

  /**
   * Builds one key, "layout/" + name + "_0", and writes it to both maps so the maps stay in step.
   * For example, "epg_item" becomes "layout/epg_item_0", which maps to R.layout.epg_item and to
   * the full name of EpgItemBindingImpl.
   */
  private static void add(String layout, int layoutId, String bindingClass) {
    BINDINGS.put("layout/" + layout + "_0", bindingClass);
    LAYOUT_IDS.put("layout/" + layout + "_0", layoutId);
  }

  /**
   * Returns a new binding for view under layoutId, or null when this mapper cannot bind it. Only
   * the view's own tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    Object tag = view.getTag();
    // A null tag, or a tag that is not a String, skips the lookup, and a String key that is not in
    // the map also gives null. Either way the next check returns null.
    Integer id = tag instanceof String ? LAYOUT_IDS.get(tag) : null;
    // id is unboxed for the comparison, so equal values match. A view tagged "layout/epg_item_0"
    // but asked for with another layout's id returns null instead of getting the wrong binding.
    if (id == null || id != layoutId) {
      return null;
    }
    // BINDINGS.get(tag) cannot be null here, because the tag already matched in LAYOUT_IDS. The
    // class needs a public constructor that takes exactly (DataBindingComponent, View). A class
    // that loads but is not a ViewDataBinding fails the cast, and that exception is not caught
    // here.
    try {
      return (ViewDataBinding) Class.forName(BINDINGS.get(tag))
          .getConstructor(DataBindingComponent.class, View.class)
          .newInstance(bindingComponent, view);
    } catch (ClassNotFoundException e) {
      // A binding class that is not in the build is treated like an unknown layout. This catch
      // must come before the next one because ClassNotFoundException is a
      // ReflectiveOperationException, and the compiler rejects the reverse order.
      return null;
    } catch (ReflectiveOperationException e) {
      // Any other reflective failure, such as a missing constructor or a constructor that throws
      // (wrapped as InvocationTargetException), is rethrown unchecked with the tag in its message.
      // At this point the class exists but cannot be built.
      throw new RuntimeException("Cannot bind " + tag, e);
    }
  }

  /**
   * Ignores both views and layoutId, so a layout with several root views never gets a binding from
   * this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // None of these layouts has a <merge> root, so none binds several root views.
    return null;
  }

  /**
   * Returns the layout id for a root tag, or 0 for a null or unknown tag. 0 is never a generated
   * resource id, so it cannot be taken for a layout. For example, "layout/tv_up_next_0" gives
   * R.layout.tv_up_next, while "layout/tv_up_next_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  /**
   * This mapper holds no BR ids, so every localId gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
