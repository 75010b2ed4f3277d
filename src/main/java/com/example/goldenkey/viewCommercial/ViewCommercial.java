/*
 * Shows one commercial property listing. The listing comes either from a model passed in the
 * fragment arguments or from a fetch by id through the presenter, which hands the result back to
 * setView. setView fills the image slider, title, price, address and detail flags. It also wires
 * the share, report, chat and phone actions, most of which depend on whether a user is logged in.
 * Two worker threads write shared fields that the UI reads later: propertyImage for sharing, and
 * addresses for the address line. initUI must run before the presenter is built, because it sets
 * the context the presenter receives.
 */
package com.example.goldenkey.viewCommercial;

import android.Manifest;
import android.annotation.SuppressLint;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.adapters.SliderAdapterExample;
import com.example.goldenkey.chat.Chat;
import com.example.goldenkey.chatsusers.ChatsUsers;
import com.example.goldenkey.databinding.FragmentViewCommercialBinding;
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
 * Implements the contract's view so the presenter can hand a fetched property back through
 * setView.
 */
public class ViewCommercial extends BaseFragment implements ViewCommercialContract.ViewCommercialView {
    /**
     * Set from the arguments or by setView. The share, report and contact listeners all read it,
     * so it holds the property currently shown.
     */
    PropertyModel propertyModel;
    FragmentViewCommercialBinding binding;
    Context context;
    AppCompatActivity activity;
    /**
     * An overlay view in the host activity, not in this fragment's layout. It is shown while the
     * report popup is open and hidden again when the popup is dismissed.
     */
    RelativeLayout background;
    FragmentManager fragmentManager;
    Typeface typeface;
    String lang;
    /**
     * Written by the download thread started in setView. The share action attaches it only if the
     * download has finished by the time of the tap.
     */
    Bitmap propertyImage;
    ConnectionDetection connectionDetection;
    /**
     * Written by the geocoding thread and read in the runnable that thread posts to the UI thread.
     */
    List<Address> addresses;
    Geocoder geocoder;
    ViewCommercialPresenter presenter;
    /**
     * Used only when no parcelled model was passed. It makes onCreateView ask the presenter to
     * fetch the property.
     */
    String id;

