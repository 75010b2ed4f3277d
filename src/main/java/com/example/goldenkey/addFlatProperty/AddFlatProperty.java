/*
 * Builds and runs the flat-specific section of an add-property form. Text inputs are read straight
 * from the binding, and the remaining fields are picked from nine collapsible RecyclerView lists.
 * Each list's adapter calls back into this fragment through getListener(), and the callback stores
 * the choice in a field, shows its title and collapses the list. validateFlat() checks the inputs
 * in a fixed order and turns yes/no answers into 0/1 flags, which listenToAddFlatProperty() then
 * forwards, with the caller's address and image data, to AddFlatPropertyPresenter. The presenter
 * is created in onCreateView, attached in onResume and detached in onDestroy.
 */
package com.example.goldenkey.addFlatProperty;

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
import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.adapters.FlatLayoutAdapter;
import com.example.goldenkey.adapters.OptionsAdapter;
import com.example.goldenkey.adapters.SelectAdapter;
import com.example.goldenkey.addproperty.AddPropertyListener;
import com.example.goldenkey.databinding.FragmentAddFlatPropertyBinding;
import com.example.goldenkey.models.SelectModel;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Acts as both the presenter's view and the callback target for every option adapter, so all
 * selection state lives in this one instance's fields.
 */
public class AddFlatProperty extends BaseFragment implements AddFlatPropertyContract.AddFlatPropertyView,AddFlatPropertListener {
    /**
     * Created in onCreateView, so any lifecycle method that touches it must run after the view
     * exists; onResume and onDestroy satisfy this through the fragment lifecycle.
     */
    AddFlatPropertyPresenter presenter;
    FragmentAddFlatPropertyBinding binding;
    View view;
    Typeface typeface;
    ScrollView scroll;
    /**
     * Selections made in the lists: buildingTypeFlat, typeOfBuildingFlat and faltLatout hold
     * English values from getStringInEnglish, while the yes/no fields hold the localized title the
     * user tapped; null means nothing has been chosen yet.
     */
    String buildingTypeFlat,typeOfBuildingFlat,faltLatout,acFlat,cabletv,balacone,furniture,internet,renovation;
    /**
     * 0/1 flags derived from the matching yes/no strings, written only by validateFlat(); until it
     * runs they keep Java's default of 0.
     */
    int internet_flat,ac_flat,cable_tv_flat,balacone_flat,furniture_flat,renovation_flat;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    Context context;
    ConnectionDetection connectionDetection;
    PopupWindow popupWindow;
    AddPropertyListener listener;

    /**
     * Leaves listener and view null, so onFail falls back to the activity's decor view when
     * looking up the save button.
     */
    public AddFlatProperty() {
    }

    /**
     * Keeps the host's listener and the view that holds the save button, for use by onFail.
     */
    public AddFlatProperty(AddPropertyListener listener, View view) {
        this.listener=listener;
        this.view=view;
    }

    /**
     * Factory used to pass the listener and the save-button view, which a Bundle cannot carry.
     */
    public static AddFlatProperty newInstance(AddPropertyListener listener, View view) {
        AddFlatProperty fragment = new AddFlatProperty(listener,view);
        return fragment;
    }

