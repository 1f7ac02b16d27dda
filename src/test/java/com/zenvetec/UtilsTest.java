/*
 * Checks Utils' static network and ad helpers under Robolectric, using stub ad classes whose loads
 * finish only when the main looper is idled. Each test starts from setUp's reset, calls Utils,
 * then checks views, static fields or stored ids.
 */
package com.zenvetec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // These Utils fields are static, so this reset keeps the tests independent; with two ids
        // in each list, index 1 selects the second.
        Utils.ad_counter = 0;
        Utils.interstitial = null;
        Utils.bannerIds = new JSONArray().put("banner-0").put("banner-1");
        Utils.fullScreenIds = new JSONArray().put("full-0").put("full-1");
    }

    @Test
    public void networkAvailableOnlyWithConnectedActiveNetwork() {
        assertTrue(Utils.isNetworkAvailable(context));
        // Clearing the shadow's active network makes the check fail.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(Utils.isNetworkAvailable(context));
    }

    @Test
    public void showAdsAddsBannerAndShowsLayoutOnLoad() {
        LinearLayout layout = new LinearLayout(context);
        layout.setVisibility(View.GONE);
        Utils.ShowAds(layout, context, 1);
        assertEquals(1, layout.getChildCount());
        assertEquals("banner-1", ((AdView) layout.getChildAt(0)).getAdUnitId());
        // The stub AdView posts onAdLoaded to the main looper, so the layout only becomes visible
        // once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, layout.getVisibility());

        LinearLayout other = new LinearLayout(context);
        // Index 2 is past the end of the two-element list, so no banner is added.
        Utils.ShowAds(other, context, 2);
        assertEquals(0, other.getChildCount());
    }

    @Test
    public void fullScreenAdLoadsAndShowsOnSixthCall() {
        // Five calls leave no interstitial; the sixth builds one from index 1 and resets the
        // counter.
        for (int i = 0; i < 5; i++) {
            Utils.ShowFullScreenAds(context, 1);
            assertNull(Utils.interstitial);
        }
        Utils.ShowFullScreenAds(context, 1);
        assertEquals("full-1", Utils.interstitial.getAdUnitId());
        assertEquals(0, Utils.ad_counter);
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        shadowOf(Looper.getMainLooper()).idle();
        // The stub sets loaded when the posted load runs, and only show() clears it, so false here
        // means the loaded ad was shown.
        assertFalse(Utils.interstitial.isLoaded());
    }

    @Test
    public void savedIdsReadBackAndNullKeepsStored() {
        assertNull(Utils.getBannerIds(context));
        assertNull(Utils.getFullscreenIds(context));
        Utils.saveAdsId(context, new JSONArray().put("b"), new JSONArray().put("f"));
        // A null banner list leaves "b" stored, while the full-screen list is replaced.
        Utils.saveAdsId(context, null, new JSONArray().put("g"));
        assertEquals("[\"b\"]", Utils.getBannerIds(context).toString());
        assertEquals("[\"g\"]", Utils.getFullscreenIds(context).toString());
    }
}
