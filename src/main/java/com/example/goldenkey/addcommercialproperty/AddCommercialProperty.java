/*
 * Runs the commercial-property part of an add-property form: it collects area, floor, business
 * type and five yes/no features, validates them, and hands the finished listing to
 * AddCommercialPropertyPresenter. onCreateView inflates the binding and initUI takes the context
 * and activity. The presenter is then built, and initCommercialView wires five yes/no pickers and
 * asks the presenter for the business-type list, which comes back through onGetFacilitiesSuccess.
 * Picker callbacks store the chosen text in fields. validateCommercial turns that text into 1/0
 * flags and copies the typed other text, so it has to run before listenToAddCommercialProperty,
 * which builds the title and description and sends everything to the presenter.
 */
package com.example.goldenkey.addcommercialproperty;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.adapters.FacilitiesDynamicAdapter;
import com.example.goldenkey.adapters.SelectAdapter;
import com.example.goldenkey.addproperty.AddPropertyListener;
import com.example.goldenkey.databinding.FragmentAddCommercialPropertyBinding;
import com.example.goldenkey.models.FacilitiesResponse;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;

/**
 * Serves both as the presenter's view and as the listener that receives picks, which is why this
 * is passed to every SelectAdapter and to FacilitiesDynamicAdapter.
 */
