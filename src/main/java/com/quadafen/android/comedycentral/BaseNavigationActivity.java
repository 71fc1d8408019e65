/*
 * Base for activities that show a CSpotView as a custom action bar. onCreate installs that view
 * and wires its navigation listener. If the current nav URL points at the CONTINUE or FAVORITES
 * section, onCreate also opens the coast-line menu on tab 0 or 1. Picking a menu item hides the
 * drawer, navigates through NavManager and then reports analytics. showCoastLineMenu opens a
 * drawer fragment on tablets and CoastLineActivity on phones. TV provider updates arrive over the
 * app event bus, while the feature flag is on and the activity is resumed.
 */
package com.quadafen.android.comedycentral;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.quadafen.android.comedycentral.event.LoginEvent;
import com.quadafen.android.comedycentral.event.TVEProviderLoadedEvent;
import com.quadafen.android.comedycentral.fragment.CoastLineFragment;
import com.quadafen.android.comedycentral.managers.NavManager;
import com.quadafen.android.comedycentral.managers.TVEManager;
import com.quadafen.android.comedycentral.model.Config;
import com.quadafen.android.comedycentral.utils.SizedImageLoader;
import com.quadafen.android.comedycentral.utils.UiUtils;
import com.quadafen.android.comedycentral.widget.CSpotView;

