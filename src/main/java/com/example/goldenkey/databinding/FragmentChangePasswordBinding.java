/*
 * Binds the views of the fragment_change_password layout, whose root is a ScrollView, to typed
 * final fields. inflate builds the tree and passes its root to bind. bind looks up nine views by
 * resource ID, in alphabetical order of field name, and hands them with the root to the private
 * constructor. The first missing view stops the lookups and raises a NullPointerException naming
 * that view's field, so a returned binding never has null fields.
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
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Unlike the other roots in these bindings, this one is a ScrollView, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout card1;

  @NonNull
  public final RelativeLayout card2;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextView confirmPasswordTxt;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordTxt;

  @NonNull
  public final Button save;

  /**
   * show and show1 are separate ImageViews under separate IDs; nothing here links either one to
   * password or confirmPassword.
   */
  @NonNull
  public final ImageView show;

  @NonNull
  public final ImageView show1;

  /**
   * Private, so bind's null checks always come before construction. card1 and card2, and show and
   * show1, are adjacent parameters of the same type, so swapping them at the call site would
   * compile unnoticed.
   */
  private FragmentChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout card1, @NonNull RelativeLayout card2,
      @NonNull EditText confirmPassword, @NonNull TextView confirmPasswordTxt,
      @NonNull EditText password, @NonNull TextView passwordTxt, @NonNull Button save,
      @NonNull ImageView show, @NonNull ImageView show1) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordTxt = confirmPasswordTxt;
    this.password = password;
    this.passwordTxt = passwordTxt;
    this.save = save;
    this.show = show;
    this.show1 = show1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the ScrollView root, then attaches
    // it by hand if asked; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "card1";
      RelativeLayout card1 = (RelativeLayout) rootView.findViewById(R.id.card1);
      if (card1 == null) {
        break missingId;
      }

      missingId = "card2";
      RelativeLayout card2 = (RelativeLayout) rootView.findViewById(R.id.card2);
      if (card2 == null) {
        break missingId;
      }

      missingId = "confirmPassword";
      // The field confirmPassword maps to the resource ID confirm_password; the error text uses
      // the field name, not the ID.
      EditText confirmPassword = (EditText) rootView.findViewById(R.id.confirm_password);
      if (confirmPassword == null) {
        break missingId;
      }

      missingId = "confirmPasswordTxt";
      TextView confirmPasswordTxt = (TextView) rootView.findViewById(R.id.confirm_password_txt);
      if (confirmPasswordTxt == null) {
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

      missingId = "save";
      Button save = (Button) rootView.findViewById(R.id.save);
      if (save == null) {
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

      // The cast to ScrollView throws ClassCastException if the layout root is of another type.
      return new FragmentChangePasswordBinding((ScrollView) rootView, card1, card2, confirmPassword,
          confirmPasswordTxt, password, passwordTxt, save, show, show1);
    }
    // Example: with card1 and card2 present but R.id.confirm_password absent, the message reads
    // Missing required view with ID: confirmPassword.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
