package com.eltevio.api;

/**
 * The payment server's API, on its own Retrofit instance.
 */
public interface PaymentApi {
}
