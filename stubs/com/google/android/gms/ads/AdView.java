// Stand-in for the Google ads SDK's AdView, which no registry here serves: a plain grey banner box
// that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View here, while the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFCCCCCC);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
