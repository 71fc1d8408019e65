/*
 * Shows captions over a video from two sources: timed-text documents loaded for each video, and
 * in-band subtitle events from the player. A "didSetVideo" event clears the view and starts
 * loading a document. The "didLoadCaptions" event then hands it to prepareDFXPCaptions, which
 * builds one hidden block per caption, adds each block as a child and indexes it by begin time in
 * beginTimeMap. "progress" events then call doUpdateCaption, which hides the previous block and
 * shows the one covering the playhead. A "seamlessEvent" switches to INBAND mode, which stops
 * progress handling and fills a fixed two-row block instead. initialize must run before anything
 * that uses the emitter, inflater or time map.
 */
package com.quadafen.android.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brightcove.player.event.Component;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.brightcove.player.model.Video;
import com.visualon.OSMPSubTitle.voSubTitleManager;
import com.quadafen.android.R;
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.model.Block;
import com.quadafen.android.model.Caption;
import com.quadafen.android.model.CaptionsStyle;
import com.quadafen.android.model.Length;
import com.quadafen.android.model.MediaGenVideo;
import com.quadafen.android.model.Region;
import com.quadafen.android.model.Span;
import com.quadafen.android.model.StyledElement;
import com.quadafen.android.model.TTMLDocument;
import com.quadafen.android.services.DFXPService;
import com.quadafen.android.util.CaptionsManager;
import com.quadafen.android.util.StringUtil;
import com.quadafen.android.util.VideoUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@Emits(events = { "setCaptionsAvailable" })
@ListensFor(events = { "didPlay", "didPause", "progress", "didSetVideo", "willChangeVideo", "didLoadCaptions", "didUnloadContent", "setCaptionsBottomBorder", "seamlessEvent" })
public class CaptionsView extends FrameLayout implements Component {
    protected static final String TAG = CaptionsView.class.getSimpleName();

	// Codes reported by the in-band row descriptor, mapped to Gravity flags in applyJustification.
	protected static final int VERTICAL_JUSTIFY_TOP = 0;
	protected static final int VERTICAL_JUSTIFY_BOTTOM = 1;
	protected static final int VERTICAL_JUSTIFY_CENTER = 2;
	protected static final int HORIZONTAL_JUSTIFY_LEFT = 0;
	protected static final int HORIZONTAL_JUSTIFY_RIGHT = 1;
	protected static final int HORIZONTAL_JUSTIFY_CENTER = 2;
	public static final int DEFAULT_VERTICAL_GRAVITY = Gravity.CENTER_VERTICAL;
	public static final int DEFAULT_HORIZONTAL_GRAVITY = Gravity.CENTER;

	// Fraction of the view size used for the safe area, so 0.1 means 10 percent.
	protected static final float SAFE_AREA = 0.1f;

	public CaptionsView(Context context) {
		super(context);
	}

	public CaptionsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CaptionsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
	
	/**
	 * Indicates the height of one line of text in the captions layout. This is
	 * useful for strategies like overflow line counting.
	 * 
	 * @return Height of the first line in pixels, -1 if there is no caption
	 *         block or it has no lines.
	 */
	public int getCaptionLineSizeHeight() {
		// getHeight is the laid-out height, so this reads 0 until the first line has been
		// measured.
		if (currentCaptionBlock != null && currentCaptionBlock.getChildCount() > 0) {
			return currentCaptionBlock.getChildAt(0).getHeight();
		} else {
			return -1;
		}
	}
	
	/**
	 * Counts the number of lines currently used for the captions display.
	 * Note that this is based purely on configured layout and text properties
	 * and not on any measured data from the current state of the view, so it
	 * may be used before drawing.
	 * 
	 * @return Number of caption lines, -1 if there is no caption block.
	 */
	public int getCaptionLineCount() {
		if (currentCaptionBlock != null) {
			return currentCaptionBlock.getChildCount();
		}
		return -1;
	}
	
