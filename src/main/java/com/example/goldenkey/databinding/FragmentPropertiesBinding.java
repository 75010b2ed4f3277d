/*
 * Holds direct references to the views of the fragment_properties layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds every required child by ID, stops at the first one that is absent, and builds the
 * binding only when all are present. getRoot then returns the top RelativeLayout for the caller to
 * show or attach.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.goldenkey.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPropertiesBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the incoming view to RelativeLayout, so if the layout's
   * root is any other type, bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView country;

  @NonNull
  public final ImageView currentLocation;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ImageView listicon;

  @NonNull
  public final ImageView mapicon;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView satellite;

  @NonNull
  public final ImageView search;

  @NonNull
  public final RelativeLayout searchRel;

  @NonNull
  public final TabLayout tabDots;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentPropertiesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView country,
      @NonNull ImageView currentLocation, @NonNull ImageView favIcon, @NonNull ImageView filter,
      @NonNull ImageView listicon, @NonNull ImageView mapicon, @NonNull ViewPager pager,
      @NonNull ImageView satellite, @NonNull ImageView search, @NonNull RelativeLayout searchRel,
      @NonNull TabLayout tabDots) {
    this.rootView = rootView;
    this.country = country;
    this.currentLocation = currentLocation;
    this.favIcon = favIcon;
    this.filter = filter;
    this.listicon = listicon;
    this.mapicon = mapicon;
    this.pager = pager;
    this.satellite = satellite;
    this.search = search;
    this.searchRel = searchRel;
    this.tabDots = tabDots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root while still letting a non-null
    // parent supply its layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_properties, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertiesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String viewName;
    // id and viewName are set before each lookup, so after a break they still name the entry that
    // failed. For example, if country is found but current_location is not, the message reads
    // "Missing required view with ID: currentLocation".
    missingId: {
      id = R.id.country;
      viewName = "country";
      // findViewById searches rootView and all of its descendants, so each view may sit at any
      // depth in the tree.
      ImageView country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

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

      id = R.id.filter;
      viewName = "filter";
      ImageView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.listicon;
      viewName = "listicon";
      ImageView listicon = rootView.findViewById(id);
      if (listicon == null) {
        break missingId;
      }

      id = R.id.mapicon;
      viewName = "mapicon";
      ImageView mapicon = rootView.findViewById(id);
      if (mapicon == null) {
        break missingId;
      }

      id = R.id.pager;
      viewName = "pager";
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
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

      id = R.id.tabDots;
      viewName = "tabDots";
      TabLayout tabDots = rootView.findViewById(id);
      if (tabDots == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have returned a view, which is what lets every field
      // be marked NonNull.
      return new FragmentPropertiesBinding((RelativeLayout) rootView, country, currentLocation,
          favIcon, filter, listicon, mapicon, pager, satellite, search, searchRel, tabDots);
    }
    // Reached only through a break, so viewName always holds a name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
