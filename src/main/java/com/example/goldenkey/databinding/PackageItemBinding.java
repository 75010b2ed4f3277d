/*
 * Maps the package_item layout, a CardView with eight TextViews, onto public final fields. The
 * TextViews come in pairs such as packagename and packagenametxt, or totalAds and totalAdsTxt.
 * bind looks them up one after another and aborts at the first absent id, so a holder exists only
 * when all eight were found. Both inflate overloads end in bind, so either path enforces the same
 * checks.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class PackageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView expireDate;

  @NonNull
  public final TextView expiredatetxt;

  @NonNull
  public final TextView packagename;

  @NonNull
  public final TextView packagenametxt;

  @NonNull
  public final TextView totalAds;

  @NonNull
  public final TextView totalAdsTxt;

  @NonNull
  public final TextView usedAds;

  @NonNull
  public final TextView usedAdsTxt;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null and
   * was found under the expected id.
   */
  private PackageItemBinding(@NonNull CardView rootView, @NonNull TextView expireDate,
      @NonNull TextView expiredatetxt, @NonNull TextView packagename,
      @NonNull TextView packagenametxt, @NonNull TextView totalAds, @NonNull TextView totalAdsTxt,
      @NonNull TextView usedAds, @NonNull TextView usedAdsTxt) {
    this.rootView = rootView;
    this.expireDate = expireDate;
    this.expiredatetxt = expiredatetxt;
    this.packagename = packagename;
    this.packagenametxt = packagenametxt;
    this.totalAds = totalAds;
    this.totalAdsTxt = totalAdsTxt;
    this.usedAds = usedAds;
    this.usedAdsTxt = usedAdsTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent rather than the layout root.
    // Attaching is therefore done separately below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.package_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; inflate(inflater) avoids this branch by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Lookups run in declaration order, so if both expire_date and used_ads are absent the
      // exception reports expireDate.
      id = R.id.expire_date;
      TextView expireDate = rootView.findViewById(id);
      if (expireDate == null) {
        missingId = "expireDate";
        break missingId;
      }

      id = R.id.expiredatetxt;
      TextView expiredatetxt = rootView.findViewById(id);
      if (expiredatetxt == null) {
        missingId = "expiredatetxt";
        break missingId;
      }

      id = R.id.packagename;
      TextView packagename = rootView.findViewById(id);
      if (packagename == null) {
        missingId = "packagename";
        break missingId;
      }

      id = R.id.packagenametxt;
      TextView packagenametxt = rootView.findViewById(id);
      if (packagenametxt == null) {
        missingId = "packagenametxt";
        break missingId;
      }

      id = R.id.total_ads;
      TextView totalAds = rootView.findViewById(id);
      if (totalAds == null) {
        missingId = "totalAds";
        break missingId;
      }

      id = R.id.total_ads_txt;
      TextView totalAdsTxt = rootView.findViewById(id);
      if (totalAdsTxt == null) {
        missingId = "totalAdsTxt";
        break missingId;
      }

      id = R.id.used_ads;
      TextView usedAds = rootView.findViewById(id);
      if (usedAds == null) {
        missingId = "usedAds";
        break missingId;
      }

      id = R.id.used_ads_txt;
      TextView usedAdsTxt = rootView.findViewById(id);
      if (usedAdsTxt == null) {
        missingId = "usedAdsTxt";
        break missingId;
      }

      // rootView is cast to CardView; the lookups above do not check the root's type, so a
      // non-CardView root fails here with ClassCastException.
      return new PackageItemBinding((CardView) rootView, expireDate, expiredatetxt, packagename,
          packagenametxt, totalAds, totalAdsTxt, usedAds, usedAdsTxt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
