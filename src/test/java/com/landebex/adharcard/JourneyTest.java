/*
 * Robolectric tests that walk through the app's screens: launcher and splash timing, the first-run
 * screen and its saved flag, the more-apps grid, the home screen with its exit dialog, and the
 * menu's fourteen buttons with the web screens they open. The static helpers goOffline, idle and
 * next are shared with AdSlotsTest. BUTTONS and WEB are parallel tables, so row i of WEB gives the
 * screen, heading and address that button i must open. Time advances only when idle runs the main
 * looper, which is how the tests check delays and posted ad callbacks.
 */
package com.landebex.adharcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The app screen by screen, as a person goes through it. */
@RunWith(RobolectricTestRunner.class)
public class JourneyTest {

    /**
     * Glob's ad flags are static, so a value left by one test could carry into the next; each test
     * therefore starts from true and false.
     */
    @Before
    public void freshProcess() {
        Glob.MyAdStatus = true;
        Glob.MyAdStatusPrev = false;
    }

    /**
     * Clearing the active network of the shadow ConnectivityManager makes ConnectionDetector see a
     * null NetworkInfo and report offline.
     */
    static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Advances the main looper's clock by millis and runs every task due by then; idle(0) runs
     * only the tasks already due.
     */
    static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The class of the screen that activity opened next, or null. */
    static Class<?> next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call takes one start, and
        // a later call sees the following start or null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        try {
            return intent == null ? null : Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // An intent that names a class which cannot be found fails the test instead of
            // returning null.
            throw new AssertionError(e);
        }
    }

    @Test
    public void launcherOpensSplashAfterHalfASecond() {
        Activity splash = Robolectric.buildActivity(SplashMainActivity.class).setup().get();
        // Nothing has started at 400 ms, and the splash has started by 500 ms, so the delay falls
        // between 400 and 500 ms.
        idle(400);
        assertNull(next(splash));
        idle(100);
        assertEquals(SplashActivity.class, next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineFirstRunGoesStraightToTheFirstRunScreen() {
        goOffline();
        // With no network and no flag saved, the splash hands over to the first-run screen within
        // 100 ms.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(100);
        assertEquals(Screen1Activity.class, next(splash));
    }

    @Test
    public void onlineLaterRunGoesToMoreAppsOnceTheAdIsHidden() {
        // Saving the flag as false marks this launch as a later run.
        new AppPrefs(RuntimeEnvironment.getApplication()).setisFirstTime("false");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Online, nothing starts when the splash is created, and the more-apps screen has started
        // by 100 ms.
        assertNull(next(splash));
        idle(100);
        assertEquals(SkipActivity.class, next(splash));
    }

    @Test
    public void firstRunButtonIsShownOnceThenOpensMoreApps() {
        Activity first = Robolectric.buildActivity(Screen1Activity.class).setup().get();
        // This tap saves the flag that the second half of the test depends on.
        first.findViewById(R.id.btn_start).performClick();
        assertEquals(SkipActivity.class, next(first));
        assertTrue(first.isFinishing());

        // Offline, the same splash that sent a fresh install to the first-run screen now opens
        // more apps, because the tap saved the flag.
        goOffline();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(100);
        assertEquals(SkipActivity.class, next(splash));
    }

    @Test
    public void moreAppsGridOpensStorePagesAndSkipOpensHome() {
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        // Creating the screen has cleared MyAdStatus; with MyAdStatusPrev also false, a later
        // arrival does not show the ad again.
        assertFalse(Glob.MyAdStatus);
        RecyclerView grid = skip.findViewById(R.id.TrendingAllApps_recycler_view);
        // The grid holds 19 entries laid out three to a row.
        assertEquals(19, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // this relies on the fifth entry being laid out after setup.
        View cell = grid.findViewHolderForAdapterPosition(4).itemView;
        // The expected name keeps its surrounding spaces, so the comparison includes them.
        assertEquals(" How to Know SIM Owner Details ", ((TextView) cell.findViewById(R.id.app_name)).getText().toString());
        assertNotNull(((ImageView) cell.findViewById(R.id.app_logo)).getDrawable());
        cell.performClick();
        Intent store = shadowOf(skip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store address ends with the tapped entry's package name, which is how
        // MoreAppBannerAdapter builds it.
        assertEquals("https://play.google.com/store/apps/details?id=com.landebex.howtosim", store.getDataString());

        // The skip button already carries an animation once setup is done.
        assertNotNull(skip.btn_skip.getAnimation());
        skip.btn_skip.performClick();
        assertEquals(MainActivity.class, next(skip));
        assertTrue(skip.isFinishing());
    }

    @Test
    public void backClosesMoreApps() {
        Activity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        skip.onBackPressed();
        assertTrue(skip.isFinishing());
    }

    @Test
    public void homeButtonOpensTheMenu() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(home, MainActivity.context);
        home.findViewById(R.id.btn_start).performClick();
        assertEquals(ListActivity.class, next(home));
    }

    @Test
    public void exitDialogNoStaysAndYesThanksAndCloses() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog);
        // The dialog's window width is 97% of the screen width truncated to an int; on a screen
        // 320 pixels wide, 320 × 0.97 = 310.4, which gives 310.
        assertEquals((int) (home.getResources().getDisplayMetrics().widthPixels * 0.97), dialog.getWindow().getAttributes().width);
        // No dismisses the dialog and leaves the home screen running.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // Yes opens the thank-you screen and finishes the home screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals(ExitDialogScreen.class, next(home));
        assertTrue(home.isFinishing());

        Activity thanks = Robolectric.buildActivity(ExitDialogScreen.class).setup().get();
        assertFalse(thanks.isFinishing());
        // The thank-you screen is not finishing at creation and is finishing once its 1000 ms
        // delay has passed.
        idle(1000);
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void offlineEachMenuButtonOpensItsWebScreenAtOnce() {
        goOffline();
        Activity menu = Robolectric.buildActivity(ListActivity.class).setup().get();
        // Offline, each tap starts its web screen with no interstitial; next takes each start
        // before the following tap, so row i of WEB pairs with button i.
        for (int i = 0; i < WEB.length; i++) {
            menu.findViewById(BUTTONS[i]).performClick();
            assertEquals(WEB[i][0], next(menu));
        }
    }

    @Test
    public void onlineMenuTapOpensItsScreenAfterTheInterstitial() {
        Activity menu = Robolectric.buildActivity(ListActivity.class).setup().get();
        // Lets the menu's interstitial load before the first tap.
        idle(0);
        menu.findViewById(R.id.a3).performClick();
        // Online, the tap starts nothing at once; the screen opens only after the looper runs the
        // interstitial's callbacks.
        assertNull(next(menu));
        idle(0);
        assertEquals(WebActivity3.class, next(menu));
        // The next tap shows the interstitial loaded anew on dismissal.
        menu.findViewById(R.id.a14).performClick();
        assertNull(next(menu));
        idle(0);
        assertEquals(WebActivity14.class, next(menu));
    }

    @Test
    public void menuRecreatedOfflineOpensTheTappedScreenAtOnce() {
        ActivityController<ListActivity> controller = Robolectric.buildActivity(ListActivity.class).setup();
        // The first instance completes its online setup; the recreated instance is built offline,
        // and its tap must open the screen at once instead of waiting for an ad.
        idle(0);
        goOffline();
        ListActivity menu = controller.recreate().get();
        menu.findViewById(R.id.a5).performClick();
        assertEquals(WebActivity5.class, next(menu));
    }

    @Test
    public void webScreensShowTheirHeadingAndPage() {
        for (Object[] web : WEB) {
            // The unchecked cast is needed because WEB stores its classes as Object.
            WebActivity screen = (WebActivity) Robolectric.buildActivity((Class<? extends Activity>) web[0]).setup().get();
            // The expected heading keeps its leading space, exactly as each subclass sets it.
            assertEquals(web[1], screen.textHeading.getText().toString());
            assertEquals(web[2], shadowOf(screen.webView).getLastLoadedUrl());
            assertTrue(screen.webView.getSettings().getJavaScriptEnabled());
        }
    }

    @Test
    public void webScreenKeepsLinksAndGoesBackOrHome() {
        WebActivity screen = Robolectric.buildActivity(WebActivity9.class).setup().get();
        WebView web = screen.webView;
        // shouldOverrideUrlLoading returns true and the view loads the address itself, so a
        // followed link stays inside this screen.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://uidai.gov.in/en/"));
        assertEquals("https://uidai.gov.in/en/", shadowOf(web).getLastLoadedUrl());
        // Back opens the menu and Home opens the home screen; each call to next takes one start.
        screen.textBack.performClick();
        assertEquals(ListActivity.class, next(screen));
        screen.textHome.performClick();
        assertEquals(MainActivity.class, next(screen));
    }

    @Test
    public void webScreenClosesEachLoadingDialogAndStopsOnACertificateError() {
        WebActivity screen = Robolectric.buildActivity(WebActivity5.class).setup().get();
        WebView web = screen.webView;
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Two page starts followed by a single finish must still leave no loading dialog showing,
        // so a second start cannot leave the first dialog open.
        client.onPageStarted(web, screen.url, null);
        client.onPageStarted(web, "https://appointments.uidai.gov.in/", null);
        client.onPageFinished(web, "https://appointments.uidai.gov.in/");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }

        final StringBuilder answers = new StringBuilder();
        // The handler records which answers the client gives for an error about a certificate from
        // an unknown authority.
        client.onReceivedSslError(web, new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.append("proceed ");
            }

            @Override
            public void cancel() {
                answers.append("cancel ");
            }
        }, new SslError(SslError.SSL_UNTRUSTED, new SslCertificate("uidai.gov.in", "Unknown CA", "", ""), screen.url));
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        // After the warning's positive button is pressed and the looper has run, the client must
        // have cancelled once and never proceeded.
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("cancel ", answers.toString());
    }

    /**
     * Button ids in menu order; index i pairs with row i of WEB.
     */
    static final int[] BUTTONS = {R.id.a1, R.id.a2, R.id.a3, R.id.a4, R.id.a5, R.id.a6, R.id.a7,
            R.id.a8, R.id.a9, R.id.a10, R.id.a11, R.id.a12, R.id.a13, R.id.a14};

    /**
     * Each row holds the screen class, the heading with its leading space and the first address
     * loaded; the first row is the base WebActivity itself.
     */
    static final Object[][] WEB = {
            {WebActivity.class, " Aadhar Card Download", "https://eaadhaar.uidai.gov.in/#/"},
            {WebActivity2.class, " Aadhar Card Update", "https://myaadhaar.uidai.gov.in/"},
            {WebActivity3.class, " Check Update Status", "https://ssup.uidai.gov.in/checkSSUPStatus/checkupdatestatus"},
            {WebActivity4.class, " Aadhar Services", "https://uidai.gov.in/"},
            {WebActivity5.class, " Nearby Aadhar Center", "https://appointments.uidai.gov.in/easearch.aspx"},
            {WebActivity6.class, " Retrieve Aadhar Number", "https://resident.uidai.gov.in/lost-uideid"},
            {WebActivity7.class, " Check Aadhar Status", "https://resident.uidai.gov.in/check-aadhaar-status"},
            {WebActivity8.class, " Find EID", "https://resident.uidai.gov.in/find-uid-eid"},
            {WebActivity9.class, " Bank Link Status", "https://resident.uidai.gov.in/bank-mapper"},
            {WebActivity10.class, " PAN Aadhar Link", "https://www.incometax.gov.in/iec/foportal/"},
            {WebActivity11.class, " Verify Aadhar Number", "https://resident.uidai.gov.in/verify"},
            {WebActivity12.class, " Verify Email / Mobile", "https://resident.uidai.gov.in/verify-email-mobile"},
            {WebActivity13.class, " Lock / Unlock Biometrics", "https://resident.uidai.gov.in/biometric-lock"},
            {WebActivity14.class, " Authentication History", "https://resident.uidai.gov.in/aadhaar-auth-history"},
    };
}
