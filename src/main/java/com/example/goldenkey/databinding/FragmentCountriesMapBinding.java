/*
 * Binds the fragment_countries__map layout, rooted at a RelativeLayout, to ten typed views: a
 * Google Maps MapView, two RecyclerViews, a CardView, a search container and five ImageView
 * controls. inflate builds the tree and passes its top view to bind, which looks each view up in
 * field order and throws a NullPointerException naming the first one missing. When all are found,
 * the private constructor fills the final fields and getRoot returns the RelativeLayout.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;
import com.google.android.gms.maps.MapView;

public final class FragmentCountriesMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView country;

  @NonNull
  public final ImageView currentLocation;

  @NonNull
  public final ImageView filter;

  /**
   * Only the reference is held: a MapView needs its host to forward lifecycle calls such as
   * onCreate and onResume, and nothing in this class does so.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView propertyTypeRecycler;

  /**
   * Despite the Rel suffix this is a CardView, and bind casts it as one; propertyTypeRecycler is a
   * separate RecyclerView lookup.
   */
  @NonNull
  public final CardView propertyTypeRecyclerRel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView satellite;

  @NonNull
  public final ImageView search;

  @NonNull
  public final RelativeLayout searchRel;

  /**
   * Private; its ten view arguments arrive in bind's lookup order, each already checked to be
   * non-null.
   */
  private FragmentCountriesMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView country,
      @NonNull ImageView currentLocation, @NonNull ImageView filter, @NonNull MapView mapView,
      @NonNull RecyclerView propertyTypeRecycler, @NonNull CardView propertyTypeRecyclerRel,
      @NonNull RecyclerView recycler, @NonNull ImageView satellite, @NonNull ImageView search,
      @NonNull RelativeLayout searchRel) {
    this.rootView = rootView;
    this.country = country;
    this.currentLocation = currentLocation;
    this.filter = filter;
    this.mapView = mapView;
    this.propertyTypeRecycler = propertyTypeRecycler;
    this.propertyTypeRecyclerRel = propertyTypeRecyclerRel;
    this.recycler = recycler;
    this.satellite = satellite;
    this.search = search;
    this.searchRel = searchRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountriesMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountriesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name, double underscore included, must match the layout file name; attach stays
    // false so root is the layout's own top view, and addView does any attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_countries__map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountriesMapBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String id;
    // A break carries the current id to the throw and skips later lookups; for example, with no
    // R.id.filter view the message names filter and mapView onward are never searched.
    missingId: {
      id = "country";
      ImageView country = (ImageView) rootView.findViewById(R.id.country);
      if (country == null) {
        break missingId;
      }

      id = "currentLocation";
      ImageView currentLocation = (ImageView) rootView.findViewById(R.id.current_location);
      if (currentLocation == null) {
        break missingId;
      }

      id = "filter";
      ImageView filter = (ImageView) rootView.findViewById(R.id.filter);
      if (filter == null) {
        break missingId;
      }

      id = "mapView";
      // R.id.mapView keeps camelCase in the resource ID, unlike current_location above; the field
      // and the message name are mapView either way.
      MapView mapView = (MapView) rootView.findViewById(R.id.mapView);
      if (mapView == null) {
        break missingId;
      }

      id = "propertyTypeRecycler";
      RecyclerView propertyTypeRecycler =
          (RecyclerView) rootView.findViewById(R.id.property_type_recycler);
      if (propertyTypeRecycler == null) {
        break missingId;
      }

      id = "propertyTypeRecyclerRel";
      CardView propertyTypeRecyclerRel =
          (CardView) rootView.findViewById(R.id.property_type_recycler_rel);
      if (propertyTypeRecyclerRel == null) {
        break missingId;
      }

      id = "recycler";
      RecyclerView recycler = (RecyclerView) rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = "satellite";
      ImageView satellite = (ImageView) rootView.findViewById(R.id.satellite);
      if (satellite == null) {
        break missingId;
      }

      id = "search";
      ImageView search = (ImageView) rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      id = "searchRel";
      RelativeLayout searchRel = (RelativeLayout) rootView.findViewById(R.id.search_rel);
      if (searchRel == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens last, so a different root type fails with
      // ClassCastException only after all ten lookups pass.
      return new FragmentCountriesMapBinding((RelativeLayout) rootView, country, currentLocation,
          filter, mapView, propertyTypeRecycler, propertyTypeRecyclerRel, recycler, satellite,
          search, searchRel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