    /**
     * Reads the arguments but stores nothing, so the fragment's state comes only from the
     * constructor fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }
    /**
     * Sets the host title from the saved project title and selects the "add" bottom-navigation
     * entry when a listener is present, then attaches this view so presenter callbacks reach it
     * while the fragment is visible.
     */
    @Override
    public void onResume() {
        if (mListener != null){
            mListener.setTitle(SharedPrefManager.getInstance(context).getProjectTitle());
            mListener.setBottomNavigation("add");
        }
        presenter.attachView(this);
        super.onResume();
    }
    /**
     * Detaches the view from the presenter before destruction so it no longer calls back into a
     * dead fragment.
     */
    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
    /**
     * Order matters here: initUI must run first because initFlatView and getStringInEnglish read
     * the context field that initUI sets.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding=FragmentAddFlatPropertyBinding.inflate(inflater,container,false);

        initUI();
        initFlatView();
        // Built after the lists are wired; nothing in initFlatView uses the presenter, so this
        // order is safe.
        presenter=new AddFlatPropertyPresenter(context,mListener,this);
        return binding.getRoot();
    }

    /**
     * Caches the context, activity and scroll view for later steps; the cast throws
     * ClassCastException unless the host is an AppCompatActivity.
     */
    @Override
    public void initUI() {
        context=getContext();
        connectionDetection =new ConnectionDetection(context);
        activity=(AppCompatActivity) getActivity();
        fragmentManager=activity.getSupportFragmentManager();
        // validateFlat later scrolls this view to the first invalid field.
        scroll=binding.getRoot().findViewById(R.id.scroll);
    }

