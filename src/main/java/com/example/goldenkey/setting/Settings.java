/*
 * Settings screen fragment: it shows the saved language, opens a full-screen popup to switch it,
 * toggles a stored notification flag and, for a logged-in user, offers a way into password change.
 * onCreateView builds the binding, calls initUI to fill the context, activity and shared
 * background overlay, then creates the presenter. onResume and onDestroy attach and detach this
 * view on that presenter, so onCreateView has to have run first. A language choice is saved
 * through SharedPrefManager, rewrites the resource configuration, restarts MainActivity in a new
 * task and sends the language to the server through updateLang.
 */
package com.example.goldenkey.setting;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.change_password.ChangePassword;
import com.example.goldenkey.databinding.FragmentSettingsBinding;
import com.example.goldenkey.models.UpdateUserResponse;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Settings extends BaseFragment implements SettingsContract.SettingsView {
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    Context context;
    Typeface typeface;
    /**
     * Kept as a field so the option listeners created inside the change-language click can dismiss
     * the popup that was shown last.
     */
    PopupWindow popupWindow;
    /**
     * Overlay view from the host activity's layout, found in initUI; it is made visible while the
     * language popup is open and hidden again by the popup's dismiss listener.
     */
    RelativeLayout background;
    String lang;
    /**
     * Created in onCreateView rather than onCreate; onResume and onDestroy call into it and rely
     * on that having happened.
     */
    SettingsPresenter presenter;
    FragmentSettingsBinding binding;
    ConnectionDetection connectionDetection;

    /**
     * Both parameters are ignored; the fragment only gets an empty argument bundle.
     */
    public static Settings newInstance(String param1,String param2)
    {
        Settings fragment = new Settings();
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

        // The host callback may be absent; the title and the cleared bottom navigation are only
        // set when it is present.
        if (mListener != null)
        {
            mListener.setTitle(getResources().getString(R.string.settings));
            mListener.setBottomNavigation(null);
        }
        // presenter is assigned in onCreateView, which the fragment lifecycle runs before
        // onResume, so it is set by this point.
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
        // The binding has to exist before initUI, which sets typefaces on its text views.
        binding = FragmentSettingsBinding.inflate(inflater, container,false);
        initUI();
        // Created after initUI because context is only assigned there; built earlier, the
        // presenter would hold a null context.
        presenter = new SettingsPresenter(context,mListener);
        // Any stored language other than "ru" is shown with the English label; for example "en" or
        // an unset value both display English.
        if (SharedPrefManager.getInstance(context).getLang().equals("ru"))
            binding.txt.setText(context.getResources().getString(R.string.russian));
        else
            binding.txt.setText(context.getResources().getString(R.string.english));
        // The row is only made visible for a logged-in user; otherwise it keeps whatever
        // visibility the layout gives it.
        if (SharedPrefManager.getInstance(context).isLoggedIn())
        {
            binding.changePassword.setVisibility(View.VISIBLE);
        }

        binding.changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a host callback the tap does nothing, since the callback is what swaps
                // fragments.
                if (mListener != null)
                {
                    ChangePassword login = new ChangePassword();
                    mListener.replaceFragment(login);
                }

            }
        });

        binding.changeLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup content is inflated fresh on every tap, so each opening gets new views
                // and new listeners.
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Inflate a custom view using layout inflater
                View view__ = inflater.inflate(R.layout.language_popup, null);

                // Initialize a new instance of popup window
                popupWindow = new PopupWindow(
                        view__, // Custom view to show in popup window
                        ViewGroup.LayoutParams.MATCH_PARENT, // Width of popup window
                        ViewGroup.LayoutParams.MATCH_PARENT, // Window height
                        true // Whether the popup window is focusable
                );
                // out is the area around the options; tapping it only dismisses the popup and
                // leaves the language as it is.
                RelativeLayout out = view__.findViewById(R.id.out);

                out.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                // This option saves "ru", applies the "ru" locale and shows the Russian label; the
                // option with id arabic below does the same with "en".
                RelativeLayout english = view__.findViewById(R.id.english);
                english.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing first lets the dismiss listener hide the background overlay
                        // before the activity restart below.
                        popupWindow.dismiss();
                        // Saved before the restart below, so the stored choice already holds when
                        // the new MainActivity task starts.
                        SharedPrefManager.getInstance(context).setLang("ru");
                        Locale locale;
                        locale = new Locale("ru");

                        Resources resources = getResources();
                        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                        Configuration configuration = resources.getConfiguration();
                        // Changing the shared Resources configuration makes later string lookups
                        // through these resources use the new locale, as the label set just after
                        // does.
                        configuration.locale = locale;
                        resources.updateConfiguration(configuration, displayMetrics);
                        binding.txt.setText(context.getResources().getString(R.string.russian));

                        // NEW_TASK together with CLEAR_TASK replaces the whole back stack with a
                        // fresh MainActivity, so every screen is rebuilt; NO_ANIMATION makes the
                        // swap instant.
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        // The server call is enqueued after startActivity and runs asynchronously,
                        // independent of the restarted activity.
                        updateLang("ru");
                       configuration.setLayoutDirection(new Locale("ru"));
                    }
                });
                RelativeLayout arabic = view__.findViewById(R.id.arabic);
                arabic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // Same steps as the option above with "en", except that the label is read
                        // and set before the configuration is changed.
                        SharedPrefManager.getInstance(context).setLang("en");
                        binding.txt.setText(context.getResources().getString(R.string.english));

                        Locale locale;
                        locale = new Locale("en");

                        Resources resources = getResources();
                        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                        Configuration configuration = resources.getConfiguration();
                        configuration.locale = locale;
                        resources.updateConfiguration(configuration, displayMetrics);

                        Intent intent = new Intent(context, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        updateLang("en");
                        configuration.setLayoutDirection(new Locale("en"));
                   }
                });
                // Shown just before the popup opens; only the dismiss listener set below hides it
                // again.
                background.setVisibility(View.VISIBLE);

                // Set the animation style of the PopupWindow
                popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);


                // Centred on the fragment's root view with no offset; the popup itself fills the
                // window.
                popupWindow.showAtLocation(
                        binding.getRoot(), // Location to display popup window
                        Gravity.CENTER, // Exact position of layout to display popup
                        0, // X offset
                        0 // Y offset
                );

                // Covers every way the popup closes (tap outside, choosing an option, back press),
                // so the overlay never stays visible after it.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        background.setVisibility(View.GONE);
                    }
                });
            }
        });
        // The stored flag is an int where 1 means on and any other value off; setChecked runs
        // before the listener below is attached, so this initial sync does not write back to the
        // preferences.
        if (SharedPrefManager.getInstance(context).getNotifications() == 1)
        {
            binding.promoSwitch.setChecked(true);
        }
        else
        {
            binding.promoSwitch.setChecked(false);
        }

        // Each toggle saves 1 for on and 0 for off, the same encoding read above.
        binding.promoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                {
                    SharedPrefManager.getInstance(context).setNotifications(1);
                }
                else
                {
                    SharedPrefManager.getInstance(context).setNotifications(0);
                }
            }
        });


        return binding.getRoot();
    }


    @Override
    public void initUI() {
        // Every later lookup in this fragment (preferences, resources, inflater) goes through this
        // context.
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        // The cast requires the host activity to be an AppCompatActivity; any other host throws a
        // ClassCastException here.
        activity = (AppCompatActivity) getActivity();
        fragmentManager = activity.getSupportFragmentManager();
        // Typeface and language both come from LocaleManager for the current context, so the text
        // matches the active locale's font.
        typeface = LocaleManager.getTypeface(context);
        lang = LocaleManager.getLang(context);
        // Looked up in the activity's layout rather than in this fragment's binding, because the
        // overlay belongs to the host screen.
        background = activity.findViewById(R.id.background);

        binding.txt.setTypeface(typeface);
        binding.txt1.setTypeface(typeface);
        binding.txt2.setTypeface(typeface);
        binding.txt3.setTypeface(typeface);
    }


    /**
     * Sends the language to the server through the authorized client; the value sent comes from
     * LocaleManager.getLang(context), and neither a response nor a failure changes anything on
     * screen.
     */
    public void updateLang(final String lang)
    {

        Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);
        Call<UpdateUserResponse> call = api_service.editLang(LocaleManager.getLang(context));
        call.enqueue(new Callback<UpdateUserResponse>() {
            @Override
            public void onResponse(Call<UpdateUserResponse> call, Response<UpdateUserResponse> response) {
                // Only status codes below 300 go on to read the body.
                if (response.code() < 300)
                {
                    if (response.body().isSuccess())
                    {
                        UpdateUserResponse response1 = response.body();
                    }
                }


            }

            @Override
            public void onFailure(Call<UpdateUserResponse> call, Throwable t) {

            }
        });

    }
}
