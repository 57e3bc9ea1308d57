// Stand-in for the IronSource ad SDK (an ad service, not served by this registry): no ad ever loads.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}
