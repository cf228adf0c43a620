/*
 * Draws the bitmap of the current tile group through a MapTransform matrix, keeps the image from
 * being dragged out of view, then strokes a white border. onDraw scales the image, centres it and
 * adds the offsets in image pixels. After building the matrix it pulls the offsets back so the
 * image stays within a 20% margin of the view edges. setMapImages fills tileBitmaps with one slot
 * per tile group, starting at mapData.startIndex, and posts MapRefreshTask objects to the UI
 * thread as decoding goes on. mapData must be set before loading, and recycleBitmaps frees the
 * decoded images.
 */
package com.WelnoVex.phasmophobiaevidencepicker.activities.fragments.investigation.mapsmenu.mapdisplay.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import imaging.BitmapLoader;
import mapdata.MapData;
import mapstate.MapTransform;
import maptasks.MapRefreshTask;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class InteractiveMapDisplayView extends View
{
    /**
     * Shared by every tile group; setMapImages points it at each group in turn, resets it between
     * groups and drops it at the end.
     */
    public BitmapLoader imageLoader = new BitmapLoader();
    public MapTransform mapState = null;
    public MapData mapData = null;
    /**
     * Built on the first draw from the size at that time and kept afterwards.
     */
    public Rect borderRect;

    /**
     * One slot per tile group, read at mapData.currentIndex; a slot stays null until its group is
     * decoded.
     */
    public final ArrayList<Bitmap> tileBitmaps = new ArrayList<>();


    public InteractiveMapDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        borderPaint.setColor(Color.LTGRAY); // Border color
        borderPaint.setStrokeWidth(5f); // Border width
        // The same paint is also passed to drawBitmap for the map image.
        borderPaint.setStyle(Paint.Style.STROKE); // Draw only the border
    }


    // ================================================================
    // RENDERING
    // ================================================================

    public final Paint borderPaint = new Paint();
    /**
     * Matrix order is scale about the origin, then translate, so the translation is in screen
     * pixels.
     */
    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        if (mapState != null)
        {
            mapState.update();
            // The map is skipped when currentIndex has no slot or its bitmap is not usable, but
            // the border is still drawn.
            if (tileBitmaps != null && mapData != null && mapData.currentIndex < tileBitmaps.size()) {
                // image bounds
                Bitmap bitmap = tileBitmaps.get(mapData.currentIndex);
                if (BitmapLoader.isUsable(bitmap)) {

                    float imgWidth = bitmap.getWidth();
                    float imgHeight = bitmap.getHeight();

                    float viewWidth = getWidth();
                    float viewHeight = getHeight();

                    // Fit zoom to view if required
                    if (mapState.needsFit) {
                        // Trace: a 1080x1920 view and a 2000x1000 image give min(0.54, 1.92) =
                        // 0.54, so the image spans the width. Clearing needsFit keeps later pinch
                        // zoom from being overwritten.
                        mapState.scale = Math.min(viewWidth / imgWidth, viewHeight / imgHeight);
                        mapState.needsFit = false;
                    }

                    // setScale replaces the whole matrix, so translations from earlier draws do
                    // not pile up.
                    mapState.matrix.setScale(mapState.scale, mapState.scale);

                    // Post Translation (Center)
                    mapState.matrix.postTranslate(
                            viewWidth / 2 - imgWidth / 2 * mapState.scale + mapState.offsetX * mapState.scale,
                            viewHeight / 2 - imgHeight / 2 * mapState.scale + mapState.offsetY * mapState.scale
                    );

                    // Values 2 and 5 are the translation, the screen left and top of the scaled
                    // image. Trace: a 1000 px view and a 2000 px image at scale 0.5 with offsetX
                    // 100 give 500 - 500 + 50 = 50.
                    float[] matrixValues = new float[9];
                    mapState.matrix.getValues(matrixValues);

                    // Clamp Image
                    var picWidth = imgWidth * mapState.scale;
                    // The clamps below only change the offsets; this frame's matrix is already
                    // set, so the corrected position shows on the next draw.
                    var picHeight = imgHeight * mapState.scale;
                    // For a 1000 px wide view the margin is 200. An image right edge at 150 shifts
                    // offsetX by +50 / scale, as offsets are multiplied by scale.
                    var marginX = viewWidth * 0.2f;
                    // Left and top clamps keep at least a margin's width of the image's far edge
                    // inside the view; right and bottom clamps stop its near edge passing the view
                    // size minus the margin.
                    var marginY = viewHeight * 0.2f;

                    // Clamp left
                    if (matrixValues[2] + picWidth < marginX)
                        mapState.offsetX -= (matrixValues[2] + picWidth - marginX) / mapState.scale;

                    // Clamp right
                    if (matrixValues[2] > viewWidth - marginX)
                        mapState.offsetX += (viewWidth - matrixValues[2] - marginX) / mapState.scale;

                    // Clamp Top
                    if (matrixValues[5] + picHeight < marginY)
                        mapState.offsetY -= (matrixValues[5] + picHeight - marginY) / mapState.scale;

                    // Clamp Bottom
                    if (matrixValues[5] > viewHeight - marginY)
                        mapState.offsetY += (viewHeight - matrixValues[5] - marginY) / mapState.scale;

                    //Render Map
                    canvas.drawBitmap(bitmap, mapState.matrix, borderPaint);
                }
            }
        }

        if (borderRect == null) {
            borderRect = new Rect(1, 1, getWidth() - 1, getHeight() - 1);
        }

        if (borderPaint != null) {
            // Reset before stroking so the border is drawn white and unfiltered.
            borderPaint.setColorFilter(null);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            if (borderRect != null)
                canvas.drawRect(borderRect, borderPaint);
        }
    }

    // ================================================================
    // IMAGE LOADING
    // ================================================================

    // Load the images of each tile group
    public void setMapImages(Activity activity)
    {
        if (mapState != null && mapState.tiles != null) {

            // Add an empty slot for each tile group
            for (int i = 0; i < mapData.tileGroups.size(); i++){
                // Slots are pre-filled so set(tileIndex) works even though groups are not loaded
                // in list order.
                tileBitmaps.add(null);
            }

            // Load each tile group
            for (int i = 0; i < mapData.tileGroups.size(); i++)
            {
                // Starts at startIndex so that group decodes first. Indices past the end wrap
                // around to 0.
                int tileIndex = (mapData.startIndex + i) % mapData.tileGroups.size();

                // Images belonging to this group
                ArrayList<Integer> tileImages = mapData.tileGroups.get(tileIndex);
                // Trace of the order: 4 groups with startIndex 2 load groups 2, 3, 0, 1.
                for (int j = 0; j < tileImages.size(); j++)
                {
                    imageLoader.indices = tileImages;
                    // Each pass pre-increments position, decodes the next image id together with
                    // the slot's current bitmap and stores the result back in the slot; the loop
                    // stops once position reaches the group's last index.
                    while (imageLoader.position < imageLoader.indices.size() - 1){
                        tileBitmaps.set(tileIndex, imageLoader.decode(getContext(), tileBitmaps.get(tileIndex),
                                imageLoader.indices.get(++imageLoader.position)));

                        // A MapRefreshTask with code 0 is posted to the UI thread after every
                        // decode.
                        activity.runOnUiThread(new MapRefreshTask(this, 0));
                    }
                }

                // The while loop reads position, so the next group depends on reset() restoring
                // it.
                imageLoader.reset();

                // Code 2 is posted after each group, and code 1 once after all groups.
                activity.runOnUiThread(new MapRefreshTask(this, 2));
            }

            activity.runOnUiThread(new MapRefreshTask(this, 1));
        }

        // Remove the image loader
        imageLoader = null;
    }

    /**
     * setMapImages reads tileGroups and startIndex from this, so it must be called first.
     */
    public void setMapData(MapData mapData) {
        this.mapData = mapData;
    }

    /**
     * Recycles every usable bitmap; the slots stay in the list.
     */
    public void recycleBitmaps() {
        if (tileBitmaps != null) {
            for (Bitmap b : tileBitmaps)
                if (BitmapLoader.isUsable(b))
                    b.recycle();
        }

        // Asks the VM to run garbage collection after recycling.
        System.gc();
    }
}