public class AddCommercialProperty extends BaseFragment
        implements AddCommercialPropertyContract.AddCommercialPropertyView, AddCommercialPropertListener {
    AppCompatActivity activity;
    FragmentAddCommercialPropertyBinding binding;

    Context context;
    FragmentManager fragmentManager;
    ConnectionDetection connectionDetection;
    AddCommercialPropertyPresenter presenter;


    /**
     * Text of the option last picked in each yes/no list. It stays null until a pick arrives, and
     * validateCommercial treats null or empty as missing.
     */
    String renovation, sewerage, water, electric, parking;
    PopupWindow popupWindow;
    Typeface typeface;
    ArrayList<FacilitiesResponse.FacilityModel> facilities_commercial_list;

    /**
     * Free text typed for the other business type. validateCommercial fills it only when the
     * picked id is "0", and getCommercialFacilities clears it when a listed facility is picked.
     */
    String other = "";
    /**
     * Id of the picked business type. Empty means nothing has been picked yet, "0" is the extra
     * other entry added in onGetFacilitiesSuccess, and any other value is a fetched facility id.
     */
    String type_of_bussness = "";

    /**
     * Title of the last listed facility picked. Picking the other entry does not change it, and it
     * is only read when the id is not "0".
     */
    String type_of_bussness_txt;


    AddPropertyListener listener;
    View view;

    ScrollView scroll;

    /**
     * Flags sent to the presenter. Each is -1 until validateCommercial reaches its field, then 1
     * when the stored text equals the yes string and 0 otherwise. A flag whose check never ran
     * goes out as "-1".
     */
    int waterCommercial = -1;
    int parkingCommercial = -1;
    int electricCommercial = -1;
    int seweageCommercial = -1;
    int renovationCommercial = -1;
    /**
     * Leaves listener and view null, in which case onFail looks for the save button in the
     * activity window instead.
     */
    public AddCommercialProperty() {
    }

    public AddCommercialProperty(AddPropertyListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    /**
     * Only the constructor receives listener and view; nothing is put into the arguments bundle. A
     * fragment recreated by the system through the empty constructor therefore has both null.
     */
    public static AddCommercialProperty newInstance(AddPropertyListener listener, View view) {
        AddCommercialProperty fragment = new  AddCommercialProperty(listener, view);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * The presenter is created in onCreateView, which runs before onResume, so attachView always
     * has an instance here. The inherited mListener is checked for null; without it only the
     * attach happens.
     */
    @Override
    public void onResume() {
        if (mListener != null) {
            mListener.setTitle(SharedPrefManager.getInstance(context).getProjectTitle());
            mListener.setBottomNavigation("add");

        }

        presenter.attachView(this);
        super.onResume();
    }

    /**
     * The view is detached only at destroy, so the presenter keeps it while the fragment is paused
     * or stopped. It is re-attached on every resume.
     */
    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }




    /**
     * The order matters. The binding must exist before initUI reads the scroll view from it,
     * initUI must set context before the presenter receives it, and the presenter must exist
     * before initCommercialView calls getFacilities.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentAddCommercialPropertyBinding.inflate(inflater, container, false);

        initUI();

        presenter = new AddCommercialPropertyPresenter(context, mListener, this);

        initCommercialView();




            return binding.getRoot();

    }


    /**
     * The cast requires the host to be an AppCompatActivity; any other activity type throws
     * ClassCastException here.
     */
    @Override
    public void initUI() {


        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = (AppCompatActivity) getActivity();
        fragmentManager = activity.getSupportFragmentManager();
        scroll = binding.getRoot().findViewById(R.id.scroll);
    }


    @Override
    public void onFail() {
        // The save button lives in the view handed in at construction, or in the activity window
        // when the fragment was recreated without it, not in this fragment's binding.
        Button save = (Button) (view != null ? view : getActivity().getWindow().getDecorView()).findViewById(R.id.save);

        save.setEnabled(true);
    }

    /**
     * Delegates to validateCommercial, so calling it also sets error markers, moves focus and
     * updates the 1/0 flags and the other text.
     */
    @Override
    public boolean listenToValidateCommercial() {
        if (validateCommercial()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the title and description from the picked business type and the two language strings,
     * then sends them to the presenter with floor, area, flags and other text. Example: language
     * en, facility titled Shop, language_en Rent gives the title "Shop For Rent" and keeps
     * desc_comm. In any other language title_comm is kept and the description becomes "Shop для "
     * followed by language_ar.
     */
    @Override
    public void listenToAddCommercialProperty(String author_id, String title_comm, String desc_comm, String price, String area, String location, String language_en, String language_ar, ArrayList<String> img, double lat, double lng, int id_property_type, int id_provision_type) {

        String title;
        String description;

        // A null or "0" id falls through to the else branch, which uses the typed other text where
        // the facility title would go.
        if (type_of_bussness != null && !type_of_bussness.equals("0")) {


            if (!LocaleManager.getLang(context).equals("en")) {
                title = title_comm;
                description = type_of_bussness_txt + " " + "для" + " " +  language_ar;
            } else {
                title = type_of_bussness_txt + " " + "For" + " " +  language_en;
                description = desc_comm;

            }
        } else {

            if (!LocaleManager.getLang(context).equals("en")) {
                title = title_comm;
                description = other + " " + "для" + " " +  language_ar;
            } else {
                title = other + " " + "For" + " " +  language_en;
                description = desc_comm;


            }
        }

        // Floor and area are read straight from the fields at send time. The flags go out as
        // strings, so "1", "0" or, if never validated, "-1".
        presenter.addCommercialProperty(author_id, title, description, price, area, location, language_en, language_ar, binding.floorCommercial.getText().toString(), binding.sqmCommercial.getText().toString(), String.valueOf(waterCommercial), String.valueOf(parkingCommercial), String.valueOf(seweageCommercial), String.valueOf(renovationCommercial), String.valueOf(electricCommercial), type_of_bussness, lat, lng, id_property_type, id_provision_type, img, other);



    }

    /**
     * Each of the five yes/no lists gets its own SelectAdapter, tagged with a key such as
     * water_commercial, plus a header that toggles it. Opening one list closes the other four, and
     * tapping an open list's header closes it, so these clicks keep at most one of the five
     * visible.
     */
    @Override
    public void initCommercialView() {
        // Starts the business-type fetch before the pickers are wired. The list is delivered
        // through onGetFacilitiesSuccess.
        presenter.getFacilities();

        // The options are the localized yes and no strings. validateCommercial later compares the
        // picked text with the yes string to decide between 1 and 0.
        ArrayList<String> water_list = new ArrayList<>();
        water_list.add(getResources().getString(R.string.yes));
        water_list.add(getResources().getString(R.string.no));
        SelectAdapter select = new SelectAdapter(context, water_list, this, "water_commercial");
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        binding.waterRecycler.setLayoutManager(mLayoutManager);
        binding.waterRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.waterRecycler.setAdapter(select);
        binding.waterRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.waterRecyclerRel.getVisibility() == View.VISIBLE) {
                    binding.waterRecyclerRel.setVisibility(View.GONE);
                } else {
                    binding.waterRecyclerRel.setVisibility(View.VISIBLE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);
                    binding.sewerageRecyclerRel.setVisibility(View.GONE);
                    binding.electricRecyclerRel.setVisibility(View.GONE);
                    binding.parkingRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
        ArrayList<String> renovation_list = new ArrayList<>();
        renovation_list.add(getResources().getString(R.string.yes));
        renovation_list.add(getResources().getString(R.string.no));
        SelectAdapter renovation_select = new SelectAdapter(context, renovation_list, this, "renovation_commercial");
        RecyclerView.LayoutManager renovation_mLayoutManager = new LinearLayoutManager(context);
        binding.renovationRecycler.setLayoutManager(renovation_mLayoutManager);
        binding.renovationRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.renovationRecycler.setAdapter(renovation_select);
        binding.renovationRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.renovationRecyclerRel.getVisibility() == View.VISIBLE) {
                    binding.renovationRecyclerRel.setVisibility(View.GONE);
                } else {
                    binding.renovationRecyclerRel.setVisibility(View.VISIBLE);
                    binding.waterRecyclerRel.setVisibility(View.GONE);
                    binding.sewerageRecyclerRel.setVisibility(View.GONE);
                    binding.electricRecyclerRel.setVisibility(View.GONE);
                    binding.parkingRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
        ArrayList<String> sewerage_list = new ArrayList<>();
        sewerage_list.add(getResources().getString(R.string.yes));
        sewerage_list.add(getResources().getString(R.string.no));
        SelectAdapter sewerage_select = new SelectAdapter(context, sewerage_list, this, "sewerage_commercial");
        RecyclerView.LayoutManager sewerage_mLayoutManager = new LinearLayoutManager(context);
        binding.sewerageRecycler.setLayoutManager(sewerage_mLayoutManager);
        binding.sewerageRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.sewerageRecycler.setAdapter(sewerage_select);
        binding.sewerageRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.sewerageRecyclerRel.getVisibility() == View.VISIBLE) {
                    binding.sewerageRecyclerRel.setVisibility(View.GONE);
                } else {
                    binding.sewerageRecyclerRel.setVisibility(View.VISIBLE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);
                    binding.waterRecyclerRel.setVisibility(View.GONE);
                    binding.electricRecyclerRel.setVisibility(View.GONE);
                    binding.parkingRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
        ArrayList<String> electric_list = new ArrayList<>();
        electric_list.add(getResources().getString(R.string.yes));
        electric_list.add(getResources().getString(R.string.no));
        SelectAdapter electric_select = new SelectAdapter(context, electric_list, this, "electric_commercial");
        RecyclerView.LayoutManager electric_mLayoutManager = new LinearLayoutManager(context);
        binding.electricRecycler.setLayoutManager(electric_mLayoutManager);
        binding.electricRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.electricRecycler.setAdapter(electric_select);
        binding.electricRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.electricRecyclerRel.getVisibility() == View.VISIBLE) {
                    binding.electricRecyclerRel.setVisibility(View.GONE);
                } else {
                    binding.electricRecyclerRel.setVisibility(View.VISIBLE);
                    binding.sewerageRecyclerRel.setVisibility(View.GONE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);
                    binding.waterRecyclerRel.setVisibility(View.GONE);
                    binding.parkingRecyclerRel.setVisibility(View.GONE);
                }
            }
        });
        ArrayList<String> parking_list = new ArrayList<>();
        parking_list.add(getResources().getString(R.string.yes));
        parking_list.add(getResources().getString(R.string.no));
        SelectAdapter parking_select = new SelectAdapter(context, parking_list, this, "parking_commercial");
        RecyclerView.LayoutManager parking_mLayoutManager = new LinearLayoutManager(context);
        binding.parkingRecycler.setLayoutManager(parking_mLayoutManager);
        binding.parkingRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.parkingRecycler.setAdapter(parking_select);
        binding.parkingRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.parkingRecyclerRel.getVisibility() == View.VISIBLE) {
                    binding.parkingRecyclerRel.setVisibility(View.GONE);
                } else {
                    binding.parkingRecyclerRel.setVisibility(View.VISIBLE);
                    binding.electricRecyclerRel.setVisibility(View.GONE);
                    binding.sewerageRecyclerRel.setVisibility(View.GONE);
                    binding.renovationRecyclerRel.setVisibility(View.GONE);
                    binding.waterRecyclerRel.setVisibility(View.GONE);
                }
            }
        });

    }




    /**
     * Checks fields in a fixed order and stops at the first gap: area, floor, business type (plus
     * the other text when the id is "0"), renovation, sewerage, water, electric, parking. A
     * failing field gets an empty error on its label, is scrolled to on API 29 and up (where
     * scrollToDescendant exists), and takes focus. A passing field has its error cleared. Because
     * of the early returns, only flags before the first failure are updated.
     */
    @Override
    public boolean validateCommercial() {
        if (binding.sqmCommercial.getText().toString() == null || binding.sqmCommercial.getText().toString().equals("")) {
            binding.sqmCommercialtxt.setError("");
            if (Build.VERSION.SDK_INT >= 29) {
                binding.scroll.scrollToDescendant(binding.sqmCommercialtxt);

            }

            binding.sqmCommercialtxt.requestFocus();
            return false;
        } else {
            binding.sqmCommercialtxt.setError(null);
            binding.sqmCommercialtxt.clearFocus();
        }
        if (binding.floorCommercial.getText().toString() == null || binding.floorCommercial.getText().toString().equals("")) {
            binding.floorcommercialtxt.setError("");
            if (Build.VERSION.SDK_INT >= 29) {
                binding.scroll.scrollToDescendant(binding.floorcommercialtxt);

            }

            binding.floorcommercialtxt.requestFocus();
            return false;
        } else {
            binding.floorcommercialtxt.setError(null);
            binding.floorcommercialtxt.clearFocus();
        }

        // type_of_bussness starts as empty text, so an unpicked type fails here. When the other
        // entry is picked, the typed text is also required and is copied into other for the title.
        if (type_of_bussness.equals("")) {
            binding.commercialFacilitiestxt.setError("");
            if (Build.VERSION.SDK_INT >= 29) {
                binding.scroll.scrollToDescendant(binding.commercialFacilitiestxt);

            }
            binding.commercialFacilitiestxt.requestFocus();
            return false;
        } else if (type_of_bussness.equals("0")) {
            if (binding.other.getText().toString() == null || binding.other.getText().toString().equals("")) {
                binding.commercialFacilitiestxt.setError("");
                if (Build.VERSION.SDK_INT >= 29) {
                    binding.scroll.scrollToDescendant(binding.commercialFacilitiestxt);

                }
                binding.commercialFacilitiestxt.requestFocus();
                return false;
            } else {
                binding.commercialFacilitiestxt.setError(null);
                other = binding.other.getText().toString();
                binding.commercialFacilitiestxt.clearFocus();
            }
        } else {
            binding.commercialFacilitiestxt.setError(null);
            binding.commercialFacilitiestxt.clearFocus();
        }

        if (renovation == null || renovation.equals("")) {
            binding.renovationCommercialTxt.setError("");
            if (Build.VERSION.SDK_INT >= 29) {
                binding.scroll.scrollToDescendant(binding.renovationCommercialTxt);

            }
            binding.renovationCommercialTxt.requestFocus();
            return false;
        } else {
            binding.renovationCommercialTxt.setError(null);
            binding.renovationCommercialTxt.clearFocus();

            // The comparison uses the yes string as currently resolved; any other text, including
            // no, gives 0. For example, picking yes for renovation sets renovationCommercial to 1.
            if (renovation.equals(context.getResources().getString(R.string.yes))) {
                renovationCommercial = 1;
            } else {
                renovationCommercial = 0;
            }
        }

        if (sewerage == null || sewerage.equals("")) {
            binding.seweafeCommercialTxt.setError("");
            if (Build.VERSION.SDK_INT >= 29) {
                binding.scroll.scrollToDescendant(binding.seweafeCommercialTxt);

            }
            binding.seweafeCommercialTxt.requestFocus();
            return false;
        } else {
            binding.seweafeCommercialTxt.setError(null);
            binding.seweafeCommercialTxt.clearFocus();

            if (sewerage.equals(context.getResources().getString(R.string.yes))) {
                seweageCommercial = 1;
            } else {
                seweageCommercial = 0;
            }
        }

        if (water == null || water.equals("")) {
            binding.waterCommercialTxt.setError("");
            if (Build.VERSION.SDK_INT >= 29) {
                binding.scroll.scrollToDescendant(binding.waterCommercialTxt);

            }
            binding.waterCommercialTxt.requestFocus();
            return false;
        } else {
            binding.waterCommercialTxt.setError(null);
            binding.waterCommercialTxt.clearFocus();

            if (water.equals(context.getResources().getString(R.string.yes))) {
                waterCommercial = 1;
            } else {
                waterCommercial = 0;
            }
        }


        if (electric == null || electric.equals("")) {
            binding.electricCommercialTxt.setError("");
            if (Build.VERSION.SDK_INT >= 29) {
                binding.scroll.scrollToDescendant(binding.electricCommercialTxt);

            }
            binding.electricCommercialTxt.requestFocus();
            return false;
        } else {
            binding.electricCommercialTxt.setError(null);
            binding.electricCommercialTxt.clearFocus();

            if (electric.equals(context.getResources().getString(R.string.yes))) {
                electricCommercial = 1;
            } else {
                electricCommercial = 0;
            }
        }

        if (parking == null || parking.equals("")) {
            binding.parkingCommercialTxt.setError("");
            if (Build.VERSION.SDK_INT >= 29) {
                binding.scroll.scrollToDescendant(binding.parkingCommercialTxt);

            }
            binding.parkingCommercialTxt.requestFocus();
            return false;
        } else {
            binding.parkingCommercialTxt.setError(null);
            binding.parkingCommercialTxt.clearFocus();

            if (parking.equals(context.getResources().getString(R.string.yes))) {
                parkingCommercial = 1;
            } else {
                parkingCommercial = 0;
            }
        }

        return true;
    }


    /**
     * Appends an entry with id "0", titled with the other string, after the fetched entries, so it
     * shows last in the list. The list passed in is the object kept and modified, so the caller's
     * list gains this entry too.
     */
    @Override
    public void onGetFacilitiesSuccess(ArrayList<FacilitiesResponse.FacilityModel> list) {
        facilities_commercial_list = new ArrayList<>();
        facilities_commercial_list = list;
        FacilitiesResponse.FacilityModel facilityModel = new FacilitiesResponse.FacilityModel();
        facilityModel.setId("0");
        facilityModel.setTitle(context.getResources().getString(R.string.other));
        facilities_commercial_list.add(facilityModel);
        // The adapter receives this fragment as its listener, and picks come back through
        // getCommercialFacilities.
        FacilitiesDynamicAdapter facilitiesDynamicAdapter = new FacilitiesDynamicAdapter(context, facilities_commercial_list, this, 3);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        binding.commercialFaciltiesRecycler.setLayoutManager(mLayoutManager);
        binding.commercialFaciltiesRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.commercialFaciltiesRecycler.setAdapter(facilitiesDynamicAdapter);
        // Unlike the five yes/no headers, this header only toggles its own list and leaves the
        // others as they are.
        binding.commercialFacilitiesrel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.commercialFacilitiesRecyclerRel.getVisibility() == View.VISIBLE) {
                    binding.commercialFacilitiesRecyclerRel.setVisibility(View.GONE);
                } else {
                    binding.commercialFacilitiesRecyclerRel.setVisibility(View.VISIBLE);



                }
            }
        });

    }

    /**
     * Picking the other entry reveals the free-text field and keeps type_of_bussness_txt from any
     * earlier pick. Picking a listed facility hides that field and clears other. In both cases the
     * list closes and the header shows the picked title.
     */
    @Override
    public void getCommercialFacilities(FacilitiesResponse.FacilityModel facility) {
        if (facility.getId().equals("0")) {
            binding.otherRel.setVisibility(View.VISIBLE);
            type_of_bussness = facility.getId();


        } else {
            type_of_bussness = facility.getId();
            type_of_bussness_txt = facility.getTitle();

            binding.otherRel.setVisibility(View.GONE);
            other = "";
        }

        binding.commercialFacilitiesRecyclerRel.setVisibility(View.GONE);
        binding.commercialFacilities.setText(facility.getTitle());
    }

    /**
     * Each yes/no pick stores its text for validateCommercial, shows it in the header and closes
     * its list. The 1/0 flag is derived only later, during validation.
     */
    @Override
    public void getRenovation(String field) {
        renovation = field;
        binding.renovation.setText(field);
        binding.renovationRecyclerRel.setVisibility(View.GONE);
    }

    @Override
    public void getWater(String field) {
        water = field;
        binding.water.setText(field);
        binding.waterRecyclerRel.setVisibility(View.GONE);
    }

    @Override
    public void getSewerage(String field) {
        sewerage = field;
        binding.sewerage.setText(field);
        binding.sewerageRecyclerRel.setVisibility(View.GONE);
    }

    @Override
    public void getElectric(String field) {
        electric = field;
        binding.electric.setText(field);
        binding.electricRecyclerRel.setVisibility(View.GONE);
    }

    @Override
    public void getParking(String field) {
        parking = field;
        binding.parking.setText(field);
        binding.parkingRecyclerRel.setVisibility(View.GONE);
    }

    /**
     * Returns this fragment as the listener, the same object passed to the adapters.
     */
    public AddCommercialPropertListener getListener() {
        AddCommercialPropertListener listener = this;
        return listener;
    }
}
