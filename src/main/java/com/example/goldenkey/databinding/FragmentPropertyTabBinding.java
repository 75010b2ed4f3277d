/*
 * Binds the fragment_property_tab layout and exposes fifteen of its child views, among them a Maps
 * SDK MapView, two RecyclerViews and several RelativeLayout containers, as public fields. The
 * inflate overloads turn the layout into a view tree and pass its root to bind. bind looks up
 * every child by ID in a fixed order and builds the binding only when all fifteen exist; otherwise
 * it throws, naming the first one absent.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;
import com.google.android.gms.maps.MapView;

public final class FragmentPropertyTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView currentLocation;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView listicon;

  /**
   * The Maps SDK's MapView needs its lifecycle calls forwarded by its owner, and this class
   * forwards none, so the holder of this binding has to do it.
   */
  @NonNull
  public final MapView map;

  /**
   * Despite its name this field is a RelativeLayout taken from R.id.mapView. The actual MapView is
   * the field map.
   */
  @NonNull
  public final RelativeLayout mapView;

  @NonNull
  public final ImageView mapicon;

  @NonNull
  public final TextView no;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A second RecyclerView, separate from recycler, with its own ID, recycler1.
   */
  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final ImageView satellite;

  @NonNull
  public final ImageView search;

  @NonNull
  public final RelativeLayout searchRel;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout view1;

  /**
   * Private and reached only from bind once every lookup has succeeded, so all sixteen fields hold
   * non-null views.
   */
  private FragmentPropertyTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView currentLocation, @NonNull ImageView favIcon, @NonNull ImageView image,
      @NonNull ImageView listicon, @NonNull MapView map, @NonNull RelativeLayout mapView,
      @NonNull ImageView mapicon, @NonNull TextView no, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recycler1, @NonNull ImageView satellite, @NonNull ImageView search,
      @NonNull RelativeLayout searchRel, @NonNull TextView text, @NonNull RelativeLayout view1) {
    this.rootView = rootView;
    this.currentLocation = currentLocation;
    this.favIcon = favIcon;
    this.image = image;
    this.listicon = listicon;
    this.map = map;
    this.mapView = mapView;
    this.mapicon = mapicon;
    this.no = no;
    this.recycler = recycler;
    this.recycler1 = recycler1;
    this.satellite = satellite;
    this.search = search;
    this.searchRel = searchRel;
    this.text = text;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; a given parent only supplies layout
    // params at this point.
    View root = inflater.inflate(R.layout.fragment_property_tab, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertyTabBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String viewName;
    // Each step records the ID and the name before calling findViewById, so a break leaves behind
    // the name of the failed step. For example, if map and mapView are both absent, the message
    // reads "Missing required view with ID: map" because map is checked first.
    missingId: {
      id = R.id.current_location;
      viewName = "currentLocation";
      ImageView currentLocation = rootView.findViewById(id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.fav_icon;
      viewName = "favIcon";
      ImageView favIcon = rootView.findViewById(id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.image;
      viewName = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.listicon;
      viewName = "listicon";
      ImageView listicon = rootView.findViewById(id);
      if (listicon == null) {
        break missingId;
      }

      id = R.id.map;
      viewName = "map";
      // findViewById returns the first match in rootView's subtree, so the declared type must
      // match the view found under that ID or the assignment fails with ClassCastException.
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapView;
      viewName = "mapView";
      RelativeLayout mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapicon;
      viewName = "mapicon";
      ImageView mapicon = rootView.findViewById(id);
      if (mapicon == null) {
        break missingId;
      }

      id = R.id.no;
      viewName = "no";
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.recycler;
      viewName = "recycler";
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler1;
      viewName = "recycler1";
      RecyclerView recycler1 = rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.satellite;
      viewName = "satellite";
      ImageView satellite = rootView.findViewById(id);
      if (satellite == null) {
        break missingId;
      }

      id = R.id.search;
      viewName = "search";
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_rel;
      viewName = "searchRel";
      RelativeLayout searchRel = rootView.findViewById(id);
      if (searchRel == null) {
        break missingId;
      }

      id = R.id.text;
      viewName = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view1;
      viewName = "view1";
      RelativeLayout view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all fifteen checks have passed. The cast requires the layout root to be
      // a RelativeLayout.
      return new FragmentPropertyTabBinding((RelativeLayout) rootView, currentLocation, favIcon,
          image, listicon, map, mapView, mapicon, no, recycler, recycler1, satellite, search,
          searchRel, text, view1);
    }
    // Thrown only through a break from the block above; viewName is the Java-style name of the
    // absent view, not its resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
