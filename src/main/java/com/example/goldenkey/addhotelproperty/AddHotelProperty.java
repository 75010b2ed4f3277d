/*
 * Fragment holding the hotel-specific part of an add-listing form: minimum and maximum price,
 * phone and, for type "6", a star rating. Another screen owns the shared fields and the save
 * button, and it talks to this fragment through AddHotelPropertListener. listenToAddHotelProperty
 * merges the shared fields with this form's values and hands them to AddHotelPropertyPresenter.
 * Validation should run before that call, because the add call parses the price fields, and
 * validation ensures they are non-empty. The presenter is created in onCreateView, attached in
 * onResume and detached in onDestroy; it reports failures through onFail, which re-enables the
 * save button.
 */
package com.example.goldenkey.addhotelproperty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.addproperty.AddPropertyListener;
import com.example.goldenkey.databinding.FragmentAddHotelPropertyBinding;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;

public class AddHotelProperty extends BaseFragment implements AddHotelPropertyContract.AddHotelPropertyView, AddHotelPropertListener {


    FragmentAddHotelPropertyBinding binding;
    Context context;
    ScrollView scroll;
    ConnectionDetection connectionDetection;
    FragmentManager fragmentManager;
    AppCompatActivity activity;
    PopupWindow popupWindow;
    AddPropertyListener listener;
    /**
     * Star count read from the rating bar in validateHotel; it stays 0 unless type is "6", and it
     * is sent as hotel_stars.
     */
    int rate;



    AddHotelPropertyPresenter presenter;
    Typeface typeface;
    /**
     * Root view passed by the caller that holds the save button; onFail falls back to the
     * activity's decor view when it is null.
     */
    View view;
    /**
     * Property type id; "6" shows and requires the star rating. initUI calls equals on it, so it
     * must be set before onCreateView.
     */
    String type;


    public AddHotelProperty() {
        // Required empty public constructor
    }

    /**
     * listener and view are kept only in fields, so an instance made by the empty constructor has
     * them null; type is kept in the arguments too, and onCreate reads it back.
     */
    public static AddHotelProperty newInstance(AddPropertyListener listener, View view,String type) {
        return new AddHotelProperty(listener,view,type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            type = getArguments().getString("type");
    }
    public AddHotelProperty(AddPropertyListener listener , View view,String type) {
        this.listener = listener;
        this.view = view;
        this.type= type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public void onResume() {
        if (mListener != null) {
            mListener.setTitle(SharedPrefManager.getInstance(context).getProjectTitle());
            mListener.setBottomNavigation("add");

        }
        // Attaching on every resume lets the presenter's network callbacks reach this view through
        // getMvpView.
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

        binding = FragmentAddHotelPropertyBinding.inflate(inflater, container, false);
        // initUI must run before the presenter is built: it sets context, and the presenter casts
        // that context to AppCompatActivity and asks it for a fragment manager, which would fail
        // on null.
        initUI();
        presenter = new AddHotelPropertyPresenter(context,mListener);

        return binding.getRoot();
    }

    @Override
    public void initUI() {

        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = (AppCompatActivity) getActivity();
        fragmentManager = activity.getSupportFragmentManager();
        scroll = binding.getRoot().findViewById(R.id.scroll);

        if (type.equals("6")){
            binding.addRate.setVisibility(View.VISIBLE);
            binding.rateRel.setVisibility(View.VISIBLE);

            LayerDrawable stars1 = (LayerDrawable) binding.addRate.getProgressDrawable();
            stars1.setColorFilter(Color.parseColor("#ffc501"), PorterDuff.Mode.SRC_ATOP);

        }else {
            binding.addRate.setVisibility(View.GONE);
            binding.rateRel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail() {
        // The save button is not in this fragment's layout, so it is looked up in the caller's
        // view; re-enabling it lets the user submit again after a failed request.
        Button save = (view != null ? view : getActivity().getWindow().getDecorView()).findViewById(R.id.save);
        save.setEnabled(true);
    }

    @Override
    public boolean validateHotel() {

        // Checks run in the order min price, max price, phone, then rating. The first empty field
        // gets an empty error, is scrolled into view on Android 10 (API 29) or later where
        // scrollToDescendant exists, and false is returned.
        if (binding.minPrice.getText().toString()!= null&& !binding.minPrice.getText().toString().equals("") ){
            binding.priceTxt.setError(null);
            if (binding.maxPrice.getText().toString()!= null&& !binding.maxPrice.getText().toString().equals("")){
                binding.priceTxt1.setError(null);
                if (binding.phone.getText().toString()!= null&& !binding.phone.getText().toString().equals("")){
                    binding.phoneTxt.setError(null);
                    if (type.equals("6")) {
                        // The rating is truncated to an int, so 3.5 stars sends 3, while 0.5 stars
                        // becomes 0 and is rejected as unrated.
                        rate= (int) binding.addRate.getRating();

                        if (rate == 0) {
                            binding.addRate.requestFocus();
                            Toast.makeText(context, context.getResources().getString(R.string.rate), Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    }

                    return true;
                }else {
                    binding.phoneTxt.setError("");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        binding.scroll.scrollToDescendant(binding.phoneTxt);
                    }
                    return false;
                }
            }else {
                binding.priceTxt1.setError("");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding.scroll.scrollToDescendant(binding.priceTxt1);
                }
                return false;
            }
        }else {
            binding.priceTxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.scroll.scrollToDescendant(binding.priceTxt);
            }
            return false;
        }

    }

    @Override
    public boolean listenToValidateHotlel() {
        return validateHotel();
    }

    @Override
    public void listenToAddHotelProperty(String user_id, String title, String region_desc, String region_id, String property_type_id, String traffic_desc, String purpose, ArrayList<String> images, double latitude, double longitude, int basement, int type_room) {
        // purpose is always sent as "rent", and the purpose argument is not used; phone, prices
        // and rate come from this form. Integer.valueOf throws NumberFormatException on text that
        // isn't an integer, including empty text, which validateHotel rejects.
        presenter.addHotelProperty(user_id, title, region_desc, region_id, property_type_id, traffic_desc, "rent", images,binding.phone.getText().toString(),latitude,longitude,basement,type_room,rate,
                Integer.valueOf(binding.minPrice.getText().toString()),Integer.valueOf(binding.maxPrice.getText().toString()));

    }

    /**
     * Hands out this fragment typed as the listener, so the caller can validate and submit through
     * it.
     */
    public  AddHotelPropertListener getListener(){
        return this;
    }

}
