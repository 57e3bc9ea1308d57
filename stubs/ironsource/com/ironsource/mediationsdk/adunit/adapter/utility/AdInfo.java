// Stand-in for the IronSource ad SDK (an ad service, not served by this registry): no ad ever loads.
package com.ironsource.mediationsdk.adunit.adapter.utility;

/**
 * Empty here. The SDK's AdInfo carries the ad's details, such as its network and revenue.
 */
public class AdInfo {
}
