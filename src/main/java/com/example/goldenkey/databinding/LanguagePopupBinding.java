/*
 * Binds the language_popup layout: a RelativeLayout root holding the RelativeLayouts arabic,
 * english and out and the TextView choseLang. inflate builds the view tree and calls bind. bind
 * fetches the four children in a fixed order and throws on the first one that is missing, so a
 * returned instance always has all four.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class LanguagePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout arabic;

  @NonNull
  public final TextView choseLang;

  @NonNull
  public final RelativeLayout english;

  @NonNull
  public final RelativeLayout out;

  private LanguagePopupBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout arabic,
      @NonNull TextView choseLang, @NonNull RelativeLayout english, @NonNull RelativeLayout out) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.choseLang = choseLang;
    this.english = english;
    this.out = out;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only to build layout params; if attachToParent is true, the root is
   * added to parent by hand, so parent must then be non-null.
   */
  @NonNull
  public static LanguagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. The exception message carries the field
   * name, so a missing chose_lang is reported as choseLang. rootView must be a RelativeLayout or
   * the final cast fails.
   */
  @NonNull
  public static LanguagePopupBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception
    String missingName;
    // Any null lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      missingName = "arabic";
      RelativeLayout arabic = rootView.findViewById(R.id.arabic);
      if (arabic == null) {
        break missingId;
      }

      missingName = "choseLang";
      TextView choseLang = rootView.findViewById(R.id.chose_lang);
      if (choseLang == null) {
        break missingId;
      }

      missingName = "english";
      RelativeLayout english = rootView.findViewById(R.id.english);
      if (english == null) {
        break missingId;
      }

      missingName = "out";
      RelativeLayout out = rootView.findViewById(R.id.out);
      if (out == null) {
        break missingId;
      }

      // Only reached when all four views exist; the argument order follows the constructor's
      // parameters.
      return new LanguagePopupBinding((RelativeLayout) rootView, arabic, choseLang, english, out);
    }
    // Example: with arabic and choseLang present but english absent, this throws "Missing required
    // view with ID: english".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
