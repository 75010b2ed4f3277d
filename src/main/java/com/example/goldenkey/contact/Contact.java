/*
 * Fragment showing the app's contact channels. onCreateView builds the UI and a ContactPresenter
 * and, when online, requests the contact details, which come back through onGetContactSuccess. A
 * channel row is made visible only when its value is present and not a placeholder. Clicking a row
 * opens the matching app, browser, dialer or mail chooser. The Facebook link is kept in a static
 * field for getFacebookPageURL, and phone calls pass a CALL_PHONE permission check first.
 */
package com.example.goldenkey.contact;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.databinding.FragmentContactBinding;
import com.example.goldenkey.models.ContactResponse;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;

public class Contact extends BaseFragment implements ContactContract.ContactView {
    /**
     * Static, so it is shared by all instances and outlives this fragment; onGetContactSuccess
     * writes it and getFacebookPageURL reads it. It stays null until a contact with a usable
     * Facebook value arrives.
     */
    public static String FACEBOOK_URL;

    PopupWindow popupWindow;

    FragmentContactBinding binding;

    Context context;
    Typeface typeface;
    String lang;
    ContactPresenter presenter;

    AppCompatActivity activity;

    FragmentManager fragmentManager;
    ConnectionDetection connectionDetection;


    public Contact() {
        // Required empty public constructor
    }

