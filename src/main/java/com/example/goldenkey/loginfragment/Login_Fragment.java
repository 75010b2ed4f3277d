/*
 * Shows the login form, checks that phone and password are filled in, and hands the combined phone
 * number and password to LoginFragmentPresenter. The presenter is created in initUI during
 * onCreateView, attached in onResume and detached in onDestroy, so login results reach
 * onLoginSuccess only while attached. Navigation, messages and keyboard hiding go through
 * mListener, the activity callback, and each use checks it for null.
 */
package com.example.goldenkey.loginfragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.databinding.FragmentLoginBinding;
import com.example.goldenkey.forgetpassword.ForgetPassword;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.signup.Signup;
import com.example.goldenkey.utli.LocaleManager;

public class Login_Fragment extends BaseFragment implements LoginFragmentContract.LoginFragmentView
{
    FragmentLoginBinding binding;
    LoginFragmentPresenter presenter;
    Context context;
    AppCompatActivity activity;
    Typeface typeface;
    ConnectionDetection connectionDetection;
    FragmentManager fragmentManager;

    public static Login_Fragment newInstance(String param1, String param2)
    {
        Login_Fragment fragment = new Login_Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getArguments();
    }
    @Override
    public void onResume()
    {
        // Attaching here lets the presenter's response callback find this view; the presenter
        // already exists because onCreateView runs before onResume.
        presenter.attachView(this);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initUI, which reads every view from it.
        binding=FragmentLoginBinding.inflate(inflater,container,false);
        initUI();
        return binding.getRoot();
    }
    @Override
    public void initUI()
    {
        context=getContext();
        typeface= LocaleManager.getTypeface(context);
        activity=(AppCompatActivity) getActivity();
        // The presenter gets mListener so it can show progress and messages through the activity
        // even when no view is attached.
        presenter=new LoginFragmentPresenter(context,mListener);
        fragmentManager=activity.getSupportFragmentManager();
        binding.title.setTypeface(typeface);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });
        binding.signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSignUpClicked();
            }
        });
        binding.signUp.setTypeface(typeface);
        binding.phoneLogin.setTypeface(typeface);
        binding.phoneTxt.setTypeface(typeface);
        binding.password.setTypeface(typeface);
        binding.passwordTxt.setTypeface(typeface);
        binding.forgrtTxt.setTypeface(typeface);
        binding.login.setTypeface(typeface);
        binding.txt.setTypeface(typeface);
        binding.code.setTypeface(typeface);
        binding.show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tap swaps between the masking method and a plain single-line method by
                // comparing the current method's class name, and the eye icon switches to match.
                if(binding.password.getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod"))
                {
                    binding.password.setTransformationMethod(new SingleLineTransformationMethod());
                    binding.show.setImageDrawable(getResources().getDrawable(R.drawable.blue_eye));
                }else
                {
                    binding.password.setTransformationMethod(new PasswordTransformationMethod());
                    binding.show.setImageDrawable(getResources().getDrawable(R.drawable.eye));
                }
                // Puts the cursor after the last character so that further typing continues at the
                // end of the password.
                binding.password.setSelection(binding.password.getText().length());
            }
        });
        binding.forgrtTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onForgetPasswordClicked();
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
    public void onForgetPasswordClicked() {
        // The forgot-password and sign-up handlers create a new fragment on each tap and do
        // nothing if no activity callback is set.
        ForgetPassword forgetPassword=new ForgetPassword();
        if(mListener!=null)
        {
            mListener.replaceFragment(forgetPassword);
        }
    }

    @Override
    public void onSignUpClicked() {
        Signup signup=new Signup();
        if(mListener!=null)
        {
            mListener.replaceFragment(signup);
        }
    }
    @Override
    public void onLoginClicked() {
        // Phone is checked first and the method returns at the first failure, so with both fields
        // empty only the phone field shows an error.
        if (!validatePhone()) {
            return;
        }
        if (!validatePassword()) {
            return;
        }
        if(mListener!=null)
        {
            mListener.hideKeyboard();
        }
        // The country code text is prefixed to the phone with all spaces removed; for example,
        // code "+20" and phone "100 123 4567" give "+201001234567".
        presenter.Login(binding.code.getText()+binding.phoneLogin.getText().toString().replace(" ",""),binding.password.getText().toString());
    }
    @Override
    public boolean validatePhone() {
        // Together the checks require only non-empty text, so a value of spaces alone passes; on
        // success any earlier error mark is cleared.
        if(binding.phoneLogin.getText().toString()!=null&&!binding.phoneLogin.getText().toString().equals("")&&binding.phoneLogin.getText().toString().length()>0)
        {
            binding.phoneLogin.setError(null);
            return true;
        }
        binding.phoneLogin.setError(getResources().getString(R.string.pleaseenterphonenumber));
        return false;
    }

    @Override
    public boolean validatePassword() {
        // Same rule as validatePhone: any non-empty password passes, otherwise the field shows the
        // please-enter-password message.
        if(binding.password.getText().toString()!=null&&!binding.password.getText().toString().equals("")&&binding.password.getText().toString().length()>0)
        {
            binding.password.setError(null);
            return true;
        }
        binding.password.setError(getResources().getString(R.string.pleaseenterpassword));
        return false;
    }
    @Override
    public void showMessage(String message) {
        if(mListener!=null){mListener.showMessage(message);}
    }

    @Override
    public void onLoginSuccess() {
        if(mListener!=null)
        {
            // Passes a null route; which screen that opens is decided by the activity's
            // mainNavigation.
            mListener.mainNavigation(null);
        }
    }
}
