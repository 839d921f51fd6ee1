/*
 * Robolectric tests of the ad slots on the more-apps, home, menu and web screens and in the exit
 * dialog, run both online and after goOffline clears the active network. They reuse JourneyTest's
 * helpers: idle runs the main looper so that pending ad callbacks arrive, and next takes the
 * activity that a screen started. Online, each slot must hold the first network's view. Offline,
 * the menu and web slots must hold a StartApp banner and a small in-house ad that opens a store
 * page, and the exit dialog must show its own in-house ad while the home banner is hidden.
 */
package com.landebex.adharcard;

import static com.landebex.adharcard.JourneyTest.goOffline;
import static com.landebex.adharcard.JourneyTest.idle;
import static com.landebex.adharcard.JourneyTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Each ad slot online, and its fall through the networks down to the in-house ads offline. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {

    /**
     * Asserts that the container with that id holds exactly one child, so a slot that was filled
     * twice or left empty fails here before its child is returned.
     */
    private static View only(Activity activity, int slot) {
        ViewGroup container = activity.findViewById(slot);
        assertEquals(1, container.getChildCount());
        return container.getChildAt(0);
    }

    @Test
    public void onlineTheFirstNetworkFillsEachSlot() {
        // All three slots are requested before the single idle below, so that one looper pass
        // settles the more-apps screen, the home screen and the exit dialog.
        Activity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onBackPressed();
        idle(0);
        assertTrue(only(skip, R.id.adViewContainer) instanceof com.facebook.ads.AdView);
        assertEquals("Ad", ((TextView) only(skip, R.id.nativeAd)).getText().toString());
        assertTrue(only(home, R.id.adViewContainer) instanceof com.facebook.ads.AdView);
        Dialog exit = ShadowDialog.getLatestDialog();
        ViewGroup exitSlot = exit.findViewById(R.id.BannerContainer);
        // getChildAt(0) is used instead of only(), so this check does not limit the exit slot to
        // one child.
        assertEquals("Ad", ((TextView) exitSlot.getChildAt(0)).getText().toString());
    }

    @Test
    public void onlineSkipShowsTheInterstitialOnItsWayHome() {
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        // Runs the pending main-looper work, including the ad loads, so the interstitial is ready
        // before the tap.
        idle(0);
        skip.btn_skip.performClick();
        // The tap starts home at once; the interstitial's callbacks run only at the next idle,
        // which starts home a second time.
        assertEquals(MainActivity.class, next(skip));
        idle(0);
        // Dismissing the interstitial brings back the home screen already open, not a second one.
        Intent home = shadowOf(skip).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP with SINGLE_TOP lets the home screen that is already open take the intent; the
        // mask checks both bits and ignores any other flags.
        int reuse = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        assertEquals(reuse, home.getFlags() & reuse);
    }

    @Test
    public void twoScreensWaitingForTheAdMobBannerEachGetTheirOwn() {
        // The activity is built but not set up, so none of its own layout or ad loading runs; it
        // only serves as a context.
        Activity screen = Robolectric.buildActivity(MainActivity.class).get();
        RelativeLayout first = new RelativeLayout(screen);
        RelativeLayout second = new RelativeLayout(screen);
        // Both requests are made before any callback can run, and each container must still
        // receive its own AdView once the looper idles.
        BannerAdsOptimization.displayAdmobBanner(screen, first);
        BannerAdsOptimization.displayAdmobBanner(screen, second);
        idle(0);
        assertTrue(first.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(second.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        // assertNotSame rules out a single AdView instance being shared or moved between the two
        // slots.
        assertNotSame(first.getChildAt(0), second.getChildAt(0));
    }

    @Test
    public void offlineMenuAndWebSlotsFallToStartAppAndTheSmallInHouseAd() {
        // Goes offline before the screens are built, so the slots filled during setup see no
        // active network.
        goOffline();
        Activity menu = Robolectric.buildActivity(ListActivity.class).setup().get();
        Activity web = Robolectric.buildActivity(WebActivity4.class).setup().get();
        idle(0);
        for (Activity screen : new Activity[] {menu, web}) {
            assertTrue(only(screen, R.id.adViewContainer) instanceof Banner);
            // ad1 is the in-house ad inside the native slot, and tapping it must open a store page
            // with ACTION_VIEW.
            only(screen, R.id.nativeAd).findViewById(R.id.ad1).performClick();
            Intent store = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.landebex.adharcardlink", store.getDataString());
        }
    }

    @Test
    public void offlineExitDialogShowsTheInHouseAdAndHidesTheHomeBanner() {
        goOffline();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onBackPressed();
        idle(0);
        // Offline, once the dialog is showing and the looper has idled, the home banner container
        // is GONE rather than left empty.
        assertEquals(View.GONE, home.banner.getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.ad1).performClick();
        // This in-house ad opens its page through a market-scheme address rather than the web
        // store address used by the menu's in-house ad.
        assertEquals("market://details?id=com.porting.allvillage", shadowOf(home).getNextStartedActivity().getDataString());
    }
}
