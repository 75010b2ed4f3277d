/*
 * Binds the fragment_settings layout, whose root is a LinearLayout holding a back image, three
 * RelativeLayout rows, a Switch and four text views. The inflate overloads inflate the layout and
 * forward its root to bind. bind resolves all nine children by ID and builds the binding only when
 * every one exists; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Unlike the other screens here, this root is a LinearLayout, which is why getRoot and the cast
   * in bind use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout changeLanguage;

  @NonNull
  public final RelativeLayout changePassword;

  @NonNull
  public final RelativeLayout notification;

  /**
   * This is the platform android.widget.Switch, so a layout that used a different switch class
   * under this ID would fail the assignment in bind.
   */
  @NonNull
  public final Switch promoSwitch;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * Private, so bind is the only way in, and it has already confirmed all nine views exist.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout changeLanguage, @NonNull RelativeLayout changePassword,
      @NonNull RelativeLayout notification, @NonNull Switch promoSwitch, @NonNull TextView txt,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.back = back;
    this.changeLanguage = changeLanguage;
    this.changePassword = changePassword;
    this.notification = notification;
    this.promoSwitch = promoSwitch;
    this.txt = txt;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the branch below adds it to the parent only on
    // request.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String viewName;
    // Lookups follow the order back, change_language, change_password, notification, promo_switch,
    // txt, txt1, txt2, txt3. For example, if txt1 and txt3 are both absent, the message names only
    // txt1.
    missingId: {
      id = R.id.back;
      viewName = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change_language;
      viewName = "changeLanguage";
      RelativeLayout changeLanguage = rootView.findViewById(id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.change_password;
      viewName = "changePassword";
      RelativeLayout changePassword = rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.notification;
      viewName = "notification";
      RelativeLayout notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.promo_switch;
      viewName = "promoSwitch";
      Switch promoSwitch = rootView.findViewById(id);
      if (promoSwitch == null) {
        break missingId;
      }

      id = R.id.txt;
      viewName = "txt";
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt1;
      viewName = "txt1";
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      viewName = "txt2";
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      viewName = "txt3";
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      // Runs only once all nine views are found. The cast requires the layout root to be a
      // LinearLayout or it throws ClassCastException.
      return new FragmentSettingsBinding((LinearLayout) rootView, back, changeLanguage,
          changePassword, notification, promoSwitch, txt, txt1, txt2, txt3);
    }
    // Only a break reaches this line, so viewName always names the absent view that caused it.
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
