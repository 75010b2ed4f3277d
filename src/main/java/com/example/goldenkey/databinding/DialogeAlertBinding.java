/*
 * Binds the dialoge_alert layout: cancel and yes buttons, an image view f, an out container and a
 * text view, under a RelativeLayout root. inflate turns the layout into views and routes them
 * through bind. bind looks up the five children in a fixed order and creates the binding only when
 * every lookup succeeds. The fields are final and set once in the private constructor, so a
 * binding always refers to the single tree it was bound from; binding another tree yields a new
 * object.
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

public final class DialogeAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView f;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final TextView text;

  @NonNull
  public final Button yes;

  private DialogeAlertBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull ImageView f, @NonNull RelativeLayout out, @NonNull TextView text,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.f = f;
    this.out = out;
    this.text = text;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialoge_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view for the error message.
    int id;
    String missingName;
    // Each step sets missingName before its lookup, so whichever check breaks out leaves the name
    // of exactly that view; if only yes is absent, the message ends with "yes".
    missingId: {
      id = R.id.cancel;
      missingName = "cancel";
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.f;
      missingName = "f";
      ImageView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.out;
      missingName = "out";
      RelativeLayout out = rootView.findViewById(id);
      if (out == null) {
        break missingId;
      }

      id = R.id.text;
      missingName = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.yes;
      missingName = "yes";
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new DialogeAlertBinding((RelativeLayout) rootView, cancel, f, out, text, yes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
