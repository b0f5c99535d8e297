/*
 * Holds one public static final string shared across the app.
 */
package com.eltevio.dgc.entity;

public class Constants {
    /** The client's version, sent as s_client with every API request. */
    public static final String XQ_INNER_VER = "android_1.0";
}
