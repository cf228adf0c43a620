/*
 * Sends a click on the pet help row along the utilities-to-pethelp navigation action.
 */
package listeners;

import android.view.View;

import androidx.navigation.Navigation;

import com.WelnoVex.phasmophobiaevidencepicker.R;

/**
 * Utilities menu row: opens pet help.
 */
public final class PetHelpClickListener implements View.OnClickListener {
    /**
     * Holds no state, so this one instance serves every view it is set on.
     */
    public static final PetHelpClickListener INSTANCE = new PetHelpClickListener();

    @Override
    public void onClick(final View v) {
        Navigation.findNavController(v).navigate(R.id.action_utilities_to_pethelp);
    }
}
