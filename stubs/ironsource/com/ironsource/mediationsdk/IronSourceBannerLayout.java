// Stand-in for the IronSource ad SDK (an ad service, not served by this registry): no ad ever loads.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

/** An empty banner view: no ad is ever shown in it, so its listener hears only failed loads. */
public class IronSourceBannerLayout extends FrameLayout {
    int loadRequests;
    boolean destroyed;
    LevelPlayBannerListener listener;

    /**
     * The size argument is ignored, so this view holds no ad size, unlike the SDK's banner layout.
     */
    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
        this.listener = listener;
    }

    /** For tests only: how many loads were asked of this banner. */
    public int loadRequests() {
        return loadRequests;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
