/*
 * Lazily creates one Retrofit service proxy per API interface and keeps it in a static field,
 * using double-checked locking on the class monitor. The account and forum proxies come from the
 * holder's default Retrofit, while the payment and share proxies come from their own Retrofit
 * instances.
 */
package com.eltevio.api;

public class ApiFactory {

    private static final RetrofitHolder retrofitHolder = new RetrofitHolder();
    /**
     * The fields are volatile so that a thread seeing a non-null reference on the unlocked first
     * check also sees a fully built proxy. All four getters lock the same class object, so
     * creating one proxy blocks creating another.
     */
    private volatile static TaoshequApiService accountApi = null;
    private volatile static ForumApi forumApi = null;
    private volatile static PaymentApi paymentApi = null;
    private volatile static ShareApi shareApi = null;

    private ApiFactory() {

    }

    public static TaoshequApiService getAccountApi() {
        if (accountApi == null) {
            synchronized (ApiFactory.class) {
                if (accountApi == null) {
                    accountApi = retrofitHolder.getRetrofit().create(TaoshequApiService.class);
                }
            }
        }
        return accountApi;
    }

    public static ForumApi getForumApi() {
        if (forumApi == null) {
            synchronized (ApiFactory.class) {
                if (forumApi == null) {
                    forumApi = retrofitHolder.getRetrofit().create(ForumApi.class);
                }
            }
        }
        return forumApi;
    }

    public static PaymentApi getPaymentApi() {
        if (paymentApi == null) {
            synchronized (ApiFactory.class) {
                if (paymentApi == null) {
                    paymentApi = retrofitHolder.getPaymentRetrofit().create(PaymentApi.class);
                }
            }
        }
        return paymentApi;
    }

    public static ShareApi getShareApi() {
        if (shareApi == null) {
            synchronized (ApiFactory.class) {
                if (shareApi == null) {
                    shareApi = retrofitHolder.getShareRetrofit().create(ShareApi.class);
                }
            }
        }
        return shareApi;
    }
}
