/*
 * Binds the views of the sign-up layout to typed, final fields so callers can reach them without
 * repeated lookups. There are two ways in: inflate builds R.layout.fragment_signup_ and passes its
 * root to bind, or a caller calls bind directly on a view that is already inflated. bind looks up
 * each of the 33 child views in a fixed order, in a single pass. It creates the object only when
 * every lookup succeeds; otherwise it throws an exception naming the first view it could not find.
 * getRoot then returns the LinearLayout that was bound.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;
import com.hbb20.CountryCodePicker;

/**
 * Each field is assigned once, in the private constructor. So an instance can only come from bind,
 * directly or through inflate, and every field is non-null by then.
 */
public final class FragmentSignupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is LinearLayout because bind casts the view
   * it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card5;

  /**
   * The only field whose type comes from the hbb20 library rather than from the Android platform
   * or AndroidX.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ImageView check;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView code;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextView confirmpasswordTxt;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final RadioGroup ownerOrRealstateButton;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordTxt;

  @NonNull
  public final EditText phoneLogin;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final TextView policy;

  @NonNull
  public final RelativeLayout sep;

  @NonNull
  public final ImageView show;

  @NonNull
  public final ImageView show1;

  @NonNull
  public final Button signUp;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView txt;

  /**
   * Stores its arguments without checking them, since bind has already rejected any nulls. Many
   * parameters share a type, such as the fifteen TextViews, so swapping two of them in the call
   * from bind would still compile but would bind the wrong views.
   */
  private FragmentSignupBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CardView card, @NonNull CardView card1, @NonNull CardView card2,
      @NonNull CardView card3, @NonNull CardView card5, @NonNull CountryCodePicker ccp,
      @NonNull ImageView check, @NonNull CheckBox checkbox, @NonNull TextView code,
      @NonNull EditText confirmPassword, @NonNull TextView confirmpasswordTxt,
      @NonNull EditText email, @NonNull TextView emailTxt, @NonNull ImageView flag,
      @NonNull RelativeLayout header, @NonNull TextView login, @NonNull EditText name,
      @NonNull TextView nameTxt, @NonNull RadioGroup ownerOrRealstateButton,
      @NonNull EditText password, @NonNull TextView passwordTxt, @NonNull EditText phoneLogin,
      @NonNull TextView phoneTxt, @NonNull TextView policy, @NonNull RelativeLayout sep,
      @NonNull ImageView show, @NonNull ImageView show1, @NonNull Button signUp,
      @NonNull TextView terms, @NonNull TextView title, @NonNull TextView title2,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.back = back;
    this.card = card;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card5 = card5;
    this.ccp = ccp;
    this.check = check;
    this.checkbox = checkbox;
    this.code = code;
    this.confirmPassword = confirmPassword;
    this.confirmpasswordTxt = confirmpasswordTxt;
    this.email = email;
    this.emailTxt = emailTxt;
    this.flag = flag;
    this.header = header;
    this.login = login;
    this.name = name;
    this.nameTxt = nameTxt;
    this.ownerOrRealstateButton = ownerOrRealstateButton;
    this.password = password;
    this.passwordTxt = passwordTxt;
    this.phoneLogin = phoneLogin;
    this.phoneTxt = phoneTxt;
    this.policy = policy;
    this.sep = sep;
    this.show = show;
    this.show1 = show1;
    this.signUp = signUp;
    this.terms = terms;
    this.title = title;
    this.title2 = title2;
    this.txt = txt;
  }

  /**
   * Returns the exact view that was passed to bind, which is the root of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and the caller must add it
   * somewhere itself.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because LayoutInflater returns the parent instead of the layout
    // root when it attaches. Attaching by hand below means bind always receives the layout's own
    // root, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_signup_, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must contain a view for every id below with the expected type, and must
   * itself be a LinearLayout. findViewById searches rootView and all of its descendants.
   */
  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Each step assigns missingId before it looks up the view, so a break always carries the name
    // of the view just tried. For example, if back and card are found but card1 returns null, the
    // block exits with missingId equal to "card1".
    missingId: {
      missingId = "back";
      // If a view with this id exists but has a different class, the cast throws a
      // ClassCastException instead of the missing-view exception below.
      ImageView back = (ImageView) rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "card";
      CardView card = (CardView) rootView.findViewById(R.id.card);
      if (card == null) {
        break missingId;
      }

      missingId = "card1";
      CardView card1 = (CardView) rootView.findViewById(R.id.card1);
      if (card1 == null) {
        break missingId;
      }

      missingId = "card2";
      CardView card2 = (CardView) rootView.findViewById(R.id.card2);
      if (card2 == null) {
        break missingId;
      }

      missingId = "card3";
      CardView card3 = (CardView) rootView.findViewById(R.id.card3);
      if (card3 == null) {
        break missingId;
      }

      missingId = "card5";
      CardView card5 = (CardView) rootView.findViewById(R.id.card5);
      if (card5 == null) {
        break missingId;
      }

      missingId = "ccp";
      CountryCodePicker ccp = (CountryCodePicker) rootView.findViewById(R.id.ccp);
      if (ccp == null) {
        break missingId;
      }

      missingId = "check";
      ImageView check = (ImageView) rootView.findViewById(R.id.check);
      if (check == null) {
        break missingId;
      }

      missingId = "checkbox";
      CheckBox checkbox = (CheckBox) rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      missingId = "code";
      TextView code = (TextView) rootView.findViewById(R.id.code);
      if (code == null) {
        break missingId;
      }

      missingId = "confirmPassword";
      EditText confirmPassword = (EditText) rootView.findViewById(R.id.confirmPassword);
      if (confirmPassword == null) {
        break missingId;
      }

      missingId = "confirmpasswordTxt";
      // The name recorded is the field name, not the resource name: here it is
      // "confirmpasswordTxt" even though the id is confirmpassword_txt.
      TextView confirmpasswordTxt = (TextView) rootView.findViewById(R.id.confirmpassword_txt);
      if (confirmpasswordTxt == null) {
        break missingId;
      }

      missingId = "email";
      EditText email = (EditText) rootView.findViewById(R.id.email);
      if (email == null) {
        break missingId;
      }

      missingId = "emailTxt";
      TextView emailTxt = (TextView) rootView.findViewById(R.id.email_txt);
      if (emailTxt == null) {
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
      TextView login = (TextView) rootView.findViewById(R.id.login);
      if (login == null) {
        break missingId;
      }

      missingId = "name";
      EditText name = (EditText) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "nameTxt";
      TextView nameTxt = (TextView) rootView.findViewById(R.id.name_txt);
      if (nameTxt == null) {
        break missingId;
      }

      missingId = "ownerOrRealstateButton";
      RadioGroup ownerOrRealstateButton = (RadioGroup) rootView.findViewById(R.id.ownerOrRealstateButton);
      if (ownerOrRealstateButton == null) {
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
      // Again the field name differs from the resource id phone_login, and the error message would
      // say "phoneLogin".
      EditText phoneLogin = (EditText) rootView.findViewById(R.id.phone_login);
      if (phoneLogin == null) {
        break missingId;
      }

      missingId = "phoneTxt";
      TextView phoneTxt = (TextView) rootView.findViewById(R.id.phone_txt);
      if (phoneTxt == null) {
        break missingId;
      }

      missingId = "policy";
      TextView policy = (TextView) rootView.findViewById(R.id.policy);
      if (policy == null) {
        break missingId;
      }

      missingId = "sep";
      RelativeLayout sep = (RelativeLayout) rootView.findViewById(R.id.sep);
      if (sep == null) {
        break missingId;
      }

      missingId = "show";
      ImageView show = (ImageView) rootView.findViewById(R.id.show);
      if (show == null) {
        break missingId;
      }

      missingId = "show1";
      ImageView show1 = (ImageView) rootView.findViewById(R.id.show1);
      if (show1 == null) {
        break missingId;
      }

      missingId = "signUp";
      // A missing sign_up view is reported as "signUp".
      Button signUp = (Button) rootView.findViewById(R.id.sign_up);
      if (signUp == null) {
        break missingId;
      }

      missingId = "terms";
      TextView terms = (TextView) rootView.findViewById(R.id.terms);
      if (terms == null) {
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

      // Reached only after all lookups have returned non-null. The cast of rootView happens here,
      // after the children have been found, so a root that is not a LinearLayout fails only at
      // this point, with a ClassCastException.
      return new FragmentSignupBinding((LinearLayout) rootView, back, card, card1, card2, card3,
          card5, ccp, check, checkbox, code, confirmPassword, confirmpasswordTxt, email, emailTxt,
          flag, header, login, name, nameTxt, ownerOrRealstateButton, password, passwordTxt,
          phoneLogin, phoneTxt, policy, sep, show, show1, signUp, terms, title, title2, txt);
    }
    // Reached only through a break, and every break follows an assignment to missingId. For
    // example, if the layout has no txt view, the message reads "Missing required view with ID:
    // txt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
