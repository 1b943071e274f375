// Stand-in for CarouselView (com.synnapps.carouselview.CarouselView), which no registry serves
// here: the carousel asks its ImageListener for one image per page, and the app gives it no page
// count (neither setPageCount nor the layout's pageCount), so it holds no page.
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CarouselView extends FrameLayout {

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageListener(ImageListener imageListener) {
    }
}
