/*
 * Sends the international backend's GET calls through a Volley queue and parses each JSON body
 * with Gson into the class the caller names. Every address starts from one base URL through
 * UrlBuilder, which also builds the login page address for the web view. Results come back only
 * through TveResponseCallback.
 */
package com.quadafen.android.tveauthcomponent.utils;

import android.net.Uri;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.model.gson.international.IntCheckResponse;
import com.quadafen.android.tveauthcomponent.model.gson.international.IntTokenResponse;

/** The international auth backend: token refresh, permission check and the login page's address. */
public class BackEnd {

    /** Told what a backend call answered. */
    public interface TveResponseCallback<T> {
        void onSuccess(T response);

        void onError(VolleyError error);
    }

    private final RequestQueue queue;
    private final UrlBuilder urlBuilder;
    /**
     * One Gson instance serves every request. It reads fields by name, so the response classes
     * need no setters.
     */
    private final Gson gson = new Gson();

    public BackEnd(RequestQueue queue, String baseUrl) {
        this.queue = queue;
        this.urlBuilder = new UrlBuilder(baseUrl);
    }

    public UrlBuilder getUrlBuilder() {
        return urlBuilder;
    }

    /**
     * Builds base/refresh?mvpd=<id>&refresh_token=<token>, with both values URL-encoded by
     * appendQueryParameter.
     */
    public void getIntRefreshResponse(TveResponseCallback<IntTokenResponse> callback, String refreshToken, MvpdExt mvpd) {
        get(urlBuilder.base().appendPath("refresh").appendQueryParameter("mvpd", mvpd.getId())
            .appendQueryParameter("refresh_token", refreshToken).build(), IntTokenResponse.class, callback);
    }

    /**
     * Same shape as the refresh call: base/check, with the provider id, the access token and the
     * resource id as encoded query parameters.
     */
    public void getIntCheckResponse(TveResponseCallback<IntCheckResponse> callback, String accessToken, MvpdExt mvpd,
                                    String resourceId) {
        get(urlBuilder.base().appendPath("check").appendQueryParameter("mvpd", mvpd.getId())
            .appendQueryParameter("access_token", accessToken).appendQueryParameter("resource", resourceId).build(),
            IntCheckResponse.class, callback);
    }

    private <T> void get(Uri uri, final Class<T> type, final TveResponseCallback<T> callback) {
        queue.add(new StringRequest(Request.Method.GET, uri.toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String body) {
                // Only network and HTTP failures reach onError. An empty body makes Gson return
                // null, which is passed to onSuccess as it is.
                callback.onSuccess(gson.fromJson(body, type));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(error);
            }
        }));
    }

    /** Builds the backend's addresses. */
    public static class UrlBuilder {
        private final String baseUrl;

        UrlBuilder(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        /**
         * Parses the base URL again on each call, so every builder starts clean and appended paths
         * never pile up across requests.
         */
        Uri.Builder base() {
            return Uri.parse(baseUrl).buildUpon();
        }

        /**
         * The redirect URI is URL-encoded as a query value, so its scheme and slashes reach the
         * login page intact.
         */
        public String getIntLoginUrl(MvpdExt mvpd, String redirectUri) {
            return base().appendPath("login").appendQueryParameter("mvpd", mvpd.getId())
                .appendQueryParameter("redirect_uri", redirectUri).build().toString();
        }
    }
}
