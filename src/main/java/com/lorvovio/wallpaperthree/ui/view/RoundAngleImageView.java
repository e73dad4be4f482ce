/*
 * Clips the image to a rounded rectangle the size of the view, using an outline provider with
 * clip-to-outline.
 */
package com.lorvovio.wallpaperthree.ui.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to rounded corners.
 */
public class RoundAngleImageView extends AppCompatImageView {

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 10 dp to pixels; at density 2 (xhdpi) the radius is 20 px.
        float radius = 10 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the current size on each call, so the rounding follows resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
