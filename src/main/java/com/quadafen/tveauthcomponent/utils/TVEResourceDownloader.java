package com.quadafen.tveauthcomponent.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.quadafen.tveauthcomponent.parsers.IResourceParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads one resource (the whitelist XML, a JSON list or text) on a worker thread, turns it
 * into serialized entities with its parser and hands them to the handler as the string list
 * "message" of the message's data. A failed download or parse hands on an empty list.
 */
public class TVEResourceDownloader {

    private static final String LOG_TAG = TVEResourceDownloader.class.getSimpleName();
    private static final int TIMEOUT_MS = 15000;

    private final Handler handler;
    private final IResourceParser parser;

    public TVEResourceDownloader(Handler handler, IResourceParser parser) {
        this.handler = handler;
        this.parser = parser;
    }

    /** An XML resource, such as the providers whitelist. */
    public void downloadResource(String url) {
        download(url, "application/xml");
    }

    /** A JSON resource, such as the providers' logos or the social providers list. */
    public void downloadJsonResource(String url) {
        download(url, "application/json");
    }

    private void download(final String url, final String accept) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> result = new ArrayList<>();
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(TIMEOUT_MS);
                    connection.setReadTimeout(TIMEOUT_MS);
                    connection.setRequestProperty("Accept", accept);
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream in = connection.getInputStream();
                        try {
                            List<String> parsed = parser.parse(in);
                            if (parsed != null) {
                                result.addAll(parsed);
                            }
                        } finally {
                            in.close();
                        }
                    } else {
                        Log.w(LOG_TAG, "Error: " + connection.getResponseCode() + " for url: " + url);
                    }
                } catch (Exception e) {
                    Log.w(LOG_TAG, "Download failed for url: " + url, e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                Message msg = handler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("message", result);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        }, "TVEResourceDownloader").start();
    }
}
