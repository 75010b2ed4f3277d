/*
 * Gives typed access to the owner_package_item layout, whose CardView root holds a buy button, an
 * icon, four text views, a RecyclerView and a RelativeLayout. Inflation and binding follow one
 * path: inflate builds the tree, optionally adds it to a parent, then bind resolves all eight
 * children by id in a fixed order. The holder is immutable: its fields are fixed at construction,
 * and only bind calls the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class OwnerPackageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buy;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView permonth;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRel;

  private OwnerPackageItemBinding(@NonNull CardView rootView, @NonNull Button buy,
      @NonNull ImageView icon1, @NonNull TextView num, @NonNull TextView permonth,
      @NonNull TextView price, @NonNull RecyclerView recycler, @NonNull TextView title,
      @NonNull RelativeLayout titleRel) {
    this.rootView = rootView;
    this.buy = buy;
    this.icon1 = icon1;
    this.num = num;
    this.permonth = permonth;
    this.price = price;
    this.recycler = recycler;
    this.title = title;
    this.titleRel = titleRel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnerPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout
    // parameters, since there is no container to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.owner_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerPackageItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, but only missingId feeds the exception message.
    int id;
    String missingId;
    // The labeled block acts as a single exit: any failed lookup breaks out to the throw, while
    // full success returns from inside the block.
    missingId: {
      id = R.id.buy;
      Button buy = rootView.findViewById(id);
      if (buy == null) {
        missingId = "buy";
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        missingId = "icon1";
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        missingId = "num";
        break missingId;
      }

      id = R.id.permonth;
      TextView permonth = rootView.findViewById(id);
      if (permonth == null) {
        missingId = "permonth";
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        missingId = "price";
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        missingId = "recycler";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.title_rel;
      RelativeLayout titleRel = rootView.findViewById(id);
      if (titleRel == null) {
        // missingId holds the field name, not the resource name, so a missing R.id.title_rel is
        // reported as "Missing required view with ID: titleRel".
        missingId = "titleRel";
        break missingId;
      }

      // The cast assumes the layout's top element is a CardView; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new OwnerPackageItemBinding((CardView) rootView, buy, icon1, num, permonth, price,
          recycler, title, titleRel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
