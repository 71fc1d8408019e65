/*
 * Static helpers for the authentication component: device and context checks (screen size,
 * manufacturer, density, connectivity), free-preview timing, and merging, decorating and sorting
 * provider lists. The merge methods pair the user's Mvpd entries with MvpdExt entries by
 * case-insensitive id, and they mutate and return the MvpdExt objects they are given.
 * updateConfigs and makeMvpdWithLogos then copy logo URLs from MvpdConfig entries, each resolved
 * through TVEJsonRequestBulder.buildImageUrl. isTablet reads its design flag and the requestor id
 * through TVEConfigUtils. The two static maps are filled once in the static initializer and are
 * only read afterwards.
 */
package com.quadafen.tveauthcomponent.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.quadafen.adobepass.crypto.SigningCredential;
import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.error.TVEError;
import com.quadafen.tveauthcomponent.freepreview.elvis.TVEElvisManager;
import com.quadafen.tveauthcomponent.freepreview.elvis.model.ElvisMvpd;
import com.quadafen.tveauthcomponent.freepreview.fps.TVEFreePreviewManager;
import com.quadafen.tveauthcomponent.model.MvpdConfig;
import com.quadafen.tveauthcomponent.model.MvpdExt;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TVECommonUtils {

    private static final String LOG_TAG = TVECommonUtils.class.getSimpleName();

    /**
     * Minimum screen diagonals in inches used by the physical-size branch of isTablet, which
     * compares them against a diagonal rounded up to a whole inch.
     */
    private final static double MIN_DIAGONAL_INCHES_TABLET_NICK = 8.9; // 8.9"
    private final static double MIN_DIAGONAL_INCHES_TABLET_CC = 7.0; // 7.0"
    /**
     * Maps an Elvis provider name to the local provider id it must equal in mergeProvidersList; a
     * name with no entry is matched as it is.
     */
    private static Map<String, String> specialProvidersMap;
    /**
     * Keyed by the lowercased requestor id; only nick and comedycentral have a tablet threshold
     * here.
     */
    private static Map<String, Double> brandsToTabletDiagonals;
    /**
     * isProviderForbidden scans these ids case-insensitively; while the array is empty it returns
     * false for any id.
     */
    private static String[] forbiddenProvidersIds = {};

    static {
        specialProvidersMap = new HashMap<String, String>();
        specialProvidersMap.put("xfinity", "Comcast_MTVN");
        brandsToTabletDiagonals = new HashMap<String, Double>();
        brandsToTabletDiagonals.put("nick", MIN_DIAGONAL_INCHES_TABLET_NICK);
        brandsToTabletDiagonals.put("comedycentral", MIN_DIAGONAL_INCHES_TABLET_CC);
    }

    /**
     * All members are static, so instances can't be created outside the class.
     */
    private TVECommonUtils() {
        //hide constructor
    }

    // Extracts and returns valid application context if exists or the given context itself
    public static Context extractAppContext(Context context) {
        // A null context is rejected, and the method falls back to the given context when
        // getApplicationContext yields null.
        if (context == null) {
            throw new IllegalArgumentException("Context can't be null");
        } else {
            Context appContext = context.getApplicationContext();
            if (appContext != null) {
                return appContext;
            }
        }
        return context;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The lessTenIchesPhoneDesign flag (default false) picks the test: when it is off, the
     * configured size class must be LARGE or above; when it is on, the physical diagonal is
     * compared with the brand's threshold.
     */
    public static boolean isTablet(Context context) {
        boolean isTablet;
        Context appContext = extractAppContext(context);
        if (!TVEConfigUtils.getBooleanConfigResource(appContext, R.bool.lessTenIchesPhoneDesign, false)) {
            int layout = appContext.getResources().getConfiguration().screenLayout;
            long xlScreenSize = Configuration.SCREENLAYOUT_SIZE_LARGE;
            // Masking keeps only the size bits, so the >= compares size classes in the order SMALL
            // < NORMAL < LARGE < XLARGE.
            layout &= Configuration.SCREENLAYOUT_SIZE_MASK;
            isTablet = layout >= xlScreenSize;
        } else {
            // obtain the total size in pixels
            DisplayMetrics metrics = appContext.getResources().getDisplayMetrics();
            int widthPixels = metrics.widthPixels;
            int heightPixels = metrics.heightPixels;

            // calculate physical size
            float widthDpi = metrics.xdpi;
            float heightDpi = metrics.ydpi;
            // Pixels divided by dots per inch gives inches per axis, e.g. 1200 px at 240 dpi is
            // 5.0 inches.
            float widthInches = widthPixels / widthDpi;
            float heightInches = heightPixels / heightDpi;

            // The diagonal is rounded up before the strict > comparison. A 5.0 x 8.0 inch screen
            // gives sqrt(89) ≈ 9.43, which rounds to 10 and passes both thresholds. A 6.0 x 3.6
            // inch screen gives sqrt(48.96) ≈ 6.997, which rounds to 7, and 7 > 7.0 is false for
            // comedycentral.
            double diagonal = Math.ceil(Math.sqrt(widthInches * widthInches + heightInches * heightInches));
            // The key is the requestor id of the original context, lowercased so that any casing
            // of nick or comedycentral finds its threshold.
            String brand = TVEConfigUtils.getStringConfigResource(context, R.string.requestorID).toLowerCase();
            isTablet = diagonal > brandsToTabletDiagonals.get(brand);
        }
        return isTablet;
    }

    public static boolean isAmazonDevice() {
        // The manufacturer match is a case-sensitive substring search.
        return android.os.Build.MANUFACTURER.indexOf("Amazon") != -1;
    }

    public static float getDensityFactor(Context context) {
        float factor;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // HIGH maps to 1.5 and XHIGH to 2.0. MEDIUM and every other bucket, including LOW and
        // anything above XHIGH, get 1.0.
        switch (metrics.densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                factor = 1.5f;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                factor = 2.0f;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
            default:
                factor = 1.0f;
                break;
        }
        return factor;
    }

    public static boolean isInternetConnectionAvailable(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context is required to check status of network connectivity");
        } else {
            ConnectivityManager networkManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Each type's NetworkInfo is null-checked before getState, because getNetworkInfo
            // returns null for a network type the device doesn't support. Either mobile or Wi-Fi
            // in the CONNECTED state is enough.
            boolean isMobileOrWifiAvailable = ((networkManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null) && (networkManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                    .getState() == NetworkInfo.State.CONNECTED))
                    || ((networkManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) && (networkManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED));
            return isMobileOrWifiAvailable;
        }
    }

    /**
     * Returns true when the start date is 0 (unset), otherwise whether now is before start plus
     * daysNumber days plus the preview duration. The duration is multiplied by 1000, so it is
     * taken as seconds while the start and the clock are milliseconds. Example: daysNumber 2 and
     * duration 3600 end the window 172,800,000 + 3,600,000 = 176,400,000 ms after start.
     */
    public static boolean computeIsFooterActual(TVEFreePreviewManager freePreviewManager, int daysNumber) {
        boolean output = true;
        long startDate = freePreviewManager.getStartDate();
        if (startDate != 0) {
            // The 24L literal makes the product long, so large day counts don't overflow int; one
            // day is 86,400,000 ms.
            long currentDaysNumber = daysNumber * 24L * 60 * 60 * 1000; // in day
            long previewDuration = freePreviewManager.getDuration() * 1000L;
            long currentDate = currentDaysNumber + previewDuration;
            long lastDate = startDate + currentDate;
            output = System.currentTimeMillis() < lastDate;
        }
        return output;
    }

    /**
     * With no ext list, each user Mvpd is wrapped in a new MvpdExt in input order. Otherwise the
     * result follows mvpdExtProvidersList order and holds each ext entry whose id matches a user
     * provider, once per match. Elvis matches are then prepended, but only when Elvis is available
     * and its service is still unused.
     */
    public static ArrayList<MvpdExt> mergeProvidersList(ArrayList<Mvpd> usersProviders,
            ArrayList<MvpdExt> mvpdExtProvidersList,
            boolean useFiltration, TVEElvisManager elvisManager) {
        ArrayList<MvpdExt> usersProvidersToDisplay = new ArrayList<MvpdExt>();
        if (usersProviders != null) {
            if ((mvpdExtProvidersList == null) || (mvpdExtProvidersList.size() <= 0)) {
                for (Mvpd usersProvider : usersProviders) {
                    usersProvidersToDisplay.add(new MvpdExt(usersProvider));
                }
            } else {
                // Update users providers list by picker logo and display name and add users provider to new pool
                for (MvpdExt extMvpd : mvpdExtProvidersList) {
                    for (Mvpd originMvpd : usersProviders) {
                        // Forbidden ids are skipped only when filtration is requested and the
                        // manufacturer check passes.
                        if (isAmazonDevice()
                                && useFiltration
                                && isAmazonDevice()
                                && useFiltration
                                && isProviderForbidden(extMvpd.getId())) {
                            continue;
                        }
                        if (extMvpd.getId().equalsIgnoreCase(originMvpd.getId())) {
                            // updateMvpd changes the caller's MvpdExt in place, and that same
                            // instance goes into the result.
                            extMvpd.updateMvpd(originMvpd);
                            usersProvidersToDisplay.add(extMvpd);
                        }
                    }
                }

                // ... and update elvis providers in users providers list by picker logo, display name and add users provider to new pool
                if (TVEElvisManager.isAvailable()) {
                    // elvisManager is dereferenced only on this path, so a null manager is
                    // acceptable while TVEElvisManager.isAvailable() returns false.
                    if (!elvisManager.hasServiceBeenUsed()) {
                        List<ElvisMvpd> elvisProviders = elvisManager.getElvisProviders();
                        for (ElvisMvpd elvisMvpd : elvisProviders) {
                            // A mapped name such as xfinity is compared with the user's ids
                            // through its mapped id, but the MvpdExt is still found by the raw
                            // Elvis name.
                            String elvisProviderLocalId = specialProvidersMap.get(elvisMvpd.getName()) == null ? elvisMvpd.getName() : specialProvidersMap
                                    .get(elvisMvpd.getName());
                            for (Mvpd originMvpd : usersProviders) {
                                if (elvisProviderLocalId.equalsIgnoreCase(originMvpd.getId())) {
                                    for (MvpdExt extMvpd : mvpdExtProvidersList) {
                                        if (elvisMvpd.getName().equalsIgnoreCase(extMvpd.getId())) {
                                            extMvpd.updateSpecialMvpd(originMvpd);
                                            // Inserting at index 0 puts Elvis matches ahead of the
                                            // regular ones; with several matches, the last one
                                            // processed comes first. An unmapped name whose ext id
                                            // equals the user's id was already added in the
                                            // regular loop, so that instance can appear twice.
                                            usersProvidersToDisplay.add(0, extMvpd);
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        return usersProvidersToDisplay;
    }

    /**
     * Same as the four-argument overload without the Elvis step: ext-list order, the same
     * filtration, and regular id matches only.
     */
    public static ArrayList<MvpdExt> mergeProvidersList(ArrayList<Mvpd> usersProviders, ArrayList<MvpdExt> mvpdExtProvidersList,
            boolean useFiltration) {
        ArrayList<MvpdExt> usersProvidersToDisplay = new ArrayList<MvpdExt>();
        if (usersProviders != null) {
            if ((mvpdExtProvidersList == null) || (mvpdExtProvidersList.size() <= 0)) {
                for (Mvpd usersProvider : usersProviders) {
                    usersProvidersToDisplay.add(new MvpdExt(usersProvider));
                }
            } else {
                // Update users providers list by picker logo and display name and add users provider to new pool
                for (MvpdExt extMvpd : mvpdExtProvidersList) {
                    for (Mvpd originMvpd : usersProviders) {
                        if (isAmazonDevice()
                                && useFiltration
                                && isAmazonDevice()
                                && useFiltration
                                && isProviderForbidden(extMvpd.getId())) {
                            continue;
                        }
                        if (extMvpd.getId().equalsIgnoreCase(originMvpd.getId())) {
                            extMvpd.updateMvpd(originMvpd);
                            usersProvidersToDisplay.add(extMvpd);
                        }
                    }
                }
            }
        }
        return usersProvidersToDisplay;
    }

    /**
     * Keeps the entries flagged isSpecialPreview in their original order; the list must be
     * non-null because the loop dereferences it.
     */
    public static ArrayList<MvpdExt> getElvisSpecialProviders(ArrayList<MvpdExt> listOfMvpdExt) {
        ArrayList<MvpdExt> output = new ArrayList<MvpdExt>();
        for (MvpdExt mvpdExt : listOfMvpdExt) {
            if (mvpdExt.isSpecialPreview()) {
                output.add(mvpdExt);
            }
        }
        return output;
    }

    /**
     * For every config and provider with equal ids (ignoring case), the four logo URLs are
     * resolved against rootUrl and set. A URL that buildImageUrl rejects is set as null,
     * overwriting the old value, and displayName replaces the provider's only when it is non-null.
     * Providers are mutated in place, and the same list is returned.
     */
    public static <T extends MvpdExt> ArrayList<T> updateConfigs(ArrayList<T> providers, ArrayList<MvpdConfig> mvpdConfigs, String rootUrl) {

        if (providers == null) {
            throw new IllegalArgumentException("Array with providers shouldn't be null");
        }
        if (mvpdConfigs == null) {
            throw new IllegalArgumentException("Array with MvpdConfig shouldn't be null");
        }
        if ((rootUrl == null) || (!rootUrl.startsWith("http://"))) {
            throw new IllegalArgumentException("Brand url shouldn't be null or should start from \"http://\"");
        }
        for (MvpdConfig cfg : mvpdConfigs) {
            for (T provider : providers) {
                if (cfg.getId().equalsIgnoreCase(provider.getId())) {
                    String logoUrl = cfg.getPickerLogoUrl();
                    String defaultLogoUrl = cfg.getDefaultLogoUrl();
                    String coBrandedLogoUrl = cfg.getCobrandingUrl();
                    String logoOutLogoUrl = cfg.getLogoutLogoUrl();
                    String displayName = cfg.getDisplayName();
                    logoUrl = TVEJsonRequestBulder.buildImageUrl(logoUrl, rootUrl);
                    defaultLogoUrl = TVEJsonRequestBulder.buildImageUrl(defaultLogoUrl, rootUrl);
                    coBrandedLogoUrl = TVEJsonRequestBulder.buildImageUrl(coBrandedLogoUrl, rootUrl);
                    logoOutLogoUrl = TVEJsonRequestBulder.buildImageUrl(logoOutLogoUrl, rootUrl);
                    provider.setLogoUrl(logoUrl);
                    provider.setDefaultLogoUrl(defaultLogoUrl);
                    provider.setCobrandingLogoUrl(coBrandedLogoUrl);
                    provider.setLogoutLogoUrl(logoOutLogoUrl);
                    if (displayName != null) {
                        provider.setDisplayName(displayName);
                    }
                }
            }
        }
        return providers;
    }

    private static boolean isProviderForbidden(String mvpdId) {
        boolean forbidden = false;
        for (int i = 0; i < forbiddenProvidersIds.length; i++) {
            if (forbiddenProvidersIds[i].equalsIgnoreCase(mvpdId)) {
                forbidden = true;
                break;
            }
        }
        return forbidden;
    }

    // Gets Mvpd and array of MvpdConfig and returns MvpdExt
    public static MvpdExt makeMvpdWithLogos(Mvpd mvpd, ArrayList<MvpdConfig> mvpdConfigs, String rootUrl) {
        MvpdExt mvpdExt = new MvpdExt(mvpd);
        String providerId = mvpd.getId();
        for (MvpdConfig config : mvpdConfigs) {
            if (providerId.equals(config.getId())) {
                String pickerLogoUrl = TVEJsonRequestBulder.buildImageUrl(config.getPickerLogoUrl(), rootUrl);
                String coBrandingUrl = TVEJsonRequestBulder.buildImageUrl(config.getCobrandingUrl(), rootUrl);
                String defaultLogoUrl = TVEJsonRequestBulder.buildImageUrl(config.getDefaultLogoUrl(), rootUrl);
                String logoutLogoUrl = TVEJsonRequestBulder.buildImageUrl(config.getLogoutLogoUrl(), rootUrl);
                mvpdExt.setLogoUrl(pickerLogoUrl);
                mvpdExt.setCobrandingLogoUrl(coBrandingUrl);
                mvpdExt.setDefaultLogoUrl(defaultLogoUrl);
                mvpdExt.setLogoutLogoUrl(logoutLogoUrl);
            }
        }
        return mvpdExt;
    }

    /**
     * Orders by display name with String.compareTo, which is case-sensitive, so Zeta sorts before
     * alpha. An entry that is null or has no display name sorts before a named one, and two
     * unnamed entries compare equal, so they keep their relative order.
     */
    public static void sortAlphabetProviderList(List<? extends Mvpd> usersProviders) {
        Collections.sort(usersProviders, new Comparator<Mvpd>() {
            @Override
            public int compare(Mvpd lhs, Mvpd rhs) {
                int output = 0;
                if ((lhs != null) && (lhs.getDisplayName() != null) || (rhs != null) && (rhs.getDisplayName() != null)) {
                    output = lhs != null && lhs.getDisplayName() != null ? (rhs != null && rhs.getDisplayName() != null ? lhs.getDisplayName()
                            .compareTo(rhs.getDisplayName()) : 1) : -1;
                }
                return output;
            }
        });
    }

    public static void sortIsPrimaryProviderList(ArrayList<MvpdExt> mvpdExts) {

        // Primary entries move ahead of non-primary ones and nulls go to the end. Collections.sort
        // is stable, so a list sorted alphabetically first stays alphabetical within each group.
        Collections.sort(mvpdExts, new Comparator<MvpdExt>() {
            @Override
            public int compare(MvpdExt lhs, MvpdExt rhs) {
                int output = 0;
                if ((lhs != null) || (rhs != null)) {
                    if (lhs == null) {
                        output = 1;
                    } else if (rhs == null) {
                        output = -1;
                    } else if (lhs.getIsPramary() != rhs.getIsPramary()) {
                        output = lhs.getIsPramary() ? -1 : (rhs.getIsPramary() ? 1 : 0);
                    }
                }
                return output;
            }
        });
    }

    public static TVEError createError(int errorCode, String errorMessage) {
        // The code must be positive and the message non-empty, e.g. (0, "x") and (5, "") both
        // throw IllegalArgumentException.
        if (errorCode <= 0) {
            throw new IllegalArgumentException("Error code is not valid.");
        }
        if (errorMessage != null && !errorMessage.equals("")) {
            return new TVEError(errorCode, errorMessage);
        }
        throw new IllegalArgumentException("Message for error couldn't be null or empty.");
    }

    public static TVEError createError(int errorCode, String errorMessage, Exception e, Mvpd mvpd, String detailedMessage) {
        // Unlike the two-argument form, nothing is validated here; each optional extra is set only
        // when non-null.
        TVEError tveError = new TVEError(errorCode, errorMessage);
        if (e != null) {
            tveError.setExceptionCause(e);
        }
        if (mvpd != null) {
            tveError.setMvpdInvolved(mvpd);
        }
        if (detailedMessage != null) {
            tveError.setDetailedMessage(detailedMessage);
        }
        return tveError;
    }

    /**
     * Any failure while opening or parsing the raw resource leaves the result null, so callers
     * must handle null. The finally block closes the stream whether or not the credential was
     * built.
     */
    public static SigningCredential createAdobeCreds(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context is required.");
        }
        Context extractedContext = TVECommonUtils.extractAppContext(context);
        SigningCredential signingCredential = null;
        InputStream inputStream = null;
        try {
            inputStream = extractedContext.getResources().openRawResource(R.raw.adobepass);
            signingCredential = new SigningCredential(inputStream, "adobepass");
        } catch (Exception e) {
            // credentials stay null on failure
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                    // nothing more to do
                }
            }
        }
        return signingCredential;
    }
}
