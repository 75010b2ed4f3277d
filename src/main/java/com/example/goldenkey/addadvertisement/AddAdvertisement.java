/*
 * Fragment form for creating or editing an advertisement with a name, an email, an optional link
 * and images. When newInstance is given an existing AdsModel, the fields and its saved image are
 * pre-filled and saving edits that ad; without one, saving creates a new ad. Images come from the
 * system content picker, after a storage permission request on older Android, and are shown
 * through ImagesAdsAdapter, which reports removals back through getPosition. validateGeneralData
 * checks the fields in order and hands them to AddAdvertismentPresenter, and success returns
 * through onAddAdvertisementSuccess. The presenter is built in onCreateView, attached in onResume
 * and detached in onDestroy.
 */
package com.example.goldenkey.addadvertisement;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.adapters.ImagesAdsAdapter;
import com.example.goldenkey.databinding.FragmentAddAdvertisementBinding;
import com.example.goldenkey.models.AdsResponse;
import com.example.goldenkey.models.TitleResponse;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.RealPathUtil;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAdvertisement extends BaseFragment implements AddAdvertismentContract.AddAdvertismentView, AddAdvertisementListener {
    Context context;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    FragmentAddAdvertisementBinding binding;
    AdsResponse.AdsModel ads;
    /**
     * Request code for the picker; onActivityResult handles only results carrying this code.
     */
    private static int RESULT_LOAD_IMG = 1;
    String realPathimg = "null";
    private Uri selectedImage;
    PopupWindow popupWindow;
    ConnectionDetection connectionDetection;
    Typeface typeface;
    /**
     * Paths of newly picked images. Each pick replaces the list, and while it is empty in edit
     * mode the saved image is what is displayed.
     */
    ArrayList<String> images;
    /**
     * Created only in edit mode; it holds the existing ad's full image address.
     */
    ArrayList<String> saved_images;
    String lang;
    int position;
    AddAdvertismentPresenter presenter;

    /**
     * The ad travels in the arguments Bundle as a Serializable, so it is restored if the fragment
     * is recreated; a null ad means create mode.
     */
    public static AddAdvertisement newInstance(AdsResponse.AdsModel ads) {
        AddAdvertisement fragment = new AddAdvertisement();
        Bundle args = new Bundle();
        args.putSerializable("ads", ads);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        if (mListener != null) {
            mListener.setTitle(getResources().getString(R.string.add_advertisment));
            mListener.setBottomNavigation(null);
        }
        // presenter is created in onCreateView, which runs before onResume, so it is set by this
        // point.
        presenter.attachView(this);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // ads stays null without arguments, which puts the form in create mode.
            ads = (AdsResponse.AdsModel) getArguments().getSerializable("ads");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = FragmentAddAdvertisementBinding.inflate(inflater, container, false);
        // initUI must run first because it sets context, activity and lang, which the presenter
        // and the lines below use.
        initUI();
        presenter = new AddAdvertismentPresenter(context, mListener, this);
        binding.imagesRel.setOnClickListener(view -> upload());
        binding.urlTxt.setText(context.getResources().getString(R.string.attach_link) + " " + context.getResources()
                .getString(R.string.optional));
        getProjectTitle();


        if (ads != null) {
            saved_images = new ArrayList<>();
            // Only one saved image is shown, built by prefixing Config.baseurl to the ad's image
            // path.
            saved_images.add(Config.baseurl + ads.getImages());
            ImagesAdsAdapter imagesAdsAdapter = new ImagesAdsAdapter(context, saved_images, AddAdvertisement.this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            binding.imagesRecycler.setLayoutManager(linearLayoutManager);
            binding.imagesRecycler.setAdapter(imagesAdsAdapter);
            if (saved_images.size() > 0) {
                binding.images.setVisibility(View.GONE);
            } else {
                binding.images.setVisibility(View.VISIBLE);
            }
            // Name and email are set unconditionally; the url is copied only when present.
            binding.email.setText(ads.getEmail());
            binding.name.setText(ads.getName());
            if (ads.getUrl() != null) {
                binding.url.setText(ads.getUrl());
            }
        }


        return binding.getRoot();
    }

    @Override
    public void initUI() {
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = (AppCompatActivity) getActivity();
        fragmentManager = activity.getSupportFragmentManager();
        typeface = LocaleManager.getTypeface(context);
        lang = LocaleManager.getLang(context);
        images = new ArrayList<>();
        // Only acts when the touched view's id is desc. Parent interception is blocked during
        // the gesture and released on ACTION_UP. Returning false keeps the view's own touch
        // handling.
        binding.desc.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.desc) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
        binding.save.setOnClickListener(view -> {
            validateGeneralData();
        });
    }

    public void upload() {
        // Without the permission, request code 2000 is used, and the picker is opened from
        // onRequestPermissionsResult. From Android 13 that permission is never granted and the
        // picker needs none, so it opens directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,},
                    2000);
        } else {
            Intent photoPickerIntent = new Intent();
            photoPickerIntent.setType("image/*");
            photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
            // The picked content comes back in onActivityResult under RESULT_LOAD_IMG.
            startActivityForResult(photoPickerIntent, RESULT_LOAD_IMG);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored and the current images stay as they are.
        if (resultCode == Activity.RESULT_OK) {
            binding.images.setError(null);
            if (requestCode == RESULT_LOAD_IMG) {
                // A single selection comes back in getData, while multiple selections come back in
                // ClipData.
                if (data.getClipData() == null) {
                    if (data.getData() != null) {
                        Uri uri = data.getData();
                        // The content Uri is converted to a file path, and that path is what goes
                        // into images.
                        realPathimg = RealPathUtil.getRealPath(context, uri);
                        // The list is reset, so a single pick replaces any earlier picks and the
                        // size check below starts from zero.
                        images = new ArrayList<>();
                        Log.d("SIZE", "" + images.size());
                        if ((images.size() + 1) <= 5) {
                            images.add(realPathimg);
                            ImagesAdsAdapter imagesAdsAdapter = new ImagesAdsAdapter(context, images, AddAdvertisement.this);
                            LinearLayoutManager linearLayoutManager = null;
                            // For Arabic, the single-pick list is laid out reversed so it runs
                            // right to left; the multi-pick and removal paths use the normal
                            // order.
                            if ("ar".equals(lang)) {
                                linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true);
                            } else {
                                linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                            }
                            binding.imagesRecycler.setLayoutManager(linearLayoutManager);
                            binding.imagesRecycler.setAdapter(imagesAdsAdapter);
                        } else {
                            Toast.makeText(context, activity.getResources().getString(R.string.add8image), Toast.LENGTH_SHORT).show();
                        }
                        if (images.size() > 0) {
                            binding.images.setVisibility(View.GONE);
                        } else {
                            binding.images.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    Log.e("++data", "" + data.getClipData().getItemCount());
                    // More than 8 items shows a toast and leaves the earlier images untouched.
                    if (data.getClipData().getItemCount() > 8) {
                        Toast.makeText(context, activity.getResources().getString(R.string.add8image), Toast.LENGTH_SHORT).show();
                    } else {
                        // A batch of up to 8 replaces earlier picks rather than adding to them.
                        images = new ArrayList<>();
                        if ((images.size() + data.getClipData().getItemCount()) <= 8) {
                            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                                Uri uri = data.getClipData().getItemAt(i).getUri();
                                realPathimg = RealPathUtil.getRealPath(context, uri);
                                images.add(realPathimg);
                            }
                            Log.d("SIZE", "" + images.size());
                            ImagesAdsAdapter imagesAdsAdapter = new ImagesAdsAdapter(context, images, AddAdvertisement.this);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                            binding.imagesRecycler.setLayoutManager(linearLayoutManager);
                            binding.imagesRecycler.setAdapter(imagesAdsAdapter);
                        } else {
                            Toast.makeText(context, activity.getResources().getString(R.string.add8image), Toast.LENGTH_SHORT).show();
                        }
                        if (images.size() > 0) {
                            binding.images.setVisibility(View.GONE);
                        } else {
                            binding.images.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 2000: {
                // Checks the permission state directly rather than grantResults; if it was denied,
                // nothing opens.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    Intent photoPickerIntent = new Intent();
                    photoPickerIntent.setType("image/*");
                    photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(photoPickerIntent, RESULT_LOAD_IMG);
                }
            }
        }
    }

    @Override
    public void onAddAdvertisementSuccess(String message) {
        if (mListener != null) {
            mListener.showMessage(message);
            // Leaving the screen happens only when mListener is present, together with the
            // message.
            fragmentManager.popBackStack();

        }
    }

    /**
     * position comes from the image adapter and must be a valid index into the displayed list
     * (saved_images while no new images are picked, otherwise images). The adapter is
     * rebuilt after the removal.
     */
    @Override
    public void getPosition(int position) {
        this.position = position;
        ArrayList<String> shown = (images.isEmpty() && saved_images != null) ? saved_images : images;
        // Example: in edit mode with saved_images holding one address and nothing picked, position
        // 0 empties saved_images and the placeholder shows again, and saving then goes through
        // editAdvertisement without images.
        shown.remove(position);
        ImagesAdsAdapter imagesAdsAdapter = new ImagesAdsAdapter(context, shown, AddAdvertisement.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.imagesRecycler.setLayoutManager(linearLayoutManager);
        binding.imagesRecycler.setAdapter(imagesAdsAdapter);
        if (shown.size() > 0) {
            binding.images.setVisibility(View.GONE);
        } else {
            binding.images.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void validateGeneralData() {

        // Checks run in the order name, email, then images. The first failure marks its field with
        // an empty error, scrolls to it on Android 10 and later, and stops there.
        if (binding.name.getText().toString() == null || binding.name.getText().toString().equals("")) {
            binding.titleTxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.scroll.scrollToDescendant(binding.titleTxt);
            }
        } else {
            binding.titleTxt.setError(null);
            if (binding.email.getText().toString() == null || binding.email.getText().toString().equals("")) {
                binding.emailTxt.setError("");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding.scroll.scrollToDescendant(binding.emailTxt);
                }
            } else {
                binding.emailTxt.setError(null);
                if (ads == null) {
                    // Create mode requires at least one newly picked image; an edit can be saved
                    // without one.
                    if (images == null || images.size() < 1) {
                        binding.imagesTxt.setError("");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            binding.scroll.scrollToDescendant(binding.images);
                        }
                    } else {
                        binding.imagesTxt.setError(null);
                        // The url field is passed as the presenter's desc argument, and the phone
                        // number comes from the stored user.
                        presenter.addAdvertisement(binding.name.getText().toString(),
                                SharedPrefManager.getInstance(context).getUser().getPhone(),
                                binding.email.getText().toString(), binding.url.getText().toString(), images);

                    }
                } else {
                    // In an edit, new images are sent through editAdvertisementImages; otherwise
                    // editAdvertisement sends only the text fields.
                    if (images != null && images.size() > 0) {
                        presenter.editAdvertisementImages(ads.getId(), binding.name.getText().toString(),
                                SharedPrefManager.getInstance(context).getUser().getPhone(),
                                binding.email.getText().toString(), binding.url.getText().toString(), images);
                    } else {
                        presenter.editAdvertisement(ads.getId(), binding.name.getText().toString()
                                , SharedPrefManager.getInstance(context).getUser().getPhone()
                                , binding.email.getText().toString(), binding.url.getText().toString());
                    }
                }
            }
        }
    }

    public void getProjectTitle() {
        Api_Service api_service = Config.getClient().create(Api_Service.class);
        // The fee text is loaded asynchronously; a failure or an empty body leaves rule1
        // unchanged.
        api_service.getTitle().enqueue(new Callback<TitleResponse>() {
            @Override
            public void onResponse(Call<TitleResponse> call, Response<TitleResponse> response) {
                if (response.isSuccessful()) {
                    TitleResponse titleResponse = response.body();
                    if (titleResponse != null && titleResponse.getPayload() != null) {
                        // Only "ru" gets the Russian fee text; every other language, Arabic
                        // included, gets the English one.
                        if (lang.equals("ru")) {
                            binding.rule1.setText(titleResponse.getPayload().getFee_ru());
                        } else {
                            binding.rule1.setText(titleResponse.getPayload().getFee_en());
                        }
                    }

                }

            }

            @Override
            public void onFailure(Call<TitleResponse> call, Throwable t) {

            }
        });
    }
}
