/*
 * Wraps an Android View as a Target, giving its center point and bounding rectangle in window
 * coordinates, both read fresh from the view on each call.
 */
package com.velsadex.showcase.target;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public class ViewTarget implements Target {

    private final View mView;

    public ViewTarget(View view) {
        this.mView = view;
    }

    public ViewTarget(int viewId, Activity activity) {
        // The view is looked up once, here.
        this.mView = activity.findViewById(viewId);
    }

    @Override
    public Point getPoint() {
        int[] location = new int[2];
        this.mView.getLocationInWindow(location);
        // A view at window (100, 200) that is 50 wide gives x = 125.
        int x = location[0] + (this.mView.getWidth() / 2);
        int y = location[1] + (this.mView.getHeight() / 2);
        return new Point(x, y);
    }

    @Override
    public Rect getBounds() {
        int[] location = new int[2];
        this.mView.getLocationInWindow(location);
        // Uses measured size, while getPoint uses laid-out width and height.
        return new Rect(location[0], location[1], location[0] + this.mView.getMeasuredWidth(), location[1] + this.mView.getMeasuredHeight());
    }
}