    /**
     * Wires nine selectable lists, each inside a panel with a header row. Tapping a header opens
     * its own panel and hides the other eight, or closes it if it was already open, so after any
     * header tap at most one panel is visible. Each list's adapter reports the pick back through
     * getListener().
     */
    @Override
    public void initFlatView() {
        binding.flatRel.setVisibility(View.VISIBLE);


        // Every entry's title is localized for display, and its value is the same string resource
        // read in English, so the stored value does not depend on the UI language.
        ArrayList<SelectModel> options=new ArrayList<>();
        SelectModel optionModel =new SelectModel();
        optionModel.setTitle(context.getResources().getString(R.string.brakit))  ;
        optionModel.setValue(getStringInEnglish(R.string.brakit));
        options.add(optionModel);

        optionModel =new SelectModel();
        optionModel.setTitle(context.getResources().getString(R.string.panel));
        optionModel.setValue(getStringInEnglish(R.string.panel));

        options.add(optionModel);

        optionModel =new SelectModel();
        optionModel.setTitle(context.getResources().getString(R.string.monolit));
        optionModel.setValue(getStringInEnglish(R.string.monolit));

        options.add(optionModel);

        // Building-type options; a pick arrives in getOption, which stores the value in
        // buildingTypeFlat.
        OptionsAdapter adapter= new OptionsAdapter(context,options,getListener(),1);
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(context);
        binding.buildingtypeFlatRecycler.setLayoutManager(layoutManager);
        binding.buildingtypeFlatRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.buildingtypeFlatRecycler.setAdapter(adapter);
        // Toggle for the building-type panel: open it and close every other panel, or close it if
        // it is already showing.
        binding.buildingtypeFlatRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.buildingtypeFlatRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.buildingtypeFlatRecyclerRel.setVisibility(View.GONE);
                }else {
                    binding.buildingtypeFlatRecyclerRel.setVisibility(View.VISIBLE);

                    binding.internetRecyclerRel.setVisibility(View.GONE);
                    binding.acRecyclerRel.setVisibility(View.GONE);
                    binding.flatLayoutRecyclerRel.setVisibility(View.GONE);
                    binding.cableTvRecyclerRel.setVisibility(View.GONE);
                    binding.balaconeRecyclerRel.setVisibility(View.GONE);
                    binding.furnitureRecyclerRel.setVisibility(View.GONE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);

                    binding.buildingTypeRecyclerRel.setVisibility(View.GONE);
                }
            }
        });

        // Flat-layout options, built the same way (localized title, English value);
        // FlatLayoutAdapter reports picks to getFlatLayout.
        ArrayList<SelectModel> flats=new ArrayList<>();
        optionModel =new SelectModel();
        optionModel.setTitle(context.getResources().getString(R.string.adjacensy)) ;
        optionModel.setValue(getStringInEnglish(R.string.adjacensy));
        flats.add(optionModel);

        optionModel =new SelectModel();
        optionModel.setTitle(context.getResources().getString(R.string.seperated));
        optionModel.setValue(getStringInEnglish(R.string.seperated));
        flats.add(optionModel);

        optionModel =new SelectModel();
        optionModel.setTitle(context.getResources().getString(R.string.studio));
        optionModel.setValue(getStringInEnglish(R.string.studio));
        flats.add(optionModel);

        optionModel =new SelectModel();
        optionModel.setTitle(context.getResources().getString(R.string.penthouse));
        optionModel.setValue(getStringInEnglish(R.string.penthouse));
        flats.add(optionModel);

       FlatLayoutAdapter flatLayoutAdapter=new FlatLayoutAdapter(context,flats,getListener());
        RecyclerView.LayoutManager layoutManager1=new LinearLayoutManager(context);
        binding.flatLayoutRecycler.setLayoutManager(layoutManager1);
        binding.flatLayoutRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.flatLayoutRecycler.setAdapter(flatLayoutAdapter);
        // Same toggle pattern for the flat-layout panel.
        binding.flatLayoutRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.flatLayoutRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.flatLayoutRecyclerRel.setVisibility(View.GONE);
                }else {
                    binding.buildingtypeFlatRecyclerRel.setVisibility(View.GONE);

                    binding.flatLayoutRecyclerRel.setVisibility(View.VISIBLE);

                    binding.internetRecyclerRel.setVisibility(View.GONE);
                    binding.acRecyclerRel.setVisibility(View.GONE);
                    binding.cableTvRecyclerRel.setVisibility(View.GONE);
                    binding.balaconeRecyclerRel.setVisibility(View.GONE);
                    binding.furnitureRecyclerRel.setVisibility(View.GONE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);

                    binding.buildingTypeRecyclerRel.setVisibility(View.GONE);
                }
            }
        });


        // The yes/no lists hold plain localized strings rather than SelectModels, so their
        // callbacks receive display text, and validateFlat later compares that text against
        // R.string.yes.
        ArrayList<String> options4=new ArrayList<>();

        options4.add(getResources().getString(R.string.yes));
        options4.add(getResources().getString(R.string.no));

        // The "internet" tag passed here is what the adapter is given to tell this list apart from
        // the other yes/no lists sharing the same listener.
        SelectAdapter adapter3=new SelectAdapter(context,options4,getListener(),"internet","");

        RecyclerView.LayoutManager layoutManager3=new LinearLayoutManager(context);
        binding.internetRecycler.setLayoutManager(layoutManager3);
        binding.internetRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.internetRecycler.setAdapter(adapter3);
        // Toggle for the internet panel; its picks arrive in getinternet.
        binding.internetRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.internetRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.internetRecyclerRel.setVisibility(View.GONE);
                }else {
                    binding.acRecyclerRel.setVisibility(View.GONE);
                    binding.internetRecyclerRel.setVisibility(View.VISIBLE);
                    binding.buildingtypeFlatRecyclerRel.setVisibility(View.GONE);
                    binding.flatLayoutRecyclerRel.setVisibility(View.GONE);


                    binding.cableTvRecyclerRel.setVisibility(View.GONE);
                    binding.balaconeRecyclerRel.setVisibility(View.GONE);
                    binding.furnitureRecyclerRel.setVisibility(View.GONE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);

                    binding.buildingTypeRecyclerRel.setVisibility(View.GONE);
                }
            }
        });

        ArrayList<String> options5=new ArrayList<>();

        options5.add(getResources().getString(R.string.yes));
        options5.add(getResources().getString(R.string.no));

        // Air-conditioning yes/no list; picks arrive in getAc.
        SelectAdapter adapter4=new SelectAdapter(context,options5,getListener(),"ac","");

        RecyclerView.LayoutManager layoutManager4=new LinearLayoutManager(context);
        binding.acRecycler.setLayoutManager(layoutManager4);
        binding.acRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.acRecycler.setAdapter(adapter4);
        binding.acRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.acRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.acRecyclerRel.setVisibility(View.GONE);
                }else {
                    binding.acRecyclerRel.setVisibility(View.VISIBLE);

                    binding.internetRecyclerRel.setVisibility(View.GONE);
                    binding.buildingtypeFlatRecyclerRel.setVisibility(View.GONE);
                    binding.flatLayoutRecyclerRel.setVisibility(View.GONE);
                    binding.cableTvRecyclerRel.setVisibility(View.GONE);
                    binding.balaconeRecyclerRel.setVisibility(View.GONE);
                    binding.furnitureRecyclerRel.setVisibility(View.GONE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);

                    binding.buildingTypeRecyclerRel.setVisibility(View.GONE);
                }
            }
        });



        ArrayList<String> options6=new ArrayList<>();

        options6.add(getResources().getString(R.string.yes));
        options6.add(getResources().getString(R.string.no));

        // Cable-TV yes/no list; picks arrive in getCableTv.
        SelectAdapter adapter6=new SelectAdapter(context,options6,getListener(),"cabletv","");

        RecyclerView.LayoutManager layoutManager6=new LinearLayoutManager(context);
        binding.cableTvRecycler.setLayoutManager(layoutManager6);
        binding.cableTvRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.cableTvRecycler.setAdapter(adapter6);
        binding.cableTvRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.cableTvRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.cableTvRecyclerRel.setVisibility(View.GONE);
                }else {
                    binding.cableTvRecyclerRel.setVisibility(View.VISIBLE);
                    binding.acRecyclerRel.setVisibility(View.GONE);
                    binding.internetRecyclerRel.setVisibility(View.GONE);
                    binding.buildingtypeFlatRecyclerRel.setVisibility(View.GONE);
                    binding.flatLayoutRecyclerRel.setVisibility(View.GONE);
                    binding.balaconeRecyclerRel.setVisibility(View.GONE);
                    binding.furnitureRecyclerRel.setVisibility(View.GONE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);

                    binding.buildingTypeRecyclerRel.setVisibility(View.GONE);
                }
            }
        });


        ArrayList<String> options7=new ArrayList<>();

        options7.add(getResources().getString(R.string.yes));
        options7.add(getResources().getString(R.string.no));

        // Balcony yes/no list; picks arrive in getBalacone.
        SelectAdapter adapter7=new SelectAdapter(context,options7,getListener(),"balacone","");

        RecyclerView.LayoutManager layoutManager7=new LinearLayoutManager(context);
        binding.balaconeRecycler.setLayoutManager(layoutManager7);
        binding.balaconeRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.balaconeRecycler.setAdapter(adapter7);
        binding.balaconeRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.balaconeRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.balaconeRecyclerRel.setVisibility(View.GONE);
                }else {
                    binding.balaconeRecyclerRel.setVisibility(View.VISIBLE);
                    binding.cableTvRecyclerRel.setVisibility(View.GONE);
                    binding.acRecyclerRel.setVisibility(View.GONE);
                    binding.internetRecyclerRel.setVisibility(View.GONE);
                    binding.buildingtypeFlatRecyclerRel.setVisibility(View.GONE);
                    binding.flatLayoutRecyclerRel.setVisibility(View.GONE);
                    binding.furnitureRecyclerRel.setVisibility(View.GONE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);
                    binding.buildingTypeRecyclerRel.setVisibility(View.GONE);
                }
            }
        });


        ArrayList<String> options8=new ArrayList<>();

        options8.add(getResources().getString(R.string.yes));
        options8.add(getResources().getString(R.string.no));

        // Furniture yes/no list; picks arrive in getFurniture.
        SelectAdapter adapter8=new SelectAdapter(context,options8,getListener(),"furniture","");

        RecyclerView.LayoutManager layoutManager8=new LinearLayoutManager(context);
        binding.furnitureRecycler.setLayoutManager(layoutManager8);
        binding.furnitureRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.furnitureRecycler.setAdapter(adapter8);
        binding.furnitureRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.furnitureRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.furnitureRecyclerRel.setVisibility(View.GONE);
                }else {
                    binding.furnitureRecyclerRel.setVisibility(View.VISIBLE);
                    binding.balaconeRecyclerRel.setVisibility(View.GONE);
                    binding.cableTvRecyclerRel.setVisibility(View.GONE);
                    binding.acRecyclerRel.setVisibility(View.GONE);
                    binding.internetRecyclerRel.setVisibility(View.GONE);
                    binding.buildingtypeFlatRecyclerRel.setVisibility(View.GONE);
                    binding.flatLayoutRecyclerRel.setVisibility(View.GONE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);
                    binding.buildingTypeRecyclerRel.setVisibility(View.GONE);
                }
            }
        });


        // The second building-type list (new or used), built from SelectModels with English values
        // like the first two lists.
        ArrayList<SelectModel> buildingTypes=new ArrayList<>();
        SelectModel buildingTypeModel =new SelectModel();
        buildingTypeModel.setTitle(context.getResources().getString(R.string.new_));
        buildingTypeModel.setValue(getStringInEnglish(R.string.new_)) ;
        buildingTypes.add(buildingTypeModel);

        buildingTypeModel =new SelectModel();
        buildingTypeModel.setTitle(context.getResources().getString(R.string.used));
        buildingTypeModel.setValue(getStringInEnglish(R.string.used));
        buildingTypes.add(buildingTypeModel);

        // This SelectAdapter overload takes SelectModels and four arguments; its picks arrive in
        // getBuildingType, which stores typeOfBuildingFlat.
        SelectAdapter adapterBuildingType=new SelectAdapter(context,buildingTypes,getListener(),"buildingtype");

        RecyclerView.LayoutManager buildingTypeLayout=new LinearLayoutManager(context);
        binding.buildingTypeRecycler.setLayoutManager(buildingTypeLayout);
        binding.buildingTypeRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.buildingTypeRecycler.setAdapter(adapterBuildingType);
        // Toggle for the new/used panel, opened from the typeOfBuildingRel header.
        binding.typeOfBuildingRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.buildingTypeRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.buildingTypeRecyclerRel.setVisibility(View.GONE);
                }else {
                    binding.buildingTypeRecyclerRel.setVisibility(View.VISIBLE);
                    binding.furnitureRecyclerRel.setVisibility(View.GONE);
                    binding.balaconeRecyclerRel.setVisibility(View.GONE);
                    binding.cableTvRecyclerRel.setVisibility(View.GONE);
                    binding.acRecyclerRel.setVisibility(View.GONE);
                    binding.internetRecyclerRel.setVisibility(View.GONE);
                    binding.buildingtypeFlatRecyclerRel.setVisibility(View.GONE);
                    binding.flatLayoutRecyclerRel.setVisibility(View.GONE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);
                }


            }
        });

        ArrayList<String> options9=new ArrayList<>();

        options9.add(getResources().getString(R.string.yes));
        options9.add(getResources().getString(R.string.no));

        // Renovation yes/no list; picks arrive in getRenovation.
        SelectAdapter adapter9=new SelectAdapter(context,options9,getListener(),"renovation","");

        RecyclerView.LayoutManager layoutManager9=new LinearLayoutManager(context);
        binding.renovtionRecycler.setLayoutManager(layoutManager9);
        binding.renovtionRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.renovtionRecycler.setAdapter(adapter9);
        binding.renovationRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.renovationRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.renovationRecyclerRel.setVisibility(View.GONE);
                }else {
                    binding.renovationRecyclerRel.setVisibility(View.VISIBLE);
                    binding.furnitureRecyclerRel.setVisibility(View.GONE);
                    binding.balaconeRecyclerRel.setVisibility(View.GONE);
                    binding.cableTvRecyclerRel.setVisibility(View.GONE);
                    binding.acRecyclerRel.setVisibility(View.GONE);
                    binding.internetRecyclerRel.setVisibility(View.GONE);
                    binding.buildingtypeFlatRecyclerRel.setVisibility(View.GONE);
                    binding.flatLayoutRecyclerRel.setVisibility(View.GONE);
                    binding.buildingTypeRecyclerRel.setVisibility(View.GONE);
                }
            }
        });


    }
    /**
     * Checks sixteen inputs in a fixed order and stops at the first failure: seven text fields
     * (rooms, bathrooms, building floor, flat floor, area, year, ceiling), then the three
     * SelectModel choices, then six yes/no choices. A failing input gets an error marker and, on
     * Android 10+, the scroll view jumps to it; error markers on the inputs already passed are
     * cleared. As a side effect it sets the six 0/1 flags, so it must return true before
     * listenToAddFlatProperty sends them.
     */
    @Override
    public boolean validateFlat() {

        // A field counts as missing only when its text is empty; whitespace or a non-numeric value
        // passes.
        if (binding.roomsflat.getText().toString()==null|| binding.roomsflat.getText().toString().equals("")){
            binding.rooms.setError(" ");
            // scrollToDescendant exists only from API 29 (Q); on older devices the error marker is
            // set without scrolling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scroll.scrollToDescendant(binding.rooms);
            }
            return false;
        }else {
            binding.rooms.setError(null);
        }
        if (binding.bathroomsflat.getText().toString()==null|| binding.bathroomsflat.getText().toString().equals("")){
            binding.bathroomsflattxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scroll.scrollToDescendant(binding.bathroomsflattxt);
            }
            return false;
        }else {
            binding.bathroomsflattxt.setError(null);
        }

        if (binding.buildingFloor.getText().toString()==null|| binding.buildingFloor.getText().toString().equals("")){
            binding.buildingfloorflattxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scroll.scrollToDescendant(binding.buildingfloorflattxt);
            }
            return false;
        }else {
            binding.buildingfloorflattxt.setError(null);
        }

        if (binding.floorofflat.getText().toString()==null|| binding.floorofflat.getText().toString().equals("")){
            binding.floorofflattxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scroll.scrollToDescendant(binding.floorofflattxt);
            }
            return false;
        }else {
            binding.floorofflattxt.setError(null);
        }

        if (binding.sqmflat.getText().toString()==null|| binding.sqmflat.getText().toString().equals("")){
            binding.sqmflattxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scroll.scrollToDescendant(binding.sqmflattxt);
            }
            return false;
        }else {
            binding.sqmflattxt.setError(null);
        }

        if (binding.yearfalt.getText().toString()==null|| binding.yearfalt.getText().toString().equals("")){
            binding.yearfalttxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scroll.scrollToDescendant(binding.yearfalttxt);
            }
            return false;
        }else {
            binding.yearfalttxt.setError(null);
        }

        if (binding.ceilingflat.getText().toString()==null|| binding.ceilingflat.getText().toString().equals("")){
            binding.celingflattxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scroll.scrollToDescendant(binding.celingflattxt);
            }
            return false;
        }else {
            binding.celingflattxt.setError(null);
        }

        // The selection checks rely on the fields still being null until a callback fires; a
        // choice, once made, stays set for this instance.
        if (buildingTypeFlat==null|| buildingTypeFlat.equals("")){
            binding.builingtypetxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scroll.scrollToDescendant(binding.builingtypetxt);
            }
            return false;
        }else {
            binding.builingtypetxt.setError(null);
        }

        if (faltLatout==null|| faltLatout.equals("")){
            binding.flatlayouttxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scroll.scrollToDescendant(binding.flatlayouttxt);
            }
            return false;
        }else {
            binding.flatlayouttxt.setError(null);
        }

        if (typeOfBuildingFlat==null|| typeOfBuildingFlat.equals("")){
            binding.typeofbuildingflattxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scroll.scrollToDescendant(binding.typeofbuildingflattxt);
            }
            return false;
        }else {
            binding.typeofbuildingflattxt.setError(null);
        }

        // The yes/no checks do double duty: they reject a missing answer and, if the answer is
        // present, convert it to a flag.
        if (internet==null|| internet.equals("")){
            binding.internetTxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scroll.scrollToDescendant(binding.internetTxt);
            }
            return false;
        }else {
            binding.internetTxt.setError(null);
            // The comparison uses the current locale's "yes", which matches because the list
            // entries were built from that same resource. Example: tapping the first entry in the
            // internet list stores the localized "yes", so internet_flat becomes 1; any other
            // stored text gives 0.
            if (internet.equals(context.getResources().getString(R.string.yes))){
                internet_flat=1;
            }else {
                internet_flat=0;
            }
        }

        if (acFlat==null|| acFlat.equals("")){
            binding.acFlatTxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scroll.scrollToDescendant(binding.acFlatTxt);
            }
            return false;
        }else {
            binding.acFlatTxt.setError(null);
            if (acFlat.equals(context.getResources().getString(R.string.yes))){
                ac_flat=1;
            }else {
                ac_flat=0;
            }
        }

        if (cabletv==null|| cabletv.equals("")){
            binding.cableTvFlatTxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scroll.scrollToDescendant(binding.cableTvFlatTxt);
            }
            return false;
        }else {
            binding.cableTvFlatTxt.setError(null);
            if (cabletv.equals(context.getResources().getString(R.string.yes))){
                cable_tv_flat=1;
            }else {
                cable_tv_flat=0;
            }
        }

        if (balacone==null|| balacone.equals("")){
            binding.balaconeFlatTxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scroll.scrollToDescendant(binding.balaconeFlatTxt);
            }
            return false;
        }else {
            binding.balaconeFlatTxt.setError(null);
            if (balacone.equals(context.getResources().getString(R.string.yes))){
                balacone_flat=1;
            }else {
                balacone_flat=0;
            }
        }

        if (furniture==null|| furniture.equals("")){
            binding.furnitureFlatTxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scroll.scrollToDescendant(binding.furnitureFlatTxt);
            }
            return false;
        }else {
            binding.furnitureFlatTxt.setError(null);
            if (furniture.equals(context.getResources().getString(R.string.yes))){
                furniture_flat=1;
            }else {
                furniture_flat=0;
            }
        }

        if (renovation==null|| renovation.equals("")){
            binding.renevationFlatTxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scroll.scrollToDescendant(binding.renevationFlatTxt);
            }
            return false;
        }else {
            binding.renevationFlatTxt.setError(null);
            if (renovation.equals(context.getResources().getString(R.string.yes))){
                renovation_flat=1;
            }else {
                renovation_flat=0;
            }
        }

        // Reached only when all sixteen checks pass and all six flags have been refreshed.
        return true;
    }



    /**
     * Re-enables the save button after the presenter reports a failure, so the user can submit
     * again.
     */
    @Override
    public void onFail() {
        // Looks for the save button in the view passed to the constructor, or in the whole
        // activity window when none was given.
        Button save=(view != null ? view : getActivity().getWindow().getDecorView()).findViewById(R.id.save);
        save.setEnabled(true);
    }

    /**
     * Callback from FlatLayoutAdapter: keeps the English value for submission, shows the localized
     * title, clears the error and collapses the list.
     */
    @Override
    public void getFlatLayout(SelectModel value) {
        faltLatout=value.getValue();
        binding.flatlayouttxt.setError(null);

        binding.flatLayoutRecyclerRel.setVisibility(View.GONE);
        binding.flatlayout.setText(value.getTitle());
    }

    /**
     * Callback from the first building-type list; same pattern as getFlatLayout, writing
     * buildingTypeFlat.
     */
    @Override
    public void getOption(SelectModel options) {
        buildingTypeFlat=options.getValue();

        binding.builingtypetxt.setError(null);
        binding.buildingtypeFlatRecyclerRel.setVisibility(View.GONE);
        binding.buildingtypeFlat.setText(options.getTitle());
    }

    /**
     * Yes/no callbacks like this one store and show the same localized text, and only collapse
     * their list; the error marker stays until validateFlat runs again.
     */
    @Override
    public void getinternet(String containerHeight) {
        internet=containerHeight;
        binding.internet.setText(containerHeight);
        binding.internetRecyclerRel.setVisibility(View.GONE);
    }

    @Override
    public void getAc(String ac) {
        acFlat=ac;
        binding.ac.setText(ac);
        binding.acRecyclerRel.setVisibility(View.GONE);
    }

    /**
     * Callback from the new/used list: stores the English value in typeOfBuildingFlat and shows
     * the title.
     */
    @Override
    public void getBuildingType(SelectModel buildingType) {
        typeOfBuildingFlat=buildingType.getValue();
        binding.buildingType.setText(buildingType.getTitle());
        binding.buildingTypeRecyclerRel.setVisibility(View.GONE);
    }

    @Override
    public void getBalacone(String balacone2) {

        balacone=balacone2;
        binding.balacone.setText(balacone2);
        binding.balaconeRecyclerRel.setVisibility(View.GONE);
    }

    @Override
    public void getCableTv(String cabletv2) {
        cabletv=cabletv2;
        binding.cableTv.setText(cabletv2);
        binding.cableTvRecyclerRel.setVisibility(View.GONE);
    }

    @Override
    public void getRenovation(String renovation2) {
        renovation=renovation2;
        binding.renovation.setText(renovation2);
        binding.renovationRecyclerRel.setVisibility(View.GONE);
    }

    @Override
    public void getFurniture(String furntiure2) {
        furniture=furntiure2;
        binding.furniture.setText(furntiure2);
        binding.furnitureRecyclerRel.setVisibility(View.GONE);
    }


    /**
     * Returns this fragment as the callback every adapter in initFlatView reports to.
     */
    public AddFlatPropertListener getListener() {
        return this;
    }

    /**
     * Lets a caller that holds only the listener interface trigger validation, including the flag
     * conversion it performs.
     */
    @Override
    public boolean listenToValidateFlat() {
        return validateFlat();
    }

    /**
     * Combines the caller's address, conditions, images, coordinates, user and id with this
     * fragment's inputs, and hands them to the presenter. The flat's text fields are sent as raw
     * strings, and the six flags are sent as "0" or "1", so validateFlat should return true first.
     * conditions must be non-null because it is lower-cased here with the default locale.
     */
    @Override
    public void listenToAddFlatProperty(String houseCode,String houseNum,String city,String region, String quarter, String street, String conditions, ArrayList<String> images, double lat, double lang, int user,int id) {
        presenter.addFlatProperty( houseCode,houseNum, city, region, quarter, street, conditions.toLowerCase(), images,typeOfBuildingFlat,binding.roomsflat.getText().toString(),binding.sqmflat.getText().toString() ,
                binding.floorofflat.getText().toString(), binding.buildingFloor.getText().toString(), binding.ceilingflat.getText().toString(), faltLatout, binding.yearfalt.getText().toString(),binding.bathroomsflat.getText().toString(),
                String.valueOf(furniture_flat),String.valueOf(renovation_flat),String.valueOf(internet_flat),String.valueOf(ac_flat),String.valueOf(cable_tv_flat),String.valueOf(balacone_flat),buildingTypeFlat,
                lat,lang,user,id);

    }

    /**
     * Reads a string resource as it reads under the English locale. It switches the shared
     * Resources configuration to English, reads the string, then puts the saved locale back, so
     * the rest of the UI keeps its language. Example: for R.string.used it returns the English
     * text even when the app is shown in another language. context must already be set by initUI.
     */
    public String getStringInEnglish(int nameRes) {
        Resources resources=context.getResources();
        Configuration conf = resources.getConfiguration();
        Locale savedLocale = conf.locale;
        // Changing the configuration in place affects every later lookup on these Resources until
        // it is restored below.
        conf.locale = new Locale("en");
        resources.updateConfiguration(conf, null);

        // retrieve resources from desired locale
        String str = resources.getString(nameRes);

        // restore original locale
        conf.locale = savedLocale;
        // Restores the user's locale; without this step, strings loaded afterwards would stay in
        // English.
        resources.updateConfiguration(conf, null);
        return str;
    }



}
