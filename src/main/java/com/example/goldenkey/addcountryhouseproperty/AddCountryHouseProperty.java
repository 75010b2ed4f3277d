/*
 * Collects the country-house part of a property listing: room, living-room, area and floor text
 * fields, a renovation choice, seven yes/no amenity choices and a set of facilities loaded through
 * the presenter. onCreateView runs initUI, then creates the presenter, then calls
 * initCountryHouseView, which builds the renovation list and asks the presenter for facilities of
 * type "4". onGetFacilitiesSuccess builds the facility picker and the yes/no pickers, and the
 * pickers report choices back through the getXxx callbacks into fields. validateCountryHouse
 * checks those fields in a fixed order and turns yes/no text into 1/0.
 * listenToAddCountryHouseProperty then sends everything to the presenter, so validation has to run
 * before submission or the amenity values stay at -1.
 */
package com.example.goldenkey.addcountryhouseproperty;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.adapters.FacilitiesAdapter;
import com.example.goldenkey.adapters.FacilitiesDynamicAdapter;
import com.example.goldenkey.adapters.OptionsAdapter;
import com.example.goldenkey.adapters.SelectAdapter;
import com.example.goldenkey.addproperty.AddPropertyListener;
import com.example.goldenkey.databinding.FragmentAddCountryHousePropertyBinding;
import com.example.goldenkey.models.FacilitiesResponse;
import com.example.goldenkey.models.SelectModel;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Acts both as the presenter's view and as the callback target for the adapters, which receive
 * `this` and report picks through the get* methods below.
 */
public class AddCountryHouseProperty extends BaseFragment implements AddCountryHousePropertyContract.AddCountryHousePropertyView, AddCountryHousePropertListener {
    AppCompatActivity activity;
    AddCountryHousePropertyPresenter presenter;
    FragmentAddCountryHousePropertyBinding binding;
    //connectionDetection
    ConnectionDetection connectionDetection;
    Context context;
    FragmentManager fragmentManager;
    ScrollView scroll;
    /**
     * The first list is the full facility list from the presenter, and the second holds the
     * facilities the user has picked. Both are created in onGetFacilitiesSuccess when the type is
     * "4".
     */
    ArrayList<FacilitiesResponse.FacilityModel> facilities_country_list,getFacilities_Chosen_country_list;
    /**
     * Facility ids parsed from the chosen list. Built only when at least one facility is chosen,
     * and null when none is chosen.
     */
    ArrayList<Integer> country_facilities_ids;
    /**
     * Display text of each choice as picked in the UI, null until the user picks. The yes/no
     * fields are later compared against the localized "yes" string, while renovationCountryHouse
     * holds the English value of the chosen option.
     */
    String renovationCountryHouse,parking,kitchen,summerKitchen,pool,winterpool,sauna,hammam;
    /**
     * Each amenity flag starts at -1 and becomes 1 or 0 only inside validateCountryHouse.
     * listenToAddCountryHouseProperty sends them with String.valueOf, so a flag not yet validated
     * goes out as "-1".
     */
    int parkingCountryHouse=-1,kitchenCountryHouse=-1,summer_kitchenCountryHouse=-1;
    int summerpoolCountryHouse=-1,winterpoolCountryHouse=-1,saunaCountryHouse=-1,hammamCountryHouse=-1;
    /**
     * Optional root view used by onFail to find the save button. It stays null when the
     * no-argument constructor is used, and onFail then falls back to the activity's decor view.
     */
    View view;

    AddPropertyListener listener;
    public AddCountryHouseProperty() {
        // Required empty public constructor
    }