	/**
	 * Provides the safe graphics area width, which authors and designers
	 * should use as a guide for placement of text and graphics.
	 * 
	 * @return Returns the safe area width in pixels.
	 */
	public int getSafeAreaWidth() {
		// Layout params may hold a fixed size or a negative constant such as MATCH_PARENT. Any
		// value of zero or below falls back to the current width, so with MATCH_PARENT and a 1280
		// px view the result is round(1280 * 0.1) = 128.
		int width = 0;
		ViewGroup.LayoutParams params = getLayoutParams();
		if (params != null) {
			width = params.width;
		}
		return Math.round((width <= 0 ? getWidth() : width) * SAFE_AREA);
	}
	
	/**
	 * Provides the safe graphics area height, which authors and designers
	 * should use as a guide for placement of text and graphics.
	 * 
	 * @return Returns the safe area height in pixels.
	 */
	public int getSafeAreaHeight() {
		int height = 0;
		ViewGroup.LayoutParams params = getLayoutParams();
		if (params != null) {
			height = params.height;
		}
		// Same rule as the width: a laid-out height of 720 gives round(72.0) = 72.
		return Math.round((height <= 0 ? getHeight() : height) * SAFE_AREA);
	}
	
	
	public enum CaptionMode { OFF, DFXP, INBAND };


	// Wrapped by initialize so that listeners and emits are registered against this class.
	protected EventEmitter eventEmitter;
	protected LayoutInflater inflater;
	// Starts as DFXP, but progress updates only begin once setMode registers the listener.
	protected CaptionMode currentMode = CaptionMode.DFXP;

	// Keyed by caption begin time in the units of "playheadPosition". A null value marks the end
	// time of the last caption, so lookups past it find no caption.
	protected TreeMap<Integer,TimeMapEntry> beginTimeMap;
	
	// Holds -1 while no progress listener is registered; otherwise it is the token needed to
	// remove it.
	protected int progressListenerToken = -1;
	
	// The block being shown, or the block built by prepareLayout or prepareInBandCaptions. It may
	// become null when no caption covers the playhead.
	protected LinearLayout currentCaptionBlock;
	protected LinearLayout.LayoutParams blockParams;

	protected VideoPlayer videoPlayer;
	
	protected static final int DEFAULT_INBAND_TEXTROWS = 2;
	
	public void initialize(EventEmitter eventEmitter) {
		initialize(eventEmitter, null);
	}
	
	// The progress listener is not registered here; setMode does that when DFXP mode is chosen. A
	// null videoPlayer disables the ad-slot check and the surface-height sizing.
	public void initialize(EventEmitter eventEmitter, VideoPlayer videoPlayer) {
		this.eventEmitter = RegisteringEventEmitter.build(eventEmitter, getClass());
		this.inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.beginTimeMap = new TreeMap<Integer, TimeMapEntry>();
		this.eventEmitter.on("didSetVideo", didSetVideoListener);
		this.eventEmitter.on("didLoadCaptions", captionsLoadListener);
		this.eventEmitter.on("didUnloadContent", unloadContentListener);
		this.eventEmitter.on("setCaptionsBottomBorder", setBottomBorderListener);
		this.eventEmitter.on("seamlessEvent", seamlessEventListener);
		this.videoPlayer = videoPlayer;
	}
	
	// Setting OFF also unregisters the progress listener, so no update can show a block that is
	// removed here.
	public void clear() {
		setMode(CaptionMode.OFF);
		emitCaptionsAvailable(false);

		if(getChildCount() > 0) {
			removeAllViews();
		}
		if (beginTimeMap != null && beginTimeMap.size() > 0) {
			beginTimeMap.clear();
		}
	}
	
	public void setMode(CaptionMode mode) {
		currentMode = mode;
		if (currentMode == CaptionMode.DFXP){ 
			registerProgressListener();
		}else{
			cancelProgressListener();
		}
	}
	
	public CaptionMode getMode() {
		return currentMode;
	}
	
	public ViewGroup findCaptionForPosition(Integer time) {
		// floorEntry takes the latest caption starting at or before the playhead, and the end-time
		// check rejects gaps. With captions 1000-3000 and 5000-7000 and the marker at 7000, time
		// 4000 finds the 1000 entry, whose end of 3000 fails, so null is returned. At 7000 the
		// marker's null value is found, so null is returned again.
		Map.Entry<Integer, TimeMapEntry> entry = beginTimeMap.floorEntry(time);
		if (entry != null && entry.getValue() != null && entry.getValue().caption.getEndTime() >= time)
			return styleCaptions(entry.getValue().block);
		else
			return null;
	}