    /**
     * Stores the model under the key "flat", which onCreate reads back, so the view is filled at
     * once without a network call.
     */
    public static ViewCommercial newInstance(PropertyModel adObject) {

        ViewCommercial fragment = new ViewCommercial();
        Bundle bundle = new Bundle();
        bundle.putParcelable("flat", adObject);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores only the id. onCreate then finds no "flat" entry, so the model stays null and the
     * property is fetched.
     */
    public static ViewCommercial newInstance(String id) {

        ViewCommercial fragment = new ViewCommercial();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both keys are read whichever factory was used. The key that was not stored yields null.
        if (getArguments() != null) {
            propertyModel = getArguments().getParcelable("flat");
            id = getArguments().getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initUI, which sets the back button listener on it.
        binding = FragmentViewCommercialBinding.inflate(inflater, container, false);
        initUI();
        // Created after initUI so the context passed to the presenter is no longer null.
        presenter = new ViewCommercialPresenter(context, mListener, this);
        // With a model the screen is filled at once. With only an id, the presenter fetches the
        // property and calls setView later. With neither, the layout stays unfilled.
        if (propertyModel != null) {
            setView(propertyModel);
        } else {
            if (id != null)
                presenter.getProperty(id);
        }
        return binding.getRoot();
    }

    /**
     * Called directly from onCreateView or from the presenter's response callback. A null model
     * leaves the screen untouched.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setView(final PropertyModel propertyModel) {
        if (propertyModel != null) {
            // keep the shown property for reporting, also when it was loaded by id
            this.propertyModel = propertyModel;
            // Reports the shown property's id to the host so it can record the view.
            if (mListener != null)
                mListener.addProperetyView(propertyModel.getId());

            // The slider is made visible and filled only when there is at least one image.
            // Otherwise its visibility is left as the layout sets it.
            if (propertyModel.getImages() != null && propertyModel.getImages().size() > 0) {
                binding.imageSlider.setVisibility(View.VISIBLE);
                SliderAdapterExample adapter = new SliderAdapterExample(context, propertyModel.getImages());

                binding.imageSlider.setSliderAdapter(adapter);

                binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation by using IndicatorAnimationType. :WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
                binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                binding.imageSlider.setAutoCycleDirection(0);
                binding.imageSlider.setScrollTimeInSec(4); //set scroll delay in seconds :
                binding.imageSlider.startAutoCycle();


                // This later call replaces the WORM animation set above, so SLIDE is the indicator
                // animation that takes effect.
                binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.SLIDE); //set indicator animation by using IndicatorAnimationType. :WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!


            }


            // Downloads the first image off the main thread, because Android does not allow
            // network access on the main thread. The URL is Config.baseurl followed by the image's
            // stored path.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        if (propertyModel.getImages() != null && propertyModel.getImages().size() > 0) {
                            URL url = null;
                            try {
                                url = new URL(Config.baseurl + propertyModel.getImages().get(0).getImage());
                                // try-with-resources closes the stream. If the data can't be
                                // decoded, decodeStream returns null and sharing falls back to
                                // text only.
                                try (InputStream in = url.openConnection().getInputStream()) {
                                    propertyImage = BitmapFactory.decodeStream(in);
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


            // Builds an ACTION_SEND intent on each tap. The image is attached only if the
            // background download has already set propertyImage.
            binding.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.imageSlider.invalidate();
                    Intent share = new Intent(Intent.ACTION_SEND);

                    if (propertyImage != null) {
                        share.setType("image/*");

                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        propertyImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        // insertImage saves the bitmap to the shared media store and returns a
                        // content URI string. The stream extra is added only when that string is
                        // non-null.
                        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), propertyImage, "Title", null);
                        if (path != null) share.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
                    }
                    share.putExtra("id", propertyModel.getId());
                    share.putExtra("ad_type", propertyModel.getType_id());
                    String packageName = context.getPackageName();
                    // Builds a long dynamic link that carries the property id and type id as query
                    // parameters. It is shortened in a second request below.
                    Uri link = FirebaseDynamicLinks.getInstance().createDynamicLink()
                            .setLink(Uri.parse("https://links.example/?propertyID=" + propertyModel.getId() + "&type=" + propertyModel.getType_id()))
                            .setDomainUriPrefix("https://links.example/")
                            .setAndroidParameters(
                                    new DynamicLink.AndroidParameters.Builder()
                                            .build()
                            ).setIosParameters(
                                    new DynamicLink.IosParameters.Builder("IOS_BUNDLE_ID")
                                            .setAppStoreId("APP_STORE_ID")
                                            .build()
                            )
                            .buildDynamicLink().getUri();
                    // The shortening runs asynchronously. Passing the activity scopes the listener
                    // to it, so the listener is dropped when the activity stops.
                    FirebaseDynamicLinks.getInstance().createDynamicLink()
                            .setLongLink(link).buildShortDynamicLink()

                            .addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
                                @Override
                                public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                                    // When shortening fails, only the error is logged and no
                                    // chooser opens.
                                    if (task.isSuccessful()) {
                                        String shortLink = "" + task.getResult().getShortLink();
                                        try {
                                            // The text is the short link, title, price with
                                            // currency, then, when details exist, the size in m²
                                            // from the first advanced-details entry.
                                            String text = "" + shortLink + "\n"
                                                    + propertyModel.getTitle() +
                                                    "\n" + propertyModel.getPrice() + " " + context.getResources().getString(R.string.coin);
                                            if (propertyModel.getAdvanced_details() != null && propertyModel.getAdvanced_details().size() > 0)
                                                text += "\n" +
                                                    propertyModel.getAdvanced_details().get(0).getSize() + (context.getResources().getString(R.string.sq_m));
                                            share.putExtra(Intent.EXTRA_TEXT, text);
                                            // The type is set to text/plain only when no image was
                                            // attached, so an attached image keeps the image type.
                                            if (share.getType() == null)
                                                share.setType("text/plain");

                                            context.startActivity(Intent.createChooser(share, "Select"));
                                        } catch (Exception e) {
                                            Log.d("ppppp", e.getMessage());

                                        }

                                    } else {
                                        Log.d("ppppp", task.getException().getMessage());
                                    }
                                }
                            });
                }
            });

            // Title and price are set only when present. A null value leaves the layout's text as
            // it is.
            if (propertyModel.getTitle() != null)
                binding.title.setText(propertyModel.getTitle());
            if (propertyModel.getPrice() != null) {

                // Only the exact value "rent" adds the monthly label. For example, price "500"
                // with "rent" reads "500 <coin> <monthly>". Any other value, or null, reads "500
                // <coin>".
                if (propertyModel.getSale_rent() != null && propertyModel.getSale_rent().equals("rent")) {
                    binding.price.setText(propertyModel.getPrice() + " " + getResources().getString(R.string.coin) + " " + getResources().getString(R.string.monthly));

                } else {
                    binding.price.setText(propertyModel.getPrice() + " " + getResources().getString(R.string.coin));

                }
            }
            // Geocoding runs only when the latitude parses to a number above zero. A latitude of
            // "0" or below shows no address.
            if (propertyModel.getLat_loc() != null && Double.parseDouble(propertyModel.getLat_loc()) > 0) {
                geocoder = new Geocoder(getContext(), Locale.getDefault());
                // getFromLocation blocks while it looks up the address, so it runs on a worker
                // thread asking for at most one result. The UI update is then posted back with
                // runOnUiThread.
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
                // If the lookup threw or found nothing, the address text and its click action stay
                // unset.
                if (addresses != null && addresses.size() > 0) {
                    String address = addresses.get(0).getAddressLine(0);
                    binding.address.setText(address);
                    binding.address.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens navigation to the stored coordinates. setPackage limits the
                            // intent to the maps app package named below.
                            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + propertyModel.getLat_loc() + "," + propertyModel.getLong_loc());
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

            // Floor, size and the yes/no flags come only from the first advanced-details entry.
            if (propertyModel.getAdvanced_details() != null && propertyModel.getAdvanced_details().size() > 0) {
                binding.floor.setText(propertyModel.getAdvanced_details().get(0).getFloor());
                binding.sqm.setText(propertyModel.getAdvanced_details().get(0).getSize()
                        + " " + getResources().getString(R.string.sqft));

                // Each flag is parsed as an integer. Exactly 0 shows "no" and any other number
                // shows "yes", so "1" or "2" both read yes. The same rule applies to the four
                // flags below.
                if (Integer.parseInt(propertyModel.getAdvanced_details().get(0).getSewage()) == 0) {
                    binding.sewerage.setText(getResources().getString(R.string.no));

                } else {
                    binding.sewerage.setText(getResources().getString(R.string.yes));


                }
                if (Integer.parseInt(propertyModel.getAdvanced_details().get(0).getElectric()) == 0) {
                    binding.electric.setText(getResources().getString(R.string.no));

                } else {
                    binding.electric.setText(getResources().getString(R.string.yes));


                }
                if (Integer.parseInt(propertyModel.getAdvanced_details().get(0).getRenovation()) == 0) {
                    binding.renevation.setText(getResources().getString(R.string.no));

                } else {
                    binding.renevation.setText(getResources().getString(R.string.yes));


                }
                if (Integer.parseInt(propertyModel.getAdvanced_details().get(0).getParking()) == 0) {
                    binding.parking.setText(getResources().getString(R.string.no));

                } else {
                    binding.parking.setText(getResources().getString(R.string.yes));


                }
                if (Integer.parseInt(propertyModel.getAdvanced_details().get(0).getWater()) == 0) {
                    binding.water.setText(getResources().getString(R.string.no));

                } else {
                    binding.water.setText(getResources().getString(R.string.yes));


                }
            }
            // Logged-in users get the report popup. Anyone else is sent to the login prompt
            // through the listener.
            binding.reportRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                        background.setVisibility(View.VISIBLE);
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        final View layout = inflater.inflate(R.layout.report_popup, null);
                        // The popup fills the screen and is focusable, so the message field can
                        // take keyboard input and the back key can dismiss it.
                        final PopupWindow popupWindow = new PopupWindow(
                                layout,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                true
                        );

                        // The full-screen outer layer closes the popup when tapped.
                        RelativeLayout out = layout.findViewById(R.id.out);
                        out.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                popupWindow.dismiss();
                            }
                        });
                        final EditText message = layout.findViewById(R.id.message);
                        // This only acts when the touched view has the id message. While
                        // the touch lasts, the parent is told not to intercept it, and the request
                        // is cleared on ACTION_UP. Returning false keeps the EditText's own
                        // handling.
                        message.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (v.getId() == R.id.message) {
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                                        v.getParent().requestDisallowInterceptTouchEvent(false);
                                    }
                                }
                                return false;
                            }
                        });
                        Button save = layout.findViewById(R.id.save);
                        save.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty message marks the field with an empty error and keeps
                                // the popup open. Any text is sent as a report and the popup
                                // closes.
                                if (message.getText().toString() != null && !message.getText().toString().equals("")) {
                                    message.setError(null);
                                    reportProperty(message.getText().toString());
                                    popupWindow.dismiss();
                                } else {
                                    message.setError("");
                                }
                            }
                        });
                        // The activity overlay stays visible until the dismiss listener below
                        // hides it.
                        background.setVisibility(View.VISIBLE);
                        popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
                        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
                        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                background.setVisibility(View.GONE);

                            }
                        });
                    } else {
                        if (mListener != null)
                            mListener.showLoginPopUp();
                    }

                }
            });

            // The owner name, avatar and all contact actions are set up only when the property has
            // a user.
            if (propertyModel.getUser() != null) {
                binding.name.setText(propertyModel.getUser().getName());
                // The avatar is loaded only for a non-empty path. If loading fails, the splash
                // logo is shown instead.
                if (propertyModel.getUser().getImage() != null && !propertyModel.getUser().getImage().equals(""))
                    Glide.with(getContext())
                            .load(Config.baseurl + propertyModel.getUser().getImage())
                            .apply(new RequestOptions().centerInside().error(getContext().getResources().getDrawable(R.drawable.splashlogo))).
                            into(binding.user);
                binding.chat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                            // Opens the chat users screen for this property with the value 1.
                            ChatsUsers flatsPay = ChatsUsers.newInstance(propertyModel.getId(), 1);

                            if (mListener != null)
                                mListener.replaceFragment(flatsPay);
                        } else {
                            if (mListener != null)
                                mListener.showLoginPopUp();
                        }
                    }
                });
                // When the logged-in user owns the listing, the chat and phone rows are hidden and
                // the chat button is shown. For anyone else, each row shows only when its allow
                // flag is exactly 1.
                if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                    if (SharedPrefManager.getInstance(context).getUser().getId().equals(propertyModel.getUser().getId())) {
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
                } else {
                    // Logged-out visitors see the same flag-based rows. Tapping them leads to the
                    // login prompt.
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
                    public void onClick(View v) {
                        // A call is placed only when the user is logged in and the permission is
                        // already granted. If the permission is missing, it is requested and the
                        // user must tap again after granting it.
                        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                            if (isPermissionGranted())
                                call_action(propertyModel.getUser().getPhone());
                        } else {
                            if (mListener != null)
                                mListener.showLoginPopUp();
                        }
                    }
                });
                binding.chatRel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                            // Opens a chat about this property between the current user and the
                            // owner, passing 0 as the last argument.
                            Chat flatsPay = Chat.newInstance(propertyModel.getId(), SharedPrefManager.getInstance(context).getUser().getId(), propertyModel.getUser().getId(), 0);

                            if (mListener != null)
                                mListener.replaceFragment(flatsPay);
                        } else {
                            if (mListener != null)
                                mListener.showLoginPopUp();
                        }
                    }
                });

            }
        }
    }

    @Override
    public void initUI() {
        // Fills the shared fields the rest of the class reads. The background view is looked up in
        // the activity's layout, so the host must contain R.id.background.
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = (AppCompatActivity) getActivity();
        background = activity.findViewById(R.id.background);
        fragmentManager = activity.getSupportFragmentManager();
        typeface = LocaleManager.getTypeface(context);
        lang = LocaleManager.getLang(context);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back pops the fragment back stack and returns to the previous screen.
                fragmentManager.popBackStack();
            }
        });
    }

    /**
     * From API 23, CALL_PHONE is a runtime permission. If it is not held, this returns false and
     * asks for it with request code 1. Below API 23 it is granted at install, so this returns
     * true.
     */
    public boolean isPermissionGranted() {

        if (Build.VERSION.SDK_INT >= 23) {

            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG", "Permission is granted");
                return true;
            } else {

                Log.v("TAG", "Permission is revoked");
                // The fragment's own requestPermissions sends the answer to this fragment's
                // onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation

            Log.v("TAG", "Permission is granted");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only request code 1 is handled. It shows a toast with the result but does not place the
        // call.
        switch (requestCode) {
            case 1: {

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "Permission granted", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;

            }
        }
    }

    /**
     * ACTION_CALL dials at once and needs CALL_PHONE, which is why the phone row calls this only
     * after isPermissionGranted returns true.
     */
    void call_action(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Posts a report for the shown property when a network connection is present. Progress and the
     * server's message go through the host listener.
     */
    public void reportProperty(String message) {

        if (connectionDetection.isConnected()) {
            final Api_Service apiInterface = Config.getClient_authorization(context).create(Api_Service.class);
            if (mListener != null)
                mListener.showProgress(true);
            JsonObject jsonObject = new JsonObject();
            // Reads the logged-in user's id. It is reached only from the report popup, which opens
            // only after the login check.
            jsonObject.addProperty("user_id", SharedPrefManager.getInstance(context).getUser().getId());
            jsonObject.addProperty("property_id", propertyModel.getId());
            jsonObject.addProperty("body", message);


            Call<CheckModel> call = apiInterface.addReport(LocaleManager.getLang(context), jsonObject);
            call.enqueue(new Callback<CheckModel>() {
                @Override
                public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                    if (mListener != null)
                        mListener.showProgress(false);
                    // Any code below 300 counts as success and shows the body's message. A 422,
                    // for example, takes the other branch, which parses the error body for its
                    // message.
                    if (response.code() < 300) {

                        if (mListener != null)
                            mListener.showMessage(response.body().getMsg());
                    } else {
                        try {
                            // If the error body can't be parsed, the exception is only printed and
                            // no message is shown.
                            CheckModel checkSignInResponse = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                            if (mListener != null)
                                mListener.showMessage(checkSignInResponse.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CheckModel> call, Throwable t) {
                    // On a network failure, progress is hidden and the throwable's message is
                    // shown.
                    if (mListener != null) {
                        mListener.showProgress(false);
                        mListener.showMessage(t.getMessage());
                    }


                }
            });

        } else {
            // When offline, no request is made and only the connection message is shown.
            if (mListener != null)
                mListener.showMessage(getResources().getString(R.string.connection));
        }

    }
}
