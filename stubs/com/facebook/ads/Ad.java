// Stand-in for the ad SDK (an ad service, not rebuilt): an ad that can be loaded.
package com.facebook.ads;

public interface Ad {
}
