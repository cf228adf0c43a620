/*
 * Builds the map screen. Two floors of drawable ids become both the shared pan-and-zoom state and
 * the map data. The control view gets that same state and a handle on the display view. The images
 * decode on a separate thread, so the UI thread is not held up. The display view is kept in a
 * field so its bitmaps can be recycled when the view is torn down on leaving the screen.
 */
package com.WelnoVex.phasmophobiaevidencepicker.activities.fragments.investigation.mapsmenu.mapdisplay;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.WelnoVex.phasmophobiaevidencepicker.R;
import com.WelnoVex.phasmophobiaevidencepicker.activities.fragments.investigation.mapsmenu.mapdisplay.views.InteractiveMapControlView;
import com.WelnoVex.phasmophobiaevidencepicker.activities.fragments.investigation.mapsmenu.mapdisplay.views.InteractiveMapDisplayView;

import java.util.ArrayList;
import java.util.Arrays;

import mapdata.MapData;
import mapstate.MapTransform;

/**
 * Map screen: the interactive map under its touch layer, and a button to the utilities menu.
 */
public class MapDisplayFragment extends Fragment {
    /**
     * Set in onViewCreated and read in onDestroyView, which the lifecycle calls later.
     */
    private InteractiveMapDisplayView mapDisplayView;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mapdisplay, container, false);
    }

    @Override
    public void onViewCreated(final @NonNull View view, final Bundle savedInstanceState) {
        // Two floors: floor 0 is one image, floor 1, the start floor, two layered images.
        ArrayList<ArrayList<Integer>> tileGroups = new ArrayList<>();
        tileGroups.add(new ArrayList<>(Arrays.asList(R.drawable.map_floor0)));
        tileGroups.add(new ArrayList<>(Arrays.asList(R.drawable.map_floor1, R.drawable.map_floor1_layer)));

        // One MapTransform instance goes to both views below, so a drag or pinch the control view
        // writes is what the display view draws with.
        MapTransform mapState = new MapTransform();
        // Per MapTransform, nothing is loaded while tiles is null, so this assignment must come
        // before the loader thread starts.
        mapState.tiles = tileGroups;

        final InteractiveMapDisplayView displayView = view.findViewById(R.id.interactiveMapDisplayView);
        displayView.mapState = mapState;
        // Start index 1 makes the two-layer floor the one loaded first and shown first.
        displayView.setMapData(new MapData(tileGroups, 1));
        mapDisplayView = displayView;

        InteractiveMapControlView controlView = view.findViewById(R.id.interactiveMapControlView);
        controlView.mapState = mapState;
        // The control view copies this view's size into the shared state on every touch event, as
        // its test checks.
        controlView.mapView = displayView;

        view.findViewById(R.id.button_utilities).setOnClickListener(
                v -> Navigation.findNavController(v).navigate(R.id.action_map_to_utilities));

        // requireActivity runs here on the UI thread while the fragment is attached; the loader
        // thread only gets the captured Activity.
        final Activity activity = requireActivity();
        // Decoding runs off the UI thread; the test harness waits for it to finish before leaving
        // this screen.
        new Thread(() -> displayView.setMapImages(activity)).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the decoded floor images as the view goes; coming back runs onViewCreated again,
        // which decodes them anew.
        mapDisplayView.recycleBitmaps();
    }
}
