/*
 * Sign-up form fragment: it collects name, password and its confirmation, country code and phone,
 * an owner or real-estate choice and acceptance of the terms, then hands them to
 * PhoneVerification. onSignupClicked runs the validators in a fixed order and stops at the first
 * failure, so each tap raises at most one field's error; validateUserType also sets user_type,
 * which the hand-off reads. initUI wires every listener and creates the presenter, which onResume
 * and onDestroy attach and detach. onSignupSuccess is the callback SignupPresenter invokes through
 * the attached view once a user has been stored.
 */
package com.example.goldenkey.signup;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.databinding.FragmentSignupBinding;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.phoneverification.PhoneVerification;
import com.example.goldenkey.policy.Policy;
import com.example.goldenkey.terms.Terms;
import com.example.goldenkey.utli.LocaleManager;

public class Signup extends BaseFragment implements SignupContract.SignUpFragmentView {
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    /**
     * Set only by validateUserType, to "owner" or "realstate"; it stays null until that check
     * succeeds and is read when building the PhoneVerification screen.
     */
    String user_type;
    Context context;
    Typeface typeface;
    SignupPresenter presenter;
    ConnectionDetection connectionDetection;
    FragmentSignupBinding binding;
    /**
     * Both parameters are ignored; the fragment only gets an empty argument bundle.
     */
    public static Signup newInstance(String param1,String param2)
    {
        Signup fragment = new Signup();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned bundle is discarded, so nothing is read from the arguments.
        getArguments();

    }

