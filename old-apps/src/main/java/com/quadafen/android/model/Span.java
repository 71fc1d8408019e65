package com.quadafen.android.model;

/** A run of caption text with its style. */
public class Span extends StyledElement {
    private final String text;

    public Span(String text) {
        this.text = text;
    }

    public String getText() { return text; }
}
