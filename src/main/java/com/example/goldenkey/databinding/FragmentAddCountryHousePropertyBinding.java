/*
 * Wraps an inflated property-form layout and keeps typed references to its views. Either inflate
 * method builds the view tree, and both end in bind, which looks up every required view by
 * resource ID in a fixed order. If any lookup fails, bind stops at the first missing view and
 * throws an exception naming it. Otherwise it passes all the references to the private
 * constructor, which stores them in final fields. getRoot returns the same root that bind
 * received, cast to ScrollView.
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
 * Instances come only from bind, because the constructor is private, and every reference is fixed
 * once bind succeeds, so the same objects stay valid for the life of the inflated tree.
 */
public final class FragmentAddCountryHousePropertyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView countryFacilities;

  @NonNull
  public final CardView countryFacilitiesRecyclerRel;

  /**
   * Differs from countryFacilitiesRecyclerRel only in spelling and case, but bind fills it from
   * its own ID, countryFacilitiesrel, not from countryFacilities_recycler_rel.
   */
  @NonNull
  public final CardView countryFacilitiesrel;

  @NonNull
  public final TextView countryFacilitiestxt;

  /**
   * Filled from R.id.countryFacilties_chosen_recycler, a separate list from
   * countryFaciltiesRecycler; the ID and the field keep the same "Facilties" spelling.
   */
  @NonNull
  public final RecyclerView countryFaciltiesChosenRecycler;

  @NonNull
  public final RecyclerView countryFaciltiesRecycler;

  /**
   * This is the one LinearLayout among the bound views; bind's lookup fails with a
   * ClassCastException if the layout gives country_house_rel any other view type.
   */
  @NonNull
  public final LinearLayout countryHouseRel;

  @NonNull
  public final EditText floorCountry;

  @NonNull
  public final CardView floorCountryrel;

  @NonNull
  public final TextView floorCountrytxt;

  @NonNull
  public final TextView hammam;

  @NonNull
  public final TextView hammamCountryTxt;

  @NonNull
  public final RecyclerView hammamRecycler;

  @NonNull
  public final CardView hammamRecyclerRel;

  @NonNull
  public final CardView hammamRel;

  @NonNull
  public final TextView kitchen;

  @NonNull
  public final TextView kitchenCountryTxt;

  @NonNull
  public final RecyclerView kitchenRecycler;

  @NonNull
  public final CardView kitchenRecyclerRel;

  @NonNull
  public final CardView kitchenRel;

  @NonNull
  public final TextView livingroomsCountry;

  @NonNull
  public final CardView livingroomsCountryRel;

  /**
   * Differs from the TextView livingroomsCountry only in case, and bind fills it from a different
   * ID, livingroomscountry, not livingrooms_country, so code must not mix the two up.
   */
  @NonNull
  public final EditText livingroomscountry;

  @NonNull
  public final TextView parking;

  @NonNull
  public final TextView parkingCountryTxt;

  @NonNull
  public final RecyclerView parkingRecycler;

  @NonNull
  public final CardView parkingRecyclerRel;

  @NonNull
  public final CardView parkingRel;

  @NonNull
  public final RecyclerView poolRecycler;

  @NonNull
  public final CardView poolRecyclerRel;

  @NonNull
  public final CardView poolRel;

  /**
   * Filled from R.id.renevationCountry with that spelling, while the other renovation fields come
   * from IDs spelled renovationCountry.
   */
  @NonNull
  public final TextView renevationCountry;

  @NonNull
  public final RecyclerView renovationCountryRecycler;

  @NonNull
  public final CardView renovationCountryRecyclerRel;

  @NonNull
  public final CardView renovationCountryRel;

  @NonNull
  public final TextView renovationCountryTxt;

  @NonNull
  public final TextView roomsCountry;

  @NonNull
  public final CardView roomsCountryRel;

  /**
   * Like livingroomscountry, this EditText differs from the TextView roomsCountry only in case and
   * comes from the ID roomscountry rather than rooms_country.
   */
  @NonNull
  public final EditText roomscountry;

  @NonNull
  public final TextView sauna;

  @NonNull
  public final TextView saunaCountryTxt;

  @NonNull
  public final RecyclerView saunaRecycler;

  @NonNull
  public final CardView saunaRecyclerRel;

  @NonNull
  public final CardView saunaRel;

  /**
   * Found by R.id.scroll through findViewById, which also checks the root itself, so it is the
   * same object as rootView only when the root carries that ID.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final EditText sqmCountry;

  @NonNull
  public final CardView sqmCountryRel;

  @NonNull
  public final TextView sqmCountrytxt;

  @NonNull
  public final TextView summerKitchenCountryTxt;

  @NonNull
  public final CardView summerKitchenRel;

  @NonNull
  public final TextView summerkitchen;

  @NonNull
  public final RecyclerView summerkitchenRecycler;

  @NonNull
  public final CardView summerkitchenRecyclerRel;

  @NonNull
  public final TextView swimmingpool;

  @NonNull
  public final TextView swimmingpoolCountryTxt;

  @NonNull
  public final RecyclerView winterPoolRecycler;

  @NonNull
  public final CardView winterPoolRecyclerRel;

  @NonNull
  public final CardView winterPoolRel;

  @NonNull
  public final TextView winterpool;

  @NonNull
  public final TextView winterpoolCountryTxt;

  /**
   * The arguments are positional and many share a type (most are CardView, TextView or
   * RecyclerView), so swapping two of them in the call from bind would still compile but wire the
   * wrong views to the fields.
   */
  private FragmentAddCountryHousePropertyBinding(@NonNull ScrollView rootView,
      @NonNull TextView countryFacilities, @NonNull CardView countryFacilitiesRecyclerRel,
      @NonNull CardView countryFacilitiesrel, @NonNull TextView countryFacilitiestxt,
      @NonNull RecyclerView countryFaciltiesChosenRecycler,
      @NonNull RecyclerView countryFaciltiesRecycler, @NonNull LinearLayout countryHouseRel,
      @NonNull EditText floorCountry, @NonNull CardView floorCountryrel,
      @NonNull TextView floorCountrytxt, @NonNull TextView hammam,
      @NonNull TextView hammamCountryTxt, @NonNull RecyclerView hammamRecycler,
      @NonNull CardView hammamRecyclerRel, @NonNull CardView hammamRel, @NonNull TextView kitchen,
      @NonNull TextView kitchenCountryTxt, @NonNull RecyclerView kitchenRecycler,
      @NonNull CardView kitchenRecyclerRel, @NonNull CardView kitchenRel,
      @NonNull TextView livingroomsCountry, @NonNull CardView livingroomsCountryRel,
      @NonNull EditText livingroomscountry, @NonNull TextView parking,
      @NonNull TextView parkingCountryTxt, @NonNull RecyclerView parkingRecycler,
      @NonNull CardView parkingRecyclerRel, @NonNull CardView parkingRel,
      @NonNull RecyclerView poolRecycler, @NonNull CardView poolRecyclerRel,
      @NonNull CardView poolRel, @NonNull TextView renevationCountry,
      @NonNull RecyclerView renovationCountryRecycler,
      @NonNull CardView renovationCountryRecyclerRel, @NonNull CardView renovationCountryRel,
      @NonNull TextView renovationCountryTxt, @NonNull TextView roomsCountry,
      @NonNull CardView roomsCountryRel, @NonNull EditText roomscountry, @NonNull TextView sauna,
      @NonNull TextView saunaCountryTxt, @NonNull RecyclerView saunaRecycler,
      @NonNull CardView saunaRecyclerRel, @NonNull CardView saunaRel, @NonNull ScrollView scroll,
      @NonNull EditText sqmCountry, @NonNull CardView sqmCountryRel,
      @NonNull TextView sqmCountrytxt, @NonNull TextView summerKitchenCountryTxt,
      @NonNull CardView summerKitchenRel, @NonNull TextView summerkitchen,
      @NonNull RecyclerView summerkitchenRecycler, @NonNull CardView summerkitchenRecyclerRel,
      @NonNull TextView swimmingpool, @NonNull TextView swimmingpoolCountryTxt,
      @NonNull RecyclerView winterPoolRecycler, @NonNull CardView winterPoolRecyclerRel,
      @NonNull CardView winterPoolRel, @NonNull TextView winterpool,
      @NonNull TextView winterpoolCountryTxt) {
    // Each assignment copies the reference bind found; the fields hold views inside the same tree
    // and own nothing separately.
    this.rootView = rootView;
    this.countryFacilities = countryFacilities;
    this.countryFacilitiesRecyclerRel = countryFacilitiesRecyclerRel;
    this.countryFacilitiesrel = countryFacilitiesrel;
    this.countryFacilitiestxt = countryFacilitiestxt;
    this.countryFaciltiesChosenRecycler = countryFaciltiesChosenRecycler;
    this.countryFaciltiesRecycler = countryFaciltiesRecycler;
    this.countryHouseRel = countryHouseRel;
    this.floorCountry = floorCountry;
    this.floorCountryrel = floorCountryrel;
    this.floorCountrytxt = floorCountrytxt;
    this.hammam = hammam;
    this.hammamCountryTxt = hammamCountryTxt;
    this.hammamRecycler = hammamRecycler;
    this.hammamRecyclerRel = hammamRecyclerRel;
    this.hammamRel = hammamRel;
    this.kitchen = kitchen;
    this.kitchenCountryTxt = kitchenCountryTxt;
    this.kitchenRecycler = kitchenRecycler;
    this.kitchenRecyclerRel = kitchenRecyclerRel;
    this.kitchenRel = kitchenRel;
    this.livingroomsCountry = livingroomsCountry;
    this.livingroomsCountryRel = livingroomsCountryRel;
    this.livingroomscountry = livingroomscountry;
    this.parking = parking;
    this.parkingCountryTxt = parkingCountryTxt;
    this.parkingRecycler = parkingRecycler;
    this.parkingRecyclerRel = parkingRecyclerRel;
    this.parkingRel = parkingRel;
    this.poolRecycler = poolRecycler;
    this.poolRecyclerRel = poolRecyclerRel;
    this.poolRel = poolRel;
    this.renevationCountry = renevationCountry;
    this.renovationCountryRecycler = renovationCountryRecycler;
    this.renovationCountryRecyclerRel = renovationCountryRecyclerRel;
    this.renovationCountryRel = renovationCountryRel;
    this.renovationCountryTxt = renovationCountryTxt;
    this.roomsCountry = roomsCountry;
    this.roomsCountryRel = roomsCountryRel;
    this.roomscountry = roomscountry;
    this.sauna = sauna;
    this.saunaCountryTxt = saunaCountryTxt;
    this.saunaRecycler = saunaRecycler;
    this.saunaRecyclerRel = saunaRecyclerRel;
    this.saunaRel = saunaRel;
    this.scroll = scroll;
    this.sqmCountry = sqmCountry;
    this.sqmCountryRel = sqmCountryRel;
    this.sqmCountrytxt = sqmCountrytxt;
    this.summerKitchenCountryTxt = summerKitchenCountryTxt;
    this.summerKitchenRel = summerKitchenRel;
    this.summerkitchen = summerkitchen;
    this.summerkitchenRecycler = summerkitchenRecycler;
    this.summerkitchenRecyclerRel = summerkitchenRecyclerRel;
    this.swimmingpool = swimmingpool;
    this.swimmingpoolCountryTxt = swimmingpoolCountryTxt;
    this.winterPoolRecycler = winterPoolRecycler;
    this.winterPoolRecyclerRel = winterPoolRecyclerRel;
    this.winterPoolRel = winterPoolRel;
    this.winterpool = winterpool;
    this.winterpoolCountryTxt = winterpoolCountryTxt;
  }

  /**
   * Satisfies ViewBinding with a covariant ScrollView return type, so callers can use the root as
   * a ScrollView without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the exact object given to bind, so for both inflate methods it is the root View that
    // LayoutInflater produced.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container, and a caller must
   * attach it itself.
   */
  @NonNull
  public static FragmentAddCountryHousePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false reaches the three-argument form, where the attach branch is skipped,
    // so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, supplies LayoutParams for the root during inflation, and attachToParent
   * decides whether the root is then added to it.
   */
  @NonNull
  public static FragmentAddCountryHousePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_add_country_house_property, parent, false);
    // This branch needs a non-null parent; with a null parent and attachToParent true, addView is
    // called on null and throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the root is already attached when bind returns or throws,
    // and a failed bind leaves it in the parent.
    return bind(root);
  }

  /**
   * Needs a root whose subtree has all the listed IDs with matching view types, and the root must
   * itself be a ScrollView, which is checked only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentAddCountryHousePropertyBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String missingId;
    // The labeled block lets any failed lookup jump straight past the return to the throw at the
    // end, so the object is built only when every lookup inside has succeeded.
    missingId: {
      // missingId is set before each lookup, so on a break it still holds the name of the view
      // that just failed; for example, if both hammam and sauna are absent, the message names
      // hammam, which is checked first.
      missingId = "countryFacilities";
      // findViewById searches the root and its descendants; its generic result is cast to the
      // declared type on assignment, so an ID found on a view of another type throws
      // ClassCastException here rather than the missing-view exception.
      TextView countryFacilities = rootView.findViewById(R.id.countryFacilities);
      if (countryFacilities == null) {
        break missingId;
      }

      missingId = "countryFacilitiesRecyclerRel";
      // The Java name is a camel-case form of the resource ID, so countryFacilities_recycler_rel
      // becomes countryFacilitiesRecyclerRel.
      CardView countryFacilitiesRecyclerRel = rootView.findViewById(R.id.countryFacilities_recycler_rel);
      if (countryFacilitiesRecyclerRel == null) {
        break missingId;
      }

      missingId = "countryFacilitiesrel";
      CardView countryFacilitiesrel = rootView.findViewById(R.id.countryFacilitiesrel);
      if (countryFacilitiesrel == null) {
        break missingId;
      }

      missingId = "countryFacilitiestxt";
      TextView countryFacilitiestxt = rootView.findViewById(R.id.countryFacilitiestxt);
      if (countryFacilitiestxt == null) {
        break missingId;
      }

      missingId = "countryFaciltiesChosenRecycler";
      RecyclerView countryFaciltiesChosenRecycler = rootView.findViewById(R.id.countryFacilties_chosen_recycler);
      if (countryFaciltiesChosenRecycler == null) {
        break missingId;
      }

      missingId = "countryFaciltiesRecycler";
      RecyclerView countryFaciltiesRecycler = rootView.findViewById(R.id.countryFacilties_recycler);
      if (countryFaciltiesRecycler == null) {
        break missingId;
      }

      missingId = "countryHouseRel";
      // country_house_rel is looked up as a LinearLayout, unlike the CardView containers of the
      // same "rel" naming pattern around it.
      LinearLayout countryHouseRel = rootView.findViewById(R.id.country_house_rel);
      if (countryHouseRel == null) {
        break missingId;
      }

      missingId = "floorCountry";
      EditText floorCountry = rootView.findViewById(R.id.floorCountry);
      if (floorCountry == null) {
        break missingId;
      }

      missingId = "floorCountryrel";
      CardView floorCountryrel = rootView.findViewById(R.id.floorCountryrel);
      if (floorCountryrel == null) {
        break missingId;
      }

      missingId = "floorCountrytxt";
      TextView floorCountrytxt = rootView.findViewById(R.id.floorCountrytxt);
      if (floorCountrytxt == null) {
        break missingId;
      }

      missingId = "hammam";
      TextView hammam = rootView.findViewById(R.id.hammam);
      if (hammam == null) {
        break missingId;
      }

      missingId = "hammamCountryTxt";
      TextView hammamCountryTxt = rootView.findViewById(R.id.hammamCountryTxt);
      if (hammamCountryTxt == null) {
        break missingId;
      }

      missingId = "hammamRecycler";
      RecyclerView hammamRecycler = rootView.findViewById(R.id.hammam_recycler);
      if (hammamRecycler == null) {
        break missingId;
      }

      missingId = "hammamRecyclerRel";
      CardView hammamRecyclerRel = rootView.findViewById(R.id.hammam_recycler_rel);
      if (hammamRecyclerRel == null) {
        break missingId;
      }

      missingId = "hammamRel";
      CardView hammamRel = rootView.findViewById(R.id.hammam_rel);
      if (hammamRel == null) {
        break missingId;
      }

      missingId = "kitchen";
      TextView kitchen = rootView.findViewById(R.id.kitchen);
      if (kitchen == null) {
        break missingId;
      }

      missingId = "kitchenCountryTxt";
      TextView kitchenCountryTxt = rootView.findViewById(R.id.kitchenCountryTxt);
      if (kitchenCountryTxt == null) {
        break missingId;
      }

      missingId = "kitchenRecycler";
      RecyclerView kitchenRecycler = rootView.findViewById(R.id.kitchen_recycler);
      if (kitchenRecycler == null) {
        break missingId;
      }

      missingId = "kitchenRecyclerRel";
      CardView kitchenRecyclerRel = rootView.findViewById(R.id.kitchen_recycler_rel);
      if (kitchenRecyclerRel == null) {
        break missingId;
      }

      missingId = "kitchenRel";
      CardView kitchenRel = rootView.findViewById(R.id.kitchen_rel);
      if (kitchenRel == null) {
        break missingId;
      }

      missingId = "livingroomsCountry";
      // These two lookups use different IDs, livingrooms_country for the TextView and
      // livingroomscountry below for the EditText.
      TextView livingroomsCountry = rootView.findViewById(R.id.livingrooms_country);
      if (livingroomsCountry == null) {
        break missingId;
      }

      missingId = "livingroomsCountryRel";
      CardView livingroomsCountryRel = rootView.findViewById(R.id.livingrooms_country_rel);
      if (livingroomsCountryRel == null) {
        break missingId;
      }

      missingId = "livingroomscountry";
      EditText livingroomscountry = rootView.findViewById(R.id.livingroomscountry);
      if (livingroomscountry == null) {
        break missingId;
      }

      missingId = "parking";
      TextView parking = rootView.findViewById(R.id.parking);
      if (parking == null) {
        break missingId;
      }

      missingId = "parkingCountryTxt";
      TextView parkingCountryTxt = rootView.findViewById(R.id.parkingCountryTxt);
      if (parkingCountryTxt == null) {
        break missingId;
      }

      missingId = "parkingRecycler";
      RecyclerView parkingRecycler = rootView.findViewById(R.id.parking_recycler);
      if (parkingRecycler == null) {
        break missingId;
      }

      missingId = "parkingRecyclerRel";
      CardView parkingRecyclerRel = rootView.findViewById(R.id.parking_recycler_rel);
      if (parkingRecyclerRel == null) {
        break missingId;
      }

      missingId = "parkingRel";
      CardView parkingRel = rootView.findViewById(R.id.parking_rel);
      if (parkingRel == null) {
        break missingId;
      }

      missingId = "poolRecycler";
      RecyclerView poolRecycler = rootView.findViewById(R.id.pool_recycler);
      if (poolRecycler == null) {
        break missingId;
      }

      missingId = "poolRecyclerRel";
      CardView poolRecyclerRel = rootView.findViewById(R.id.pool_recycler_rel);
      if (poolRecyclerRel == null) {
        break missingId;
      }

      missingId = "poolRel";
      CardView poolRel = rootView.findViewById(R.id.pool_rel);
      if (poolRel == null) {
        break missingId;
      }

      missingId = "renevationCountry";
      // The ID keeps the spelling renevationCountry, while the renovation recycler and container
      // IDs below use renovationCountry.
      TextView renevationCountry = rootView.findViewById(R.id.renevationCountry);
      if (renevationCountry == null) {
        break missingId;
      }

      missingId = "renovationCountryRecycler";
      RecyclerView renovationCountryRecycler = rootView.findViewById(R.id.renovationCountry_recycler);
      if (renovationCountryRecycler == null) {
        break missingId;
      }

      missingId = "renovationCountryRecyclerRel";
      CardView renovationCountryRecyclerRel = rootView.findViewById(R.id.renovationCountry_recycler_rel);
      if (renovationCountryRecyclerRel == null) {
        break missingId;
      }

      missingId = "renovationCountryRel";
      CardView renovationCountryRel = rootView.findViewById(R.id.renovationCountry_rel);
      if (renovationCountryRel == null) {
        break missingId;
      }

      missingId = "renovationCountryTxt";
      TextView renovationCountryTxt = rootView.findViewById(R.id.renovationCountryTxt);
      if (renovationCountryTxt == null) {
        break missingId;
      }

      missingId = "roomsCountry";
      // As with the living-room pair, rooms_country and roomscountry below are distinct IDs that
      // give a TextView and an EditText.
      TextView roomsCountry = rootView.findViewById(R.id.rooms_country);
      if (roomsCountry == null) {
        break missingId;
      }

      missingId = "roomsCountryRel";
      CardView roomsCountryRel = rootView.findViewById(R.id.rooms_country_rel);
      if (roomsCountryRel == null) {
        break missingId;
      }

      missingId = "roomscountry";
      EditText roomscountry = rootView.findViewById(R.id.roomscountry);
      if (roomscountry == null) {
        break missingId;
      }

      missingId = "sauna";
      TextView sauna = rootView.findViewById(R.id.sauna);
      if (sauna == null) {
        break missingId;
      }

      missingId = "saunaCountryTxt";
      TextView saunaCountryTxt = rootView.findViewById(R.id.saunaCountryTxt);
      if (saunaCountryTxt == null) {
        break missingId;
      }

      missingId = "saunaRecycler";
      RecyclerView saunaRecycler = rootView.findViewById(R.id.sauna_recycler);
      if (saunaRecycler == null) {
        break missingId;
      }

      missingId = "saunaRecyclerRel";
      CardView saunaRecyclerRel = rootView.findViewById(R.id.sauna_recycler_rel);
      if (saunaRecyclerRel == null) {
        break missingId;
      }

      missingId = "saunaRel";
      CardView saunaRel = rootView.findViewById(R.id.sauna_rel);
      if (saunaRel == null) {
        break missingId;
      }

      missingId = "scroll";
      // This lookup can match the root itself, so a layout whose root carries the scroll ID yields
      // the same ScrollView here and in rootView.
      ScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      missingId = "sqmCountry";
      EditText sqmCountry = rootView.findViewById(R.id.sqmCountry);
      if (sqmCountry == null) {
        break missingId;
      }

      missingId = "sqmCountryRel";
      // The ID spells Country with a capital C in the middle, sqm_Country_rel, which is why the
      // field is sqmCountryRel.
      CardView sqmCountryRel = rootView.findViewById(R.id.sqm_Country_rel);
      if (sqmCountryRel == null) {
        break missingId;
      }

      missingId = "sqmCountrytxt";
      TextView sqmCountrytxt = rootView.findViewById(R.id.sqmCountrytxt);
      if (sqmCountrytxt == null) {
        break missingId;
      }

      missingId = "summerKitchenCountryTxt";
      TextView summerKitchenCountryTxt = rootView.findViewById(R.id.summerKitchenCountryTxt);
      if (summerKitchenCountryTxt == null) {
        break missingId;
      }

      missingId = "summerKitchenRel";
      // summer_kitchen_rel and summerkitchen below differ by the underscore, and the recycler IDs
      // use the summerkitchen form.
      CardView summerKitchenRel = rootView.findViewById(R.id.summer_kitchen_rel);
      if (summerKitchenRel == null) {
        break missingId;
      }

      missingId = "summerkitchen";
      TextView summerkitchen = rootView.findViewById(R.id.summerkitchen);
      if (summerkitchen == null) {
        break missingId;
      }

      missingId = "summerkitchenRecycler";
      RecyclerView summerkitchenRecycler = rootView.findViewById(R.id.summerkitchen_recycler);
      if (summerkitchenRecycler == null) {
        break missingId;
      }

      missingId = "summerkitchenRecyclerRel";
      CardView summerkitchenRecyclerRel = rootView.findViewById(R.id.summerkitchen_recycler_rel);
      if (summerkitchenRecyclerRel == null) {
        break missingId;
      }

      missingId = "swimmingpool";
      TextView swimmingpool = rootView.findViewById(R.id.swimmingpool);
      if (swimmingpool == null) {
        break missingId;
      }

      missingId = "swimmingpoolCountryTxt";
      TextView swimmingpoolCountryTxt = rootView.findViewById(R.id.swimmingpoolCountryTxt);
      if (swimmingpoolCountryTxt == null) {
        break missingId;
      }

      missingId = "winterPoolRecycler";
      // The winter pool IDs use the underscored winter_pool form for the recycler and container,
      // while winterpool and winterpoolCountryTxt below do not.
      RecyclerView winterPoolRecycler = rootView.findViewById(R.id.winter_pool_recycler);
      if (winterPoolRecycler == null) {
        break missingId;
      }

      missingId = "winterPoolRecyclerRel";
      CardView winterPoolRecyclerRel = rootView.findViewById(R.id.winter_pool_recycler_rel);
      if (winterPoolRecyclerRel == null) {
        break missingId;
      }

      missingId = "winterPoolRel";
      CardView winterPoolRel = rootView.findViewById(R.id.winter_pool_rel);
      if (winterPoolRel == null) {
        break missingId;
      }

      missingId = "winterpool";
      TextView winterpool = rootView.findViewById(R.id.winterpool);
      if (winterpool == null) {
        break missingId;
      }

      missingId = "winterpoolCountryTxt";
      // This is the last required view; once it is found, control falls through to the return, and
      // the throw is never reached.
      TextView winterpoolCountryTxt = rootView.findViewById(R.id.winterpoolCountryTxt);
      if (winterpoolCountryTxt == null) {
        break missingId;
      }

      // The cast of rootView to ScrollView throws ClassCastException for any other root type; the
      // argument order here must match the constructor's parameter list exactly.
      return new FragmentAddCountryHousePropertyBinding((ScrollView) rootView, countryFacilities,
          countryFacilitiesRecyclerRel, countryFacilitiesrel, countryFacilitiestxt,
          countryFaciltiesChosenRecycler, countryFaciltiesRecycler, countryHouseRel, floorCountry,
          floorCountryrel, floorCountrytxt, hammam, hammamCountryTxt, hammamRecycler,
          hammamRecyclerRel, hammamRel, kitchen, kitchenCountryTxt, kitchenRecycler,
          kitchenRecyclerRel, kitchenRel, livingroomsCountry, livingroomsCountryRel,
          livingroomscountry, parking, parkingCountryTxt, parkingRecycler, parkingRecyclerRel,
          parkingRel, poolRecycler, poolRecyclerRel, poolRel, renevationCountry,
          renovationCountryRecycler, renovationCountryRecyclerRel, renovationCountryRel,
          renovationCountryTxt, roomsCountry, roomsCountryRel, roomscountry, sauna, saunaCountryTxt,
          saunaRecycler, saunaRecyclerRel, saunaRel, scroll, sqmCountry, sqmCountryRel, sqmCountrytxt,
          summerKitchenCountryTxt, summerKitchenRel, summerkitchen, summerkitchenRecycler,
          summerkitchenRecyclerRel, swimmingpool, swimmingpoolCountryTxt, winterPoolRecycler,
          winterPoolRecyclerRel, winterPoolRel, winterpool, winterpoolCountryTxt);
    }
    // The message names the Java field, not the resource ID, so a missing hammam_rel is reported
    // as "Missing required view with ID: hammamRel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
