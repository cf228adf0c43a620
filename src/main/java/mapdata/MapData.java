/*
 * One map's floors, with the floor loaded first and the floor shown. The floor lists are kept as
 * passed in, not copied.
 */
package mapdata;

import java.util.ArrayList;

/**
 * One map: its floors as tile groups, each a list of drawable ids layered in order.
 */
public class MapData {
    public final ArrayList<ArrayList<Integer>> tileGroups;
    /**
     * The floor that is loaded first and shown at the start.
     */
    public final int startIndex;
    /**
     * The floor shown.
     */
    public int currentIndex;

    public MapData(ArrayList<ArrayList<Integer>> tileGroups, int startIndex) {
        this.tileGroups = tileGroups;
        this.startIndex = startIndex;
        // The shown floor starts out as the start floor.
        this.currentIndex = startIndex;
    }
}
