/*
 * Binds the filterpopup layout, exposing a card, an out container and the text views atoz, ztoa,
 * filter, highprice, lowprice, latest and nearest under a RelativeLayout root. inflate creates the
 * views and hands the root to bind, which looks up all nine children in a fixed order and throws
 * on the first one missing. Only a binding with every field resolved leaves bind, so code holding
 * an instance can reach any of the nine views without null checks. Each exposed view appears three
 * times, as a field, a constructor parameter and a lookup step in bind, and a new view needs all
 * three.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class FilterpopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView atoz;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView filter;

  @NonNull
  public final TextView highprice;

  @NonNull
  public final TextView latest;

  @NonNull
  public final TextView lowprice;

  @NonNull
  public final TextView nearest;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final TextView ztoa;

  /**
   * The parameter order must match the argument order in bind's final call; seven of the ten
   * parameters are TextView, so a swap would still compile and wire the wrong views.
   */
  private FilterpopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView atoz,
      @NonNull CardView card, @NonNull TextView filter, @NonNull TextView highprice,
      @NonNull TextView latest, @NonNull TextView lowprice, @NonNull TextView nearest,
      @NonNull RelativeLayout out, @NonNull TextView ztoa) {
    this.rootView = rootView;
    this.atoz = atoz;
    this.card = card;
    this.filter = filter;
    this.highprice = highprice;
    this.latest = latest;
    this.lowprice = lowprice;
    this.nearest = nearest;
    this.out = out;
    this.ztoa = ztoa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the popup's own root,
    // which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.filterpopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterpopupBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view for the error message.
    int id;
    String missingName;
    missingId: {
      id = R.id.atoz;
      missingName = "atoz";
      TextView atoz = rootView.findViewById(id);
      if (atoz == null) {
        break missingId;
      }

      id = R.id.card;
      missingName = "card";
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.filter;
      missingName = "filter";
      TextView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.highprice;
      missingName = "highprice";
      TextView highprice = rootView.findViewById(id);
      if (highprice == null) {
        break missingId;
      }

      id = R.id.latest;
      missingName = "latest";
      TextView latest = rootView.findViewById(id);
      if (latest == null) {
        break missingId;
      }

      id = R.id.lowprice;
      missingName = "lowprice";
      TextView lowprice = rootView.findViewById(id);
      if (lowprice == null) {
        break missingId;
      }

      id = R.id.nearest;
      missingName = "nearest";
      TextView nearest = rootView.findViewById(id);
      if (nearest == null) {
        break missingId;
      }

      id = R.id.out;
      missingName = "out";
      RelativeLayout out = rootView.findViewById(id);
      if (out == null) {
        break missingId;
      }

      id = R.id.ztoa;
      missingName = "ztoa";
      TextView ztoa = rootView.findViewById(id);
      if (ztoa == null) {
        break missingId;
      }

      return new FilterpopupBinding((RelativeLayout) rootView, atoz, card, filter, highprice, latest,
          lowprice, nearest, out, ztoa);
    }
    // For example, a layout with every view except nearest fails here with "Missing required view
    // with ID: nearest" after the six earlier lookups succeed; out and ztoa are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
