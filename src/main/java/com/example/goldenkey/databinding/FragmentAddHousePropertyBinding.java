/*
 * Binds the views of layout R.layout.fragment_add_house_property to typed, non-null public fields
 * so callers can use them without repeated lookups. An instance comes either from one of the
 * inflate overloads, which inflate that layout and pass the new root to bind, or from bind
 * directly with a root that is already inflated. bind looks up every child id in a fixed order. If
 * all are found, it passes them to the private constructor; otherwise it throws, naming the first
 * one that is absent. The resulting object keeps only final references and no other state, and
 * getRoot returns the ScrollView at the top of the tree.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and is set once, in the private constructor, to a view that bind has already confirmed is
 * present.
 */
public final class FragmentAddHousePropertyBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed ScrollView because bind casts its argument to that type
   * before construction, and it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields, constructor parameters and lookups in bind all follow field names sorted in
   * case-sensitive character order. For example, houseWatertxt comes before houseelectrictxt
   * because upper-case letters sort before lower-case ones. Keeping the three lists in the same
   * order makes a misplaced entry easy to spot.
   */
  @NonNull
  public final TextView ac;

  /**
   * CardView fields are bound like any other. bind checks only that the id exists and has the
   * right type, not visibility, so a card that is hidden in the layout still satisfies the lookup.
   */
  @NonNull
  public final CardView acHouseRel;

  @NonNull
  public final TextView acHouseTxt;

  /**
   * This class only locates the RecyclerView. bind attaches no adapter or layout manager, so that
   * setup belongs to the code that holds the binding.
   */
  @NonNull
  public final RecyclerView acRecycler;

  @NonNull
  public final CardView acRecyclerRel;

  /**
   * EditText fields hold the editable values. This class neither reads their text nor attaches
   * listeners, so all input handling happens in the code using the binding.
   */
  @NonNull
  public final EditText bathroomsHouse;

  @NonNull
  public final CardView bathroomsHouseRel;

  @NonNull
  public final TextView bathroomshousetxt;

  @NonNull
  public final EditText ceilingHouse;

  @NonNull
  public final CardView celingHouserel;

  @NonNull
  public final TextView celingHousetxt;

  @NonNull
  public final EditText floorHouse;

  @NonNull
  public final CardView floorHouserel;

  @NonNull
  public final TextView floorHousetxt;

  @NonNull
  public final TextView furniture;

  @NonNull
  public final TextView furnitureHouseTxt;

  @NonNull
  public final RecyclerView furnitureRecycler;

  @NonNull
  public final CardView furnitureRecyclerRel;

  @NonNull
  public final CardView furniturerel;

  @NonNull
  public final TextView houseCondition;

  @NonNull
  public final RecyclerView houseConditionRecycler;

  @NonNull
  public final CardView houseConditionRecyclerRel;

  @NonNull
  public final CardView houseConditionrel;

  @NonNull
  public final TextView houseConditiontxt;

  @NonNull
  public final TextView houseConstruction;

  @NonNull
  public final RecyclerView houseConstructionRecycler;

  @NonNull
  public final CardView houseConstructionRecyclerRel;

  @NonNull
  public final CardView houseConstructionrel;

  @NonNull
  public final TextView houseConstructiontxt;

  @NonNull
  public final TextView houseElectric;

  @NonNull
  public final RecyclerView houseElectricRecycler;

  @NonNull
  public final CardView houseElectricRecyclerRel;

  @NonNull
  public final CardView houseElectricrel;

  @NonNull
  public final TextView houseFacilities;

  @NonNull
  public final CardView houseFacilitiesRecyclerRel;

  @NonNull
  public final CardView houseFacilitiesrel;

  @NonNull
  public final TextView houseFacilitiestxt;

  /**
   * This field and houseFaciltiesRecycler are two separate RecyclerViews, bound to ids
   * houseFacilties_chosen_recycler and houseFacilties_recycler. Both have the same type, so mixing
   * them up would compile and bind would not catch it.
   */
  @NonNull
  public final RecyclerView houseFaciltiesChosenRecycler;

  @NonNull
  public final RecyclerView houseFaciltiesRecycler;

  @NonNull
  public final TextView houseGas;

  @NonNull
  public final RecyclerView houseGasRecycler;

  @NonNull
  public final CardView houseGasRecyclerRel;

  @NonNull
  public final CardView houseGasrel;

  @NonNull
  public final TextView houseGastxt;

  @NonNull
  public final TextView houseHeater;

  @NonNull
  public final RecyclerView houseHeaterRecycler;

  @NonNull
  public final CardView houseHeaterRecyclerRel;

  @NonNull
  public final CardView houseHeaterrel;

  @NonNull
  public final TextView houseHeatertxt;

  /**
   * The only field declared as LinearLayout, so callers can use LinearLayout-specific methods on
   * it without a cast.
   */
  @NonNull
  public final LinearLayout houseRel;

  @NonNull
  public final TextView houseSewage;

  @NonNull
  public final CardView houseSewagerel;

  @NonNull
  public final RecyclerView houseSeweageRecycler;

  @NonNull
  public final CardView houseSeweageRecyclerRel;

  @NonNull
  public final TextView houseSeweagetxt;

  @NonNull
  public final RecyclerView houseWaterRecycler;

  @NonNull
  public final CardView houseWaterRecyclerRel;

  @NonNull
  public final CardView houseWaterrel;

  @NonNull
  public final TextView houseWatertxt;

  @NonNull
  public final TextView houseelectrictxt;

  @NonNull
  public final TextView housewater;

  @NonNull
  public final TextView renevationHouseTxt;

  @NonNull
  public final TextView renovation;

  @NonNull
  public final CardView renovationRecyclerRel;

  @NonNull
  public final CardView renovationRel;

  @NonNull
  public final RecyclerView renovtionRecycler;

  /**
   * roomsHouse (TextView, id rooms_house) and roomshouse (EditText, id roomshouse) differ only in
   * letter case. They are distinct views, and the EditText is the editable one.
   */
  @NonNull
  public final TextView roomsHouse;

  @NonNull
  public final CardView roomsHouseRel;

  @NonNull
  public final EditText roomshouse;

  /**
   * A ScrollView found by R.id.scroll and held as its own field, apart from the private rootView
   * that is the tree's root.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final EditText sqmHouse;

  @NonNull
  public final CardView sqmHouseRel;

  @NonNull
  public final TextView sqmHousetxt;

  @NonNull
  public final EditText sqmLandHouse;

  @NonNull
  public final CardView sqmLandHouseRel;

  @NonNull
  public final TextView sqmLandHousetxt;

  @NonNull
  public final RecyclerView typOfHouseRecycler;

  @NonNull
  public final CardView typOfHouseRecyclerRel;

  @NonNull
  public final TextView typeOfHouse;

  @NonNull
  public final CardView typeOfHouseRel;

  @NonNull
  public final TextView typeOfHousetxt;

  /**
   * Like the other EditText fields, it is handed over as-is; this class does no parsing of its
   * text.
   */
  @NonNull
  public final EditText yearHouse;

  @NonNull
  public final CardView yearHouseRel;

  @NonNull
  public final TextView yearHousetxt;

  /**
   * Reachable only through bind, which guarantees every argument is non-null. Parameter order must
   * match the argument list in bind exactly. Many neighbouring parameters share a type, so
   * reordering them would still compile but wire views to the wrong fields.
   */
  private FragmentAddHousePropertyBinding(@NonNull ScrollView rootView, @NonNull TextView ac,
      @NonNull CardView acHouseRel, @NonNull TextView acHouseTxt, @NonNull RecyclerView acRecycler,
      @NonNull CardView acRecyclerRel, @NonNull EditText bathroomsHouse,
      @NonNull CardView bathroomsHouseRel, @NonNull TextView bathroomshousetxt,
      @NonNull EditText ceilingHouse, @NonNull CardView celingHouserel,
      @NonNull TextView celingHousetxt, @NonNull EditText floorHouse,
      @NonNull CardView floorHouserel, @NonNull TextView floorHousetxt, @NonNull TextView furniture,
      @NonNull TextView furnitureHouseTxt, @NonNull RecyclerView furnitureRecycler,
      @NonNull CardView furnitureRecyclerRel, @NonNull CardView furniturerel,
      @NonNull TextView houseCondition, @NonNull RecyclerView houseConditionRecycler,
      @NonNull CardView houseConditionRecyclerRel, @NonNull CardView houseConditionrel,
      @NonNull TextView houseConditiontxt, @NonNull TextView houseConstruction,
      @NonNull RecyclerView houseConstructionRecycler,
      @NonNull CardView houseConstructionRecyclerRel, @NonNull CardView houseConstructionrel,
      @NonNull TextView houseConstructiontxt, @NonNull TextView houseElectric,
      @NonNull RecyclerView houseElectricRecycler, @NonNull CardView houseElectricRecyclerRel,
      @NonNull CardView houseElectricrel, @NonNull TextView houseFacilities,
      @NonNull CardView houseFacilitiesRecyclerRel, @NonNull CardView houseFacilitiesrel,
      @NonNull TextView houseFacilitiestxt,
      @NonNull RecyclerView houseFaciltiesChosenRecycler,
      @NonNull RecyclerView houseFaciltiesRecycler, @NonNull TextView houseGas,
      @NonNull RecyclerView houseGasRecycler, @NonNull CardView houseGasRecyclerRel,
      @NonNull CardView houseGasrel, @NonNull TextView houseGastxt,
      @NonNull TextView houseHeater, @NonNull RecyclerView houseHeaterRecycler,
      @NonNull CardView houseHeaterRecyclerRel, @NonNull CardView houseHeaterrel,
      @NonNull TextView houseHeatertxt, @NonNull LinearLayout houseRel,
      @NonNull TextView houseSewage, @NonNull CardView houseSewagerel,
      @NonNull RecyclerView houseSeweageRecycler, @NonNull CardView houseSeweageRecyclerRel,
      @NonNull TextView houseSeweagetxt, @NonNull RecyclerView houseWaterRecycler,
      @NonNull CardView houseWaterRecyclerRel, @NonNull CardView houseWaterrel,
      @NonNull TextView houseWatertxt, @NonNull TextView houseelectrictxt,
      @NonNull TextView housewater, @NonNull TextView renevationHouseTxt,
      @NonNull TextView renovation, @NonNull CardView renovationRecyclerRel,
      @NonNull CardView renovationRel, @NonNull RecyclerView renovtionRecycler,
      @NonNull TextView roomsHouse, @NonNull CardView roomsHouseRel, @NonNull EditText roomshouse,
      @NonNull ScrollView scroll, @NonNull EditText sqmHouse, @NonNull CardView sqmHouseRel,
      @NonNull TextView sqmHousetxt, @NonNull EditText sqmLandHouse,
      @NonNull CardView sqmLandHouseRel, @NonNull TextView sqmLandHousetxt,
      @NonNull RecyclerView typOfHouseRecycler, @NonNull CardView typOfHouseRecyclerRel,
      @NonNull TextView typeOfHouse, @NonNull CardView typeOfHouseRel,
      @NonNull TextView typeOfHousetxt, @NonNull EditText yearHouse,
      @NonNull CardView yearHouseRel, @NonNull TextView yearHousetxt) {
    // Plain one-to-one assignments with no copying or validation. The fields refer to the same
    // view objects that live in the inflated hierarchy.
    this.rootView = rootView;
    this.ac = ac;
    this.acHouseRel = acHouseRel;
    this.acHouseTxt = acHouseTxt;
    this.acRecycler = acRecycler;
    this.acRecyclerRel = acRecyclerRel;
    this.bathroomsHouse = bathroomsHouse;
    this.bathroomsHouseRel = bathroomsHouseRel;
    this.bathroomshousetxt = bathroomshousetxt;
    this.ceilingHouse = ceilingHouse;
    this.celingHouserel = celingHouserel;
    this.celingHousetxt = celingHousetxt;
    this.floorHouse = floorHouse;
    this.floorHouserel = floorHouserel;
    this.floorHousetxt = floorHousetxt;
    this.furniture = furniture;
    this.furnitureHouseTxt = furnitureHouseTxt;
    this.furnitureRecycler = furnitureRecycler;
    this.furnitureRecyclerRel = furnitureRecyclerRel;
    this.furniturerel = furniturerel;
    this.houseCondition = houseCondition;
    this.houseConditionRecycler = houseConditionRecycler;
    this.houseConditionRecyclerRel = houseConditionRecyclerRel;
    this.houseConditionrel = houseConditionrel;
    this.houseConditiontxt = houseConditiontxt;
    this.houseConstruction = houseConstruction;
    this.houseConstructionRecycler = houseConstructionRecycler;
    this.houseConstructionRecyclerRel = houseConstructionRecyclerRel;
    this.houseConstructionrel = houseConstructionrel;
    this.houseConstructiontxt = houseConstructiontxt;
    this.houseElectric = houseElectric;
    this.houseElectricRecycler = houseElectricRecycler;
    this.houseElectricRecyclerRel = houseElectricRecyclerRel;
    this.houseElectricrel = houseElectricrel;
    this.houseFacilities = houseFacilities;
    this.houseFacilitiesRecyclerRel = houseFacilitiesRecyclerRel;
    this.houseFacilitiesrel = houseFacilitiesrel;
    this.houseFacilitiestxt = houseFacilitiestxt;
    this.houseFaciltiesChosenRecycler = houseFaciltiesChosenRecycler;
    this.houseFaciltiesRecycler = houseFaciltiesRecycler;
    this.houseGas = houseGas;
    this.houseGasRecycler = houseGasRecycler;
    this.houseGasRecyclerRel = houseGasRecyclerRel;
    this.houseGasrel = houseGasrel;
    this.houseGastxt = houseGastxt;
    this.houseHeater = houseHeater;
    this.houseHeaterRecycler = houseHeaterRecycler;
    this.houseHeaterRecyclerRel = houseHeaterRecyclerRel;
    this.houseHeaterrel = houseHeaterrel;
    this.houseHeatertxt = houseHeatertxt;
    this.houseRel = houseRel;
    this.houseSewage = houseSewage;
    this.houseSewagerel = houseSewagerel;
    this.houseSeweageRecycler = houseSeweageRecycler;
    this.houseSeweageRecyclerRel = houseSeweageRecyclerRel;
    this.houseSeweagetxt = houseSeweagetxt;
    this.houseWaterRecycler = houseWaterRecycler;
    this.houseWaterRecyclerRel = houseWaterRecyclerRel;
    this.houseWaterrel = houseWaterrel;
    this.houseWatertxt = houseWatertxt;
    this.houseelectrictxt = houseelectrictxt;
    this.housewater = housewater;
    this.renevationHouseTxt = renevationHouseTxt;
    this.renovation = renovation;
    this.renovationRecyclerRel = renovationRecyclerRel;
    this.renovationRel = renovationRel;
    this.renovtionRecycler = renovtionRecycler;
    this.roomsHouse = roomsHouse;
    this.roomsHouseRel = roomsHouseRel;
    this.roomshouse = roomshouse;
    this.scroll = scroll;
    this.sqmHouse = sqmHouse;
    this.sqmHouseRel = sqmHouseRel;
    this.sqmHousetxt = sqmHousetxt;
    this.sqmLandHouse = sqmLandHouse;
    this.sqmLandHouseRel = sqmLandHouseRel;
    this.sqmLandHousetxt = sqmLandHousetxt;
    this.typOfHouseRecycler = typOfHouseRecycler;
    this.typOfHouseRecyclerRel = typOfHouseRecyclerRel;
    this.typeOfHouse = typeOfHouse;
    this.typeOfHouseRel = typeOfHouseRel;
    this.typeOfHousetxt = typeOfHousetxt;
    this.yearHouse = yearHouse;
    this.yearHouseRel = yearHouseRel;
    this.yearHousetxt = yearHousetxt;
  }

  /**
   * Returns the root that was given to bind. For instances built by inflate, this is the view
   * created from R.layout.fragment_add_house_property.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and without attaching. The root therefore
   * gets no LayoutParams from a parent, and the caller must add it to a container if it is to be
   * shown.
   */
  @NonNull
  public static FragmentAddHousePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since parent.addView is then
   * called on it. With false, parent only supplies the LayoutParams the inflater builds for the
   * root.
   */
  @NonNull
  public static FragmentAddHousePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. If true were passed here, inflate would return
    // the parent instead of the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_add_house_property, parent, false);
    // Attaching happens here instead, after inflation, so the root joins parent with the layout
    // params the inflater already set on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached. A missing id therefore throws
    // after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view. It must be the root of this layout, because ids are
   * searched only within its subtree and it is cast to ScrollView at the end.
   */
  @NonNull
  public static FragmentAddHousePropertyBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view, which is reported if it is missing.
    int id;
    // Holds the field name for the lookup currently running. When a lookup fails, it still holds
    // that lookup's name, which is how the exception names the right view.
    String missingId;
    // A labelled block stands in for deep nesting: break missingId skips the constructor call and
    // lands on the throw. The label shares its name with the String variable, which Java allows
    // because labels have their own namespace.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. Example: if ac is found but
      // acHouse_rel is not, missingId has just been set to acHouseRel, the break fires, and the
      // message is Missing required view with ID: acHouseRel. Later ids are not checked, so
      // several missing views surface only one at a time.
      id = R.id.ac;
      missingId = "ac";
      // findViewById is generic, so the result is cast to TextView implicitly. A view of another
      // class under this id throws ClassCastException here instead of taking the break path.
      TextView ac = rootView.findViewById(id);
      if (ac == null) {
        break missingId;
      }

      // The reported name is the Java field name, not the resource name: this lookup uses
      // R.id.acHouse_rel but reports acHouseRel. In every pair in this method, the field name is
      // the id with underscores removed and the following letter upper-cased, e.g. sqm_House_rel
      // becomes sqmHouseRel.
      id = R.id.acHouse_rel;
      missingId = "acHouseRel";
      CardView acHouseRel = rootView.findViewById(id);
      if (acHouseRel == null) {
        break missingId;
      }

      id = R.id.acHouseTxt;
      missingId = "acHouseTxt";
      TextView acHouseTxt = rootView.findViewById(id);
      if (acHouseTxt == null) {
        break missingId;
      }

      // ac_recycler becomes acRecycler by the same rule. The recycler is only located here;
      // nothing is configured on it.
      id = R.id.ac_recycler;
      missingId = "acRecycler";
      RecyclerView acRecycler = rootView.findViewById(id);
      if (acRecycler == null) {
        break missingId;
      }

      id = R.id.ac_recycler_rel;
      missingId = "acRecyclerRel";
      CardView acRecyclerRel = rootView.findViewById(id);
      if (acRecyclerRel == null) {
        break missingId;
      }

      // First EditText lookup. Because of the implicit cast, the layout must declare this id on an
      // EditText or a subclass of it.
      id = R.id.bathroomsHouse;
      missingId = "bathroomsHouse";
      EditText bathroomsHouse = rootView.findViewById(id);
      if (bathroomsHouse == null) {
        break missingId;
      }

      id = R.id.bathrooms_house_rel;
      missingId = "bathroomsHouseRel";
      CardView bathroomsHouseRel = rootView.findViewById(id);
      if (bathroomsHouseRel == null) {
        break missingId;
      }

      id = R.id.bathroomshousetxt;
      missingId = "bathroomshousetxt";
      TextView bathroomshousetxt = rootView.findViewById(id);
      if (bathroomshousetxt == null) {
        break missingId;
      }

      id = R.id.ceilingHouse;
      missingId = "ceilingHouse";
      EditText ceilingHouse = rootView.findViewById(id);
      if (ceilingHouse == null) {
        break missingId;
      }

      id = R.id.celingHouserel;
      missingId = "celingHouserel";
      CardView celingHouserel = rootView.findViewById(id);
      if (celingHouserel == null) {
        break missingId;
      }

      id = R.id.celingHousetxt;
      missingId = "celingHousetxt";
      TextView celingHousetxt = rootView.findViewById(id);
      if (celingHousetxt == null) {
        break missingId;
      }

      id = R.id.floorHouse;
      missingId = "floorHouse";
      EditText floorHouse = rootView.findViewById(id);
      if (floorHouse == null) {
        break missingId;
      }

      id = R.id.floorHouserel;
      missingId = "floorHouserel";
      CardView floorHouserel = rootView.findViewById(id);
      if (floorHouserel == null) {
        break missingId;
      }

      id = R.id.floorHousetxt;
      missingId = "floorHousetxt";
      TextView floorHousetxt = rootView.findViewById(id);
      if (floorHousetxt == null) {
        break missingId;
      }

      id = R.id.furniture;
      missingId = "furniture";
      TextView furniture = rootView.findViewById(id);
      if (furniture == null) {
        break missingId;
      }

      id = R.id.furnitureHouseTxt;
      missingId = "furnitureHouseTxt";
      TextView furnitureHouseTxt = rootView.findViewById(id);
      if (furnitureHouseTxt == null) {
        break missingId;
      }

      id = R.id.furniture_recycler;
      missingId = "furnitureRecycler";
      RecyclerView furnitureRecycler = rootView.findViewById(id);
      if (furnitureRecycler == null) {
        break missingId;
      }

      id = R.id.furniture_recycler_rel;
      missingId = "furnitureRecyclerRel";
      CardView furnitureRecyclerRel = rootView.findViewById(id);
      if (furnitureRecyclerRel == null) {
        break missingId;
      }

      id = R.id.furniturerel;
      missingId = "furniturerel";
      CardView furniturerel = rootView.findViewById(id);
      if (furniturerel == null) {
        break missingId;
      }

      id = R.id.houseCondition;
      missingId = "houseCondition";
      TextView houseCondition = rootView.findViewById(id);
      if (houseCondition == null) {
        break missingId;
      }

      id = R.id.houseCondition_recycler;
      missingId = "houseConditionRecycler";
      RecyclerView houseConditionRecycler = rootView.findViewById(id);
      if (houseConditionRecycler == null) {
        break missingId;
      }

      id = R.id.houseCondition_recycler_rel;
      missingId = "houseConditionRecyclerRel";
      CardView houseConditionRecyclerRel = rootView.findViewById(id);
      if (houseConditionRecyclerRel == null) {
        break missingId;
      }

      id = R.id.houseConditionrel;
      missingId = "houseConditionrel";
      CardView houseConditionrel = rootView.findViewById(id);
      if (houseConditionrel == null) {
        break missingId;
      }

      id = R.id.houseConditiontxt;
      missingId = "houseConditiontxt";
      TextView houseConditiontxt = rootView.findViewById(id);
      if (houseConditiontxt == null) {
        break missingId;
      }

      id = R.id.houseConstruction;
      missingId = "houseConstruction";
      TextView houseConstruction = rootView.findViewById(id);
      if (houseConstruction == null) {
        break missingId;
      }

      id = R.id.houseConstruction_recycler;
      missingId = "houseConstructionRecycler";
      RecyclerView houseConstructionRecycler = rootView.findViewById(id);
      if (houseConstructionRecycler == null) {
        break missingId;
      }

      id = R.id.houseConstruction_recycler_rel;
      missingId = "houseConstructionRecyclerRel";
      CardView houseConstructionRecyclerRel = rootView.findViewById(id);
      if (houseConstructionRecyclerRel == null) {
        break missingId;
      }

      id = R.id.houseConstructionrel;
      missingId = "houseConstructionrel";
      CardView houseConstructionrel = rootView.findViewById(id);
      if (houseConstructionrel == null) {
        break missingId;
      }

      id = R.id.houseConstructiontxt;
      missingId = "houseConstructiontxt";
      TextView houseConstructiontxt = rootView.findViewById(id);
      if (houseConstructiontxt == null) {
        break missingId;
      }

      id = R.id.houseElectric;
      missingId = "houseElectric";
      TextView houseElectric = rootView.findViewById(id);
      if (houseElectric == null) {
        break missingId;
      }

      id = R.id.houseElectric_recycler;
      missingId = "houseElectricRecycler";
      RecyclerView houseElectricRecycler = rootView.findViewById(id);
      if (houseElectricRecycler == null) {
        break missingId;
      }

      id = R.id.houseElectric_recycler_rel;
      missingId = "houseElectricRecyclerRel";
      CardView houseElectricRecyclerRel = rootView.findViewById(id);
      if (houseElectricRecyclerRel == null) {
        break missingId;
      }

      id = R.id.houseElectricrel;
      missingId = "houseElectricrel";
      CardView houseElectricrel = rootView.findViewById(id);
      if (houseElectricrel == null) {
        break missingId;
      }

      id = R.id.houseFacilities;
      missingId = "houseFacilities";
      TextView houseFacilities = rootView.findViewById(id);
      if (houseFacilities == null) {
        break missingId;
      }

      id = R.id.houseFacilities_recycler_rel;
      missingId = "houseFacilitiesRecyclerRel";
      CardView houseFacilitiesRecyclerRel = rootView.findViewById(id);
      if (houseFacilitiesRecyclerRel == null) {
        break missingId;
      }

      id = R.id.houseFacilitiesrel;
      missingId = "houseFacilitiesrel";
      CardView houseFacilitiesrel = rootView.findViewById(id);
      if (houseFacilitiesrel == null) {
        break missingId;
      }

      id = R.id.houseFacilitiestxt;
      missingId = "houseFacilitiestxt";
      TextView houseFacilitiestxt = rootView.findViewById(id);
      if (houseFacilitiestxt == null) {
        break missingId;
      }

      // The two facilities recyclers are looked up back to back with the same type, so bind checks
      // only that each id exists, not which list is which.
      id = R.id.houseFacilties_chosen_recycler;
      missingId = "houseFaciltiesChosenRecycler";
      RecyclerView houseFaciltiesChosenRecycler = rootView.findViewById(id);
      if (houseFaciltiesChosenRecycler == null) {
        break missingId;
      }

      id = R.id.houseFacilties_recycler;
      missingId = "houseFaciltiesRecycler";
      RecyclerView houseFaciltiesRecycler = rootView.findViewById(id);
      if (houseFaciltiesRecycler == null) {
        break missingId;
      }

      id = R.id.houseGas;
      missingId = "houseGas";
      TextView houseGas = rootView.findViewById(id);
      if (houseGas == null) {
        break missingId;
      }

      id = R.id.houseGas_recycler;
      missingId = "houseGasRecycler";
      RecyclerView houseGasRecycler = rootView.findViewById(id);
      if (houseGasRecycler == null) {
        break missingId;
      }

      id = R.id.houseGas_recycler_rel;
      missingId = "houseGasRecyclerRel";
      CardView houseGasRecyclerRel = rootView.findViewById(id);
      if (houseGasRecyclerRel == null) {
        break missingId;
      }

      id = R.id.houseGasrel;
      missingId = "houseGasrel";
      CardView houseGasrel = rootView.findViewById(id);
      if (houseGasrel == null) {
        break missingId;
      }

      id = R.id.houseGastxt;
      missingId = "houseGastxt";
      TextView houseGastxt = rootView.findViewById(id);
      if (houseGastxt == null) {
        break missingId;
      }

      id = R.id.houseHeater;
      missingId = "houseHeater";
      TextView houseHeater = rootView.findViewById(id);
      if (houseHeater == null) {
        break missingId;
      }

      id = R.id.houseHeater_recycler;
      missingId = "houseHeaterRecycler";
      RecyclerView houseHeaterRecycler = rootView.findViewById(id);
      if (houseHeaterRecycler == null) {
        break missingId;
      }

      id = R.id.houseHeater_recycler_rel;
      missingId = "houseHeaterRecyclerRel";
      CardView houseHeaterRecyclerRel = rootView.findViewById(id);
      if (houseHeaterRecyclerRel == null) {
        break missingId;
      }

      id = R.id.houseHeaterrel;
      missingId = "houseHeaterrel";
      CardView houseHeaterrel = rootView.findViewById(id);
      if (houseHeaterrel == null) {
        break missingId;
      }

      id = R.id.houseHeatertxt;
      missingId = "houseHeatertxt";
      TextView houseHeatertxt = rootView.findViewById(id);
      if (houseHeatertxt == null) {
        break missingId;
      }

      // The only LinearLayout lookup. Changing that view's class in the layout makes this line
      // throw ClassCastException rather than reach the missing-id path.
      id = R.id.house_rel;
      missingId = "houseRel";
      LinearLayout houseRel = rootView.findViewById(id);
      if (houseRel == null) {
        break missingId;
      }

      id = R.id.houseSewage;
      missingId = "houseSewage";
      TextView houseSewage = rootView.findViewById(id);
      if (houseSewage == null) {
        break missingId;
      }

      id = R.id.houseSewagerel;
      missingId = "houseSewagerel";
      CardView houseSewagerel = rootView.findViewById(id);
      if (houseSewagerel == null) {
        break missingId;
      }

      id = R.id.houseSeweage_recycler;
      missingId = "houseSeweageRecycler";
      RecyclerView houseSeweageRecycler = rootView.findViewById(id);
      if (houseSeweageRecycler == null) {
        break missingId;
      }

      id = R.id.houseSeweage_recycler_rel;
      missingId = "houseSeweageRecyclerRel";
      CardView houseSeweageRecyclerRel = rootView.findViewById(id);
      if (houseSeweageRecyclerRel == null) {
        break missingId;
      }

      id = R.id.houseSeweagetxt;
      missingId = "houseSeweagetxt";
      TextView houseSeweagetxt = rootView.findViewById(id);
      if (houseSeweagetxt == null) {
        break missingId;
      }

      id = R.id.houseWater_recycler;
      missingId = "houseWaterRecycler";
      RecyclerView houseWaterRecycler = rootView.findViewById(id);
      if (houseWaterRecycler == null) {
        break missingId;
      }

      id = R.id.houseWater_recycler_rel;
      missingId = "houseWaterRecyclerRel";
      CardView houseWaterRecyclerRel = rootView.findViewById(id);
      if (houseWaterRecyclerRel == null) {
        break missingId;
      }

      id = R.id.houseWaterrel;
      missingId = "houseWaterrel";
      CardView houseWaterrel = rootView.findViewById(id);
      if (houseWaterrel == null) {
        break missingId;
      }

      id = R.id.houseWatertxt;
      missingId = "houseWatertxt";
      TextView houseWatertxt = rootView.findViewById(id);
      if (houseWatertxt == null) {
        break missingId;
      }

      id = R.id.houseelectrictxt;
      missingId = "houseelectrictxt";
      TextView houseelectrictxt = rootView.findViewById(id);
      if (houseelectrictxt == null) {
        break missingId;
      }

      id = R.id.housewater;
      missingId = "housewater";
      TextView housewater = rootView.findViewById(id);
      if (housewater == null) {
        break missingId;
      }

      id = R.id.renevationHouseTxt;
      missingId = "renevationHouseTxt";
      TextView renevationHouseTxt = rootView.findViewById(id);
      if (renevationHouseTxt == null) {
        break missingId;
      }

      id = R.id.renovation;
      missingId = "renovation";
      TextView renovation = rootView.findViewById(id);
      if (renovation == null) {
        break missingId;
      }

      id = R.id.renovation_recycler_rel;
      missingId = "renovationRecyclerRel";
      CardView renovationRecyclerRel = rootView.findViewById(id);
      if (renovationRecyclerRel == null) {
        break missingId;
      }

      id = R.id.renovation_rel;
      missingId = "renovationRel";
      CardView renovationRel = rootView.findViewById(id);
      if (renovationRel == null) {
        break missingId;
      }

      id = R.id.renovtion_recycler;
      missingId = "renovtionRecycler";
      RecyclerView renovtionRecycler = rootView.findViewById(id);
      if (renovtionRecycler == null) {
        break missingId;
      }

      // rooms_house yields the TextView field roomsHouse, while the separate id roomshouse below
      // yields the EditText roomshouse. Both are required, and a missing one is reported by its
      // exact, case-sensitive name.
      id = R.id.rooms_house;
      missingId = "roomsHouse";
      TextView roomsHouse = rootView.findViewById(id);
      if (roomsHouse == null) {
        break missingId;
      }

      id = R.id.rooms_house_rel;
      missingId = "roomsHouseRel";
      CardView roomsHouseRel = rootView.findViewById(id);
      if (roomsHouseRel == null) {
        break missingId;
      }

      id = R.id.roomshouse;
      missingId = "roomshouse";
      EditText roomshouse = rootView.findViewById(id);
      if (roomshouse == null) {
        break missingId;
      }

      // View.findViewById also checks the view it is called on, so this searches the root and its
      // descendants. The match is stored as the scroll field, separate from the root cast at the
      // end.
      id = R.id.scroll;
      missingId = "scroll";
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sqmHouse;
      missingId = "sqmHouse";
      EditText sqmHouse = rootView.findViewById(id);
      if (sqmHouse == null) {
        break missingId;
      }

      id = R.id.sqm_House_rel;
      missingId = "sqmHouseRel";
      CardView sqmHouseRel = rootView.findViewById(id);
      if (sqmHouseRel == null) {
        break missingId;
      }

      id = R.id.sqmHousetxt;
      missingId = "sqmHousetxt";
      TextView sqmHousetxt = rootView.findViewById(id);
      if (sqmHousetxt == null) {
        break missingId;
      }

      id = R.id.sqmLandHouse;
      missingId = "sqmLandHouse";
      EditText sqmLandHouse = rootView.findViewById(id);
      if (sqmLandHouse == null) {
        break missingId;
      }

      id = R.id.sqmLandHouse_rel;
      missingId = "sqmLandHouseRel";
      CardView sqmLandHouseRel = rootView.findViewById(id);
      if (sqmLandHouseRel == null) {
        break missingId;
      }

      id = R.id.sqmLandHousetxt;
      missingId = "sqmLandHousetxt";
      TextView sqmLandHousetxt = rootView.findViewById(id);
      if (sqmLandHousetxt == null) {
        break missingId;
      }

      id = R.id.typOf_House_recycler;
      missingId = "typOfHouseRecycler";
      RecyclerView typOfHouseRecycler = rootView.findViewById(id);
      if (typOfHouseRecycler == null) {
        break missingId;
      }

      id = R.id.typOf_House_recycler_rel;
      missingId = "typOfHouseRecyclerRel";
      CardView typOfHouseRecyclerRel = rootView.findViewById(id);
      if (typOfHouseRecyclerRel == null) {
        break missingId;
      }

      id = R.id.typeOfHouse;
      missingId = "typeOfHouse";
      TextView typeOfHouse = rootView.findViewById(id);
      if (typeOfHouse == null) {
        break missingId;
      }

      id = R.id.type_of_house_rel;
      missingId = "typeOfHouseRel";
      CardView typeOfHouseRel = rootView.findViewById(id);
      if (typeOfHouseRel == null) {
        break missingId;
      }

      id = R.id.typeOfHousetxt;
      missingId = "typeOfHousetxt";
      TextView typeOfHousetxt = rootView.findViewById(id);
      if (typeOfHousetxt == null) {
        break missingId;
      }

      id = R.id.yearHouse;
      missingId = "yearHouse";
      EditText yearHouse = rootView.findViewById(id);
      if (yearHouse == null) {
        break missingId;
      }

      id = R.id.yearHouse_rel;
      missingId = "yearHouseRel";
      CardView yearHouseRel = rootView.findViewById(id);
      if (yearHouseRel == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every earlier lookup returned a non-null
      // view.
      id = R.id.yearHousetxt;
      missingId = "yearHousetxt";
      TextView yearHousetxt = rootView.findViewById(id);
      if (yearHousetxt == null) {
        break missingId;
      }

      // The cast to ScrollView assumes rootView is this layout's root. Any other view type throws
      // ClassCastException here, after all lookups have succeeded. Arguments follow the
      // constructor's parameter order one for one.
      return new FragmentAddHousePropertyBinding((ScrollView) rootView, ac, acHouseRel, acHouseTxt,
          acRecycler, acRecyclerRel, bathroomsHouse, bathroomsHouseRel, bathroomshousetxt,
          ceilingHouse, celingHouserel, celingHousetxt, floorHouse, floorHouserel, floorHousetxt,
          furniture, furnitureHouseTxt, furnitureRecycler, furnitureRecyclerRel, furniturerel,
          houseCondition, houseConditionRecycler, houseConditionRecyclerRel, houseConditionrel,
          houseConditiontxt, houseConstruction, houseConstructionRecycler,
          houseConstructionRecyclerRel, houseConstructionrel, houseConstructiontxt, houseElectric,
          houseElectricRecycler, houseElectricRecyclerRel, houseElectricrel, houseFacilities,
          houseFacilitiesRecyclerRel, houseFacilitiesrel, houseFacilitiestxt,
          houseFaciltiesChosenRecycler, houseFaciltiesRecycler, houseGas, houseGasRecycler,
          houseGasRecyclerRel, houseGasrel, houseGastxt, houseHeater, houseHeaterRecycler,
          houseHeaterRecyclerRel, houseHeaterrel, houseHeatertxt, houseRel, houseSewage,
          houseSewagerel, houseSeweageRecycler, houseSeweageRecyclerRel, houseSeweagetxt,
          houseWaterRecycler, houseWaterRecyclerRel, houseWaterrel, houseWatertxt,
          houseelectrictxt, housewater, renevationHouseTxt, renovation, renovationRecyclerRel,
          renovationRel, renovtionRecycler, roomsHouse, roomsHouseRel, roomshouse, scroll, sqmHouse,
          sqmHouseRel, sqmHousetxt, sqmLandHouse, sqmLandHouseRel, sqmLandHousetxt,
          typOfHouseRecycler, typOfHouseRecyclerRel, typeOfHouse, typeOfHouseRel, typeOfHousetxt,
          yearHouse, yearHouseRel, yearHousetxt);
    }
    // Reached only through a break, since the labelled block otherwise ends in a return, so
    // missingId always holds the name of the first absent view. The NullPointerException is raised
    // on purpose, so callers see the missing name in its message instead of meeting a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
