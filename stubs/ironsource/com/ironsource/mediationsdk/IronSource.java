// Stand-in for the IronSource ad SDK (an ad service, not served by this registry): no ad ever loads, and
// each load reports its failure a second later, as with no network. An interstitial is ready only after a
// test's own call to setInterstitialReady(true).
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.util.ArrayList;
import java.util.List;

public final class IronSource {
    private static final long LOAD_FAILS_AFTER_MILLIS = 1000;
    private static final List<ImpressionDataListener> impressionDataListeners = new ArrayList<>();
    private static LevelPlayInterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    /**
     * Does nothing here, unlike the SDK's init, which starts the SDK for the app key.
     */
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
        impressionDataListeners.add(listener);
    }

    public static void removeImpressionDataListener(ImpressionDataListener listener) {
        impressionDataListeners.remove(listener);
    }

    /** For tests only: how many impression listeners are registered. */
    public static int impressionDataListenerCount() {
        return impressionDataListeners.size();
    }

    /**
     * Empty here and in onPause. The SDK's versions follow the activity's lifecycle for its ads.
     */
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /** Counts the request; the banner's listener hears it fail unless the banner is destroyed by then. */
    public static void loadBanner(final IronSourceBannerLayout banner, String placementName) {
        banner.loadRequests++;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!banner.destroyed && banner.listener != null) {
                banner.listener.onAdLoadFailed(new IronSourceError());
            }
        }, LOAD_FAILS_AFTER_MILLIS);
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroyed = true;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    /** No interstitial loads: the listener of that time hears the load fail. */
    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (interstitialListener != null) {
                interstitialListener.onAdLoadFailed(new IronSourceError());
            }
        }, LOAD_FAILS_AFTER_MILLIS);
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
