// Stand-in for the app store's billing: a purchase is never paid, unless a test sets paid.
package com.appstore;

public class AppStore {
    public static boolean paid;

    public static boolean buy(String productId) {
        return paid;
    }
}
