/*
 * Shows one property in a fragment: image slider, title, price range, star rating, geocoded
 * address, owner contact actions, a share action and a report popup. The fragment is built either
 * from a parcelled PropertyModel or from an id; with an id, ViewHotelPresenter fetches the
 * property and calls back into setView. initUI must run before setView because it fills the
 * context, activity, background overlay and connection checker that the click handlers use. Two
 * worker threads download the first image for sharing and resolve the address from coordinates,
 * posting the address back to the UI thread. Calling, chatting and reporting need a logged-in
 * user; otherwise the host is asked to show the login popup.
 */
package com.example.goldenkey.viewhotel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.LayerDrawable;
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

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.adapters.SliderAdapterExample;
import com.example.goldenkey.chat.Chat;
import com.example.goldenkey.chatsusers.ChatsUsers;
import com.example.goldenkey.databinding.FragmentViewHotelBinding;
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

public class ViewHotel extends BaseFragment implements ViewHotelContract.ViewHotelView {
    FragmentManager fragmentManager;
    Context context;
    FragmentViewHotelBinding binding;
    /**
     * Set from the arguments or by setView, and read later by the share, call, chat and report
     * handlers.
     */
    PropertyModel propertyModel;
    Typeface typeface;
    String lang;
    AppCompatActivity activity;
    RelativeLayout background;
    ConnectionDetection connectionDetection;
ViewHotelPresenter presenter;
    String id;
    /**
     * Filled by the geocoding thread and read on the UI thread once that thread posts back.
     */
    List<Address> addresses;
    /**
     * Written by the download thread and read by the share click; it stays null until the download
     * finishes, or for good if it fails, and then only text is shared.
     */
    Bitmap shareBitmap;
    Geocoder geocoder;
    /**
     * Stores the property under the key flat, so onCreateView can render it without a network
     * call.
     */
    public static ViewHotel newInstance(PropertyModel propertyModel) {

        Bundle args = new Bundle();
        args.putParcelable("flat",propertyModel);
        ViewHotel fragment = new ViewHotel();
        fragment.setArguments(args);

        return fragment;
    }
    /**
     * Stores only the id, so onCreateView asks the presenter to load the property.
     */
    public static ViewHotel newInstance(String id) {

        Bundle args = new Bundle();
        args.putString("id",id);
        ViewHotel fragment = new ViewHotel();
        fragment.setArguments(args);

        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both keys are read. The factory that was not used leaves its key absent, which yields
        // null, and onCreateView picks its path from which value is present.
        if (getArguments()!=null)
        {
            propertyModel=getArguments().getParcelable("flat");
            id=getArguments().getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding= FragmentViewHotelBinding.inflate(inflater,container,false);
        // Must come after inflation because initUI wires views on the binding, and before the
        // presenter is built because initUI sets the context passed to it.
        initUI();
        presenter=new ViewHotelPresenter(context,mListener,this);
        if (propertyModel!=null)
        {
            setView(propertyModel);
        }
        else {
            // With neither a property nor an id, the inflated layout is returned with nothing
            // filled in.
            if (id!=null)
            {
                presenter.getProperty(id);
            }
        }
        return binding.getRoot();
    }
    @Override
    public void setView(PropertyModel propertyModel) {
        if (propertyModel!=null)
        {
            // Keep the shown property for reporting when it was loaded by id
            this.propertyModel = propertyModel;
            // Reports a view of this property id to the host each time setView runs with a
            // non-null property.
            if (mListener!=null)
            {
                mListener.addProperetyView(propertyModel.getId());
            }

            // With no images, the slider's visibility is left as the layout sets it and no adapter
            // is attached.
            if (propertyModel.getImages()!=null&&propertyModel.getImages().size()>0)
            {
                binding.imageSlider.setVisibility(View.VISIBLE);
                SliderAdapterExample adapter=new SliderAdapterExample(context,propertyModel.getImages());
                binding.imageSlider.setSliderAdapter(adapter);
                binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                binding.imageSlider.setAutoCycleDirection(0);
                // The slider advances every 4 seconds on its own once startAutoCycle is called.
                binding.imageSlider.setScrollTimeInSec(4);
                binding.imageSlider.startAutoCycle();
                binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.SLIDE);

            }
            // The first image is downloaded off the main thread because Android forbids network
            // I/O there; the decoded bitmap is used only by the share action.
            Thread thread = new Thread(new Runnable(){
                @Override
                public void run() {
                    try {
                        if (propertyModel.getImages()!=null&&propertyModel.getImages().size()>0)
                        {
                            try {
                                // The image field is a relative path, so it is appended to
                                // Config.baseurl to form the full URL.
                                URL url = new URL(Config.baseurl+ propertyModel.getImages().get(0).getImage());
                                // try-with-resources closes the stream even when decoding fails.
                                try (InputStream in = url.openConnection().getInputStream()) {
                                    shareBitmap = BitmapFactory.decodeStream(in);
                                }
                            } catch(IOException e) {
                                // An unreachable image only leaves shareBitmap null, which makes
                                // the share text-only.
                                System.out.println(e);
                                Log.d("pppppppppppppppp",e.getMessage() );
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }
            });

            thread.start();
            binding.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    binding.imageSlider.invalidate();
                    Intent share = new Intent(Intent.ACTION_SEND);
                    if(shareBitmap != null){
                        share.setType("image/*");
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                        String path = MediaStore.Images.Media.insertImage(
                                        context.getContentResolver(), shareBitmap, "Title", null);
                        if (path != null)
                            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
                    }
                    // The property id and type id ride along as extras next to the link text.
                    share.putExtra("id", propertyModel.getId());
                    share.putExtra("ad_type", propertyModel.getType_id());
                    String packageName = context.getPackageName();
                    // The deep link carries the property id and type id as query parameters, so
                    // opening it identifies the same property and ad type.
                    Uri deepLink = Uri.parse("https://links.example/?propertyID=" + propertyModel.getId()+"&type="+propertyModel.getType_id());
                    // Builds the long dynamic link around the deep link with default Android
                    // parameters and iOS parameters; the request below only uses its URI.
                    DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                            .setLink(deepLink)
                            .setDomainUriPrefix("https://links.example/")
                            .setAndroidParameters(
                                    new DynamicLink.AndroidParameters.Builder()
                                            .build())
                            .setIosParameters(
                                    new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                                            .setAppStoreId("YOUR_APP_STORE_ID")
                                            .build()).buildDynamicLink();

                    // Shorten the long dynamic link before sharing it
                    FirebaseDynamicLinks.getInstance()
                            .createDynamicLink()
                            .setLongLink(dynamicLink.getUri())
                            .buildShortDynamicLink()
                            .addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
                                @Override
                                public void onComplete(Task<ShortDynamicLink> task) {
                                    // The chooser opens only when shortening succeeds; on failure,
                                    // the exception message is logged and nothing is shared.
                                    if (task.isSuccessful())
                                    {

                                        Uri shareLink = task.getResult().getShortLink();
                                        // Concatenating with an empty string converts the short
                                        // link Uri to its text form.
                                        String msg = "" + shareLink;

                                        try {

                                            // The text is the short link, the title, and the min -
                                            // max price of the first advanced detail with the
                                            // currency string. The price line is left out when
                                            // there are no advanced details.
                                            String text = msg+"\n"+ propertyModel.getTitle();
                                            if (propertyModel.getAdvanced_details()!=null&&propertyModel.getAdvanced_details().size()>0)
                                            {
                                                text += "\n"+ propertyModel.getAdvanced_details().get(0).getMin_price()
                                                        +" - "+ propertyModel.getAdvanced_details().get(0).getMax_price()
                                                        +" "+context.getResources().getString(R.string.coin);
                                            }
                                            share.putExtra(Intent.EXTRA_TEXT, text);
                                            if (share.getType()==null)
                                            {
                                                share.setType("text/plain");
                                            }
                                            // Any exception while building the text or starting
                                            // the chooser is logged, and the tap has no visible
                                            // effect.
                                            context.startActivity(Intent.createChooser(share, "Select"));
                                        }
                                        catch (Exception e)
                                        {
                                            Log.d("ppppp",e.getMessage() );
                                        }

                                    }
                                    else
                                    {
                                        Log.d("ppppp",task.getException().getMessage() );
                                    }
                                }
                            });


                }
            });
            // A null title leaves the layout's default text.
            if (propertyModel.getTitle()!=null)
            {
                binding.title.setText(propertyModel.getTitle());
            }

