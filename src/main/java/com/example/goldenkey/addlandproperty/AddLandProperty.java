/*
 * Fragment for the land part of an add-property form: it shows a picker of three land kinds and a
 * size field, validates them, and forwards submissions to AddLandPropertyPresenter. A host calls
 * listenToValidateLand, then listenToAddLandProperty with the shared fields, and this fragment
 * adds the chosen kind and size. The presenter is created in onCreateView, attached in onResume
 * and detached in onDestroy. The presenter calls onFail after a rejected or failed upload.
 */
package com.example.goldenkey.addlandproperty;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.adapters.OptionsAdapter;
import com.example.goldenkey.addproperty.AddPropertyListener;
import com.example.goldenkey.databinding.FragmentAddLandPropertyBinding;
import com.example.goldenkey.models.SelectModel;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;
import java.util.Locale;

public class AddLandProperty extends BaseFragment implements AddLandPropertyContract.AddLandPropertyView, AddLandPropertListener{
    ConnectionDetection connectionDetection;
    FragmentManager fragmentManager;
    AppCompatActivity activity;
    FragmentAddLandPropertyBinding binding;
    AddLandPropertyPresenter presenter;
    Context context;
    /**
     * English value of the chosen land kind; it stays null until getLandKind runs, which
     * validateLand checks.
     */
    String kindOfLand;
    ScrollView scroll;
    Typeface typeface;
    PopupWindow popupWindow;
    AddPropertyListener listener;
    /**
     * Host view that onFail searches for the save button; it stays null when the no-argument
     * constructor is used.
     */
    View view;
    /**
     * The host listener and view are kept as fields rather than fragment arguments, so a fragment
     * rebuilt by the framework through the empty constructor has neither.
     */
    public static AddLandProperty newInstance(AddPropertyListener listener,View view) {
        AddLandProperty fragment = new AddLandProperty(listener,view);

        return fragment;
    }

    public AddLandProperty() {
        // Required empty public constructor
    }
    public AddLandProperty(AddPropertyListener listener,View view) {
        this.listener=listener;
        this.view=view;
    }

    @Override
    public void onResume() {
        // mListener comes from BaseFragment and may be absent, so the title and bottom navigation
        // are set only when it is present.
        if (mListener != null) {
            mListener.setTitle(SharedPrefManager.getInstance(context).getProjectTitle());
            mListener.setBottomNavigation("add");
        }
        // Relies on onCreateView having created the presenter; attaching here and detaching in
        // onDestroy keeps the view registered while the fragment is on screen.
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
        getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding=FragmentAddLandPropertyBinding.inflate(inflater,container,false);
        // initUI must run first because it sets context, which the presenter constructor casts to
        // AppCompatActivity and which initLandView reads resources from.
        initUI();
        presenter=new AddLandPropertyPresenter(context,mListener,this);
        initLandView();
        return binding.getRoot();

    }

    @Override
    public void initUI() {
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = (AppCompatActivity) getActivity();
        fragmentManager = activity.getSupportFragmentManager();
        scroll=binding.getRoot().findViewById(R.id.scroll);
    }

    @Override
    public void initLandView() { ArrayList<SelectModel> options=new ArrayList<>();
        SelectModel optionAgriculture=new SelectModel();
        optionAgriculture.setTitle(context.getResources().getString(R.string.agriculture));
        optionAgriculture.setValue(getStringInEnglish(R.string.agriculture));
        options.add(optionAgriculture);
        SelectModel optionConstruction=new SelectModel();
        optionConstruction.setTitle(context.getResources().getString(R.string.construction));
        optionConstruction.setValue(getStringInEnglish(R.string.construction));
        options.add(optionConstruction);
        SelectModel optionIntdustrial=new SelectModel();
        optionIntdustrial.setTitle(context.getResources().getString(R.string.industrial));
        optionIntdustrial.setValue(getStringInEnglish(R.string.industrial));

        options.add(optionIntdustrial);
        OptionsAdapter adapter=new OptionsAdapter(context,options,this,13);
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);

        binding.kindLandRecycler.setLayoutManager(layoutManager);
        binding.kindLandRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.kindLandRecycler.setAdapter(adapter);

        // Tapping the header toggles the option list between shown and gone; choosing an option
        // also hides it in getLandKind.
        binding.kindLandRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(binding.kindLandRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.kindLandRecyclerRel.setVisibility(View.GONE);
                }
                else{
                    binding.kindLandRecyclerRel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean validateLand() {
          // Checks run in order and return at the first gap, so only one field is marked at a
          // time: size first, then land kind.
          if(binding.sqmland.getText().toString()==null ||binding.sqmland.getText().toString().equals("") ){
              // An empty error string flags the field without showing text; the matching
              // setError(null) below clears a flag left by an earlier attempt.
              binding.sqmlandtxt.setError("");
              // scrollToDescendant exists only from API level 29, so older devices show the flag
              // without scrolling to it.
              if(Build.VERSION.SDK_INT>=29){
                  binding.scroll.scrollToDescendant(binding.sqmlandtxt);
              }
              return false;
          }
          binding.sqmlandtxt.setError(null);
          if(kindOfLand==null || kindOfLand.equals("")){
              binding.landKindTxt.setError("");
              if(Build.VERSION.SDK_INT>=29){
                  binding.scroll.scrollToDescendant(binding.landKindTxt);
              }
              return false;
          }
          binding.landKindTxt.setError(null);
          return true;
    }

    @Override
    public void onFail() {
        // Re-enables the save button in the view given at construction, or in the activity window
        // when the fragment was recreated without it, so the user can submit again after a
        // rejected request.
        View root=view!=null?view:getActivity().getWindow().getDecorView();
        Button but=root.findViewById(R.id.save);
        if(but!=null){
            but.setEnabled(true);
        }
    }

    @Override
    public boolean listenToValidateLand() {
        return validateLand();

    }

    @Override
    public void listenToAddLandProperty(String countryId, String title, String description, String stateId, String cityId, String areaId, String propertyPurpose, ArrayList<String> images, double latitude, double longitude, int numberOfRooms,int floorNum) {
        // The purpose is lowercased before sending, and the land kind and size text come from this
        // fragment's state; call this after listenToValidateLand returns true so both are filled.
        presenter.addLandProperty(countryId, title, description, stateId, cityId, areaId, propertyPurpose.toLowerCase(),
                images, kindOfLand,binding.sqmland.getText().toString(), latitude, longitude, numberOfRooms,floorNum);
    }

    @Override
    public void getLandKind(SelectModel model) {
        // Stores the English value for submission while the field shows the localized title, and
        // clears any error left by a failed validation.
        kindOfLand=model.getValue();
        binding.kindLandRecyclerRel.setVisibility(View.GONE);
        binding.kindland.setText(model.getTitle());
        binding.landKindTxt.setError(null);

    }

    /**
     * Switches the shared Resources configuration to English, reads the string, then puts the
     * previous locale back, so the result is English whatever the device language. The restore
     * step must run, or later lookups through these resources stay in English.
     */
    public String getStringInEnglish(int id) {
        Resources res = context.getResources();
        Configuration conf = res.getConfiguration();
        Locale savedLocale = conf.locale;
        conf.locale = new Locale("en");
        res.updateConfiguration(conf, null);

        String englishString  = res.getString(id);

        // restore original locale
        conf.locale = savedLocale;
        res.updateConfiguration(conf, null);
        return englishString;
    }
    /**
     * Exposes this fragment through its listener interface so a host can call validation and
     * submission.
     */
    public AddLandPropertListener getListener(){
        return this;
    }
}
