/*
 * Walks the utilities menu. Each row must open its tool, and back must return to the menu. Both
 * the prev button and system back must return from the menu to the map.
 */
package com.WelnoVex.phasmophobiaevidencepicker.activities.fragments.investigation.utilities;

import static org.junit.Assert.assertEquals;

import com.WelnoVex.phasmophobiaevidencepicker.R;
import com.WelnoVex.phasmophobiaevidencepicker.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesFragmentTest {
    @Test
    public void rowsOpenTheirToolsAndPrevAndBackReturnToTheMap() throws Exception {
        Screens app = new Screens();
        app.click(R.id.button_utilities);
        assertEquals(R.id.utilitiesFragment, app.at());

        // The row's view id, then the destination it must reach.
        int[][] rows = {
                {R.id.constraint_ghostbox, R.id.ghostboxFragment},
                {R.id.constraintLayout_codex, R.id.codexFragment},
                {R.id.constraintLayout_pethelp, R.id.petHelpFragment},
                {R.id.constraintLayout_highscores, R.id.highscoresFragment},
        };
        for (int[] row : rows) {
            app.click(row[0]);
            assertEquals(row[1], app.at());
            // Goes through the activity's back dispatcher, like the system back button.
            app.back();
            assertEquals(R.id.utilitiesFragment, app.at());
        }

        app.click(R.id.button_prev);
        assertEquals(R.id.mapDisplayFragment, app.at());

        app.click(R.id.button_utilities);
        // System back from the menu, as opposed to the prev button above.
        app.back();
        assertEquals(R.id.mapDisplayFragment, app.at());
    }
}
