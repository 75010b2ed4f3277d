/*
 * Exposes the back container and name text view of the f layout through a single object whose root
 * is a RelativeLayout. inflate creates the view tree and calls bind, and bind also accepts a view
 * inflated by other means. bind looks up back, then name, and throws if either is absent, so each
 * field of a returned instance is set.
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

public final class FBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView name;

  private FBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout back,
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
  public static FBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot true would make the inflater return the parent instead of the
    // new view, so it stays false and the optional addView follows as a separate step.
    View root = inflater.inflate(R.layout.f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view for the error message.
    int id;
    String missingName;
    missingId: {
      id = R.id.back;
      missingName = "back";
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.name;
      missingName = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new FBinding((RelativeLayout) rootView, back, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
