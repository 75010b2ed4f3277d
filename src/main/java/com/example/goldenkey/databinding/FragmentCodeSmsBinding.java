/*
 * Binds the fragment_code_sms layout, whose root is a ScrollView, to typed references for its
 * views: six EditTexts digit1 to digit6, their container digits, six RelativeLayouts rel1 to rel6,
 * three TextViews, a login Button and a ProgressBar. inflate creates the tree and passes its top
 * view to bind, which runs 18 findViewById lookups in a fixed order. The first lookup that returns
 * null stops binding with a NullPointerException naming that view. If all succeed, the private
 * constructor stores the references in final public fields and getRoot returns the ScrollView.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class FragmentCodeSmsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; callers reach it only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each digit field is its own view and the binding keeps no combined value, so reading a full
   * entry means reading digit1 through digit6 separately.
   */
  @NonNull
  public final EditText digit1;

  @NonNull
  public final EditText digit2;

  @NonNull
  public final EditText digit3;

  @NonNull
  public final EditText digit4;

  @NonNull
  public final EditText digit5;

  @NonNull
  public final EditText digit6;

  /**
   * The container with ID digits is held as its own reference, looked up after all six EditTexts.
   */
  @NonNull
  public final RelativeLayout digits;

  @NonNull
  public final Button login;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout rel5;

  @NonNull
  public final RelativeLayout rel6;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * Reached only from bind once all 18 lookups are non-null; every field is final, so the held
   * views never change for the life of the binding.
   */
  private FragmentCodeSmsBinding(@NonNull ScrollView rootView, @NonNull EditText digit1,
      @NonNull EditText digit2, @NonNull EditText digit3, @NonNull EditText digit4,
      @NonNull EditText digit5, @NonNull EditText digit6, @NonNull RelativeLayout digits,
      @NonNull Button login, @NonNull ProgressBar progressBar, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4,
      @NonNull RelativeLayout rel5, @NonNull RelativeLayout rel6, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
    this.digits = digits;
    this.login = login;
    this.progressBar = progressBar;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.rel6 = rel6;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the layout's root are not turned into params and
    // nothing is attached; use the three-argument form to supply a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so root is the layout's top view rather than parent; attaching
    // is then done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_code_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeSmsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String id;
    // A break jumps past the return to the throw and skips every later lookup. Example: if digit1
    // to digit6 are found but digits is not, the message ends in digits and login through txt3 are
    // never searched.
    missingId: {
      id = "digit1";
      // The cast relies on the layout: a view under this ID of another type throws
      // ClassCastException here rather than the missing-view exception.
      EditText digit1 = (EditText) rootView.findViewById(R.id.digit1);
      if (digit1 == null) {
        break missingId;
      }

      id = "digit2";
      EditText digit2 = (EditText) rootView.findViewById(R.id.digit2);
      if (digit2 == null) {
        break missingId;
      }

      id = "digit3";
      EditText digit3 = (EditText) rootView.findViewById(R.id.digit3);
      if (digit3 == null) {
        break missingId;
      }

      id = "digit4";
      EditText digit4 = (EditText) rootView.findViewById(R.id.digit4);
      if (digit4 == null) {
        break missingId;
      }

      id = "digit5";
      EditText digit5 = (EditText) rootView.findViewById(R.id.digit5);
      if (digit5 == null) {
        break missingId;
      }

      id = "digit6";
      EditText digit6 = (EditText) rootView.findViewById(R.id.digit6);
      if (digit6 == null) {
        break missingId;
      }

      id = "digits";
      RelativeLayout digits = (RelativeLayout) rootView.findViewById(R.id.digits);
      if (digits == null) {
        break missingId;
      }

      id = "login";
      Button login = (Button) rootView.findViewById(R.id.login);
      if (login == null) {
        break missingId;
      }

      id = "progressBar";
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = "rel1";
      RelativeLayout rel1 = (RelativeLayout) rootView.findViewById(R.id.rel1);
      if (rel1 == null) {
        break missingId;
      }

      id = "rel2";
      RelativeLayout rel2 = (RelativeLayout) rootView.findViewById(R.id.rel2);
      if (rel2 == null) {
        break missingId;
      }

      id = "rel3";
      RelativeLayout rel3 = (RelativeLayout) rootView.findViewById(R.id.rel3);
      if (rel3 == null) {
        break missingId;
      }

      id = "rel4";
      RelativeLayout rel4 = (RelativeLayout) rootView.findViewById(R.id.rel4);
      if (rel4 == null) {
        break missingId;
      }

      id = "rel5";
      RelativeLayout rel5 = (RelativeLayout) rootView.findViewById(R.id.rel5);
      if (rel5 == null) {
        break missingId;
      }

      id = "rel6";
      RelativeLayout rel6 = (RelativeLayout) rootView.findViewById(R.id.rel6);
      if (rel6 == null) {
        break missingId;
      }

      id = "txt1";
      TextView txt1 = (TextView) rootView.findViewById(R.id.txt1);
      if (txt1 == null) {
        break missingId;
      }

      id = "txt2";
      TextView txt2 = (TextView) rootView.findViewById(R.id.txt2);
      if (txt2 == null) {
        break missingId;
      }

      id = "txt3";
      TextView txt3 = (TextView) rootView.findViewById(R.id.txt3);
      if (txt3 == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a root that is not a ScrollView fails
      // here with ClassCastException.
      return new FragmentCodeSmsBinding((ScrollView) rootView, digit1, digit2, digit3, digit4,
          digit5, digit6, digits, login, progressBar, rel1, rel2, rel3, rel4, rel5, rel6, txt1,
          txt2, txt3);
    }
    // Reached only by a break, with id naming the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
