// Stand-in for the Google Maps SDK class com.google.android.gms.maps.model.Marker.
package com.google.android.gms.maps.model;

import android.view.View;
import android.widget.ImageView;

/**
 * A marker is shown by the given view, which carries its icon. The view's content description is
 * "marker:" + the marker's tag, so a test can find it with findViewsWithText.
 */
public final class Marker {

    private final LatLng position;
    private final ImageView view;
    private Object tag;

    public Marker(MarkerOptions options, ImageView view) {
        this.position = options.getPosition();
        this.view = view;
        if (options.getIcon() != null) {
            view.setImageBitmap(options.getIcon().bitmap);
        }
        view.setTag(this);
        view.setContentDescription("marker:" + null);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setTag(Object tag) {
        this.tag = tag;
        view.setContentDescription("marker:" + tag);
    }

    public Object getTag() {
        return tag;
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
