/*
 * Plain holder for one listed app: image URL, name, link.
 */
package com.quadafen.android.comedycentral.model;

public class MoreApp {
    public String image;
    public String name;
    public String url;
}
