/*
 * Asks for a phone number to start password recovery. Pressing the login button checks that the
 * phone field is not empty, hides the keyboard and opens PhoneVerification through mListener. The
 * country code text, the phone text and the fixed value 1 are passed to it. The back button defers
 * to the activity's back handling. No request is sent from this screen.
 */
package com.example.goldenkey.forgetpassword;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.databinding.FragmentForgetPasswordBinding;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.phoneverification.PhoneVerification;
import com.example.goldenkey.utli.LocaleManager;

public class ForgetPassword extends BaseFragment {
    FragmentForgetPasswordBinding binding;
    FragmentManager fragmentManager;
    AppCompatActivity activity;
    Typeface typeface;
    Context context;
    ConnectionDetection connectionDetection;

    public ForgetPassword() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The arguments bundle is created empty, so the fragment reads nothing from it.
     */
    public static ForgetPassword newInstance(String param1, String param2) {
        ForgetPassword fragment = new ForgetPassword();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding=FragmentForgetPasswordBinding.inflate(inflater,container,false);
        // init has to run before the listeners are set, because it assigns the activity used by
        // the back button and applies the typeface to every text view.
        init();

        binding.login.setOnClickListener(v -> {
            // On an empty phone field the error is already shown on that field, so the click just
            // stops.
            if (!validatePhone()){return ;}
            // Without a listener, a valid number does nothing at all.
            if (mListener!=null)
            {
                mListener.hideKeyboard();
                PhoneVerification fragment = PhoneVerification.newInstance(binding.code.getText().toString(),binding.phoneLogin.getText().toString(),1);
                mListener.replaceFragment(fragment);
            }
        });

        return binding.getRoot();
    }


    public boolean validatePhone() {
        // Only an empty string fails, because the text is not trimmed. For example, "  " (two
        // spaces) passes.
        if ((binding.phoneLogin.getText().toString() == null || binding.phoneLogin.getText().toString().equals("") || binding.phoneLogin.getText().toString().length() <= 0)) {
            binding.phoneLogin.setError(getResources().getString(R.string.pleaseenterphonenumber));
            return false;
        } else {
            // Clears an error left by an earlier failed attempt once the field has text.
            binding.phoneLogin.setError(null);
        }
        return true;
    }

    public void init() {
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        fragmentManager = activity.getSupportFragmentManager();
        connectionDetection = new ConnectionDetection(context);
        typeface = LocaleManager.getTypeface(context);
        binding.code.setTypeface(typeface);
        binding.login.setTypeface(typeface);
        binding.phoneLogin.setTypeface(typeface);
        binding.phoneTxt.setTypeface(typeface);
        binding.title.setTypeface(typeface);
        binding.back.setOnClickListener(v -> activity.onBackPressed());
    }
}
