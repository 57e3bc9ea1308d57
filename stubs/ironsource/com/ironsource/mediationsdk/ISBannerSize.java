// Stand-in for the IronSource ad SDK (an ad service, not served by this registry): no ad ever loads.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    /**
     * Carries no width or height here, unlike the SDK's BANNER size.
     */
    public static final ISBannerSize BANNER = new ISBannerSize();

    private ISBannerSize() {
    }
}
