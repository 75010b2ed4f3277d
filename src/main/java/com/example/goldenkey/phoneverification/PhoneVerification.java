/*
 * Verifies a phone number with a six-digit code before either creating an account or setting a new
 * password. onCreateView builds the code form inside a FrameLayout and at once asks the server,
 * through verifyPhone, to send a code; the user then types it into six linked boxes. On submit,
 * the sign-up type hands phone, password, name, user type, the stored get_token value and the code
 * to SignupPresenter. The forgotten-password type instead swaps in the new-password form and posts
 * it with the code through forget. Messages and progress go through mListener, and the presenter
 * is attached in onResume and detached in onDestroy.
 */
package com.example.goldenkey.phoneverification;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.databinding.FragmentNewPasswordBinding;
import com.example.goldenkey.databinding.FragmentPhoneVerificationBinding;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.Check_Model;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.signup.SignupContract;
import com.example.goldenkey.signup.SignupPresenter;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Six-digit code check of a phone number. sendotp sends a code to the phone; the six digits typed
 * go with the request that follows, and the server checks them. Type 0 (sign-up) registers through
 * SignupPresenter; type 1 (forgotten password) shows the new-password form and sends it with forget.
 */
public class PhoneVerification extends BaseFragment implements SignupContract.SignUpFragmentView {

    /**
     * These are the only type values handled. With any other value, the submit button does nothing
     * after the digit check.
     */
    static final int TYPE_SIGNUP = 0;
    static final int TYPE_FORGET = 1;

    FragmentPhoneVerificationBinding binding;
    FragmentNewPasswordBinding newPasswordBinding;
    FrameLayout root;
    Context context;
    AppCompatActivity activity;
    ConnectionDetection connectionDetection;
    SignupPresenter presenter;
    EditText[] digits;
    /**
     * phone already joins the country code and the number. code holds the six typed digits once
     * submitted, and sendNewPassword needs it later.
     */
    String phone, password, name, userType, code;
    int type;

    /**
     * Sign-up variant: builds the base arguments, then adds the password, name and user type that
     * onCreate reads back. The other variant leaves these three fields null.
     */
    public static PhoneVerification newInstance(String code, String phone, String password, String name, String userType, int type) {
        PhoneVerification fragment = newInstance(code, phone, type);
        fragment.getArguments().putString("password", password);
        fragment.getArguments().putString("name", name);
        fragment.getArguments().putString("user_type", userType);
        return fragment;
    }

    /**
     * Only spaces are removed from the number. For example, code "+1" and phone "555 0100" give
     * "+15550100".
     */
    public static PhoneVerification newInstance(String code, String phone, int type) {
        PhoneVerification fragment = new PhoneVerification();
        Bundle args = new Bundle();
        // The number as login sends it: country code then the digits, without spaces.
        args.putString("phone", code + phone.replace(" ", ""));
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, every string field stays null and type stays 0, which is the sign-up
        // type.
        if (getArguments() != null) {
            phone = getArguments().getString("phone");
            password = getArguments().getString("password");
            name = getArguments().getString("name");
            userType = getArguments().getString("user_type");
            type = getArguments().getInt("type");
        }
    }

