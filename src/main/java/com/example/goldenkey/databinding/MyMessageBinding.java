/*
 * Binds the my_message layout: a RelativeLayout root with date, name and text TextViews and a
 * CircleImageView icon. inflate builds the tree from R.layout.my_message and delegates to bind.
 * bind finds the four children by id and passes them to the private constructor, so every final
 * field is non-null once the binding exists.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. The view with id icon must be that
   * class or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  private MyMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull CircleImageView icon, @NonNull TextView name, @NonNull TextView text) {
    this.rootView = rootView;
    this.date = date;
    this.icon = icon;
    this.name = name;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; parent.addView runs only when attachToParent is true, and
   * a null parent then throws NullPointerException.
   */
  @NonNull
  public static MyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up date, icon, name and text in that order and throws at the first missing one. For
   * example, a layout without name or text reports only "name".
   */
  @NonNull
  public static MyMessageBinding bind(@NonNull View rootView) {
    // Reports the field name of the first view that is missing from the layout.
    String missingId;
    missingId: {
      missingId = "date";
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      missingId = "icon";
      CircleImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a RelativeLayout for the
      // cast.
      return new MyMessageBinding((RelativeLayout) rootView, date, icon, name, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
