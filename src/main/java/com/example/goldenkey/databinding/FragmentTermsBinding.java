/*
 * Binds the six views of R.layout.fragment_terms to final fields under a LinearLayout root,
 * following the same flow as the sign-up binding. inflate always inflates the layout without
 * attaching it, adds it to the parent afterwards when asked, and hands the root to bind. bind
 * looks up back, header, header1, logo, title and txt in that order and throws an exception naming
 * the first one it cannot find.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout header1;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument is null.
   */
  private FragmentTermsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout header, @NonNull RelativeLayout header1, @NonNull ImageView logo,
      @NonNull TextView title, @NonNull TextView txt) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.header1 = header1;
    this.logo = logo;
    this.title = title;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind receives the layout root rather than the parent, which
    // LayoutInflater would return if it attached the view itself.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // missingId is assigned before each lookup. For example, if back, header and header1 are found
    // but logo is missing, the exception reads "Missing required view with ID: logo".
    missingId: {
      missingId = "back";
      ImageView back = (ImageView) rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "header";
      RelativeLayout header = (RelativeLayout) rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "header1";
      RelativeLayout header1 = (RelativeLayout) rootView.findViewById(R.id.header1);
      if (header1 == null) {
        break missingId;
      }

      missingId = "logo";
      ImageView logo = (ImageView) rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "txt";
      TextView txt = (TextView) rootView.findViewById(R.id.txt);
      if (txt == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws a ClassCastException,
      // even when all six children are present.
      return new FragmentTermsBinding((LinearLayout) rootView, back, header, header1, logo, title,
          txt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
