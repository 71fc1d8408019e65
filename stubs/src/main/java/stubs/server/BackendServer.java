/*
 * Stands in for the app's backend (app configuration, screens and their rows, universal item feeds,
 * items by id, search, live channels and their guide, legal texts, template zones, account sign-in,
 * sign-up, password and e-mail change, password reset,
 * the event collector, new, edited and deleted profiles, the onboarding screen's avatars, the devices signed in on an
 * account and their sign-out, and the images the catalogue names), which can't be had here. It answers on
 * loopback from the catalogue data file stubs/server/catalogue.json, computing each answer from the request.
 *
 * Start: mvn -B -q -pl android-libs,stubs package -DskipTests -Pbackend-server (port 8790, which the
 * app's default configuration address points at); main takes another port as its argument, and tests
 * can run it in-process with start(0).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The backend stand-in. Addresses in the answers point back at this server ("{base}" in the
 * catalogue becomes its own address). Unknown paths and ids answer 404.
 */
public final class BackendServer {
    public static final int DEFAULT_PORT = 8790;
    private static final String API = "/api/v1";
    private static final int DEFAULT_PAGE_SIZE = 10;

    private final JsonObject catalogue;
    /** Every item the catalogue holds, by id, in the universal item shape. */
    private final Map<String, JsonObject> items = new LinkedHashMap<>();
    private final List<String> liveChannelIds = new ArrayList<>();
    private final Map<String, List<String>> schedules = new LinkedHashMap<>();
    /** Season feeds and their episode lists: "seriesId/seasonNumber" to episode ids. */
    private final Map<String, List<String>> seasonEpisodes = new LinkedHashMap<>();
    private final Map<String, List<String>> seriesSeasons = new LinkedHashMap<>();
    /** Each image the catalogue names (/images/{id}.png), by id: its width and height ratio. */
    private final Map<String, int[]> images = new LinkedHashMap<>();
    /** What the app sent to the event collector, in arrival order. */
    private final List<String> receivedEvents = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private String base;

    public BackendServer(JsonObject catalogue) {
        this.catalogue = catalogue;
    }

