/*
 * Binds the propertychatitem layout, whose CardView root contains another CardView named card, an
 * ImageView, two TextViews and a RelativeLayout named numbersRel. The inflate overloads create the
 * tree and defer to bind, which resolves those five views by id. It constructs an immutable holder
 * only if all five are present; otherwise it throws, naming the first gap.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class PropertychatitemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field is obtained by id lookup, separately from rootView. findViewById also matches the
   * view it is called on, so this can be the root itself only if the root carries R.id.card.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numbers;

  @NonNull
  public final RelativeLayout numbersRel;

  private PropertychatitemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TextView numbers,
      @NonNull RelativeLayout numbersRel) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.name = name;
    this.numbers = numbers;
    this.numbersRel = numbersRel;
  }

  /**
   * Returns the outer CardView; use card for the view found under R.id.card.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertychatitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertychatitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.propertychatitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertychatitemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        missingId = "card";
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        missingId = "image";
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      id = R.id.numbers;
      TextView numbers = rootView.findViewById(id);
      if (numbers == null) {
        missingId = "numbers";
        break missingId;
      }

      // The resource id numbers_rel maps to the field numbersRel, and a failure is reported under
      // that field name.
      id = R.id.numbers_rel;
      RelativeLayout numbersRel = rootView.findViewById(id);
      if (numbersRel == null) {
        missingId = "numbersRel";
        break missingId;
      }

      // Reached only when all five lookups succeeded, so the constructor never receives null.
      return new PropertychatitemBinding((CardView) rootView, card, image, name, numbers,
          numbersRel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
