/*
 * Carries a series' theme colour between screens as a Parcelable. Only the primary colour crosses
 * the parcel, so a theme without colours, or with colours but no primary, arrives with null
 * colours.
 */
package com.quadafen.android.me.models.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A series' theme as the screens get it in their arguments: its colours as "#RRGGBB" strings.
 */
public class Theme implements Parcelable {

    /** The theme's colours. */
    public static class Colors {
        private String primary;

        public String getPrimary() {
            return primary;
        }
    }

    private Colors colors;

    public Colors getColors() {
        return colors;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // One nullable string is the whole parcel, and createFromParcel reads it back from that
        // same single slot.
        dest.writeString(colors != null ? colors.primary : null);
    }

    public static final Creator<Theme> CREATOR = new Creator<Theme>() {
        @Override
        public Theme createFromParcel(final Parcel source) {
            final Theme theme = new Theme();
            final String primary = source.readString();
            // Colours are rebuilt only for a non-null primary: "#336699" round-trips, while null
            // leaves colors null.
            if (primary != null) {
                theme.colors = new Colors();
                theme.colors.primary = primary;
            }
            return theme;
        }

        @Override
        public Theme[] newArray(final int size) {
            return new Theme[size];
        }
    };
}
