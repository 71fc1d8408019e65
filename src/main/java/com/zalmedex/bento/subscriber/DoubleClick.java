package com.zalmedex.bento.subscriber;

import android.app.Activity;
import android.view.ViewGroup;

import com.zalmedex.bento.api.Subscriber;
import com.zalmedex.bento.interfaces.ISubscriber;
import com.zalmedex.bento.lib.DoubleClickStaticAdWebView;
import com.zalmedex.bento.util.StringUtil;
import com.zalmedex.bento.vo.ConfigSettings;
import com.zalmedex.bento.vo.DoubleClickParamVO;
import com.zalmedex.bento.vo.Metadata;

/**
 * Renders static ads in a webview placed into a layout that comes with the event. It uses config
 * and metadata cached from earlier events.
 */
public class DoubleClick extends Subscriber implements ISubscriber {

    private ConfigSettings config;
    private Metadata mData;
    private Activity activity;

    public DoubleClick() {

    }

    @Override
    public void onRegister() {
        //Listen for these Events
        registerOnConfig();//Config Settings
        registerOnDisplayStaticAd(); // onDisplayStaticAd
        registerOnMetadata();
    }

    @Override
    public void onConfig(ConfigSettings configSettings) {
        this.config = configSettings;
    }

    public ConfigSettings getConfig() {
        return this.config;
    }

    @Override
    public void onMetadata(Metadata metaData) {
        this.mData = metaData;
    }




    /**
     * Receive the event to render a no video advertising.
     * Bento provide layout and view area for this function to render on.
     *
     */
    @Override
    public void onDisplayStaticAd(DoubleClickParamVO doubleClickParamVO) {

        // The webview is created from the layout's own context so it belongs to the screen it is
        // added to.
        ViewGroup layout = doubleClickParamVO.layout;
        // The event's size string is the ad unit and goes to setSize.
        String adUnit = doubleClickParamVO.size;

        String keyVal = doubleClickParamVO.keyValues;
        String section = doubleClickParamVO.sections;

        // Key values sent with the event win when defined. Otherwise the configured default is
        // used, which needs onConfig to have run. Metadata is null until an onMetadata event
        // arrives.
        String adKeyValues = (StringUtil.isDefined(keyVal) ? keyVal : this.config.doubleClickStaticAdKeyValues);


        //Get an Instance of a webview to render our ad on.
        DoubleClickStaticAdWebView dfpWebview = new DoubleClickStaticAdWebView(layout.getContext());

        //Set our metadata
        dfpWebview.setMetaData(this.mData);

        //Pass in our key values
        dfpWebview.setKeyValues(adKeyValues);

        //Pass in our sections
        dfpWebview.setSections(section);

        //DFP flag and data
        dfpWebview.setDfp(doubleClickParamVO.isDfp);
        // The DFP flag and its data are passed through unchanged with the other settings.
        dfpWebview.setDfpData(doubleClickParamVO.dfpData);

        //Pass in the size of the ad
        dfpWebview.setSize(adUnit);

        //Pass in the slot.
        dfpWebview.setSlot(doubleClickParamVO.slot);

        //Initial Startup
        dfpWebview.init(null);

        //Add and render our static ad
        dfpWebview.addToLayout(layout, doubleClickParamVO.staticWidth, doubleClickParamVO.staticHeight);

    }


}
