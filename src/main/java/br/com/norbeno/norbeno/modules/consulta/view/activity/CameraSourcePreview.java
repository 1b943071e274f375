/*
 * Starts the preview only when two things are present, a camera from start and a surface from the
 * holder callbacks, whichever arrives first. stop drops the camera but leaves the surface flag
 * alone, since the callbacks keep that flag current.
 */
package br.com.norbeno.norbeno.modules.consulta.view.activity;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Shows the camera's live picture: a SurfaceView the opened camera previews into.
 */
public class CameraSourcePreview extends ViewGroup implements SurfaceHolder.Callback {

    private final SurfaceView surfaceView;
    private Camera camera;
    private boolean surfaceAvailable;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView);
    }

    /** Starts the preview of an opened camera (now, or as soon as the surface exists). */
    public void start(Camera camera) {
        this.camera = camera;
        startIfReady();
    }

    public void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera = null;
        }
    }

    /**
     * A preview failure is only logged, so the view stays blank instead of crashing the screen.
     */
    private void startIfReady() {
        if (camera != null && surfaceAvailable) {
            try {
                camera.setPreviewDisplay(surfaceView.getHolder());
                camera.startPreview();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceAvailable = true;
        startIfReady();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is kept when the surface goes away, so a later surfaceCreated restarts the
        // preview for the same camera.
        surfaceAvailable = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The single child SurfaceView is laid out to fill the whole view.
        surfaceView.layout(0, 0, right - left, bottom - top);
    }
}
