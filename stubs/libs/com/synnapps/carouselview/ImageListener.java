// Stand-in for CarouselView's ImageListener (com.synnapps.carouselview), which no registry serves
// here: the carousel asks it for the image of each page.
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
