/*
 * Starts Recharge with a chosen points extra and checks the outcome. At 15 points or more it opens
 * an external recharge form and loads ads. Below that it only shows a toast. It also checks the
 * button, the store link, and RateUs itself. open() runs the whole create path, so the points
 * decision has already happened when it returns.
 */
package com.EvvaRel;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.ads.AdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    /**
     * RateUs and the link button must both open this exact page.
     */
    private static final Uri STORE_PAGE = Uri.parse("https://play.google.com/store/apps/details?id=com.EvvaRel");

    private Recharge open(int points) {
        // The extra is read during onCreate, so it must be on the intent before the activity is
        // built.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Recharge.class).putExtra("points", points);
        return Robolectric.buildActivity(Recharge.class, intent).setup().get();
    }

    @Test
    public void fifteenPointsOpenTheRechargeFormAndLoadTheAds() {
        // 15 is the boundary: it opens the form, while 14 in the next test does not.
        Recharge recharge = open(15);
        Intent form = shadowOf(recharge).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, form.getAction());
        assertEquals(Uri.parse("http://forms.example/recharge"), form.getData());
        // No toast at all on success, not just a different one.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(((AdView) recharge.findViewById(R.id.AdView04)).isLoading());
        assertTrue(recharge.InterstitialAds.isLoading());
    }

    @Test
    public void fewerPointsOnlyAskForMoreInstalls() {
        Recharge recharge = open(14);
        assertNull(shadowOf(recharge).getNextStartedActivity());
        assertEquals("Install minimum 3 applications to get Recharge", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rechargeButtonShowsTheTopUpDialog() {
        // Zero points still lets the button show the top-up dialog; the points check does not
        // guard it.
        open(0).findViewById(R.id.Recharge).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void linkOpensTheStorePage() {
        Recharge recharge = open(0);
        recharge.findViewById(R.id.link).performClick();
        Intent store = shadowOf(recharge).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_PAGE, store.getData());
    }

    @Test
    public void rateUsOpensTheStorePageAndCloses() {
        RateUs rateUs = Robolectric.buildActivity(RateUs.class).setup().get();
        Intent store = shadowOf(rateUs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_PAGE, store.getData());
        // finish() runs inside onCreate, so the activity is already finishing once setup returns.
        assertTrue(rateUs.isFinishing());
    }
}
