/*
 * Builds the audio and text track menus from a track signal and remembers the user's choice for
 * each type. On each delivery, every list becomes TrackItems with one language chosen from the
 * stored choice or a locale-based default. Listeners are then told the current selection, and the
 * items are published through tracks. Choosing an item records its language in memory and in
 * DataStore. A text choice also sets a persistent override that stops captions from following the
 * device locale.
 */
package com.quadafen.android.player.controls

import com.quadafen.android.player.controls.tracks.MediaControlsTrackItemHandler
import com.quadafen.android.player.controls.tracks.TrackItem
import com.quadafen.android.player.controls.tracks.TrackSelectionEventListener
import com.quadafen.android.player.tracks.Track
import com.quadafen.android.player.tracks.Track.Type
import com.quadafen.concurrent.SignallingReference
import com.quadafen.concurrent.StickySignal
import com.quadafen.functional.Consumer
import com.quadafen.functional.Function
import com.quadafen.functional.Optional
import com.quadafen.player.DataStore
import java.util.Locale

class MediaControlsTrackUseCase(
  trackSignal: StickySignal<Map<Type, List<Track>>>,
  private val dataStore: DataStore,
  private val captionSettings: CaptionSettings,
  private val trackSelectionEventListeners: List<TrackSelectionEventListener>
) : MediaControlsTrackItemHandler {

  /**
   * Stored language for each track type; empty means no choice yet, so the default rules apply.
   */
  private val currentSelection: MutableMap<Type, Optional<String>> = mutableMapOf(
      Type.AUDIO to Optional.empty(),
      Type.TEXT to Optional.empty()
  )
  /**
   * DataStore keys under which each type's chosen language is saved.
   */
  private val prefTrackMap = mapOf(
      Type.AUDIO to "com.quadafen.android.player.controls.audio",
      Type.TEXT to "com.quadafen.android.player.controls.text"
  )
  override val tracks: SignallingReference<Map<Type, List<TrackItem>>> = SignallingReference<Map<Type, List<TrackItem>>>(emptyMap())

  private val consumer: Consumer<Map<Type, List<Track>>> = object : Consumer<Map<Type, List<Track>>> {
    override fun accept(value: Map<Type, List<Track>>) {
      val trackItemMap = value
          .mapValues { updateTracks(it) }

      notifyCurrentSelectionChanged()

      this@MediaControlsTrackUseCase.tracks.set(trackItemMap)
    }
  }

  private var selectionOverride = false

  init {
    // Only the presence of the key matters; its stored value is never read.
    selectionOverride = dataStore.getValue("com.quadafen.android.player.controls.text_override").isPresent

    prefTrackMap.forEach { (type, pref) ->
      currentSelection[type] = dataStore.getValue(pref)
    }
    // Subscribes last, after the stored selection is loaded, so the first delivery already uses
    // it.
    trackSignal.notify(true, consumer)
  }

  private fun updateTracks(set: Map.Entry<Type, List<Track>>) = when (set.key) {
    Type.AUDIO -> validTrackItemsSelection(set, defaultTrack(set.value))
    Type.TEXT -> validTrackItemsSelection(set, defaultTextTrack(set.value))
  }

  private fun validTrackItemsSelection(selectedMap: Map.Entry<Type, List<Track>>, const: Track?): List<TrackItem> {
    // The stored language picks the matching track; when nothing is stored, the type's default is
    // used.
    val selectedTrack = currentSelection
        .getValue(selectedMap.key)
        .transform(Function { language ->
          selectedMap.value.find { it.language == language }
        })
        .orElse(const)

    return selectedMap.value.map {
      // Tracks are matched by language, so with tracks en, en, fr and en chosen, both en tracks
      // are selected and marked.
      val selected = it.language == selectedTrack?.language
      if (selected) {
        it.select()
      }
      createTrackItem(it, selectedMap.key, selected)
    }
  }

  private fun defaultTrack(track: List<Track>): Track? {
    val locale = Locale.getDefault()

    // Order of preference: the device locale's language, then the track flagged as default, then
    // the first track. An empty list gives null.
    return track.find { it.language == locale.language } ?: track.find { it.isDefault } ?: track.firstOrNull()
  }

  private fun defaultTextTrack(track: List<Track>): Track? {
    // When captions are off, or once the user has picked a text track, the default is simply the
    // first track.
    return if (captionSettings.showCaptions() && !selectionOverride) {
      defaultTrack(track)
    } else {
      track.firstOrNull()
    }
  }

  private fun createTrackItem(item: Track, type: Type, isSelected: Boolean): TrackItem {
    // Lazy, so Locale.forLanguageTag runs only for tracks that have a language.
    val displayLanguage by lazy { Locale.forLanguageTag(item.language).displayLanguage }
    val name = if (item.language.isNullOrEmpty()) item.label else displayLanguage

    // Tracks without a selector are shown as disabled.
    return TrackItem(name, isSelected, if (item.selector != null) TrackItem.State.Active else TrackItem.State.Disable,
        object : TrackItem.SelectionListener {
          override fun selected() {
            selectAsDefault(type, item)
          }
        })
  }

  private fun selectAsDefault(type: Type, trackDefault: Track) {
    currentSelection[type] = Optional.ofNullable(trackDefault.language)
    if (type == Type.TEXT) {
      // Saved so that the override outlives this instance; new instances read it in init.
      selectionOverride = true
      dataStore.putValue("com.quadafen.android.player.controls.text_override", "override")
    }
    trackDefault.select()
    dataStore.putValue(prefTrackMap[type], trackDefault.language)

    trackSelectionEventListeners.forEach {
      // A null language is sent as an empty string.
      it?.notifyTrackSelected(type, trackDefault.language.orEmpty())
    }
  }

  private fun notifyCurrentSelectionChanged() {
    trackSelectionEventListeners.forEach {
      it?.currentSelectionChanged(currentSelection)
    }
  }
}
