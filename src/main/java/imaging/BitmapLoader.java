/*
 * Decodes drawable resources into mutable bitmaps and layers them. A loader tracks which image of
 * a group it has reached, and each decode either starts a group's bitmap or paints onto it.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.util.ArrayList;

/**
 * Decodes the images of one tile group, layering each onto the group's bitmap.
 */
public class BitmapLoader {
    /**
     * Minus one, so the first pre-increment of position gives index 0.
     */
    private static final int START_POSITION = -1;

    public ArrayList<Integer> indices = null;
    /**
     * Index into indices of the last image decoded. Callers pre-increment it.
     */
    public int position = START_POSITION;

    /**
     * Returns slot with image id drawn over it, or for an empty slot the image itself, mutable so
     * that the next layer can be drawn on it.
     */
    public Bitmap decode(Context context, Bitmap slot, int id) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Mutability is required: the next decode builds a Canvas on this bitmap, and a Canvas on
        // an immutable bitmap throws.
        options.inMutable = true;
        Bitmap image = BitmapFactory.decodeResource(context.getResources(), id, options);
        if (slot == null)
            return image;

        // Drawn unscaled at the origin, so each layer lines up with the base from its top-left
        // corner.
        new Canvas(slot).drawBitmap(image, 0, 0, null);
        // The layer's pixels now live in slot, so its own memory is freed at once.
        image.recycle();
        return slot;
    }

    public void reset() {
        position = START_POSITION;
    }

    public static boolean isUsable(Bitmap bitmap) {
        // A recycled bitmap can no longer be drawn, so null and recycled both count as unusable.
        return bitmap != null && !bitmap.isRecycled();
    }
}
