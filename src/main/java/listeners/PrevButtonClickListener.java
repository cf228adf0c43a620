/*
 * Pops the back stack of the nav controller holding the clicked view, showing the screen below it.
 */
package listeners;

import android.view.View;

import androidx.navigation.Navigation;

/**
 * Prev button: returns to the previous screen.
 */
public final class PrevButtonClickListener implements View.OnClickListener {
    /**
     * Stateless, so one instance is shared.
     */
    public static final PrevButtonClickListener INSTANCE = new PrevButtonClickListener();

    @Override
    public void onClick(final View v) {
        Navigation.findNavController(v).popBackStack();
    }
}
