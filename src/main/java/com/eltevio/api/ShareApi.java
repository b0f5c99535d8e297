package com.eltevio.api;

/**
 * The share server's API, on its own Retrofit instance.
 */
public interface ShareApi {
}