    public static Contact newInstance(String param1, String param2) {
        Contact fragment = new Contact();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public void onResume() {
        if (mListener != null){
            mListener.setTitle(getResources().getString(R.string.contact));
            mListener.setBottomNavigation(null);
        }

        // The presenter was created in onCreateView, which runs before onResume. ContactPresenter
        // delivers its success result through getMvpView, and this call attaches the view it uses.
        presenter.attachView(this);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentContactBinding.inflate(inflater, container, false);
        // initUI must come after inflation because it sets listeners and typefaces on binding
        // views. It must also come before the presenter because it sets context and
        // connectionDetection.
        initUI();
        presenter = new ContactPresenter(context,mListener);
        if (connectionDetection.isConnected()){
            presenter.getContact();
        }else if (mListener != null){
            mListener.showMessage(getResources().getString(R.string.connection));
        }
        return  binding.getRoot();
         }


    @Override
    public void initUI() {
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = (AppCompatActivity) getActivity();
        fragmentManager = activity.getSupportFragmentManager();
        typeface = LocaleManager.getTypeface(context);
        lang = LocaleManager.getLang(context);
        // Back pops the activity's fragment back stack rather than finishing the activity.
        binding.back.setOnClickListener(view -> fragmentManager.popBackStack());

        binding.faceTxt.setTypeface(typeface);
        binding.twitterTxt.setTypeface(typeface);
        binding.instaTxt.setTypeface(typeface);
    }

    @Override
    public void onGetContactSuccess(ContactResponse.ContactModel model) {
        // A null model changes no visibility and sets no click listeners.
        if (model != null) {
            // Both "#" and the empty string count as no value, so a phone of "#" does not make the
            // phone row visible. Email below is checked only against null and empty.
            if (model.getPhone() != null && !model.getPhone().equals("#") && !model.getPhone().equals("")){
                binding.phoneTxt.setText(model.getPhone());
                binding.phoneRel.setVisibility(View.VISIBLE);
                binding.phoneTxt.setTypeface(typeface);
            }

            if (model.getEmail() != null && !model.getEmail().equals("")){
                binding.emailTxt.setText(model.getEmail());
                binding.emailRel.setVisibility(View.VISIBLE);
                binding.emailTxt.setTypeface(typeface);
            }

            if (model.getFacebook() != null && !model.getFacebook().equals("#") && !model.getFacebook().equals("")){
                // Saved for getFacebookPageURL, which the Facebook row's click handler calls.
                FACEBOOK_URL = model.getFacebook();
                binding.faceRel.setVisibility(View.VISIBLE);

            }

            if (model.getTwitter() != null && !model.getTwitter().equals("#") && !model.getTwitter().equals("")){
                binding.twitterRel.setVisibility(View.VISIBLE);
            }

            if (model.getInstagram() != null && !model.getInstagram().equals("#") && !model.getInstagram().equals("")){
                binding.instaRel.setVisibility(View.VISIBLE);
            }

            if (model.getWebsite() != null && !model.getWebsite().equals("#") && !model.getWebsite().equals("")){
                binding.webRel.setVisibility(View.VISIBLE);
                binding.webTxt.setTypeface(typeface);
                binding.webTxt.setText(model.getWebsite());
            }

            if (model.getWhatsapp() != null && !model.getWhatsapp().equals("#") && !model.getWhatsapp().equals("")){
                binding.whatssRel.setVisibility(View.VISIBLE);
                binding.whatsTxt.setTypeface(typeface);
                binding.whatsTxt.setText(model.getWhatsapp());
            }

            // Listeners are attached to every row whether or not it was made visible above; each
            // lambda captures this model and reads it at click time.
            binding.faceRel.setOnClickListener(view -> {
                Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                facebookIntent.setData(Uri.parse(getFacebookPageURL(activity)));
                startActivity(facebookIntent);
            });

            binding.twitterRel.setOnClickListener(view -> {
                Intent twitterIntent = null;
                // Both the installed-app branch and the fallback build an ACTION_VIEW intent for
                // the stored Twitter link, and the system chooses the handler.
                try {
                    activity.getPackageManager().getPackageInfo("com.twitter.android", 0);
                    twitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getTwitter()));
                } catch (Exception e) {
                    twitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getTwitter()));
                }
                activity.startActivity(twitterIntent);
            });

            binding.instaRel.setOnClickListener(view -> {
                Uri uri = Uri.parse(model.getInstagram());
                Intent likeIng = new Intent(Intent.ACTION_VIEW,uri);
                // Restricting to the Instagram package opens the link in that app. If it is not
                // installed, startActivity throws ActivityNotFoundException and the catch reopens
                // the link with no package set.
                likeIng.setPackage("com.instagram.android");
                try {
                    startActivity(likeIng);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(model.getInstagram())));
                }
            });

            binding.phoneRel.setOnClickListener(view -> {
                // Without permission the first tap only triggers the request and places no call;
                // the user has to tap again after granting.
                if (isPermissionGranted()){
                    call_action(model.getPhone());
                }
            });

            binding.webRel.setOnClickListener(view -> {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getWebsite()));
                startActivity(browserIntent);
            });

            binding.emailRel.setOnClickListener(view -> {
                // ACTION_SENDTO with a mailto URI addresses the stored email. The subject is
                // empty, and the chooser lets the user pick a mail app.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto",model.getEmail(), null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                activity.startActivity(Intent.createChooser(emailIntent, null));
            });

            binding.whatssRel.setOnClickListener(view -> {
                // The value is appended raw to the phone query parameter with no encoding or
                // reformatting; for example 123 becomes phone=123.
                String url = "https://api.whatsapp.com/send?phone="+ model.getWhatsapp();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            });

        }

    }

    /**
     * Picks a link form based on the installed Facebook app. A version code at or above the
     * threshold gives the facewebmodal form wrapping the stored URL, and a lower one gives the
     * profile form. When the app is absent, NameNotFoundException leads to the plain stored URL.
     */
    public String getFacebookPageURL(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else { //older versions of fb app
                return "fb://profile/"+FACEBOOK_URL;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return FACEBOOK_URL; //normal web url
        }
    }

    /* Check Permissions Method*/
    public  boolean isPermissionGranted() {
        // Runtime checks apply from API 23. A failed check requests CALL_PHONE with request code 1
        // and returns false at once, without waiting for the user's answer.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG","Permission is granted");
                return true;
            } else {

                Log.v("TAG","Permission is revoked");
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            Log.v("TAG","Permission is granted");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Request code 1 matches the one used in isPermissionGranted; the result only shows a
        // toast and places no call.
        switch (requestCode){
            case 1:
                if (grantResults.length > 0
                        && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "Permission granted", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    void call_action(String phone){
        // ACTION_CALL dials straight away without showing the dialer, which is why the CALL_PHONE
        // check precedes it; for example, phone 0123 gives the URI tel:0123.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:"+phone));
        startActivity(callIntent);
    }
}
