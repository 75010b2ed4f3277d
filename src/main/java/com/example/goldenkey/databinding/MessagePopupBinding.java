/*
 * Binds the message_popup layout: a RelativeLayout root holding a CardView, a Button, a TextView
 * and two RelativeLayouts. Either inflate overload builds the tree and passes the root to bind.
 * bind resolves all five children by id and builds the binding, or throws for the first missing
 * one. The fields are final and non-null, set once by the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class MessagePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the AndroidX CardView, so the layout must use that class for this id, or the typed
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout o;

  @NonNull
  public final Button ok;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final TextView text;

  private MessagePopupBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull RelativeLayout o, @NonNull Button ok, @NonNull RelativeLayout out,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.card = card;
    this.o = o;
    this.ok = ok;
    this.out = out;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. Attachment happens through parent.addView only
   * when the flag is true, so a true flag with a null parent throws NullPointerException.
   */
  @NonNull
  public static MessagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is card, o, ok, out, text. For example, a layout lacking both ok and text throws
   * "Missing required view with ID: ok", since ok is checked first.
   */
  @NonNull
  public static MessagePopupBinding bind(@NonNull View rootView) {
    // Reports the field name of the first view that is missing from the layout.
    String missingId;
    missingId: {
      missingId = "card";
      CardView card = rootView.findViewById(R.id.card);
      if (card == null) {
        break missingId;
      }

      missingId = "o";
      RelativeLayout o = rootView.findViewById(R.id.o);
      if (o == null) {
        break missingId;
      }

      missingId = "ok";
      Button ok = rootView.findViewById(R.id.ok);
      if (ok == null) {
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

      // All five lookups succeeded. The root is cast to RelativeLayout, which throws if the layout
      // root has another class.
      return new MessagePopupBinding((RelativeLayout) rootView, card, o, ok, out, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
