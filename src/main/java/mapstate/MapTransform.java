/*
 * Plain mutable fields with no locking. After changing scale or offsets, update must be called,
 * because matrix does not follow them on its own.
 */
package mapstate;

import android.graphics.Matrix;

import java.util.ArrayList;

/**
 * Pan and zoom state of the map, shared by the control view (which changes it) and the display
 * view (which draws through it).
 */
public class MapTransform {
    public final Matrix matrix = new Matrix();
    public float scale = 1f;
    public float offsetX = 0;
    public float offsetY = 0;
    public int viewWidth = 0;
    public int viewHeight = 0;
    /**
     * True until the display view has fitted the scale to the view once.
     */
    public boolean needsFit = true;
    /**
     * The map's tile groups, set by the map screen. Nothing is loaded while this is null.
     */
    public ArrayList<ArrayList<Integer>> tiles = null;

    /**
     * Brings matrix in line with scale and offsets.
     */
    public void update() {
        matrix.setScale(scale, scale);
        // The translation is scaled too, so offsets are in unscaled map units: with scale 2 and
        // offsetX 10, map x 5 lands at (5 + 10) × 2 = 30.
        matrix.postTranslate(offsetX * scale, offsetY * scale);
    }
}
