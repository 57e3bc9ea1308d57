// Stand-in for the IronSource ad SDK (an ad service, not served by this registry): no ad ever loads.
// An interstitial is ready only after a test's own call to setInterstitialReady(true).
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class IronSource {
    private static LevelPlayInterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    public static void init(Activity activity, String appKey) {
    }

    public static void setMetaData(String key, String value) {
    }

    /** No advertiser id is available here. */
    public static String getAdvertiserId(Context context) {
        return null;
    }

    public static void setUserId(String userId) {
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /** Records the request; no banner loads and no callback follows. */
    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        banner.loadRequested = true;
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroyed = true;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    /** No interstitial loads by itself, and no callback follows. */
    public static void loadInterstitial() {
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /** For tests only: makes an interstitial ready, or takes it away. */
    public static void setInterstitialReady(boolean ready) {
        interstitialReady = ready;
    }

    /** Shows a ready interstitial: the listener hears it open now, and close on the main looper. */
    public static void showInterstitial(String placementName) {
        final LevelPlayInterstitialListener listener = interstitialListener;
        if (!interstitialReady || listener == null) {
            return;
        }
        interstitialReady = false;
        listener.onAdOpened(new AdInfo());
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdClosed(new AdInfo()));
    }
}
