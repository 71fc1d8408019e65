/*
 * Loads JSON feeds over HTTP through an OkHttp client backed by a 1 MiB disk cache, falls back to
 * a copy saved under the app cache directory when a request fails, and parses bodies with Gson
 * into envelope types. The config feed is fetched first and kept in a shared future, and the
 * getters that call getConfig read a URL template from it and fill its placeholders with
 * translate. fetchOrCached also routes results through an in-memory RequestObjectCache keyed by
 * URL, pairing each value with the max-age ttl from the response. One shared instance is built
 * lazily by getInstance.
 */
package com.quadafen.android.comedycentral.model;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.io.BaseEncoding;
import com.google.common.io.CharSink;
import com.google.common.io.CharSource;
import com.google.common.io.CharStreams;
import com.google.common.io.Files;
import com.google.gson.Gson;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;
import com.quadafen.android.comedycentral.ApplicationContext;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.concurrent.Callback;
import com.quadafen.android.comedycentral.concurrent.Future;
import com.quadafen.android.comedycentral.concurrent.Promise;
import com.quadafen.android.comedycentral.event.JsonRequestErrorEvent;
import com.quadafen.android.comedycentral.event.ModelValidationErrorEvent;
import com.quadafen.android.comedycentral.utils.GsonFactory;
import com.quadafen.android.comedycentral.utils.HeaderParser;
import com.quadafen.android.comedycentral.utils.RequestObjectCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class Feeds {

    /**
     * Used both for reading and writing backup feed files and for turning URLs into bytes before
     * hashing them into file names.
     */
    private static final Charset UTF8 = Charset.forName("utf-8");

    /**
     * Directory "feeds" under the cache dir; holds backup copies of feed bodies under the names
     * produced by cacheNameFor.
     */
    private final File feedsDir;

    /**
     * Raw response body plus its ttl in seconds; ttl is 0 when max-age is absent or unparsable,
     * and when the body was read from a backup file.
     */
    public static class Response {
        public final String value;
        public final int    ttl;

        Response(String value, int ttl) {
            this.value = value;
            this.ttl = ttl;
        }
    }

    private static final String TAG        = "Feeds";
    private static final String URI_PREFIX = "ccnetworkapp://";

    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static Feeds feeds;

    private final String     baseUrl;
    private final String     configUrl;
    private final OkHttpClient client;

    /**
     * Memoized config future: null until the first getConfig or after reset, and replaced once it
     * has failed or been cancelled.
     */
    private       Future<Config>       config;
    private final RequestObjectCache   cache = new RequestObjectCache();
    private       Context ctx;

    /**
     * Appends the path segment "config" and a fixed key parameter, e.g. base "<base>/api" becomes
     * "<base>/api/config?key=ccnetworkapp1.0"; cacheNameFor compares against this exact string.
     */
    private static String getConfigUrl(String baseUrl) {
        return Uri.parse(baseUrl)
                .buildUpon()
                .appendPath("config")
                .appendQueryParameter("key", "ccnetworkapp1.0")
                .build()
                .toString();
    }

    /**
     * Reads the base URL from resources and builds the HTTP client; an IOException while creating
     * the disk cache is rethrown unchecked, so construction either fully succeeds or fails.
     */
    Feeds(Context context) {

        this.ctx = context;

        this.baseUrl = context.getResources().getString(R.string.base_url);
        this.configUrl = getConfigUrl(baseUrl);

        final File cacheDir = context.getCacheDir();

        feedsDir = new File(cacheDir, "feeds");
        final File httpCacheDir = new File(cacheDir, "http-cache");

        try {
            // Maximum size of the HTTP disk cache: 1024 * 1024 bytes, i.e. 1 MiB.
            final Cache httpCache = new Cache(httpCacheDir, 1024 * 1024);
            client = new OkHttpClient();
            client.setCache(httpCache);
        }
        catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Drops the memoized config so the next getConfig fetches again; futures already handed to
     * callers keep their old result.
     */
    public void reset() {
        config = null;
    }

    /**
     * Stores the application context rather than the one passed in, so the shared instance is not
     * tied to a single screen's context.
     */
    public static Feeds getInstance(Context context) {
        if (feeds == null) {
            feeds = new Feeds(context.getApplicationContext());
        }
        return feeds;
    }

    public Response requestJsonSync(final String uri) throws IOException {
        return requestJsonSync(uri, true);
    }

    private Response requestJsonSync(final String uri, boolean pullToRefresh) throws IOException {
        HttpURLConnection connection = client.open(new URL(uri));


        // A request max-age of 0 makes the HTTP cache revalidate with the server instead of
        // answering from a stored copy.
        connection.addRequestProperty("Cache-Control", "max-age=0");
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(connection.getInputStream(), "utf-8");
            String cacheControl = connection.getHeaderField("Cache-Control");

            int ttl = 0;
            // The ttl comes from the response's max-age directive: "public, max-age=300" gives
            // 300, while a missing header or "max-age=abc" leaves it at 0.
            if (!Strings.isNullOrEmpty(cacheControl)) {
                Map<String, String> directives = HeaderParser.parseCacheControl(cacheControl);
                String maxAgeString = directives.get("max-age");
                if (maxAgeString != null) {
                    try {
                        ttl = Integer.parseInt(maxAgeString);
                    } catch (NumberFormatException ignored) { }
                }
            }

            String value = CharStreams.toString(reader);
            Log.v(TAG, String.format("request %s", uri));
            return new Response(value, ttl);
        } finally {
            if (reader != null) {
                reader.close();
            }
            connection.disconnect();
        }
    }

    /**
     * Runs the blocking request on a Future; on failure it posts a JsonRequestErrorEvent carrying
     * the URI, and the returned future itself fails, so a chained recover can substitute the
     * backup file.
     */
    private Future<Response> requestJson(final String uri, final boolean forceNetwork) {
        Future<Response> future = Future.create(new Callable<Response>() {
            @Override
            public Response call() throws IOException {
                return requestJsonSync(uri, forceNetwork);
            }
        });
        future.onFailure(new Callback<Throwable>() {
            @Override
            public void onCallback(Throwable exception) {
                ApplicationContext.postEvent(ctx, new JsonRequestErrorEvent(uri, exception));
            }
        });
        return future;
    }

    /**
     * Hands RequestObjectCache a loader keyed by the URI; the loader fetches from the network,
     * falls back to the saved file, writes the body back to that file and wraps the parsed value
     * with its ttl as a Result.
     */
    private <T> Future<T> fetchOrCached(
            final String uri, final Class<? extends AbstractEnvelope<T>> clazz
    ) {
        return cache.get(uri, new Callable<Future<RequestObjectCache.Result<T>>>() {
            public Future<RequestObjectCache.Result<T>> call() throws Exception {
                final String filename = cacheNameFor(uri);
                return requestJson(uri, false)
                        .recover(fromFile(filename))
                        .flatMap(saveAndParseFeed(filename, clazz));
            }
        });
    }

    /**
     * Same network-then-file path as fetchOrCached, but it neither writes the backup file nor uses
     * the in-memory cache, so the fallback only finds files written earlier by saveAndParseFeed
     * for the same URL.
     */
    private <T> Future<T> fetch(
            final String uri, final Class<? extends AbstractEnvelope<T>> clazz
    ) {
        final String filename = cacheNameFor(uri);
        return requestJson(uri, false)
                .recover(fromFile(filename))
                .flatMap(jsonTo(clazz));
    }

    /**
     * Builds a parser step for flatMap: the body is deserialized into clazz, and its result field
     * is returned.
     */
    private <T> Function<Response, Future<T>> jsonTo(
            final Class<? extends AbstractEnvelope<T>> clazz
    ) {
        return new Function<Response, Future<T>>() {
            @Override
            public Future<T> apply(final Response response) {
                return Promise.create(new Callable<T>() {
                    @Override
                    public T call() throws Exception {
                        Gson gson = GsonFactory.createGson();
                        long t = System.currentTimeMillis();
                        try {
                            AbstractEnvelope<T> envelope = gson.fromJson(
                                    response.value, clazz
                            );
                            t = System.currentTimeMillis() - t;
                            Log.v(TAG, String.format("%s parsing in %dms", clazz.getName(), t));

                            T result = envelope.result;

                            // A result that fails isValid is still returned; the failure is only
                            // reported through a ModelValidationErrorEvent naming the envelope
                            // class.
                            if (result instanceof Validated) {
                                Validated validationTarget = (Validated) result;
                                if (!validationTarget.isValid()) {
                                    ApplicationContext.postEvent(
                                            ctx,
                                            new ModelValidationErrorEvent(validationTarget, clazz)
                                    );
                                }
                            }

                            return result;
                        }
                        catch (RuntimeException e) {
                            Log.e(TAG, "Parsing failed: " + response, e);
                            throw e;
                        }
                    }
                });
            }
        };
    }

    /**
     * The body is saved before parsing, so a backup copy exists even when parsing then fails; a
     * failed write is only logged and parsing goes ahead.
     */
    private <T>
    Function<Response, Future<RequestObjectCache.Result<T>>> saveAndParseFeed(
            final String filename, final Class<? extends AbstractEnvelope<T>> clazz
    ) {
        return new Function<Response, Future<RequestObjectCache.Result<T>>>() {
            @Override
            public Future<RequestObjectCache.Result<T>> apply(final Response response) {
                // Creates the backup directory if needed on every call; the return value is not
                // needed because a write into a missing directory would just be logged.
                feedsDir.mkdirs();
                final CharSink sink = Files.asCharSink(new File(feedsDir, filename), UTF8);
                try {
                    sink.write(response.value);
                }
                catch (IOException e) {
                    Log.e(TAG, "Failed to save json feed: " + filename, e);
                }
                return jsonTo(clazz).apply(response)
                        .map(new Function<T, RequestObjectCache.Result<T>>() {
                            @Override
                            public RequestObjectCache.Result<T> apply(T t) {
                                // Keeps the response ttl with the parsed value; responses read
                                // from a backup file carry 0.
                                return new RequestObjectCache.Result<T>(response.ttl, t);
                            }
                        });
            }
        };
    }

    /**
     * The file path is fixed when the callable is built, but the file is read only when recovery
     * runs; if it does not exist the read throws and the recovered future fails as well.
     */
    private Callable<Response> fromFile(final String filename) {
        final File file = new File(feedsDir, filename);
        return new Callable<Response>() {
            @Override
            public Response call() throws Exception {
                Log.v(TAG, "Loading feed from backup: " + file);
                final CharSource source = Files.asCharSource(file, UTF8);
                return new Response(source.read(), 0);
            }
        };
    }

    public Future<Config> getConfig() {
        // A pending config future is shared by all callers, so concurrent getters wait on one
        // request rather than starting several.
        if (config == null || config.isFailed() || config.isCancelled()) {
            config = requestJson(configUrl, false)
                    .recover(fromFile("config.json"))
                    .map(saveAndParseFeed("config.json", Config.Envelope.class))
                    .flatMap(
                            new Function<Future<RequestObjectCache.Result<Config>>, Future<Config>>() {
                                @Override
                                public Future<Config> apply(
                                        Future<RequestObjectCache.Result<Config>> future
                                ) {
                                    return future.map(
                                            new Function<RequestObjectCache.Result<Config>, Config>() {
                                                @Override
                                                public Config apply(
                                                        RequestObjectCache.Result<Config> result
                                                ) {
                                                    return result.value;
                                                }
                                            }
                                    );
                                }
                            }
                    );
        }
        return config;
    }

    public Future<Home> getHome(final Config config) {
        // Takes the config from the caller instead of calling getConfig, then caches by the home
        // URL like other fetchOrCached feeds.
        return fetchOrCached(config.feeds.items.android.home, Home.Envelope.class);
    }

    public Future<List<Series>> getAllSeries() {
        return getConfig().flatMap(new Function<Config, Future<List<Series>>>() {
            @Override
            public Future<List<Series>> apply(Config config) {
                return fetchOrCached(config.feeds.items.android.seriesAll, Series.AllEnvelope.class);
            }
        });
    }

    public Future<Hub> getHub() {
        return getConfig().flatMap(new Function<Config, Future<Hub>>() {
            @Override
            public Future<Hub> apply(Config config) {
                return fetchOrCached(config.feeds.items.android.hub, Hub.Envelope.class);
            }
        });
    }

    public Future<List<MoreApp>> getMoreApps(final boolean isTablet) {
        return getConfig().flatMap(new Function<Config, Future<List<MoreApp>>>() {
            @Override
            public Future<List<MoreApp>> apply(final Config config) {
                // Reads the cross-promo feed directly with URL.openStream, bypassing the OkHttp
                // client, the backup file, the memory cache and the error event.
                return Future.create(new Callable<List<MoreApp>>() {
                    @Override
                    public List<MoreApp> call() throws Exception {
                        // the 'android' part of the url must be Android (case matters)
                        String configUrl = (isTablet) ? config.feeds.items.android.crossPromoTablet
                                : config.feeds.items.android.crossPromoPhone;
                        // replaceAll takes a regex, but "=android" has no special characters, so
                        // every literal occurrence changes: "a=android&b" becomes "a=Android&b".
                        configUrl = configUrl.replaceAll("=android", "=Android");
                        URL url = new URL(configUrl);
                        return MoreAppsHandler.parse(url.openStream());
                    }
                });
            }
        });
    }

    public Future<Optional<Series>> getSeriesFromSeriesIdAll(
            final String seriesId) {
        // Linear scan over the cached series list; Objects.equal is null-safe, the first match
        // wins and no match gives absent.
        return getAllSeries()
                .map(new Function<List<Series>, Optional<Series>>() {
                    /**
                     * comparing seriesId
                     */
                    @Override
                    public Optional<Series> apply(List<Series> allSeries) {
                        for (Series s : allSeries) {
                            if (Objects.equal(seriesId, s.seriesId)) {
                                return Optional.of(s);
                            }
                        }
                        return Optional.absent();
                    }
                });
    }

    public Future<Optional<Series>> getSeriesFromIdAll(final String id) {
        // Same scan as getSeriesFromSeriesIdAll but matched on id instead of seriesId.
        return getAllSeries()
                .map(new Function<List<Series>, Optional<Series>>() {
                    /**
                     * comparing id
                     */
                    @Override
                    public Optional<Series> apply(List<Series> allSeries) {
                        for (Series s : allSeries) {
                            if (Objects.equal(id, s.id)) {
                                return Optional.of(s);
                            }
                        }
                        return Optional.absent();
                    }
                });
    }

    /**
     * Uses fetch, so each call hits the network (or an existing backup file) without filling the
     * memory cache; a null parsed result becomes absent.
     */
    public Future<Optional<Series>> getSeriesNoCache(final String id) {
        return getConfig()
                .flatMap(new Function<Config, Future<Series>>() {
                    @Override
                    public Future<Series> apply(Config config) {
                        String uri = translate(config.feeds.items.android.series, "uuid", id);

                        return fetch(uri, Series.Envelope.class);
                    }
                })
                .map(new Function<Series, Optional<Series>>() {
                    @Override
                    public Optional<Series> apply(Series input) {
                        return Optional.fromNullable(input);
                    }
                });
    }

    public Future<Search> getSearch(final String term, final int page, final SearchType type) {
        // Values are URL-encoded before substitution, e.g. term "a b" becomes "a+b"; page size is
        // fixed at 40, and results are neither memory-cached nor written to a backup file.
        final Map<String, String> params = encode(ImmutableMap.of(
                "string", term,
                "type", type.type,
                "numberOfItems", "40",
                "pageNumber", String.valueOf(page)
        ));

        return getConfig()
                .flatMap(new Function<Config, Future<Search>>() {
                    @Override
                    public Future<Search> apply(Config config) {
                        Log.v(TAG, "search: " + translate(config.feeds.items.android.searchSplit, params));

                        String url = translate(config.feeds.items.android.searchSplit, params);
                        return requestJson(url, false)
                                .flatMap(jsonTo(Search.Envelope.class));
                    }
                });
    }

    /**
     * Values are substituted unencoded; since the filled URL is the cache key, each id/page/size
     * combination is cached and backed up separately.
     */
    public Future<Bucket> getBucket(final String id, final int numberOfItems, final int page) {
        final Map<String, String> params = ImmutableMap.of(
                "uuid", id,
                "numberOfItems", String.valueOf(numberOfItems),
                "pageNumber", String.valueOf(page)
        );
        return getConfig().flatMap(new Function<Config, Future<Bucket>>() {
            @Override
            public Future<Bucket> apply(Config config) {
                String url = translate(config.feeds.items.android.bucket, params);
                return fetchOrCached(url, Bucket.Envelope.class);
            }
        });
    }

    /**
     * Always goes to the network with no backup-file fallback and no caching; a failure posts the
     * request error event and fails the future.
     */
    public Future<Guide> getGuide() {
        return getConfig().flatMap(new Function<Config, Future<Guide>>() {
            @Override
            public Future<Guide> apply(Config config) {
                String url = config.feeds.items.android.guide;
                return requestJson(url, true)
                        .flatMap(jsonTo(Guide.Envelope.class));
            }
        });
    }

    /**
     * Like getGuide: a fresh network request for the filled episode URL, with no file fallback or
     * caching.
     */
    public Future<Home.ContentItem> getEpisode(final String id) {
        return getConfig().flatMap(new Function<Config, Future<Home.ContentItem>>() {
            @Override
            public Future<Home.ContentItem> apply(Config config) {
                String url = translate(config.feeds.items.android.episode, "uuid", id);
                return requestJson(url, true)
                        .flatMap(jsonTo(Home.ContentItemEnvelope.class));
            }
        });
    }

    public Future<Home.SeriesContentItems> getSeriesItems(final String id,
                                                          final int numberOfItems, final int page, final SeriesItemFilterTypes filterType,
                                                          final String filterValue, boolean episodesOnly) {
        final Map<String, String> params = Maps.newHashMap();
        params.put("uuid", id);
        params.put("numberOfItems", String.valueOf(numberOfItems));
        // A page below 1 is sent as an empty string, so "{pageNumber}" is replaced by nothing; a
        // null filterValue would be appended by translate as the text "null".
        params.put("pageNumber", (page < 1) ? "" : String.valueOf(page));
        params.put("filterType", filterType.getName());
        params.put("filterValue", filterValue);
        params.put("episodesOnly", String.valueOf(episodesOnly));
        return getConfig().flatMap(new Function<Config, Future<Home.SeriesContentItems>>() {
            @Override
            public Future<Home.SeriesContentItems> apply(Config config) {
                String url = translate(config.feeds.items.android.seriesItems, params);
                return requestJson(url, true)
                        .flatMap(jsonTo(Home.SeriesItemsEnvelope.class));
            }
        });
    }

    public Future<Home.ContentItem> getVideo(final String id) {
        return getConfig().flatMap(new Function<Config, Future<Home.ContentItem>>() {
            @Override
            public Future<Home.ContentItem> apply(Config config) {
                String url = translate(config.feeds.items.android.video, "uuid", id);
                return requestJson(url, true)
                        .flatMap(jsonTo(Home.ContentItemEnvelope.class));
            }
        });
    }

    /**
     * Single-placeholder shortcut, e.g. translate("x/{uuid}", "uuid", "7") gives "x/7".
     */
    public static String translate(String text, String name, String value) {
        return translate(text, ImmutableMap.of(name, value));
    }

    public static Map<String, String> encode(Map<String, String> map) {
        // transformValues returns a lazy view, so each value is encoded when read, with form
        // encoding where a space becomes "+".
        return Maps.transformValues(map, new Function<String, String>() {
            @Override
            public String apply(String input) {
                try {
                    return URLEncoder.encode(input, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is a charset every Java runtime must support, so this branch only
                    // wraps the checked exception.
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    /**
     * Scans left to right for "{key}" placeholders, copying the literal text between them and
     * appending the mapped value: "a/{uuid}?p={pageNumber}" with uuid=7 and pageNumber=2 gives
     * "a/7?p=2"; a key absent from the map is appended as "null".
     */
    public static String translate(String text, Map<String, String> values) {
        int i = 0;
        int s = 0, e;
        StringBuilder builder = new StringBuilder();
        do {
            s = text.indexOf("{", i);
            if (s != -1) {
                // The key runs to the first "}" after the "{", so every opening brace must have a
                // closing one later in the text or substring throws.
                e = text.indexOf("}", s);
                final String key = text.substring(s + 1, e);
                builder.append(text.substring(i, s));
                builder.append(values.get(key));
                i = e + 1;
            }
        } while (s != -1);
        // Appends whatever follows the last placeholder, or the whole text when there were none.
        builder.append(text.substring(i));
        return builder.toString();
    }

    /**
     * Each constant's type string is sent as the search "type" parameter; byType maps "shows" to
     * SERIES and any other value, including null, to VIDEO_EPISODES.
     */
    public static enum SearchType {
        VIDEO_EPISODES("videos"), SERIES("shows");

        public final String type;

        private SearchType(String type) {
            this.type = type;
        }

        public static SearchType byType(String type) {
            return "shows".equals(type) ? SERIES : VIDEO_EPISODES;
        }
    }

    /**
     * The name is sent as the filterType parameter of the series-items feed.
     */
    public static enum SeriesItemFilterTypes {
        SEASON("season");

        private final String name;

        private SeriesItemFilterTypes(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The config URL maps to the fixed "config.json" that getConfig also uses; any other URL maps
     * to the uppercase hex SHA-1 of its UTF-8 bytes, 40 characters plus ".json", so URLs that
     * differ only in query get different files.
     */
    private String cacheNameFor(String url) {
        String filename;

        if (url.equals(configUrl)) {
            filename = "config.json";
        } else {
            try {
                final MessageDigest hasher = MessageDigest.getInstance("SHA1");
                final String id = BaseEncoding.base16().encode(hasher.digest(url.getBytes(UTF8)));
                filename = id + ".json";
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }

        return filename;
    }
}
