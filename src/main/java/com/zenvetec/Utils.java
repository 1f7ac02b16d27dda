/*
 * Keeps ad unit ids in static JSON arrays and persists them as text in private shared preferences,
 * where saveAdsId writes them and getBannerIds and getFullscreenIds read them back. The static
 * arrays start empty, so an id must be placed at the wanted index before ShowAds or
 * ShowFullScreenAds is called. ShowAds creates a banner inside a given layout, and
 * ShowFullScreenAds loads an interstitial on one call out of every count + 1 calls.
 * isNetworkAvailable is a separate connectivity check.
 */
package com.zenvetec;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONArray;

public class Utils {

    private static String AUTHENTICATION_PREF = "AuthPref";
    /**
     * ad_counter is shared by every ShowFullScreenAds call, and count sets how many calls pass
     * before one loads an ad.
     */
    public static int ad_counter = 0,count = 5;
    public static InterstitialAd interstitial;
    public static JSONArray bannerIds = new JSONArray(), fullScreenIds = new JSONArray();

    public static boolean isNetworkAvailable(Context mContext) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null and so false, and a network that is present but not
        // connected also gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Each call adds a new AdView to adViewLayout, so calling it again on the same layout stacks
     * another banner.
     */
    public static void ShowAds(final LinearLayout adViewLayout, final Context mContext, int index) {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            AdListener adListener = new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The layout is shown only once an ad has loaded, and it is hidden again on
                    // close or on a failed load.
                    adViewLayout.setVisibility(View.VISIBLE);
                    super.onAdLoaded();
                }

                @Override
                public void onAdClosed() {
                    adViewLayout.setVisibility(View.GONE);
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    adViewLayout.setVisibility(View.GONE);
                    super.onAdFailedToLoad(errorCode);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            };
            final AdView adView = new AdView(mContext);

            adView.setAdSize(AdSize.SMART_BANNER);

            // An index past the end of bannerIds makes getString throw, and the catch below prints
            // the error, so no view is added.
            adView.setAdUnitId(bannerIds.getString(index));
            adViewLayout.addView(adView);
            if (!adView.getAdUnitId().equals("")) {
                adView.loadAd(adRequest);
            }
            adView.setAdListener(adListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Loads an interstitial only when the call counter reaches count, then resets it.
    public static void ShowFullScreenAds(final Context mContext, int index){
        try {
            final AdRequest adRequest = new AdRequest.Builder().build();
            // With count 5 and ad_counter at 0, calls one to five raise the counter to 5, and the
            // sixth call loads an ad and resets the counter to 0.
            if (ad_counter == count) {
                interstitial = new InterstitialAd(mContext);
                interstitial.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        // The interstitial is shown as soon as it loads, so the ad appears without
                        // any further call.
                        if (interstitial.isLoaded()){
                            interstitial.show();
                        }
                    }
                });
                interstitial.setAdUnitId(fullScreenIds.getString(index));
                if (!interstitial.getAdUnitId().equals("")) {
                    interstitial.loadAd(adRequest);
                }
                ad_counter = 0;
            } else {
                ad_counter++;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void saveAdsId(Context mContext, JSONArray bannerIds, JSONArray fullScreenIds){
        // A null array is skipped and leaves the previously stored value in place, and commit
        // writes it at once.
        if(bannerIds != null)
            mContext.getSharedPreferences(AUTHENTICATION_PREF, Context.MODE_PRIVATE).edit().putString("bannerIds", bannerIds.toString()).commit();
        if(fullScreenIds != null)
            mContext.getSharedPreferences(AUTHENTICATION_PREF, Context.MODE_PRIVATE).edit().putString("fullscreenIds", fullScreenIds.toString()).commit();
    }

    public static JSONArray getBannerIds(Context mContext){
        JSONArray bannerIds = null;
        try {
            // Any exception while reading or parsing, including a key that was never saved, leaves
            // the result null, so callers must check for null.
            bannerIds = new JSONArray(mContext.getSharedPreferences(AUTHENTICATION_PREF, Context
                    .MODE_PRIVATE).getString("bannerIds", null));
        }catch (Exception e){}
        return bannerIds;
    }
    public static JSONArray getFullscreenIds(Context mContext){
        JSONArray fullscreenIds = null;
        try {
            fullscreenIds = new JSONArray(mContext.getSharedPreferences(AUTHENTICATION_PREF, Context.MODE_PRIVATE).getString("fullscreenIds", null));
        }catch (Exception e){}
        return fullscreenIds;
    }
}
