/*
 * Starts the app the same way the tests do, renders the whole window into a bitmap and saves it as
 * PNG. Then it walks the view tree, printing the visible texts.
 */
package com.WelnoVex.phasmophobiaevidencepicker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Start command, not a test (left out of the default test run): starts the app in Robolectric,
 * waits for the map, writes the window to target/start.png and prints the texts on screen.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        View window = new Screens().activity.getWindow().getDecorView();
        // Sized to the decor view after layout; ARGB_8888 keeps full colour.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 does not change its output.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/start.png. Texts on screen:");
        printTexts(window);
    }

    private static void printTexts(View view) {
        // isShown also checks every ancestor's visibility, so texts in hidden containers are
        // skipped; Buttons extend TextView and print as well.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            // Depth first, so texts print in view-tree order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
