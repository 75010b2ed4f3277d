/*
 * Exposes the delete text view and the out container of the delete_popup layout through one object
 * whose root is a RelativeLayout. Instances are built only through bind, called either directly or
 * via inflate. bind checks delete before out, so a layout missing both reports "delete". getRoot
 * returns the outer view passed to bind, while out is a child found by its own id.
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

public final class DeletePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RelativeLayout out;

  private DeletePopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView delete,
      @NonNull RelativeLayout out) {
    this.rootView = rootView;
    this.delete = delete;
    this.out = out;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_popup, parent, false);
    // When attachToParent is true the parent has to be non-null, since addView is called on it
    // directly; the no-parent overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletePopupBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view for the error message.
    int id;
    String missingName;
    missingId: {
      id = R.id.delete;
      missingName = "delete";
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.out;
      missingName = "out";
      RelativeLayout out = rootView.findViewById(id);
      if (out == null) {
        break missingId;
      }

      return new DeletePopupBinding((RelativeLayout) rootView, delete, out);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
