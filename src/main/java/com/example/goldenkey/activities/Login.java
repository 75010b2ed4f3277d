/*
 * Hosts the login screen as a fragment container and acts as the view and fragment callback for
 * the login flow. onCreate applies the saved locale, inflates the binding, then initUI must run
 * before setFragment because it sets the fragment manager and context that later calls use.
 * Login_Fragment is placed in the container only when the launching intent's "type" extra is
 * "login". Navigation methods leave for MainActivity or restart this screen, while the progress
 * bar and the dimmed background behind message popups are shown or hidden through the shared
 * binding.
 */
package com.example.goldenkey.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.goldenkey.Main.BaseActivity;
import com.example.goldenkey.R;
import com.example.goldenkey.databinding.ActivityLoginBinding;
import com.example.goldenkey.login.LoginContract;
import com.example.goldenkey.loginfragment.Login_Fragment;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.utli.LocaleManager;

public class Login extends BaseActivity implements LoginContract.LoginView, FragmentCallBack {

    ActivityLoginBinding binding;
    FragmentManager fragmentManager;
    Context context;
    Typeface typeface;
    String lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above the layout is drawn behind the system bars, and stable insets keep
        // its size from jumping when the bars change.
        if (Build.VERSION.SDK_INT > 20) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        if (Build.VERSION.SDK_INT > 22) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // The locale is applied before inflation so the layout picks up the chosen language's
        // resources.
        lang = LocaleManager.getLang(this);
        LocaleManager.setNewLocale(this, lang);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initUI();
        // The intent must carry a non-null "type" extra, since setFragment calls equals on it.
        setFragment(getIntent().getStringExtra("type"));
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        if (fragment != null) {
            // Each replacement is added to the back stack, so the first fragment makes the entry
            // count 1, which onBackPressed relies on.
            fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
        }
    }
    @Override
    public void showLoginPopUp() {
        // do nothing here
    }

    @Override
    public void updateDrawer() {
        // do nothing
    }

    @Override
    public void mainNavigation(String signup) {
        Intent intent = new Intent(this, MainActivity.class);
        if (signup != null) {
            intent.putExtra("signup", signup);
        }
        // NEW_TASK with CLEAR_TASK removes this screen and anything under it, so back from
        // MainActivity does not return to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    @Override
    public void navigateLogin() {
        // A fresh Login with type "login" is pushed on top of the current one, with no task flags.
        Intent intent = new Intent(this, Login.class);
        intent.putExtra("type", "login");
        startActivity(intent);
    }

    @Override
    public void showPackagesPopUp(String message) {
        // do nothing here
    }

    @Override
    public void setDrawer() {
        // do nothing here
    }


    @Override
    public void showProgress(boolean show) {
        if (show) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String msg) {
        // The dimmed background shows at once and is hidden again only by the dismiss listener
        // below.
        binding.background.setVisibility(View.VISIBLE);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams") View popupView = inflater.inflate(R.layout.message_popup, null);
        // A focusable, full-screen popup takes touches and the back key, so outside taps and back
        // close it.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout out = popupView.findViewById(R.id.out);
        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        Button ok = popupView.findViewById(R.id.ok);
        TextView text = popupView.findViewById(R.id.text);
        text.setText(msg);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // The popup is posted to the container so it is shown after that view is laid out and has
        // a window token; showing it earlier in onCreate could fail.
        findViewById(R.id.container).post(new Runnable() {
            public void run() {
                binding.background.setVisibility(View.VISIBLE);
                popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
                popupWindow.showAtLocation((View) findViewById(R.id.container), Gravity.CENTER, 0, 0);
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.background.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void setNewLocale(AppCompatActivity mContext, String lang) {
        // The new locale is saved, then the caller's own intent is relaunched with the task
        // cleared so every screen is rebuilt with the new language.
        LocaleManager.setNewLocale(this, lang);
        startActivity(mContext.getIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

    }


    @Override
    public void initUI() {
        // The application context is kept for system services and the typeface, and showMessage
        // inflates through it.
        context = getApplicationContext();
        fragmentManager = getSupportFragmentManager();
        typeface = LocaleManager.getTypeface(context);
    }

    @Override
    public void setFragment(String fragment) {

        if (fragment.equals("login")) {
            replaceFragment(new Login_Fragment());
        }
    }

    @Override
    public void setTitle(String title) {
        // do nothing
    }

    @Override
    public void setBottomNavigation(String navigation) {
        // do nothing
    }

    @Override
    public void hideKeyboard() {
        // dismiss keyboard
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void addProperetyView(String stringExtra) {
        // DO nothing
    }

    @Override
    public void showLocationAlert() {
        // DO nothing
    }
    @Override
    public void onBackPressed() {

        FragmentManager fm = getSupportFragmentManager();
        // With one entry left (the first fragment from setFragment), popping would leave an empty
        // container, so the activity finishes instead.
        if (fm.getBackStackEntryCount() == 1) {

            finish();

        } else if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();

        }
    }

}