    // Reapplies the current user style each time a block is shown, so style changes take effect on
    // the next lookup.
    protected ViewGroup styleCaptions(ViewGroup block) {
        CaptionsStyle captionsStyle = CaptionsManager.getInstance(getContext()).getStyle();
        for (int i = 0; i < block.getChildCount(); i++) {
            View view = block.getChildAt(i);
            if (view instanceof CaptionsTextView) {
            	((CaptionsTextView)view).setVideoPlayerHeightPx((videoPlayer != null) ? videoPlayer.getSurfaceView().getMeasuredHeight() : 1);
                ((CaptionsTextView)view).setStyle(captionsStyle);
            }
        }
        block.setBackgroundColor(captionsStyle.backgroundColor);
        block.invalidate();
        block.requestLayout();
        return block;
    }
	
	public void prepareDFXPCaptions(TTMLDocument captions) {
		// Replaces currentCaptionBlock with a fresh hidden block that is not attached to this
		// view.
		prepareLayout();
		List<Caption> list = captions.getCaptions();
		if(list != null && list.size() > 0) {
			setMode(CaptionMode.DFXP);
			emitCaptionsAvailable(true);
			// Detaches blocks from any earlier document before the map is rebuilt, so stale blocks
			// are not left as children.
			if(beginTimeMap.size() > 0) {
				Iterator<Integer> keys = beginTimeMap.keySet().iterator();
				while(keys.hasNext()) {
					Integer key = keys.next();
					TimeMapEntry entry = beginTimeMap.get(key);
					if(entry != null && entry.block != null) {
						removeView(entry.block);
					}
				}
				beginTimeMap.clear();
			}
			Iterator<Caption> iter = list.iterator();
			while(iter.hasNext()) {
				Caption caption = iter.next();
				ViewGroup block = buildCaptionBlock(captions, caption);
				// A caption whose lines are all empty gives a block with no children; it is
				// neither attached nor indexed. A later caption with the same begin time replaces
				// the earlier one in the map.
				if(block.getChildCount() > 0) {
					addView(block);
					beginTimeMap.put(caption.getBeginTime(), new TimeMapEntry(caption, block));
				}
			}
			//A final entry to mark the post-final endTime, with a null entry to indicate there are no more scheduled captions
			Caption finalCaption = list.get(list.size() - 1);
			beginTimeMap.put(finalCaption.getEndTime(), null);
		}else{
			Log.w(TAG, "No captions found, cannot prepare captions for this video");
			emitCaptionsAvailable(false);
			// Only an in-band session is torn down here; in any other mode the current mode and
			// listener are kept.
			if (currentMode == CaptionMode.INBAND) clear();
		}
	}
	
	// Maps LEFT and RIGHT directly; a null or any other alignment stays centred.
	protected int getCaptionTextAlignAsGravity(Caption caption) {
		int gravity = Gravity.CENTER;
		if(caption.getTextAlign() != null) {
			if(caption.getTextAlign() == StyledElement.TextAlign.LEFT) {
				gravity = Gravity.LEFT;
			}else if(caption.getTextAlign() == StyledElement.TextAlign.RIGHT) {
				gravity = Gravity.RIGHT;
			}
		}
		return gravity;
	}
	
	// BEFORE maps to TOP and AFTER to BOTTOM; a missing region or alignment keeps CENTER_VERTICAL.
	protected int getCaptionDisplayAlignAsGravity(Caption caption, TTMLDocument doc) {
		int gravity = DEFAULT_VERTICAL_GRAVITY;
		Region region = resolveRegionForBlock(caption, doc);
		if(region != null) {
			Region.DisplayAlign displayAlign = region.getDisplayAlign();
			if(displayAlign != null) {
				if(displayAlign == Region.DisplayAlign.BEFORE) {
					gravity = Gravity.TOP;
				}else if(displayAlign == Region.DisplayAlign.AFTER) {
					gravity = Gravity.BOTTOM;
				}
			}
		}
		return gravity;
	}
	
