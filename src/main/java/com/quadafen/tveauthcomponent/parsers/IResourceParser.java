/*
 * Common contract: read one input stream and return its results as strings.
 */
package com.quadafen.tveauthcomponent.parsers;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONException;

public interface IResourceParser {
    List<String> parse(InputStream is) throws IOException, JSONException;
}