    /**
     * Stores the listener and the view passed from newInstance. A fragment rebuilt by the
     * framework through the empty constructor leaves both fields null.
     */
    public AddCountryHouseProperty(AddPropertyListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    public static AddCountryHouseProperty newInstance(AddPropertyListener listener, View view) {
        return new AddCountryHouseProperty(listener, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public void onResume() {
        // mListener comes from BaseFragment and can be null, so the title and bottom navigation
        // are only set when a host listener exists.
        if (mListener!=null) {
            mListener.setTitle(SharedPrefManager.getInstance(context).getProjectTitle());
            mListener.setBottomNavigation("add");

        }
        // The view is attached again on every resume. The matching detach happens in onDestroy,
        // not onPause, so the presenter keeps the view while the fragment is paused.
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
        // Inflate the layout for this fragment
        binding =  FragmentAddCountryHousePropertyBinding.inflate(inflater, container, false);
        // Order matters here. initUI sets context, which the presenter constructor receives, and
        // initCountryHouseView calls presenter.getFacilities, so the presenter must exist before
        // that call.
        initUI();
        presenter = new AddCountryHousePropertyPresenter(context,mListener,this);
        initCountryHouseView();

        return binding.getRoot();
    }

    @Override
    public void initUI() {
        context = getContext();
        //connectionDetection
        connectionDetection = new ConnectionDetection(context);

        // The cast requires the host activity to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        activity = (AppCompatActivity) getActivity();
        fragmentManager = activity.getSupportFragmentManager();

        scroll = (ScrollView) binding.getRoot().findViewById(R.id.scroll);

    }

    @Override
    public void onFail() {
        // Looks up the save button under the stored view if one was given, otherwise under the
        // whole activity window, and enables it again so the user can press save another time.
        Button save = (Button)(view != null ? view : getActivity().getWindow().getDecorView()).findViewById(R.id.save);
        save.setEnabled(true);
    }

    @Override
    public void initCountryHouseView() {
        // Shows the country-house section, then sets up the renovation picker. The remaining
        // pickers are built later, when facilities arrive.
        binding.countryHouseRel.setVisibility(View.VISIBLE);

        //renovationCountryHouse
        ArrayList<SelectModel> renovation = new ArrayList<>();
     //custom
        SelectModel obj_custom = new SelectModel();
        // The title is the localized text shown to the user, and the value is the same resource
        // read in English. For example, in a non-English locale the list shows translated text
        // while renovationCountryHouse receives the English string.
        obj_custom.setTitle(context.getResources().getString(R.string.custom_design));
        obj_custom.setValue(getStringInEnglish(R.string.custom_design));
        renovation.add(obj_custom);
        //normal
        SelectModel obj_normal = new SelectModel();
        obj_normal.setTitle(context.getResources().getString(R.string.normal));
        obj_normal.setValue(getStringInEnglish(R.string.normal));
        renovation.add(obj_normal);
        //dont have
        SelectModel obj_dont = new SelectModel();
        obj_dont.setTitle(context.getResources().getString(R.string.dontHave));
        obj_dont.setValue(getStringInEnglish(R.string.dontHave));
        renovation.add(obj_dont);

        OptionsAdapter adapter = new OptionsAdapter(context, renovation, this, 11);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        binding.renovationCountryRecycler.setLayoutManager(layoutManager);
        binding.renovationCountryRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.renovationCountryRecycler.setAdapter(adapter);
        // Tapping the renovation header toggles its option panel. Opening it also closes the
        // facilities panel, but it leaves the yes/no panels as they are.
        binding.renovationCountryRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.renovationCountryRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.renovationCountryRecyclerRel.setVisibility(View.GONE);

                }else {
                    binding.renovationCountryRecyclerRel.setVisibility(View.VISIBLE);
                    binding.countryFacilitiesRecyclerRel.setVisibility(View.GONE);

                }
            }
        });
        //faciltiesCountryHouse
        presenter.getFacilities("4");
    }

    @Override
    public boolean validateCountryHouse() {
        // An empty text field fails the check. A filled field has any earlier error cleared with
        // setError(null).
        if (binding.roomscountry.getText().toString()!=null &&!binding.roomscountry.getText().toString().equals(""))
        {
            binding.roomsCountry.setError(null);
        } else {
            // A non-null empty error marks the field without adding message text. The null passed
            // in the success branch is what clears it.
            binding.roomsCountry.setError("");
            // ScrollView.scrollToDescendant exists only from API 29 (Q). On older devices the
            // field is marked but the screen does not move.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.scroll.scrollToDescendant(binding.roomsCountry);
            }
            return false;
        }

        if (binding.livingroomscountry.getText().toString()!=null &&!binding.livingroomscountry.getText().toString().equals(""))
        {
            binding.livingroomsCountry.setError(null);
        } else {
            binding.livingroomsCountry.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.scroll.scrollToDescendant(binding.livingroomsCountry);
            }
            return false;
        }
        if (binding.sqmCountry.getText().toString()!=null &&!binding.sqmCountry.getText().toString().equals(""))
        {
            binding.sqmCountrytxt.setError(null);
        } else {
            binding.sqmCountrytxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.scroll.scrollToDescendant(binding.sqmCountrytxt);
            }
            return false;
        }

      if (binding.floorCountry.getText().toString()!=null &&!binding.floorCountry.getText().toString().equals(""))
        {
            binding.floorCountrytxt.setError(null);
        } else {
            binding.floorCountrytxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.scroll.scrollToDescendant(binding.floorCountrytxt);
            }
            return false;
        }

         // This value is set only by getCountryHouseRenovation, so it stays null until an option
         // is picked.
         if (renovationCountryHouse!=null &&!renovationCountryHouse.equals(""))
        {
            binding.renovationCountryTxt.setError(null);
        } else {
            binding.renovationCountryTxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.scroll.scrollToDescendant(binding.renovationCountryTxt);
            }
            return false;
        }


        // Besides checking that parking was picked, this converts the choice to a flag: the
        // localized "yes" gives 1, and any other text, such as "no", gives 0.
        if (parking!=null &&!parking.equals(""))
        {
            binding.parkingCountryTxt.setError(null);
            // The comparison uses the same R.string.yes resource that built the picker list, so a
            // match holds as long as the locale has not changed since the list was built.
            if (parking.equals(context.getResources().getString(R.string.yes))){
                parkingCountryHouse = 1;
            }else {
                parkingCountryHouse = 0;
            }
        } else {
            binding.parkingCountryTxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.scroll.scrollToDescendant(binding.parkingCountryTxt);
            }
            return false;
        }


        if (kitchen!=null &&!kitchen.equals(""))
        {
            binding.kitchenCountryTxt.setError(null);
            if (kitchen.equals(context.getResources().getString(R.string.yes))){
                kitchenCountryHouse =1;
            }else {
                kitchenCountryHouse =0;
            }
        } else {
            binding.kitchenCountryTxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.scroll.scrollToDescendant(binding.kitchenCountryTxt);
            }
            return false;
        }

        if (summerKitchen!=null &&!summerKitchen.equals(""))
        {
            binding.summerKitchenCountryTxt.setError(null);
            if (summerKitchen.equals(context.getResources().getString(R.string.yes))){
                summer_kitchenCountryHouse =1;
            }else {
                summer_kitchenCountryHouse =0;
            }
        } else {
            binding.summerKitchenCountryTxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.scroll.scrollToDescendant(binding.summerKitchenCountryTxt);
            }
            return false;
        }



        // The pool choice is stored in summerpoolCountryHouse, which is sent to the presenter in
        // the summer-pool position.
        if (pool!=null &&!pool.equals(""))
        {
            binding.swimmingpoolCountryTxt.setError(null);
            if (pool.equals(context.getResources().getString(R.string.yes))){
                summerpoolCountryHouse =1;
            }else {
                summerpoolCountryHouse =0;
            }
        } else {
            binding.swimmingpoolCountryTxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.scroll.scrollToDescendant(binding.swimmingpoolCountryTxt);
            }
            return false;
        }

        if (winterpool!=null &&!winterpool.equals(""))
        {
            binding.winterpoolCountryTxt.setError(null);
            if (winterpool.equals(context.getResources().getString(R.string.yes))){
                winterpoolCountryHouse =1;
            }else {
                winterpoolCountryHouse =0;
            }
        } else {
            binding.winterpoolCountryTxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.scroll.scrollToDescendant(binding.winterpoolCountryTxt);
            }
            return false;
        }


        if (sauna!=null &&!sauna.equals(""))
        {
            binding.saunaCountryTxt.setError(null);
            if (sauna.equals(context.getResources().getString(R.string.yes))){
                saunaCountryHouse =1;
            }else {
                saunaCountryHouse =0;
            }
        } else {
            binding.saunaCountryTxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.scroll.scrollToDescendant(binding.saunaCountryTxt);
            }
            return false;
        }

        if (hammam!=null &&!hammam.equals(""))
        {
            binding.hammamCountryTxt.setError(null);
            if (hammam.equals(context.getResources().getString(R.string.yes))){
                hammamCountryHouse =1;
            }else {
                hammamCountryHouse =0;
            }
        } else {
            binding.hammamCountryTxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.scroll.scrollToDescendant(binding.hammamCountryTxt);
            }
            return false;
        }

        // Reached only when every field passed, so at this point all seven amenity flags hold 1 or
        // 0.
        return true;
    }

    @Override
    public boolean listenToValidateCountryHouse() {
        // Exposes the same validation through the listener interface, so a caller holding only the
        // listener can validate before submitting.
        return validateCountryHouse();
    }

    @Override
    public void getCountryHouseFacilities(FacilitiesResponse.FacilityModel selectedModel) {
        if (getFacilities_Chosen_country_list.contains(selectedModel)){
            getFacilities_Chosen_country_list.remove(selectedModel);
        }else {
            getFacilities_Chosen_country_list.add(selectedModel);
        }

        binding.countryFacilitiesRecyclerRel.setVisibility(View.GONE);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        FacilitiesAdapter adapter = new FacilitiesAdapter(context, getFacilities_Chosen_country_list, this, 2);
        binding.countryFaciltiesChosenRecycler.setLayoutManager(layoutManager);
        binding.countryFaciltiesChosenRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.countryFaciltiesChosenRecycler.setAdapter(adapter);


    }

    @Override
    public void getCountryHouseRenovation(SelectModel selectModel) {
        // The title is shown to the user and the error mark is cleared at once, without waiting
        // for the next validation.
        binding.renevationCountry.setText(selectModel.getTitle());
        binding. renovationCountryTxt.setError(null);

        // Keeps the English value for submission. validateCountryHouse only checks that it is not
        // empty.
        renovationCountryHouse = selectModel.getValue();
        binding.renovationCountryRecyclerRel.setVisibility(View.GONE);

    }

    @Override
    public void onGetFacilitiesSuccess(ArrayList<FacilitiesResponse.FacilityModel> facilityList, String type) {
        // Only a type "4" result builds the facility picker and resets the chosen list, so a
        // second successful load drops earlier picks. The yes/no pickers below are rebuilt for any
        // type.
        if(type.equals("4")){
            facilities_country_list = new ArrayList<>();
            getFacilities_Chosen_country_list = new ArrayList<>();
            // The field now refers to the list the presenter passed in, and the adapter below is
            // given the same list.
            facilities_country_list = facilityList;
            FacilitiesDynamicAdapter adapter = new FacilitiesDynamicAdapter(context, facilityList, this, 2);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
            binding.countryFaciltiesRecycler.setLayoutManager(layoutManager);
            binding.countryFaciltiesRecycler.setItemAnimator(new DefaultItemAnimator());
            binding.countryFaciltiesRecycler.setAdapter(adapter);
            // Opening the facilities panel closes the renovation panel and all seven yes/no
            // panels, leaving only this panel open.
            binding.countryFacilitiesrel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.countryFacilitiesRecyclerRel.getVisibility()==View.VISIBLE){
                        binding.countryFacilitiesRecyclerRel.setVisibility(View.GONE);
                    }else {
                        binding. renovationCountryRecyclerRel.setVisibility(View.GONE);
                        binding.countryFacilitiesRecyclerRel.setVisibility(View.VISIBLE);
                        binding.summerkitchenRecyclerRel.setVisibility(View.GONE);
                        binding.poolRecyclerRel.setVisibility(View.GONE);
                        binding.kitchenRecyclerRel.setVisibility(View.GONE);
                        binding.winterPoolRecyclerRel.setVisibility(View.GONE);
                        binding.saunaRecyclerRel.setVisibility(View.GONE);
                        binding.hammamRecyclerRel.setVisibility(View.GONE);
                        binding.parkingRecyclerRel.setVisibility(View.GONE);
                    }
                }
            });
        }


        // parking
        ArrayList<String> parking_list = new ArrayList<>();
        parking_list.add(context.getResources().getString(R.string.yes));
        parking_list.add(context.getResources().getString(R.string.no));
        SelectAdapter adapter_parking = new SelectAdapter(context, parking_list, this, "parking");
        RecyclerView.LayoutManager layoutManager_parking = new LinearLayoutManager(context);
        binding.parkingRecycler.setLayoutManager(layoutManager_parking);
        binding.parkingRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.parkingRecycler.setAdapter(adapter_parking);
        // Each yes/no header toggles its own panel. Opening a panel closes the other eight, so
        // pressing one header hides any panel opened by another.
        binding.parkingRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.parkingRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.parkingRecyclerRel.setVisibility(View.GONE);

                }else {
                    binding.parkingRecyclerRel.setVisibility(View.VISIBLE);
                    binding.kitchenRecyclerRel.setVisibility(View.GONE);
                    binding.renovationCountryRecyclerRel.setVisibility(View.GONE);
                    binding.countryFacilitiesRecyclerRel.setVisibility(View.GONE);
                    binding.summerkitchenRecyclerRel.setVisibility(View.GONE);
                    binding.poolRecyclerRel.setVisibility(View.GONE);
                    binding.winterPoolRecyclerRel.setVisibility(View.GONE);
                    binding.saunaRecyclerRel.setVisibility(View.GONE);
                    binding.hammamRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
        // kitchen
        ArrayList<String> kitchen_list = new ArrayList<>();
        kitchen_list.add(context.getResources().getString(R.string.yes));
        kitchen_list.add(context.getResources().getString(R.string.no));
        SelectAdapter adapter_kitchen = new SelectAdapter(context, kitchen_list, this, "kitchen_country");
        RecyclerView.LayoutManager layoutManager_kitchen = new LinearLayoutManager(context);
        binding.kitchenRecycler.setLayoutManager(layoutManager_kitchen);
        binding.kitchenRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.kitchenRecycler.setAdapter(adapter_kitchen);
        binding.kitchenRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.kitchenRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.kitchenRecyclerRel.setVisibility(View.GONE);
                }else {
                    binding.kitchenRecyclerRel.setVisibility(View.VISIBLE);
                    binding.renovationCountryRecyclerRel.setVisibility(View.GONE);
                    binding.countryFacilitiesRecyclerRel.setVisibility(View.GONE);
                    binding.summerkitchenRecyclerRel.setVisibility(View.GONE);
                    binding.poolRecyclerRel.setVisibility(View.GONE);
                    binding.winterPoolRecyclerRel.setVisibility(View.GONE);
                    binding.saunaRecyclerRel.setVisibility(View.GONE);
                    binding.hammamRecyclerRel.setVisibility(View.GONE);
                    binding.parkingRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
        // summerKitchen
        ArrayList<String> summerkitchen_list = new ArrayList<>();
        summerkitchen_list.add(context.getResources().getString(R.string.yes));
        summerkitchen_list.add(context.getResources().getString(R.string.no));
        SelectAdapter adapter_summerkitchen = new SelectAdapter(context, summerkitchen_list, this, "summerkitchen_country");
        RecyclerView.LayoutManager layoutManager_summerkitchen = new LinearLayoutManager(context);
        binding.summerkitchenRecycler.setLayoutManager(layoutManager_summerkitchen);
        binding.summerkitchenRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.summerkitchenRecycler.setAdapter(adapter_summerkitchen);
        binding.summerKitchenRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.summerkitchenRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.summerkitchenRecyclerRel.setVisibility(View.GONE);
                }else {
                    binding.summerkitchenRecyclerRel.setVisibility(View.VISIBLE);
                    binding.kitchenRecyclerRel.setVisibility(View.GONE);
                    binding.renovationCountryRecyclerRel.setVisibility(View.GONE);
                    binding.countryFacilitiesRecyclerRel.setVisibility(View.GONE);
                    binding.poolRecyclerRel.setVisibility(View.GONE);
                    binding.winterPoolRecyclerRel.setVisibility(View.GONE);
                    binding.saunaRecyclerRel.setVisibility(View.GONE);
                    binding.hammamRecyclerRel.setVisibility(View.GONE);
                    binding.parkingRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
        // pool
        ArrayList<String> pool_list = new ArrayList<>();
        // getResources() here comes from the fragment, not from context. Both give the same
        // strings for the host activity.
        pool_list.add(getResources().getString(R.string.yes));
        pool_list.add(getResources().getString(R.string.no));
        SelectAdapter pool_adapter = new SelectAdapter(context, pool_list, this, "pool_country");
        RecyclerView.LayoutManager mLayoutManager_pool = new LinearLayoutManager(context);
        binding.poolRecycler.setLayoutManager(mLayoutManager_pool);
        binding.poolRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.poolRecycler.setAdapter(pool_adapter);
        binding.poolRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.poolRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.poolRecyclerRel.setVisibility(View.GONE);
                }else {
                    binding.poolRecyclerRel.setVisibility(View.VISIBLE);
                    binding.summerkitchenRecyclerRel.setVisibility(View.GONE);
                    binding.kitchenRecyclerRel.setVisibility(View.GONE);
                    binding.renovationCountryRecyclerRel.setVisibility(View.GONE);
                    binding.countryFacilitiesRecyclerRel.setVisibility(View.GONE);
                    binding.winterPoolRecyclerRel.setVisibility(View.GONE);
                    binding.saunaRecyclerRel.setVisibility(View.GONE);
                    binding.hammamRecyclerRel.setVisibility(View.GONE);
                    binding.parkingRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
        // winterPool
        ArrayList<String> winterpool_list = new ArrayList<>();
        winterpool_list.add(getResources().getString(R.string.yes));
        winterpool_list.add(getResources().getString(R.string.no));
        SelectAdapter winterpool_adapter = new SelectAdapter(context, winterpool_list, this, "winter_pool_country");
        RecyclerView.LayoutManager mLayoutManager_winterpool = new LinearLayoutManager(context);
        binding.winterPoolRecycler.setLayoutManager(mLayoutManager_winterpool);
        binding.winterPoolRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.winterPoolRecycler.setAdapter(winterpool_adapter);
        binding.winterPoolRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.winterPoolRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.winterPoolRecyclerRel.setVisibility(View.GONE);
                }else {
                    binding.winterPoolRecyclerRel.setVisibility(View.VISIBLE);
                    binding.poolRecyclerRel.setVisibility(View.GONE);
                    binding.summerkitchenRecyclerRel.setVisibility(View.GONE);
                    binding.kitchenRecyclerRel.setVisibility(View.GONE);
                    binding.renovationCountryRecyclerRel.setVisibility(View.GONE);
                    binding.countryFacilitiesRecyclerRel.setVisibility(View.GONE);
                    binding.saunaRecyclerRel.setVisibility(View.GONE);
                    binding.hammamRecyclerRel.setVisibility(View.GONE);
                    binding.parkingRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
        // sauna
        ArrayList<String> sauna_list = new ArrayList<>();
        sauna_list.add(getResources().getString(R.string.yes));
        sauna_list.add(getResources().getString(R.string.no));
        SelectAdapter sauna_adapter = new SelectAdapter(context, sauna_list, this, "sauna");
        RecyclerView.LayoutManager mLayoutManager_sauna = new LinearLayoutManager(context);
        binding.saunaRecycler.setLayoutManager(mLayoutManager_sauna);
        binding.saunaRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.saunaRecycler.setAdapter(sauna_adapter);
        binding.saunaRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.saunaRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.saunaRecyclerRel.setVisibility(View.GONE);
                }else {
                    binding.saunaRecyclerRel.setVisibility(View.VISIBLE);
                    binding.winterPoolRecyclerRel.setVisibility(View.GONE);
                    binding.poolRecyclerRel.setVisibility(View.GONE);
                    binding.summerkitchenRecyclerRel.setVisibility(View.GONE);
                    binding.kitchenRecyclerRel.setVisibility(View.GONE);
                    binding.renovationCountryRecyclerRel.setVisibility(View.GONE);
                    binding.countryFacilitiesRecyclerRel.setVisibility(View.GONE);
                    binding.hammamRecyclerRel.setVisibility(View.GONE);
                    binding.parkingRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
        // hammam
        ArrayList<String> hammam_list = new ArrayList<>();
        hammam_list.add(getResources().getString(R.string.yes));
        hammam_list.add(getResources().getString(R.string.no));
        SelectAdapter hammam_adapter = new SelectAdapter(context, hammam_list, this, "hammam");
        RecyclerView.LayoutManager mLayoutManager_hammam = new LinearLayoutManager(context);
        binding.hammamRecycler.setLayoutManager(mLayoutManager_hammam);
        binding.hammamRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.hammamRecycler.setAdapter(hammam_adapter);
        binding.hammamRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.hammamRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.hammamRecyclerRel.setVisibility(View.GONE);
                }else {
                    binding.hammamRecyclerRel.setVisibility(View.VISIBLE);
                    binding.saunaRecyclerRel.setVisibility(View.GONE);
                    binding.winterPoolRecyclerRel.setVisibility(View.GONE);
                    binding.poolRecyclerRel.setVisibility(View.GONE);
                    binding.summerkitchenRecyclerRel.setVisibility(View.GONE);
                    binding.kitchenRecyclerRel.setVisibility(View.GONE);
                    binding.renovationCountryRecyclerRel.setVisibility(View.GONE);
                    binding.countryFacilitiesRecyclerRel.setVisibility(View.GONE);
                    binding.parkingRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void listenToAddCountryHouseProperty(String model_id, String name, String email, String phone, String district, String addressUrl, String details, ArrayList<String> images, double price, double deposit, int numOfResidence, int residenceRate) {
        // If the chosen list was never created or is empty, null is sent in place of an empty id
        // list. For example, picking facilities with ids "3" and "7" sends [3, 7].
        if (getFacilities_Chosen_country_list!=null &&getFacilities_Chosen_country_list.size()>0){
            country_facilities_ids = new ArrayList<>();
            for (int i = 0; i < getFacilities_Chosen_country_list.size(); i++) {
                country_facilities_ids.add(Integer.parseInt(getFacilities_Chosen_country_list.get(i).getId()));
            }
        } else {
            country_facilities_ids = null;
        }
        // Details are lowercased using the default locale. Text fields are sent as typed, and each
        // amenity flag is sent as a string: a sauna choice of "yes" that has passed validation
        // becomes "1".
        presenter.addCountryHouseProperty(model_id,  name,  email,  phone
                ,  district,  addressUrl,  details.toLowerCase(),  images
                ,binding.roomscountry.getText().toString(),binding.livingroomscountry.getText().toString()
                ,binding.sqmCountry.getText().toString(),binding.floorCountry.getText().toString()
                ,renovationCountryHouse,
                String.valueOf(hammamCountryHouse),String.valueOf(kitchenCountryHouse)
                ,String.valueOf(summer_kitchenCountryHouse),String.valueOf(summerpoolCountryHouse)
                ,String.valueOf(winterpoolCountryHouse),String.valueOf(parkingCountryHouse)
                ,String.valueOf(saunaCountryHouse),country_facilities_ids
                ,price,deposit,numOfResidence,residenceRate);
    }

    @Override
    public void getParking(String selection) {
        // Keeps the displayed text for validateCountryHouse to compare against "yes", shows it in
        // the parking field and closes the panel. The other yes/no callbacks below follow the same
        // pattern for their own field and panel.
        parking=selection;
        binding.parking.setText(parking);
        binding.parkingRecyclerRel.setVisibility(View.GONE);

    }

    @Override
    public void getKitchen(String selection) {
        kitchen=selection;
        binding.kitchen.setText(kitchen);
        binding.kitchenRecyclerRel.setVisibility(View.GONE);
    }

    @Override
    public void getSummerKitchen(String selection) {
        summerKitchen=selection;
        binding.summerkitchen.setText(summerKitchen);
        binding.summerkitchenRecyclerRel.setVisibility(View.GONE);

    }

    @Override
    public void getPool(String selection) {
        pool=selection;
        binding.swimmingpool.setText(pool);
        binding.poolRecyclerRel.setVisibility(View.GONE);
    }

    @Override
    public void getWinterpool(String selection) {
        winterpool=selection;
        binding.winterpool.setText(winterpool);
        binding.winterPoolRecyclerRel.setVisibility(View.GONE);
    }

    @Override
    public void getSauna(String selection) {
        sauna=selection;
        binding.sauna.setText(sauna);
        binding.saunaRecyclerRel.setVisibility(View.GONE);
    }

    @Override
    public void getHammam(String selection) {
        hammam =selection;
        binding.hammam.setText(hammam);
        binding.hammamRecyclerRel.setVisibility(View.GONE);
    }
    /**
     * Reads a string resource in English by temporarily switching the shared Resources
     * configuration to the "en" locale, reading the string, then restoring the saved locale.
     */
    public String getStringInEnglish(int i) {
        Resources res = context.getResources();
        Configuration conf = res.getConfiguration();
        Locale savedLocale = conf.locale;
        conf.locale = new Locale("en");
        // The change applies to the shared Resources object itself, so any lookup made through it
        // before the restore below also returns English.
        res.updateConfiguration(conf, null);

        // retrieve resources from desired locale
        String englishString = res.getString(i);

        // restore original locale
        conf.locale = savedLocale;
        // Restoring is required. Without it, later resource lookups in the UI would keep returning
        // English text.
        res.updateConfiguration(conf, null);

        return englishString;
    }
    /**
     * Returns this fragment typed as its listener interface, so the caller can trigger validation
     * and submission without depending on the fragment class.
     */
    public AddCountryHousePropertListener getListener(){
        return this;
    }
}
