/*
 * A Runnable posted to the UI thread to redraw the map view while images arrive.
 */
package maptasks;

import android.view.View;

/**
 * Posted to the UI thread while the map loads: redraws the map view. kind tells the posts apart:
 * 0 after each decoded image, 2 after each tile group, 1 once all are loaded.
 */
public class MapRefreshTask implements Runnable {
    private final View mapView;

    public MapRefreshTask(View mapView, int kind) {
        this.mapView = mapView;
    }

    @Override
    public void run() {
        // invalidate only marks the view dirty; the draw happens in a later frame.
        mapView.invalidate();
    }
}
