/*
 * Drives the map's touch layer with synthetic MotionEvents and checks what it writes into the
 * shared MapTransform. One finger pans at 1.5 times the finger's move. Two fingers zoom in steps
 * clamped to 0.8 to 4. Lifting a finger resets the gesture state. Each test starts from a freshly
 * launched app on the map screen.
 */
package com.WelnoVex.phasmophobiaevidencepicker.activities.fragments.investigation.mapsmenu.mapdisplay.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;

import com.WelnoVex.phasmophobiaevidencepicker.R;
import com.WelnoVex.phasmophobiaevidencepicker.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mapstate.MapTransform;

@RunWith(RobolectricTestRunner.class)
public class InteractiveMapControlViewTest {
    private InteractiveMapControlView control;
    private MapTransform mapState;
    /**
     * Id of the first pointer in each event; the others follow it.
     */
    private int firstId = 0;

    @Before
    public void startOnTheMap() throws Exception {
        Screens app = new Screens();
        control = app.activity.findViewById(R.id.interactiveMapControlView);
        // Read from the display view, which shares this instance with the control view, so it
        // shows what the control view wrote.
        mapState = app.map().mapState;
    }

    /**
     * Sends one event; xy holds x and y of the first pointer, then of the second if it is down.
     */
    private void touch(int action, float... xy) {
        // Two floats per pointer, so half the array length is the pointer count.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = firstId + i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Times, meta and button states, device, edge flags, source and flags are all zero; x and
        // y precision are 1.
        MotionEvent event = MotionEvent.obtain(0, 0, action, count, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
        control.dispatchTouchEvent(event);
        // Returns the event to the pool once dispatched.
        event.recycle();
    }

    @Test
    public void oneFingerDragsTheMapByOneAndAHalfTimesItsMove() {
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        // The first move after a down only records the position, so the offset stays 0.
        touch(MotionEvent.ACTION_MOVE, 100, 100);
        assertEquals(0, mapState.offsetX, 0);

        // A move of (10, 20) shifts the offsets by 1.5 times that, to 15 and 30.
        touch(MotionEvent.ACTION_MOVE, 110, 120);
        assertEquals(15, mapState.offsetX, 0.001);
        assertEquals(30, mapState.offsetY, 0.001);
        // Every event copies the display view's size into the transform.
        assertEquals(control.mapView.getWidth(), mapState.viewWidth);
        assertEquals(control.mapView.getHeight(), mapState.viewHeight);

        // A lift ends the drag: the next touch starts from its own position without a jump.
        touch(MotionEvent.ACTION_UP, 110, 120);
        assertNull(control.dragCursor);
        // Had the old drag survived, moving from 110,120 to 300,300 would have jumped the offsets;
        // they stay at 15.
        touch(MotionEvent.ACTION_DOWN, 300, 300);
        touch(MotionEvent.ACTION_MOVE, 300, 300);
        assertEquals(15, mapState.offsetX, 0.001);
    }

    @Test
    public void twoFingersZoomInStepsWithinTheClamp() {
        // The pointer index sits in the action's upper bits, marking the finger at index 1 as the
        // one going down or up.
        int pointer1Down = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        int pointer1Up = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        mapState.scale = 1f;
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(pointer1Down, 100, 100, 200, 100);
        // The first two-finger move only takes the fingers' distance.
        touch(MotionEvent.ACTION_MOVE, 100, 100, 200, 100);
        assertEquals(1f, mapState.scale, 0.0001);

        // Distance 100 grows to 102, a change of 2, below the threshold.
        touch(MotionEvent.ACTION_MOVE, 100, 100, 202, 100);
        assertEquals("2 px or less is ignored", 1f, mapState.scale, 0.0001);
        // Distance 100 grows to 160, 60 percent, yet scale only goes from 1 to 1.04, so the zoom
        // does not follow the distance ratio.
        touch(MotionEvent.ACTION_MOVE, 100, 100, 260, 100);
        assertEquals(1.04f, mapState.scale, 0.0001);
        // Back to distance 100, and one step down returns the scale to 1.
        touch(MotionEvent.ACTION_MOVE, 100, 100, 200, 100);
        assertEquals(1f, mapState.scale, 0.0001);

        mapState.scale = 3.98f;
        // From 3.98 a step up would pass 4, so it stops at 4.
        touch(MotionEvent.ACTION_MOVE, 100, 100, 300, 100);
        assertEquals(4f, mapState.scale, 0);
        mapState.scale = 0.81f;
        // From 0.81 a step down would fall under 0.8, so it stops at 0.8.
        touch(MotionEvent.ACTION_MOVE, 100, 100, 150, 100);
        assertEquals(0.8f, mapState.scale, 0);

        // A lift ends the pinch.
        touch(pointer1Up, 100, 100, 150, 100);
        assertEquals(0, control.pinchDistance, 0);
    }

    @Test
    public void fingersLeftAfterTheFirstLiftsStillDragAndZoom() {
        int pointer1Down = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(pointer1Down, 100, 100, 200, 100);
        // ACTION_POINTER_UP with no index shift lifts pointer index 0, the finger with id 0.
        touch(MotionEvent.ACTION_POINTER_UP, 100, 100, 200, 100);
        firstId = 1;
        // The first move with the remaining finger only sets the drag start; the next move of 10
        // gives 15.
        touch(MotionEvent.ACTION_MOVE, 200, 100);
        touch(MotionEvent.ACTION_MOVE, 210, 100);
        assertEquals(15, mapState.offsetX, 0.001);

        mapState.scale = 1f;
        // The new second finger gets id 2, since firstId is now 1.
        touch(pointer1Down, 210, 100, 300, 100);
        touch(MotionEvent.ACTION_MOVE, 210, 100, 300, 100);
        // Distance 90 grows to 190, giving again one zoom step from 1 to 1.04.
        touch(MotionEvent.ACTION_MOVE, 210, 100, 400, 100);
        assertEquals(1.04f, mapState.scale, 0.0001);
    }
}
