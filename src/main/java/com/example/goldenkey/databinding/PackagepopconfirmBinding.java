/*
 * Provides typed views for the packagepopconfirm layout: a RelativeLayout root with later and now
 * buttons, an inner RelativeLayout out, and a TextView. It follows the same path as the packagepop
 * holder without the ImageView: inflate, an optional addView, then bind checking four ids in
 * order.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class PackagepopconfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button later;

  @NonNull
  public final Button now;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final TextView text;

  private PackagepopconfirmBinding(@NonNull RelativeLayout rootView, @NonNull Button later,
      @NonNull Button now, @NonNull RelativeLayout out, @NonNull TextView text) {
    this.rootView = rootView;
    this.later = later;
    this.now = now;
    this.out = out;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackagepopconfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must place getRoot in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackagepopconfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.packagepopconfirm, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation, with the parent's layout parameters already applied by
      // the inflate call above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackagepopconfirmBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step stores the name before breaking, so the throw below can report which id failed.
    // For example, having no view with R.id.now gives "Missing required view with ID: now".
    missingId: {
      id = R.id.later;
      Button later = rootView.findViewById(id);
      if (later == null) {
        missingId = "later";
        break missingId;
      }

      id = R.id.now;
      Button now = rootView.findViewById(id);
      if (now == null) {
        missingId = "now";
        break missingId;
      }

      id = R.id.out;
      RelativeLayout out = rootView.findViewById(id);
      if (out == null) {
        missingId = "out";
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        missingId = "text";
        break missingId;
      }

      return new PackagepopconfirmBinding((RelativeLayout) rootView, later, now, out, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