            if (propertyModel.getAdvanced_details()!=null&&propertyModel.getAdvanced_details().size()>0)
            {
                // The price shows as min-max followed by the currency string, without spaces
                // around the dash. A detail with 100 and 250 shows "100-250 " plus the coin
                // string.
                binding.price.setText(propertyModel.getAdvanced_details().get(0).getMin_price() +"-"+ propertyModel.getAdvanced_details().get(0).getMax_price()+" "+getResources().getString(R.string.coin));
                // The rating logic sits inside the advanced-details check, so with no details
                // neither price nor rating changes. The type id must be non-null and the star
                // value must be numeric, or this block throws.
                if (propertyModel.getType_id().equals("5")) {
                    binding.rating.setVisibility(View.GONE);
                } else {
                    if (propertyModel.getAdvanced_details().get(0).getHotel_star() != null) {
                        // The star string is parsed as a float, so "4" sets four stars on the
                        // rating bar.
                        binding.rating.setRating(Float.parseFloat(propertyModel.getAdvanced_details().get(0).getHotel_star()));
                    }
                }

            }
            // Geocoding runs only for a latitude above zero, so 0 or any negative latitude skips
            // it. A non-numeric latitude throws NumberFormatException here.
            if (propertyModel.getLat_loc()!=null&&Double.parseDouble(propertyModel.getLat_loc())>0)
            {
                geocoder = new Geocoder(getContext(), Locale.getDefault());
                // The lookup blocks, so it runs off the main thread and the view is updated after.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                try {
                    // Asks for at most one result. An IOException is printed, and addresses keeps
                    // its earlier value, null on first use.
                    addresses = geocoder.getFromLocation(Double.parseDouble(propertyModel.getLat_loc()), Double.parseDouble( propertyModel.getLong_loc()), 1);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // View changes are posted to the main thread because views must not be touched
                // from this worker.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                if (addresses!=null&&addresses.size()>0)
                {
                    // Only the first address line is shown, and only after the lookup finds one.
                    String address = addresses.get(0).getAddressLine(0);
                    binding.address.setText(address);
                    binding.address.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the address builds a navigation URI from the raw coordinates
                            // and restricts the intent to one maps package.
                            Uri gmmIntentUri = Uri.parse("google.navigation:q="+propertyModel.getLat_loc()+","+propertyModel.getLong_loc());
                            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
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

            // A logged-in user gets a full-screen report popup over the dimmed background; anyone
            // else triggers the host's login popup.
            binding.reportRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (SharedPrefManager.getInstance(context).isLoggedIn()) {

                        background.setVisibility(View.VISIBLE);
                        LayoutInflater layoutInflater
                                = (LayoutInflater) context
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View popupView = layoutInflater.inflate(R.layout.report_popup, null);
                        // The popup is focusable and fills the screen; its dismiss listener, set
                        // below, hides the dim background again.
                        final PopupWindow popupWindow = new PopupWindow(
                                popupView,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                true);

                        // Tapping the area around the card, the view with id out, closes the popup
                        // without reporting.
                        RelativeLayout out = popupView.findViewById(R.id.out);
                        out.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupWindow.dismiss();
                            }
                        });

