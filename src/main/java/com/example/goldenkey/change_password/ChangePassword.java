/*
 * Change-password screen with two password fields and a save button. Each field has an eye button
 * that toggles between masked and plain text. Save validates both fields and then hands the new
 * password to ChangePasswordResenter. The presenter is created in initUI during onCreateView,
 * attached in onResume and detached in onDestroy, and its results and messages go through the host
 * listener. Validation errors appear inline on the fields through setError.
 */
package com.example.goldenkey.change_password;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.databinding.FragmentChangePasswordBinding;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;

public class ChangePassword extends BaseFragment implements ChangePasswordContarct.ChangePasswordView {
    public static ChangePassword newInstance(String param1, String param2) {
        ChangePassword fragment = new ChangePassword();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    ChangePasswordResenter presenter;
    FragmentChangePasswordBinding binding;
    Context context;
    Typeface typeface;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    ConnectionDetection connectionDetection;

    @Override
    public void onResume() {
        // Each resume resets the host title; the bottom-navigation key is null here, rather than a
        // tab name like the ads screen's "ads".
        if (mListener != null) {
            mListener.setTitle(getResources().getString(R.string.change_password));
            mListener.setBottomNavigation(null);

        }
        presenter.attachView(this);

        super.onResume();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentChangePasswordBinding.inflate(inflater, container, false);
        // initUI creates the presenter, so it must run here before onResume calls
        // presenter.attachView.
        initUI();
        return binding.getRoot();

    }

    @Override
    public void initUI() {
        context = getContext();
        typeface = LocaleManager.getTypeface(context);
        activity = (AppCompatActivity) getActivity();
        presenter = new ChangePasswordResenter(context, mListener);
        fragmentManager = activity.getSupportFragmentManager();
        binding.show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Masked state is detected by the transformation's simple class name. A masked
                // field switches to SingleLineTransformationMethod with the blue eye icon;
                // anything else goes back to masking with the plain eye.
                if ( binding.password.getTransformationMethod().getClass().getSimpleName().equals(
                        "PasswordTransformationMethod")){
                    binding.password.setTransformationMethod(new SingleLineTransformationMethod());
                    // show password
                    binding.show.setImageDrawable(getResources().getDrawable(R.drawable.blue_eye));
                } else {
                    binding.password.setTransformationMethod(new PasswordTransformationMethod());
                    //hide password
                    binding.show.setImageDrawable(getResources().getDrawable(R.drawable.eye));
                }
                // Puts the cursor back at the end of the text after the transformation swap.
                binding.password.setSelection(binding.password.getText().length());
            }
        });
        binding.show1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as above, for the confirmation field and its own eye button.
                if ( binding.confirmPassword.getTransformationMethod().getClass().getSimpleName().equals(
                        "PasswordTransformationMethod")){
                    binding.confirmPassword.setTransformationMethod(new SingleLineTransformationMethod());
                    // show password
                    binding.show1.setImageDrawable(getResources().getDrawable(R.drawable.blue_eye));
                } else {
                    binding.confirmPassword.setTransformationMethod(new PasswordTransformationMethod());
                    //hide password
                    binding.show1.setImageDrawable(getResources().getDrawable(R.drawable.eye));
                }
                binding.confirmPassword.setSelection(binding.confirmPassword.getText().length());
            }
        });
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveClicked();
            }
        });
    }

    @Override
    public void onSaveClicked() {
        // Checks stop at the first failure, so only one field gets an error at a time. The
        // keyboard is hidden and the request sent only after both checks pass.
        if (!validatePassword()) {
            return;
        }
        if (!validateConfirmPassword()) {
            return;
        }
        if (mListener != null) {

            mListener.hideKeyboard();
        }

        // Only the first field's text is sent; validateConfirmPassword has already required the
        // two fields to match.
        presenter.changePassword(binding.password.getText().toString());

    }

    @Override
    public boolean validatePassword() {
        // Accepts any non-empty text, so whitespace-only input passes; an empty field gets the
        // enter-password error.
        if (binding.password.getText().toString() != null && !binding.password.getText().toString().equals("") &&
                binding.password.getText().toString().length() > 0) {
            binding.password.setError(null);
            return true;
        } else {
            binding.password.setError(getResources().getString(R.string.pleaseenterpassword));
            return false;
        }
    }

    @Override
    public boolean validateConfirmPassword() {
        // First requires the confirmation to be non-empty, then requires an exact, case-sensitive
        // match with the password. Both failures show the same confirm-password error; for
        // example, "abc" against "abC" fails.
        if (binding.confirmPassword.getText().toString() != null && !binding.confirmPassword.getText().toString().equals("") &&
                binding.confirmPassword.getText().toString().length() > 0) {
            binding.confirmPassword.setError(null);
        } else {
            binding.confirmPassword.setError(getResources().getString(R.string.pleaseconfirmpassword));
            return false;        }
        if (binding.password.getText().toString().equals(binding.confirmPassword.getText().toString())) {
            return true;
        } else {
            binding.confirmPassword.setError(getResources().getString(R.string.pleaseconfirmpassword));
            return false;
        }

    }

    @Override
    public void showMessage(String message) {
        // Forwards to the host listener; with no listener the message is dropped.
        if (mListener != null) {
            mListener.showMessage(message);
        }
    }
}
