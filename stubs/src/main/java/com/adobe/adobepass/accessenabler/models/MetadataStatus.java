// Stand-in for the Adobe Pass AccessEnabler SDK's metadata answer (com.adobe.adobepass.accessenabler), which no
// registry serves; the app reads none of its members.
package com.adobe.adobepass.accessenabler.models;

public class MetadataStatus {
}
