package com.EvvaRel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.startapp.android.publish.StartAppSDK;

public class AddsDrawer extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    AlertDialog.Builder alertDialog;
    int counter=0;
    int rateUs=0;
    int point=0;
    PublisherInterstitialAd Ads;
    com.google.android.gms.ads.InterstitialAd InterstitialAds1;
    com.google.android.gms.ads.InterstitialAd InterstitialAds2;
    com.google.android.gms.ads.InterstitialAd InterstitialAds3;
    com.google.android.gms.ads.InterstitialAd InterstitialAds4;
    com.google.android.gms.ads.InterstitialAd InterstitialAds5;
    com.google.android.gms.ads.InterstitialAd InterstitialAds6;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            counter = savedInstanceState.getInt("counter");
            rateUs = savedInstanceState.getInt("rateUs");
            point = savedInstanceState.getInt("point");
        }
        setContentView(R.layout.activity_adds_drawer);
        StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final TextView points=(TextView)findViewById(R.id.points);

        points.setText("Your points: " +point);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        assert fab != null;
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Rate this app 5* and get your talktime within 6 hour", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
                rateUs++;
                if(rateUs<3){
                    Thread timer = new Thread() {
                         public void run () {
                             try {
                                 sleep(5000);
                                 } catch (InterruptedException e) {
                                 e.printStackTrace();
                             } finally {

                                 Intent Open = new Intent(AddsDrawer.this, RateUs.class);
                                 startActivity(Open);
                             }
                        }
                    };
                    timer.start();
                }
            }
            });

        InterstitialAds1 = new InterstitialAd(this);
        InterstitialAds1.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        InterstitialAds1.loadAd(adRequest1);

        InterstitialAds2 = new InterstitialAd(this);
        InterstitialAds2.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        AdRequest adRequest2 = new AdRequest.Builder().build();
        InterstitialAds2.loadAd(adRequest2);

        InterstitialAds3 = new InterstitialAd(this);
        InterstitialAds3.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
        AdRequest adRequest3 = new AdRequest.Builder().build();
        InterstitialAds3.loadAd(adRequest3);

        InterstitialAds4 = new InterstitialAd(this);
        InterstitialAds4.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
        AdRequest adRequest4 = new AdRequest.Builder().build();
        InterstitialAds4.loadAd(adRequest4);

        InterstitialAds5 = new InterstitialAd(this);
        InterstitialAds5.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        AdRequest adRequest5 = new AdRequest.Builder().build();
        InterstitialAds5.loadAd(adRequest5);

        InterstitialAds6 = new InterstitialAd(this);
        InterstitialAds6.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        AdRequest adRequest6 = new AdRequest.Builder().build();
        InterstitialAds6.loadAd(adRequest6);


        final Button button1 = (Button) findViewById(R.id.button);
        final Button button2 = (Button) findViewById(R.id.button2);
        final Button button3 = (Button) findViewById(R.id.button3);
        final Button button4 = (Button) findViewById(R.id.button4);
        final Button button5= (Button) findViewById(R.id.button5);
        final Button button6= (Button) findViewById(R.id.button6);

        AdView mAdView = (AdView) findViewById(R.id.AdView02);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        InterstitialAds1.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitials();
            }});

        InterstitialAds2.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitials();
            }});
        InterstitialAds3.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitials();
            }});
        InterstitialAds4.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitials();
            }});
        InterstitialAds5.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitials();
            }});
        InterstitialAds6.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitials();
            }});

        assert button1 != null;
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InterstitialAds1.show();
                counter = counter + 5;
                point++;
                points.setText("Your points: " +point);
            }

            private void show() {
                Toast.makeText(getApplicationContext(), "Install The Full app", Toast.LENGTH_LONG).show();
            }

        });
        assert button2 != null;
        button2.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 point++;
                points.setText("Your points: " +point);
                counter=counter+5;
                 if(InterstitialAds2.isLoaded()){
                     InterstitialAds2.show();
                 }
                 show();
                 Toast.makeText(getApplicationContext(), "Install The Full app", Toast.LENGTH_LONG).show();

             }
   });
        assert button3 != null;
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                 counter=counter+5;
                point++;
                points.setText("Your points: " +point);

                if(InterstitialAds3.isLoaded()){
                    InterstitialAds3.show();
                }
                show();
                Toast.makeText(getApplicationContext(), "Install The Full app", Toast.LENGTH_LONG).show();

            }

        });
        assert button4 != null;
        button4.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 InterstitialAds4.show();
                 counter=counter+5;
                 point++;
                points.setText("Your points: " +point);

                 show();
                 Toast.makeText(getApplicationContext(), "Install The Full app", Toast.LENGTH_LONG).show();

             }
      });
        assert button5 != null;
        button5.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
              InterstitialAds5.show();
              counter=counter+5;
              point++;
              points.setText("Your points: " +point);

              show();
              Toast.makeText(getApplicationContext(), "Install The Full app", Toast.LENGTH_LONG).show();

          }
      });
      assert button6 != null;
      button6.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
              InterstitialAds6.show();
              counter=counter+5;
              point++;
              points.setText("Your points: " +point);

              show();
              Toast.makeText(getApplicationContext(), "Install The Full app", Toast.LENGTH_LONG).show();

            }
            });
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("counter", counter);
        outState.putInt("rateUs", rateUs);
        outState.putInt("point", point);
    }

    private void requestNewInterstitials() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAds1.loadAd(adRequest);
        InterstitialAds2.loadAd(adRequest);
        InterstitialAds3.loadAd(adRequest);
        InterstitialAds4.loadAd(adRequest);
        InterstitialAds5.loadAd(adRequest);
        InterstitialAds6.loadAd(adRequest);
    }



    private void show() {
        InterstitialAds1.show();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.adds_drawer, menu);
        return true;
    }


    public boolean onKeyDown (int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            InterstitialAds6.show();
            alertDialog = new AlertDialog.Builder(this);
            alertDialog.setCancelable(true);
            alertDialog.setMessage("Sure to exit Paytm Wallet?");
            alertDialog.setTitle("Paytm Wallet");
            alertDialog.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });

            alertDialog.setNegativeButton("No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            alertDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        if (id == R.id.nav_Offer) {
        }
        if (id == R.id.nav_recharge) {
            Intent rec = new Intent(AddsDrawer.this, Recharge.class);
            rec.putExtra("points",counter);
            startActivity(rec);

        }
         if (id == R.id.nav_rate) {
             rateUs++;
             if(rateUs<3){
                 Thread timer = new Thread() {
                     public void run () {
                         try {
                             sleep(1000);
                         } catch (InterruptedException e) {
                            e.printStackTrace();
                         } finally {

                             Intent Open = new Intent(AddsDrawer.this, RateUs.class);
                             startActivity(Open);
                         }
                     }
                 };
                 timer.start();
               }

        } else if (id == R.id.nav_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,"Check out- 'Mobile recharge' app https://play.google.com/store/apps/details?id=com.EvvaRel" );
            startActivity(shareIntent);

        }else if (id == R.id.nav_send) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,"Check out- 'Mobile recharge' app https://play.google.com/store/apps/details?id=com.EvvaRel" );
            startActivity(shareIntent);

        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
