package com.sybenia.playplex.tv.modulesapi.profilegrid;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * A profile grid: the tiles it shows and the clicks on them. Declared with a getter, so Kotlin
 * callers read {@code itemClickEvent} as a property.
 */
public interface TvProfileGridViewModel {

    LiveData<TvProfileGridEvent> getItemClickEvent();

    void updateGridItems(List<TvProfileGridItem> list);
}
