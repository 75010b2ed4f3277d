/*
 * Binds the number_item layout: a RelativeLayout root holding a RelativeLayout back and a TextView
 * name. inflate creates the tree and delegates to bind. bind resolves both children by id and
 * returns a binding with final, non-null fields, or throws for the first missing one.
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

public final class NumberItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView name;

  private NumberItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout back,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.back = back;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the inflated root to parent by hand only when attachToParent is true, and that path
   * requires a non-null parent.
   */
  @NonNull
  public static NumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up back before name, so only "back" is named if both are missing. The root must be a
   * RelativeLayout, or the constructor call's cast throws ClassCastException.
   */
  @NonNull
  public static NumberItemBinding bind(@NonNull View rootView) {
    // Reports the field name of the first view that is missing from the layout.
    String missingId;
    missingId: {
      missingId = "back";
      RelativeLayout back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      return new NumberItemBinding((RelativeLayout) rootView, back, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
