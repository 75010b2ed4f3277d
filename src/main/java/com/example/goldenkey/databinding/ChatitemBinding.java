/*
 * Binds a chatitem layout to six typed views: date, name and numbers text, a delete image, a
 * CircleImageView icon and the RelativeLayout numbersRel. bind looks them up by id in declared
 * order and throws a NullPointerException naming the first field it cannot find, so a returned
 * binding has all six set. inflate creates the tree unattached and adds it to the parent only when
 * asked.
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
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numbers;

  @NonNull
  public final RelativeLayout numbersRel;

  private ChatitemBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView delete, @NonNull CircleImageView icon, @NonNull TextView name,
      @NonNull TextView numbers, @NonNull RelativeLayout numbersRel) {
    this.rootView = rootView;
    this.date = date;
    this.delete = delete;
    this.icon = icon;
    this.name = name;
    this.numbers = numbers;
    this.numbersRel = numbersRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the item root; true would hand back the parent, which bind
    // would then search and cast.
    View root = inflater.inflate(R.layout.chatitem, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatitemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view, so a failed lookup reports it.
    int id;
    String missingId;
    missingId: {
      id = R.id.date;
      missingId = "date";
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      missingId = "delete";
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.icon;
      missingId = "icon";
      // The view with id icon must be a CircleImageView; the lookup result is cast to that type,
      // so another class throws ClassCastException.
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.numbers;
      missingId = "numbers";
      TextView numbers = rootView.findViewById(id);
      if (numbers == null) {
        break missingId;
      }

      // If absent, this view is reported by its field name, "numbersRel".
      id = R.id.numbers_rel;
      missingId = "numbersRel";
      RelativeLayout numbersRel = rootView.findViewById(id);
      if (numbersRel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ChatitemBinding((RelativeLayout) rootView, date, delete, icon, name, numbers,
          numbersRel);
    }
    // With several views missing, the first in lookup order is named, e.g. "date" if date and
    // numbersRel are both absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
