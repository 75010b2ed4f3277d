/*
 * Binds the notifications_item layout, whose root is a CardView rather than a RelativeLayout,
 * holding two TextViews and two ImageViews. inflate builds the tree from
 * R.layout.notifications_item and passes the root to bind. bind looks up date, delete, icon and
 * message by id and constructs the binding only when all four exist.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

/**
 * The root is typed CardView, and getRoot returns it with that type.
 */
public final class NotificationsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  private NotificationsItemBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull ImageView delete, @NonNull ImageView icon, @NonNull TextView message) {
    this.rootView = rootView;
    this.date = date;
    this.delete = delete;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and calls parent.addView only when attachToParent is true, so a true flag
   * with a null parent throws NullPointerException.
   */
  @NonNull
  public static NotificationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notifications_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks date, delete, icon and message in order. A layout missing both delete and message
   * throws "Missing required view with ID: delete".
   */
  @NonNull
  public static NotificationsItemBinding bind(@NonNull View rootView) {
    // Reports the field name of the first view that is missing from the layout.
    String missingId;
    missingId: {
      missingId = "date";
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      missingId = "delete";
      ImageView delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "message";
      TextView message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      // Cast to CardView, so a layout whose root is another class throws ClassCastException here,
      // even after every child lookup has succeeded.
      return new NotificationsItemBinding((CardView) rootView, date, delete, icon, message);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
