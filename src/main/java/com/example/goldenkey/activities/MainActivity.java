/*
 * Hosts every screen of the app as a fragment inside R.id.container and wires the toolbar, side
 * drawer and bottom navigation around it. onCreate applies the stored language, inflates the
 * binding and runs initUI to build the presenter and view references. It then asks the presenter
 * for version, chats, token and title, and picks the first fragment from the launching intent; a
 * Firebase dynamic link, if present, later pushes a property screen on top. Every fragment change
 * here goes through replaceFragment, which adds a back-stack entry, so onBackPressed works from
 * entry counts, and UpdateTitle starts GetVersionCode to compare the installed version with the
 * store listing. Every popup shares one pattern: show the dimming background view, display after
 * layout via post, and hide the background again in the dismiss listener.
 */
package com.example.goldenkey.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.goldenkey.Main.BaseActivity;
import com.example.goldenkey.R;
import com.example.goldenkey.about.About;
import com.example.goldenkey.adapters.DrawerAdapter;
import com.example.goldenkey.addadvertisement.AddAdvertisement;
import com.example.goldenkey.addproperty.AddProperty;
import com.example.goldenkey.ads.Ads;
import com.example.goldenkey.contact.Contact;
import com.example.goldenkey.countriesmap.Countries_Map;
import com.example.goldenkey.databinding.ActivityMainBinding;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.mainactivity.MainActivityPresenter;
import com.example.goldenkey.mainactivity.MainMVPView;
import com.example.goldenkey.models.TitleResponse;
import com.example.goldenkey.myads.MyAds;
import com.example.goldenkey.mypackages.MyPackages;
import com.example.goldenkey.myproperties.MyProperties;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.notifications.Notifications;
import com.example.goldenkey.packages.Packages;
import com.example.goldenkey.policy.Policy;
import com.example.goldenkey.profile.Profile;
import com.example.goldenkey.propertychats.PropertyChats;
import com.example.goldenkey.terms.Terms;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;
import com.example.goldenkey.viewCommercial.ViewCommercial;
import com.example.goldenkey.viewcountryhouse.ViewCountryHouse;
import com.example.goldenkey.viewflat.ViewFlat;
import com.example.goldenkey.viewhotel.ViewHotel;
import com.example.goldenkey.viewhouse.ViewHouse;
import com.example.goldenkey.viewland.ViewLand;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.ArrayList;
import java.util.Locale;

import org.jsoup.Jsoup;

/**
 * Acts as the presenter's view, the target of fragment callbacks and the listener for
 * bottom-navigation selections; most fields are filled in initUI, so they stay null until onCreate
 * has called it.
 */