    @Override
    public void onResume() {
        // presenter is created in initUI, reached from onCreateView, which the lifecycle runs
        // before onResume.
        presenter.attachView(this);
        super.onResume();

    }
    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSignupBinding.inflate(inflater, container,false);
        // initUI needs the binding, so it runs only after the inflate above.
        initUI();
        return binding.getRoot();
    }
    @Override
    public void initUI() {
        context = getContext();
        typeface = LocaleManager.getTypeface(context);
        activity = (AppCompatActivity) getActivity();
        // Created after context is assigned so the presenter does not hold a null context.
        presenter = new SignupPresenter(context,mListener);
        binding.title.setTypeface(typeface);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back is delegated to the activity, which pops this fragment like the system back
                // button.
                activity.onBackPressed();
            }
        });

        // Kept for onLoginClicked, which pops the back stack through it.
        fragmentManager = activity.getSupportFragmentManager();

        // Ticking clears the terms error; unticking does not bring it back, as onSignupClicked
        // sets it again on the next submit.
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    binding.terms.setError(null);

            }
        });

        binding.terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Terms is told it was opened from "signup"; without a host callback nothing
                // opens.
                Terms login = Terms.newInstance("signup");
                if (mListener != null)
                    mListener.replaceFragment(login);
            }
        });

        binding.terms.setTypeface(typeface);
        binding.policy.setTypeface(typeface);
        binding.confirmPassword.setTypeface(typeface);
        binding.confirmpasswordTxt.setTypeface(typeface);
        binding.phoneLogin.setTypeface(typeface);
        binding.phoneTxt.setTypeface(typeface);
        binding.passwordTxt.setTypeface(typeface);
        binding.password.setTypeface(typeface);
        binding.code.setTypeface(typeface);
        binding.signUp.setTypeface(typeface);
        binding.login.setTypeface(typeface);
        binding.checkbox.setTypeface(typeface);
        binding.name.setTypeface(typeface);
        binding.nameTxt.setTypeface(typeface);
        binding.txt.setTypeface(typeface);
        // The casts expect the first two children of the group to be RadioButtons; any other child
        // type throws a ClassCastException here.
        RadioButton btn1 = ((RadioButton)binding.ownerOrRealstateButton.getChildAt(0));
        btn1.setTypeface(typeface);
        RadioButton btn2 = ((RadioButton)binding.ownerOrRealstateButton.getChildAt(1));
        btn2.setTypeface(typeface);
        binding.policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Policy is told it was opened from "signup", the same way as Terms above.
                Policy login = Policy.newInstance("signup");
                if (mListener != null)
                    mListener.replaceFragment(login);
            }
        });



        binding.signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSignupClicked();
            }
        });


        binding.show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current state is read from the class's simple name:
                // PasswordTransformationMethod means hidden, so it switches to shown and the blue
                // eye; any other method switches back to hidden.
                if (binding.password.getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
                    // If the password is hidden, show it.
                    binding.password.setTransformationMethod(new SingleLineTransformationMethod());

                    binding.show.setImageDrawable(getResources().getDrawable(R.drawable.blue_eye));
                } else {
                    // Otherwise, hide it again.
                    binding.password.setTransformationMethod(new PasswordTransformationMethod());
                    binding.show.setImageDrawable(getResources().getDrawable(R.drawable.eye));



                }
                // Finally, a little bit of UI coding to maintain the cursor location at the end of text.
                binding.password.setSelection(binding.password.getText().length());
            }
        });

        // Same toggle for the confirmation field, with its own icon show1.
        binding.show1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.confirmPassword.getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
                    // If the password is hidden, show it.
                    binding.confirmPassword.setTransformationMethod(new SingleLineTransformationMethod());

                    binding.show1.setImageDrawable(getResources().getDrawable(R.drawable.blue_eye));
                } else {
                    // Otherwise, hide it again.
                    binding.confirmPassword.setTransformationMethod(new PasswordTransformationMethod());
                    binding.show1.setImageDrawable(getResources().getDrawable(R.drawable.eye));



                }
                // Finally, a little bit of UI coding to maintain the cursor location at the end of text.
                binding.confirmPassword.setSelection(binding.confirmPassword.getText().length());
            }
        });

        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLoginClicked();
            }

        });




    }

    @Override
    public void setUpCcp() {

    }


    @Override
    public void onLoginClicked() {
        // Pops the back stack, returning to the screen that opened sign-up.
        fragmentManager.popBackStack();
    }

    @Override
    public void onSignupClicked() {
        // Checks run in this order: name, password, confirmation, phone, user type, terms.
        // Example: with an empty name and an empty phone, only the name shows an error and the
        // phone is not checked until the name passes.
        if (!validateName())
        {

                return;

        }

        if (!validatePassword())
        {
            return;

        }

        if (!validateConfirmPassword())
        {
           return;

        }
        if (!validatePhone())
        {
           return;
        }
        if (!validateUserType())
        {
            return;
        }

        // Terms acceptance is checked last, after every field is valid, and its error is put on
        // the terms link rather than on the checkbox.
        if (!binding.checkbox.isChecked())
        {
            binding.terms.setError(getString(R.string.plaeseacceptterms));
            return;
        }
        else
        {
            binding.terms.setError(null);
        }

        // The keyboard is hidden only once every check has passed, just before leaving the screen.
        if (mListener != null)
            mListener.hideKeyboard();


       // Spaces are stripped from the phone, e.g. "50 123 45" becomes "5012345"; the code,
       // password and name are passed as typed, with user_type from validateUserType and a final
       // 0.
       PhoneVerification verification = PhoneVerification.newInstance(binding.code.getText().toString(),binding.phoneLogin.getText().toString().replace(" ",""),binding.password.getText().toString(),binding.name.getText().toString(),user_type,0);
       if (mListener != null)
          mListener.replaceFragment(verification);

    }


    @Override
    public boolean validatePhone() {
        // Only an empty field fails; once it has text the earlier error is cleared.
        if (binding.phoneLogin.getText().toString() == null || binding.phoneLogin.getText().toString().equals("") || binding.phoneLogin.getText().toString().length() <= 0) {
            binding.phoneLogin.setError(getResources().getString(R.string.pleaseenterphonenumber));
            return false;
        }
        else
        {
            binding.phoneLogin.setError(null);
        }

        return  true;
    }

    @Override
    public boolean validatePassword() {

        // Same emptiness check as the phone; the password's length and content are not checked
        // here.
        if (binding.password.getText().toString() == null || binding.password.getText().toString().equals("") || binding.password.getText().toString().length() <= 0) {
            binding.password.setError(getResources().getString(R.string.pleaseenterpassword));
            return false;
        }
        else
        {
            binding.password.setError(null);
        }

        return  true;
    }

    @Override
    public boolean validateName() {
        // On an empty name the method returns false and the remaining checks in onSignupClicked do
        // not run.
        if (binding.name.getText().toString() == null || binding.name.getText().toString().equals("") || binding.name.getText().toString().length() <= 0) {
            binding.name.setError("");
            return false;
        }
        else
        {
            binding.name.setError(null);
        }

        return  true;
    }

    @Override
    public boolean validateUserType() {
        // -1 is the RadioGroup value for no button checked; the message goes to the host callback,
        // since a group has no error text of its own.
        if (binding.ownerOrRealstateButton.getCheckedRadioButtonId() == -1)
        {
            // nothing selected
            if (mListener != null)
                mListener.showMessage(getResources().getString(R.string.pleaseselectowenerOrRealestate));
            return false;
        }
        else
        {
            // one of the radio buttons is selected
            RadioButton radioButton = binding.getRoot().findViewById(binding.ownerOrRealstateButton.getCheckedRadioButtonId());

            // The label is lower-cased and matched against the English and the Russian owner
            // labels; any other label, including the second button's, maps to "realstate".
            if (radioButton.getText().toString().toLowerCase().equals("owner") || radioButton.getText().toString().toLowerCase().equals("владелец"))
                user_type = "owner";
            else
                user_type = "realstate";
            return true;
        }
    }

    @Override
    public boolean validateConfirmPassword() {
        // Two checks with the same message: the confirmation must not be empty, then it must equal
        // the password.
        if (binding.confirmPassword.getText().toString() == null ||  binding.confirmPassword.getText().toString().equals("") || binding.confirmPassword.getText().toString().length() <= 0) {
            binding.confirmPassword.setError(getResources().getString(R.string.pleaseconfirmpassword));
            return false;
        }
        else
        {
            binding.confirmPassword.setError(null);
        }


        // Exact string equality, so case and spaces count: "abc" against "abc " fails.
        if (!binding.password.getText().toString().equals(binding.confirmPassword.getText().toString())) {
            binding.confirmPassword.setError(getResources().getString(R.string.pleaseconfirmpassword));
            return false;
        }

        return  true;
    }

    @Override
    public void showMessage(String message) {
        // Messages go through the host callback and are dropped when there is none.
        if (mListener != null)
            mListener.showMessage(message);
    }

    @Override
    public void onSignupSuccess() {
        // Invoked by SignupPresenter through getMvpView after the user is stored; it passes
        // "signup" to the host's mainNavigation.
        if (mListener != null)
            mListener.mainNavigation("signup");
    }
}
