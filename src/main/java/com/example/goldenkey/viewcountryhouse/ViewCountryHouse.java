/*
 * Shows one country-house listing and lets the viewer share it, report it, or contact the owner by
 * chat or phone. The fragment is built with either a full PropertyModel parcel or only an id.
 * onCreate reads whichever was passed, and onCreateView calls initUI to capture the context, the
 * host activity and its shared background overlay. It then either fills the screen at once through
 * setView or asks the presenter to fetch the property by id; the presenter gets this fragment as
 * its view. setView stores the model in a field that the share, report, chat and phone handlers
 * read later, and starts two worker threads: one decodes the first image for sharing, the other
 * reverse-geocodes the coordinates into the address line.
 */
package com.example.goldenkey.viewcountryhouse;

import android.Manifest;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.adapters.FacilitiesAdapter2;
import com.example.goldenkey.adapters.SliderAdapterExample;
import com.example.goldenkey.chat.Chat;
import com.example.goldenkey.chatsusers.ChatsUsers;
import com.example.goldenkey.databinding.FragmentViewCountryHouseBinding;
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

/**
 * Acts as the view side of the contract. mListener, inherited from BaseFragment, is the host
 * callback used for navigation, progress, messages and login prompts, and each direct call on it
 * is null-checked.
 */
public class ViewCountryHouse extends BaseFragment implements ViewCountryHouseContract.ViewCountryHouseView {

    /**
     * Generated view binding, inflated in onCreateView; every widget on this screen is reached
     * through it.
     */
    FragmentViewCountryHouseBinding binding;
    /**
     * Host activity, cast to AppCompatActivity in initUI; used for the overlay view, the fragment
     * manager, posting to the UI thread and tying the short-link listener to the activity's
     * lifecycle.
     */
    AppCompatActivity activity;
    Typeface typeface;
    String lang;
    ViewCountryHousePresenter presenter;
    Context context;
    /**
     * Result of the reverse-geocode lookup, written on a worker thread and read on the UI thread;
     * it stays null until a lookup returns.
     */
    List<Address> addresses;
    Geocoder geocoder;
    FragmentManager fragmentManager;
    /**
     * Dimming overlay that belongs to the host activity's layout, shown while the report popup is
     * open and hidden again on dismiss.
     */
    RelativeLayout background;
    /**
     * Property id from the id-only factory; used only when no full model was passed.
     */
    String id;
    ConnectionDetection connectionDetection;
    /**
     * First listing image, decoded on a worker thread in setView; null until that download
     * finishes or if it fails, in which case sharing sends text only.
     */
    Bitmap propertyImage;

