package com.quadafen.android.comedycentral.model;

import java.util.List;

/**
 * Holds typeahead suggestion strings and search info; Envelope binds it to AbstractEnvelope.
 */
public class Typeahead {
    public List<String> items;
    public Search.SearchInfo search;

    public static class Envelope extends AbstractEnvelope<Typeahead> {}
}
