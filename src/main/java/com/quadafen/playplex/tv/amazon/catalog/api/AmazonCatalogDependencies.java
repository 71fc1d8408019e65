package com.quadafen.playplex.tv.amazon.catalog.api;

import com.sybenia.playplex.tv.modulesapi.catalog.AmazonCatalogConfig;

/**
 * What the Fire TV catalog integration needs from the app: its catalog config (whether the
 * catalog is published, and the partner id). Implementers override the getter and Kotlin
 * callers read it as a property, so it is declared in Java.
 */
public interface AmazonCatalogDependencies {
    AmazonCatalogConfig getAmazonCatalogConfig();
}
