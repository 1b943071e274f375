package br.com.norbeno.norbeno.modules.consulta.view.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The layer drawn over the camera picture (activity_camera); it holds no marks of its own.
 */
public class GraphicOverlay extends View {

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
