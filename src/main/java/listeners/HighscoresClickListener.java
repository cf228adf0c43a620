/*
 * Sends a click on the highscores row along the utilities-to-highscores navigation action.
 */
package listeners;

import android.view.View;

import androidx.navigation.Navigation;

import com.WelnoVex.phasmophobiaevidencepicker.R;

/**
 * Utilities menu row: opens the highscores.
 */
public final class HighscoresClickListener implements View.OnClickListener {
    /**
     * Stateless; the nav controller is looked up from the clicked view each time.
     */
    public static final HighscoresClickListener INSTANCE = new HighscoresClickListener();

    @Override
    public void onClick(final View v) {
        Navigation.findNavController(v).navigate(R.id.action_utilities_to_highscores);
    }
}
