/*
 * Codex menu screen: a fixed table pairs each row's view with the navigation action to its page.
 * onViewCreated walks the table once to wire one click listener per row. Adding a page means
 * adding a pair here and the matching action in the navigation graph.
 */
package com.WelnoVex.phasmophobiaevidencepicker.activities.fragments.investigation.utilities.codex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.WelnoVex.phasmophobiaevidencepicker.R;

/**
 * Codex menu. Each of its nine rows opens one codex page.
 */
public class CodexFragment extends Fragment {
    /**
     * Each row's view id, then the action that opens its page.
     */
    private static final int[][] ROWS = {
            {R.id.codex_difficulties, R.id.action_codex_to_difficulties},
            {R.id.codex_evidence, R.id.action_codex_to_evidence},
            {R.id.codex_ghostevents, R.id.action_codex_to_ghostevents},
            {R.id.codex_ghosts, R.id.action_codex_to_ghosts},
            {R.id.codex_mapinfo, R.id.action_codex_to_mapinfo},
            {R.id.codex_posessions, R.id.action_codex_to_posessions},
            {R.id.codex_sanityinfo, R.id.action_codex_to_sanityinfo},
            {R.id.codex_toolsalternatives, R.id.action_codex_to_toolsalternatives},
            {R.id.codex_toolsprimary, R.id.action_codex_to_toolsprimary},
    };

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_utilities_codex, container, false);
    }

    @Override
    public void onViewCreated(final @NonNull View view, final Bundle savedInstanceState) {
        // Each lambda captures its own row array, since the enhanced-for variable is a fresh
        // effectively final local on each pass. So every row navigates by its own action.
        for (int[] row : ROWS) {
            // If the layout lacks a row id, findViewById returns null and this call throws.
            view.findViewById(row[0]).setOnClickListener(
                    v -> Navigation.findNavController(v).navigate(row[1]));
        }
    }
}
