/*
 * Hosts the sign-in flow. It draws behind the system bars, applies the saved locale before
 * inflating its layout, and then shows the fragment named by the "type" extra. As
 * FragmentCallBack, it lets hosted fragments swap fragments, toggle the progress bar, pop up
 * messages, hide the keyboard, restart in another language or move on to MainActivity. Several
 * callbacks do nothing in this activity.
 */
package com.example.goldenkey.login;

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
import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.databinding.ActivityLoginBinding;
import com.example.goldenkey.loginfragment.Login_Fragment;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.utli.LocaleManager;

public class Login extends BaseActivity implements LoginContract.LoginView, FragmentCallBack {
    FragmentManager fragmentManager;
    String lang;
    Typeface typeface;
    Context context;
    ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // KITKAT_WATCH is API 20, so these layout flags apply from API 21 on. They let the content
        // extend under the status bar.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The locale is applied before the layout is inflated, so the views load strings in the
        // saved language.
        lang= LocaleManager.getLang(this);
        LocaleManager.setNewLocale(this, lang);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initUI();
        setFragment(getIntent().getStringExtra("type"));
    }

    @Override
    public void setFragment(String from) {
        // Only the "login" type is handled. Any other value leaves the container empty.
        if (from.equals("login"))
        {
            replaceFragment(new Login_Fragment());
        }
    }


    @Override
    public void replaceFragment(Fragment fragment) {
        if (fragment != null) {
            // Every replacement goes onto the back stack under the same name, so each back press
            // returns to the previous fragment.
            fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
        }
    }

    @Override
    public void updateDrawer() {

    }

    @Override
    public void setDrawer() {

    }


    @Override
    public void mainNavigation(String from) {
        // Clearing the task removes this activity, so pressing back in MainActivity does not come
        // back to the login screens.
        Intent intent = new Intent(Login.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    @Override
    public void setBottomNavigation(String fragmentName) {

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
    public void showLoginPopUp() {

    }

    @Override
    public void showLocationAlert() {

    }


    @Override
    public void showMessage(String msg) {
        // A dimmed background stays visible while the popup is open. The dismiss listener below
        // hides it.
        binding.background.setVisibility(View.VISIBLE);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.message_popup, null);
        // The popup fills the screen and is focusable, so it takes the touches until it is
        // dismissed.
        PopupWindow popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout out = customView.findViewById(R.id.out);
        // Tapping the outer area or the OK button closes the popup the same way, and both go
        // through the dismiss listener.
        out.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        Button ok = customView.findViewById(R.id.ok);
        TextView text = customView.findViewById(R.id.text);
        text.setText(msg);

        ok.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // Showing the popup is posted to the view's queue. The call runs after the current layout
        // pass, once the container can anchor a window.
        findViewById(R.id.drawerLayout).post(
                () -> {
                    binding.background.setVisibility(View.VISIBLE);
                    popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
                    popupWindow.showAtLocation((View) findViewById(R.id.container), Gravity.CENTER, 0, 0);
                }
        );
        popupWindow.setOnDismissListener(() -> {
            binding.background.setVisibility(View.GONE);
        });
    }

    @Override
    public void addProperetyView(String msg) {

    }

    @Override
    public void setTitle(String msg) {

    }

    @Override
    public void showPackagesPopUp(String msg) {

    }


    @Override
    public void setNewLocale(AppCompatActivity mContext, String language) {
        LocaleManager.setNewLocale(this, language);
        // Restarts this activity's own intent with a cleared task, so the screens are rebuilt with
        // the new locale.
        Intent intent = mContext.getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void initUI() {
        // The application context is kept here and used later to get the inflater for message
        // popups.
        context = getApplicationContext();
        fragmentManager = getSupportFragmentManager();
        typeface = LocaleManager.getTypeface(context);
    }

    @Override
    public void navigateLogin() {
        // Opens a new Login activity on top of this one, set to show the login fragment.
        Intent intent = new Intent(this, Login.class);
        intent.putExtra("type","login");
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // With exactly one entry, for example just the first Login_Fragment, back closes the
        // activity instead of popping to an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

}
