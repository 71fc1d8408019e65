/*
 * Wraps an HTTP GET and a Gson parse in a cold Observable. Each subscription makes its own request
 * on the subscribing thread, emits the parsed value once and then completes.
 */
package com.quadafen.android.me.repositories;

import com.google.common.io.CharStreams;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.Observable;
import rx.Subscriber;

/**
 * A feed read as JSON each time it is subscribed to: one value, then the end; a failed request or
 * parse ends it with the failure.
 */
final class JsonFeeds {

    private JsonFeeds() {
    }

    static <T> Observable<T> get(final String url, final Type type) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(final Subscriber<? super T> subscriber) {
                try {
                    final T value = new Gson().fromJson(read(url), type);
                    subscriber.onNext(value);
                    subscriber.onCompleted();
                } catch (IOException | RuntimeException e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    private static String read(final String url) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The body is decoded as UTF-8, whatever the response declares.
        try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            return CharStreams.toString(reader);
        } finally {
            connection.disconnect();
        }
    }
}
