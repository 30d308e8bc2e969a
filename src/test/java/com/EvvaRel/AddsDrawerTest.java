/*
 * Drives AddsDrawer through Robolectric and checks what the user sees and which activities it
 * starts. It covers the points counter, ad loading, the drawer menu, the floating button, and
 * back-key handling. Each test reads views of the live activity through text() and triggers menu
 * items through select(). select() returns the next started intent, or null when the item starts
 * nothing. Tests that recreate the activity must reassign activity, since the old instance's views
 * go stale.
 */
package com.EvvaRel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddsDrawerTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own activity, already
     * created, started and resumed by setup().
     */
    private final ActivityController<AddsDrawer> controller = Robolectric.buildActivity(AddsDrawer.class).setup();
    /**
     * Not final, because recreate() hands back a new instance that later reads must use.
     */
    private AddsDrawer activity = controller.get();
    /**
     * Bound to the first activity's view, so only tests that never recreate may rely on it.
     */
    private final DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

    @Test
    public void startShowsNoPointsAndLoadsTheAds() {
        assertEquals("Your points: 0", text(R.id.points));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        assertNotNull(toolbar.getNavigationIcon());
        // Both banner and interstitial ads must already be loading right after setup, with no user
        // action.
        assertTrue(((AdView) activity.findViewById(R.id.AdView02)).isLoading());
        for (InterstitialAd ad : new InterstitialAd[] {activity.InterstitialAds1, activity.InterstitialAds2,
                activity.InterstitialAds3, activity.InterstitialAds4, activity.InterstitialAds5, activity.InterstitialAds6}) {
            assertTrue(ad.isLoading());
        }
    }

    @Test
    public void eachOfferButtonAddsAPointAndTheRechargeScreenGetsFiveAPress() {
        int[] buttons = {R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6};
        for (int button : buttons) {
            activity.findViewById(button).performClick();
        }
        assertEquals("Your points: 6", text(R.id.points));
        // Six presses give six points but only five toasts, all expected to carry the same install
        // message.
        assertEquals(5, ShadowToast.shownToastCount());
        assertEquals("Install The Full app", ShadowToast.getTextOfLatestToast());

        // The count must survive a recreate, so it cannot live only in the old instance's fields.
        activity = controller.recreate().get();
        assertEquals("Your points: 6", text(R.id.points));

        Intent recharge = select(R.id.nav_recharge);
        assertEquals(Recharge.class.getName(), recharge.getComponent().getClassName());
        // Six points at five per press gives the 30 that Recharge must receive under the points
        // extra.
        assertEquals(30, recharge.getIntExtra("points", 0));
    }

    @Test
    public void fabAndDrawerRateOpenRateUsTheFirstTwoTimesOnly() throws InterruptedException {
        activity.findViewById(R.id.fab).performClick();
        // The snackbar is shown through posted work, so the looper must run before its text
        // exists.
        shadowOf(getMainLooper()).idle();
        assertEquals("Rate this app 5* and get your talktime within 6 hour", text(R.id.snackbar_text));
        select(R.id.nav_rate);
        activity = controller.recreate().get();
        select(R.id.nav_rate);
        Thread.sleep(6000);
        List<String> started = new ArrayList<>();
        // Drains every start still queued on the application, in order, including those made by
        // the recreated instance.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(i.getComponent().getClassName());
        }
        // Exactly two RateUs starts may remain, even though rating was triggered three times in
        // all.
        assertEquals(List.of(RateUs.class.getName(), RateUs.class.getName()), started);
    }

    @Test
    public void shareAndSendOfferTheAppAsPlainText() {
        for (int item : new int[] {R.id.nav_share, R.id.nav_send}) {
            Intent share = select(item);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            // Only the ending is fixed, so any lead-in text before the store link passes.
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.EvvaRel"));
        }
    }

    @Test
    public void offerOnlyClosesTheDrawer() {
        drawer.openDrawer(GravityCompat.START, false);
        // Null means the item starts no activity; its only effect is closing the drawer.
        assertNull(select(R.id.nav_Offer));
        assertFalse(drawerOpenOnceSettled());
    }

    @Test
    public void backKeyAsksBeforeExitingAndYesFinishes() {
        // Keys other than back are not consumed and open no dialog.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Cancelling must leave the activity running; the idle lets the dialog's click handling
        // finish first.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesAnOpenDrawerElseLeaves() {
        // Opened without animation so the drawer is open immediately, before back is pressed.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        assertFalse(drawerOpenOnceSettled());
        assertFalse(activity.isFinishing());
        // With the drawer now closed, the same back press must leave the activity instead.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The drawer's slide runs from the frames that draw it: advance the clock past it and draw once. */
    private boolean drawerOpenOnceSettled() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(getMainLooper()).idle();
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    /**
     * The id must name a TextView, or the cast fails.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * performIdentifierAction with no flags runs the item's selection listener just as a tap
     * would.
     */
    private Intent select(int item) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        shadowOf(getMainLooper()).idle();
        // Takes one queued start, so a later drain no longer sees it.
        return shadowOf(activity).getNextStartedActivity();
    }
}