    /** Reads the catalogue that stubs/ ships. */
    public static JsonObject loadCatalogue() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("catalogue.json")) {
            if (in == null) throw new IOException("catalogue.json is missing from the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Starts on 127.0.0.1:[port] (0 picks a free port) and returns the server's address. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        index();
        indexImages(catalogue);
        server.createContext("/", this::handle);
        server.start();
        return base;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** The address of the configuration feed, the one address the app is given. */
    public String configurationUrl() {
        return base + API + "/appconfig";
    }

    public List<String> receivedEvents() {
        return Collections.unmodifiableList(receivedEvents);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer backend = new BackendServer(loadCatalogue());
        backend.start(port);
        System.out.println("Backend stand-in on " + backend.base + ", configuration at " + backend.configurationUrl());
    }

    // ---- catalogue to universal items -------------------------------------------------------

    private void index() {
        for (JsonElement e : array(catalogue, "series")) {
            JsonObject series = e.getAsJsonObject();
            String id = series.get("id").getAsString();
            JsonObject item = item(series, "series");
            JsonObject links = new JsonObject();
            links.addProperty("season", base + API + "/series/" + id + "/seasons");
            List<String> seasons = new ArrayList<>();
            for (JsonElement s : array(series, "seasons")) {
                JsonObject season = s.getAsJsonObject();
                int number = season.get("seasonNumber").getAsInt();
                String seasonId = id + "-season-" + number;
                String episodesUrl = base + API + "/series/" + id + "/seasons/" + number + "/episodes";
                if (!links.has("longForm")) {
                    links.addProperty("longForm", episodesUrl);
                    links.addProperty("episode", episodesUrl);
                }
                JsonObject seasonItem = new JsonObject();
                seasonItem.addProperty("id", seasonId);
                seasonItem.addProperty("mgid", "mgid:stub:season:" + seasonId);
                seasonItem.addProperty("title", "Season " + number);
                seasonItem.addProperty("entityType", "season");
                seasonItem.addProperty("seasonNumber", number);
                JsonObject seasonLinks = new JsonObject();
                seasonLinks.addProperty("episode", episodesUrl);
                seasonItem.add("links", seasonLinks);
                items.put(seasonId, seasonItem);
                seasons.add(seasonId);
                List<String> episodes = new ArrayList<>();
                int order = 0;
                for (JsonElement ep : array(season, "episodes")) {
                    JsonObject episode = item(ep.getAsJsonObject(), "episode");
                    episode.addProperty("seasonNumber", number);
                    episode.addProperty("episodeAiringOrder", ++order);
                    episode.add("parentEntity", parent(item));
                    episodes.add(episode.get("id").getAsString());
                }
                seasonEpisodes.put(id + "/" + number, episodes);
            }
            item.add("links", links);
            seriesSeasons.put(id, seasons);
        }
        for (JsonElement e : array(catalogue, "movies")) item(e.getAsJsonObject(), "movie");
        for (JsonElement e : array(catalogue, "channels")) {
            JsonObject channel = e.getAsJsonObject();
            JsonObject item = item(channel, "showvideo");
            item.addProperty("subType", "live");
            item.addProperty("channelId", item.get("id").getAsString());
            item.addProperty("channelName", item.get("title").getAsString());
            liveChannelIds.add(item.get("id").getAsString());
            List<String> schedule = new ArrayList<>();
            for (JsonElement p : array(channel, "schedule")) {
                JsonObject program = item(p.getAsJsonObject(), "showvideo");
                program.addProperty("subType", "live");
                program.add("parentEntity", parent(item));
                schedule.add(program.get("id").getAsString());
            }
            schedules.put(item.get("id").getAsString(), schedule);
        }
    }

    /**
     * Turns a catalogue entry into a universal item of [entityType] and indexes it: an mgid, an
     * item address, the duration in the feed's shape and images with full addresses.
     */
    private JsonObject item(JsonObject entry, String entityType) {
        JsonObject item = new JsonObject();
        for (Map.Entry<String, JsonElement> field : entry.entrySet()) {
            if (field.getValue().isJsonArray() && (field.getKey().equals("seasons") || field.getKey().equals("schedule"))) continue;
            item.add(field.getKey(), field.getValue().deepCopy());
        }
        String id = entry.get("id").getAsString();
        item.addProperty("entityType", entityType);
        item.addProperty("mgid", "mgid:stub:" + entityType + ":" + id);
        item.addProperty("url", base + API + "/items/" + id);
        if (entry.has("durationSeconds")) {
            long seconds = entry.get("durationSeconds").getAsLong();
            JsonObject duration = new JsonObject();
            duration.addProperty("milliseconds", seconds * 1000);
            duration.addProperty("timecode", String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            item.add("duration", duration);
            item.remove("durationSeconds");
        }
        if (entry.has("startMinute")) {
            // Schedules repeat daily: minutes of the day (UTC) become times on the day the server started.
            long day = java.time.LocalDate.now(java.time.ZoneOffset.UTC).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond();
            item.add("startDateTime", date(day + entry.get("startMinute").getAsLong() * 60));
            item.add("endDateTime", date(day + entry.get("endMinute").getAsLong() * 60));
            item.remove("startMinute");
            item.remove("endMinute");
        }
        JsonArray images = new JsonArray();
        for (JsonElement i : array(entry, "images")) {
            images.add(expand(i.getAsJsonObject()));
        }
        item.add("images", images);
        items.put(id, item);
        return item;
    }

    private static JsonObject date(long epochSeconds) {
        JsonObject date = new JsonObject();
        date.addProperty("timestamp", epochSeconds);
        date.addProperty("dateString", java.time.Instant.ofEpochSecond(epochSeconds).toString());
        return date;
    }

    private static JsonObject parent(JsonObject item) {
        JsonObject parent = new JsonObject();
        for (String key : new String[]{"id", "mgid", "title", "entityType", "subType"}) {
            if (item.has(key)) parent.add(key, item.get(key));
        }
        return parent;
    }

    /** The catalogue's account [userId], or null. */
    private JsonObject account(String userId) {
        for (JsonElement a : array(catalogue, "accounts")) {
            if (a.getAsJsonObject().get("userId").getAsString().equals(userId)) return a.getAsJsonObject();
        }
        return null;
    }

    // ---- requests --------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/images/") && path.endsWith(".png")) {
                sendImage(exchange, path.substring("/images/".length(), path.length() - ".png".length()));
                return;
            }
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String[] parts = path.startsWith(API + "/") ? path.substring(API.length() + 1).split("/") : new String[0];
            Object answer = "POST".equals(exchange.getRequestMethod()) ? post(exchange, parts)
                : "DELETE".equals(exchange.getRequestMethod()) ? delete(parts, query) : get(parts, query);
            if (answer instanceof Integer status) send(exchange, status, error(status));
            else send(exchange, 200, (JsonElement) answer);
        } catch (RuntimeException e) {
            send(exchange, 500, error(500));
        }
    }

    /** A JSON answer, or the HTTP status of a failure. */
    private Object get(String[] p, Map<String, String> query) {
        if (p.length == 1 && p[0].equals("appconfig")) return wrap("appConfiguration", expand(catalogue.getAsJsonObject("appConfiguration")));
        if (p.length == 2 && p[0].equals("screens")) return screen(p[1]);
        if (p.length == 2 && p[0].equals("feeds")) return feed(p[1], query);
        if (p.length == 2 && p[0].equals("items")) {
            JsonObject item = itemByIdOrMgid(p[1]);
            return item == null ? 404 : wrap("item", item);
        }
        if (p.length == 3 && p[0].equals("series") && p[2].equals("seasons")) {
            List<String> seasons = seriesSeasons.get(p[1]);
            return seasons == null ? 404 : page(seasons, query, "/series/" + p[1] + "/seasons");
        }
        if (p.length == 5 && p[0].equals("series") && p[2].equals("seasons") && p[4].equals("episodes")) {
            List<String> episodes = seasonEpisodes.get(p[1] + "/" + p[3]);
            return episodes == null ? 404 : page(episodes, query, "/series/" + p[1] + "/seasons/" + p[3] + "/episodes");
        }
        if (p.length == 1 && p[0].equals("search")) return search(query);
        if (p.length == 2 && p[0].equals("live") && p[1].equals("channels")) return page(liveChannelIds, query, "/live/channels");
        if (p.length == 2 && p[0].equals("epg")) {
            List<String> schedule = schedules.get(p[1]);
            return schedule == null ? 404 : page(schedule, query, "/epg/" + p[1]);
        }
        if (p.length == 2 && p[0].equals("zones")) {
            JsonObject zones = catalogue.getAsJsonObject("templateZones");
            return zones == null || !zones.has(p[1]) ? 404 : wrapData(expand(zones.getAsJsonObject(p[1])));
        }
        if (p.length == 2 && p[0].equals("policies")) {
            JsonObject policy = catalogue.getAsJsonObject("policies").getAsJsonObject(p[1]);
            return policy == null ? 404 : wrapData(policy);
        }
        // The onboarding screen: the avatars a new profile can pick.
        if (p.length == 1 && p[0].equals("onboarding")) return expand(catalogue.getAsJsonObject("onboarding"));
        // The profiles of an account (?userId=), the account owner's first.
        if (p.length == 1 && p[0].equals("profiles")) {
            for (JsonElement a : array(catalogue, "accounts")) {
                JsonObject account = a.getAsJsonObject();
                if (account.get("userId").getAsString().equals(query.get("userId"))) return array(account, "profiles");
            }
            return 404;
        }
        // The TV providers, in the catalogue's order; ?top=true keeps the ones the picker offers first.
        if (p.length == 1 && p[0].equals("mvpds")) {
            JsonArray providers = new JsonArray();
            for (JsonElement m : array(catalogue, "mvpds")) {
                JsonObject provider = m.getAsJsonObject();
                if (!"true".equals(query.get("top")) || provider.get("top").getAsBoolean()) providers.add(expand(provider));
            }
            return providers;
        }
        // The devices signed in on an account (?userId=).
        if (p.length == 1 && p[0].equals("devices")) {
            JsonObject account = account(query.get("userId"));
            if (account == null) return 404;
            JsonObject data = new JsonObject();
            data.add("devices", array(account, "devices"));
            return wrapData(data);
        }
        // A fixed failure, for trying the app's error paths: /status/500 answers 500.
        if (p.length == 2 && p[0].equals("status")) return intParam(Map.of("s", p[1]), "s", 500);
        if (p.length == 1 && p[0].equals("events")) {
            JsonArray events = new JsonArray();
            receivedEvents.forEach(e -> events.add(JsonParser.parseString(e)));
            return events;
        }
        return 404;
    }

    /**
     * Deletes a profile of the account (?userId=): /profiles/{id}. The account's main profile can't be deleted (409);
     * an unknown account or profile answers 404.
     */
    private Object delete(String[] p, Map<String, String> query) {
        if (p.length != 2 || !p[0].equals("profiles")) return 404;
        JsonObject account = account(query.get("userId"));
        if (account == null) return 404;
        JsonArray profiles = array(account, "profiles");
        for (int i = 0; i < profiles.size(); i++) {
            JsonObject profile = profiles.get(i).getAsJsonObject();
            if (!profile.get("id").getAsString().equals(p[1])) continue;
            if (profile.has("isMain") && profile.get("isMain").getAsBoolean()) return 409;
            profiles.remove(i);
            return profile;
        }
        return 404;
    }

    private Object post(HttpExchange exchange, String[] p) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (p.length == 1 && p[0].equals("events")) {
            receivedEvents.add(body.isBlank() ? "null" : body);
            JsonObject ok = new JsonObject();
            ok.addProperty("received", receivedEvents.size());
            return ok;
        }
        // Sends the verification e-mail again: known addresses only.
        if (p.length == 2 && p[0].equals("auth") && p[1].equals("verification-email")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            for (JsonElement a : array(catalogue, "accounts")) {
                if (a.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(string(request, "email"))) {
                    return new JsonObject();
                }
            }
            return 404;
        }
        // A new profile of the account (?userId=), or an edit of one of its profiles (/profiles/{id}).
        if ((p.length == 1 || p.length == 2) && p[0].equals("profiles")) {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            for (JsonElement a : array(catalogue, "accounts")) {
                JsonObject account = a.getAsJsonObject();
                if (!account.get("userId").getAsString().equals(query.get("userId"))) continue;
                JsonArray profiles = array(account, "profiles");
                JsonObject profile = null;
                if (p.length == 1) {
                    profile = new JsonObject();
                    // The first number no profile of the account has (a deleted profile's number is not reused while a later one stands).
                    int n = profiles.size() + 1;
                    while (profiles.toString().contains("\"profile-" + account.get("userId").getAsString() + "-" + n + "\"")) n++;
                    profile.addProperty("id", "profile-" + account.get("userId").getAsString() + "-" + n);
                    profiles.add(profile);
                } else {
                    for (JsonElement e : profiles) {
                        if (e.getAsJsonObject().get("id").getAsString().equals(p[1])) profile = e.getAsJsonObject();
                    }
                    if (profile == null) return 404;
                }
                for (String key : new String[]{"isKid", "avatar", "customAttributes"}) {
                    if (request.has(key)) profile.add(key, request.get(key));
                }
                return profile;
            }
            return 404;
        }
        // Signs the given devices ({"deviceIds": [...]}) of the account (?userId=) out: they leave its list.
        if (p.length == 2 && p[0].equals("devices") && p[1].equals("remove")) {
            JsonObject account = account(query(exchange.getRequestURI().getRawQuery()).get("userId"));
            if (account == null) return 404;
            JsonArray ids = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("deviceIds");
            JsonArray devices = array(account, "devices");
            for (int i = devices.size() - 1; i >= 0; i--) {
                if (ids.contains(devices.get(i).getAsJsonObject().get("deviceId"))) devices.remove(i);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("removed", ids.size());
            return answer;
        }
        // Creates an account ({"email", "password", "profile": {"isKid", "customAttributes"}}) with its main
        // profile and signs it in: 400 for an address that is not one, 409 when the address has an account.
        if (p.length == 2 && p[0].equals("auth") && p[1].equals("signup")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            String email = string(request, "email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return 400;
            JsonArray accounts = array(catalogue, "accounts");
            for (JsonElement a : accounts) {
                if (a.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) return 409;
            }
            String userId = "user-" + (accounts.size() + 1);
            JsonObject account = new JsonObject();
            account.addProperty("userId", userId);
            account.addProperty("email", email);
            account.addProperty("password", string(request, "password"));
            account.add("devices", new JsonArray());
            JsonObject profile = request.has("profile") ? request.getAsJsonObject("profile").deepCopy() : new JsonObject();
            profile.addProperty("id", "profile-" + userId + "-1");
            profile.addProperty("isMain", true);
            JsonArray profiles = new JsonArray();
            profiles.add(profile);
            account.add("profiles", profiles);
            accounts.add(account);
            JsonObject answer = new JsonObject();
            answer.addProperty("userId", userId);
            answer.addProperty("email", email);
            answer.addProperty("token", "stub-token-" + userId);
            answer.addProperty("profileId", profile.get("id").getAsString());
            return answer;
        }
        // Changes the password of the account (?userId=) from "currentPassword" to "newPassword": 401 when
        // the current one is wrong.
        if (p.length == 2 && p[0].equals("auth") && p[1].equals("password")) {
            JsonObject account = account(query(exchange.getRequestURI().getRawQuery()).get("userId"));
            if (account == null) return 404;
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            if (!account.get("password").getAsString().equals(string(request, "currentPassword"))) return 401;
            account.addProperty("password", string(request, "newPassword"));
            return new JsonObject();
        }
        // Changes the e-mail address of the account (?userId=) to "email": 400 for an address that is not
        // one, 409 when another account has it.
        if (p.length == 2 && p[0].equals("auth") && p[1].equals("email")) {
            JsonObject account = account(query(exchange.getRequestURI().getRawQuery()).get("userId"));
            if (account == null) return 404;
            String email = string(JsonParser.parseString(body).getAsJsonObject(), "email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return 400;
            for (JsonElement a : array(catalogue, "accounts")) {
                if (a != account && a.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) return 409;
            }
            account.addProperty("email", email);
            JsonObject answer = new JsonObject();
            answer.addProperty("email", email);
            return answer;
        }
        // Sends a password reset e-mail to an account's address: 404 when no account has it.
        if (p.length == 2 && p[0].equals("auth") && p[1].equals("reset-password")) {
            JsonObject account = null;
            for (JsonElement a : array(catalogue, "accounts")) {
                if (a.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(string(JsonParser.parseString(body).getAsJsonObject(), "email"))) {
                    account = a.getAsJsonObject();
                }
            }
            if (account == null) return 404;
            JsonObject answer = new JsonObject();
            answer.addProperty("email", account.get("email").getAsString());
            return answer;
        }
        if (p.length == 2 && p[0].equals("auth") && p[1].equals("signin")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            for (JsonElement a : array(catalogue, "accounts")) {
                JsonObject account = a.getAsJsonObject();
                if (account.get("email").getAsString().equalsIgnoreCase(string(request, "email"))
                        && account.get("password").getAsString().equals(string(request, "password"))) {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("userId", account.get("userId").getAsString());
                    answer.addProperty("email", account.get("email").getAsString());
                    answer.addProperty("verified", !account.has("verified") || account.get("verified").getAsBoolean());
                    answer.addProperty("token", "stub-token-" + account.get("userId").getAsString());
                    return answer;
                }
            }
            return 401;
        }
        return 404;
    }

    private Object screen(String screenId) {
        for (JsonElement e : array(catalogue, "screens")) {
            JsonObject screen = e.getAsJsonObject();
            if (!screen.get("id").getAsString().equals(screenId)) continue;
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"id", "name", "type"}) answer.add(key, screen.get(key));
            JsonArray modules = new JsonArray();
            for (JsonElement m : array(screen, "modules")) {
                JsonObject module = m.getAsJsonObject().deepCopy();
                String moduleId = module.get("id").getAsString();
                module.remove("items");
                module.addProperty("dataSource", base + API + "/feeds/" + moduleId);
                module.addProperty("seeAllDataSource", base + API + "/feeds/" + moduleId);
                module.addProperty("mgid", "mgid:stub:module:" + moduleId);
                modules.add(module);
            }
            answer.add("modules", modules);
            return wrap("screen", answer);
        }
        return 404;
    }

    /** The item with this id, or else with this mgid; null when there is none. */
    private JsonObject itemByIdOrMgid(String key) {
        if (items.containsKey(key)) return items.get(key);
        return items.values().stream().filter(i -> key.equals(string(i, "mgid"))).findFirst().orElse(null);
    }

    /** A module's items, paged. */
    private Object feed(String moduleId, Map<String, String> query) {
        for (JsonElement s : array(catalogue, "screens")) {
            for (JsonElement m : array(s.getAsJsonObject(), "modules")) {
                JsonObject module = m.getAsJsonObject();
                if (!module.get("id").getAsString().equals(moduleId)) continue;
                List<String> ids = new ArrayList<>();
                array(module, "items").forEach(i -> ids.add(i.getAsString()));
                return page(ids, query, "/feeds/" + moduleId);
            }
        }
        return 404;
    }

    /**
     * Items whose title, description or genres hold the text of q (case-insensitive), of the entity
     * types listed in types (comma-separated) when given; no text finds nothing.
     */
    private Object search(Map<String, String> query) {
        String text = query.getOrDefault("q", query.getOrDefault("term", "")).trim().toLowerCase(Locale.ROOT);
        String types = query.getOrDefault("types", "").toLowerCase(Locale.ROOT);
        List<String> wanted = types.isBlank() ? List.of() : List.of(types.split(","));
        List<String> found = new ArrayList<>();
        if (!text.isEmpty()) {
            items.forEach((id, item) -> {
                String haystack = (string(item, "title") + " " + string(item, "description") + " " + item.get("genres"))
                        .toLowerCase(Locale.ROOT);
                String type = string(item, "entityType");
                if (!"season".equals(type) && haystack.contains(text) && (wanted.isEmpty() || wanted.contains(type))) found.add(id);
            });
        }
        return page(found, query, "/search?q=" + encode(text) + (types.isBlank() ? "" : "&types=" + encode(types)));
    }

    /**
     * One page of [ids] as a universal items feed: page (from 1; or pageNumber) and pageSize come
     * from the request, and next addresses the following page while there is one.
     */
    private JsonObject page(List<String> ids, Map<String, String> query, String path) {
        int pageSize = Math.max(1, intParam(query, "pageSize", DEFAULT_PAGE_SIZE));
        int page = Math.max(1, intParam(query, "page", intParam(query, "pageNumber", 1)));
        int from = Math.min(ids.size(), (page - 1) * pageSize);
        int to = Math.min(ids.size(), from + pageSize);
        JsonArray list = new JsonArray();
        for (String id : ids.subList(from, to)) list.add(items.get(id));
        JsonObject data = new JsonObject();
        data.add("items", list);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("pageSize", pageSize);
        boolean hasMore = to < ids.size();
        pagination.addProperty("hasMore", hasMore);
        String separator = path.contains("?") ? "&" : "?";
        pagination.addProperty("first", base + API + path + separator + "page=1&pageSize=" + pageSize);
        if (hasMore) pagination.addProperty("next", base + API + path + separator + "page=" + (page + 1) + "&pageSize=" + pageSize);
        JsonObject metadata = new JsonObject();
        metadata.add("pagination", pagination);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.add("metadata", metadata);
        return answer;
    }

    // ---- images ----------------------------------------------------------------------------

    /**
     * Finds every image address in [element] and keeps its id with the ratio its entry gives (width and
     * height, else "aspectRatio" as "w:h"); an address without them is square.
     */
    private void indexImages(JsonElement element) {
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) indexImages(e);
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> field : object.entrySet()) {
                JsonElement value = field.getValue();
                if (!value.isJsonPrimitive()) {
                    indexImages(value);
                    continue;
                }
                java.util.regex.Matcher m = IMAGE_URL.matcher(value.getAsString());
                if (!m.find()) continue;
                int[] ratio = {1, 1};
                if (object.has("width") && object.has("height")) {
                    ratio = new int[]{object.get("width").getAsInt(), object.get("height").getAsInt()};
                } else if (string(object, "aspectRatio").matches("\\d+:\\d+")) {
                    String[] r = string(object, "aspectRatio").split(":");
                    ratio = new int[]{Integer.parseInt(r[0]), Integer.parseInt(r[1])};
                }
                images.putIfAbsent(m.group(1), ratio);
            }
        }
    }

    private static final java.util.regex.Pattern IMAGE_URL = java.util.regex.Pattern.compile("/images/([^/?]+)\\.png(\\?|$)");

    /** A known image: a plain PNG of its id's colour at its ratio, the longer side 64 pixels; else 404. */
    private void sendImage(HttpExchange exchange, String id) throws IOException {
        int[] ratio = images.get(id);
        if (ratio == null) {
            send(exchange, 404, error(404));
            return;
        }
        int longer = Math.max(ratio[0], ratio[1]);
        int width = Math.max(1, Math.round(64f * ratio[0] / longer));
        int height = Math.max(1, Math.round(64f * ratio[1] / longer));
        byte[] bytes = png(width, height, colourOf(id));
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The colour (0xRRGGBB) of image [id]: a hue from the id's hash, mid saturation and brightness. */
    public static int colourOf(String id) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(id.getBytes(StandardCharsets.UTF_8));
        double h = (crc.getValue() % 360) / 60.0;
        double v = 0.75, c = v * 0.6, x = c * (1 - Math.abs(h % 2 - 1)), m = v - c;
        double[] rgb = h < 1 ? new double[]{c, x, 0} : h < 2 ? new double[]{x, c, 0} : h < 3 ? new double[]{0, c, x}
                : h < 4 ? new double[]{0, x, c} : h < 5 ? new double[]{x, 0, c} : new double[]{c, 0, x};
        int colour = 0;
        for (double channel : rgb) colour = colour << 8 | (int) Math.round((channel + m) * 255);
        return colour;
    }

    /** A PNG of [width] x [height] pixels, all of [colour] (8-bit RGB, no filter). */
    private static byte[] png(int width, int height, int colour) throws IOException {
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (colour >> 16);
                raw[i++] = (byte) (colour >> 8);
                raw[i++] = (byte) colour;
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(13).putInt(width).putInt(height);
        header.put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", header.array());
        java.io.ByteArrayOutputStream packed = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream deflater = new java.util.zip.DeflaterOutputStream(packed)) {
            deflater.write(raw);
        }
        chunk(out, "IDAT", packed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(java.io.ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(name);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** A copy of [object] with "{base}" in its strings replaced by this server's address. */
    private JsonObject expand(JsonObject object) {
        return JsonParser.parseString(object.toString().replace("{base}", base)).getAsJsonObject();
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        return wrapData(data);
    }

    private static JsonObject wrapData(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private static JsonObject error(int status) {
        JsonObject error = new JsonObject();
        error.addProperty("status", status);
        error.addProperty("error", status == 404 ? "Not Found" : status == 401 ? "Unauthorized" : "Server Error");
        return error;
    }

    private static JsonArray array(JsonObject object, String key) {
        return object.has(key) ? object.getAsJsonArray(key) : new JsonArray();
    }

    private static String string(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static int intParam(Map<String, String> query, String key, int fallback) {
        try {
            return query.containsKey(key) ? Integer.parseInt(query.get(key)) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String encode(String text) {
        return java.net.URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
