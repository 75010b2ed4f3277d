/*
 * Exposes the views of the fragment_new_password layout, rooted in a ScrollView, as fifteen final
 * fields. These are three image views, three CardViews, a RelativeLayout header, three EditTexts,
 * four TextViews and a Button. Inflating and binding an existing root both end in bind, which
 * resolves the children in field order and throws a NullPointerException naming the first one
 * absent, so only complete bindings are returned.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class FragmentNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  /**
   * card1, card3 and card5 are androidx CardView instances, found by ids of the same names.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card5;

  /**
   * Found by R.id.confirmPassword, an id already in camelCase, whereas confirmpasswordTxt comes
   * from R.id.confirmpassword_txt; the two field names differ in case.
   */
  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextView confirmpasswordTxt;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordTxt;

  @NonNull
  public final ImageView show;

  @NonNull
  public final ImageView show1;

  /**
   * A Button in this layout, taken from R.id.sign_up.
   */
  @NonNull
  public final Button signUp;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes views it has already checked, so none is null.
   */
  private FragmentNewPasswordBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull CardView card1, @NonNull CardView card3, @NonNull CardView card5,
      @NonNull EditText confirmPassword, @NonNull TextView confirmpasswordTxt,
      @NonNull EditText email, @NonNull TextView emailTxt, @NonNull RelativeLayout header,
      @NonNull EditText password, @NonNull TextView passwordTxt, @NonNull ImageView show,
      @NonNull ImageView show1, @NonNull Button signUp, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.card1 = card1;
    this.card3 = card3;
    this.card5 = card5;
    this.confirmPassword = confirmPassword;
    this.confirmpasswordTxt = confirmpasswordTxt;
    this.email = email;
    this.emailTxt = emailTxt;
    this.header = header;
    this.password = password;
    this.passwordTxt = passwordTxt;
    this.show = show;
    this.show1 = show1;
    this.signUp = signUp;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params for that parent without
    // attaching; the explicit addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view breaks out with its name.
    String missingId;
    missingId: {
      missingId = "back";
      ImageView back = (ImageView) rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "card1";
      // Each CardView lookup also casts, so a view of another class under R.id.card1 throws
      // ClassCastException rather than reaching the break.
      CardView card1 = (CardView) rootView.findViewById(R.id.card1);
      if (card1 == null) {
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

      missingId = "confirmPassword";
      EditText confirmPassword = (EditText) rootView.findViewById(R.id.confirmPassword);
      if (confirmPassword == null) {
        break missingId;
      }

      missingId = "confirmpasswordTxt";
      // The recorded name is the field name, so a missing R.id.confirmpassword_txt reports
      // "confirmpasswordTxt".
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

      missingId = "header";
      RelativeLayout header = (RelativeLayout) rootView.findViewById(R.id.header);
      if (header == null) {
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
      Button signUp = (Button) rootView.findViewById(R.id.sign_up);
      if (signUp == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast. The arguments follow constructor order, so if
      // the two orders diverged, same-typed neighbours such as card1, card3 and card5, or show and
      // show1, would be swapped silently.
      return new FragmentNewPasswordBinding((ScrollView) rootView, back, card1, card3, card5,
          confirmPassword, confirmpasswordTxt, email, emailTxt, header, password, passwordTxt, show,
          show1, signUp, title);
    }
    // E.g. a root missing R.id.email throws with "email" after six successful lookups, and
    // emailTxt through title are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
