/*
 * Turns touches on this view into pan and zoom changes of a shared MapTransform, then has a
 * separate map view redraw. Finger positions are kept per pointer id and refreshed on every move.
 * One finger pans by the change since the last stored cursor, and two fingers step the scale when
 * their distance changes by more than 2 px. Drag and pinch both compare against the previous move,
 * so the first move of a gesture only seeds dragCursor or pinchDistance. Any lift or cancel clears
 * that history, and when mapView is set each event copies its size into the transform and
 * invalidates it.
 */
package com.WelnoVex.phasmophobiaevidencepicker.activities.fragments.investigation.mapsmenu.mapdisplay.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import mapstate.MapTransform;

@SuppressWarnings("deprecation")
public class InteractiveMapControlView extends View
{
    /**
     * Finger motion is scaled by 1.5 before it changes the offset, so a 10 px move shifts the
     * offset by 15.
     */
    private static final float DRAG_SPEED = 1.5f;
    /**
     * Each qualifying pinch move changes scale by 0.02 times this, a fixed step of 0.04 however
     * much the finger distance changed.
     */
    private static final float ZOOM_MULTIPLIER = 2f;
    /**
     * Bounds applied to scale after each pinch step; 3.98 plus 0.04 gives 4.02, which is cut back
     * to 4.
     */
    private static final float ZOOM_CLAMP_MIN = 0.8f;
    private static final float ZOOM_CLAMP_MAX = 4f;

    public MapTransform mapState = null;

    /**
     * Keyed by pointer id rather than index, since indices shift when another finger lifts;
     * entries are added on down and removed on up.
     */
    public SparseArray<PointF> pointers = new SparseArray<>();

    public InteractiveMapControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // ================================================================
    // EVENT HANDLER
    // ================================================================

    //Reflects zooming and dragging
    public double pinchDistance = 0;
    /**
     * Last single-finger position, truncated to whole pixels; null makes the next one-finger move
     * record the position without panning.
     */
    public Point dragCursor = null;

    /**
     * Its width and height are copied into mapState, and it is invalidated after every event
     * handled here.
     */
    public View mapView = null;

    /**
     * Returns true for every event so this view keeps receiving the rest of the gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        boolean refreshMap = false;
        // The action index only names the acting pointer for down and up actions; the move branch
        // walks all pointers instead.
        int pointerIndex = event.getActionIndex();
        int pointerId = event.getPointerId(pointerIndex);
        int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                refreshMap = true;

                PointF f = new PointF();
                f.x = event.getX(pointerIndex);
                f.y = event.getY(pointerIndex);
                if (pointers != null) {
                    pointers.put(pointerId, f);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: { // a pointer was moved
                // One move event carries every pointer; stored points are updated in place by id,
                // and ids never seen on down are skipped.
                for (int size = event.getPointerCount(), i = 0; i < size; i++) {
                    PointF point = pointers != null ? pointers.get(event.getPointerId(i)) : null;
                    if (point != null) {
                        point.x = event.getX(i);
                        point.y = event.getY(i);
                    }
                }

                // drag the map with a single touch
                if (event.getPointerCount() == 1) {
                    // Trace: with dragCursor at (100,100) and the finger now at (90,100), deltaX
                    // is 10, so offsetX drops by 15 and the map follows the finger left.
                    refreshMap = true;
                    PointF point = pointers.get(event.getPointerId(0));

                    if (point != null && dragCursor != null) {
                        // calculate drag distance
                        double deltaX = dragCursor.x - point.x;
                        double deltaY = dragCursor.y - point.y;

                        if (mapState != null) {
                            mapState.offsetX -= deltaX * DRAG_SPEED;
                            mapState.offsetY -= deltaY * DRAG_SPEED;
                            mapState.update();
                        }
                    }

                    if (point != null)
                        dragCursor = new Point((int) point.x, (int) point.y);
                }

                //Pinch motion with two fingers down
                else if (event.getPointerCount() == 2)
                {
                    refreshMap = true;
                    PointF pointOne = pointers.get(event.getPointerId(0));
                    PointF pointTwo = pointers.get(event.getPointerId(1));

                    if (pointOne != null && pointTwo != null) {
                        double dist = Math.sqrt(Math.pow(pointTwo.x - pointOne.x, 2) + Math.pow(pointTwo.y - pointOne.y, 2));

                        //Calculate diff
                        double distDiff = pinchDistance == 0 ? 0 : dist - pinchDistance;
                        // pinchDistance is 0 after any lift. So the first two-finger move only
                        // stores the distance and does not zoom.
                        pinchDistance = dist;

                        // Trace: at scale 1.0, a distance going from 150 to 160 gives distDiff 10,
                        // so scale becomes 1.04; a change of 2 px or less leaves scale as is.
                        if (Math.abs(distDiff) > 2) {
                            int direction = distDiff < 0 ? -1 : 1;

                            if (mapState != null) {
                                mapState.scale = (float) (mapState.scale + 0.02 * direction * ZOOM_MULTIPLIER);
                                if (mapState.scale < ZOOM_CLAMP_MIN)
                                    mapState.scale = ZOOM_CLAMP_MIN;
                                else if (mapState.scale > ZOOM_CLAMP_MAX)
                                    mapState.scale = ZOOM_CLAMP_MAX;

                                mapState.update();
                            }
                        }
                    }
                }
                break;
            }
            // Lifting any one finger, even during a pinch, resets both histories, so the remaining
            // finger's next move only reseeds dragCursor.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL: {
                refreshMap = true;
                if (pointers != null) {
                    pointers.remove(pointerId);
                }
                pinchDistance = 0;
                dragCursor = null;
                break;
            }
            // Other actions still refresh the map view.
            default:
                refreshMap = true;
                break;
        }

        // Refresh the map view
        if (refreshMap && mapView != null) {
            // The size is refreshed before invalidate so the transform matches the map view's
            // current dimensions at the next draw.
            mapState.viewWidth = mapView.getWidth();
            mapState.viewHeight = mapView.getHeight();

            mapView.invalidate();

        }

        // Consume the event
        return true;

    }

}
