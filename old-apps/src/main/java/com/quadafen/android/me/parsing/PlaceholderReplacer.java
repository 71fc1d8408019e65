package com.quadafen.android.me.parsing;

/**
 * Fills a template's {key} placeholders: replace("id={packageName}", "packageName", "a.b")
 * gives "id=a.b".
 */
public class PlaceholderReplacer {
    public String replace(final String template, final String key, final String value) {
        return template.replace("{" + key + "}", value);
    }
}