    /**
     * Stores the full model under the "flat" key so the screen can fill without a network call.
     */
    public static ViewCountryHouse newInstance(PropertyModel propertyModel) {
        ViewCountryHouse fragment = new ViewCountryHouse();
        Bundle args = new Bundle();
        args.putParcelable("flat", propertyModel);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Stores only the id under the "id" key; onCreateView then fetches the model through the
     * presenter.
     */
    public static ViewCountryHouse newInstance(String id) {

        ViewCountryHouse fragment = new ViewCountryHouse();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Model currently shown; set from the arguments or by setView, and read by every click handler
     * that setView wires.
     */
    PropertyModel propertyModel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both keys are read whichever factory was used; the absent one comes back null, and
        // onCreateView prefers the model over the id.
        if (getArguments() != null) {
            propertyModel = getArguments().getParcelable("flat");
            id=getArguments().getString("id");
        }


    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentViewCountryHouseBinding.inflate(inflater, container, false);
        // initUI must run before the presenter is built and before setView, because it sets
        // context, activity and background, which both rely on.
        initUI();
        // The presenter receives the context, the host listener and this view.
        presenter =new ViewCountryHousePresenter(context,mListener,this);
        // With a model the screen fills at once; with only an id it is fetched; with neither it
        // stays unfilled.
        if (propertyModel!=null){
            setView(propertyModel);
        }else {
            if (id!=null){
                presenter.getProperty(id);
            }
        }

        return binding.getRoot();
    }

    /**
     * Fills every section from the model and wires all click handlers; a null model leaves the
     * screen untouched. Each section is guarded by its own null check, so missing parts keep their
     * layout defaults.
     */
    @Override
    public void setView(PropertyModel propertyModel) {
        if(propertyModel!=null) {
            this.propertyModel = propertyModel;

            // The host is told of a view with the property id on each call, whether the model came
            // from the arguments or from the fetch.
            if (mListener != null) {
                mListener.addProperetyView(propertyModel.getId());
            }
            // The slider is made visible only when there is at least one image; otherwise it keeps
            // its layout visibility.
            if (propertyModel.getImages() != null && propertyModel.getImages().size() > 0) {
                binding.imageSlider.setVisibility(View.VISIBLE);
                SliderAdapterExample adapter = new SliderAdapterExample(context,propertyModel.getImages());

                binding.imageSlider.setSliderAdapter(adapter);

                binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation by using IndicatorAnimationType. :WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
                binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                // Auto-cycle direction 0 with a four-second delay; the SLIDE indicator animation
                // set just after replaces the WORM animation set above, because the later call
                // wins.
                binding.imageSlider.setAutoCycleDirection(0);
                binding.imageSlider.setScrollTimeInSec(4); //set scroll delay in seconds :
                binding.imageSlider.startAutoCycle();
                binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.SLIDE);
            }
            // Android refuses network I/O on the main thread, so the first image is downloaded
            // here. The bitmap is kept in propertyImage for the share handler.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {

                    try {

                        if (propertyModel.getImages() != null && propertyModel.getImages().size() > 0) {

                            try {
                                // The stored image path is relative, so Config.baseurl is
                                // prepended. Try-with-resources closes the stream whether decoding
                                // works or not, and a failed decode leaves the bitmap null.
                                URL url = new URL(Config.baseurl + propertyModel.getImages().get(0).getImage());
                                try (InputStream in = url.openConnection().getInputStream()) {
                                    propertyImage = BitmapFactory.decodeStream(in);
                                }
                            } catch (IOException e) {
                                System.out.println(e);
                                Log.d("pppppppppppppppp" , e.getMessage());

                            }
                        }



                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });

            thread.start();


            // Builds a send intent and attaches the image if it has arrived, then asks Firebase
            // Dynamic Links for a short link. The chooser opens only once that request completes;
            // if shortening fails, nothing is shared and the error is only logged.
            binding.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.imageSlider.invalidate();
                    Intent share = new Intent(Intent.ACTION_SEND);

                    if (propertyImage != null) {
                        share.setType("image/*");
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        propertyImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), propertyImage, "Title", null);
                        if (path != null) share.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
                    }

                    // The id and type extras carry the property identity alongside the text.
                    share.putExtra("id", propertyModel.getId());
                    share.putExtra("ad_type", propertyModel.getType_id());

                    String appPackageName = context.getPackageName();
                    // The long link carries the model's id and type id as propertyID and type
                    // query values; it is shortened in the next call.
                    DynamicLink link = FirebaseDynamicLinks.getInstance().createDynamicLink()
                            .setLink(Uri.parse("https://links.example/?propertyID="+propertyModel.getId()+"&type="+propertyModel.getType_id()))
                            .setDomainUriPrefix("https://links.example/")
                            // Open links with this app on Android
                            .setAndroidParameters(
                                    new DynamicLink.AndroidParameters.Builder().build())
                            // Open links with the iOS app
                            .setIosParameters(
                                    new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").setAppStoreId("YOUR_APP_STORE_ID").build())
                            .buildDynamicLink();




                    // The completion listener is bound to the activity, so it is dropped if the
                    // activity stops before the short link arrives.
                    FirebaseDynamicLinks.getInstance().createDynamicLink()
                            .setLongLink(link.getUri())
                            .buildShortDynamicLink()
                            .addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
                                @Override
                                public void onComplete(Task<ShortDynamicLink> task) {
                                    if (task.isSuccessful()) {
                                        // Short link created
                                        String dynamicLink = "" + task.getResult().getShortLink();
                                        // Example: title Villa, price 500 and 3 bed rooms give
                                        // four lines: the short link, Villa, 500 followed by the
                                        // coin string, and 3 followed by the rooms string.
                                        try {

                                            // The text is the short link, then the title, then
                                            // "price coin", then, when details exist, the bed rooms
                                            // from the first details entry, one per line.
                                            String text = dynamicLink + "\n" + propertyModel.getTitle() + "\n" + propertyModel.getPrice()
                                                    + " " + context.getResources().getString(R.string.coin);
                                            if (propertyModel.getAdvanced_details() != null && propertyModel.getAdvanced_details().size() > 0)
                                                text += "\n" + propertyModel.getAdvanced_details().get(0).getBed_rooms() + " " +
                                                    context.getResources().getString(R.string.rooms);
                                            share.putExtra(android.content.Intent.EXTRA_TEXT, text);

                                            if (share.getType() == null) share.setType("text/plain");

                                            // Any exception while the text is built or the chooser
                                            // starts is caught below and only logged, so the
                                            // chooser simply does not appear.
                                            context.startActivity(Intent.createChooser(share, "Select"));




                                        } catch (Exception e) {
                                            Log.d("ppppp", e.getMessage());

                                        }


                                    } else {
                                        // Error
                                        Log.d("ppppp", task.getException().getMessage());
                                    }
                                }
                            });

                }
            });


            // Title and price are written only when present; otherwise the layout text stays.
            if (propertyModel.getTitle() != null) {
                binding.title.setText(propertyModel.getTitle());
            }

            // Rent listings get the monthly suffix, and any other or missing sale_rent shows a
            // plain price. Example: 1200 for rent reads as 1200, then the coin string, then the
            // monthly string.
            if (propertyModel.getPrice() != null) {
                if (propertyModel.getSale_rent() != null && propertyModel.getSale_rent().equals("rent")) {
                    binding.price.setText(propertyModel.getPrice() + " " + getResources().getString(R.string.coin) + " " + getResources().getString(R.string.monthly));

                } else {
                    binding.price.setText(propertyModel.getPrice() + " " + getResources().getString(R.string.coin));

                }
            }


            // The lookup runs only for a latitude above zero; zero or a negative value skips it
            // and leaves the address text as laid out.
            if (propertyModel.getLat_loc() != null) {
                if (Double.parseDouble(propertyModel.getLat_loc()) > 0) {

                    geocoder = new Geocoder(getContext(), Locale.getDefault());
                    // getFromLocation blocks on I/O, so it runs on a worker thread and only the
                    // result is posted back to the UI thread. An IOException leaves addresses
                    // unchanged, which is null on a first fill.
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

                    // Only the first address line of the first result is shown. Tapping it starts
                    // navigation to the raw coordinates through the maps app package set on the
                    // intent.
                    if (addresses != null) {
                        if (addresses.size() > 0) {
                            String Address = addresses.get(0).getAddressLine(0);
                            binding.address.setText(Address);
                            binding.address.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + propertyModel.getLat_loc() + "," + propertyModel.getLong_loc());
                                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                    mapIntent.setPackage("com.google.android.apps.maps");
                                    context.startActivity(mapIntent);
                                }
                            });
                        }

                    }
                        }
                    });
                        }
                    }).start();
                }
            }
            // Every detail comes from the first advanced_details entry; further entries are
            // ignored.
            if (propertyModel.getAdvanced_details() != null) {
                if (propertyModel.getAdvanced_details().size() > 0) {
                    binding.sqm.setText(propertyModel.getAdvanced_details().get(0).getSq_m());
                    binding.floor.setText(propertyModel.getAdvanced_details().get(0).getFloor());
                    binding.livingrooms.setText(propertyModel.getAdvanced_details().get(0).getLving_Rooms());
                    binding.rooms.setText(propertyModel.getAdvanced_details().get(0).getBed_rooms());
                    // Parking, sauna, kitchen, summer kitchen, summer pool and winter pool are
                    // numeric flags held in strings. 0 shows the no string and any other integer
                    // shows yes, so "2" shows yes.
                    if (Integer.parseInt(propertyModel.getAdvanced_details().get(0).getParking()) == 0) {
                        binding.parking.setText(getResources().getString(R.string.no));
                    } else {
                        binding.parking.setText(getResources().getString(R.string.yes));
                    }


                    // Renovation text is set only when present, so a null keeps the layout
                    // default.
                    if (propertyModel.getAdvanced_details().get(0).getRevovation()!=null)
                        binding.renevation.setText(propertyModel.getAdvanced_details().get(0).getRevovation());

                    if (Integer.parseInt(propertyModel.getAdvanced_details().get(0).getSauna()) == 0) {
                        binding.sauna.setText(getResources().getString(R.string.no));
                    } else {
                        binding.sauna.setText(getResources().getString(R.string.yes));
                    }

                    if (Integer.parseInt(propertyModel.getAdvanced_details().get(0).getKitchen()) == 0) {
                        binding.kitchen.setText(getResources().getString(R.string.no));
                    } else {
                        binding.kitchen.setText(getResources().getString(R.string.yes));
                    }
                    if (Integer.parseInt(propertyModel.getAdvanced_details().get(0).getSummer_kitchen()) == 0) {
                        binding.summerkitchen.setText(getResources().getString(R.string.no));
                    } else {
                        binding.summerkitchen.setText(getResources().getString(R.string.yes));
                    }

                    if (Integer.parseInt(propertyModel.getAdvanced_details().get(0).getSummer_pool()) == 0) {
                        binding.pool.setText(getResources().getString(R.string.no));
                    } else {
                        binding.pool.setText(getResources().getString(R.string.yes));
                    }
                    if (Integer.parseInt(propertyModel.getAdvanced_details().get(0).getWinter_swimming_pool()) == 0) {
                        binding.winterPool.setText(getResources().getString(R.string.no));
                    } else {
                        binding.winterPool.setText(getResources().getString(R.string.yes));
                    }

                    // The facilities grid uses two columns and is hidden when the list is null or
                    // empty.
                    if (propertyModel.getAdvanced_details().get(0).getFacilties() != null) {
                        if (propertyModel.getAdvanced_details().get(0).getFacilties().size() > 0) {
                            binding.facilitiesRel.setVisibility(View.VISIBLE);

                            FacilitiesAdapter2 facilitiesAdapter = new FacilitiesAdapter2(context, propertyModel.getAdvanced_details().get(0).getFacilties());
                            GridLayoutManager gsm = new GridLayoutManager(context, 2);
                            binding.recyclerFacilities.setLayoutManager(gsm);
                            binding.recyclerFacilities.setItemAnimator(new DefaultItemAnimator());
                            binding.recyclerFacilities.setAdapter(facilitiesAdapter);
                        } else {
                            binding.facilitiesRel.setVisibility(View.GONE);
                        }
                    } else {
                        binding.facilitiesRel.setVisibility(View.GONE);

                    }
                }
            }
            // Reporting needs a logged-in user, because reportProperty reads the stored user id;
            // guests get the login popup instead.
            binding.reportRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SharedPrefManager.getInstance(context).isLoggedIn()) {

                        background.setVisibility(View.VISIBLE);

                        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View popupView = layoutInflater.inflate(R.layout.report_popup, null);
                        // The popup is full screen and focusable, so the message field can take
                        // keyboard input.
                        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

                        // The full-screen out area works as a tap-outside zone that closes the
                        // popup.
                        RelativeLayout out = (RelativeLayout) popupView.findViewById(R.id.out);
                        out.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupWindow.dismiss();

                            }
                        });

                        EditText message = (EditText) popupView.findViewById(R.id.message);
                        // While a finger is down in the message box, the parent is told not to
                        // intercept touches, so the box can scroll its own text; the flag is
                        // released on ACTION_UP. Returning false lets the EditText still handle
                        // the event.
                        message.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (v.getId() == R.id.message) {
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

                        Button save = (Button) popupView.findViewById(R.id.save);
                        save.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Empty text is refused with an error marker and the popup stays
                                // open. Non-empty text is sent and the popup closes at once,
                                // without waiting for the server reply.
                                if (message.getText().toString() != null && !message.getText().toString().equals("")) {
                                    message.setError(null);
                                    reportProperty(message.getText().toString());
                                    popupWindow.dismiss();
                                } else {
                                    message.setError("");
                                }

                            }
                        });


                        background.setVisibility(View.VISIBLE);
                        popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
                        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
                        // Fires on any dismissal, so the overlay is hidden whether the popup is
                        // closed through the out area or through save.
                        popupWindow.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                background.setVisibility(View.GONE);


                            }
                        });
                    } else {
                        if (mListener != null) {
                            mListener.showLoginPopUp();
                        }
                    }


                }
            });

            // Owner-dependent controls are set up only when the model has a user; without one, the
            // chat and phone rows keep their layout state and get no listeners.
            if (propertyModel.getUser() != null) {
                binding.name.setText(propertyModel.getUser().getName());

                // For logged-in users, the chat button opens ChatsUsers for this property with 1
                // as its second argument.
                binding.chat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                            ChatsUsers apartments = ChatsUsers.newInstance(propertyModel.getId(), 1);
                            if (mListener != null) {
                                mListener.replaceFragment(apartments);
                            }
                        } else {
                            if (mListener != null) {
                                mListener.showLoginPopUp();
                            }
                        }

                    }
                });
                // The owner viewing their own listing sees only the chat button and neither
                // contact row. Everyone else sees the chat and phone rows only when their flag is
                // 1; any other value hides them.
                if ((SharedPrefManager.getInstance(context).isLoggedIn()) && (SharedPrefManager.getInstance(context).getUser().getId().equals(propertyModel.getUser().getId()))) {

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


                // Calling needs a login and the CALL_PHONE permission. If the permission is
                // missing, it is requested and this tap does nothing more, so the user taps again
                // after granting it.
                binding.phoneRel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                            if (isPermissionGranted()) {
                                call_action(propertyModel.getUser().getPhone());
                            }
                        } else {
                            if (mListener != null) {
                                mListener.showLoginPopUp();
                            }
                        }
                    }
                });


                // Opens a chat about this property between the current user and the owner, with 0
                // as the last argument.
                binding.chatRel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SharedPrefManager.getInstance(context).isLoggedIn()) {

                            Chat apartments = Chat.newInstance(propertyModel.getId(), SharedPrefManager.getInstance(context).getUser().getId(), propertyModel.getUser().getId(), 0);
                            if (mListener != null) {
                                mListener.replaceFragment(apartments);
                            }
                        } else {
                            if (mListener != null) {
                                mListener.showLoginPopUp();
                            }
                        }
                    }
                });
            }


        }
    }

    /**
     * Captures the context, host activity, shared overlay and fragment manager that setView and
     * the handlers use, then wires back navigation. It calls getActivity, so it must run while the
     * fragment is attached, as it is in onCreateView.
     */
    @Override
    public void initUI() {
        context =getContext();
        connectionDetection =new ConnectionDetection(context);
        activity =(AppCompatActivity) getActivity();
        background=(RelativeLayout)  activity.findViewById(R.id.background);

        fragmentManager=activity.getSupportFragmentManager();


        typeface = LocaleManager.getTypeface(context);
        lang = LocaleManager.getLang(context);


        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back pops the activity's back stack, undoing the transaction that showed this
                // fragment.
                fragmentManager.popBackStack();

            }
        });

    }
    /**
     * Returns whether CALL_PHONE is held. From API 23 on, a missing permission starts a runtime
     * request with code 1 and returns false at once, without waiting for the answer.
     */
    public  boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG","Permission is granted");
                return true;
            } else {

                Log.v("TAG","Permission is revoked");
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            Log.v("TAG","Permission is granted");
            return true;
        }
    }
    /**
     * Handles the request made with code 1 by isPermissionGranted. It only shows a toast and does
     * not place the call; other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Toast.makeText(context, "Permission granted", Toast.LENGTH_SHORT).show();

                }
                else {

                    Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * ACTION_CALL dials the tel: URI directly, without the user confirming, so CALL_PHONE must
     * already be granted; the phone handler checks this through isPermissionGranted first.
     */
    void call_action(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        startActivity(intent);

    }


    /**
     * Sends a report with the current user id, the property id and the message text, showing
     * progress while the request runs. Without a connection, it only shows the connection message.
     */
    public void reportProperty(String message) {
        if (connectionDetection.isConnected()) {
            Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);

            if (mListener != null) {
                mListener.showProgress(true);
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", SharedPrefManager.getInstance(context).getUser().getId());
            jsonObject.addProperty("property_id", propertyModel.getId());
            jsonObject.addProperty("body", message);
            api_service.addReport(LocaleManager.getLang(context), jsonObject).enqueue(new Callback<CheckModel>() {
                @Override
                public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                    if (mListener != null) {
                        mListener.showProgress(false);
                    }
                    // Codes below 300 count as success and show the message from the body. Other
                    // codes parse the error body as a CheckModel to show its message, and a parse
                    // failure is only printed.
                    if (response.code() < 300) {

                        if (mListener != null) {
                            mListener.showMessage(response.body().getMsg());
                        }
                    } else {
                        try {
                            Gson gson = new Gson();
                            CheckModel adsModelList = gson.fromJson(response.errorBody().charStream(), CheckModel.class);

                            if (mListener != null) {
                                mListener.showMessage(adsModelList.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CheckModel> call, Throwable t) {
                    if (mListener != null) {
                        mListener.showProgress(false);
                        mListener.showMessage(t.getMessage());
                    }
                }
            });
        } else {
            if (mListener != null) {
                mListener.showMessage(getResources().getString(R.string.connection));
            }
        }
    }
}
