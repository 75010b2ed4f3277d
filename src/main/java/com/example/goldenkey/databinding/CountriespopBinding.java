/*
 * Wraps the countriespop layout and exposes its apply button, card, out container, recycler list
 * and title text as final fields. inflate builds the view tree from the layout, optionally adds it
 * to a parent and hands it to bind; bind can also be called on a view inflated elsewhere. bind
 * finds the five children in order and constructs the binding only when all are present, so a
 * caller never sees a partly filled object. The root itself is cast to RelativeLayout, so a layout
 * with another top element type fails with ClassCastException instead of the missing-view error.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class CountriespopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button apply;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private CountriespopBinding(@NonNull RelativeLayout rootView, @NonNull Button apply,
      @NonNull CardView card, @NonNull RelativeLayout out, @NonNull RecyclerView recycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.apply = apply;
    this.card = card;
    this.out = out;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriespopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout parameters from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriespopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countriespop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriespopBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view for the error message.
    int id;
    String missingName;
    missingId: {
      id = R.id.apply;
      missingName = "apply";
      Button apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.card;
      missingName = "card";
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.out;
      missingName = "out";
      RelativeLayout out = rootView.findViewById(id);
      if (out == null) {
        break missingId;
      }

      id = R.id.recycler;
      missingName = "recycler";
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      missingName = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CountriespopBinding((RelativeLayout) rootView, apply, card, out, recycler, title);
    }
    // Reached only through a break; if both card and title are missing, the message reads "Missing
    // required view with ID: card" because the earlier lookup breaks first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
