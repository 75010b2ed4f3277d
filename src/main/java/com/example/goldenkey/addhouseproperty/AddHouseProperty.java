/*
 * Builds the house-specific part of an add-property form and turns the user's choices into one
 * call to the presenter. onCreateView inflates the layout, creates the presenter and runs
 * initHouseView, which fills eight single-choice OptionsAdapter lists and three yes/no
 * SelectAdapter lists and requests the facility list. Taps on list items come back through the
 * getX callbacks, which store the chosen value in a field and close the dropdown. validateHouse
 * checks the text inputs and those stored fields and converts the yes/no answers to 1 or 0.
 * listenToAddHouseProperty then sends everything to the presenter, so validation has to pass
 * before it for the numeric flags to be meaningful.
 */
package com.example.goldenkey.addhouseproperty;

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
import com.example.goldenkey.adapters.FacilitiesAdapter;
import com.example.goldenkey.adapters.FacilitiesDynamicAdapter;
import com.example.goldenkey.adapters.OptionsAdapter;
import com.example.goldenkey.adapters.SelectAdapter;
import com.example.goldenkey.addproperty.AddPropertyListener;
import com.example.goldenkey.databinding.FragmentAddHousePropertyBinding;
import com.example.goldenkey.models.FacilitiesResponse;
import com.example.goldenkey.models.SelectModel;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The fragment is both the MVP view the presenter talks to and the callback target of every list
 * adapter, since each adapter and the presenter receive `this`. All selection state therefore
 * lives in this one instance's fields.
 */
public class AddHouseProperty extends BaseFragment implements AddHousePropertyContract.AddHousePropertyView, AddHousePropertListener {

    /**
     * Set in initUI from getContext(). It is read by every adapter constructor and by
     * getStringInEnglish, so it must be set before initHouseView runs.
     */
    Context context;
    /**
     * Inflated in onCreateView. Every click listener, validation check and callback reads views
     * through it, so none of them can run before inflation.
     */
    FragmentAddHousePropertyBinding binding;
    ConnectionDetection connectionDetection;
    /**
     * Created in onCreateView, attached in onResume and detached in onDestroy. It serves both the
     * facilities request made from initHouseView and the final addHouseProperty call.
     */
    AddHousePropertyPresenter presenter;
    AppCompatActivity activity;


    /**
     * Holds the full facility list delivered by onGetFacilitiesSuccess for request id "3". It is
     * replaced by reference on each such response.
     */
    ArrayList<FacilitiesResponse.FacilityModel> facilities_house_list ;
    /**
     * The facilities the user has toggled on. It stays null until onGetFacilitiesSuccess handles
     * id "3", which resets it to an empty list. getHouseFacilities then adds or removes entries.
     */
    ArrayList<FacilitiesResponse.FacilityModel> getFacilities_Chosen_house_list;
    /**
     * Integer ids built from the chosen facilities right before the presenter call. Each id string
     * is parsed with Integer.parseInt.
     */
    ArrayList<Integer>house_facilities_ids;

    FragmentManager fragmentManager;
    Typeface typeface;
    /**
     * Each field holds the English value (SelectModel.getValue) of the option picked in its
     * dropdown, and stays null until a pick is made. validateHouse rejects null or empty values,
     * and listenToAddHouseProperty sends them as they are.
     */
    String typeOfHouse,gasHouse,electricHouse,waterHouse,sewerageHouse,houseCondition,houseConstruction,heaterHouse;
     /**
      * These start at -1 and only become 1 or 0 inside validateHouse. They are sent via
      * String.valueOf, so calling listenToAddHouseProperty without a prior passing validation
      * sends "-1" for each.
      */
     int furnitureHouse=-1,acHouse=-1,renevationHouse=-1;
    /**
     * Unlike the fields above, these hold the localized text from SelectAdapter. validateHouse
     * compares them against the localized R.string.yes to derive the 1/0 flags.
     */
    String ac,furniture,renovation;
    PopupWindow popupWindow;
    /**
     * Root supplied by the host through the two-argument constructor. onFail searches it for the
     * save button. The no-argument constructor leaves it null, and onFail then searches the
     * activity's decor view instead.
     */
    View view;
    ScrollView scroll;
    /**
     * Passes the listener and view straight to the constructor rather than through a Bundle, so
     * they live only in this instance's fields.
     */
    public static AddHouseProperty newInstance(AddPropertyListener listener,View view) {
        return new AddHouseProperty(listener, view);
    }

    /**
     * The framework re-creates fragments through this constructor. In that case listener and view
     * stay null.
     */
    public AddHouseProperty() {
        // Required empty public constructor
    }
    /**
     * Stores the host listener in `listener`, which is separate from the inherited mListener used
     * in onResume. Also stores the root view later used by onFail.
     */
    public AddHouseProperty(AddPropertyListener listener,View view_v){
        this.listener=listener;
        view=view_v;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onResume() {
        // mListener comes from BaseFragment and may be null, hence the check. The title is read
        // from SharedPrefManager's stored project title, and the bottom navigation is switched to
        // its "add" entry.
        if (mListener != null) {
            mListener.setTitle(SharedPrefManager.getInstance(context).getProjectTitle());
            mListener.setBottomNavigation("add");
        }
        // Relies on onCreateView having already created the presenter, which the fragment
        // lifecycle guarantees before onResume. This attaches again on every resume.
        presenter.attachView(this);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Pairs with attachView. The presenter only loses its view reference when the fragment is
        // destroyed, not when it is paused.
        presenter.detachView();
        super.onDestroy();
    }

    AddPropertyListener listener;
    /**
     * Returns the fragment itself typed as AddHousePropertListener rather than a separate object,
     * so calls through it act on this instance's state.
     */
    public AddHousePropertListener getListener() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAddHousePropertyBinding.inflate(inflater, container, false);

        // Order matters here. initUI sets context, which the presenter constructor needs. The
        // presenter must exist before initHouseView, because initHouseView ends by calling
        // presenter.getFacilities.
        initUI();
        presenter = new AddHousePropertyPresenter(context, mListener, this);
        initHouseView();
        return binding.getRoot();
    }

    @Override
    public void initUI() {
        // Caches the context while the fragment is attached. Later reads of `context` reuse this
        // value instead of calling getContext again.
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        // The host activity is cast to AppCompatActivity to obtain its support FragmentManager. A
        // host of any other type would throw ClassCastException here.
        activity = (AppCompatActivity) getActivity();
        fragmentManager = activity.getSupportFragmentManager();
        // Looks up the scroll container by id inside the inflated root. validateHouse scrolls
        // through binding.scroll rather than this field.
        scroll= binding.getRoot().findViewById(R.id.scroll);
    }



