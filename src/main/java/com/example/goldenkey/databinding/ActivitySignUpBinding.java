/*
 * Binds the sign-up layout, rooted at a RelativeLayout, to eighteen typed views: two cards, a
 * country code picker, two EditText inputs, a button, images and text labels. inflate builds the
 * tree unattached and passes it to bind. bind looks up each id in declared field order and stops
 * at the first view not found, throwing a NullPointerException that names its field. Every binding
 * that is returned therefore holds all eighteen views.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;
import com.hbb20.CountryCodePicker;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot(); bind fills it by casting the given view to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView card1;

  /**
   * Library class from com.hbb20; the view with id ccp must be a CountryCodePicker, or the cast of
   * the lookup result throws ClassCastException.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView forgrtTxt;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final Button login;

  @NonNull
  public final ImageView logo;

  /**
   * password and phoneLogin are the only EditText fields; the other text fields are TextViews.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordTxt;

  @NonNull
  public final EditText phoneLogin;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final RelativeLayout sep;

  @NonNull
  public final ImageView show;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView txt;

  private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull CardView card1, @NonNull CountryCodePicker ccp, @NonNull ImageView check,
      @NonNull TextView forgrtTxt, @NonNull RelativeLayout header, @NonNull Button login,
      @NonNull ImageView logo, @NonNull EditText password, @NonNull TextView passwordTxt,
      @NonNull EditText phoneLogin, @NonNull TextView phoneTxt, @NonNull RelativeLayout sep,
      @NonNull ImageView show, @NonNull TextView signUp, @NonNull TextView title,
      @NonNull TextView title2, @NonNull TextView txt) {
    this.rootView = rootView;
    this.card = card;
    this.card1 = card1;
    this.ccp = ccp;
    this.check = check;
    this.forgrtTxt = forgrtTxt;
    this.header = header;
    this.login = login;
    this.logo = logo;
    this.password = password;
    this.passwordTxt = passwordTxt;
    this.phoneLogin = phoneLogin;
    this.phoneTxt = phoneTxt;
    this.sep = sep;
    this.show = show;
    this.signUp = signUp;
    this.title = title;
    this.title2 = title2;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater ignores the layout_* attributes on the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, because true would make the inflater return the parent,
    // and bind would then search and cast the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view, so a failed lookup reports it.
    int id;
    String missingId;
    // A failed lookup breaks out to the throw, so the constructor is reached only when every view
    // is present.
    missingId: {
      id = R.id.card;
      missingId = "card";
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card1;
      missingId = "card1";
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.ccp;
      missingId = "ccp";
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.check;
      missingId = "check";
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      // The message uses the field name, so a missing forgrt_txt view is reported as "forgrtTxt".
      id = R.id.forgrt_txt;
      missingId = "forgrtTxt";
      TextView forgrtTxt = rootView.findViewById(id);
      if (forgrtTxt == null) {
        break missingId;
      }

      id = R.id.header;
      missingId = "header";
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.login;
      missingId = "login";
      // In the main layout's binding the same id name is a RelativeLayout; here it must be a
      // Button, or the cast of the lookup result throws ClassCastException.
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logo;
      missingId = "logo";
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password;
      missingId = "password";
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_txt;
      missingId = "passwordTxt";
      TextView passwordTxt = rootView.findViewById(id);
      if (passwordTxt == null) {
        break missingId;
      }

      id = R.id.phone_login;
      missingId = "phoneLogin";
      EditText phoneLogin = rootView.findViewById(id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      missingId = "phoneTxt";
      TextView phoneTxt = rootView.findViewById(id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.sep;
      missingId = "sep";
      RelativeLayout sep = rootView.findViewById(id);
      if (sep == null) {
        break missingId;
      }

      id = R.id.show;
      missingId = "show";
      ImageView show = rootView.findViewById(id);
      if (show == null) {
        break missingId;
      }

      // An absent sign_up view is reported as "signUp".
      id = R.id.sign_up;
      missingId = "signUp";
      TextView signUp = rootView.findViewById(id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      missingId = "title2";
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.txt;
      missingId = "txt";
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ActivitySignUpBinding((RelativeLayout) rootView, card, card1, ccp, check,
          forgrtTxt, header, login, logo, password, passwordTxt, phoneLogin, phoneTxt, sep, show,
          signUp, title, title2, txt);
    }
    // With several views missing, only the first in lookup order is named: card missing along with
    // txt gives "card".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
