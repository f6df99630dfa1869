// Stand-in for the ad SDK (an ad service, not rebuilt): an ad that can be loaded and
// destroyed.
package com.facebook.ads;

/**
 * The SDK's Ad also declares loadAd and getPlacementId.
 */
public interface Ad {
    void destroy();
}
