package com.EvvaRel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class Recharge extends AppCompatActivity {
    int points;
    AlertDialog.Builder alertDialog;
    PublisherInterstitialAd Ads;
    InterstitialAd InterstitialAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        InterstitialAds = new InterstitialAd(this);
        InterstitialAds.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAds.loadAd(adRequest);
        AdView mAdView = (AdView) findViewById(R.id.AdView04);
        AdRequest adRequest4 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest4);

        points = getIntent().getIntExtra("points", 2);
        Button rec = (Button) findViewById(R.id.Recharge);
        final Button link = (Button) findViewById(R.id.link);
        assert link != null;
        link.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.EvvaRel"));
                startActivity(browserIntent);
            }
        });
        rec.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InterstitialAds.show();
                show();
                alertDialog = new AlertDialog.Builder(Recharge.this);
                alertDialog.setCancelable(true);
                alertDialog.setMessage("\"*.Hi! Top UP Recharge Successful Details. MRP Rs.1100, TT Rs.1100," +
                        "ST Rs.2.16, PF Rs.10,Tranc ID:10000258794255.Thank you ,Now u will get in your paytm wallet!\" +\n" +
                        "\"*. You will Get Recharge,after rating this app\"");
                alertDialog.setTitle("Paytm Wallet");
                alertDialog.setPositiveButton("within 6hours it will be done ",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                alertDialog.show();
            }
        });
        if (points >= 15) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://forms.example/recharge"));
            startActivity(browserIntent);
            points++;
        } else {

            Toast.makeText(getApplicationContext(), "Install minimum 3 applications to get Recharge", Toast.LENGTH_LONG).show();
        }

    }

    private void show() {
        InterstitialAds.show();
    }
}
