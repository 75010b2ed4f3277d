/*
 * Binds the month_item layout, whose RelativeLayout root holds an ImageView and a TextView.
 * inflate creates the tree from R.layout.month_item and hands it to bind. bind finds both children
 * by id and returns a binding with final, non-null fields, or throws if either is absent.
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
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class MonthItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextView name;

  private MonthItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cb,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.cb = cb;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only if asked. With attachToParent
   * true, parent must not be null.
   */
  @NonNull
  public static MonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.month_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cb before name, so if both are missing only "cb" appears in the exception message. A
   * root that is not a RelativeLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static MonthItemBinding bind(@NonNull View rootView) {
    // Reports the field name of the first view that is missing from the layout.
    String missingId;
    missingId: {
      missingId = "cb";
      ImageView cb = rootView.findViewById(R.id.cb);
      if (cb == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      return new MonthItemBinding((RelativeLayout) rootView, cb, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
