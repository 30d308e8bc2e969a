/*
 * Sends the user to the app's Play Store page through a view intent, then finishes at once, so
 * this activity never shows a screen of its own.
 */
package com.EvvaRel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class RateUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.EvvaRel"));
        startActivity(browserIntent);
        finish();
    }
}
