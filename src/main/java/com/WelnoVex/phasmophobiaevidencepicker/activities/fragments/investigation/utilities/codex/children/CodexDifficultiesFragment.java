/*
 * Shows the codex page in fragment_utilities_codex_aboutdifficulties and makes system back pop the
 * navigation back stack while this fragment is active.
 */
package com.WelnoVex.phasmophobiaevidencepicker.activities.fragments.investigation.utilities.codex.children;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.WelnoVex.phasmophobiaevidencepicker.R;

public class CodexDifficultiesFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {

        // attachToRoot is false since the fragment host attaches the view.
        return inflater.inflate(R.layout.fragment_utilities_codex_aboutdifficulties, container,
                false);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onViewCreated(final @NonNull View view,
                              final Bundle savedInstanceState) {
        // Skipped when getActivity() returns null. The callback starts enabled and resolves the
        // NavController from this fragment's view when back is pressed.
        if (getActivity() != null) {
            // Registering with this as LifecycleOwner limits the callback to while the fragment is
            // started and removes it on destroy.
            getActivity().getOnBackPressedDispatcher().addCallback(this,
                    new OnBackPressedCallback(true) {
                        @Override
                        public void handleOnBackPressed() {
                            // popBackStack returns false when nothing can be popped; the result is
                            // ignored, and the enabled callback still stops the default back
                            // action.
                            Navigation.findNavController(view).popBackStack();
                        }
                    });
        }
    }


}
