package com.quadafen.android.model;

/** A TTML length: a number and its unit ("px", "em", "c" or "%"). */
public class Length {
    private final float value;
    private final String unit;

    public Length(float value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    /** "18px", "1.5em", "80%": the number and its unit (px when none); null when it is no length. */
    public static Length parse(String text) {
        if (text == null) {
            return null;
        }
        String t = text.trim().split("\\s+")[0];
        int i = 0;
        while (i < t.length() && (Character.isDigit(t.charAt(i)) || t.charAt(i) == '.' || t.charAt(i) == '-' || t.charAt(i) == '+')) {
            i++;
        }
        try {
            return new Length(Float.parseFloat(t.substring(0, i)), i < t.length() ? t.substring(i) : "px");
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public float getValue() { return value; }
    public String getUnit() { return unit; }
}