	/**
	 * Replaces the caption block LayoutParams with FrameLayout params.
	 * 
	 * @param block The block which holds a set of caption text view lines.
	 * @return Returns the FrameLayout.LayoutParams for the caption block.
	 */
	protected FrameLayout.LayoutParams getLayoutParamsForBlock(View block) {
		// Blocks inflated with a null root have no params, so they get WRAP_CONTENT in both
		// directions. Otherwise the existing width and height are copied into FrameLayout params,
		// so a gravity can be set.
		ViewGroup.LayoutParams lp = block.getLayoutParams();
		return lp == null ? new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, 
				FrameLayout.LayoutParams.WRAP_CONTENT) : new FrameLayout.LayoutParams(lp);
	}

	protected ViewGroup buildCaptionBlock(TTMLDocument captions, Caption caption) {
		// Inflated with no parent, so the block's params come from applyRegionLayout rather than
		// from the layout file.
		LinearLayout block = (LinearLayout)inflater.inflate(R.layout.caption_block, null);
		int textAlignGravity = getCaptionTextAlignAsGravity(caption);
		applyRegionLayout(block, captions, caption, textAlignGravity);
		block.setVisibility(View.GONE);  //Hide the whole block by default, will be shown by doUpdateCaption()
		Iterator<List<Span>> lineIter = caption.getLines().iterator();
		while(lineIter.hasNext()) {
			List<Span> line = lineIter.next();
			// Empty lines are skipped, so they neither add a text view nor count toward the line
			// count.
			if(line.size() == 0) {
				continue;
			}
			CaptionsTextView tv = (CaptionsTextView)inflater.inflate(R.layout.caption_text, null);
			SpannableStringBuilder captionLine = new SpannableStringBuilder();
			for(int i=0;i < line.size(); i++) {
				// Every span is built at scale 1.0, so only its own font size, if any, sets the
				// size.
				captionLine.append(buildSpannableString(tv, line.get(i), 1.0f));
			}
			tv.setText(collapseWhitespace(captionLine));
			tv.setGravity(textAlignGravity);
			block.addView(tv);
		}
		return block;
	}

	// The inflater is fetched locally, so this works even before initialize has set the field.
	public void prepareLayout() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		blockParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		CaptionsManager.getInstance(getContext()).getStyle();
		currentCaptionBlock = (LinearLayout) inflater.inflate(R.layout.caption_block, null);
		currentCaptionBlock.setVisibility(View.GONE);
	}

	public void prepareInBandCaptions() {
		prepareLayout();
		// A fixed number of empty text rows is created up front; seamlessEventListener only fills
		// or hides them and never adds more.
		for (int i = 0; i < DEFAULT_INBAND_TEXTROWS; i++) {
			View tv = inflater.inflate(R.layout.caption_text, null);
			currentCaptionBlock.addView(tv, blockParams);
		}
	}

	protected void registerProgressListener() {
		// The token guard keeps repeated setMode(DFXP) calls from registering a second listener.
		if (progressListenerToken == -1) {
			progressListenerToken = eventEmitter.on("progress", progressListener);
		}
	}
	
	protected void cancelProgressListener() {
		if (progressListenerToken != -1) {
			eventEmitter.off("progress", progressListenerToken);
			progressListenerToken = -1;
		}
	}

	protected void emitCaptionsAvailable(boolean available) {
		Map<String,Object> properties = new HashMap<String,Object>();
		// Listeners read the flag under the key "boolean".
		properties.put("boolean", available);
		eventEmitter.emit("setCaptionsAvailable", properties);
	}
	
	//Utility method to remove all whitespace we don't care about with one call
	protected CharSequence collapseWhitespace(CharSequence string) {
		// Each newline, carriage return and tab becomes a space, and a double space becomes a
		// single space.
		return StringUtil.replaceAll(string, new String[] {"\n", "\r", "\t", "  "}, new CharSequence[] {" ", " ", " ", " "});
	}
	
	/*
	 * Replaces the block's layout params with ones whose gravity combines
	 * textAlignGravity and the region's display alignment.
	 */
	protected void applyRegionLayout(LinearLayout block, TTMLDocument captions, Caption currentCaption, int textAlignGravity) {
		int verticalAlignGravity = getCaptionDisplayAlignAsGravity(currentCaption, captions);
		// The two gravities sit on different axes, so OR-ing them keeps both; for example LEFT
		// with BOTTOM places the block at the bottom left of this frame.
		int gravity = textAlignGravity | verticalAlignGravity;
		FrameLayout.LayoutParams lp = getLayoutParamsForBlock(block);
		lp.gravity = gravity;
		block.setLayoutParams(lp);
	}
	
	/**
	 * Utility method to navigate inheritance of region elements inside a DFXP doc.
	 * Regions can be specified on the caption level, or on the body level and inherited
	 * down until an override is found.
	 * 
	 * @param block The block whose region is resolved.
	 * @param captions The document holding the regions.
	 * @return The resolved region, or null if none is found.
	 */
	protected Region resolveRegionForBlock(Block block, TTMLDocument captions) {
		// Takes the caption's own region only when its id is found in the document's region map.
		// An unknown or empty id falls back to the body's region, and null means the default
		// vertical gravity.
		String regionID = block.getRegion();
		Region region = null;
		Map<String,Region> regions = captions.getRegions();
		if(!StringUtil.isEmpty(regionID) && regions.containsKey(regionID)) {
			region = regions.get(regionID);
		}else{
			//Not on the caption, try to get it from the body
			if(captions.getBody() != null) {
				regionID = captions.getBody().getRegion();
				if(!StringUtil.isEmpty(regionID) && regions.containsKey(regionID)) {
					region = regions.get(regionID);
				}
			}
		}
		return region;
	}
	
	//Use our sub-spans and the parent paragraph span to build a single text string styled for our TextView
	protected CharSequence buildSpannableString(TextView parent, Span span, float size) {
		// Empty span text contributes nothing to the line.
		if(StringUtil.isEmpty(span.getText()))
			return "";
		
		SpannableString spanText = new SpannableString(span.getText());
		
		int length = span.getText().length();
		
		//Format the span. 
		if(span.getFontStyle() != null) {
			// Only ITALIC, BOLD and UNDERLINE add spans; other enum values leave the text unstyled
			// in that respect.
			switch(span.getFontStyle()) {
			case ITALIC:
				spanText.setSpan(new StyleSpan(Typeface.ITALIC), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
				break;
			}
		}
		
		if(span.getFontWeight() != null) {
			switch(span.getFontWeight()) {
			case BOLD:
				spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
				break;
			}
		}
		
		if(span.getTextDecoration() != null) {
			switch(span.getTextDecoration()) {
			case UNDERLINE:
				spanText.setSpan(new UnderlineSpan(), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
				break;
			}
		}
		
		//Set the colors
		if(!StringUtil.isEmpty(span.getColor())) {
			// Color.parseColor throws IllegalArgumentException for text it cannot read. Such a
			// color is logged and skipped, and the rest of the styling still applies.
			try {
				int foreground = Color.parseColor(span.getColor());
				spanText.setSpan(new ForegroundColorSpan(foreground), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
			} catch (IllegalArgumentException ex) {
				Log.w(TAG, "Unrecognized caption color: " + span.getColor());
			}
		}
		
		if(!StringUtil.isEmpty(span.getBackgroundColor())) {
			try {
				int background = Color.parseColor(span.getBackgroundColor());
				spanText.setSpan(new BackgroundColorSpan(background), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
			} catch (IllegalArgumentException ex) {
				Log.w(TAG, "Unrecognized caption background color: " + span.getBackgroundColor());
			}
		}
		
		//Set the absolute font size, then scale it by the relative size
		if(span.getFontSize() != null) {
			Length spanSize = span.getFontSize();
			//At this point we're assuming the size is in pixels.
			spanText.setSpan(new AbsoluteSizeSpan(((int)(spanSize.getValue()))), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		// Applied after the absolute size, so size 1.0 leaves it unchanged and 1.5 would turn 18
		// px into 27 px.
		spanText.setSpan(new RelativeSizeSpan(size), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		return spanText;
	}
	
	protected void applyJustification(voSubTitleManager.voSubtitleTextRowDescriptor textRowDescriptor) {
		// Unknown horizontal codes stay centred, and unknown vertical codes add no vertical flag.
		// The gravity is set on the whole block, so when several rows are processed the last row's
		// descriptor wins.
		int gravity = Gravity.CENTER;
		switch(textRowDescriptor.getHorizontalJustification()) {
			case HORIZONTAL_JUSTIFY_LEFT:
				gravity = Gravity.LEFT;
				break;
				
			case HORIZONTAL_JUSTIFY_RIGHT:
				gravity = Gravity.RIGHT;
				break;
		}
		
		switch(textRowDescriptor.getVerticalJustification()) {
			case VERTICAL_JUSTIFY_TOP:
				gravity |= Gravity.TOP;
				break;
				
			case VERTICAL_JUSTIFY_BOTTOM:
				gravity |= Gravity.BOTTOM;
				break;
				
			case VERTICAL_JUSTIFY_CENTER:
				gravity |= Gravity.CENTER_VERTICAL;
				break;
		}
		
		currentCaptionBlock.setGravity(gravity);
	}

	protected EventListener progressListener = new EventListener() {
		
		public void processEvent(Event e) {
			// The playhead value is passed through unchanged, and a missing property is handled in
			// doUpdateCaption.
			Integer time = e.getIntegerProperty("playheadPosition");
			doUpdateCaption(time);
		}
		
	};
	
	void doUpdateCaption(Integer time) {
		// While an ad slot plays, captions are hidden but the time is not recorded, so
		// refreshCaptions redraws for the last content time.
		if (videoPlayer != null && videoPlayer.isPlayingAdSlot()) {
			if (currentCaptionBlock != null)
				currentCaptionBlock.setVisibility(View.GONE);
		} else if (isEnabled() && getMode() == CaptionMode.DFXP) {
			// The time is recorded before the null check, so lastProgressTime can become null,
			// which refreshCaptions guards against.
			lastProgressTime = time;
			if (time != null) {
				ViewGroup block = findCaptionForPosition(time);
				// The previous block is hidden before the new one is shown, so at most one DFXP
				// block is visible. Assigning the result also drops the reference when no caption
				// covers the time.
				if (currentCaptionBlock != null)
					currentCaptionBlock.setVisibility(View.GONE);
				if (block != null)
					block.setVisibility(View.VISIBLE);
				currentCaptionBlock = (LinearLayout)block;
			}
		}
	}
	
	protected Integer lastProgressTime = 0;
	
	// Re-runs the lookup at the last time seen, for example after a style change, without waiting
	// for the next progress event.
	public void refreshCaptions() {
		if (lastProgressTime != null)
			doUpdateCaption(lastProgressTime);
	}

	public void refreshCaptions(Integer time) {
		if (time != null)
			doUpdateCaption(time);
	}

	protected EventListener didSetVideoListener = new EventListener() {
		
		public void processEvent(Event e) {
			// Clearing first drops captions and listeners from the previous video before a new
			// document is requested.
			clear();
			prepareLayout();
			Video video = (Video) e.properties.get("video");
		    if (video == null) {
		    	Log.e(TAG, "Got null video, cannot load captions");
		    } else {
		    	MediaGenVideo mgv = (MediaGenVideo) video.getProperties().get("mediaGenVideo");
		    	// Live MediaGen videos never request a document, so captions stay off for them.
		    	if ((mgv != null) && (mgv.isLive())) {
		    		Log.w(TAG, "Got a live MediaGen video, disabling loading of DFXP captions");
		    	} else {
			        // The captions location comes from the "captions_en" custom field; a missing
			        // field or a bad URI means no load is started.
			        Map<String,String> customFields = (Map<String,String>)video.getProperties().get("customFields");
			        URI captionsURI = null;
			        try {
						captionsURI = VideoUtil.getURIField(customFields, "captions_en");
			        } catch (URISyntaxException ex) {
			        	Log.w(TAG, "error processing custom fields for Catalog Video: ", ex);
			        }
			        if (captionsURI != null){
			        	DFXPService dfxpService = new DFXPService(eventEmitter);
			        	dfxpService.loadDFXP(captionsURI);
			        }
		    	}
		    }
		}
		
	};
	
	protected EventListener captionsLoadListener = new EventListener() {

		public void processEvent(Event e) {
			// A missing document resets the view as if the content had been unloaded.
			TTMLDocument ttml = (TTMLDocument)e.properties.get("ttmlDocument");
			if(ttml == null) {
				Log.e(TAG, "got a null TTMLDocument");
				clear();
			}else{
				prepareDFXPCaptions(ttml);
			}
		}
		
	};
	
	protected EventListener unloadContentListener = new EventListener() {
		
		public void processEvent(Event e) {
			clear();
		}
		
	};
	
	protected EventListener setBottomBorderListener = new EventListener() {

		public void processEvent(Event e) {
			// Only the bottom margin changes; the other margins are copied from the current
			// params. The params must be FrameLayout params for the cast to succeed.
			int border = e.getIntegerProperty("border");
			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)getLayoutParams();
			layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, border);
			setLayoutParams(layoutParams);
		}
		
	};

	protected EventListener seamlessEventListener = new EventListener() {
		public void processEvent(Event e) {
			int id = e.getIntegerProperty("id");
			Object obj = e.properties.get("obj");
			
			//Only subtitle display events (id 8193) carry in-band caption data
			if ((obj == null) || (id != 8193))
				return;
					
			// The switch happens only on the first in-band event. setMode cancels DFXP progress
			// updates, and the two-row block is built, attached and shown.
			if (currentMode != CaptionMode.INBAND) {
				setMode(CaptionMode.INBAND);
				prepareInBandCaptions();
				emitCaptionsAvailable(true);
				addView(currentCaptionBlock);
				currentCaptionBlock.setVisibility(View.VISIBLE);
			}

		    voSubTitleManager.voSubtitleInfo subtitleDisplayInfo = (voSubTitleManager.voSubtitleInfo) obj;
		    
		    List<voSubTitleManager.voSubtitleInfoEntry> infoEntry = subtitleDisplayInfo.getSubtitleEntry();
		
		    for (voSubTitleManager.voSubtitleInfoEntry entry : infoEntry) {
		        voSubTitleManager.voSubtitleDisplayInfo dispInfo = entry.getSubtitleDispInfo();
		        List<voSubTitleManager.voSubtitleTextRowInfo> textRowInfo = dispInfo.getTextRowInfo();
		
		        int rowCount = textRowInfo.size();
		        
		        // An entry with no rows ends the whole handler, leaving the rows as they were last
		        // shown.
		        if (rowCount == 0) return;

		        StringBuilder line = new StringBuilder();
		
		        // Only the first two rows are used. With rowCount 1, row 0 is filled and row 1 is
		        // hidden, and any rows beyond the second are ignored.
		        for (int i = 0; i < DEFAULT_INBAND_TEXTROWS; i++) {
		            TextView current = (TextView)currentCaptionBlock.getChildAt(i);
		            if (i >= rowCount) {
		                current.setVisibility(View.GONE);
		                continue;
		            }
		            
		            voSubTitleManager.voSubtitleTextRowInfo textRow = textRowInfo.get(i);
		            List<voSubTitleManager.voSubtitleTextInfoEntry> textInfoEntry = textRow.getTextInfoEntry();
		            voSubTitleManager.voSubtitleTextRowDescriptor textRowDesc = textRow.getTextRowDes();
		
		            applyJustification(textRowDesc);
		
		            // The builder is reused across rows, so it is emptied before each row's text
		            // is gathered.
		            if (line.length() > 0) line.delete(0, line.length());
		            
		            for (voSubTitleManager.voSubtitleTextInfoEntry textEntry : textInfoEntry) {
		                if (textEntry != null && textEntry.getStringText() != null) {
		                    line.append(textEntry.getStringText());
		                }
		            }
		
		            // A row whose pieces are all null or empty is hidden rather than shown blank.
		            if (line.length() > 0) {
		                current.setText(line.toString().trim());
		                current.setVisibility(View.VISIBLE);
		            }else{
		                current.setVisibility(View.GONE);
		            }
		        }
		    }
		}
	};
	
	// Pairs each block with its caption so that findCaptionForPosition can check the caption's end
	// time.
	protected class TimeMapEntry {
		
		public Caption caption;
		public ViewGroup block;
		
		public TimeMapEntry(Caption caption, ViewGroup block) {
			this.caption = caption;
			this.block = block;
		}
		
	}

}
