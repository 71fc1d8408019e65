/*
 * Builds GET URLs with an encoded query string and fetches them over HttpURLConnection, reading
 * the whole body as UTF-8 text. doJSONGetRequest parses that text. The header-less doGetRequest
 * passes an empty map to the full one. Each request opens its own connection and disconnects it in
 * a finally block, and the class keeps no fields, so one instance can serve many requests.
 */
package com.quadafen.android.util;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

/** Plain HTTP GET requests of the old video player's tasks. */
public class HttpService {
    /** The URI with the parameters added as its query string (URL-encoded). */
    public static URI buildURIWithQueryParameters(String url, Map<String, ?> params) throws Exception {
        StringBuilder out = new StringBuilder(url);
        char separator = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // Key and value are form-encoded, so a space becomes "+". A null value yields an empty
            // value such as "k=". Parameters follow the map's iteration order.
            out.append(separator).append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue().toString(), "UTF-8"));
            // Every parameter after the first is joined with '&', whatever separator the first one
            // used.
            separator = '&';
        }
        return new URI(out.toString());
    }

    public String doGetRequest(URI uri) throws Exception {
        return doGetRequest(uri, Collections.<String, String>emptyMap());
    }

    /** The body of a GET with the headers; an answer other than 2xx is an exception. */
    public String doGetRequest(URI uri, Map<String, String> headers) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) uri.toURL().openConnection();
        try {
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // Sends the request, so every header must be set before this call.
            int status = connection.getResponseCode();
            // Only 200 to 299 pass; a 404, for example, throws "HTTP 404 for " followed by the
            // URI, and the caller gets no body.
            if (status < 200 || status > 299) {
                throw new Exception("HTTP " + status + " for " + uri);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop; the bytes are collected whole
            // before being decoded as UTF-8.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        } finally {
            // Runs after success and after every exception, including the status check, so the
            // connection is released on all paths.
            connection.disconnect();
        }
    }

    public JSONObject doJSONGetRequest(URI uri, Map<String, String> headers) throws Exception {
        // A body that is not a JSON object makes the constructor throw a JSONException.
        return new JSONObject(doGetRequest(uri, headers));
    }
}