    @Override
    public void onResume() {
        // presenter is created in onCreateView, which runs before onResume, so it is set by this
        // point.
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
        // The frame lets the new-password form take the place of the code form.
        root = new FrameLayout(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflated straight into root so that showNewPassword can later clear root and put the
        // other form in the same place.
        binding = FragmentPhoneVerificationBinding.inflate(inflater, root, true);
        // initUI must run first, because it sets context and connectionDetection, which the
        // presenter and sendCode use.
        initUI();
        presenter = new SignupPresenter(context, mListener);
        // A code is requested every time the view is created, including when the view is rebuilt
        // after coming back from the back stack.
        sendCode();
        return root;
    }

    @Override
    public void initUI() {
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        connectionDetection = new ConnectionDetection(context);
        binding.progressBar.setVisibility(View.GONE);
        binding.back.setOnClickListener(v -> activity.onBackPressed());
        // The six boxes in fixed order. The loop below links each box to its neighbours, and
        // onSignupClicked joins their text in this order.
        digits = new EditText[]{binding.digit1, binding.digit2, binding.digit3, binding.digit4, binding.digit5, binding.digit6};
        for (int i = 0; i < digits.length; i++) {
            // The first box has no previous box and the last has no next one, so focus stops at
            // both ends.
            final EditText previous = i > 0 ? digits[i - 1] : null;
            final EditText next = i < digits.length - 1 ? digits[i + 1] : null;
            final EditText digit = digits[i];
            // A typed digit moves on to the next box; delete in an empty box goes back one.
            digit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any non-blank text moves focus forward; a lone space does not, because it is
                    // trimmed.
                    if (next != null && s.toString().trim().length() > 0)
                        next.requestFocus();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            digit.setOnKeyListener((v, keyCode, event) -> {
                // Only a delete key press in a box that is already empty jumps back. Deleting a
                // digit that is present just clears it.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && previous != null && digit.getText().length() == 0)
                    previous.requestFocus();
                // Returning false lets the EditText still handle the key itself.
                return false;
            });
        }
        binding.login.setOnClickListener(v -> onSignupClicked());
    }

    /**
     * Asks the server to send a code to the phone; the server checks it when it is sent back.
     */
    void sendCode() {
        // When offline, a message is shown and no code is requested. Nothing here retries, so the
        // view has to be created again to send a code.
        if (!connectionDetection.isConnected()) {
            showMessage(context.getString(R.string.connection));
            return;
        }
        if (mListener != null)
            mListener.showProgress(true);
        // Uses the plain client, with no Authorization header.
        Api_Service api_service = Config.getClient().create(Api_Service.class);
        api_service.verifyPhone(SharedPrefManager.getInstance(context).getLang(), phone).enqueue(new Callback<Check_Model>() {
            @Override
            public void onResponse(Call<Check_Model> call, Response<Check_Model> response) {
                if (mListener != null)
                    mListener.showProgress(false);
                // Only failures are reported; a successful answer leaves the form as it is.
                if (!response.isSuccessful()) {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<Check_Model> call, Throwable t) {
                if (mListener != null)
                    mListener.showProgress(false);
                showMessage(t.getMessage());
            }
        });
    }

    /**
     * The code button: needs all six digits, then goes on by type with the code typed.
     */
    @Override
    public void onSignupClicked() {
        if (mListener != null)
            mListener.hideKeyboard();
        // Trims each box and joins the results. Boxes 1 to 6 give "123456", while an empty box
        // makes the string shorter than six characters.
        StringBuilder typed = new StringBuilder();
        for (EditText digit : digits)
            typed.append(digit.getText().toString().trim());
        if (typed.length() < digits.length) {
            showMessage(getString(R.string.alert_code));
            return;
        }
        code = typed.toString();
        if (type == TYPE_SIGNUP) {
            // password is passed twice, filling both the password and the confirmation arguments
            // of signUp.
            presenter.signUp(phone, password, password, name, userType, SharedPrefManager.getInstance(context).get_token(), code);
        } else if (type == TYPE_FORGET) {
            // The code stays in the field and is sent only later, together with the new password.
            showNewPassword();
        }
    }

    void showNewPassword() {
        // Clears the code form so the new-password form fills the same frame.
        root.removeAllViews();
        newPasswordBinding = FragmentNewPasswordBinding.inflate(LayoutInflater.from(context), root, true);
        // The email row of this layout is hidden; only the two password fields are used here.
        newPasswordBinding.email.setVisibility(View.GONE);
        newPasswordBinding.emailTxt.setVisibility(View.GONE);
        newPasswordBinding.back.setOnClickListener(v -> activity.onBackPressed());
        newPasswordBinding.show.setOnClickListener(v -> togglePassword(newPasswordBinding.password, newPasswordBinding.show));
        newPasswordBinding.show1.setOnClickListener(v -> togglePassword(newPasswordBinding.confirmPassword, newPasswordBinding.show1));
        newPasswordBinding.signUp.setOnClickListener(v -> {
            // Because of &&, the confirmation is checked only once the password is non-empty, so
            // only one error shows at a time.
            if (validatePassword() && validateConfirmPassword())
                sendNewPassword(newPasswordBinding.password.getText().toString());
        });
    }

    void togglePassword(EditText field, ImageView eye) {
        // A masked field switches to plain text with the blue eye icon; any other state goes back
        // to masked with the plain eye icon.
        if (field.getTransformationMethod() instanceof PasswordTransformationMethod) {
            field.setTransformationMethod(SingleLineTransformationMethod.getInstance());
            eye.setImageResource(R.drawable.blue_eye);
        } else {
            field.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eye.setImageResource(R.drawable.eye);
        }
        // Puts the cursor back at the end of the text after the switch.
        field.setSelection(field.getText().length());
    }

    void sendNewPassword(String newPassword) {
        if (mListener != null) {
            mListener.hideKeyboard();
            mListener.showProgress(true);
        }
        Api_Service api_service = Config.getClient().create(Api_Service.class);
        // Sends the phone, the new password and the code typed earlier; the server checks the code
        // on this request.
        api_service.forget(SharedPrefManager.getInstance(context).getLang(), phone, newPassword, code).enqueue(new Callback<Check_Model>() {
            @Override
            public void onResponse(Call<Check_Model> call, Response<Check_Model> response) {
                if (mListener != null)
                    mListener.showProgress(false);
                if (response.isSuccessful()) {
                    showMessage(context.getString(R.string.success));
                    // Back to the login form: off this screen and the phone form before it.
                    activity.getSupportFragmentManager().popBackStack();
                    activity.getSupportFragmentManager().popBackStack();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<Check_Model> call, Throwable t) {
                if (mListener != null)
                    mListener.showProgress(false);
                showMessage(t.getMessage());
            }
        });
    }

    void showError(Response<?> response) {
        try {
            // Parses the error body as a CheckModel and shows its msg. Any failure, such as a
            // missing or non-JSON body, falls back to the HTTP status message.
            CheckModel checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
            showMessage(checkModel.getMsg());
        } catch (Exception e) {
            showMessage(response.message());
        }
    }

    // Signup has checked the phone, name and user type before opening this screen.
    @Override
    public boolean validatePhone() {
        return true;
    }

    @Override
    public boolean validateName() {
        return true;
    }

    @Override
    public boolean validateUserType() {
        return true;
    }

    /**
     * The new password must not be empty.
     */
    @Override
    public boolean validatePassword() {
        if (newPasswordBinding.password.getText().toString().isEmpty()) {
            newPasswordBinding.password.setError(getString(R.string.pleaseenterpassword));
            return false;
        }
        // Clears an earlier error once the field is filled.
        newPasswordBinding.password.setError(null);
        return true;
    }

    @Override
    public boolean validateConfirmPassword() {
        // Requires an exact, case-sensitive match. Two empty fields would match, but
        // validatePassword has already rejected an empty password.
        if (!newPasswordBinding.password.getText().toString().equals(newPasswordBinding.confirmPassword.getText().toString())) {
            newPasswordBinding.confirmPassword.setError(getString(R.string.pleaseconfirmpassword));
            return false;
        }
        newPasswordBinding.confirmPassword.setError(null);
        return true;
    }

    @Override
    public void onLoginClicked() {
        // Pops only this screen, going back to the form that opened it.
        activity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void setUpCcp() {
    }

    @Override
    public void showMessage(String message) {
        // Messages are dropped when no listener is set.
        if (mListener != null)
            mListener.showMessage(message);
    }

    @Override
    public void onSignupSuccess() {
        // After a successful sign-up, leaves navigation to the host through mListener with the key
        // "signup".
        if (mListener != null)
            mListener.mainNavigation("signup");
    }
}
