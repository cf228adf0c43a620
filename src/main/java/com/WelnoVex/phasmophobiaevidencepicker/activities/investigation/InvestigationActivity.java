/*
 * Single entry activity: it only sets its layout, whose navigation host runs the investigation
 * graph starting on the map.
 */
package com.WelnoVex.phasmophobiaevidencepicker.activities.investigation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.WelnoVex.phasmophobiaevidencepicker.R;

/**
 * Start screen. Its layout hosts the investigation navigation graph, which starts on the map.
 */
public class InvestigationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All screen content comes from fragments inside this layout.
        setContentView(R.layout.activity_investigation);
    }
}
