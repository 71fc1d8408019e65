/*
 * Charset name that both JSON parsers use to decode their input streams.
 */
package com.quadafen.tveauthcomponent.parsers;

public class ParserConstants {

    public static final String JSON_ENCODING            = "UTF-8";
}
