// Stand-in for the ad SDK's AdSize: reaches no ad network.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();
}
