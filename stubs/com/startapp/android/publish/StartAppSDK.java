// Stand-in for the StartApp ad SDK, which no registry here serves: it holds only the one call
// that AddsDrawer makes, lets the app run and does no ad work.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
    /**
     * Empty body: unlike the real SDK, init sets nothing up.
     */
    public static void init(Context context, String developerId, String appId, boolean returnAds) {
    }
}
