/*
 * Shows one property listing (image slider, price, address, details and facilities) and offers
 * actions to share it, report it, chat with the owner or call the owner. A listing arrives either
 * as a parcelled model, which is rendered at once, or as an id that the presenter fetches and then
 * passes back through setView. initUI must run before anything else, because it fills context,
 * activity and the dimming background view that every later step uses. setView wires every
 * listener and starts two background threads: one downloads the first image into photo for
 * sharing, and one reverse-geocodes the coordinates into addresses before updating the address
 * view on the UI thread. Reports are sent by reportProperty, and progress and results are shown
 * through the host listener.
 */
package com.example.goldenkey.viewhouse;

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
import androidx.annotation.Nullable;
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
import com.example.goldenkey.databinding.FragmentViewHouseBinding;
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

public class ViewHouse extends  BaseFragment implements ViewHouseContract.ViewHouseView {


    Typeface typeface;
    String lang ;

    FragmentViewHouseBinding binding;
    Context context;

    RelativeLayout background ;

    AppCompatActivity activity ;
    FragmentManager fragmentManager ;
    ConnectionDetection connectionDetection;
    ViewHousePresenter presenter ;
    /**
     * Created only when the listing has a positive latitude, and used from the geocoding thread.
     */
    Geocoder geocoder;
    /**
     * Written by the geocoding thread and read inside its runOnUiThread block, so it holds at most
     * one result (maxResults is 1).
     */
    List<Address> addresses;

    /**
     * Set either from the "flat" argument or by setView; every click listener reads it when it
     * fires, not when it was attached.
     */
    PropertyModel propertyModel ;
    String id ;

    /**
     * Filled by the download thread in setView. It stays null until that download finishes or if
     * it fails, and then sharing sends text only.
     */
    Bitmap photo;


