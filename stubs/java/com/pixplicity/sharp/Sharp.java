package com.pixplicity.sharp;

import android.content.res.Resources;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

/**
 * Stand-in for the Sharp SVG library (not served by any registry here): only the calls the
 * project makes, loadResource(...).into(view), with the SVG parsing handed to androidsvg.
 */
public class Sharp {
    private final SVG mSvg;

    private Sharp(SVG svg) {
        mSvg = svg;
    }

    public static Sharp loadResource(Resources resources, int resId) {
        try {
            return new Sharp(SVG.getFromResource(resources, resId));
        } catch (SVGParseException e) {
            throw new IllegalArgumentException("Not an SVG resource: " + resId, e);
        }
    }

    /** Shows the picture in an ImageView, or as the background of any other view. */
    public void into(View view) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        PictureDrawable drawable = new PictureDrawable(mSvg.renderToPicture());
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }
}
