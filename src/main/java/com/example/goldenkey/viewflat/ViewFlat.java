/*
 * Fragment that shows one flat listing and lets the user share, report, chat about or call about
 * it. It is built either with a parceled PropertyModel or with an id. onCreateView inflates the
 * binding and runs initUI first, because setView and the presenter need the context, activity and
 * overlay that initUI sets. It then either renders the model at once or asks ViewFlatPresenter to
 * fetch it, and the presenter calls setView back. setView fills the slider, texts and detail rows,
 * starts two worker threads (image download for sharing, reverse geocoding for the address) and
 * wires every button. reportProperty posts the report text written in a popup.
 */
package com.example.goldenkey.viewflat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.adapters.SliderAdapterExample;
import com.example.goldenkey.chat.Chat;
import com.example.goldenkey.chatsusers.ChatsUsers;
import com.example.goldenkey.databinding.FragmentViewFlatBinding;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.PropertyModel;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewFlat extends BaseFragment implements ViewFlatContract.ViewFlatView {
    FragmentViewFlatBinding binding;
    Context context;
    AppCompatActivity activity;
    Typeface typeface;
    String lang;
    PropertyModel propertyModel;
    String id;
    FragmentManager fragmentManager;
    Geocoder geocoder;
    /**
     * Written by the geocoding worker thread and read inside runOnUiThread; null until a lookup
     * succeeds.
     */
    List<Address> addresses;
    /**
     * Set by the download thread in setView and read by the share click; stays null until the
     * first image has finished downloading, so an early share carries text only.
     */
    Bitmap bitmap;
    ViewFlatPresenter presenter;
    ConnectionDetection connectionDetection;
    /**
     * Dimming overlay that belongs to the host activity's layout, not this fragment's; it is shown
     * while the report popup is open.
     */
    RelativeLayout background;

    /**
     * Stores the model under "flat"; onCreateView renders it directly, with no network request.
     */
    public static ViewFlat newInstance(PropertyModel propertyModel) {
        ViewFlat viewFlat = new ViewFlat();
        Bundle bundle = new Bundle();
        bundle.putParcelable("flat", propertyModel);
        viewFlat.setArguments(bundle);
        return viewFlat;
    }

    /**
     * Stores only the id under "id"; onCreateView then fetches the property through the presenter.
     */
    public static ViewFlat newInstance(String id) {
        ViewFlat viewFlat = new ViewFlat();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        viewFlat.setArguments(bundle);
        return viewFlat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both keys are read, but each factory sets only one, so the other field stays null.
        if (getArguments() != null) {
            propertyModel = getArguments().getParcelable("flat");
            id = getArguments().getString("id");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentViewFlatBinding.inflate(inflater, container, false);
        initUI();
        // The presenter gets the context set in initUI on the line above; swapping these two lines
        // would hand it a null context.
        presenter = new ViewFlatPresenter(context, mListener, this);
        // A parceled model wins over an id; with neither argument the layout stays in its inflated
        // default state.
        if(propertyModel!=null){
            setView(propertyModel);
        }else if(id!=null){
            presenter.getProperty(id);
        }
        return binding.getRoot();
    }

    @Override
    public void setView(final PropertyModel propertyModel) {
        // A null model leaves the screen unchanged.
        if(propertyModel!=null) {
            // Kept in the field because reportProperty reads this.propertyModel, while the click
            // handlers below capture the final parameter.
            this.propertyModel = propertyModel;
            // Reports the property id to the listener each time setView runs, including after a
            // presenter fetch.
            if (mListener != null)
                mListener.addProperetyView(propertyModel.getId());
            // The slider is made visible only when there is at least one image; with none its
            // visibility stays as set in the layout.
            if (propertyModel.getImages() != null && propertyModel.getImages().size() > 0) {
                binding.imageSlider.setVisibility(View.VISIBLE);
                SliderAdapterExample adapter = new SliderAdapterExample(context, propertyModel.getImages());

                binding.imageSlider.setSliderAdapter(adapter);
                binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                binding.imageSlider.setAutoCycleDirection(0);
                // Slides advance every 4 seconds once startAutoCycle runs.
                binding.imageSlider.setScrollTimeInSec(4);
                binding.imageSlider.startAutoCycle();
                // The indicator animation is set twice; this later SLIDE call is the one that
                // stays in effect.
                binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.SLIDE);
            }
            // Network I/O is not allowed on the main thread, so the first image is downloaded here
            // from Config.baseurl plus its relative path. An IOException is logged and leaves
            // bitmap unchanged.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (propertyModel.getImages() != null && propertyModel.getImages().size() > 0) {

                            try {

                                URL url = new URL(Config.baseurl + propertyModel.getImages().get(0).getImage());
                                // try-with-resources closes the input stream whether or not
                                // decoding succeeds.
                                try (InputStream in = url.openConnection().getInputStream()) {
                                    bitmap = BitmapFactory.decodeStream(in);
                                }

                            } catch (IOException e) {
                                System.out.println(e);
                                Log.d("pppppppppppppppp", e.getMessage());
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            thread.start();

            // The share text needs a short link that is built asynchronously, so the chooser opens
            // only in the completion callback.
            binding.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.imageSlider.invalidate();
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    // The image is attached only if the download thread has already produced a
                    // bitmap; otherwise the intent stays text-only.
                    if (bitmap != null) {

                        intent.setType("image/*");

                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        // insertImage writes the bitmap into the shared media store and returns a
                        // content URI string, or null on failure; with null no stream is attached.
                        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
                        if (path != null)
                            intent.putExtra(Intent.EXTRA_STREAM,Uri.parse(path));


                    }
                    intent.putExtra("id", propertyModel.getId());
                    intent.putExtra("ad_type", propertyModel.getType_id());
                    String packa = context.getPackageName();
                    // Builds the long link whose deep link carries propertyID and type as query
                    // parameters, e.g. propertyID=12&type=3 for id 12 and type 3; it is only an
                    // input for the shortening request below.
                    DynamicLink mm = FirebaseDynamicLinks.getInstance().createDynamicLink()
                            .setLink(Uri.parse( "https://links.example/?propertyID=" + propertyModel.getId() + "&type=" + propertyModel.getType_id()))
                            .setDomainUriPrefix( "https://links.example/" )
                            .setAndroidParameters(
                                    new DynamicLink.AndroidParameters.Builder()
                                            .build())
                            .setIosParameters(
                                    new DynamicLink.IosParameters.Builder("IOS_BUNDLE_ID")
                                            .setAppStoreId("APP_STORE_ID")
                                            .build())
                            .buildDynamicLink();


                    // The completion listener is tied to the activity, so the Tasks API drops it
                    // if the activity stops before shortening finishes.
                    FirebaseDynamicLinks.getInstance().createDynamicLink()
                            .setLongLink(mm.getUri())
                            .buildShortDynamicLink()
                            .addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
                                @Override
                                public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                                    if (task.isSuccessful()) {
                                        // Short link created
                                        String shortLink = "" + task.getResult().getShortLink();
                                        try {
                                            // The shared text has the short link, the title, the
                                            // price with currency and, when advanced details
                                            // exist, the room count from the first one. Any
                                            // exception here is caught and logged.
                                            String text = shortLink + "\n" + propertyModel.getTitle() + "\n" + propertyModel.getPrice() + " " + context.getResources().getString(R.string.coin);
                                            if (propertyModel.getAdvanced_details() != null && propertyModel.getAdvanced_details().size() > 0)
                                                text += "\n" + propertyModel.getAdvanced_details().get(0).getRooms() + " " + context.getResources().getString(R.string.rooms);
                                            intent.putExtra(Intent.EXTRA_TEXT, text);

                                            if (!intent.hasExtra(Intent.EXTRA_STREAM))
                                                intent.setType("text/plain");
                                            context.startActivity(Intent.createChooser(intent, "Select"));
                                        } catch (Exception ex) {
                                            Log.d("ppppp", ex.getMessage());
                                        }
                                    } else {
                                        // If shortening fails the error is only logged and no
                                        // chooser opens.
                                        Log.d("ppppp", task.getException().getMessage());
                                    }
                                }
                            });
                }
            });

            if (propertyModel.getTitle() != null) {
                binding.title.setText(propertyModel.getTitle());
            }
            if (propertyModel.getPrice() != null) {
                // Rentals get the monthly suffix, e.g. price "500" with sale_rent "rent" shows
                // "500 <coin> <monthly>"; any other sale_rent value, or null, shows only price and
                // currency.
                if (propertyModel.getSale_rent() != null && propertyModel.getSale_rent().equals("rent"))
                    binding.price.setText(propertyModel.getPrice() + " " + getResources().getString(R.string.coin) + " " + getResources().getString(R.string.monthly));
                else
                    binding.price.setText(propertyModel.getPrice() + " " + getResources().getString(R.string.coin));
            }
            // The lookup runs only when the latitude parses to a value above 0; "0" or a negative
            // latitude skips it and leaves the address text as laid out.
            if (propertyModel.getLat_loc() != null && Double.parseDouble(propertyModel.getLat_loc()) > 0) {
                geocoder = new Geocoder(getContext(), Locale.getDefault());
                // Geocoder.getFromLocation blocks, so it runs on a worker thread asking for at
                // most 1 result; views are then touched only through runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                try {
                    addresses = geocoder.getFromLocation(Double.parseDouble(propertyModel.getLat_loc()), Double.parseDouble(propertyModel.getLong_loc()), 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                // If the lookup threw or found nothing, the address text stays empty and has no
                // click handler.
                if (addresses != null && addresses.size() > 0) {
                    String address = addresses.get(0).getAddressLine(0);
                    binding.address.setText(address);
                    binding.address.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Uri gmmIntentUri;
                            // Builds a turn-by-turn navigation URI from the raw coordinate
                            // strings, e.g. "google.navigation:q=41.7,44.8".
                            gmmIntentUri = Uri.parse("google.navigation:q=" + propertyModel.getLat_loc() + "," + propertyModel.getLong_loc());
                            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                            // The intent is limited to that one maps package; the other app is not
                            // chosen by the user.
                            mapIntent.setPackage("com.google.android.apps.maps");
                            context.startActivity(mapIntent);
                        }
                    });
                }
                    }
                });
                    }
                }).start();
            }
            // Only the first advanced_details entry is shown; any further entries are ignored.
            if (propertyModel.getAdvanced_details() != null && propertyModel.getAdvanced_details().size() > 0) {
                binding.typeofbuilding.setText(propertyModel.getAdvanced_details().get(0).getType_of_building2());
                binding.rooms.setText(propertyModel.getAdvanced_details().get(0).getRooms());
                binding.buildingtype.setText(propertyModel.getAdvanced_details().get(0).getType_of_building1());
                binding.sqm.setText(propertyModel.getAdvanced_details().get(0).getSq_m());
                binding.floor.setText(propertyModel.getAdvanced_details().get(0).getFloor_of_flat());
                // The ceiling height string is shown with one decimal place, e.g. "3" becomes
                // "3.0".
                binding.celing.setText(String.format("%.1f", Float.parseFloat(propertyModel.getAdvanced_details().get(0).getCeiling_high())));
                binding.flatlayout.setText(propertyModel.getAdvanced_details().get(0).getFlat_layout());
                binding.yearofbuilding.setText(propertyModel.getAdvanced_details().get(0).getYear_of_building());
                binding.bathrooms.setText(propertyModel.getAdvanced_details().get(0).getBathrooms());
                // Each amenity flag is a numeric string: 0 shows the "no" string and any other
                // number, e.g. "2", shows "yes". The same rule repeats for renovation, balcony,
                // internet, cable TV and AC.
                if (Integer.parseInt(propertyModel.getAdvanced_details().get(0).getFurnature()) == 0) {
                    binding.furniture.setText(getResources().getString(R.string.no));
                } else {
                    binding.furniture.setText(getResources().getString(R.string.yes));
                }
                if (Integer.parseInt(propertyModel.getAdvanced_details().get(0).getRenavation()) == 0) {
                    binding.renovation.setText(getResources().getString(R.string.no));
                } else {
                    binding.renovation.setText(getResources().getString(R.string.yes));
                }
                if (Integer.parseInt(propertyModel.getAdvanced_details().get(0).getBalacone()) == 0) {
                    binding.balacon.setText(getResources().getString(R.string.no));
                } else {
                    binding.balacon.setText(getResources().getString(R.string.yes));
                }
                if (Integer.parseInt(propertyModel.getAdvanced_details().get(0).getInternet()) == 0) {
                    binding.internet.setText(getResources().getString(R.string.no));
                } else {
                    binding.internet.setText(getResources().getString(R.string.yes));
                }
                if (Integer.parseInt(propertyModel.getAdvanced_details().get(0).getCable_tv()) == 0) {
                    binding.cableTv.setText(getResources().getString(R.string.no));
                } else {
                    binding.cableTv.setText(getResources().getString(R.string.yes));
                }
                if (Integer.parseInt(propertyModel.getAdvanced_details().get(0).getAc()) == 0) {
                    binding.ac.setText(getResources().getString(R.string.no));
                } else {
                    binding.ac.setText(getResources().getString(R.string.yes));
                }
            }
            binding.reportRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only logged-in users can report; others get the login popup through the
                    // listener.
                    if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                        background.setVisibility(View.VISIBLE);


                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        View popupView = inflater.inflate(R.layout.report_popup, null);


                        // Full-screen and focusable (the true argument), so the message field can
                        // take keyboard input inside the popup.
                        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                        // Tapping the surrounding area dismisses the popup without sending
                        // anything.
                        RelativeLayout out = popupView.findViewById(R.id.out);
                        out.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupWindow.dismiss();
                            }
                        });
                        final EditText message = popupView.findViewById(R.id.message);
                        // While a finger is down on the message field, the parent is told not to
                        // intercept touches so the field can scroll its own text. This is released
                        // on ACTION_UP, and returning false lets the field handle the touch
                        // normally.
                        message.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if ((v.getId() == R.id.message)) {
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                                        case MotionEvent.ACTION_UP:
                                            v.getParent().requestDisallowInterceptTouchEvent(false);
                                            break;
                                    }
                                }
                                return false;
                            }
                        });
                        Button save = popupView.findViewById(R.id.save);
                        save.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Empty text only marks the field with an empty error and keeps
                                // the popup open; non-empty text is sent through reportProperty
                                // and the popup closes.
                                if(message.getText().toString()!=null&&!message.getText().toString().equals("")){
                                    message.setError(null);
                                    reportProperty(message.getText().toString());
                                    popupWindow.dismiss();
                                }else {
                                    message.setError("");
                                }

                            }
                        });
                        // The overlay is hidden only in the dismiss listener below, so every way
                        // of closing (outside tap, save, back) removes it.
                        background.setVisibility(View.VISIBLE);
                        popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
                        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0,0);
                        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                background.setVisibility(View.GONE);
                            }
                        });
                    }else {
                        if(mListener!=null)
                            mListener.showLoginPopUp();
                    }

                }
            });
            binding.chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The chat button opens the conversation list for this property; guests get
                    // the login popup instead.
                    if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                        ChatsUsers chat = ChatsUsers.newInstance(propertyModel.getId(),1);
                        if (mListener != null)
                            mListener.replaceFragment(chat);
                    }else {
                        if(mListener!=null){
                            mListener.showLoginPopUp();
                        }
                    }
                }
            });
            if (propertyModel.getUser() != null) {
                binding.name.setText(propertyModel.getUser().getName());
                // If the logged-in user owns the listing, the contact rows are hidden and the
                // conversation-list button is shown. Otherwise each contact row appears only when
                // its allow flag equals 1.
                if (SharedPrefManager.getInstance(context).isLoggedIn() && SharedPrefManager.getInstance(context).getUser().getId().equals(propertyModel.getUser().getId())) {
                    binding.chatRel.setVisibility(View.GONE);
                    binding.phoneRel.setVisibility(View.GONE);
                    binding.chat.setVisibility(View.VISIBLE);

                } else {
                    if (propertyModel.getAllowchat() == 1) {
                        binding.chatRel.setVisibility(View.VISIBLE);
                    } else {
                        binding.chatRel.setVisibility(View.GONE);
                    }
                    if (propertyModel.getAllowphone() == 1) {
                        binding.phoneRel.setVisibility(View.VISIBLE);
                    } else {
                        binding.phoneRel.setVisibility(View.GONE);
                    }
                }
                binding.phoneRel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                            // If the permission has to be requested, isPermissionGranted returns
                            // false and no call is placed; the user must tap again after granting.
                            if (isPermissionGranted())
                                call_action(propertyModel.getUser().getPhone());
                        } else {
                            if(mListener!=null)
                                mListener.showLoginPopUp();
                        }
                    }
                });
                binding.chatRel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                            // Opens a direct chat about this property between the current user and
                            // the owner.
                            Chat chat = Chat.newInstance(propertyModel.getId(), SharedPrefManager.getInstance(context).getUser().getId(), propertyModel.getUser().getId(), 0);
                            if (mListener != null)
                                mListener.replaceFragment(chat);
                        } else {
                            if(mListener!=null)
                                mListener.showLoginPopUp();

                        }
                    }
                });
            }
        }
    }

    @Override
    public void initUI() {
        // Must run before setView and before the presenter is built, because both rely on context,
        // activity and background set here.
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = (AppCompatActivity) getActivity();
        // The overlay is looked up in the host activity's view tree, so this fragment assumes an
        // activity layout that contains R.id.background.
        background = activity.findViewById(R.id.background);
        fragmentManager = activity.getSupportFragmentManager();
        typeface = LocaleManager.getTypeface(context);
        lang = LocaleManager.getLang(context);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back pops the activity's fragment back stack rather than finishing the activity.
                fragmentManager.popBackStack();
            }
        });
    }
    public boolean isPermissionGranted() {
        // Runtime permission checks apply from API 23; below that CALL_PHONE is granted at install
        // time.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG","Permission is granted");
                return true;
            } else {

                Log.v("TAG","Permission is revoked");
                // Request code 1 is the value matched in onRequestPermissionsResult.
                requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation

            Log.v("TAG","Permission is granted");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // The result is only toasted; the call itself is not placed here.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "Permission granted", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show();

                }
                break;
        }
    }
    void call_action(String phone) {
        // ACTION_CALL dials immediately instead of opening the dialer, which is why CALL_PHONE is
        // checked first.
        Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(i);
    }


    public void reportProperty(String body){
        // When offline, only the connection message is shown and no request is made.
        if(connectionDetection.isConnected()) {
            Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);
            if(mListener!=null){
                mListener.showProgress(true);
            }
            JsonObject jsonObject = new JsonObject();
            // The report body holds the reporting user's id, the property id from the stored field
            // and the typed text.
            jsonObject.addProperty("user_id", SharedPrefManager.getInstance(context).getUser().getId());
            jsonObject.addProperty("property_id",propertyModel.getId());
            jsonObject.addProperty("body",body);
            api_service.addReport(LocaleManager.getLang(context), jsonObject).enqueue(new Callback<CheckModel>() {
                @Override
                public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                    if(mListener!=null){
                        mListener.showProgress(false);
                    }
                    // Any status below 300 counts as success and shows the body's msg; other codes
                    // are parsed from the error body.
                    if (response.code() < 300) {
                        if(mListener!=null){
                            mListener.showMessage(response.body().getMsg());
                        }

                    } else {
                        try {
                            CheckModel stateResponse = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                            if(mListener!=null){
                                mListener.showMessage(stateResponse.getMsg());
                            }
                        } catch (Exception ex) {
                            // If the error body cannot be parsed, the trace is printed and no
                            // message is shown.
                            ex.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CheckModel> call, Throwable t) {
                    if(mListener!=null){
                        mListener.showProgress(false);
                        mListener.showMessage(t.getMessage());
                    }
                }
            });
        }else
            if(mListener!=null){
                mListener.showMessage(getResources().getString(R.string.connection));
            }
    }
}
