/*
 * Shows the utilities menu. It inflates fragment_utilities, hands a back button and four menu
 * panels to shared listener instances, and registers a back-press callback that pops the
 * navigation back stack.
 */
package com.WelnoVex.phasmophobiaevidencepicker.activities.fragments.investigation.utilities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.WelnoVex.phasmophobiaevidencepicker.R;

import listeners.CodexClickListener;
import listeners.GhostboxClickListener;
import listeners.HighscoresClickListener;
import listeners.PetHelpClickListener;
import listeners.PrevButtonClickListener;

public class UtilitiesFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * attachToRoot is false because the fragment host adds the returned view itself.
     */
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_utilities, container,
                false);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onViewCreated(final @NonNull View view,
                              final Bundle savedInstanceState) {
        // Each id must exist in fragment_utilities; a missing one gives null, and the
        // setOnClickListener call below then throws.
        final AppCompatImageView button_prev = view.findViewById(R.id.button_prev);
        final ConstraintLayout constraintLayout_ghostbox = view.findViewById(R.id.constraint_ghostbox);
        final ConstraintLayout constraintLayout_codex = view.findViewById(R.id.constraintLayout_codex);
        final ConstraintLayout constraintLayout_pethelp = view.findViewById(R.id.constraintLayout_pethelp);
        final ConstraintLayout constraintLayout_highscores = view.findViewById(R.id.constraintLayout_highscores);

        // The listeners are shared INSTANCE objects, not created per view, so the same object
        // serves every time this fragment is shown.
        button_prev.setOnClickListener(PrevButtonClickListener.INSTANCE);
        constraintLayout_ghostbox.setOnClickListener(GhostboxClickListener.INSTANCE);
        constraintLayout_codex.setOnClickListener(CodexClickListener.INSTANCE);
        constraintLayout_pethelp.setOnClickListener(PetHelpClickListener.INSTANCE);
        constraintLayout_highscores.setOnClickListener(HighscoresClickListener.INSTANCE);

        // Back handling is skipped when getActivity() returns null. The callback is created enabled and
        // looks up the NavController from this view on each press.
        if (getActivity() != null) {
            // Passing this as the LifecycleOwner ties the callback to the fragment: it only runs
            // while the fragment is at least started, and it is removed when the fragment is
            // destroyed. While enabled and active it takes the place of the activity's default
            // back handling.
            getActivity().getOnBackPressedDispatcher().addCallback(this,
                    new OnBackPressedCallback(true) {
                        @Override
                        public void handleOnBackPressed() {
                            Navigation.findNavController(view).popBackStack();
                        }
                    });
        }
    }
}
