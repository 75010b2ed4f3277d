/*
 * Shows the details of one land listing, with share, report, chat and call actions for it. A
 * listing arrives either as a parcelled PropertyModel or as an ID. onCreateView binds the layout
 * and runs initUI, which caches the context, activity and overlay used later. It then either
 * renders the model directly or asks ViewLandPresenter to fetch it, and the presenter calls back
 * into setView. setView fills the fields, starts background work for the share image and the
 * street address, and attaches the action click handlers. Reports go out through reportProperty,
 * and calls go through a runtime permission check.
 */
package com.example.goldenkey.viewland;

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

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.adapters.SliderAdapterExample;
import com.example.goldenkey.chat.Chat;
import com.example.goldenkey.chatsusers.ChatsUsers;
import com.example.goldenkey.databinding.FragmentViewLandBinding;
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

public class ViewLand extends BaseFragment implements ViewLandContract.ViewLandView{
    FragmentViewLandBinding binding;
    /**
     * The listing being shown. It is set from the "flat" argument or by setView, and
     * reportProperty reads the listing ID from it.
     */
    PropertyModel propertyModel;
    Context context;
    /**
     * Listing ID from the "id" argument; it is used only when no parcelled model was given.
     */
    String id;
    ViewLandPresenter presenter;
    Geocoder geocoder;
    /**
     * Written by the geocoder worker thread and read in the runnable that this thread later posts
     * to the UI thread.
     */
    List<Address> addresses;
    /**
     * Dimming overlay taken from the hosting activity's layout. It is shown while the report popup
     * is open and hidden again when the popup is dismissed.
     */
    RelativeLayout background;
    ConnectionDetection connectionDetection;
    AppCompatActivity activity;
    /**
     * First listing image, decoded on a background thread. It stays null until the decode
     * finishes, or if it fails, and then sharing attaches no image.
     */
    Bitmap sharedImage;
    Typeface typeface;
    String lang;
    FragmentManager fragmentManager;

