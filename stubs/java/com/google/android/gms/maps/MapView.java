package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Plain stand-in for the Google Maps SDK class of this name. The real SDK cannot run here: it is a
 * renderer that needs Google's servers. Nothing is fetched; this view draws a plain background and
 * each marker as a filled circle, placed by a simple equirectangular projection around the camera
 * target (256 pixels per 360 degrees at zoom 0, doubling with each zoom level).
 */
public class MapView extends FrameLayout {

    private static final int BACKGROUND = Color.rgb(0xD4, 0xE4, 0xEE);
    private static final int MARKER = Color.rgb(0xD3, 0x2F, 0x2F);

    private final GoogleMap mMap = new GoogleMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDestroyed;

    public MapView(Context context) {
        super(context);
        init();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        mPaint.setColor(MARKER);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void onCreate(Bundle savedInstanceState) {
        mDestroyed = false;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** Keeps nothing: the fragment places its markers and camera again once the map is ready. */
    public void onSaveInstanceState(Bundle outState) {
    }

    /** After this, pending getMapAsync callbacks are dropped. */
    public void onDestroy() {
        mDestroyed = true;
    }

    /** Hands the map to the callback later, on the main thread, unless the view is destroyed. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed) {
                    callback.onMapReady(mMap);
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND);
        CameraPosition camera = mMap.getCameraPosition();
        // Both axes use linear degrees, where the real map uses Mercator. At zoom 2 that is 256 ×
        // 4 / 360 ≈ 2.84 pixels per degree.
        double pixelsPerDegree = 256 * Math.pow(2, camera.zoom) / 360;
        float radius = 6 * getResources().getDisplayMetrics().density;
        float centreX = getWidth() / 2f;
        float centreY = getHeight() / 2f;
        for (Marker marker : mMap.markers()) {
            LatLng p = marker.getPosition();
            float x = (float) (centreX + (p.longitude - camera.target.longitude) * pixelsPerDegree);
            float y = (float) (centreY - (p.latitude - camera.target.latitude) * pixelsPerDegree);
            canvas.drawCircle(x, y, radius, mPaint);
        }
    }
}
