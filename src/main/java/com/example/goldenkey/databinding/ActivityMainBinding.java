/*
 * Binds the main layout, whose root is a DrawerLayout, to twenty-four typed view fields covering
 * navigation, lists, text, images and a progress bar. inflate creates the tree without letting the
 * inflater attach it and hands it to bind. bind looks up each view by id in the order the fields
 * are declared and stops at the first one absent. A successful bind yields an object whose fields
 * are all non-null, and a failed one throws a NullPointerException naming the missing field.
 * Callers reach the whole tree through getRoot() and single views through the public fields.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the tree, typed as DrawerLayout because bind casts the passed view to that class.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final RelativeLayout container;

  /**
   * Found by id like the others; if the root itself carries R.id.drawerLayout, findViewById
   * returns the root, and this field and getRoot() are then the same object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView emcan;

  @NonNull
  public final ImageView header;

  /**
   * CircleImageView is a library view class; the view with id image must be of that class, or the
   * cast of the lookup result throws ClassCastException.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final RelativeLayout login;

  @NonNull
  public final RelativeLayout loginContain;

  @NonNull
  public final RelativeLayout noLogin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final LinearLayout rel;

  @NonNull
  public final RelativeLayout sep1;

  @NonNull
  public final ImageView signoutIcon;

  @NonNull
  public final TextView signoutTxt;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView viewProfile;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull RelativeLayout background,
      @NonNull BottomNavigationView bottomNavigation, @NonNull RelativeLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView emcan, @NonNull ImageView header,
      @NonNull CircleImageView image, @NonNull RelativeLayout login,
      @NonNull RelativeLayout loginContain, @NonNull RelativeLayout noLogin,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recycler2, @NonNull LinearLayout rel, @NonNull RelativeLayout sep1,
      @NonNull ImageView signoutIcon, @NonNull TextView signoutTxt, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull TextView txt, @NonNull TextView update,
      @NonNull TextView username, @NonNull TextView version, @NonNull TextView viewProfile) {
    this.rootView = rootView;
    this.background = background;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.emcan = emcan;
    this.header = header;
    this.image = image;
    this.login = login;
    this.loginContain = loginContain;
    this.noLogin = noLogin;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.recycler2 = recycler2;
    this.rel = rel;
    this.sep1 = sep1;
    this.signoutIcon = signoutIcon;
    this.signoutTxt = signoutTxt;
    this.subTitle = subTitle;
    this.title = title;
    this.txt = txt;
    this.update = update;
    this.username = username;
    this.version = version;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build layout params from, so the inflater ignores the
    // layout_* attributes on the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attachToRoot true it returns the
    // parent, and bind would then cast the parent to DrawerLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view, so a failed lookup reports it.
    int id;
    String missingId;
    // Any failed lookup breaks out of this block to the throw, so the constructor runs only when
    // every view was found.
    missingId: {
      id = R.id.background;
      missingId = "background";
      RelativeLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // The message uses the field name, not the XML id: a missing bottom_navigation view is
      // reported as "bottomNavigation".
      id = R.id.bottom_navigation;
      missingId = "bottomNavigation";
      // The lookup result is cast to the declared type, so a view with this id but of another
      // class throws ClassCastException instead of being reported as missing.
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      missingId = "container";
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      missingId = "drawerLayout";
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.emcan;
      missingId = "emcan";
      TextView emcan = rootView.findViewById(id);
      if (emcan == null) {
        break missingId;
      }

      id = R.id.header;
      missingId = "header";
      ImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      missingId = "image";
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.login;
      missingId = "login";
      RelativeLayout login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      // As with bottom_navigation, an absent login_contain is reported as "loginContain".
      id = R.id.login_contain;
      missingId = "loginContain";
      RelativeLayout loginContain = rootView.findViewById(id);
      if (loginContain == null) {
        break missingId;
      }

      id = R.id.no_login;
      missingId = "noLogin";
      RelativeLayout noLogin = rootView.findViewById(id);
      if (noLogin == null) {
        break missingId;
      }

      id = R.id.progressBar;
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler2;
      missingId = "recycler2";
      RecyclerView recycler2 = rootView.findViewById(id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.rel;
      missingId = "rel";
      LinearLayout rel = rootView.findViewById(id);
      // Declared as LinearLayout, unlike the RelativeLayout fields, so the view with id rel must
      // be a LinearLayout for the cast to succeed.
      if (rel == null) {
        break missingId;
      }

      id = R.id.sep1;
      missingId = "sep1";
      RelativeLayout sep1 = rootView.findViewById(id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.signout_icon;
      missingId = "signoutIcon";
      ImageView signoutIcon = rootView.findViewById(id);
      if (signoutIcon == null) {
        break missingId;
      }

      id = R.id.signout_txt;
      missingId = "signoutTxt";
      TextView signoutTxt = rootView.findViewById(id);
      if (signoutTxt == null) {
        break missingId;
      }

      id = R.id.subTitle;
      missingId = "subTitle";
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt;
      missingId = "txt";
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.update;
      missingId = "update";
      TextView update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      id = R.id.username;
      missingId = "username";
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.version;
      missingId = "version";
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // view_profile is the last lookup, so its absence is detected only after all twenty-three
      // earlier lookups succeed.
      id = R.id.view_profile;
      missingId = "viewProfile";
      TextView viewProfile = rootView.findViewById(id);
      if (viewProfile == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a DrawerLayout; any other root class throws
      // ClassCastException here.
      return new ActivityMainBinding((DrawerLayout) rootView, background, bottomNavigation,
          container, drawerLayout, emcan, header, image, login, loginContain, noLogin, progressBar,
          recycler, recycler2, rel, sep1, signoutIcon, signoutTxt, subTitle, title, txt, update,
          username, version, viewProfile);
    }
    // Lookups run in declared field order, so when several views are missing only the earliest is
    // named, e.g. background before viewProfile.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
