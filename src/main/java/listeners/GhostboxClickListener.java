/*
 * Sends a click on the ghost box row along the utilities-to-ghostbox navigation action.
 */
package listeners;

import android.view.View;

import androidx.navigation.Navigation;

import com.WelnoVex.phasmophobiaevidencepicker.R;

/**
 * Utilities menu row: opens the ghost box.
 */
public final class GhostboxClickListener implements View.OnClickListener {
    /**
     * Stateless, so one shared instance works for any view it is attached to.
     */
    public static final GhostboxClickListener INSTANCE = new GhostboxClickListener();

    @Override
    public void onClick(final View v) {
        Navigation.findNavController(v).navigate(R.id.action_utilities_to_ghostbox);
    }
}
