/*
 * Gives typed access to the child views of the login_popup layout. Either inflate overload builds
 * the view tree from that resource and passes it to bind. A caller can also hand bind a tree it
 * built itself. bind looks up each required child by id, then either returns a binding with all
 * fields filled or throws a NullPointerException. As a result, a binding never holds a null view.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class LoginPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView f;

  @NonNull
  public final Button login;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind, after every argument has been found in the tree.
   */
  private LoginPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull ImageView f, @NonNull Button login, @NonNull RelativeLayout out,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.f = f;
    this.login = login;
    this.out = out;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but attach set to false, so parent only supplies layout parameters
    // for the root. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.login_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "cancel";
      Button cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "f";
      ImageView f = rootView.findViewById(R.id.f);
      if (f == null) {
        break missingId;
      }

      missingId = "login";
      Button login = rootView.findViewById(R.id.login);
      if (login == null) {
        break missingId;
      }

      missingId = "out";
      RelativeLayout out = rootView.findViewById(R.id.out);
      if (out == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // The cast requires the top view of the given tree to be a RelativeLayout; otherwise a
      // ClassCastException follows, even though all five lookups succeeded.
      return new LoginPopupBinding((RelativeLayout) rootView, cancel, f, login, out, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
