/*
 * Builds and sends one tracking request in doInBackground. encode turns the first parameter map
 * into a UTF-8 form-encoded string. That string is appended to the URL for a GET or written as the
 * body of a POST. Every failure is logged and reported as -1 rather than thrown. As with any
 * AsyncTask, an instance can be executed only once.
 */
package com.quadafen.android.tasks;

import android.os.AsyncTask;
import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/** Sends one tracking request off the main thread: the parameters go in the query of a GET (the default) or
 * as the form body of a POST. It returns the HTTP status, or -1 when the request failed. */
public class ReportingTask extends AsyncTask<Map<String, Object>, Void, Integer> {
    private static final String TAG = ReportingTask.class.getSimpleName();

    private final String url;
    private String method = "GET";

    public ReportingTask(String url) {
        this.url = url;
    }

    /** "GET" or "POST". */
    public void setMethod(String method) {
        // Compared case-insensitively with "POST", so any other value sends a GET. Call this
        // before execute.
        this.method = method;
    }

    @SafeVarargs
    @Override
    protected final Integer doInBackground(Map<String, Object>... params) {
        try {
            // Only the first map is used. No map, or a null one, gives an empty query.
            String query = encode(params.length > 0 ? params[0] : null);
            boolean post = "POST".equalsIgnoreCase(method);
            // A GET adds the query with "&" when the URL already has a "?": "t?x=1" with "a=2"
            // gives "t?x=1&a=2". A POST, or an empty query, keeps the URL as given.
            String target = post || query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            try {
                connection.setRequestMethod(post ? "POST" : "GET");
                if (post) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    OutputStream out = connection.getOutputStream();
                    out.write(query.getBytes("UTF-8"));
                    out.close();
                }
                return connection.getResponseCode();
            } finally {
                // Runs even when writing the body or reading the status throws.
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.w(TAG, "tracking request failed: " + url, e);
            return -1;
        }
    }

    private static String encode(Map<String, Object> params) throws Exception {
        StringBuilder out = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (out.length() > 0) {
                    out.append('&');
                }
                // Keys and values are form-encoded, so spaces become "+", and a null value is sent
                // as the text "null".
                out.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        return out.toString();
    }
}