    /**
     * Builds the fragment for a listing that is already loaded; the model goes under the "flat"
     * key, so no fetch is made.
     */
    public static ViewLand newInstance(PropertyModel fregmentFlatDetails) {
        ViewLand fragment = new ViewLand();
        Bundle bundle = new Bundle();
        bundle.putParcelable("flat", fregmentFlatDetails);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the fragment from a listing ID alone; onCreateView then fetches the listing through
     * the presenter.
     */
    public static ViewLand newInstance(String id) {
        ViewLand fragment = new ViewLand();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either key may be absent, and the lookup then returns null. onCreateView picks the path
        // from whichever value is set.
        if (getArguments() != null) {
            propertyModel= getArguments().getParcelable("flat");
            id=getArguments().getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentViewLandBinding.inflate(inflater,container,false);
        // initUI has to run before the presenter is built, because it assigns the context that the
        // presenter captures, plus the fields that setView relies on.
        initUI();
        presenter = new ViewLandPresenter(context, mListener,this);
        // A parcelled model takes priority over an ID. If neither is present, the layout stays
        // empty and no request is sent.
        if (propertyModel!=null){
            setView(propertyModel);

        }else {
            if (id!=null){
                presenter.getProperty(id);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void setView(final PropertyModel propertyModel) {
        if (propertyModel!=null){
            this.propertyModel = propertyModel;
            if (mListener!=null){
                // Passes the listing ID to the host's addProperetyView each time a listing is
                // rendered.
                mListener.addProperetyView(propertyModel.getId());
            }
            // The slider is configured only when there is at least one image; otherwise its
            // visibility is left as the layout sets it.
            if (propertyModel.getImages()!=null&&propertyModel.getImages().size()>0){
                binding.imageSlider.setVisibility(View.VISIBLE);
                SliderAdapterExample sliderAdapter = new SliderAdapterExample(context,propertyModel.getImages());
                binding.imageSlider.setSliderAdapter(sliderAdapter);
                binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                binding.imageSlider.setAutoCycleDirection(View.LAYOUT_DIRECTION_LTR);
                binding.imageSlider.setScrollTimeInSec(4); //set scroll delay in seconds :
                binding.imageSlider.startAutoCycle();
                // Runs after the WORM setting above, so SLIDE is the last indicator animation
                // applied.
                binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.SLIDE);

            }
            // Android does not allow network I/O on the main thread, so the download runs on this
            // thread. The bitmap is only stored here, and the share handler uses it if it is ready
            // at the moment of the tap.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // load the first image in the background so it can be attached when sharing
                    try {
                        if (propertyModel.getImages()!=null&&propertyModel.getImages().size()>0){
                            URL url = null;
                            try {
                                // The model's image path is appended to Config.baseurl to form the
                                // absolute URL.
                                url = new URL(Config.baseurl+propertyModel.getImages().get(0).getImage());
                                try (InputStream in = url.openConnection().getInputStream()) {
                                    // decodeStream returns null for data it cannot decode, and
                                    // sharing then goes out without an image.
                                    sharedImage=BitmapFactory.decodeStream(in);
                                }
                            } catch (IOException e) {
                                System.out.println(e);
                                Log.d("pppppppppppppppp",e.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
            // Sharing builds one send intent, optionally with the image, and opens the chooser
            // only after the short link has been created asynchronously.
            binding.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.imageSlider.invalidate();
                    Intent share = new Intent(Intent.ACTION_SEND);
                    if(sharedImage!=null) {
                        share.setType("image/*");
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        sharedImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        // insertImage saves the bitmap to the media store and returns a content
                        // URI string, or null if saving fails; in that case no stream extra is
                        // attached.
                        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), sharedImage, "Title", null);
                        if (path != null) {
                            Uri imageUri =  Uri.parse(path);
                            share.putExtra(Intent.EXTRA_STREAM, imageUri);
                        }
                    }
                    share.putExtra("id", propertyModel.getId());
                    share.putExtra("ad_type", propertyModel.getType_id());
                    final String appPackageName = context.getPackageName();
                    // The long link encodes the property ID and type_id as query parameters.
                    DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance()
                            .createDynamicLink()
                            .setLink(Uri.parse("https://links.example/?propertyID="+propertyModel.getId()+"&type="+propertyModel.getType_id()))
                            .setDomainUriPrefix("https://links.example/")
                            .setAndroidParameters(
                                    new DynamicLink.AndroidParameters.Builder()
                                            .build())
                            .setIosParameters(
                                    new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                                            .setAppStoreId("YOUR_APP_STORE_ID")
                                            .build())
                            .buildDynamicLink();

                    // The long link is then shortened. The listener is scoped to the activity, so
                    // the Tasks API drops it when the activity stops and no chooser opens
                    // afterwards.
                    FirebaseDynamicLinks.getInstance()
                            .createDynamicLink()
                            .setLongLink(dynamicLink.getUri())
                            .buildShortDynamicLink()
                            .addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
                                @Override
                                public void onComplete(Task<ShortDynamicLink> task) {
                                    if (task.isSuccessful()) {
                                        Intent intent=new Intent();
                                        // Concatenating with an empty string turns the returned
                                        // Uri into text.
                                        String shortLink=""+task.getResult().getShortLink();
                                        try {
                                            // The text has one item per line: short link, title,
                                            // price with currency, and, when present, the size
                                            // in m² from the first advanced_details entry. Any
                                            // exception while building it is logged, and no
                                            // chooser is shown.
                                            String text = shortLink + "\n" + propertyModel.getTitle() + "\n" + propertyModel.getPrice() + " " + context.getResources().getString(R.string.coin);
                                            if (propertyModel.getAdvanced_details()!=null&&propertyModel.getAdvanced_details().size()>0){
                                                text += "\n" + propertyModel.getAdvanced_details().get(0).getSize() + context.getResources().getString(R.string.sq_m);
                                            }
                                            share.putExtra(Intent.EXTRA_TEXT,text);
                                            if (share.getType() == null) share.setType("text/plain");
                                            context.startActivity(Intent.createChooser(share, "Select"));
                                        } catch (Exception e) {
                                            Log.d("ppppp",e.getMessage());
                                        }
                                        // Short link created
                                    } else {
                                        // On failure only the exception message is logged, and the
                                        // user sees neither a chooser nor a message.
                                        Log.d("ppppp",task.getException().getMessage());
                                    }
                                }
                            });
                }
            });

            if (propertyModel.getTitle()!=null){
                binding.title.setText(propertyModel.getTitle());
            }
            // Rent listings get the monthly suffix, for example "500", the currency string, then
            // the monthly string. Any other sale_rent value, including null, shows only the price
            // and the currency.
            if (propertyModel.getPrice()!=null){
                if (propertyModel.getSale_rent()!=null&&propertyModel.getSale_rent().equals("rent")){
                    binding.price.setText(propertyModel.getPrice()+" "+getResources().getString(R.string.coin)+" "+getResources().getString(R.string.monthly));
                }else {
                    binding.price.setText(propertyModel.getPrice()+" "+getResources().getString(R.string.coin));
                }
            }
            // Only a latitude above zero starts the address lookup. A null, zero or negative
            // latitude leaves the address field as the layout has it.
            if (propertyModel.getLat_loc()!=null&&Double.parseDouble(propertyModel.getLat_loc())>0){
                geocoder = new Geocoder(getContext(), Locale.getDefault());
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                try {
                    // Geocoder blocks while it works, so it runs on this worker thread and asks
                    // for at most one result. An IOException leaves addresses as it was before.
                    addresses = geocoder.getFromLocation(Double.parseDouble(propertyModel.getLat_loc()),Double.parseDouble(propertyModel.getLong_loc()), 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Views may only be changed on the main thread, so control moves back there before
                // the address text is set.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                if (addresses!=null&&addresses.size()>0){
                    String address = addresses.get(0).getAddressLine(0);
                    binding.address.setText(address);
                    binding.address.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tap starts turn-by-turn navigation to the stored coordinates,
                            // limited to the maps app by its package name.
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


            // Only the first advanced_details entry is read, for size and kind.
            if (propertyModel.getAdvanced_details()!=null&&propertyModel.getAdvanced_details().size()>0){
                binding.sqm.setText(propertyModel.getAdvanced_details().get(0).getSize());
                binding.kind.setText(propertyModel.getAdvanced_details().get(0).getKind());
            }


            // Reporting requires a logged-in user; a user who is not logged in gets the host's
            // login popup instead.
            binding.reportRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SharedPrefManager.getInstance(context).isLoggedIn()){
                        background.setVisibility(View.VISIBLE);
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View customView = inflater.inflate(R.layout.report_popup, null);
                        // The popup fills the screen and is focusable (the last argument), so the
                        // message field can take keyboard input and a back press closes it.
                        final PopupWindow popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                        // Tapping the out area closes the form without sending anything.
                        RelativeLayout out = customView.findViewById(R.id.out);
                        out.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        final EditText message = customView.findViewById(R.id.message);
                        message.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // While a touch on the message field is in progress,
                                // the parent is kept from intercepting it, and release returns
                                // control. Returning false lets the view handle the touch
                                // normally.
                                if (v.getId() ==R.id.message) {
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                                        v.getParent().requestDisallowInterceptTouchEvent(false);
                                    }
                                }
                                return false;
                            }
                        });
                        Button save = customView.findViewById(R.id.save);
                        save.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty message marks the field with an error and keeps the
                                // popup open. Only a message with text is sent, and the popup then
                                // closes.
                                if (message.getText().toString()==null||message.getText().toString().equals("")){
                                    message.setError("");
                                }else {
                                    message.setError(null);
                                    reportProperty(message.getText().toString());
                                    popupWindow.dismiss();
                                }

                            }
                        });
                        background.setVisibility(View.VISIBLE);
                        popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
                        // The popup is centred over this fragment's root view.
                        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
                        // Hides the overlay again no matter what closed the popup: the out area,
                        // save, or a back press.
                        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            public void onDismiss() {
                                background.setVisibility(View.GONE);

                            }
                        });
                    }else {
                        if (mListener!=null){
                            mListener.showLoginPopUp();
                        }
                    }
                }
            });
            // Contact actions need the owner's user object. Without it, the name, chat and phone
            // handlers are never set.
            if (propertyModel.getUser()!=null){
                binding.name.setText(propertyModel.getUser().getName());
                binding.chat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SharedPrefManager.getInstance(context).isLoggedIn()){
                            // Passes ChatsUsers this listing ID and the value 1.
                            ChatsUsers fragment = ChatsUsers.newInstance(propertyModel.getId(), 1);
                            if (mListener != null) {
                                mListener.replaceFragment(fragment);
                            }
                        }else {
                            if (mListener!=null){
                                mListener.showLoginPopUp();
                            }
                        }
                    }
                });
                // When the logged-in user owns the listing, both contact rows are hidden and only
                // the chat button is shown. For anyone else, each row follows its allowchat or
                // allowphone flag, where 1 means shown.
                if (SharedPrefManager.getInstance(context).isLoggedIn()&&SharedPrefManager.getInstance(context).getUser().getId().equals(propertyModel.getUser().getId())){
                    binding.chatRel.setVisibility(View.GONE);
                    binding.phoneRel.setVisibility(View.GONE);
                    binding.chat.setVisibility(View.VISIBLE);
                }else {
                    if (propertyModel.getAllowchat()==1){
                        binding.chatRel.setVisibility(View.VISIBLE);
                    }else {
                        binding.chatRel.setVisibility(View.GONE);

                    }
                    if (propertyModel.getAllowphone()==1){
                        binding.phoneRel.setVisibility(View.VISIBLE);
                    }else {
                        binding.phoneRel.setVisibility(View.GONE);

                    }
                }
                binding.phoneRel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                            // When the permission is missing, isPermissionGranted requests it and
                            // returns false, so the call is placed only on a later tap after the
                            // permission is granted.
                            if (isPermissionGranted()){
                                call_action(propertyModel.getUser().getPhone());
                            }

                        }else {
                            if (mListener!=null){
                                mListener.showLoginPopUp();
                            }
                        }
                    }
                });
                binding.chatRel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                            // Chat receives the listing ID, the current user's ID, the owner's ID
                            // and 0.
                            Chat fragment = Chat.newInstance(propertyModel.getId(), SharedPrefManager.getInstance(context).getUser().getId(), propertyModel.getUser().getId(), 0);
                            if (mListener != null) {
                                mListener.replaceFragment(fragment);
                            }
                        }else {
                            if (mListener!=null){
                                mListener.showLoginPopUp();
                            }
                        }
                    }
                });

            }

        }

    }

    @Override
    public void initUI() {
        // Has to run after the fragment is attached, because getContext and getActivity return
        // null before that. The cast requires the host to be an AppCompatActivity.
        context=getContext();
        connectionDetection=new ConnectionDetection(context);
        activity= (AppCompatActivity) getActivity();
        // The overlay is looked up in the activity's layout, not in this fragment's binding.
        background=activity.findViewById(R.id.background);
        fragmentManager=activity.getSupportFragmentManager();
        typeface= LocaleManager.getTypeface(context);
        lang=LocaleManager.getLang(context);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back pops the host's fragment back stack rather than finishing the activity.
                fragmentManager.popBackStack();
            }
        });

    }
    /**
     * Returns true when CALL_PHONE is held; below API 23, permissions are granted at install time.
     * Otherwise it starts a request with code 1, which onRequestPermissionsResult answers, and
     * returns false.
     */
    public boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)== PackageManager.PERMISSION_GRANTED) {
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


    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults) {
        // Code 1 matches the request made in isPermissionGranted. The result only shows a toast
        // and does not place the call itself.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "Permission granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    void call_action(String number) {
        // ACTION_CALL places the call directly without showing the dialer, which is why CALL_PHONE
        // is required.
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        startActivity(callIntent);
    }

    /**
     * Sends a report with the logged-in user's ID, the shown listing's ID and the message text. It
     * reads the stored user, so callers have to check the login first, as the report button does.
     */
    public void reportProperty(String message){
        // When offline, no request is made and the connection message is shown instead.
        if (connectionDetection.isConnected()){
            Api_Service apiService = Config.getClient_authorization(context).create(Api_Service.class);
            if (mListener!=null){
                mListener.showProgress(true);
            }
            JsonObject jsonObject=new JsonObject();
            jsonObject.addProperty("user_id",SharedPrefManager.getInstance(context).getUser().getId());
            jsonObject.addProperty("property_id",propertyModel.getId());
            jsonObject.addProperty("body",message);
            Call<CheckModel> call = apiService.addReport(LocaleManager.getLang(context), jsonObject);
            call.enqueue(new Callback<CheckModel>() {
                @Override
                public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                    if (mListener!=null){
                        mListener.showProgress(false);
                    }
                    // A code below 300 counts as success, and the body's msg is shown. Higher
                    // codes have their error body parsed as CheckModel, and a parse failure is
                    // only logged.
                    if (response.code() < 300) {
                        if (mListener!=null){
                            mListener.showMessage(response.body().getMsg());
                        }
                    } else {
                        try {

                            CheckModel model = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                            if (mListener!=null){
                                mListener.showMessage(model.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    }
                }

                @Override
                public void onFailure(Call<CheckModel> call, Throwable t) {
                    // Transport failure: the progress indicator is hidden and the throwable's
                    // message is shown.
                    if (mListener!=null){
                        mListener.showProgress(false);
                        mListener.showMessage(t.getMessage());
                    }
                }
            });
        }else {
            if (mListener!=null){
                mListener.showMessage(getResources().getString(R.string.connection));
            }
        }
    }
}
