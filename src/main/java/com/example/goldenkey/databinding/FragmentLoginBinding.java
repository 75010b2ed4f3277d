/*
 * Maps the views of the fragment_login_ layout, under a LinearLayout root, onto twenty final
 * fields: image views, RelativeLayout containers, a CountryCodePicker, two EditTexts, a Button and
 * eight text views. Both inflate overloads end in bind, and bind can also wrap a root inflated
 * elsewhere. It looks up the twenty children in field order and throws a NullPointerException
 * naming the first absent one, so every returned binding is complete. getRoot gives back the
 * LinearLayout that was bound.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;
import com.hbb20.CountryCodePicker;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final RelativeLayout card1;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView flag;

  /**
   * Resolved from R.id.forgrt_txt; the field keeps that id's spelling in camelCase.
   */
  @NonNull
  public final TextView forgrtTxt;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final Button login;

  /**
   * An EditText found by R.id.password, while passwordTxt is a TextView from R.id.password_txt.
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

  /**
   * Typed as TextView because that is the cast in bind, so the view under R.id.sign_up must be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView signUp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView txt;

  /**
   * Private, with bind as the single caller, so every field is assigned a checked non-null view.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout card, @NonNull RelativeLayout card1, @NonNull CountryCodePicker ccp,
      @NonNull ImageView check, @NonNull TextView code, @NonNull ImageView flag,
      @NonNull TextView forgrtTxt, @NonNull RelativeLayout header, @NonNull Button login,
      @NonNull EditText password, @NonNull TextView passwordTxt, @NonNull EditText phoneLogin,
      @NonNull TextView phoneTxt, @NonNull RelativeLayout sep, @NonNull ImageView show,
      @NonNull TextView signUp, @NonNull TextView title, @NonNull TextView title2,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.back = back;
    this.card = card;
    this.card1 = card1;
    this.ccp = ccp;
    this.check = check;
    this.code = code;
    this.flag = flag;
    this.forgrtTxt = forgrtTxt;
    this.header = header;
    this.login = login;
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
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance bound in bind, typed more narrowly than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fragment_login_, trailing underscore included; the parent only
    // informs layout params since attachToRoot is false, and the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view breaks out with its name.
    String missingId;
    missingId: {
      missingId = "back";
      ImageView back = (ImageView) rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "card";
      RelativeLayout card = (RelativeLayout) rootView.findViewById(R.id.card);
      if (card == null) {
        break missingId;
      }

      missingId = "card1";
      RelativeLayout card1 = (RelativeLayout) rootView.findViewById(R.id.card1);
      if (card1 == null) {
        break missingId;
      }

      missingId = "ccp";
      // Besides the null check, this cast throws ClassCastException if R.id.ccp names a view of
      // another class.
      CountryCodePicker ccp = (CountryCodePicker) rootView.findViewById(R.id.ccp);
      if (ccp == null) {
        break missingId;
      }

      missingId = "check";
      ImageView check = (ImageView) rootView.findViewById(R.id.check);
      if (check == null) {
        break missingId;
      }

      missingId = "code";
      TextView code = (TextView) rootView.findViewById(R.id.code);
      if (code == null) {
        break missingId;
      }

      missingId = "flag";
      ImageView flag = (ImageView) rootView.findViewById(R.id.flag);
      if (flag == null) {
        break missingId;
      }

      missingId = "forgrtTxt";
      // The recorded name, forgrtTxt, differs from the resource name forgrt_txt, so error messages
      // report field names.
      TextView forgrtTxt = (TextView) rootView.findViewById(R.id.forgrt_txt);
      if (forgrtTxt == null) {
        break missingId;
      }

      missingId = "header";
      RelativeLayout header = (RelativeLayout) rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "login";
      // The view under R.id.login must be a Button; a mismatch surfaces as ClassCastException at
      // this line.
      Button login = (Button) rootView.findViewById(R.id.login);
      if (login == null) {
        break missingId;
      }

      missingId = "password";
      EditText password = (EditText) rootView.findViewById(R.id.password);
      if (password == null) {
        break missingId;
      }

      missingId = "passwordTxt";
      TextView passwordTxt = (TextView) rootView.findViewById(R.id.password_txt);
      if (passwordTxt == null) {
        break missingId;
      }

      missingId = "phoneLogin";
      EditText phoneLogin = (EditText) rootView.findViewById(R.id.phone_login);
      if (phoneLogin == null) {
        break missingId;
      }

      missingId = "phoneTxt";
      TextView phoneTxt = (TextView) rootView.findViewById(R.id.phone_txt);
      if (phoneTxt == null) {
        break missingId;
      }

      missingId = "sep";
      RelativeLayout sep = (RelativeLayout) rootView.findViewById(R.id.sep);
      if (sep == null) {
        break missingId;
      }

      missingId = "show";
      // Like every step, a null here ends bind before signUp, title, title2 and txt are tried.
      ImageView show = (ImageView) rootView.findViewById(R.id.show);
      if (show == null) {
        break missingId;
      }

      missingId = "signUp";
      TextView signUp = (TextView) rootView.findViewById(R.id.sign_up);
      if (signUp == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "title2";
      TextView title2 = (TextView) rootView.findViewById(R.id.title2);
      if (title2 == null) {
        break missingId;
      }

      missingId = "txt";
      TextView txt = (TextView) rootView.findViewById(R.id.txt);
      if (txt == null) {
        break missingId;
      }

      // Arguments follow constructor order, which is field declaration order; if the two orders
      // diverged, adjacent same-typed views such as title, title2 and txt would be swapped
      // silently.
      return new FragmentLoginBinding((LinearLayout) rootView, back, card, card1, ccp, check, code,
          flag, forgrtTxt, header, login, password, passwordTxt, phoneLogin, phoneTxt, sep, show,
          signUp, title, title2, txt);
    }
    // E.g. a root with back and card but no R.id.card1 throws with "card1", and the remaining
    // seventeen lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
