// Stand-in for PageIndicatorView (com.rd.PageIndicatorView), which no registry serves here: a row
// of dots, one per page (setCount), the selected page's dot (setSelection) drawn larger and darker.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dot and gap sizes are fixed at 8 and 6 dp, and setCount pulls the selection back into range.
 * Unlike the library view, this stub reads no XML attributes and does not animate a change of
 * selection.
 */
public class PageIndicatorView extends View {

    private static final int DOT_DP = 8;
    private static final int GAP_DP = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (selection >= this.count) {
            selection = Math.max(0, this.count - 1);
        }
        requestLayout();
        invalidate();
    }

    /** Selects a page; a position outside 0..count-1 is ignored. */
    public void setSelection(int position) {
        if (position >= 0 && position < count && position != selection) {
            selection = position;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = Math.round(DOT_DP * density);
        int gap = Math.round(GAP_DP * density);
        int width = getPaddingLeft() + getPaddingRight() + (count == 0 ? 0 : count * dot + (count - 1) * gap);
        int height = getPaddingTop() + getPaddingBottom() + dot;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dot = DOT_DP * density;
        float gap = GAP_DP * density;
        float cy = getPaddingTop() + dot / 2;
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + i * (dot + gap) + dot / 2;
            boolean selected = i == selection;
            paint.setColor(selected ? Color.rgb(0x1E, 0x4B, 0x8F) : Color.rgb(0xC4, 0xC4, 0xC4));
            canvas.drawCircle(cx, cy, selected ? dot / 2 : dot / 2.6f, paint);
        }
    }
}
