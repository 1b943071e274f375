// Stand-in for Twilio Video's VideoView (com.twilio.video), which no registry serves here: a plain
// view that takes the place of a video picture in layouts and renders nothing.
package com.twilio.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VideoView extends View {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
