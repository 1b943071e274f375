/*
 * A card view that animates its own height. expand grows the card from its current height to the
 * height it measures at its current width with no height limit. collapse shrinks it from its last
 * measured height to a given height. Both set the layout params height on every frame and request
 * a layout. The duration in milliseconds equals the distance in pixels.
 */
package br.com.norbeno.norbeno.core.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class CustomCardView extends CardView {

    public CustomCardView(@NonNull Context context) {
        super(context);
    }

    public CustomCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void expand() {
        final int initialHeight = this.getHeight();
        // The width is fixed at the current width and the height is unconstrained, so
        // getMeasuredHeight gives the full content height.
        this.measure(MeasureSpec.makeMeasureSpec(this.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // For example, a card 120 px tall whose content measures 400 px gets a distance of 280.
        final int distanceToExpand = this.getMeasuredHeight() - initialHeight;

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // In that example, at interpolatedTime 0.5 the height is 120 + 140 = 260.
                CustomCardView.this.getLayoutParams().height = (int) (initialHeight + (distanceToExpand * interpolatedTime));
                CustomCardView.this.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 280 px takes 280 ms. A card already at full height gets zero distance and zero duration.
        a.setDuration(distanceToExpand);
        this.startAnimation(a);
    }

    public void collapse(final int collapsedHeight) {
        // This starts from the height of the last measure pass, not from getHeight.
        final int initialHeight = this.getMeasuredHeight();
        final int distanceToCollapse =  initialHeight - collapsedHeight;

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                Log.i("Constraints","Collapse | InterpolatedTime = "+interpolatedTime);
                // For example, going from 400 down to 120: at interpolatedTime 0.25 the height is
                // 400 - 70 = 330.
                CustomCardView.this.getLayoutParams().height = (int) (initialHeight - (distanceToCollapse * interpolatedTime));
                CustomCardView.this.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(distanceToCollapse);
        this.startAnimation(a);
    }
}
