/*
 * Binds the layout_toolbar2 layout, a LinearLayout root containing an AndroidX appcompat Toolbar,
 * a TextView for its title, an ImageButton named back and an ImageView named menu. inflate builds
 * the view tree and calls bind. bind resolves the four views in order and builds the instance only
 * when all are present. The back ID is also used by the fragment bindings, where it is an
 * ImageView, but here it must resolve to an ImageButton.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class LayoutToolbar2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageButton, unlike the back fields of the fragment bindings, so the view with this
   * ID in layout_toolbar2 must be an ImageButton.
   */
  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutToolbar2Binding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull ImageView menu, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.menu = menu;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, shapes the root's layout params; the root is attached only through the
   * addView below, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up back, menu, toolbar and toolbarTitle in that order and stops at the first miss. The
   * root must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static LayoutToolbar2Binding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception
    String missingName;
    missingId: {
      missingName = "back";
      // findViewById's result is cast to ImageButton here, so if the back ID belongs to a plain
      // ImageView in this layout, this throws ClassCastException instead of reporting a missing
      // view.
      ImageButton back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingName = "menu";
      ImageView menu = rootView.findViewById(R.id.menu);
      if (menu == null) {
        break missingId;
      }

      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingName = "toolbarTitle";
      // A missing toolbar_title is reported under the field name toolbarTitle.
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new LayoutToolbar2Binding((LinearLayout) rootView, back, menu, toolbar, toolbarTitle);
    }
    // Example: if back and menu are found but toolbar is not, the message is "Missing required
    // view with ID: toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