    /**
     * Factory for when only the listing id is known; onCreateView then asks the presenter to fetch
     * the listing.
     */
    public static ViewHouse newInstance(String id) {
        ViewHouse fragment = new ViewHouse();
        Bundle args = new Bundle();
        args.putString("id",id);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Factory for an already loaded listing, stored under "flat" so it can be rendered without a
     * network call.
     */
    public static ViewHouse newInstance(PropertyModel propertyModel) {
        ViewHouse fragment = new ViewHouse();
        Bundle args = new Bundle();
        args.putParcelable("flat",propertyModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Each factory sets only one of the two keys, so the other lookup leaves its field
            // null.
            propertyModel =  getArguments().getParcelable("flat");
            id = getArguments().getString("id");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        binding = FragmentViewHouseBinding.inflate(inflater,container,false);
        initUI();
        // Built after initUI because it needs the context that initUI assigns.
        presenter = new ViewHousePresenter(context,mListener,this);
        // A parcelled model takes priority; the id path is used only when no model was passed, and
        // with neither nothing is rendered.
        if (propertyModel != null )
        {
            setView(propertyModel);
        }
        else if (id != null)
        {
            presenter.getProperty(id);
        }


        return binding.getRoot();
    }

    @Override
    public void setView(PropertyModel propertyModel) {
        if (propertyModel != null )
        {
            this.propertyModel = propertyModel;
            if (mListener != null)
            {
                mListener.addProperetyView(propertyModel.getId());
            }
            if (propertyModel.getImages() != null && propertyModel.getImages().size()>0) {
                binding.imageSlider.setVisibility(View.VISIBLE);
                SliderAdapterExample adapter = new SliderAdapterExample(context,propertyModel.getImages());

                binding.imageSlider.setSliderAdapter(adapter);

                binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation by using IndicatorAnimationType
                binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                binding.imageSlider.setAutoCycleDirection(0);
                binding.imageSlider.setScrollTimeInSec(4); //set scroll delay in seconds :
                binding.imageSlider.startAutoCycle();
                binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.SLIDE); //set indicator animation by using IndicatorAnimationType

            }

             // Downloads the first image off the UI thread, because network I/O is not allowed on
             // the main thread, so the share button can attach it as a bitmap later.
             new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (propertyModel.getImages() != null && propertyModel.getImages().size()>0)
                        {
                            try{
                                // Image paths are relative and are prefixed with Config.baseurl,
                                // e.g. "/img/a.jpg" becomes baseurl + "/img/a.jpg".
                                URL url = new URL(Config.baseurl + propertyModel.getImages().get(0).getImage());
                                // try-with-resources closes the stream even when decoding throws;
                                // decodeStream returns null on undecodable data, which leaves
                                // photo null.
                                try (InputStream in = url.openConnection().getInputStream()) {
                                    photo = BitmapFactory.decodeStream(in);
                                }
                            }catch(IOException e)
                            {
                                System.out.println(e);
                                Log.d("pppppppppppppppp",e.getMessage());
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();

            binding.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When a bitmap was downloaded, the intent is marked as an image and the
                    // bitmap goes into the shared media store so it can be passed as a content
                    // URI.
                    binding.imageSlider.invalidate();
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    if (photo != null)
                    {
                        shareIntent.setType("image/*");

                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        // insertImage returns the new item's URI string, or null when the insert
                        // fails, and in that case no stream extra is added.
                        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), photo, "Title", null);

                        if (path != null) {
                            Uri imageUri = Uri.parse(path);

                            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        }
                    }
                    // Listing id and type travel as plain extras next to the text and image.
                    shareIntent.putExtra("id",propertyModel.getId());
                    shareIntent.putExtra("ad_type",propertyModel.getType_id());

                    String packageName = context.getPackageName();

                    // The long link carries propertyID and type as query parameters so an opened
                    // link can identify the listing, and it is shortened in a second request
                    // below.
                    DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                            .setLink(Uri.parse("https://links.example/?propertyID="+ propertyModel.getId() +"&type="+ propertyModel.getType_id()))
                            .setDomainUriPrefix("https://links.example/")
                            .setAndroidParameters(
                                    new DynamicLink.AndroidParameters.Builder()
                                            .build())
                            .setIosParameters(
                                    new DynamicLink.IosParameters.Builder("com.example.iosapp")
                                            .setAppStoreId("YOUR_APP_STORE_ID")
                                            .build())
                            .buildDynamicLink();

                    // The listener is tied to the activity, so the Tasks API drops the callback if
                    // that activity stops before shortening completes.
                    FirebaseDynamicLinks.getInstance().createDynamicLink()
                            .setLongLink(dynamicLink.getUri())
                            .buildShortDynamicLink()
                            .addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
                                @Override
                                public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                                    if (task.isSuccessful())
                                    {
                                        // Concatenating with "" turns the returned Uri into its
                                        // string form.
                                        String dynamicLink =  task.getResult().getShortLink() +"";
                                        try {
                                            // The text is link, title, price with currency and,
                                            // when details exist, rooms from the first entry, one
                                            // per line, e.g. "<link>\nFlat\n500 <coin>\n3 <rooms>".
                                            String text = dynamicLink  + "\n" + propertyModel.getTitle() + "\n" + propertyModel.getPrice() + " " + context.getResources().getString(R.string.coin);
                                            if (propertyModel.getAdvanced_details() != null && propertyModel.getAdvanced_details().size() > 0)
                                                text += "\n" + propertyModel.getAdvanced_details().get(0).getRooms() + " " + context.getResources().getString(R.string.rooms);
                                            shareIntent.putExtra(Intent.EXTRA_TEXT, text);

                                            // Set only when no image type was set before.
                                            if (shareIntent.getType() == null) shareIntent.setType("text/plain");

                                            // A chooser is shown so the user picks the target app
                                            // every time; any exception here is only logged.
                                            context.startActivity(Intent.createChooser(shareIntent, "Select"));

                                        }catch (Exception e )
                                        {
                                            Log.d("ppppp",e.getMessage());
                                        }
                                    }
                                    else
                                    {
                                        // On failure nothing is shared, and only the exception
                                        // message is logged.
                                        Log.d("ppppp",task.getException().getMessage());
                                    }
                                }
                            });

                }
            });
            if (propertyModel.getTitle() != null)
            {
                binding.title.setText(propertyModel.getTitle());
            }
            if (propertyModel.getPrice() != null )
            {
                // Rent listings get a monthly suffix, e.g. price "500" gives "500 <coin>
                // <monthly>"; any other or missing sale_rent value gets only the currency.
                if (propertyModel.getSale_rent() != null && propertyModel.getSale_rent().equals("rent")) {
                    binding.price.setText(propertyModel.getPrice() + " " + getResources().getString(R.string.coin) + " " + getResources().getString(R.string.monthly));
                } else {
                    binding.price.setText(propertyModel.getPrice() + " " + getResources().getString(R.string.coin));
                }
            }
            // The address lookup runs only when the latitude parses to a value above 0, so "0" or
            // "-33.8" skips geocoding and leaves the address view unchanged.
            if (propertyModel.getLat_loc() != null && Double.parseDouble(propertyModel.getLat_loc()) >0)
            {
                geocoder = new Geocoder(getContext(), Locale.getDefault());
                // Geocoder.getFromLocation blocks on I/O, so it runs on its own thread, and the
                // views are then updated through runOnUiThread because they can only be touched on
                // the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                try {
                    // Asks for at most one result; on IOException addresses keeps its previous
                    // value, which is null for a new fragment.
                    addresses = geocoder.getFromLocation(Double.parseDouble(propertyModel.getLat_loc()), Double.parseDouble(propertyModel.getLong_loc()),1);
                } catch (IOException  e) {
                    e.printStackTrace();
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                if (addresses != null && addresses.size()>0 )
                {
                    // Only the first address line of the single result is shown.
                    String address = addresses.get(0).getAddressLine(0);
                    binding.address.setText(address);

                    binding.address.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Builds a navigation URI "google.navigation:q=lat,long" from the raw
                            // coordinate strings and limits the intent to one maps package.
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
            // Every detail field comes from the first advanced_details entry; the section is left
            // as laid out when the list is empty or null.
            if (propertyModel.getAdvanced_details() != null && propertyModel.getAdvanced_details().size()>0)
            {
                binding.landsqm.setText(propertyModel.getAdvanced_details().get(0).getLand_sq_m());
                binding.sqm.setText(propertyModel.getAdvanced_details().get(0).getSq_m());
                binding.floor.setText(propertyModel.getAdvanced_details().get(0).getFloor());
                binding.bathrooms.setText(propertyModel.getAdvanced_details().get(0).getBathrooms());
                // Ceiling height is reformatted to one decimal, e.g. "3" becomes "3.0".
                // String.format uses the default locale, so the separator may be a comma.
                binding.celing.setText(String.format("%.1f",Float.parseFloat(propertyModel.getAdvanced_details().get(0).getCeiling_high())));
                binding.rooms.setText(propertyModel.getAdvanced_details().get(0).getRooms());
                binding.construction.setText(propertyModel.getAdvanced_details().get(0).getType_of_candition());
                binding.housecondition.setText(propertyModel.getAdvanced_details().get(0).getHouse_candition());
                binding.typeofhouse.setText(propertyModel.getAdvanced_details().get(0).getType_of_house());
                // The furniture flag is numeric text: "0" shows no and any other integer shows
                // yes. Renovation below follows the same rule.
                if (Integer.parseInt(propertyModel.getAdvanced_details().get(0).getFurnature()) == 0 )
                {
                    binding.furnature.setText(getResources().getString(R.string.no));
                }
                else
                {
                    binding.furnature.setText(getResources().getString(R.string.yes));
                }
                if (Integer.parseInt(propertyModel.getAdvanced_details().get(0).getRenavation()) == 0 )
                {
                    binding.renevation.setText(getResources().getString(R.string.no));
                }
                else
                {
                    binding.renevation.setText(getResources().getString(R.string.yes));
                }
                // Utility fields are optional and are only written when present, so missing ones
                // keep the layout's text.
                if (propertyModel.getAdvanced_details().get(0).getElectric() != null)
                {
                    binding.electric.setText(propertyModel.getAdvanced_details().get(0).getElectric());
                }
                if (propertyModel.getAdvanced_details().get(0).getHeater() != null)
                {
                    binding.heater.setText(propertyModel.getAdvanced_details().get(0).getHeater());
                }
                if (propertyModel.getAdvanced_details().get(0).getGas() != null)
                {
                    binding.gas.setText(propertyModel.getAdvanced_details().get(0).getGas());
                }
                if (propertyModel.getAdvanced_details().get(0).getWater() != null)
                {
                    binding.water.setText(propertyModel.getAdvanced_details().get(0).getWater());
                }
                if (propertyModel.getAdvanced_details().get(0).getSewerage() != null)
                {
                    binding.sewage.setText(propertyModel.getAdvanced_details().get(0).getSewerage());
                }

                // Facilities show in a two-column grid; an empty or null list hides the whole
                // facilities section.
                if (propertyModel.getAdvanced_details().get(0).getFacilties() != null && propertyModel.getAdvanced_details().get(0).getFacilties().size()>0)
                {
                    binding.facilitiesRel.setVisibility(View.VISIBLE);
                    FacilitiesAdapter2 adapter2 = new FacilitiesAdapter2(context,propertyModel.getAdvanced_details().get(0).getFacilties());

                    GridLayoutManager layoutManager = new GridLayoutManager(context,2);
                    binding.recyclerFacilities.setLayoutManager(layoutManager);
                    binding.recyclerFacilities.setItemAnimator(new DefaultItemAnimator());
                    binding.recyclerFacilities.setAdapter(adapter2);
                }else
                {
                    binding.facilitiesRel.setVisibility(View.GONE);
                }
            }

            // Only logged-in users can report; others get the login popup, and only when a
            // listener is attached.
            binding.reportRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SharedPrefManager.getInstance(context).isLoggedIn())
                    {
                        // Shows the activity-level dimming view behind the popup; the dismiss
                        // listener hides it again.
                        background.setVisibility(View.VISIBLE);
                        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View customView = layoutInflater.inflate(R.layout.report_popup,null);

                        // A full-screen, focusable popup, so its EditText can take keyboard input
                        // and the back key dismisses it.
                        PopupWindow popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

                        // The out view surrounds the popup's content, and tapping it dismisses the
                        // popup.
                        RelativeLayout outRel = customView.findViewById(R.id.out);
                        outRel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        EditText message = customView.findViewById(R.id.message);
                        // While a finger is down on the message box, ancestors are told not to
                        // intercept, so a scrolling parent does not take the gesture; ACTION_UP
                        // releases this. Returning false lets the EditText still handle the touch.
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
                        Button send = customView.findViewById(R.id.save);
                        send.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Blank input only sets an empty error mark and keeps the popup
                                // open; non-empty text clears the error, sends the report and
                                // closes the popup.
                                if (message.getText().toString() !=null && !message.getText().toString().equals(""))
                                {
                                    message.setError(null);
                                    reportProperty(message.getText().toString());
                                    popupWindow.dismiss();

                                }else
                                {
                                    message.setError("");
                                }
                            }
                        });

                        background.setVisibility(View.VISIBLE);
                        popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
                        // Shown centred over this fragment's root; the dismiss listener is added
                        // after showing, but it still runs on any later dismiss.
                        popupWindow.showAtLocation(binding.getRoot() , Gravity.CENTER, 0, 0);
                        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                background.setVisibility(View.GONE);
                            }
                        });
                    }
                    else
                    {
                        if (mListener != null )
                        {
                            mListener.showLoginPopUp();
                        }
                    }

                }
            });
            // The owner's name is read without a null check, so every listing passed here needs a
            // user.
            binding.name.setText(propertyModel.getUser().getName());
            // The chat button opens ChatsUsers for this property with mode 1; the owner check
            // below only makes it visible on the owner's own listing.
            binding.chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (SharedPrefManager.getInstance(context).isLoggedIn())
                    {
                        ChatsUsers chatsUsers = ChatsUsers.newInstance(propertyModel.getId(),1);
                        if (mListener !=null )
                        {
                            mListener.replaceFragment(chatsUsers);
                        }
                    }
                    else
                    {
                        if (mListener !=null )
                        {
                            mListener.showLoginPopUp();
                        }
                    }

                }
            });

            // On the viewer's own listing, the contact actions are hidden and the chat button is
            // shown instead. Otherwise allowchat and allowphone must equal exactly 1 to show chat
            // and phone.
            if (SharedPrefManager.getInstance(context).isLoggedIn() && SharedPrefManager.getInstance(context).getUser().getId().equals(propertyModel.getUser().getId()))
            {
                binding.chatRel.setVisibility(View.GONE);
                binding.phoneRel.setVisibility(View.GONE);
                binding.chat.setVisibility(View.VISIBLE);
            }else
            {
                if (propertyModel.getAllowchat() == 1)
                {
                    binding.chatRel.setVisibility(View.VISIBLE);
                }
                else
                {
                    binding.chatRel.setVisibility(View.GONE);
                }
                if (propertyModel.getAllowphone() == 1)
                {
                    binding.phoneRel.setVisibility(View.VISIBLE);
                }
                else
                {
                    binding.phoneRel.setVisibility(View.GONE);
                }
            }
            binding.phoneRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SharedPrefManager.getInstance(context).isLoggedIn())
                    {
                        // Calls only when CALL_PHONE is already granted. Otherwise a permission
                        // request goes out and the call does not happen, so the user has to tap
                        // again after granting.
                        if (isPermissionGranted()) {
                            call_action(propertyModel.getUser().getPhone());
                        }
                    }
                    else
                    {
                        if (mListener !=null )
                        {
                            mListener.showLoginPopUp();
                        }
                    }

                }
            });

            binding.chatRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SharedPrefManager.getInstance(context).isLoggedIn())
                    {
                        // Opens a chat for this property between the current user and the owner,
                        // with mode 0 (the owner-side list above uses 1).
                        Chat chat = Chat.newInstance(propertyModel.getId(), SharedPrefManager.getInstance(context).getUser().getId() , propertyModel.getUser().getId(),0);
                        if (mListener !=null )
                        {
                            mListener.replaceFragment(chat);
                        }
                    }
                    else
                    {
                        if (mListener !=null )
                        {
                            mListener.showLoginPopUp();
                        }
                    }

                }
            });
        }
    }

    /**
     * Must run after the binding is inflated and before setView: it sets context, activity and
     * background and wires the back button to pop the fragment back stack.
     */
    @Override
    public void initUI() {
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = (AppCompatActivity) getActivity();
        // background is looked up in the activity's layout, not this fragment's, so the host
        // activity must provide R.id.background.
        background = activity.findViewById(R.id.background);
        fragmentManager = activity.getSupportFragmentManager();
        typeface =  LocaleManager.getTypeface(context);
        lang = LocaleManager.getLang(context);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentManager.popBackStack();
            }
        });

    }

    /**
     * Returns true only when the call can proceed now. On API 23 and up a missing permission
     * triggers a request with code 1 and returns false.
     */
    public  boolean isPermissionGranted() {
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
     * Handles request code 1 from isPermissionGranted. It only shows a toast and does not place
     * the pending call.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {

                if (grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                    Toast.makeText(context, "Permission granted", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * ACTION_CALL dials the number directly without the dialer confirming, which is why CALL_PHONE
     * is checked first.
     */
    void call_action(String str) {
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + str));
        startActivity(callIntent);
    }
    /**
     * Sends the report only when connected: it shows progress, posts {user_id, property_id, body}
     * with the current language, and then hides progress in both callbacks. Without a connection
     * it just shows the connection message.
     */
    public void reportProperty(String body)
    {
        if (connectionDetection.isConnected())
        {
            Api_Service service = Config.getClient_authorization(context).create(Api_Service.class);
            if (mListener != null )
            {
                mListener.showProgress(true);
            }

            JsonObject object = new JsonObject();
            object.addProperty("user_id", SharedPrefManager.getInstance(context).getUser().getId());
            object.addProperty("property_id", propertyModel.getId());
            object.addProperty("body", body);


            service.addReport(LocaleManager.getLang(context),object).enqueue(new Callback<CheckModel>() {
                @Override
                public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                    if (mListener != null )
                    {
                        mListener.showProgress(false);
                    }
                    // Any code below 300 counts as success, and the server message from the body
                    // is shown.
                    if (response.code() <300)
                    {
                        if (mListener != null )
                        {
                            mListener.showMessage(response.body().getMsg());
                        }
                    }else
                    {
                        try {
                            // Error responses are parsed as CheckModel so the server's message can
                            // be shown; if parsing fails, the stack trace is printed and no
                            // message appears.
                            CheckModel checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                            if (mListener != null )
                            {
                                mListener.showMessage(checkModel.getMsg());
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();

                        }
                    }
                }

                @Override
                public void onFailure(Call<CheckModel> call, Throwable t) {
                    if (mListener != null )
                    {
                        mListener.showProgress(false);
                        // Network failures show the throwable's own message through the listener.
                        mListener.showMessage(t.getMessage());
                    }
                }
            });
        }else
        {
            if (mListener != null )
            {
                mListener.showMessage(getResources().getString(R.string.connection));
            }
        }
    }
}
