/*
 * Walks a whitelist DOM tree for one environment, device and brand, and returns the allowed
 * providers as serialized strings. parse checks the root's name attribute against the environment.
 * It then reads the single providersList, dropping providers whose exclusions match this device
 * and brand, and the single featuresList, which switches the SM4 linking, free preview and special
 * free preview features on static or singleton managers. Each feature prefers an android platform
 * block over an all block and, inside that block, a brand-specific requestorProperties block over
 * an all block. Whitelisted providers and active special-preview providers collect in
 * tempMvpdsList and are serialized in that order at the end.
 */
package com.quadafen.tveauthcomponent.parsers;

import android.util.Log;

import com.quadafen.adobepass.TVEAdobePass;
import com.quadafen.tveauthcomponent.freepreview.elvis.TVEElvisManager;
import com.quadafen.tveauthcomponent.freepreview.fps.TVEFreePreviewManager;
import com.quadafen.tveauthcomponent.model.MvpdExt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DomHandler {
    // ENV
    private static final String LOG_TAG               = DomHandler.class.getSimpleName();

    private static final String ATTR_NAME             = "name";

    private static final String ATTR_PLATFORM         = "platform";
    private static final String ATTR_REQUESTOR_ID     = "requestorID";
    private static final String ATTR_DEVICE_TYPE      = "deviceType";
    private static final String ANDROID_PLATFORM      = "android";

    // MVPD
    private static final String ATTR_ID               = "id";
    private static final String ATTR_ALT_NAME         = "altName";
    private static final String ATTR_IS_FREE_PREVIEW  = "freePreviewAvailable";
    private static final String ATTR_LIVE_STREAM_AVAILABLE = "liveStreamAvailable";
    private static final String ATTR_LIVE_STREAM_TTL = "liveStreamTTL";
    private static final String ATTR_ALLOW_WMS        = "allowWMS";

    // TE
    private static final String ATTR_IS_ACTIVE        = "isActive";
    private static final String ATTR_DURATION         = "duration";

    // Elvis
    private static final String ATTR_PROVIDER_ID      = "providerID";
    /**
     * Compared case-insensitively with attribute values everywhere except allowWMS, which needs an
     * exact match.
     */
    private static final String BOOL_TURE             = "true";

    /**
     * Slot indexes into the two-element lists built by getPlatforms and getProperties: 0 holds the
     * android or brand-specific match, and 1 holds the all match.
     */
    private static final int SPECIFIC                 = 0;
    private static final int ALL                      = 1;

    // Elements
    private static final String ELEM_PROVIDERS_LIST   = "providersList";
    private static final String ELEM_FEATURES_LIST    = "featuresList";
    private static final String ELEM_PLATFORM         = "platform";
    private static final String ELEM_REQUESTOR_PROPERTIES = "requestorProperties";
    private static final String ELEM_PROVIDER         = "provider";
    private static final String ELEM_EXCLUSION        = "exclusion";
    private static final String ELEM_FEATURE          = "feature";
    private static final String ELEM_PROPERTY         = "property";

    /**
     * Matched case-insensitively against the root element's name attribute; it must be non-null
     * because equalsIgnoreCase is called on it.
     */
    private String environmentType;
    /**
     * Compared with each exclusion's deviceType; it must be non-null once a provider has
     * exclusions.
     */
    private String device;
    /**
     * Compared with requestorID in exclusions and requestorProperties; it must be non-null once
     * either is reached.
     */
    private String brand;

    /**
     * A fresh list is created on each parse call, and serializeTempList appends to it, so parse
     * must set it before serialization runs.
     */
    private List<String> resultList;
    /**
     * Providers from the providers list and active Elvis providers both collect here, so one id
     * can appear twice. The list is cleared at the start of each call to parse.
     */
    private List<MvpdExt> tempMvpdsList = new ArrayList<>();

    public DomHandler(String environment, String device, String brand) {
        this.environmentType = environment;
        this.device = device;
        this.brand = brand;
    }

    /**
     * Entry point that resets both lists, so one handler can be reused across calls. When the
     * environment does not match, nothing is parsed, no feature manager is touched and an empty
     * list is returned.
     */
    public List<String> parse(Element element) {
        resultList = new ArrayList<>();
        tempMvpdsList.clear();
        String environmentName = element.getAttribute(ATTR_NAME);
        if (checkEnvironment(environmentType, environmentName)) {
            // getElementsByTagName searches the whole subtree, not just direct children, so nested
            // lists are found too; each parse method then requires exactly one match.
            NodeList providersListNode = element.getElementsByTagName(ELEM_PROVIDERS_LIST);
            NodeList featureListNode = element.getElementsByTagName(ELEM_FEATURES_LIST);
            // Providers are parsed before features, so special-preview providers added from the
            // feature list come after the whitelisted ones in the result.
            parseProviders(providersListNode);
            parseFeatures(featureListNode);
        }
        return serializeTempList();
    }

    private boolean checkEnvironment(String environmentTypeHelper, String environmentName) {
        return environmentTypeHelper.equalsIgnoreCase(environmentName);
    }

    private void parseProviders(NodeList providersListNodeList) {
        // Zero providersList elements, or several, both leave the provider list empty.
        if (providersListNodeList.getLength() == 1) {
            Element providersList = (Element) providersListNodeList.item(0);
            NodeList providerNodeList = providersList.getElementsByTagName(ELEM_PROVIDER);
            for (int i = 0; i < providerNodeList.getLength(); i++) {
                Element provider = (Element) providerNodeList.item(i);
                NodeList exclusionsNodeList = provider.getElementsByTagName(ELEM_EXCLUSION);
                // A provider with no exclusion elements is always added; otherwise it is added
                // only when no exclusion matches.
                if (exclusionsNodeList.getLength() != 0) {
                    boolean excluded = resolveExclusions(exclusionsNodeList);
                    if (!excluded) {
                        addProviderToTempList(provider);
                    }
                } else {
                    addProviderToTempList(provider);
                }
            }
        }
    }

    /**
     * An exclusion matches when platform, requestorID and deviceType each equal this handler's
     * value (android for the platform) or all, ignoring case; the first match ends the scan. For
     * example, with brand b1 and device phone, platform=all requestorID=b1 deviceType=tablet does
     * not match, while deviceType=ALL would.
     */
    private boolean resolveExclusions(NodeList exclusionsNodeList) {
        boolean excluded = false;
        for (int i = 0; i < exclusionsNodeList.getLength(); i++) {
            Element exclusionElement = (Element) exclusionsNodeList.item(i);
            String platform = exclusionElement.getAttribute(ATTR_PLATFORM);
            String requestorID = exclusionElement.getAttribute(ATTR_REQUESTOR_ID);
            String deviceType = exclusionElement.getAttribute(ATTR_DEVICE_TYPE);
            boolean platformIsValid = (ANDROID_PLATFORM.equalsIgnoreCase(platform) || "all".equalsIgnoreCase(platform));
            boolean brandIsValid = (brand.equalsIgnoreCase(requestorID) || "all".equalsIgnoreCase(requestorID));
            boolean deviceIsValid = (device.equalsIgnoreCase(deviceType) || "all".equalsIgnoreCase(deviceType));
            if (platformIsValid && brandIsValid && deviceIsValid) {
                excluded = true;
                break;
            }
        }
        return excluded;
    }

    /**
     * Copies the provider attributes onto a new MvpdExt. The boolean flags become true only for
     * the text true, and liveStreamTTL goes through convertStringToInt, so a missing or
     * non-numeric value becomes 0.
     */
    private void addProviderToTempList(Element providerElement) {
        MvpdExt temp = new MvpdExt();
        temp.setId(providerElement.getAttribute(ATTR_ID));
        temp.setAltName(providerElement.getAttribute(ATTR_ALT_NAME));
        String freePreviewAvailable = providerElement.getAttribute(ATTR_IS_FREE_PREVIEW);
        if (freePreviewAvailable != null) {
            temp.setIsFreePreview(BOOL_TURE.equalsIgnoreCase(freePreviewAvailable));
        }
        String liveAvailable = providerElement.getAttribute(ATTR_LIVE_STREAM_AVAILABLE);
        if (liveAvailable != null) {
            temp.setLiveStreamAvailable(BOOL_TURE.equalsIgnoreCase(liveAvailable));
        }
        temp.setLiveStreamTTL(convertStringToInt(providerElement.getAttribute(ATTR_LIVE_STREAM_TTL)));
        String allowWMS = providerElement.getAttribute(ATTR_ALLOW_WMS);
        if (allowWMS != null) {
            // Unlike the other flags, allowWMS must be exactly lower-case true; TRUE gives false.
            temp.setAllowWMS(BOOL_TURE.equals(allowWMS));
        }
        tempMvpdsList.add(temp);
    }

    private void parseFeatures(NodeList featureListNodeList) {
        // As with providers, the features are read only when exactly one featuresList exists.
        if (featureListNodeList.getLength() == 1) {
            Element featuresList = (Element) featureListNodeList.item(0);
            NodeList featureNodeList = featuresList.getElementsByTagName(ELEM_FEATURE);
            for (int i = 0; i < featureNodeList.getLength(); i++) {
                Element feature = (Element) featureNodeList.item(i);
                resolveFeature(feature);
            }
        }
    }

    /**
     * Dispatches on the feature name, ignoring case, and skips unknown names. For a known feature
     * the android platform block wins over the all block; when neither block exists, the feature
     * is switched off.
     */
    private void resolveFeature(Element featureElement) {
        String featureName = featureElement.getAttribute(ATTR_NAME);
        List<Element> platforms = getPlatforms(featureElement);
        Element androidPlatform = platforms.get(SPECIFIC);
        Element allPlatforms = platforms.get(ALL);
        if ("sm4linking".equalsIgnoreCase(featureName)) {
            if (androidPlatform != null) {
                resolveSM4(androidPlatform);
            } else if (allPlatforms != null) {
                resolveSM4(allPlatforms);
            } else {
                TVEAdobePass.getInstance().setSM4availability(false);
            }
        }
        if ("freePreview".equalsIgnoreCase(featureName)) {
            if (androidPlatform != null) {
                resolveFP(androidPlatform);
            } else if (allPlatforms != null) {
                resolveFP(allPlatforms);
            } else {
                TVEFreePreviewManager.setAvailable(false);
            }
        }
        if ("specialFreePreview".equalsIgnoreCase(featureName)) {
            if (androidPlatform != null) {
                resolveElvis(androidPlatform);
            } else if (allPlatforms != null) {
                resolveElvis(allPlatforms);
            } else {
                TVEElvisManager.setAvailable(false);
            }
        }
    }

    // SM4Linking
    private void resolveSM4(Element androidPlatform) {
        // switched on/off by the isActive attribute of the single property element
        List<Element> sm4Props = getProperties(androidPlatform);
        // A properties block whose requestorID equals the brand wins over one marked all; when
        // neither exists, SM4 linking is turned off.
        Element specificSM4Properties = sm4Props.get(SPECIFIC);
        Element allSM4Properties = sm4Props.get(ALL);

        if (specificSM4Properties != null) {
            TVEAdobePass.getInstance().setSM4availability(getSM4Availability(specificSM4Properties));
        } else if (allSM4Properties != null) {
            TVEAdobePass.getInstance().setSM4availability(getSM4Availability(allSM4Properties));
        } else {
            TVEAdobePass.getInstance().setSM4availability(false);
        }
    }

    private boolean getSM4Availability(Element requestorPropertiesElement) {
        NodeList propertyList = requestorPropertiesElement.getElementsByTagName(ELEM_PROPERTY);
        boolean sm4isActive = false;
        // Zero or several property elements leave SM4 linking off, whatever their isActive values.
        if (propertyList.getLength() == 1) {
            Element property = (Element) propertyList.item(0);
            String isActive = property.getAttribute(ATTR_IS_ACTIVE);
            sm4isActive = BOOL_TURE.equalsIgnoreCase(isActive);
        }
        return sm4isActive;
    }

    // FreePreview
    private void resolveFP(Element androidPlatform) {
        // Same precedence as SM4: the brand block first, then the all block, otherwise free
        // preview is marked unavailable.
        List<Element> sm4Props = getProperties(androidPlatform);
        Element specificFPProperties = sm4Props.get(SPECIFIC);
        Element allFPProperties = sm4Props.get(ALL);
        if (specificFPProperties != null) {
            setFP(specificFPProperties);
        } else if (allFPProperties != null) {
            setFP(allFPProperties);
        } else {
            TVEFreePreviewManager.setAvailable(false);
        }
    }

    private void setFP(Element specificFPProperties) {
        NodeList propertyList = specificFPProperties.getElementsByTagName(ELEM_PROPERTY);
        // With isActive=true and duration=300, free preview is enabled with a duration of 300, and
        // a non-numeric duration gives 0. An inactive property, or a property count other than
        // one, leaves the manager's earlier availability and duration in place.
        if (propertyList.getLength() == 1) {
            Element property = (Element) propertyList.item(0);
            String isActive = property.getAttribute(ATTR_IS_ACTIVE);
            boolean freePreviewIsActive = BOOL_TURE.equalsIgnoreCase(isActive);
            int duration = convertStringToInt(property.getAttribute(ATTR_DURATION));
            if (freePreviewIsActive) {
                TVEFreePreviewManager.setAvailable(true);
                TVEFreePreviewManager.setPrewievDuration(duration);
            }
        }
    }

    // Elvis
    private void resolveElvis(Element androidPlatform) {
        // Elvis is marked available whenever a brand or all properties block exists, even when
        // none of its properties is active.
        List<Element> sm4Props = getProperties(androidPlatform);
        Element specificElvisProperties = sm4Props.get(SPECIFIC);
        Element allElvisProperties = sm4Props.get(ALL);
        if (specificElvisProperties != null) {
            setElvis(specificElvisProperties);
            TVEElvisManager.setAvailable(true);
        } else if (allElvisProperties != null) {
            setElvis(allElvisProperties);
            TVEElvisManager.setAvailable(true);
        } else {
            TVEElvisManager.setAvailable(false);
        }
    }

    /**
     * Each property with isActive=true becomes a special-preview MvpdExt keyed by providerID and
     * is appended to tempMvpdsList; inactive properties are skipped. Message flags are true only
     * for the text true, and day counts fall back to 0 when absent or not numeric.
     */
    private void setElvis(Element specificElvisProperties) {
        NodeList propertyNodeList = specificElvisProperties.getElementsByTagName(ELEM_PROPERTY);
        for (int i = 0; i < propertyNodeList.getLength(); i++) {
            Element provider = (Element) propertyNodeList.item(i);
            MvpdExt temp = new MvpdExt();
            String isActive = provider.getAttribute(ATTR_IS_ACTIVE);
            boolean providerIsActive = BOOL_TURE.equalsIgnoreCase(isActive);
            if (providerIsActive) {
                temp.setId(provider.getAttribute(ATTR_PROVIDER_ID));
                temp.setAltName(provider.getAttribute(ATTR_ALT_NAME));
                boolean advancedWarning = BOOL_TURE.equalsIgnoreCase(provider.getAttribute("advancedWarningAvailable"));
                boolean endMessage = BOOL_TURE.equalsIgnoreCase(provider.getAttribute("endServiceMessageAvailable"));
                boolean endDisplaySocial = BOOL_TURE.equalsIgnoreCase(provider.getAttribute("endServiceDisplaySocial"));
                boolean terminatedMessage = BOOL_TURE.equalsIgnoreCase(provider.getAttribute("terminatedServiceMessageAvailable"));
                boolean terminatedDisplaySocial = BOOL_TURE.equalsIgnoreCase(provider.getAttribute("terminatedServiceDisplaySocial"));
                int warningDays = convertStringToInt(provider.getAttribute("warningDaysPriorToEnd"));
                int terminatedMaxDays = convertStringToInt(provider.getAttribute("terminatedServiceMaxDaysToShow"));
                int endMaxDays = convertStringToInt(provider.getAttribute("endServiceMaxDaysToShow"));
                temp.setupWarningMessage(advancedWarning, warningDays);
                temp.setupEndMessage(endMessage, endDisplaySocial, endMaxDays);
                temp.setupTerminatedMessage(terminatedMessage, terminatedDisplaySocial, terminatedMaxDays);
                temp.setSpecialPreview(true);
                tempMvpdsList.add(temp);
            }
        }
    }

    // HELPER METHODS
    private List<Element> getProperties(Element platform) {
        // Scans every requestorProperties descendant, and when several share a requestorID the
        // last one wins. A brand literally named all fills both slots with the same element, and
        // both slots are always present, possibly null.
        List<Element> result = new ArrayList<>(2);
        Element specific = null;
        Element all = null;
        NodeList requestorPropertiesNodeList = platform.getElementsByTagName(ELEM_REQUESTOR_PROPERTIES);
        for (int i = 0; i < requestorPropertiesNodeList.getLength(); i++) {
            Element requestorProperties = (Element) requestorPropertiesNodeList.item(i);
            String requestorID = requestorProperties.getAttribute(ATTR_REQUESTOR_ID);
            if (brand.equalsIgnoreCase(requestorID)) {
                specific = requestorProperties;
            }
            if ("all".equalsIgnoreCase(requestorID)) {
                all = requestorProperties;
            }
        }
        // Index 0 must be inserted before index 1, because add(1, ...) on an empty list throws
        // IndexOutOfBoundsException.
        result.add(SPECIFIC, specific);
        result.add(ALL, all);
        return result;
    }

    /**
     * Mirrors getProperties for the platform elements under a feature, keyed by the name
     * attribute: android goes to slot 0 and all to slot 1, with the last match winning.
     */
    private List<Element> getPlatforms(Element feature) {
        List<Element> result = new ArrayList<>(2);
        Element specific = null;
        Element all = null;
        NodeList platformNodeList = feature.getElementsByTagName(ELEM_PLATFORM);
        for (int i = 0; i < platformNodeList.getLength(); i++) {
            Element platform = (Element) platformNodeList.item(i);
            String platformName = platform.getAttribute(ATTR_NAME);
            if (ANDROID_PLATFORM.equalsIgnoreCase(platformName)) {
                specific = platform;
            }
            if ("all".equalsIgnoreCase(platformName)) {
                all = platform;
            }
        }
        result.add(SPECIFIC, specific);
        result.add(ALL, all);
        return result;
    }

    /**
     * Parses a decimal integer attribute, so 30 gives 30. Empty, non-numeric or out-of-range text
     * is logged and returns 0 instead of failing the parse.
     */
    @SuppressWarnings("Duplicates")
    private int convertStringToInt(String durationString) {
        int duration;
        try {
            duration = Integer.valueOf(durationString);
        } catch (NumberFormatException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
            duration = 0;
        }
        return duration;
    }

    /**
     * Serializes the entries in list order. An item whose serialization throws IOException is
     * logged and left out, so the result can be shorter than tempMvpdsList.
     */
    private List<String> serializeTempList() {
        for (MvpdExt item : tempMvpdsList) {
            try {
                resultList.add(item.serialze());
            } catch (IOException e) {
                Log.e(LOG_TAG, e.getMessage(), e);
            }
        }
        return resultList;
    }
}
