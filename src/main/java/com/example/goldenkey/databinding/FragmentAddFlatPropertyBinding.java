/*
 * Gives typed, non-null references to the views of the fragment_add_flat_property layout, whose
 * root must be a ScrollView, so calling code reaches each widget through a field instead of
 * repeated lookups. Instances are made only through the static methods: both inflate overloads
 * build the view tree and pass its root to bind, and bind looks up each field's id under that root
 * in one fixed order. If a lookup finds nothing, bind throws a NullPointerException naming that
 * field and no binding is created. Otherwise it hands all the views to the private constructor,
 * which only stores them, and getRoot returns the same root that bind received.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Implementing ViewBinding lets generic code call getRoot without knowing this layout, and the
 * private constructor means every instance has passed through bind's null checks, which is what
 * makes the NonNull marks on the fields hold.
 */
public final class FragmentAddFlatPropertyBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, narrowed to ScrollView; it stays private because callers
   * reach it through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names follow the id constants, with snake-case ids turned into camel case (the id
   * ac_recycler becomes acRecycler) and single-word ids such as ac kept as written. Several fields
   * share a prefix across a TextView pair, a RecyclerView and two CardViews, as ac, acFlatTxt,
   * acRecycler, acRecyclerRel and acRel do.
   */
  @NonNull
  public final TextView ac;

  @NonNull
  public final TextView acFlatTxt;

  /**
   * One of 9 RecyclerView fields; the binding only holds the reference, and nothing in this class
   * sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView acRecycler;

  @NonNull
  public final CardView acRecyclerRel;

  @NonNull
  public final CardView acRel;

  /**
   * bind requires arrow5 and icon3 through icon9 just as strictly as the input fields, so removing
   * any of these ImageViews from the layout makes bind throw.
   */
  @NonNull
  public final ImageView arrow5;

  @NonNull
  public final TextView balacone;

  @NonNull
  public final TextView balaconeFlatTxt;

  @NonNull
  public final RecyclerView balaconeRecycler;

  @NonNull
  public final CardView balaconeRecyclerRel;

  @NonNull
  public final CardView balaconeRel;

  @NonNull
  public final CardView bathroomsFlatRel;

  /**
   * One of 7 EditText fields; the binding does no parsing or validation, so text read from it is
   * whatever the user entered, including an empty string.
   */
  @NonNull
  public final EditText bathroomsflat;

  @NonNull
  public final TextView bathroomsflattxt;

  @NonNull
  public final EditText buildingFloor;

  @NonNull
  public final CardView buildingFloorflatRel;

  @NonNull
  public final TextView buildingType;

  /**
   * buildingTypeRecycler (id building_type_recycler) and buildingtypeFlatRecycler (id
   * buildingtype_flat_recycler) are separate views with separate ids, so changes made through one
   * leave the other untouched despite the similar names.
   */
  @NonNull
  public final RecyclerView buildingTypeRecycler;

  @NonNull
  public final CardView buildingTypeRecyclerRel;

  @NonNull
  public final TextView buildingfloorflattxt;

  @NonNull
  public final TextView buildingtypeFlat;

  @NonNull
  public final RecyclerView buildingtypeFlatRecycler;

  @NonNull
  public final CardView buildingtypeFlatRecyclerRel;

  @NonNull
  public final CardView buildingtypeFlatRel;

  @NonNull
  public final TextView builingtypetxt;

  @NonNull
  public final TextView cableTv;

  @NonNull
  public final TextView cableTvFlatTxt;

  @NonNull
  public final RecyclerView cableTvRecycler;

  @NonNull
  public final CardView cableTvRecyclerRel;

  @NonNull
  public final CardView cableTvRel;

  /**
   * The EditText id is ceilingflat while the CardView and TextView next to it use celingflatrel
   * and celingflattxt; each lookup in bind uses its own id exactly as spelled.
   */
  @NonNull
  public final EditText ceilingflat;

  @NonNull
  public final CardView celingflatrel;

  @NonNull
  public final TextView celingflattxt;

  @NonNull
  public final RecyclerView flatLayoutRecycler;

  @NonNull
  public final CardView flatLayoutRecyclerRel;

  @NonNull
  public final CardView flatLayoutRel;

  /**
   * The only LinearLayout field; like the others it is found by id anywhere under the root, not
   * assumed to be a direct child of it.
   */
  @NonNull
  public final LinearLayout flatRel;

  @NonNull
  public final TextView flatlayout;

  @NonNull
  public final TextView flatlayouttxt;

  @NonNull
  public final EditText floorofflat;

  @NonNull
  public final CardView floorofflatrel;

  @NonNull
  public final TextView floorofflattxt;

  @NonNull
  public final TextView furniture;

  @NonNull
  public final TextView furnitureFlatTxt;

  @NonNull
  public final RecyclerView furnitureRecycler;

  @NonNull
  public final CardView furnitureRecyclerRel;

  @NonNull
  public final CardView furnitureRel;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final TextView internet;

  @NonNull
  public final RecyclerView internetRecycler;

  @NonNull
  public final CardView internetRecyclerRel;

  @NonNull
  public final CardView internetRel;

  @NonNull
  public final TextView internetTxt;

  @NonNull
  public final TextView renevationFlatTxt;

  @NonNull
  public final TextView renovation;

  @NonNull
  public final CardView renovationRecyclerRel;

  @NonNull
  public final CardView renovationRel;

  /**
   * Its id is renovtion_recycler, unlike renovation_rel and renovation_recycler_rel, so a search
   * of the layout for renovation alone does not turn up this view.
   */
  @NonNull
  public final RecyclerView renovtionRecycler;

  @NonNull
  public final TextView rooms;

  @NonNull
  public final CardView roomsRel;

  @NonNull
  public final EditText roomsflat;

  /**
   * A ScrollView found by id under the root; it is a different object from rootView unless the
   * root itself carries the scroll id, because findViewById also checks the view it is called on.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final CardView sqmRel;

  @NonNull
  public final EditText sqmflat;

  @NonNull
  public final TextView sqmflattxt;

  @NonNull
  public final CardView typeOfBuildingRel;

  @NonNull
  public final TextView typeofbuildingflattxt;

  @NonNull
  public final EditText yearfalt;

  @NonNull
  public final CardView yearfaltRel;

  @NonNull
  public final TextView yearfalttxt;

  /**
   * Stores references only, with no lookups or null checks, because bind has already done both
   * before calling it. Its parameter order matches the field order and the argument order in
   * bind's return statement.
   */
  private FragmentAddFlatPropertyBinding(@NonNull ScrollView rootView, @NonNull TextView ac,
      @NonNull TextView acFlatTxt, @NonNull RecyclerView acRecycler,
      @NonNull CardView acRecyclerRel, @NonNull CardView acRel, @NonNull ImageView arrow5,
      @NonNull TextView balacone, @NonNull TextView balaconeFlatTxt,
      @NonNull RecyclerView balaconeRecycler, @NonNull CardView balaconeRecyclerRel,
      @NonNull CardView balaconeRel, @NonNull CardView bathroomsFlatRel,
      @NonNull EditText bathroomsflat, @NonNull TextView bathroomsflattxt,
      @NonNull EditText buildingFloor, @NonNull CardView buildingFloorflatRel,
      @NonNull TextView buildingType, @NonNull RecyclerView buildingTypeRecycler,
      @NonNull CardView buildingTypeRecyclerRel, @NonNull TextView buildingfloorflattxt,
      @NonNull TextView buildingtypeFlat, @NonNull RecyclerView buildingtypeFlatRecycler,
      @NonNull CardView buildingtypeFlatRecyclerRel, @NonNull CardView buildingtypeFlatRel,
      @NonNull TextView builingtypetxt, @NonNull TextView cableTv,
      @NonNull TextView cableTvFlatTxt, @NonNull RecyclerView cableTvRecycler,
      @NonNull CardView cableTvRecyclerRel, @NonNull CardView cableTvRel,
      @NonNull EditText ceilingflat, @NonNull CardView celingflatrel,
      @NonNull TextView celingflattxt, @NonNull RecyclerView flatLayoutRecycler,
      @NonNull CardView flatLayoutRecyclerRel, @NonNull CardView flatLayoutRel,
      @NonNull LinearLayout flatRel, @NonNull TextView flatlayout,
      @NonNull TextView flatlayouttxt, @NonNull EditText floorofflat,
      @NonNull CardView floorofflatrel, @NonNull TextView floorofflattxt,
      @NonNull TextView furniture, @NonNull TextView furnitureFlatTxt,
      @NonNull RecyclerView furnitureRecycler, @NonNull CardView furnitureRecyclerRel,
      @NonNull CardView furnitureRel, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull ImageView icon6, @NonNull ImageView icon7,
      @NonNull ImageView icon8, @NonNull ImageView icon9, @NonNull TextView internet,
      @NonNull RecyclerView internetRecycler, @NonNull CardView internetRecyclerRel,
      @NonNull CardView internetRel, @NonNull TextView internetTxt,
      @NonNull TextView renevationFlatTxt, @NonNull TextView renovation,
      @NonNull CardView renovationRecyclerRel, @NonNull CardView renovationRel,
      @NonNull RecyclerView renovtionRecycler, @NonNull TextView rooms, @NonNull CardView roomsRel,
      @NonNull EditText roomsflat, @NonNull ScrollView scroll, @NonNull CardView sqmRel,
      @NonNull EditText sqmflat, @NonNull TextView sqmflattxt,
      @NonNull CardView typeOfBuildingRel, @NonNull TextView typeofbuildingflattxt,
      @NonNull EditText yearfalt, @NonNull CardView yearfaltRel, @NonNull TextView yearfalttxt) {
    // Each final field is assigned exactly once here, so a binding never changes which views it
    // points at after construction.
    this.rootView = rootView;
    this.ac = ac;
    this.acFlatTxt = acFlatTxt;
    this.acRecycler = acRecycler;
    this.acRecyclerRel = acRecyclerRel;
    this.acRel = acRel;
    this.arrow5 = arrow5;
    this.balacone = balacone;
    this.balaconeFlatTxt = balaconeFlatTxt;
    this.balaconeRecycler = balaconeRecycler;
    this.balaconeRecyclerRel = balaconeRecyclerRel;
    this.balaconeRel = balaconeRel;
    this.bathroomsFlatRel = bathroomsFlatRel;
    this.bathroomsflat = bathroomsflat;
    this.bathroomsflattxt = bathroomsflattxt;
    this.buildingFloor = buildingFloor;
    this.buildingFloorflatRel = buildingFloorflatRel;
    this.buildingType = buildingType;
    this.buildingTypeRecycler = buildingTypeRecycler;
    this.buildingTypeRecyclerRel = buildingTypeRecyclerRel;
    this.buildingfloorflattxt = buildingfloorflattxt;
    this.buildingtypeFlat = buildingtypeFlat;
    this.buildingtypeFlatRecycler = buildingtypeFlatRecycler;
    this.buildingtypeFlatRecyclerRel = buildingtypeFlatRecyclerRel;
    this.buildingtypeFlatRel = buildingtypeFlatRel;
    this.builingtypetxt = builingtypetxt;
    this.cableTv = cableTv;
    this.cableTvFlatTxt = cableTvFlatTxt;
    this.cableTvRecycler = cableTvRecycler;
    this.cableTvRecyclerRel = cableTvRecyclerRel;
    this.cableTvRel = cableTvRel;
    this.ceilingflat = ceilingflat;
    this.celingflatrel = celingflatrel;
    this.celingflattxt = celingflattxt;
    this.flatLayoutRecycler = flatLayoutRecycler;
    this.flatLayoutRecyclerRel = flatLayoutRecyclerRel;
    this.flatLayoutRel = flatLayoutRel;
    this.flatRel = flatRel;
    this.flatlayout = flatlayout;
    this.flatlayouttxt = flatlayouttxt;
    this.floorofflat = floorofflat;
    this.floorofflatrel = floorofflatrel;
    this.floorofflattxt = floorofflattxt;
    this.furniture = furniture;
    this.furnitureFlatTxt = furnitureFlatTxt;
    this.furnitureRecycler = furnitureRecycler;
    this.furnitureRecyclerRel = furnitureRecyclerRel;
    this.furnitureRel = furnitureRel;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.internet = internet;
    this.internetRecycler = internetRecycler;
    this.internetRecyclerRel = internetRecyclerRel;
    this.internetRel = internetRel;
    this.internetTxt = internetTxt;
    this.renevationFlatTxt = renevationFlatTxt;
    this.renovation = renovation;
    this.renovationRecyclerRel = renovationRecyclerRel;
    this.renovationRel = renovationRel;
    this.renovtionRecycler = renovtionRecycler;
    this.rooms = rooms;
    this.roomsRel = roomsRel;
    this.roomsflat = roomsflat;
    this.scroll = scroll;
    this.sqmRel = sqmRel;
    this.sqmflat = sqmflat;
    this.sqmflattxt = sqmflattxt;
    this.typeOfBuildingRel = typeOfBuildingRel;
    this.typeofbuildingflattxt = typeofbuildingflattxt;
    this.yearfalt = yearfalt;
    this.yearfaltRel = yearfaltRel;
    this.yearfalttxt = yearfalttxt;
  }

  /**
   * The ScrollView return type narrows ViewBinding's View return type, so callers of this class
   * get the root as a ScrollView without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * For callers without a parent: it delegates with a null parent and no attaching, so the
   * inflater does not turn the root's layout_ attributes into layout params, and the caller must
   * add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentAddFlatPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Takes the same parent and attach choices as LayoutInflater.inflate, but performs the attaching
   * itself instead of leaving it to the inflater.
   */
  @NonNull
  public static FragmentAddFlatPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // parent; bind needs that root for its cast to ScrollView. Passing parent still lets the
    // inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_add_flat_property, parent, false);
    // Attaching comes only after inflation, and when attachToParent is true the caller must pass a
    // non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up the view for each field under rootView and stops at the first id that finds nothing,
   * throwing rather than returning a partly filled binding. Example: if the layout has every view
   * before ac_rel but lacks ac_rel, the lookups for ac through acRecyclerRel succeed, the acRel
   * lookup yields null, and the message ends with acRel.
   */
  @NonNull
  public static FragmentAddFlatPropertyBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name so the exception can report which view is missing.
    int id;
    // name is set before each lookup, so at the throw it holds the field whose lookup failed, not
    // the last one that succeeded.
    String name;
    // The labeled block stands in for a deep chain of nested ifs: break missingId skips the
    // remaining lookups and the return, and the only way to reach the code after the block is
    // through such a break.
    missingId: {
      id = R.id.ac;
      name = "ac";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. Its generic result is cast to the local's declared type, so a view of another class
      // under this id fails with ClassCastException before the null check is reached.
      TextView ac = rootView.findViewById(id);
      if (ac == null) {
        break missingId;
      }

      id = R.id.acFlatTxt;
      name = "acFlatTxt";
      TextView acFlatTxt = rootView.findViewById(id);
      if (acFlatTxt == null) {
        break missingId;
      }

      // The name reported is the camel-case field name acRecycler, not the id ac_recycler, so
      // search the layout for the snake-case form when tracing this message.
      id = R.id.ac_recycler;
      name = "acRecycler";
      RecyclerView acRecycler = rootView.findViewById(id);
      if (acRecycler == null) {
        break missingId;
      }

      id = R.id.ac_recycler_rel;
      name = "acRecyclerRel";
      CardView acRecyclerRel = rootView.findViewById(id);
      if (acRecyclerRel == null) {
        break missingId;
      }

      id = R.id.ac_rel;
      name = "acRel";
      CardView acRel = rootView.findViewById(id);
      if (acRel == null) {
        break missingId;
      }

      id = R.id.arrow5;
      name = "arrow5";
      ImageView arrow5 = rootView.findViewById(id);
      if (arrow5 == null) {
        break missingId;
      }

      id = R.id.balacone;
      name = "balacone";
      TextView balacone = rootView.findViewById(id);
      if (balacone == null) {
        break missingId;
      }

      id = R.id.balaconeFlatTxt;
      name = "balaconeFlatTxt";
      TextView balaconeFlatTxt = rootView.findViewById(id);
      if (balaconeFlatTxt == null) {
        break missingId;
      }

      id = R.id.balacone_recycler;
      name = "balaconeRecycler";
      RecyclerView balaconeRecycler = rootView.findViewById(id);
      if (balaconeRecycler == null) {
        break missingId;
      }

      id = R.id.balacone_recycler_rel;
      name = "balaconeRecyclerRel";
      CardView balaconeRecyclerRel = rootView.findViewById(id);
      if (balaconeRecyclerRel == null) {
        break missingId;
      }

      id = R.id.balacone_rel;
      name = "balaconeRel";
      CardView balaconeRel = rootView.findViewById(id);
      if (balaconeRel == null) {
        break missingId;
      }

      id = R.id.bathrooms_flat_rel;
      name = "bathroomsFlatRel";
      CardView bathroomsFlatRel = rootView.findViewById(id);
      if (bathroomsFlatRel == null) {
        break missingId;
      }

      id = R.id.bathroomsflat;
      name = "bathroomsflat";
      EditText bathroomsflat = rootView.findViewById(id);
      if (bathroomsflat == null) {
        break missingId;
      }

      id = R.id.bathroomsflattxt;
      name = "bathroomsflattxt";
      TextView bathroomsflattxt = rootView.findViewById(id);
      if (bathroomsflattxt == null) {
        break missingId;
      }

      id = R.id.building_floor;
      name = "buildingFloor";
      EditText buildingFloor = rootView.findViewById(id);
      if (buildingFloor == null) {
        break missingId;
      }

      id = R.id.building_floorflat_rel;
      name = "buildingFloorflatRel";
      CardView buildingFloorflatRel = rootView.findViewById(id);
      if (buildingFloorflatRel == null) {
        break missingId;
      }

      id = R.id.building_type;
      name = "buildingType";
      TextView buildingType = rootView.findViewById(id);
      if (buildingType == null) {
        break missingId;
      }

      id = R.id.building_type_recycler;
      name = "buildingTypeRecycler";
      RecyclerView buildingTypeRecycler = rootView.findViewById(id);
      if (buildingTypeRecycler == null) {
        break missingId;
      }

      id = R.id.building_type_recycler_rel;
      name = "buildingTypeRecyclerRel";
      CardView buildingTypeRecyclerRel = rootView.findViewById(id);
      if (buildingTypeRecyclerRel == null) {
        break missingId;
      }

      id = R.id.buildingfloorflattxt;
      name = "buildingfloorflattxt";
      TextView buildingfloorflattxt = rootView.findViewById(id);
      if (buildingfloorflattxt == null) {
        break missingId;
      }

      id = R.id.buildingtype_flat;
      name = "buildingtypeFlat";
      TextView buildingtypeFlat = rootView.findViewById(id);
      if (buildingtypeFlat == null) {
        break missingId;
      }

      id = R.id.buildingtype_flat_recycler;
      name = "buildingtypeFlatRecycler";
      RecyclerView buildingtypeFlatRecycler = rootView.findViewById(id);
      if (buildingtypeFlatRecycler == null) {
        break missingId;
      }

      id = R.id.buildingtype_flat_recycler_rel;
      name = "buildingtypeFlatRecyclerRel";
      CardView buildingtypeFlatRecyclerRel = rootView.findViewById(id);
      if (buildingtypeFlatRecyclerRel == null) {
        break missingId;
      }

      id = R.id.buildingtype_flat_rel;
      name = "buildingtypeFlatRel";
      CardView buildingtypeFlatRel = rootView.findViewById(id);
      if (buildingtypeFlatRel == null) {
        break missingId;
      }

      id = R.id.builingtypetxt;
      name = "builingtypetxt";
      TextView builingtypetxt = rootView.findViewById(id);
      if (builingtypetxt == null) {
        break missingId;
      }

      id = R.id.cable_tv;
      name = "cableTv";
      TextView cableTv = rootView.findViewById(id);
      if (cableTv == null) {
        break missingId;
      }

      // Mixed-case ids such as cableTvFlatTxt are kept as written, so here the field name and the
      // id are identical, unlike the snake-case ids around it.
      id = R.id.cableTvFlatTxt;
      name = "cableTvFlatTxt";
      TextView cableTvFlatTxt = rootView.findViewById(id);
      if (cableTvFlatTxt == null) {
        break missingId;
      }

      id = R.id.cable_tv_recycler;
      name = "cableTvRecycler";
      RecyclerView cableTvRecycler = rootView.findViewById(id);
      if (cableTvRecycler == null) {
        break missingId;
      }

      id = R.id.cable_tv_recycler_rel;
      name = "cableTvRecyclerRel";
      CardView cableTvRecyclerRel = rootView.findViewById(id);
      if (cableTvRecyclerRel == null) {
        break missingId;
      }

      id = R.id.cable_tv_rel;
      name = "cableTvRel";
      CardView cableTvRel = rootView.findViewById(id);
      if (cableTvRel == null) {
        break missingId;
      }

      id = R.id.ceilingflat;
      name = "ceilingflat";
      EditText ceilingflat = rootView.findViewById(id);
      if (ceilingflat == null) {
        break missingId;
      }

      id = R.id.celingflatrel;
      name = "celingflatrel";
      CardView celingflatrel = rootView.findViewById(id);
      if (celingflatrel == null) {
        break missingId;
      }

      id = R.id.celingflattxt;
      name = "celingflattxt";
      TextView celingflattxt = rootView.findViewById(id);
      if (celingflattxt == null) {
        break missingId;
      }

      id = R.id.flat_layout_recycler;
      name = "flatLayoutRecycler";
      RecyclerView flatLayoutRecycler = rootView.findViewById(id);
      if (flatLayoutRecycler == null) {
        break missingId;
      }

      id = R.id.flat_layout_recycler_rel;
      name = "flatLayoutRecyclerRel";
      CardView flatLayoutRecyclerRel = rootView.findViewById(id);
      if (flatLayoutRecyclerRel == null) {
        break missingId;
      }

      id = R.id.flat_layout_rel;
      name = "flatLayoutRel";
      CardView flatLayoutRel = rootView.findViewById(id);
      if (flatLayoutRel == null) {
        break missingId;
      }

      id = R.id.flat_rel;
      name = "flatRel";
      LinearLayout flatRel = rootView.findViewById(id);
      if (flatRel == null) {
        break missingId;
      }

      id = R.id.flatlayout;
      name = "flatlayout";
      TextView flatlayout = rootView.findViewById(id);
      if (flatlayout == null) {
        break missingId;
      }

      id = R.id.flatlayouttxt;
      name = "flatlayouttxt";
      TextView flatlayouttxt = rootView.findViewById(id);
      if (flatlayouttxt == null) {
        break missingId;
      }

      id = R.id.floorofflat;
      name = "floorofflat";
      EditText floorofflat = rootView.findViewById(id);
      if (floorofflat == null) {
        break missingId;
      }

      id = R.id.floorofflatrel;
      name = "floorofflatrel";
      CardView floorofflatrel = rootView.findViewById(id);
      if (floorofflatrel == null) {
        break missingId;
      }

      id = R.id.floorofflattxt;
      name = "floorofflattxt";
      TextView floorofflattxt = rootView.findViewById(id);
      if (floorofflattxt == null) {
        break missingId;
      }

      id = R.id.furniture;
      name = "furniture";
      TextView furniture = rootView.findViewById(id);
      if (furniture == null) {
        break missingId;
      }

      id = R.id.furnitureFlatTxt;
      name = "furnitureFlatTxt";
      TextView furnitureFlatTxt = rootView.findViewById(id);
      if (furnitureFlatTxt == null) {
        break missingId;
      }

      id = R.id.furniture_recycler;
      name = "furnitureRecycler";
      RecyclerView furnitureRecycler = rootView.findViewById(id);
      if (furnitureRecycler == null) {
        break missingId;
      }

      id = R.id.furniture_recycler_rel;
      name = "furnitureRecyclerRel";
      CardView furnitureRecyclerRel = rootView.findViewById(id);
      if (furnitureRecyclerRel == null) {
        break missingId;
      }

      id = R.id.furniture_rel;
      name = "furnitureRel";
      CardView furnitureRel = rootView.findViewById(id);
      if (furnitureRel == null) {
        break missingId;
      }

      id = R.id.icon3;
      name = "icon3";
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      name = "icon4";
      ImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      name = "icon5";
      ImageView icon5 = rootView.findViewById(id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      name = "icon6";
      ImageView icon6 = rootView.findViewById(id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon7;
      name = "icon7";
      ImageView icon7 = rootView.findViewById(id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.icon8;
      name = "icon8";
      ImageView icon8 = rootView.findViewById(id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.icon9;
      name = "icon9";
      ImageView icon9 = rootView.findViewById(id);
      if (icon9 == null) {
        break missingId;
      }

      id = R.id.internet;
      name = "internet";
      TextView internet = rootView.findViewById(id);
      if (internet == null) {
        break missingId;
      }

      id = R.id.internet_recycler;
      name = "internetRecycler";
      RecyclerView internetRecycler = rootView.findViewById(id);
      if (internetRecycler == null) {
        break missingId;
      }

      id = R.id.internet_recycler_rel;
      name = "internetRecyclerRel";
      CardView internetRecyclerRel = rootView.findViewById(id);
      if (internetRecyclerRel == null) {
        break missingId;
      }

      id = R.id.internet_rel;
      name = "internetRel";
      CardView internetRel = rootView.findViewById(id);
      if (internetRel == null) {
        break missingId;
      }

      // The id internet_txt maps to the field internetTxt, following the same snake-case to
      // camel-case rule as the other underscored ids.
      id = R.id.internet_txt;
      name = "internetTxt";
      TextView internetTxt = rootView.findViewById(id);
      if (internetTxt == null) {
        break missingId;
      }

      id = R.id.renevationFlatTxt;
      name = "renevationFlatTxt";
      TextView renevationFlatTxt = rootView.findViewById(id);
      if (renevationFlatTxt == null) {
        break missingId;
      }

      id = R.id.renovation;
      name = "renovation";
      TextView renovation = rootView.findViewById(id);
      if (renovation == null) {
        break missingId;
      }

      id = R.id.renovation_recycler_rel;
      name = "renovationRecyclerRel";
      CardView renovationRecyclerRel = rootView.findViewById(id);
      if (renovationRecyclerRel == null) {
        break missingId;
      }

      id = R.id.renovation_rel;
      name = "renovationRel";
      CardView renovationRel = rootView.findViewById(id);
      if (renovationRel == null) {
        break missingId;
      }

      id = R.id.renovtion_recycler;
      name = "renovtionRecycler";
      RecyclerView renovtionRecycler = rootView.findViewById(id);
      if (renovtionRecycler == null) {
        break missingId;
      }

      id = R.id.rooms;
      name = "rooms";
      TextView rooms = rootView.findViewById(id);
      if (rooms == null) {
        break missingId;
      }

      id = R.id.rooms_rel;
      name = "roomsRel";
      CardView roomsRel = rootView.findViewById(id);
      if (roomsRel == null) {
        break missingId;
      }

      id = R.id.roomsflat;
      name = "roomsflat";
      EditText roomsflat = rootView.findViewById(id);
      if (roomsflat == null) {
        break missingId;
      }

      // Looked up like any descendant: if no view carries the scroll id, bind fails here even
      // though rootView itself is already a ScrollView.
      id = R.id.scroll;
      name = "scroll";
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sqm_rel;
      name = "sqmRel";
      CardView sqmRel = rootView.findViewById(id);
      if (sqmRel == null) {
        break missingId;
      }

      id = R.id.sqmflat;
      name = "sqmflat";
      EditText sqmflat = rootView.findViewById(id);
      if (sqmflat == null) {
        break missingId;
      }

      id = R.id.sqmflattxt;
      name = "sqmflattxt";
      TextView sqmflattxt = rootView.findViewById(id);
      if (sqmflattxt == null) {
        break missingId;
      }

      id = R.id.type_of_building_rel;
      name = "typeOfBuildingRel";
      CardView typeOfBuildingRel = rootView.findViewById(id);
      if (typeOfBuildingRel == null) {
        break missingId;
      }

      id = R.id.typeofbuildingflattxt;
      name = "typeofbuildingflattxt";
      TextView typeofbuildingflattxt = rootView.findViewById(id);
      if (typeofbuildingflattxt == null) {
        break missingId;
      }

      id = R.id.yearfalt;
      name = "yearfalt";
      EditText yearfalt = rootView.findViewById(id);
      if (yearfalt == null) {
        break missingId;
      }

      id = R.id.yearfalt_rel;
      name = "yearfaltRel";
      CardView yearfaltRel = rootView.findViewById(id);
      if (yearfaltRel == null) {
        break missingId;
      }

      // Getting past this check means all 76 lookups found a view, which is the guarantee behind
      // every NonNull field of the binding.
      id = R.id.yearfalttxt;
      name = "yearfalttxt";
      TextView yearfalttxt = rootView.findViewById(id);
      if (yearfalttxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another kind of view; it runs only after
      // every lookup has succeeded, so a root missing an id fails with the NullPointerException
      // instead. Arguments are positional and many share a type, so swapping two TextViews here
      // would still compile while binding each field to the other's view.
      return new FragmentAddFlatPropertyBinding((ScrollView) rootView, ac, acFlatTxt,
          acRecycler, acRecyclerRel, acRel, arrow5, balacone, balaconeFlatTxt, balaconeRecycler,
          balaconeRecyclerRel, balaconeRel, bathroomsFlatRel, bathroomsflat, bathroomsflattxt,
          buildingFloor, buildingFloorflatRel, buildingType, buildingTypeRecycler,
          buildingTypeRecyclerRel, buildingfloorflattxt, buildingtypeFlat, buildingtypeFlatRecycler,
          buildingtypeFlatRecyclerRel, buildingtypeFlatRel, builingtypetxt, cableTv, cableTvFlatTxt,
          cableTvRecycler, cableTvRecyclerRel, cableTvRel, ceilingflat, celingflatrel, celingflattxt,
          flatLayoutRecycler, flatLayoutRecyclerRel, flatLayoutRel, flatRel, flatlayout, flatlayouttxt,
          floorofflat, floorofflatrel, floorofflattxt, furniture, furnitureFlatTxt, furnitureRecycler,
          furnitureRecyclerRel, furnitureRel, icon3, icon4, icon5, icon6, icon7, icon8, icon9,
          internet, internetRecycler, internetRecyclerRel, internetRel, internetTxt, renevationFlatTxt,
          renovation, renovationRecyclerRel, renovationRel, renovtionRecycler, rooms, roomsRel, roomsflat,
          scroll, sqmRel, sqmflat, sqmflattxt, typeOfBuildingRel, typeofbuildingflattxt, yearfalt,
          yearfaltRel, yearfalttxt);
    }
    // The message carries only the field name recorded in name; the integer id of the missing view
    // is not part of it.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
