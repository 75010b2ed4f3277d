/*
 * Holds typed references to the views of the numbers_popup layout: a RelativeLayout root, an inner
 * RelativeLayout with id out, and a RecyclerView. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by id and returns a holder, or throws naming
 * the first view it could not find. Callers then read the public fields or getRoot.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class NumbersPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final RecyclerView recycler;

  private NumbersPopupBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout out,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.out = out;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumbersPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumbersPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so a non-null parent only supplies layout parameters.
    // The explicit addView below does the attaching, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.numbers_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumbersPopupBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.out;
      RelativeLayout out = rootView.findViewById(id);
      if (out == null) {
        missingId = "out";
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        missingId = "recycler";
        break missingId;
      }

      return new NumbersPopupBinding((RelativeLayout) rootView, out, recycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
