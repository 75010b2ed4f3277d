/*
 * Binds the notification_badge layout: a RelativeLayout root holding another RelativeLayout and a
 * TextView num. inflate creates the tree and calls bind, which finds both children by id and
 * builds the binding, or throws naming the first one absent.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class NotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout hh;

  @NonNull
  public final TextView num;

  private NotificationBadgeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout hh,
      @NonNull TextView num) {
    this.rootView = rootView;
    this.hh = hh;
    this.num = num;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and adds to parent afterwards if requested, so attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks hh, then num. A missing hh is reported even if num is also absent. A root of a class
   * other than RelativeLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static NotificationBadgeBinding bind(@NonNull View rootView) {
    // Reports the field name of the first view that is missing from the layout.
    String missingId;
    missingId: {
      missingId = "hh";
      RelativeLayout hh = rootView.findViewById(R.id.hh);
      if (hh == null) {
        break missingId;
      }

      missingId = "num";
      TextView num = rootView.findViewById(R.id.num);
      if (num == null) {
        break missingId;
      }

      return new NotificationBadgeBinding((RelativeLayout) rootView, hh, num);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
