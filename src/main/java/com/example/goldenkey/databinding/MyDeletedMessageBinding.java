/*
 * Binds the my_deleted_message layout, which has one required child, a TextView with id name,
 * under a RelativeLayout root. inflate builds the tree and calls bind, which returns the binding
 * or throws when that view is absent.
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

public final class MyDeletedMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  private MyDeletedMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDeletedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the inflated root to parent only when attachToParent is true. That case needs a non-null
   * parent.
   */
  @NonNull
  public static MyDeletedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_deleted_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single child to find, bind skips the labeled-block pattern and throws directly, naming
   * the missing field in the message.
   */
  @NonNull
  public static MyDeletedMessageBinding bind(@NonNull View rootView) {
    int id = R.id.name;
    TextView name = rootView.findViewById(id);
    if (name == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("name"));
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new MyDeletedMessageBinding((RelativeLayout) rootView, name);
  }
}
