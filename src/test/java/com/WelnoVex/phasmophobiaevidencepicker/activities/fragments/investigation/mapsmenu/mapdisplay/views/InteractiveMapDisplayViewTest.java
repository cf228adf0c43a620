/*
 * Checks the map view on real rendered pixels. Every floor must decode with its layers drawn over
 * the base. The start floor must be fitted and centred on first draw, and drags past the edge must
 * be pulled back. Leaving the screen must recycle the bitmaps. The checks take each floor image as
 * 200 by 150 pixels.
 */
package com.WelnoVex.phasmophobiaevidencepicker.activities.fragments.investigation.mapsmenu.mapdisplay.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.WelnoVex.phasmophobiaevidencepicker.R;
import com.WelnoVex.phasmophobiaevidencepicker.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

import mapdata.MapData;
import mapstate.MapTransform;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InteractiveMapDisplayViewTest {
    private static final int GREEN = 0xFF4CAF50;
    private static final int RED = 0xFFF44336;
    private static final int BLUE = 0xFF3F51B5;

    private static Bitmap draw(InteractiveMapDisplayView map) {
        // Renders into an offscreen bitmap of the view's size; drawing runs the view's fit, as
        // needsFit turning false afterwards shows.
        Bitmap screen = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
        map.draw(new Canvas(screen));
        return screen;
    }

    @Test
    public void loadsEveryFloorLayeredAndDrawsTheStartFloorFittedAndCentred() throws Exception {
        InteractiveMapDisplayView map = new Screens().map();
        assertEquals(2, map.tileBitmaps.size());
        Bitmap start = map.tileBitmaps.get(1);
        // (5,5) shows the base only, while (100,75), the middle, is covered by the layer.
        assertEquals(GREEN, start.getPixel(5, 5));
        assertEquals("the layer is drawn over the base", RED, start.getPixel(100, 75));
        assertEquals(BLUE, map.tileBitmaps.get(0).getPixel(100, 75));

        Bitmap screen = draw(map);
        int w = map.getWidth(), h = map.getHeight();
        assertFalse(map.mapState.needsFit);
        // The fit takes the smaller of the width and height ratios, so the whole floor shows.
        assertEquals(Math.min(w / 200f, h / 150f), map.mapState.scale, 0.0001);
        // The map's centre (100,75) lands at the view's centre.
        assertEquals(RED, screen.getPixel(w / 2, h / 2));
        // x = 1 lies outside the fitted map, so the background shows.
        assertEquals(Color.WHITE, screen.getPixel(1, h / 2));
    }

    @Test
    public void loadsEveryFloorWhateverTheStartFloor() throws Exception {
        Screens app = new Screens();
        // Built with a null AttributeSet outside any layout; setMapImages then runs on the test
        // thread, so the bitmaps are ready when it returns.
        InteractiveMapDisplayView map = new InteractiveMapDisplayView(app.activity, null);
        ArrayList<ArrayList<Integer>> floors = new ArrayList<>();
        for (int id : new int[]{R.drawable.map_floor0, R.drawable.map_floor1, R.drawable.map_floor1_layer})
            floors.add(new ArrayList<>(Arrays.asList(id)));
        map.mapState = new MapTransform();
        map.mapState.tiles = floors;
        // Start floor 2 is the last floor; the asserts show the floors before it are loaded too.
        map.setMapData(new MapData(floors, 2));
        map.setMapImages(app.activity);
        assertEquals(BLUE, map.tileBitmaps.get(0).getPixel(100, 75));
        assertEquals(GREEN, map.tileBitmaps.get(1).getPixel(100, 75));
        assertEquals(RED, map.tileBitmaps.get(2).getPixel(100, 75));
    }

    @Test
    public void keepsAFifthOfTheViewCoveredWhenDraggedOff() throws Exception {
        InteractiveMapDisplayView map = new Screens().map();
        MapTransform mapState = map.mapState;
        draw(map);
        int w = map.getWidth();

        // Ten view widths to the right, far past any allowed position.
        mapState.offsetX = 10 * w;
        draw(map);
        draw(map);
        float[] values = new float[9];
        // values[2] is the matrix's x translation, the map's left edge on screen.
        mapState.matrix.getValues(values);
        // A left edge at most 0.8 of the width from the left keeps at least a fifth of the view
        // showing map.
        assertTrue("left edge " + values[2], values[2] <= w * 0.8f);

        mapState.offsetX = -10 * w;
        draw(map);
        draw(map);
        mapState.matrix.getValues(values);
        // The right edge is the left edge plus the scaled 200-pixel width.
        assertTrue("right edge " + values[2], values[2] + 200 * mapState.scale >= w * 0.2f);
    }

    @Test
    public void leavingTheMapRecyclesItsBitmaps() throws Exception {
        Screens app = new Screens();
        InteractiveMapDisplayView map = app.map();
        // Navigating away destroys the map view, but the earlier reference still holds its bitmap
        // list.
        app.click(R.id.button_utilities);
        for (Bitmap bitmap : map.tileBitmaps) {
            assertTrue(bitmap.isRecycled());
        }
    }
}
