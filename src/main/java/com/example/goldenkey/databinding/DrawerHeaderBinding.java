/*
 * Wraps the drawer_header layout and exposes a circular profile picture plus title, username and
 * viewProfile text views. Its root is a LinearLayout, unlike the RelativeLayout roots of the other
 * bindings in this package. The inflate overloads create the view tree and pass it to bind, which
 * finds the four children in order and throws on the first one missing. getRoot is declared to
 * return LinearLayout, so callers get the concrete root type without casting.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView viewProfile;

  private DrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivProfilePic, @NonNull TextView title, @NonNull TextView username,
      @NonNull TextView viewProfile) {
    this.rootView = rootView;
    this.ivProfilePic = ivProfilePic;
    this.title = title;
    this.username = username;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view for the error message.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_profile_pic;
      // The message uses the field name rather than the resource name, so a layout lacking
      // iv_profile_pic reports "Missing required view with ID: ivProfilePic"; view_profile and
      // viewProfile pair up the same way.
      missingName = "ivProfilePic";
      CircleImageView ivProfilePic = rootView.findViewById(id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.title;
      missingName = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username;
      missingName = "username";
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.view_profile;
      missingName = "viewProfile";
      TextView viewProfile = rootView.findViewById(id);
      if (viewProfile == null) {
        break missingId;
      }

      // The cast is checked only at run time; a drawer_header whose top element is not a
      // LinearLayout throws ClassCastException here even after all four children were found.
      return new DrawerHeaderBinding((LinearLayout) rootView, ivProfilePic, title, username,
          viewProfile);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