public class MainActivity extends BaseActivity implements MainMVPView, FragmentCallBack, NavigationBarView.OnItemSelectedListener {
    /**
     * Set by inflate in onCreate before initUI; views are reached through it or through
     * findViewById, so nothing may touch it earlier.
     */
    ActivityMainBinding binding;
    /**
     * Loaded in initUI from LocaleManager and applied to the toolbar title, drawer texts and popup
     * texts so they share one font.
     */
    Typeface typeface;
    /**
     * The support fragment manager; replaceFragment commits into it and onNavigationItemSelected
     * asks it for the fragment currently in the container.
     */
    FragmentManager fragmentManager;
    ConnectionDetection connectionDetection;
    Toolbar mToolbar;
    /**
     * Application context rather than the activity, used for SharedPrefManager, Glide, the
     * presenter and getPackageName; it is set in initUI, so updateDrawer and setDrawer must run
     * after that.
     */
    Context context;
    /**
     * Created in initUI; the presenter calls in onCreate would throw NullPointerException if
     * initUI had not run first.
     */
    MainActivityPresenter mainPresenter;
    /**
     * Image views inside the toolbar: menu opens the drawer and back triggers onBackPressed, both
     * wired in setToolbar.
     */
    ImageView menu, back;
    /**
     * Toolbar text view written by setTitle and UpdateTitle.
     */
    TextView title;
    /**
     * Language code read from LocaleManager at the start of onCreate; "ru" selects Russian and any
     * other value English.
     */
    String lang;
    /**
     * Back-stack entry count captured by setToolbar when it runs; it is not refreshed when the
     * stack changes later.
     */
    int fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        /*MAKE STATUS BAR WITH COLOR OF APPLICATION*/
        super.onCreate(savedInstanceState);
        // The layout flags let the content extend behind the status bar while keeping the insets
        // stable.
        if (Build.VERSION.SDK_INT > 20)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT > 22)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        /*ENABLE MULTI LANGUAGE*/
        lang = LocaleManager.getLang(this);
        // Stores and applies the language through LocaleManager; the branch below then also forces
        // the matching locale onto this activity's resources.
        LocaleManager.setNewLocale(this, lang);
        if (lang.equals("ru")) {
            Locale locale = new Locale("ru");
            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            // The resource configuration is updated before setContentView, so inflated layouts and
            // later getString calls, such as the drawer labels in setDrawer, resolve in the chosen
            // language.
            config.locale = locale;
            resources.updateConfiguration(config, dm);
            config.setLayoutDirection(new Locale("ru"));

        } else {
            Locale locale = new Locale("en");
            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            resources.updateConfiguration(config, dm);
            config.setLayoutDirection( new Locale("en"));
        }
        // Inflation comes after the locale update so the layout's strings come out in the selected
        // language.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // initUI must precede setToolbar and the presenter calls below, because it creates
        // mainPresenter, fragmentManager and the toolbar views they use.
        initUI();
        initUI();
        setToolbar();
        // The presenter calls run in this order; any results come back through this activity's
        // view methods.
        mainPresenter.getApplicationVersion();
        mainPresenter.getChats();
        mainPresenter.getFireBaseToken();
        /******open the screen requested by the launching intent**************/
        setFragment();
        // Both drawer builders read the login state from SharedPrefManager, so the header and the
        // item list reflect the stored session at launch.
        updateDrawer();
        setDrawer();
        mainPresenter.getProjectTitle();
        /**********DEEP - LINKS*****************/
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        Uri deepLink = null;
                        // pendingDynamicLinkData is null when the intent carried no dynamic link,
                        // and then nothing changes.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                            // Both values come from the link's query string; for example a link
                            // ending in ?propertyID=12&type=3 opens ViewHouse.newInstance("12").
                            String propertyID = deepLink.getQueryParameter("propertyID");
                            String type = deepLink.getQueryParameter("type");
                            // If the link has no type parameter, type is null and the first equals
                            // throws; the catch swallows it and no screen opens.
                            try {
                                if (type.equals("1")) {
                                    ViewFlat view = ViewFlat.newInstance(propertyID);
                                    replaceFragment(view);
                                }
                                if (type.equals("4")) {
                                    ViewCountryHouse view = ViewCountryHouse.newInstance(propertyID);
                                    replaceFragment(view);
                                }
                                if (type.equals("3")) {
                                    ViewHouse view = ViewHouse.newInstance(propertyID);
                                    replaceFragment(view);
                                }
                                if (type.equals("2")) {
                                    ViewLand view = ViewLand.newInstance(propertyID);
                                    replaceFragment(view);
                                }
                                // Types "5" and "6" both open ViewHotel; a type outside "1" to "7"
                                // matches no branch and leaves the current screen in place.
                                if (type.equals("5")||type.equals("6")) {
                                    ViewHotel hotel = ViewHotel.newInstance(propertyID);
                                    replaceFragment(hotel);
                                }
                                if (type.equals("7")) {
                                    ViewCommercial commercial = ViewCommercial.newInstance(propertyID);
                                    replaceFragment(commercial);
                                }

                            } catch (Exception e) {
                            }
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // A failed lookup is only logged; the screen chosen by setFragment stays.
                        Log.w("ooooo", "getDynamicLink:onFailure", e);
                    }
                });
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showProgress(boolean isLoading) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        if (isLoading)
            binding.progressBar.setVisibility(View.VISIBLE);
        else
            binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Shows the message text in a full-screen popup with a single OK button.
     */
    @Override
    public void showMessage(String message) {
        binding.background.setVisibility(View.VISIBLE);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(getApplicationContext().LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.message_popup, null);
        // Both dimensions MATCH_PARENT make the popup's outer "out" view cover the screen, so a
        // tap on it dismisses the popup; focusable true lets the popup take the back key.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout parent = popupView.findViewById(R.id.out);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        final Button btnDismiss = (Button) popupView.findViewById(R.id.ok);
        TextView txt = popupView.findViewById(R.id.text);
        txt.setText(message);
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Showing is posted to the drawer layout's queue so it runs once that view is attached and
        // has the window token showAtLocation needs; a direct call during onCreate could fail.
        findViewById(R.id.drawerLayout).post(new Runnable() {
            public void run() {
                binding.background.setVisibility(View.VISIBLE);
                popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
                popupWindow.showAtLocation((View) findViewById(R.id.drawerLayout), Gravity.CENTER, 0, 0);
            }
        });
        // The listener hides the dim background on every dismissal path: the button, an outer tap
        // or the back key.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.background.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Saves the new language, then relaunches the caller's own intent with CLEAR_TASK and
     * NEW_TASK, so the existing task is discarded and the new activity's onCreate applies the
     * language from scratch.
     */
    @Override
    public void setNewLocale(AppCompatActivity mContext, String language) {
        LocaleManager.setNewLocale(this, language);
        Intent intent = mContext.getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Writes into the custom toolbar TextView and reapplies the app typeface; the action bar's own
     * title is not touched.
     */
    @Override
    public void setTitle(String title) {
        this.title.setText(title);
        this.title.setTypeface(typeface);
    }

    @Override
    public void initUI() {
        // Tints the progress bar's spinner with the app's basic colour through setColorFilter
        // below.
        setColorFilter(binding.progressBar.getIndeterminateDrawable(),
                this.getResources().getColor(R.color.basic_color));
        context = getApplicationContext();
        fragmentManager = getSupportFragmentManager();
        connectionDetection = new ConnectionDetection(context);
        // Firebase is initialised before the presenter is built, ahead of the token request that
        // onCreate makes.
        FirebaseApp.initializeApp(this);
        mainPresenter = new MainActivityPresenter(context, this);
        typeface = LocaleManager.getTypeface(context);
        /************BOTTOM NAVIGATION BAR**************/
        binding.bottomNavigation.setItemIconTintList(null);
        binding.bottomNavigation.setOnItemSelectedListener(this);
        /***********TOOLBAR*****************/
        mToolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the support action bar; its child views menu, title and back are
        // looked up on it next.
        setSupportActionBar(mToolbar);
        menu = mToolbar.findViewById(R.id.menu);
        title = mToolbar.findViewById(R.id.toolbar_title);
        title.setTypeface(typeface);
        back = mToolbar.findViewById(R.id.back);
        /***********DRAWER****************/
        binding.subTitle.setTypeface(typeface);

    }

    /**
     * SRC_IN keeps the drawable's shape and replaces its colours with color; API 29 and later take
     * a BlendModeColorFilter, and older versions take the PorterDuff mode with the same effect.
     */
    public void setColorFilter(Drawable drawable, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_IN));
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Null is ignored. Each replace is added to the back stack under the same name, so Back pops
     * one screen at a time. The commit is asynchronous, and two calls in a row, as setFragment
     * makes, leave two entries: the map first, then the target screen.
     */
    @Override
    public void replaceFragment(Fragment fragment) {
        if (fragment != null) {
            fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack("xyz").commit();
        }
    }

    /**
     * Asks a guest to log in: the login button dismisses the popup and starts Login, while cancel
     * or an outer tap only dismisses.
     */
    @Override
    public void showLoginPopUp() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(getApplicationContext().LAYOUT_INFLATER_SERVICE);
        binding.background.setVisibility(View.VISIBLE);
        View popupView = layoutInflater.inflate(R.layout.login_popup, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout parent = popupView.findViewById(R.id.out);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        final Button btnDismiss = (Button) popupView.findViewById(R.id.login);
        TextView txt = popupView.findViewById(R.id.text);
        Button cancel = popupView.findViewById(R.id.cancel);
        txt.setTypeface(typeface);
        cancel.setTypeface(typeface);
        btnDismiss.setTypeface(typeface);
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                navigateLogin();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        findViewById(R.id.drawerLayout).post(new Runnable() {
            public void run() {
                binding.background.setVisibility(View.VISIBLE);
                popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
                // This popup and the ones below anchor on the container rather than the drawer
                // layout; both fill the screen, so the centred popup lands in the same place.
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

    /**
     * Shows text and offers to open Packages now; "later" and an outer tap only dismiss.
     */
    @Override
    public void showPackagesPopUp(String text) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(getApplicationContext().LAYOUT_INFLATER_SERVICE);
        binding.background.setVisibility(View.VISIBLE);
        View popupView = layoutInflater.inflate(R.layout.packagepop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout parent = popupView.findViewById(R.id.out);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        final Button btnDismiss = (Button) popupView.findViewById(R.id.now);
        TextView txt = popupView.findViewById(R.id.text);
        Button later = popupView.findViewById(R.id.later);
        txt.setText(text);
        txt.setTypeface(typeface);
        btnDismiss.setTypeface(typeface);
        later.setTypeface(typeface);
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Packages packages = new Packages();
                replaceFragment(packages);
            }
        });
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        findViewById(R.id.drawerLayout).post(new Runnable() {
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

    /**
     * Sends the property id together with this device's ANDROID_ID to the presenter's addView.
     */
    @Override
    public void addProperetyView(String propertyId) {
        String androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        mainPresenter.addView(propertyId, androidId);
    }

    /**
     * Gravity.START opens the drawer from the leading edge, which follows the layout direction.
     */
    @Override
    public void openDrawer() {
        if (binding.drawerLayout != null)
            binding.drawerLayout.openDrawer(Gravity.START);
    }

    @Override
    public void closeDrawer() {
        if (binding.drawerLayout != null)
            binding.drawerLayout.closeDrawers();
    }

    /**
     * Chooses the first screen from the launching intent's extras, checked in priority order:
     * "id", then "type", then "signup", else the map alone. Each branch first pushes Countries_Map
     * and then the target, so Back from the target returns to the map.
     */
    @Override
    public void setFragment() {
        if (getIntent().getStringExtra("id") != null) {
            String id = getIntent().getStringExtra("id"),
                    ad_type = getIntent().getStringExtra("ad_type");
            if (id != null) {
                // When "id" is present, "ad_type" must be present too. The types open the same
                // screens as a shared link does.
                replaceFragment(new Countries_Map());
                if (ad_type.equals("1")) {
                    replaceFragment(ViewFlat.newInstance(id));
                }
                if (ad_type.equals("2"))
                    replaceFragment(ViewLand.newInstance(id));
                if (ad_type.equals("3"))
                    replaceFragment(ViewHouse.newInstance(id));
                if (ad_type.equals("4"))
                    replaceFragment(ViewCountryHouse.newInstance(id));
                if (ad_type.equals("5") || ad_type.equals("6"))
                    replaceFragment(ViewHotel.newInstance(id));
                if (ad_type.equals("7"))
                    replaceFragment(ViewCommercial.newInstance(id));
            }
        } else if (getIntent().getStringExtra("type") != null) {
            // "package_about_to_end" opens MyPackages, "new_message" opens PropertyChats and
            // clears the message badge, and any other type value opens Notifications.
            if (getIntent().getStringExtra("type").equals("package_about_to_end")) {
                replaceFragment(new Countries_Map());
                replaceFragment(new MyPackages());
            } else if (getIntent().getStringExtra("type").equals("new_message")) {
                replaceFragment(new Countries_Map());
                replaceFragment(new PropertyChats());
                set_Cart(0);
            } else {
                replaceFragment(new Countries_Map());
                replaceFragment(new Notifications());
            }
        } else if (getIntent().getStringExtra("signup") != null) {
            // A sign-up launch passes "signup" to the map and then shows Packages above it.
            replaceFragment(Countries_Map.newInstance("signup"));
            replaceFragment(new Packages());
        }else replaceFragment(new Countries_Map());
    }

    /**
     * Starts Login on top of this activity with the extra type "login"; this activity stays in the
     * task beneath it.
     */
    @Override
    public void navigateLogin() {
        Intent loginIntent = new Intent(MainActivity.this, Login.class);
        loginIntent.putExtra("type", "login");
        startActivity(loginIntent);
    }

    /**
     * Maps a screen name to a bottom-navigation item; setSelectedItemId runs
     * onNavigationItemSelected for that item, whose same-type checks keep it from pushing a
     * duplicate fragment. Null or any other name, "messages" included, changes nothing.
     */
    @Override
    public void setBottomNavigation(String screen) {
        if (screen != null) {
            if (screen.equals("home")) {
                binding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
            }
            if (screen.equals("add")) {
                binding.bottomNavigation.setSelectedItemId(R.id.navigation_add);

            }
            if (screen.equals("ads")) {
                binding.bottomNavigation.setSelectedItemId(R.id.navigation_advertisment);
            }
            if (screen.equals("notifications")) {
                binding.bottomNavigation.setSelectedItemId(R.id.navigation_notifications);
            }
        }
    }

    /**
     * Shows either the logged-in header (name, profile link, avatar) or the guest header with a
     * login link, depending on SharedPrefManager; the click listeners are reattached on each call.
     */
    @Override
    public void updateDrawer() {
        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
            binding.login.setVisibility(View.VISIBLE);
            binding.noLogin.setVisibility(View.GONE);
            binding.username.setText(SharedPrefManager.getInstance(context).getUser().getName());
            binding.viewProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeDrawer();
                    Profile profile = new Profile();
                    replaceFragment(profile);
                }
            });
            binding.username.setTypeface(typeface);
            binding.viewProfile.setTypeface(typeface);
            // The avatar loads only when the stored image path is non-null and non-empty; the path
            // is appended to Config.baseurl, and a failed load shows splashlogo.
            if (SharedPrefManager.getInstance(context).getUser().getImage() != null)
                if (!(SharedPrefManager.getInstance(context).getUser().getImage().equals(""))) {
                    Glide.with(context)
                            .load(Config.baseurl + (SharedPrefManager.getInstance(context).getUser().getImage()))
                            .apply(new RequestOptions().error(context.getResources().getDrawable(R.drawable.splashlogo)))
                            .into(binding.image);
                }

        } else {
            binding.login.setVisibility(View.GONE);
            binding.noLogin.setVisibility(View.VISIBLE);
            binding.signoutTxt.setTypeface(typeface);
            binding.noLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigateLogin();
                }
            });

        }
    }

    @Override
    public void setToolbar() {
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDrawer();
            }
        });
        // Counted once at call time; the back icon is hidden only when the stack holds exactly one
        // entry at that moment.
        fragments = fragmentManager.getBackStackEntryCount();
        if (fragments == 1) {
            back.setVisibility(View.INVISIBLE);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Fills the drawer title and toolbar title from the project title saved in SharedPrefManager,
     * and the company name and version text from res.
     */
    @Override
    public void UpdateTitle(TitleResponse.TitleModel res) {
        binding.title.setText(SharedPrefManager.getInstance(context).getProjectTitle());
        title.setText(SharedPrefManager.getInstance(context).getProjectTitle());
        binding.emcan.setText(res.getCompany_name());
        binding.version.setText(res.getAndroid_version());
        // The link is first sent to one app package; if that app is missing,
        // ActivityNotFoundException triggers a second ACTION_VIEW with no package, so any handler,
        // such as a browser, can open it.
        binding.emcan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse(res.getInstagram());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.instagram.android");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(res.getInstagram())));
                }
            }
        });
        // Starts the store version check with the presenter's application version as the local
        // version; GetVersionCode is an inner class, so it reads binding and context from this
        // activity.
        new MainActivity.GetVersionCode().execute(mainPresenter.getApplicationVersion());
    }

    /**
     * mData1 and img are parallel. Label i is drawn with icon i, so both must keep the same length
     * and order. A logged-in user with a package gets 13 rows, one without a package gets 14
     * (Packages added at position 5), and a guest gets 7.
     */
    @Override
    public void setDrawer() {
        ArrayList<String> mData1;
        int img[];
        if (SharedPrefManager.getInstance(context).isLoggedIn()) {

            if (SharedPrefManager.getInstance(context).getPackage()) {
                mData1 = new ArrayList<String>();
                mData1.add(getString(R.string.home));
                mData1.add(getString(R.string.add_property));
                mData1.add(getString(R.string.add_advertisment));
                mData1.add(getString(R.string.my_properities));
                mData1.add(getString(R.string.my_ads));
                mData1.add(getString(R.string.mypackages));
                mData1.add(getString(R.string.my_messages));
                mData1.add(getString(R.string.notifications));
                mData1.add(getString(R.string.settings));
                mData1.add(getString(R.string.about_us));
                mData1.add(getString(R.string.terms_conditions));
                mData1.add(getString(R.string.contact));
                mData1.add(getString(R.string.logout));
                img = new int[]{R.drawable.home, R.drawable.add,
                        R.drawable.add_,
                        R.drawable.myproperties,
                        R.drawable.terms,
                        R.drawable.privacy,
                        R.drawable.no_messages,
                        R.drawable.notifications,
                        R.drawable.settings,
                        R.drawable.about2,
                        R.drawable.terms,
                        R.drawable.about2,
                        R.drawable.login
                };
            } else {
                mData1 = new ArrayList<String>();
                mData1.add(getString(R.string.home));
                mData1.add(getString(R.string.add_property));
                mData1.add(getString(R.string.add_advertisment));
                mData1.add(getString(R.string.my_properities));
                mData1.add(getString(R.string.my_ads));
                mData1.add(getString(R.string.packages));
                mData1.add(getString(R.string.mypackages));
                mData1.add(getString(R.string.my_messages));
                mData1.add(getString(R.string.notifications));
                mData1.add(getString(R.string.settings));
                mData1.add(getString(R.string.about_us));
                mData1.add(getString(R.string.terms_conditions));
                mData1.add(getString(R.string.contact));
                mData1.add(getString(R.string.logout));
                img = new int[]{R.drawable.home, R.drawable.add,
                        R.drawable.add_,
                        R.drawable.myproperties,
                        R.drawable.terms,
                        R.drawable.packages,
                        R.drawable.privacy,
                        R.drawable.no_messages,
                        R.drawable.notifications,
                        R.drawable.settings,
                        R.drawable.about2,
                        R.drawable.terms,
                        R.drawable.about2,
                        R.drawable.login
                };

            }
        } else {
            mData1 = new ArrayList<String>();
            mData1.add(getString(R.string.home));
            mData1.add(getString(R.string.notifications));
            mData1.add(getString(R.string.packages));
            mData1.add(getString(R.string.settings));
            mData1.add(getString(R.string.about_us));
            mData1.add(getString(R.string.terms_conditions));
            mData1.add(getString(R.string.contact));
            img = new int[]{R.drawable.home, R.drawable.notifications,
                    R.drawable.packages,
                    R.drawable.settings,
                    R.drawable.about2,
                    R.drawable.terms,
                    R.drawable.about2
            };
        }
        // The adapter receives the labels and icons together with this activity. The layout
        // manager and animator are recreated on each call, so calling setDrawer again after a
        // login change replaces the whole list.
        DrawerAdapter drawerAdapter = new DrawerAdapter(context, mData1, img, this, 1);
        LinearLayoutManager verticalLayoutManager1
                = new LinearLayoutManager(context);
        binding.recycler.setLayoutManager(verticalLayoutManager1);
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(drawerAdapter);

    }

    /**
     * title is a lower-cased key matched against fixed case labels, not the localised text shown;
     * an unmatched key only closes the drawer.
     */
    @Override
    public void onDrawerItemClicked(String title) {
        closeDrawer();
        switch (title.toLowerCase()) {
            case "home":
                replaceFragment(new Countries_Map());
                break;
            // "add" is gated twice: a guest gets the login popup, a logged-in user without a
            // package is sent to Packages, and only a user with a package reaches AddProperty.
            case "add":
                if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                    if (SharedPrefManager.getInstance(context).getPackage())
                        replaceFragment(new AddProperty());
                    else replaceFragment(new Packages());
                } else {

                    showLoginPopUp();
                }
                break;
            case "add_adv":
                if (SharedPrefManager.getInstance(context).isLoggedIn())
                    replaceFragment(new AddAdvertisement());
                else showLoginPopUp();
                break;
            case "packages":
                replaceFragment(new Packages());
                break;
            case "mypackages":
                if (SharedPrefManager.getInstance(context).isLoggedIn())
                    replaceFragment(new MyPackages());
                else showLoginPopUp();
                break;
            case "myproperties":
                if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                    replaceFragment(new MyProperties());
                } else showLoginPopUp();
                break;
            case "myads":
                if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                    replaceFragment(new MyAds());
                } else showLoginPopUp();
                break;
            // Opening the chat list also clears the message badge with set_Cart(0).
            case "chat":
                if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                    replaceFragment(new PropertyChats());
                    set_Cart(0);
                } else showLoginPopUp();
                break;
            case "notifications":
                replaceFragment(new Notifications());
                break;
            // Tells the presenter first, then clears the local session, then relaunches
            // MainActivity with NEW_TASK and CLEAR_TASK. Every screen of the logged-in stack is
            // discarded and onCreate rebuilds the drawer for a guest; NO_ANIMATION hides the
            // restart.
            case "logout":
                mainPresenter.logout();
                SharedPrefManager.getInstance(context).logout();
                Intent intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                break;
            case "settings":
                // Fully qualified because Settings in this class already names
                // android.provider.Settings, imported for ANDROID_ID and the settings action.
                replaceFragment(new com.example.goldenkey.setting.Settings());
                break;
            case "about":
                replaceFragment(new About());
                break;
            case "contact":
                replaceFragment(new Contact());
                break;
            case "privacy":
                replaceFragment(new Policy());
                break;
            case "terms":
                replaceFragment(new Terms());
                break;
        }
    }

    /**
     * Offers about, policy, terms and add-advertisement rows; each dismisses the popup and pushes
     * its screen, and the add row shows the login popup to guests instead.
     */
    @Override
    public void showSettingPopup() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(getApplicationContext().LAYOUT_INFLATER_SERVICE);
        binding.background.setVisibility(View.VISIBLE);
        View popupView = layoutInflater.inflate(R.layout.setting_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout parent = popupView.findViewById(R.id.out);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        LinearLayout about = popupView.findViewById(R.id.about_rel);
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                About about = new About();
                replaceFragment(about);
            }
        });
        LinearLayout policy = popupView.findViewById(R.id.policy_rel);
        policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Policy policy = new Policy();
                replaceFragment(policy);
                popupWindow.dismiss();
            }
        });
        LinearLayout terms = popupView.findViewById(R.id.terms_rel);
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Terms terms = new Terms();
                replaceFragment(terms);
            }
        });
        LinearLayout add = popupView.findViewById(R.id.add_rel);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                    AddAdvertisement add = new AddAdvertisement();
                    replaceFragment(add);
                } else {
                    showLoginPopUp();
                }
            }
        });

        findViewById(R.id.drawerLayout).post(new Runnable() {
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
    public void onBackPressed() {
        // The drawer is closed before any back handling, so Back with an open drawer also acts on
        // the screens.
        closeDrawer();
        // One support back-stack entry means only the first screen remains, for example the map
        // alone after a plain launch. Instead of popping to an empty container, the user is asked
        // to confirm: "yes" finishes the activity and "no" leaves everything as it is.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            AlertDialog.Builder builder;
            // From API 21 the dialog uses the platform Material alert theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(this);
            }
            builder.setTitle(getResources().getString(R.string.closeapp))
                    .setMessage(getResources().getString(R.string.wantcloseapp))
                    .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        } else if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();

        }
    }

    /**
     * Each case looks up the fragment already in the container and skips the replace when it is
     * the same type, so tapping the current tab again does not stack a duplicate entry. Returning
     * true marks the tapped item as selected even when the login popup is shown instead.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.navigation_home:
                Fragment f = fragmentManager.findFragmentById(R.id.container);
                if (!(f instanceof Countries_Map))
                    replaceFragment(new Countries_Map());
                break;
            // Same gating as the drawer's "add": a guest gets the login popup, a logged-in user
            // without a package goes to Packages, and one with a package goes to AddProperty.
            case R.id.navigation_add:
                Fragment fragment = fragmentManager.findFragmentById(R.id.container);
                if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                    if (!(fragment instanceof AddProperty))
                        if (SharedPrefManager.getInstance(context).getPackage()) {
                            replaceFragment(new AddProperty());
                        } else replaceFragment(new Packages());
                } else {
                    showLoginPopUp();
                }
                break;
            case R.id.navigation_messages:
                Fragment f2 = fragmentManager.findFragmentById(R.id.container);
                if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                    // Entering the chat list clears the messages badge with set_Cart(0).
                    if (!(f2 instanceof PropertyChats)) {
                        replaceFragment(new PropertyChats());
                        set_Cart(0);
                    }
                } else {
                    showLoginPopUp();
                }
                break;
            case R.id.navigation_notifications:
                Fragment f3 = fragmentManager.findFragmentById(R.id.container);
                if (!(f3 instanceof Notifications))
                    replaceFragment(new Notifications());
                break;
            case R.id.navigation_advertisment:
                Fragment f4 = fragmentManager.findFragmentById(R.id.container);
                if (!(f4 instanceof Ads))
                    replaceFragment(new Ads());
                break;
        }

        return true;
    }

    /**
     * Uses the decor view's window token, so the keyboard is hidden whichever view in the window
     * holds focus.
     */
    @Override
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Shows the alert layout with yes and cancel; yes opens this app's page in the system settings
     * as a new task, and cancel or an outer tap only dismisses.
     */
    @Override
    public void showLocationAlert() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(getApplicationContext().LAYOUT_INFLATER_SERVICE);
        binding.background.setVisibility(View.VISIBLE);
        View popupView = layoutInflater.inflate(R.layout.dialoge_alert, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout parent = popupView.findViewById(R.id.out);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        final Button btnDismiss = (Button) popupView.findViewById(R.id.yes);
        TextView txt = popupView.findViewById(R.id.text);
        Button cancel = popupView.findViewById(R.id.cancel);
        txt.setTypeface(typeface);
        cancel.setTypeface(typeface);
        btnDismiss.setTypeface(typeface);
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package:" URI tells the settings screen which app's details page to open.
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        findViewById(R.id.drawerLayout).post(new Runnable() {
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

    /**
     * Draws a count badge on the fourth bottom-navigation item, found at index 3 of the menu view.
     * Example: set_Cart(3) inflates notification_badge, sets its text to "3" and adds it to that
     * item. A count of zero or less removes that item's child at index 2.
     */
    @Override
    public void set_Cart(int cart_item_count) {
        if (cart_item_count > 0) {
            BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) binding.bottomNavigation.getChildAt(0);
            BottomNavigationItemView cart = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(3);
            View badge = LayoutInflater.from(this).inflate(R.layout.notification_badge, cart, false);
            TextView num= badge.findViewById(R.id.num);
            num.setText(String.valueOf(cart_item_count));
            cart.addView(badge);

        }else {
            BottomNavigationItemView itemView = (BottomNavigationItemView) ((BottomNavigationMenuView) binding.bottomNavigation.getChildAt(0))
                    .getChildAt(3);
            itemView.removeView(itemView.getChildAt(2));
        }
    }

    @Override
    public void mainNavigation(String screen) {

    }

    /**
     * Fetches the store page in doInBackground off the main thread and updates views in
     * onPostExecute on the main thread. version keeps the local version passed to execute so the
     * comparison can use it.
     */
    private class GetVersionCode extends AsyncTask<String, String, String> {
        String version;

        /**
         * Compares dotted versions part by part as numbers and returns -1, 0 or 1. Missing
         * trailing parts count as 0, so "1.2" equals "1.2.0", and "1.10" beats "1.9" because 10 >
         * 9, not because of text order.
         */
        private int compareVersions(String a, String b) {
            String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
            for (int i = 0; i < Math.max(x.length, y.length); i++) {
                long p = i < x.length ? versionPart(x[i]) : 0;
                long q = i < y.length ? versionPart(y[i]) : 0;
                if (p != q) return p < q ? -1 : 1;
            }
            return 0;
        }

        /**
         * Keeps only the digits of a part, so "3b" becomes 3. An empty result or more than 18
         * digits yields 0, and since 18 digits always fit in a long, parseLong cannot overflow.
         */
        private long versionPart(String part) {
            String digits = part.replaceAll("\\D", "");
            if (digits.isEmpty() || digits.length() > 18) return 0;
            return Long.parseLong(digits);
        }

        @Override
        protected String doInBackground(String... strings) {
            // strings[0] is the local version handed to execute.
            version = strings[0];

            String newVersion = null;
            try {
                // The text comes from one element of the fetched page, chosen by CSS selector and
                // position. A network error, the 30 second timeout or too few matching elements
                // all end in the catch, which returns null.
                newVersion = Jsoup.connect(Config.storeListing(context.getPackageName()) + "&hl=it")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()
                        .select(".hAyfc .htlgb")
                        .get(7)
                        .ownText();
                return newVersion;
            } catch (Exception e) {
                return newVersion;
            }
        }

        @Override
        protected void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            // A null or empty store version leaves the update button hidden.
            if (onlineVersion != null && !onlineVersion.isEmpty()) {
                Log.d("jjjjjjj", onlineVersion);
                if (onlineVersion != null && !onlineVersion.isEmpty()) {
                    Log.d("jjjjjjj", onlineVersion);
                    // Versions are compared part by part as numbers. A local "1.2" against a store
                    // value of "1.3" gives 1.2 < 1.3, and the update button is shown.
                    if (compareVersions(version, onlineVersion) < 0) {
                        binding.update.setVisibility(View.VISIBLE);
                        // The button opens the store listing for this package and pins the intent
                        // to the store app's package.
                        binding.update.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url = Config.storeListing(context.getPackageName());
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                i.setPackage("com.android.vending");
                                startActivity(i);
                            }
                        });
                    }

                }

            }
        }
    }
}
