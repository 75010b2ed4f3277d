/*
 * Wraps the packagepop layout: a RelativeLayout root holding an ImageView, two buttons named later
 * and now, an inner RelativeLayout called out, and a TextView. inflate turns the XML into views,
 * and bind resolves the five children into a holder whose fields stay fixed afterwards. bind
 * throws rather than returning a partial holder, so every field can be used without null checks.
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

public final class PackagepopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView f;

  @NonNull
  public final Button later;

  @NonNull
  public final Button now;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final TextView text;

  private PackagepopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView f,
      @NonNull Button later, @NonNull Button now, @NonNull RelativeLayout out,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.f = f;
    this.later = later;
    this.now = now;
    this.out = out;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackagepopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackagepopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.packagepop must declare every id that bind looks up. Renaming one in the XML
    // without updating bind makes every inflate call throw.
    View root = inflater.inflate(R.layout.packagepop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackagepopBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // This is the first lookup; a failure here short-circuits the remaining four, so the message
      // names f even if others are missing too.
      id = R.id.f;
      ImageView f = rootView.findViewById(id);
      if (f == null) {
        missingId = "f";
        break missingId;
      }

      id = R.id.later;
      Button later = rootView.findViewById(id);
      if (later == null) {
        missingId = "later";
        break missingId;
      }

      id = R.id.now;
      Button now = rootView.findViewById(id);
      if (now == null) {
        missingId = "now";
        break missingId;
      }

      id = R.id.out;
      RelativeLayout out = rootView.findViewById(id);
      if (out == null) {
        missingId = "out";
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        missingId = "text";
        break missingId;
      }

      // The root is cast to RelativeLayout because getRoot and the rootView field are declared
      // with that type.
      return new PackagepopBinding((RelativeLayout) rootView, f, later, now, out, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
