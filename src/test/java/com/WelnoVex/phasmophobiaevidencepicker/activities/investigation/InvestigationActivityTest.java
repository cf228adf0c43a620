/*
 * A launcher start must land on the map destination with the utilities button and the map view
 * showing.
 */
package com.WelnoVex.phasmophobiaevidencepicker.activities.investigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.WelnoVex.phasmophobiaevidencepicker.R;
import com.WelnoVex.phasmophobiaevidencepicker.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InvestigationActivityTest {
    @Test
    public void launcherStartsOnTheMapScreen() throws Exception {
        Screens app = new Screens();

        assertEquals(R.id.mapDisplayFragment, app.at());
        assertTrue(app.activity.findViewById(R.id.button_utilities).isShown());
        // getVisibility checks only the view's own flag, unlike isShown above, which also checks
        // its ancestors.
        assertEquals(View.VISIBLE, app.map().getVisibility());
    }
}
