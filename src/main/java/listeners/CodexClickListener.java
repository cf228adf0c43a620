/*
 * Sends a click on the codex row along the utilities-to-codex navigation action.
 */
package listeners;

import android.view.View;

import androidx.navigation.Navigation;

import com.WelnoVex.phasmophobiaevidencepicker.R;

/**
 * Utilities menu row: opens the codex menu.
 */
public final class CodexClickListener implements View.OnClickListener {
    /**
     * Holds no state, so this one instance serves every view it is set on.
     */
    public static final CodexClickListener INSTANCE = new CodexClickListener();

    @Override
    public void onClick(final View v) {
        Navigation.findNavController(v).navigate(R.id.action_utilities_to_codex);
    }
}
