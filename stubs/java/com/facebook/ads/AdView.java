// Stand-in for the Facebook Audience Network SDK, which is not served here: a plain grey view of
// the banner's height that loads nothing.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private final int heightPx;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        heightPx = Math.round(adSize.height * context.getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), heightPx);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