                        EditText message = popupView.findViewById(R.id.message);
                        message.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // Acts only when the touched view's id is message. It keeps
                                // the parent from intercepting touches until the finger lifts.
                                // Returning false lets the view still handle the event.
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
                        Button save = popupView.findViewById(R.id.save);
                        save.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // An empty message sets an empty error marker on the field and
                                // keeps the popup open. A non-empty one is sent, and the popup
                                // closes before the response arrives.
                                if (message.getText().toString() == null || message.getText().toString().equals("")) {
                                    message.setError("");
                                } else {
                                    message.setError(null);

                                    reportProperty(message.getText().toString());
                                    popupWindow.dismiss();

                                }
                            }
                        });
                        background.setVisibility(View.VISIBLE);
                        popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
                        // The popup is anchored to this fragment's root and centered with no
                        // offset.
                        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
                        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                background.setVisibility(View.GONE);
                            }
                        });
                    }
                    else {
                        if (mListener!=null)
                        {
                            mListener.showLoginPopUp();
                        }
                    }
                }
            });
            // All owner-related wiring, including the chat, mobile, phone and chat-row handlers,
            // happens only when the property has a user. Without one, those views get no
            // listeners.
            if (propertyModel.getUser()!=null)
            {
                binding.name.setText(propertyModel.getUser().getName());
                binding.chat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SharedPrefManager.getInstance(context).isLoggedIn()) {

                            // From this button, the users list for this property opens, replacing
                            // the current fragment through the host.
                            ChatsUsers fragment = ChatsUsers.newInstance(propertyModel.getId(),1);
                            if (mListener!=null)
                            {
                                mListener.replaceFragment(fragment);
                            }
                        }
                        else {
                            if (mListener!=null)
                            {
                                mListener.showLoginPopUp();
                            }
                        }
                    }
                });
                // Reads the first advanced detail only when one is present.
                if (propertyModel.getAdvanced_details()!=null&&propertyModel.getAdvanced_details().size()>0) {
                    // The mobile text comes from the first advanced detail; the phone row below
                    // uses the owner's phone instead.
                    binding.mobile.setText(propertyModel.getAdvanced_details().get(0).getNumber());
                }
                binding.mobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                            // The call starts only when a detail number exists and CALL_PHONE is
                            // already held. Without permission, the first tap only starts the
                            // request, so the user must tap again after granting it.
                            if (propertyModel.getAdvanced_details()!=null&&propertyModel.getAdvanced_details().size()>0&&isPermissionGranted()) {
                                call_action(propertyModel.getAdvanced_details().get(0).getNumber());
                            }
                        }
                        else {
                            if (mListener!=null)
                            {
                                mListener.showLoginPopUp();
                            }
                        }

                    }
                });
                // The listing's owner sees neither the chat row nor the phone row, but does see
                // the button that opens the users list. Other users see each row only when its
                // allow flag equals 1. A logged-in session is assumed to return a non-null saved
                // user.
                if (SharedPrefManager.getInstance(context).isLoggedIn() && SharedPrefManager.getInstance(context).getUser().getId().equals(propertyModel.getUser().getId())) {
                    binding.chatRel.setVisibility(View.GONE);
                    binding.phoneRel.setVisibility(View.GONE);
                    binding.chat.setVisibility(View.VISIBLE);
                }
                else {
                    if (propertyModel.getAllowchat()==1)
                    {
                        binding.chatRel.setVisibility(View.VISIBLE);
                    }
                    else {
                        binding.chatRel.setVisibility(View.GONE);
                    }
                    if (propertyModel.getAllowphone()==1)
                    {
                        binding.phoneRel.setVisibility(View.VISIBLE);
                    }
                    else {
                        binding.phoneRel.setVisibility(View.GONE);
                    }
                }
                binding.phoneRel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                            if (isPermissionGranted()) {
                                // Dials the owner's phone, not the number from the advanced
                                // details used by the mobile view.
                                call_action(propertyModel.getUser().getPhone());
                            }
                        }
                        else {
                            if (mListener!=null)
                            {
                                mListener.showLoginPopUp();
                            }
                        }
                    }
                });
                binding.chatRel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                            // Opens a chat on this property between the logged-in user's id and
                            // the owner's id, replacing the current fragment through the host.
                            Chat fragment = Chat.newInstance(propertyModel.getId(), SharedPrefManager.getInstance(context).getUser().getId(), propertyModel.getUser().getId(), 0);
                            if (mListener != null) {
                                mListener.replaceFragment(fragment);
                            }
                        }
                        else {
                            if (mListener!=null)
                            {
                                mListener.showLoginPopUp();
                            }
                        }
                    }
                });
            }

        }
    }
    /**
     * Casts the host to AppCompatActivity and looks up the shared overlay with id background in
     * the activity layout, so the host must provide both. It also keeps the fragment manager the
     * back button pops.
     */
    @Override
    public void initUI() {
        context=getContext();
        connectionDetection=new ConnectionDetection(context);
        activity=(AppCompatActivity)getActivity();
        background=activity.findViewById(R.id.background);
        fragmentManager=activity.getSupportFragmentManager();
        typeface=LocaleManager.getTypeface(context);
        lang=LocaleManager.getLang(context);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentManager.popBackStack();
            }
        });
        // Applies the color filter to the rating bar's layered progress drawable so the stars take
        // that fixed color.
        LayerDrawable layerDrawable=(LayerDrawable)binding.rating.getProgressDrawable();
        layerDrawable.
                setColorFilter(Color.parseColor("#ffc501"), PorterDuff.Mode.SRC_ATOP);
    }
    /**
     * Returns true only when the call permission is already held. When it is missing, it starts a
     * request with code 1 and returns false, so the caller does nothing on that tap.
     */
    public boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG","Permission is granted");
                return true;
            } else {

                Log.v("TAG","Permission is revoked");
                requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            Log.v("TAG","Permission is granted");
            return true;
        }
    }
    /**
     * Only reports the outcome in a toast; a grant does not place the call that was pending.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {

                // An empty result array, which occurs when the request is interrupted, counts as
                // denied.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "Permission granted", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    void call_action(String phoneno) {
      // ACTION_CALL dials without a confirmation step, which is why CALL_PHONE must be granted
      // before this is reached.
      Intent intent=new Intent(Intent.ACTION_CALL, Uri.parse( "tel:" + phoneno));
      startActivity(intent);
    }
    /**
     * Sends the report only when a connection is present; otherwise it shows the connection
     * string. The body reads the logged-in user and the shown property, which the login check in
     * the click handler and setView provide.
     */
    public void reportProperty(String body) {
        if (connectionDetection.isConnected()) {

            Api_Service service = Config.getClient_authorization(context).create(Api_Service.class);
            if (mListener != null) {
                mListener.showProgress(true);

            }
            // The JSON body has three fields: the reporting user's id, the property id and the
            // typed message.
            JsonObject requestBody = new JsonObject();
            requestBody.addProperty("user_id", SharedPrefManager.getInstance(context).getUser().getId());
            requestBody.addProperty("property_id", propertyModel.getId());
            requestBody.addProperty("body", body);
            Call<CheckModel> call = service.addReport(LocaleManager.getLang(context), requestBody);
            call.enqueue(new Callback<CheckModel>() {
                @Override
                public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                    if (mListener != null) {
                        mListener.showProgress(false);

                    }
                    // Any code below 300 counts as success, and the body's message is shown. Other
                    // codes parse the error body as CheckModel; any exception there is printed,
                    // and no message appears.
                    if (response.code() < 300) {
                        if (mListener != null) {
                            mListener.showMessage(response.body().getMsg());
                        }
                    } else {
                        try {
                            Gson gson = new Gson();
                            CheckModel checkModel = gson.fromJson(response.errorBody().charStream(), CheckModel.class);
                            if (mListener != null) {
                                mListener.showMessage(checkModel.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // On a transport failure, progress is cleared and the throwable's message is
                // shown, when a host is attached.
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
