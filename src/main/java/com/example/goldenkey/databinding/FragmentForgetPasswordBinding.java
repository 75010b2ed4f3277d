/*
 * Collects the views of the fragment_forget_password layout, whose root is a LinearLayout, into
 * thirteen final fields: image views, RelativeLayout containers, a CountryCodePicker, text views,
 * an EditText and a Button. Callers either inflate, optionally attaching to a parent, or pass an
 * already inflated root to bind. bind looks up the thirteen children in field order and throws at
 * the first one absent, so only complete bindings exist. getRoot returns the bound LinearLayout.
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

public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout card;

  /**
   * Typed as the imported CountryCodePicker widget, so the view under R.id.ccp must be that class
   * or a subclass of it.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final Button login;

  /**
   * Resolved from R.id.phone_login; the field name is the camelCase form of that id.
   */
  @NonNull
  public final EditText phoneLogin;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final RelativeLayout sep;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Private, so the only way to obtain an instance is bind, after all thirteen lookups returned
   * non-null views.
   */
  private FragmentForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout card, @NonNull CountryCodePicker ccp, @NonNull ImageView check,
      @NonNull TextView code, @NonNull ImageView flag, @NonNull RelativeLayout header,
      @NonNull Button login, @NonNull EditText phoneLogin, @NonNull TextView phoneTxt,
      @NonNull RelativeLayout sep, @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.back = back;
    this.card = card;
    this.ccp = ccp;
    this.check = check;
    this.code = code;
    this.flag = flag;
    this.header = header;
    this.login = login;
    this.phoneLogin = phoneLogin;
    this.phoneTxt = phoneTxt;
    this.sep = sep;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params for that
    // parent without adding it; the addView below attaches it and requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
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

      missingId = "ccp";
      // A view under R.id.ccp that is not a CountryCodePicker fails this cast with
      // ClassCastException instead of taking the missing-view path.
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

      missingId = "header";
      RelativeLayout header = (RelativeLayout) rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "login";
      Button login = (Button) rootView.findViewById(R.id.login);
      if (login == null) {
        break missingId;
      }

      // The recorded name is the field name, not the resource name, so a missing R.id.phone_login
      // reports "phoneLogin".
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

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentForgetPasswordBinding((LinearLayout) rootView, back, card, ccp, check,
          code, flag, header, login, phoneLogin, phoneTxt, sep, title, title2);
    }
    // E.g. a root lacking R.id.sep stops after ten successful lookups, skips title and title2, and
    // throws with a message ending in "sep".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
