// Stand-in for the IronSource ad SDK (an ad service, not served by this registry): no ad ever loads.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

/** An empty banner view: no ad is ever shown in it, so its listener is never called. */
public class IronSourceBannerLayout extends FrameLayout {
    boolean loadRequested;
    boolean destroyed;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
    }

    public boolean isLoadRequested() {
        return loadRequested;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
