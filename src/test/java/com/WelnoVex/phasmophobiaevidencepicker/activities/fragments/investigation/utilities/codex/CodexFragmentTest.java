/*
 * Opens the codex through the utilities menu, then checks each of the nine rows: the destination
 * it reaches, that the page shows the row's own text, and that back returns to the codex.
 */
package com.WelnoVex.phasmophobiaevidencepicker.activities.fragments.investigation.utilities.codex;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.WelnoVex.phasmophobiaevidencepicker.R;
import com.WelnoVex.phasmophobiaevidencepicker.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodexFragmentTest {
    @Test
    public void eachRowOpensItsPageAndBackReturnsToTheCodex() throws Exception {
        Screens app = new Screens();
        app.click(R.id.button_utilities);
        app.click(R.id.constraintLayout_codex);
        assertEquals(R.id.codexFragment, app.at());

        int[][] rows = {
                {R.id.codex_difficulties, R.id.codexDifficultiesFragment},
                {R.id.codex_evidence, R.id.codexEvidenceFragment},
                {R.id.codex_ghostevents, R.id.codexGhostEventsFragment},
                {R.id.codex_ghosts, R.id.codexGhostsFragment},
                {R.id.codex_mapinfo, R.id.codexMapInfoFragment},
                {R.id.codex_posessions, R.id.codexPosessionsFragment},
                {R.id.codex_sanityinfo, R.id.codexSanityInfo},
                {R.id.codex_toolsalternatives, R.id.codexToolsAlternatives},
                {R.id.codex_toolsprimary, R.id.codexToolsPrimary},
        };
        for (int[] row : rows) {
            // Read before clicking, while the codex's views are still in the activity.
            CharSequence name = ((TextView) app.activity.findViewById(row[0])).getText();
            app.click(row[0]);
            assertEquals(row[1], app.at());
            // Each page's root view must be a TextView, or the cast throws; its text must match
            // the row's.
            assertEquals(name, ((TextView) app.shown().requireView()).getText());
            app.back();
            assertEquals(R.id.codexFragment, app.at());
        }
    }
}