public abstract class BaseNavigationActivity extends BaseActivity {
	private static final String TAG = "BaseNavigationActivity";
	/**
	 * Created in onCreate; back handling, the navigation listener and the show and hide methods
	 * depend on it.
	 */
	private CSpotView mCspotView;
	private Fragment superFootyFragment;
    /**
     * While true, ottoSubber stays registered on the bus during the resumed state.
     */
    private boolean tvProviderInfoEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActionBar actionBar = getActionBar();
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
        		ViewGroup.LayoutParams.WRAP_CONTENT,
        		ViewGroup.LayoutParams.MATCH_PARENT);

            mCspotView = new CSpotView(this);
            mCspotView.setNavigationListener(navListener);
            actionBar.setCustomView(mCspotView, lp);
            // Replaces all display flags with only the custom-view flag; the calls that follow
            // adjust single options.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        
        // Only the CONTINUE section (tab 0) and the FAVORITES section (tab 1) open the menu at
        // start; other sections do nothing here.
        if(navUrl != null){
        	final NavManager.NavInfo info = NavManager.NavInfo.parse(navUrl);
        	
        	if(info.navSection == NavManager.NAV_SECTION_TYPES.CONTINUE){
        		showCoastLineMenu(0, navUrl);
        	}else if(info.navSection == NavManager.NAV_SECTION_TYPES.FAVORITES){
        		showCoastLineMenu(1, navUrl);
        	}
        }
    }

    @Override
    protected int getThemeResource(){
        return R.style.OverlayActionbarTheme;
    }


    /**
     * tabViewKey picks the tab: 0 for continue and 1 for favorites, as onCreate uses them.
     */
    public void showCoastLineMenu(int tabViewKey, String url){
    	
    	if(UiUtils.isTablet(this)) {
                    CoastLineFragment cspotFragment;
                    // The tag matches the one CoastLineActivity uses; an existing fragment only
                    // switches tab, while a new one gets the tab and the URL.
                    cspotFragment = (CoastLineFragment) getSupportFragmentManager().findFragmentByTag("tagShoreline");
                    if(cspotFragment == null){
                        cspotFragment = CoastLineFragment.createInstance(this, tabViewKey, url);
                    }else {
                        cspotFragment.showFragment(tabViewKey);
                    }
                    setDrawerFragment(cspotFragment);
                    showDrawer();

    	} else {

    		// Stops a second CoastLineActivity from opening on top of itself, so on phones the
    		// call does nothing inside that activity.
    		if(!(this instanceof CoastLineActivity)){
    			CoastLineActivity.show(this, tabViewKey, url);
    		}
    	}
    }

    @Override
    public void onBackPressed() {
        // Back closes the drawer first, then the CSpotView menu, and only then leaves the
        // activity.
        if(isDrawerShowing()){
            hideDrawer();
        }else if(mCspotView.isShowingMenu()){
        	mCspotView.hideMenu();
        }else{
            super.onBackPressed();
        }
    }

    protected void showSuperFooty() {
    }

    /**
     * The item is looked up by its list position, and the navigation starts from this activity's
     * own navUrl.
     */
    private ActionBar.OnNavigationListener navListener = new ActionBar.OnNavigationListener() {
        @Override
        public boolean onNavigationItemSelected(int itemPosition, long itemId) {
            hideDrawer();
            Config.NavLink item = mCspotView.getItem(itemPosition);

            NavManager.navigateTo(BaseNavigationActivity.this,navUrl, item.url);
            reportNav(item);

            return true;
        }
    };

    /**
     * Does nothing when the current section is SCHEDULE. Navigation actions are logged only for
     * HOME, HUB, SCHEDULE, CONTINUE and FAVORITES targets. Screen views are logged for every
     * target outside HOME, HUB, CONTINUE and FAVORITES.
     */
    private void reportNav(Config.NavLink nav){
    	NavManager.NavInfo navFrom = NavManager.NavInfo.parse(navUrl);

    	if(navFrom.navSection != NavManager.NAV_SECTION_TYPES.SCHEDULE) { // we aren't going to report back in on ourselves 
    		NavManager.NavInfo navTo = NavManager.NavInfo.parse(nav.url);
    		
    		switch(navTo.navSection){
    		case HOME:
    		case HUB:
    		case SCHEDULE:
    		case CONTINUE:
    		case FAVORITES:

                String trackingPageName = navFrom.navSection.trackingPageName;

                // Unknown sections get a name from their nav type. A series URL ending in segment
                // "abc" gives "Show_abc", unless this is a SeriesDetailActivity, which uses the
                // series title instead.
                if(navFrom.navSection == NavManager.NAV_SECTION_TYPES.UNKNOWN){
                    switch(navFrom.navType){
                    case SERIES:
                        if(this instanceof SeriesDetailActivity){
                            SeriesDetailActivity activity = ((SeriesDetailActivity) this);
                            trackingPageName = "Show_" + activity.getCurrentFragmentSeriesData().title;
                        }else{
                            trackingPageName = "Show_" + navFrom.URI.getLastPathSegment();
                        }
                        break;
                    default:
                        trackingPageName = navFrom.navType.id; // This could have 'interesting' results for any unseen page types

                    }
                }

    			String toPageName = navTo.navSection.trackingPageName;
    			
    			// HUB targets are reported under their bucket's page name instead of the section
    			// name.
    			Reporting.trackActionNav("Nav", trackingPageName, navTo.navSection == NavManager.NAV_SECTION_TYPES.HUB ? navTo.hubBucket.pageName : toPageName);
    			break;
    		default:
    			break;
    		}
    		
    		
    		Log.v(TAG,"nav: " + navFrom +" => "+ navTo);
    		
    		// A SCHEDULE target gets both a Nav action above and a screen view here, while
    		// unlisted targets get only the screen view.
    		switch(navTo.navSection){
    		case HOME:
    		case HUB:
    		case CONTINUE:
    		case FAVORITES:
    			break;
    		default:
    			Reporting.trackScreenView(navTo.navSection.trackingPageName);
    			break;
    		}
    	}
    	
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Registers or unregisters only when the flag really changes, so the bus never gets the same
     * object twice in a row.
     */
    public void setTvProviderInfoEnabled(boolean enabled){
        Log.d(TAG, "setTvProviderInfoEnabled: "+enabled);
        if(tvProviderInfoEnabled != enabled){
            if(enabled){
                ApplicationContext.subscribe(this, ottoSubber);
            }else{
                ApplicationContext.unsubscribe(this, ottoSubber);
            }
        }
        tvProviderInfoEnabled = enabled;
    }

    @Override
    protected void onPause() {
        // Unregisters while paused so bus events do not reach a hidden activity; onResume
        // registers again and the flag stays unchanged.
        if(tvProviderInfoEnabled){
            ApplicationContext.unsubscribe(this, ottoSubber);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(tvProviderInfoEnabled){
            ApplicationContext.subscribe(this, ottoSubber);
        }
    }

    /**
     * Both handlers act only on tablets. A LoginEvent with state false hides the provider logo. A
     * provider-loaded event loads the logo into the action bar view and shows it, but only when
     * the user is logged in and a logo exists.
     */
    private final Object ottoSubber = new Object(){

        @Subscribe public void onLoginEvent(LoginEvent event){

            if(UiUtils.isTablet(BaseNavigationActivity.this) && !event.state){
                ((CSpotView) getActionBar().getCustomView()).showTVProvider(false);
            }
        }

        @Subscribe public void onTVEProviderLoadedEvent(TVEProviderLoadedEvent e){

            if(UiUtils.isTablet(BaseNavigationActivity.this)){

                TVEManager tve = TVEManager.getInstance();

                if(tve.isLoggedIn() && tve.getProviderLogo() != null){
                    CSpotView w = (CSpotView) getActionBar().getCustomView();
                    SizedImageLoader.getInstance(BaseNavigationActivity.this).loadImageIntoTarget(w.getTVProviderLogoTarget(), tve.getProviderLogo());
                    w.showTVProvider(true);
                }
            }

        }
    };

    /**
     * Does nothing until onCreate has created the view.
     */
    public void hideCspot(){
    	if(mCspotView!=null){
    		mCspotView.setVisibility(View.GONE);
    	}    
    }
    
    
    public void showCspot(){
    	if(mCspotView!=null){
    		mCspotView.setVisibility(View.VISIBLE);
    	}    
    }
}