    @Override
    public void onFail() {
        // Re-enables the save button after a failed submission. It searches the host-supplied
        // root, or the decor view when that root is null, and assumes a view with id save exists
        // there.
        Button btSave= (view != null ? view : getActivity().getWindow().getDecorView()).findViewById(R.id.save);
        btSave.setEnabled(true);

    }

    /**
     * Wires every dropdown in a fixed pattern: build the option list, attach an adapter and layout
     * manager, then add a header click that toggles the list. The eight OptionsAdapter lists get
     * the numbers 2 through 9, and furniture, renovation and AC use SelectAdapter with string
     * tags. The facilities list is requested from the presenter rather than built here.
     */
    @Override
    public void initHouseView() {

        ArrayList<SelectModel>oprtionList=new ArrayList<>();
        // Each option pairs a localized title, shown on screen, with a value read in English via
        // getStringInEnglish. The stored selection is therefore the same English text whatever
        // language the UI runs in; for example, tapping the house entry under a non-English locale
        // shows the translated word but stores the English R.string.house text.
        SelectModel selectModel=new SelectModel();
        selectModel.setTitle(context.getResources().getString(R.string.house));
        selectModel.setValue(getStringInEnglish(R.string.house));
        oprtionList.add(selectModel);

        SelectModel selectModel1=new SelectModel();
        selectModel1.setTitle(context.getResources().getString(R.string.cottedje));
        selectModel1.setValue(getStringInEnglish(R.string.cottedje));

        oprtionList.add(selectModel1);
        SelectModel selectModel2=new SelectModel();
        selectModel2.setTitle(context.getResources().getString(R.string.partofhouse));
        selectModel2.setValue(getStringInEnglish(R.string.partofhouse));

        oprtionList.add(selectModel2);

        SelectModel selectModel3=new SelectModel();
        selectModel3.setTitle(context.getResources().getString(R.string.countryhouse));
        selectModel3.setValue(getStringInEnglish(R.string.countryhouse));

        oprtionList.add(selectModel3);

        SelectModel selectModel4=new SelectModel();
        selectModel4.setTitle(context.getResources().getString(R.string.townHouse));
        selectModel4.setValue(getStringInEnglish(R.string.townHouse));

        oprtionList.add(selectModel4);
        // The last argument, 2, distinguishes this list from the other OptionsAdapter instances in
        // this method, which use 3 through 9. Which getX callback a number leads to is decided
        // inside OptionsAdapter, so a number must stay matched to its list.
        OptionsAdapter optionsAdapter=new OptionsAdapter(context,oprtionList,this,2);
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        binding.typOfHouseRecycler.setLayoutManager(layoutManager);
        binding.typOfHouseRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.typOfHouseRecycler.setAdapter(optionsAdapter);

        // The header toggles its dropdown. If the dropdown is open, it closes. Otherwise it opens
        // and the other eleven dropdown containers are hidden, so a header tap leaves at most one
        // list showing. Every header below repeats this, and a new dropdown must be added to all
        // twelve hide lists.
        binding.typeOfHouseRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.typOfHouseRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.typOfHouseRecyclerRel.setVisibility(View.GONE);

                }else{
                    binding.typOfHouseRecyclerRel.setVisibility(View.VISIBLE);
                    binding.houseConstructionRecyclerRel.setVisibility(View.GONE);
                    binding.houseConditionRecyclerRel.setVisibility(View.GONE);
                    binding.houseSeweageRecyclerRel.setVisibility(View.GONE);
                    binding.houseWaterRecyclerRel.setVisibility(View.GONE);
                    binding.houseElectricRecyclerRel.setVisibility(View.GONE);
                    binding.houseGasRecyclerRel.setVisibility(View.GONE);
                    binding.houseHeaterRecyclerRel.setVisibility(View.GONE);
                    binding.houseFacilitiesRecyclerRel.setVisibility(View.GONE);
                    binding.furnitureRecyclerRel.setVisibility(View.GONE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);
                    binding.acRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
        // Six condition options, tagged 3. The chosen English value lands in houseCondition.
        ArrayList<SelectModel>houseConditionList=new ArrayList<>();

        SelectModel selectModel5=new SelectModel();
        selectModel5.setTitle(context.getResources().getString(R.string.custom_design));
        selectModel5.setValue(getStringInEnglish(R.string.custom_design));

        houseConditionList.add(selectModel5);

        SelectModel selectModel6=new SelectModel();
        selectModel6.setTitle(context.getResources().getString(R.string.normal));
        selectModel6.setValue(getStringInEnglish(R.string.normal));

        houseConditionList.add(selectModel6);

        SelectModel selectModel7=new SelectModel();
        selectModel7.setTitle(context.getResources().getString(R.string.not_compelete));
        selectModel7.setValue(getStringInEnglish(R.string.not_compelete));

        houseConditionList.add(selectModel7);
        SelectModel selectModel8=new SelectModel();
        selectModel8.setTitle(context.getResources().getString(R.string.rough_finish));
        selectModel8.setValue(getStringInEnglish(R.string.rough_finish));

        houseConditionList.add(selectModel8);
        SelectModel selectModel9=new SelectModel();
        selectModel9.setTitle(context.getResources().getString(R.string.needs_repair));
        selectModel9.setValue(getStringInEnglish(R.string.needs_repair));

        houseConditionList.add(selectModel9);
        SelectModel selectModel10=new SelectModel();
        selectModel10.setTitle(context.getResources().getString(R.string.for_demolition));
        selectModel10.setValue(getStringInEnglish(R.string.for_demolition));

        houseConditionList.add(selectModel10);
        // Adapter for the condition list. Its tag, 3, must stay distinct from the other
        // OptionsAdapter numbers so taps reach the condition callback.
        OptionsAdapter houseConditionOptionAdapter=new OptionsAdapter(context,houseConditionList,this,3);
        LinearLayoutManager houseConditionLinearLayoutManager=new LinearLayoutManager(context);
        binding.houseConditionRecycler.setLayoutManager(houseConditionLinearLayoutManager);
        binding.houseConditionRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.houseConditionRecycler.setAdapter(houseConditionOptionAdapter);

        binding.houseConditionrel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.houseConditionRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.houseConditionRecyclerRel.setVisibility(View.GONE);

                }else{
                    binding.typOfHouseRecyclerRel.setVisibility(View.GONE);
                    binding.houseConditionRecyclerRel.setVisibility(View.VISIBLE);
                    binding.houseConstructionRecyclerRel.setVisibility(View.GONE);
                    binding.houseSeweageRecyclerRel.setVisibility(View.GONE);
                    binding.houseWaterRecyclerRel.setVisibility(View.GONE);
                    binding.houseElectricRecyclerRel.setVisibility(View.GONE);
                    binding.houseGasRecyclerRel.setVisibility(View.GONE);
                    binding.houseHeaterRecyclerRel.setVisibility(View.GONE);
                    binding.houseFacilitiesRecyclerRel.setVisibility(View.GONE);
                    binding.furnitureRecyclerRel.setVisibility(View.GONE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);
                    binding.acRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
        // Three construction options, tagged 4. The pick is stored in houseConstruction.
        ArrayList<SelectModel>houseConstructionList=new ArrayList<>();

        SelectModel selectModel11=new SelectModel();
        selectModel11.setTitle(context.getResources().getString(R.string.brakit));
        selectModel11.setValue(getStringInEnglish(R.string.brakit));

        houseConstructionList.add(selectModel11);

        SelectModel selectModel12=new SelectModel();
        selectModel12.setTitle(context.getResources().getString(R.string.panel));
        selectModel12.setValue(getStringInEnglish(R.string.panel));

        houseConstructionList.add(selectModel12);

        SelectModel selectModel13=new SelectModel();
        selectModel13.setTitle(context.getResources().getString(R.string.monolit));
        selectModel13.setValue(getStringInEnglish(R.string.monolit));

        houseConstructionList.add(selectModel13);


        OptionsAdapter houseConstructionOptionAdapter=new OptionsAdapter(context,houseConstructionList,this,4);
        LinearLayoutManager houseConstructionLinearLayoutManager=new LinearLayoutManager(context);
        binding.houseConstructionRecycler.setLayoutManager(houseConstructionLinearLayoutManager);
        binding.houseConstructionRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.houseConstructionRecycler.setAdapter(houseConstructionOptionAdapter);

        binding.houseConstructionrel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.houseConstructionRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.houseConstructionRecyclerRel.setVisibility(View.GONE);

                }else{
                    binding.typOfHouseRecyclerRel.setVisibility(View.GONE);
                    binding.houseConditionRecyclerRel.setVisibility(View.GONE);
                    binding.houseConstructionRecyclerRel.setVisibility(View.VISIBLE);
                    binding.houseSeweageRecyclerRel.setVisibility(View.GONE);
                    binding.houseWaterRecyclerRel.setVisibility(View.GONE);
                    binding.houseElectricRecyclerRel.setVisibility(View.GONE);
                    binding.houseGasRecyclerRel.setVisibility(View.GONE);
                    binding.houseHeaterRecyclerRel.setVisibility(View.GONE);
                    binding.houseFacilitiesRecyclerRel.setVisibility(View.GONE);
                    binding.furnitureRecyclerRel.setVisibility(View.GONE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);
                    binding.acRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
        // Two sewerage options, tagged 5. R.string.centeral and R.string.no also appear in other
        // lists, so different fields can hold the same English value; each is kept apart only by
        // its own field.
        ArrayList<SelectModel>houseSeweageList=new ArrayList<>();

        SelectModel selectModel14=new SelectModel();
        selectModel14.setTitle(context.getResources().getString(R.string.centeral));
        selectModel14.setValue(getStringInEnglish(R.string.centeral));

        houseSeweageList.add(selectModel14);

        SelectModel selectModel15=new SelectModel();
        selectModel15.setTitle(context.getResources().getString(R.string.no));
        selectModel15.setValue(getStringInEnglish(R.string.no));

        houseSeweageList.add(selectModel15);




        // Tag 5 routes taps from this list to the sewerage callback.
        OptionsAdapter houseSeweageOptionAdapter=new OptionsAdapter(context,houseSeweageList,this,5);
        LinearLayoutManager houseSeweageLinearLayoutManager=new LinearLayoutManager(context);
        binding.houseSeweageRecycler.setLayoutManager(houseSeweageLinearLayoutManager);
        binding.houseSeweageRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.houseSeweageRecycler.setAdapter(houseSeweageOptionAdapter);

        binding.houseSewagerel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.houseSeweageRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.houseSeweageRecyclerRel.setVisibility(View.GONE);

                }else{
                    binding.typOfHouseRecyclerRel.setVisibility(View.GONE);
                    binding.houseConditionRecyclerRel.setVisibility(View.GONE);
                    binding.houseConstructionRecyclerRel.setVisibility(View.GONE);
                    binding.houseSeweageRecyclerRel.setVisibility(View.VISIBLE);
                    binding.houseHeaterRecyclerRel.setVisibility(View.GONE);
                    binding.houseGasRecyclerRel.setVisibility(View.GONE);
                    binding.houseElectricRecyclerRel.setVisibility(View.GONE);
                    binding.houseWaterRecyclerRel.setVisibility(View.GONE);
                    binding.houseFacilitiesRecyclerRel.setVisibility(View.GONE);
                    binding.furnitureRecyclerRel.setVisibility(View.GONE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);
                    binding.acRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
        // Four water options, tagged 6. The same yes/no/possible-to-connect strings are shared
        // with the electric and gas lists, and the water list adds a fourth entry.
        ArrayList<SelectModel>houseWaterList=new ArrayList<>();

        SelectModel selectModel16=new SelectModel();
        selectModel16.setTitle(context.getResources().getString(R.string.yes));
        selectModel16.setValue(getStringInEnglish(R.string.yes));

        houseWaterList.add(selectModel16);

        SelectModel selectModel17=new SelectModel();
        selectModel17.setTitle(context.getResources().getString(R.string.no));
        selectModel17.setValue(getStringInEnglish(R.string.no));

        houseWaterList.add(selectModel17);
        SelectModel selectModel18=new SelectModel();
        selectModel18.setTitle(context.getResources().getString(R.string.possible_to_connect));
        selectModel18.setValue(getStringInEnglish(R.string.possible_to_connect));

        houseWaterList.add(selectModel18);
        SelectModel selectModel19=new SelectModel();
        selectModel19.setTitle(context.getResources().getString(R.string.well));
        selectModel19.setValue(getStringInEnglish(R.string.well));

        houseWaterList.add(selectModel19);


        // Tag 6 routes taps from this list to the water callback.
        OptionsAdapter houseWaterOptionAdapter=new OptionsAdapter(context,houseWaterList,this,6);
        LinearLayoutManager houseWaterLinearLayoutManager=new LinearLayoutManager(context);
        binding.houseWaterRecycler.setLayoutManager(houseWaterLinearLayoutManager);
        binding.houseWaterRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.houseWaterRecycler.setAdapter(houseWaterOptionAdapter);

        binding.houseWaterrel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.houseWaterRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.houseWaterRecyclerRel.setVisibility(View.GONE);

                }else{
                    binding.typOfHouseRecyclerRel.setVisibility(View.GONE);
                    binding.houseConditionRecyclerRel.setVisibility(View.GONE);
                    binding.houseConstructionRecyclerRel.setVisibility(View.GONE);
                    binding.houseSeweageRecyclerRel.setVisibility(View.GONE);
                    binding.houseWaterRecyclerRel.setVisibility(View.VISIBLE);
                    binding.houseGasRecyclerRel.setVisibility(View.GONE);
                    binding.houseHeaterRecyclerRel.setVisibility(View.GONE);
                    binding.houseElectricRecyclerRel.setVisibility(View.GONE);
                    binding.houseFacilitiesRecyclerRel.setVisibility(View.GONE);
                    binding.furnitureRecyclerRel.setVisibility(View.GONE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);
                    binding.acRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
        // houseElectricRecyclerRel
        ArrayList<SelectModel>houseElectricList=new ArrayList<>();

        SelectModel selectModel20=new SelectModel();
        selectModel20.setTitle(context.getResources().getString(R.string.yes));
        selectModel20.setValue(getStringInEnglish(R.string.yes));

        houseElectricList.add(selectModel20);

        SelectModel selectModel21=new SelectModel();
        selectModel21.setTitle(context.getResources().getString(R.string.no));
        selectModel21.setValue(getStringInEnglish(R.string.no));

        houseElectricList.add(selectModel21);
        SelectModel selectModel22=new SelectModel();
        selectModel22.setTitle(context.getResources().getString(R.string.possible_to_connect));
        selectModel22.setValue(getStringInEnglish(R.string.possible_to_connect));

        houseElectricList.add(selectModel22);

        // Tag 7 routes taps from this list to the electric callback.
        OptionsAdapter houseElectricOptionAdapter=new OptionsAdapter(context,houseElectricList,this,7);
        LinearLayoutManager houseElectricLinearLayoutManager=new LinearLayoutManager(context);
        binding.houseElectricRecycler.setLayoutManager(houseElectricLinearLayoutManager);
        binding.houseElectricRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.houseElectricRecycler.setAdapter(houseElectricOptionAdapter);

        binding.houseElectricrel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.houseElectricRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.houseElectricRecyclerRel.setVisibility(View.GONE);

                }else{
                    binding.typOfHouseRecyclerRel.setVisibility(View.GONE);
                    binding.houseConditionRecyclerRel.setVisibility(View.GONE);
                    binding.houseConstructionRecyclerRel.setVisibility(View.GONE);
                    binding.houseSeweageRecyclerRel.setVisibility(View.GONE);
                    binding.houseWaterRecyclerRel.setVisibility(View.GONE);
                    binding.houseElectricRecyclerRel.setVisibility(View.VISIBLE);
                    binding.houseGasRecyclerRel.setVisibility(View.GONE);
                    binding.houseHeaterRecyclerRel.setVisibility(View.GONE);
                    binding.houseFacilitiesRecyclerRel.setVisibility(View.GONE);
                    binding.furnitureRecyclerRel.setVisibility(View.GONE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);
                    binding.acRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
        // Four gas options, tagged 8. The list ends with the centeral string also used for
        // sewerage and heater.
        ArrayList<SelectModel>houseGasList=new ArrayList<>();

        SelectModel selectModel23=new SelectModel();
        selectModel23.setTitle(context.getResources().getString(R.string.yes));
        selectModel23.setValue(getStringInEnglish(R.string.yes));

        houseGasList.add(selectModel23);

        SelectModel selectModel24=new SelectModel();
        selectModel24.setTitle(context.getResources().getString(R.string.no));
        selectModel24.setValue(getStringInEnglish(R.string.no));

        houseGasList.add(selectModel24);
        SelectModel selectModel25=new SelectModel();
        selectModel25.setTitle(context.getResources().getString(R.string.possible_to_connect));
        selectModel25.setValue(getStringInEnglish(R.string.possible_to_connect));

        houseGasList.add(selectModel25);
        SelectModel selectModel26=new SelectModel();
        selectModel26.setTitle(context.getResources().getString(R.string.centeral));
        selectModel26.setValue(getStringInEnglish(R.string.centeral));

        houseGasList.add(selectModel26);


        // Tag 8 routes taps from this list to the gas callback.
        OptionsAdapter houseGasOptionAdapter=new OptionsAdapter(context,houseGasList,this,8);
        LinearLayoutManager houseGasLinearLayoutManager=new LinearLayoutManager(context);
        binding.houseGasRecycler.setLayoutManager(houseGasLinearLayoutManager);
        binding.houseGasRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.houseGasRecycler.setAdapter(houseGasOptionAdapter);

        binding.houseGasrel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.houseGasRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.houseGasRecyclerRel.setVisibility(View.GONE);

                }else{
                    binding.typOfHouseRecyclerRel.setVisibility(View.GONE);
                    binding.houseConditionRecyclerRel.setVisibility(View.GONE);
                    binding.houseConstructionRecyclerRel.setVisibility(View.GONE);
                    binding.houseSeweageRecyclerRel.setVisibility(View.GONE);
                    binding.houseWaterRecyclerRel.setVisibility(View.GONE);
                    binding.houseElectricRecyclerRel.setVisibility(View.GONE);
                    binding.houseGasRecyclerRel.setVisibility(View.VISIBLE);
                    binding.houseHeaterRecyclerRel.setVisibility(View.GONE);
                    binding.houseFacilitiesRecyclerRel.setVisibility(View.GONE);
                    binding.furnitureRecyclerRel.setVisibility(View.GONE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);
                    binding.acRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
        // Three heater options, tagged 9. The pick is stored in heaterHouse.
        ArrayList<SelectModel>houseHeaterList=new ArrayList<>();

        SelectModel selectModel27=new SelectModel();
        selectModel27.setTitle(context.getResources().getString(R.string.yes));
        selectModel27.setValue(getStringInEnglish(R.string.yes));

        houseHeaterList.add(selectModel27);

        SelectModel selectModel28=new SelectModel();
        selectModel28.setTitle(context.getResources().getString(R.string.no));
        selectModel28.setValue(getStringInEnglish(R.string.no));

        houseHeaterList.add(selectModel28);
        SelectModel selectModel29=new SelectModel();
        selectModel29.setTitle(context.getResources().getString(R.string.centeral));
        selectModel29.setValue(getStringInEnglish(R.string.centeral));

        houseHeaterList.add(selectModel29);


        // Tag 9 routes taps from this list to the heater callback.
        OptionsAdapter houseHeaterOptionAdapter=new OptionsAdapter(context,houseHeaterList,this,9);
        LinearLayoutManager houseHeaterLinearLayoutManager=new LinearLayoutManager(context);
        binding.houseHeaterRecycler.setLayoutManager(houseHeaterLinearLayoutManager);
        binding.houseHeaterRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.houseHeaterRecycler.setAdapter(houseHeaterOptionAdapter);

        binding.houseHeaterrel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.houseHeaterRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.houseHeaterRecyclerRel.setVisibility(View.GONE);

                }else{
                    binding.typOfHouseRecyclerRel.setVisibility(View.GONE);
                    binding.houseConditionRecyclerRel.setVisibility(View.GONE);
                    binding.houseConstructionRecyclerRel.setVisibility(View.GONE);
                    binding.houseSeweageRecyclerRel.setVisibility(View.GONE);
                    binding.houseWaterRecyclerRel.setVisibility(View.GONE);
                    binding.houseElectricRecyclerRel.setVisibility(View.GONE);
                    binding.houseGasRecyclerRel.setVisibility(View.GONE);
                    binding.houseHeaterRecyclerRel.setVisibility(View.VISIBLE);
                    binding.houseFacilitiesRecyclerRel.setVisibility(View.GONE);
                    binding.furnitureRecyclerRel.setVisibility(View.GONE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);
                    binding.acRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
        // The answer arrives in onGetFacilitiesSuccess, which only acts when the returned id
        // equals this "3". Until then the facilities header has no click listener and the chosen
        // list is null.
        presenter.getFacilities("3");

        // Furniture, renovation and AC use SelectAdapter with plain localized strings instead of
        // SelectModel, so there is no English value. The tapped text is stored as is, and
        // validateHouse maps it to 1 or 0.
        ArrayList<String>furnitureList=new ArrayList<>();

        furnitureList.add(getResources().getString(R.string.yes));
        furnitureList.add(getResources().getString(R.string.no));

        // The string tag "furniture_house" identifies this list to SelectAdapter, which uses it to
        // decide which callback receives the tapped text.
        SelectAdapter furnitureAdapter=new SelectAdapter(context,furnitureList,this,"furniture_house");
        LinearLayoutManager furnitureLinearLayoutManager=new LinearLayoutManager(context);
        binding.furnitureRecycler.setLayoutManager(furnitureLinearLayoutManager);
        binding.furnitureRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.furnitureRecycler.setAdapter(furnitureAdapter);

        // Same toggle rule as the other headers: this dropdown opens and the other eleven close,
        // or it simply closes if already open.
        binding.furniturerel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.furnitureRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.furnitureRecyclerRel.setVisibility(View.GONE);

                }else{
                    binding.furnitureRecyclerRel.setVisibility(View.VISIBLE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);
                    binding.typOfHouseRecyclerRel.setVisibility(View.GONE);
                    binding.houseConstructionRecyclerRel.setVisibility(View.GONE);
                    binding.houseConditionRecyclerRel.setVisibility(View.GONE);
                    binding.houseSeweageRecyclerRel.setVisibility(View.GONE);
                    binding.houseWaterRecyclerRel.setVisibility(View.GONE);
                    binding.houseElectricRecyclerRel.setVisibility(View.GONE);
                    binding.houseGasRecyclerRel.setVisibility(View.GONE);
                    binding.houseHeaterRecyclerRel.setVisibility(View.GONE);
                    binding.houseFacilitiesRecyclerRel.setVisibility(View.GONE);
                    binding.acRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
        ArrayList<String>renovationList=new ArrayList<>();

        renovationList.add(getResources().getString(R.string.yes));
        renovationList.add(getResources().getString(R.string.no));

        // Tagged "renovation_house". The selected text ends up in the renovation field via
        // getRenovation.
        SelectAdapter renovationAdapter=new SelectAdapter(context,renovationList,this,"renovation_house");
        LinearLayoutManager renovationLinearLayoutManager=new LinearLayoutManager(context);
        binding.renovtionRecycler.setLayoutManager(renovationLinearLayoutManager);
        binding.renovtionRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.renovtionRecycler.setAdapter(renovationAdapter);

        binding.renovationRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.renovationRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.renovationRecyclerRel.setVisibility(View.GONE);

                }else{
                    binding.renovationRecyclerRel.setVisibility(View.VISIBLE);
                    binding.furnitureRecyclerRel.setVisibility(View.GONE);
                    binding.typOfHouseRecyclerRel.setVisibility(View.GONE);
                    binding.houseConstructionRecyclerRel.setVisibility(View.GONE);
                    binding.houseConditionRecyclerRel.setVisibility(View.GONE);
                    binding.houseSeweageRecyclerRel.setVisibility(View.GONE);
                    binding.houseWaterRecyclerRel.setVisibility(View.GONE);
                    binding.houseElectricRecyclerRel.setVisibility(View.GONE);
                    binding.houseGasRecyclerRel.setVisibility(View.GONE);
                    binding.houseHeaterRecyclerRel.setVisibility(View.GONE);
                    binding.houseFacilitiesRecyclerRel.setVisibility(View.GONE);
                    binding.acRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
        ArrayList<String>acList=new ArrayList<>();

        acList.add(getResources().getString(R.string.yes));
        acList.add(getResources().getString(R.string.no));

        // Tagged "ac_house". The selected text ends up in the ac field via getAc.
        SelectAdapter acAdapter=new SelectAdapter(context,acList,this,"ac_house");
        LinearLayoutManager acLinearLayoutManager=new LinearLayoutManager(context);
        binding.acRecycler.setLayoutManager(acLinearLayoutManager);
        binding.acRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.acRecycler.setAdapter(acAdapter);

        binding.acHouseRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.acRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.acRecyclerRel.setVisibility(View.GONE);

                }else{
                    binding.acRecyclerRel.setVisibility(View.VISIBLE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);
                    binding.furnitureRecyclerRel.setVisibility(View.GONE);
                    binding.typOfHouseRecyclerRel.setVisibility(View.GONE);
                    binding.houseConstructionRecyclerRel.setVisibility(View.GONE);
                    binding.houseConditionRecyclerRel.setVisibility(View.GONE);
                    binding.houseSeweageRecyclerRel.setVisibility(View.GONE);
                    binding.houseWaterRecyclerRel.setVisibility(View.GONE);
                    binding.houseElectricRecyclerRel.setVisibility(View.GONE);
                    binding.houseGasRecyclerRel.setVisibility(View.GONE);
                    binding.houseHeaterRecyclerRel.setVisibility(View.GONE);
                    binding.houseFacilitiesRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public boolean validateHouse() {

        if (binding.roomshouse.getText().toString() == null || binding.roomshouse.getText().toString().equals("")) {
            binding.roomsHouse.setError("");
            // ScrollView.scrollToDescendant only exists from API 29, so older devices mark the
            // field but do not scroll to it.
            if (Build.VERSION.SDK_INT >= 29)
                binding.scroll.scrollToDescendant(binding.roomsHouse);
            return false;
        } else
            binding.roomsHouse.setError(null);
        if (binding.bathroomsHouse.getText().toString() == null || binding.bathroomsHouse.getText().toString().equals("")) {
            binding.bathroomshousetxt.setError("");
            if (Build.VERSION.SDK_INT >= 29)
                binding.scroll.scrollToDescendant(binding.bathroomshousetxt);
            return false;
        } else
            binding.bathroomshousetxt.setError(null);
        if (binding.floorHouse.getText().toString() == null || binding.floorHouse.getText().toString().equals("")) {
            binding.floorHousetxt.setError("");
            if (Build.VERSION.SDK_INT >= 29)
                binding.scroll.scrollToDescendant(binding.floorHousetxt);
            return false;
        } else
            binding.floorHousetxt.setError(null);
        if (binding.ceilingHouse.getText().toString() == null || binding.ceilingHouse.getText().toString().equals("")) {
            binding.celingHousetxt.setError("");
            if (Build.VERSION.SDK_INT >= 29)
                binding.scroll.scrollToDescendant(binding.celingHousetxt);
            return false;
        } else
            binding.celingHousetxt.setError(null);
        if (binding.sqmHouse.getText().toString() == null || binding.sqmHouse.getText().toString().equals("")) {
            binding.sqmHousetxt.setError("");
            if (Build.VERSION.SDK_INT >= 29)
                binding.scroll.scrollToDescendant(binding.sqmHousetxt);
            return false;
        } else
            binding.sqmHousetxt.setError(null);
        if (binding.sqmLandHouse.getText().toString() == null || binding.sqmLandHouse.getText().toString().equals("")) {
            binding.sqmLandHousetxt.setError("");
            if (Build.VERSION.SDK_INT >= 29)
                binding.scroll.scrollToDescendant(binding.sqmLandHousetxt);
            return false;
        } else
            binding.sqmLandHousetxt.setError(null);
        if (binding.yearHouse.getText().toString() == null || binding.yearHouse.getText().toString().equals("")) {
            binding.yearHousetxt.setError("");
            if (Build.VERSION.SDK_INT >= 29)
                binding.scroll.scrollToDescendant(binding.yearHousetxt);
            return false;
        } else
            binding.yearHousetxt.setError(null);

        // Dropdown fields are checked after all text inputs, heater first. A missing pick is
        // reported only once every text input is filled.
        if (heaterHouse == null || heaterHouse.equals("")) {
            binding.houseHeatertxt.setError("");
            if (Build.VERSION.SDK_INT >= 29)
                binding.scroll.scrollToDescendant(binding.houseHeatertxt);
            return false;
        } else
            binding.houseHeatertxt.setError(null);
        if (sewerageHouse == null || sewerageHouse.equals("")) {
            binding.houseSeweagetxt.setError("");
            if (Build.VERSION.SDK_INT >= 29)
                binding.scroll.scrollToDescendant(binding.houseSeweagetxt);
            return false;
        } else
            binding.houseSeweagetxt.setError(null);
        if (gasHouse == null || gasHouse.equals("")) {
            binding.houseGastxt.setError("");
            if (Build.VERSION.SDK_INT >= 29)
                binding.scroll.scrollToDescendant(binding.houseGastxt);
            return false;
        } else
            binding.houseGastxt.setError(null);
        if (waterHouse == null || waterHouse.equals("")) {
            binding.houseWatertxt.setError("");
            if (Build.VERSION.SDK_INT >= 29)
                binding.scroll.scrollToDescendant(binding.houseWatertxt);
            return false;
        } else
            binding.houseWatertxt.setError(null);
        if (electricHouse == null || electricHouse.equals("")) {
            binding.houseelectrictxt.setError("");
            if (Build.VERSION.SDK_INT >= 29)
                binding.scroll.scrollToDescendant(binding.houseelectrictxt);
            return false;
        } else
            binding.houseelectrictxt.setError(null);
        if (houseConstruction == null || houseConstruction.equals("")) {
            binding.houseConstructiontxt.setError("");
            if (Build.VERSION.SDK_INT >= 29)
                binding.scroll.scrollToDescendant(binding.houseConstructiontxt);
            return false;
        } else
            binding.houseConstructiontxt.setError(null);
        if (houseCondition == null || houseCondition.equals("")) {
            binding.houseConditiontxt.setError("");
            if (Build.VERSION.SDK_INT >= 29)
                binding.scroll.scrollToDescendant(binding.houseConditiontxt);
            return false;
        } else
            binding.houseConditiontxt.setError(null);
        if (typeOfHouse == null || typeOfHouse.equals("")) {
            binding.typeOfHousetxt.setError("");
            if (Build.VERSION.SDK_INT >= 29)
                binding.scroll.scrollToDescendant(binding.typeOfHousetxt);
            return false;
        } else
            binding.typeOfHousetxt.setError(null);
        if (furniture == null || furniture.equals("")) {
            binding.furnitureHouseTxt.setError("");
            if (Build.VERSION.SDK_INT >= 29)
                binding.scroll.scrollToDescendant(binding.furnitureHouseTxt);
            return false;
        } else
            binding.furnitureHouseTxt.setError(null);
        // Only reached once furniture is non-empty. The stored localized text is compared with the
        // localized yes string: a match gives 1, and anything else, such as the no entry, gives 0.
        if(furniture.equals(context.getResources().getString(R.string.yes)))
            furnitureHouse=1;
        else
            furnitureHouse=0;

        if (renovation == null || renovation.equals("")) {
            binding.renevationHouseTxt.setError("");
            if (Build.VERSION.SDK_INT >= 29)
                binding.scroll.scrollToDescendant(binding.renevationHouseTxt);
            return false;
        } else
            binding.renevationHouseTxt.setError(null);
        // Same mapping for renovation. It runs only after the emptiness check above it has passed.
        if(renovation.equals(context.getResources().getString(R.string.yes)))
            renevationHouse=1;
        else
            renevationHouse=0;

        if (ac == null || ac.equals("")) {
            binding.acHouseTxt.setError("");
            if (Build.VERSION.SDK_INT >= 29)
                binding.scroll.scrollToDescendant(binding.acHouseTxt);
            return false;
        } else
            binding.acHouseTxt.setError(null);
        // Same mapping for AC. After this line all three numeric flags hold 0 or 1.
        if(ac.equals(context.getResources().getString(R.string.yes)))
            acHouse=1;
        else
            acHouse=0;

        // Reached only when every one of the eighteen checks passes. Only then are furnitureHouse,
        // renevationHouse and acHouse guaranteed to be 0 or 1 rather than their initial -1.
        return true;

    }

    @Override
    public boolean listenToValidateHouse() {
        // Delegates to validateHouse, including its side effects of setting error marks, scrolling
        // and assigning the three numeric flags.
        return validateHouse();
    }

    /**
     * Each OptionsAdapter callback follows the same steps. It shows the localized title in the
     * field, clears that field's error, stores the English value used by validation and
     * submission, and closes the dropdown.
     */
    @Override
    public void getTypeOfHouse(SelectModel selectModel) {
        binding.typeOfHouse.setText(selectModel.getTitle());
        binding.typeOfHousetxt.setError(null);
        typeOfHouse=selectModel.getValue();
        binding.typOfHouseRecyclerRel.setVisibility(View.GONE);
    }

    /**
     * Condition pick. It fills houseCondition, which validateHouse checks before type of house.
     */
    @Override
    public void getHouseCondition(SelectModel selectModel) {
        binding.houseCondition.setText(selectModel.getTitle());
        binding.houseConditiontxt.setError(null);
        houseCondition=selectModel.getValue();
        binding.houseConditionRecyclerRel.setVisibility(View.GONE);
    }

    /**
     * Sewerage pick. The value goes into sewerageHouse.
     */
    @Override
    public void getHouseSeweage(SelectModel selectModel) {
        binding.houseSewage.setText(selectModel.getTitle());
        binding.houseSeweagetxt.setError(null);
        sewerageHouse=selectModel.getValue();
        binding.houseSeweageRecyclerRel.setVisibility(View.GONE);
    }

    /**
     * Water pick. The value goes into waterHouse.
     */
    @Override
    public void getHouseWater(SelectModel selectModel) {
        binding.housewater.setText(selectModel.getTitle());
        binding.houseWatertxt.setError(null);
        waterHouse=selectModel.getValue();
        binding.houseWaterRecyclerRel.setVisibility(View.GONE);
    }

    /**
     * Electric pick. The value goes into electricHouse.
     */
    @Override
    public void getHouseElectric(SelectModel selectModel) {
        binding.houseElectric.setText(selectModel.getTitle());
        binding.houseelectrictxt.setError(null);
        electricHouse=selectModel.getValue();
        binding.houseElectricRecyclerRel.setVisibility(View.GONE);
    }

    /**
     * Gas pick. The value goes into gasHouse.
     */
    @Override
    public void getHouseGas(SelectModel selectModel) {
        binding.houseGas.setText(selectModel.getTitle());
        binding.houseGastxt.setError(null);
        gasHouse=selectModel.getValue();
        binding.houseGasRecyclerRel.setVisibility(View.GONE);
    }

    /**
     * Heater pick. The value goes into heaterHouse, which is the first dropdown field
     * validateHouse checks.
     */
    @Override
    public void getHouseHeater(SelectModel selectModel) {
        binding.houseHeater.setText(selectModel.getTitle());
        binding.houseHeatertxt.setError(null);
        heaterHouse=selectModel.getValue();
        binding.houseHeaterRecyclerRel.setVisibility(View.GONE);
    }

    /**
     * Construction pick. The value goes into houseConstruction.
     */
    @Override
    public void getHouseConstruction(SelectModel selectModel) {
        binding.houseConstruction.setText(selectModel.getTitle());
        binding.houseConstructiontxt.setError(null);
        houseConstruction=selectModel.getValue();
        binding.houseConstructionRecyclerRel.setVisibility(View.GONE);
    }

    /**
     * Toggles a facility: tapping one already chosen removes it, and otherwise adds it. contains
     * and remove rely on FacilityModel's equals. The chosen list is non-null here because the
     * facilities dropdown only gets its click listener inside onGetFacilitiesSuccess, which
     * creates the list.
     */
    @Override
    public void getHouseFacilities(FacilitiesResponse.FacilityModel selectModel) {
        if(getFacilities_Chosen_house_list.contains(selectModel))
            getFacilities_Chosen_house_list.remove(selectModel);
        else
            getFacilities_Chosen_house_list.add(selectModel);
        binding.houseFacilitiesRecyclerRel.setVisibility(View.GONE);
        // A fresh adapter and layout manager are built on every toggle, instead of notifying an
        // existing adapter. The adapter receives the chosen list itself, and tag 1 marks it as the
        // chosen-facilities view.
        FacilitiesAdapter facilitiesAdapter=new FacilitiesAdapter(context,getFacilities_Chosen_house_list,this,1);
        LinearLayoutManager facilitiesLinearLayoutManager=new LinearLayoutManager(context);
        binding.houseFaciltiesChosenRecycler.setLayoutManager(facilitiesLinearLayoutManager);
        binding.houseFaciltiesChosenRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.houseFaciltiesChosenRecycler.setAdapter(facilitiesAdapter);
    }

    @Override
    public void onGetFacilitiesSuccess(ArrayList<FacilitiesResponse.FacilityModel> facilities_house_list, String id) {
        // Ignores responses for any other request id. "3" must match the id passed to
        // presenter.getFacilities in initHouseView.
        if(id.equals("3")) {
            this.facilities_house_list=new ArrayList<>();
            // Resets the chosen facilities. A second successful response for "3" therefore
            // discards any facilities picked earlier.
            getFacilities_Chosen_house_list=new ArrayList<>();


            this.facilities_house_list = facilities_house_list;
            // The dynamic adapter shows the full list and calls getHouseFacilities on a tap. It
            // uses the same tag, 1, as the chosen-facilities adapter.
            FacilitiesDynamicAdapter facilitiesAdapter = new FacilitiesDynamicAdapter(context, facilities_house_list, this,1);
            LinearLayoutManager facilitiesLinearLayoutManager = new LinearLayoutManager(context);
            binding.houseFaciltiesRecycler.setLayoutManager(facilitiesLinearLayoutManager);
            binding.houseFaciltiesRecycler.setItemAnimator(new DefaultItemAnimator());
            binding.houseFaciltiesRecycler.setAdapter(facilitiesAdapter);

            // The facilities header gets its toggle only here, once data exists. Like the other
            // headers, opening it closes the other eleven dropdowns.
            binding.houseFacilitiesrel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (binding.houseFacilitiesRecyclerRel.getVisibility() == View.VISIBLE) {
                        binding.houseFacilitiesRecyclerRel.setVisibility(View.GONE);

                    } else {
                        binding.typOfHouseRecyclerRel.setVisibility(View.GONE);
                        binding.houseConditionRecyclerRel.setVisibility(View.GONE);
                        binding.houseConstructionRecyclerRel.setVisibility(View.GONE);
                        binding.houseSeweageRecyclerRel.setVisibility(View.GONE);
                        binding.houseWaterRecyclerRel.setVisibility(View.GONE);
                        binding.houseElectricRecyclerRel.setVisibility(View.GONE);
                        binding.houseHeaterRecyclerRel.setVisibility(View.GONE);
                        binding.houseFacilitiesRecyclerRel.setVisibility(View.VISIBLE);
                        binding.houseGasRecyclerRel.setVisibility(View.GONE);
                        binding.furnitureRecyclerRel.setVisibility(View.GONE);
                        binding.renovationRecyclerRel.setVisibility(View.GONE);
                        binding.acRecyclerRel.setVisibility(View.GONE);

                    }
                }
            });
        }

    }

    /**
     * Intended to run after validateHouse returns true. Otherwise the dropdown fields may be null
     * and the numeric flags -1. listCategory is lowercased before sending, while coordinates,
     * price and property type pass through unchanged.
     */
    @Override
    public void listenToAddHouseProperty(String name, String address, String city, String state, String zip, String neighborhood, String listCategory
            , ArrayList<String> photos, double latitude, double longitude, int listPrice, int propertyType) {

        // house_facilities_ids is only rebuilt when at least one facility is chosen. If none is
        // chosen, it is null when passed to the presenter.
        house_facilities_ids=null;
        if(getFacilities_Chosen_house_list!=null&&getFacilities_Chosen_house_list.size()>0){
            house_facilities_ids=new ArrayList<>();

            for(int k=0;k<getFacilities_Chosen_house_list.size();k++){
                // Each facility id is a string parsed to an int. A non-numeric id throws
                // NumberFormatException and the presenter call below is never made.
                house_facilities_ids.add(Integer.parseInt(getFacilities_Chosen_house_list.get(k).getId()));
            }
        }
        // Arguments are matched by position and many adjacent ones are Strings, so a swap such as
        // rooms and sqm would still compile. The order has to follow the presenter's parameter
        // list exactly. Text inputs are read fresh from the views at this moment, not from
        // validation.
        presenter.addHouseProperty(name,address,city,state,zip,neighborhood,listCategory.toLowerCase()
                ,photos,typeOfHouse,binding.roomshouse.getText().toString(),binding.sqmHouse.getText().toString(),
                binding.sqmLandHouse.getText().toString(),binding.floorHouse.getText().toString(),houseCondition,
                binding.ceilingHouse.getText().toString(),houseConstruction,binding.yearHouse.getText().toString(),
                sewerageHouse,binding.bathroomsHouse.getText().toString(),String.valueOf(furnitureHouse),String.valueOf(renevationHouse)
                ,String.valueOf(acHouse),gasHouse,waterHouse,heaterHouse,electricHouse,house_facilities_ids,latitude,longitude,
                listPrice,propertyType);
    }

    @Override
    public void getFurniture(String title) {
        furniture=title;
        binding.furniture.setText(furniture);
        binding.furnitureRecyclerRel.setVisibility(View.GONE);
    }

    @Override
    public void getAc(String title) {
        // Same as getFurniture, for the AC answer. validateHouse later maps this text to acHouse.
        ac=title;
        binding.ac.setText(ac);
        binding.acRecyclerRel.setVisibility(View.GONE);
    }

    @Override
    public void getRenovation(String title) {
        // Same as getFurniture, for renovation. validateHouse later maps this text to
        // renevationHouse.
        renovation=title;
        binding.renovation.setText(renovation);
        binding.renovationRecyclerRel.setVisibility(View.GONE);
    }

    // Temporarily switches the locale to English to read the resource, then restores it
    public String getStringInEnglish(int id) {
        // Works on the context's live Resources and Configuration. Strings fetched through the
        // same Resources object during the switch come back in English. initHouseView calls this
        // thirty times, each doing two configuration updates.
        Resources standardResources = context.getResources();
        Configuration config = standardResources.getConfiguration();
        // Keeps a reference to the current locale so the lines after getString can put it back. If
        // getString throws for a bad id, those restoring lines do not run.
        Locale defaultLocale = config.locale;
        config.locale = new Locale("en");
        standardResources.updateConfiguration(config, null);
        // This is the only read made while the locale is English, giving the value stored for a
        // selection.
        String text = standardResources.getString(id);
        config.locale = defaultLocale;
        // Restores the saved locale so the titles and other strings read afterwards appear in the
        // user's language again.
        standardResources.updateConfiguration(config, null);
        return text;
    }

}
