/*
 * On each onDraw it rebuilds one dimming path from the current width and height, so the overlay
 * follows any resize.
 */
package br.com.norbeno.norbeno.modules.consulta.view.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Darkens the camera picture outside a central circle, where the face (or document) goes.
 */
public class CircleOverlayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public CircleOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black at alpha 160 of 255 gives a partial dim that still lets the picture show through.
        paint.setColor(Color.argb(160, 0, 0, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        // Even-odd filling leaves the circle, which lies inside the rectangle, unpainted, so only
        // the area around it darkens.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // The radius is 40% of the shorter side. For example, a 1000 by 2000 view gets radius 400
        // centred at (500, 1000).
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) * 0.4f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
