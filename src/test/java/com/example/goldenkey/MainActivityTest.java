/*
 * Starts MainActivity without extras and checks that the home screen fills from the backend:
 * country markers appear on the map and the types list reaches seven rows, one of them Flat. The
 * marker counter is also used by other tests.
 */
package com.example.goldenkey;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.activities.MainActivity;
import com.google.android.gms.maps.MapView;

import java.util.ArrayList;

import org.junit.Test;

public class MainActivityTest extends AppTest {
    /** Markers on the home map: each marker view is described as "marker:" + its tag. */
    static int markers(MainActivity activity) {
        MapView map = activity.findViewById(R.id.mapView);
        ArrayList<View> found = new ArrayList<>();
        // Content-description matching is by case-insensitive substring, so every marker whose
        // description begins with "marker:" is counted.
        map.findViewsWithText(found, "marker:", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.size();
    }

    @Test
    public void startShowsTypesAndCountriesFromTheBackend() {
        MainActivity activity = startMain(new Intent());
        waitUntil("country markers", () -> markers(activity) > 0);
        RecyclerView types = activity.findViewById(R.id.recycler);
        waitUntil("types", () -> types.getAdapter() != null && types.getAdapter().getItemCount() == 7);
        assertTrue(texts(types).contains("Flat"));
    }
}
