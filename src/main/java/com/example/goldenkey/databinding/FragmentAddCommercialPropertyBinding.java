/*
 * Wraps the views of the layout resource fragment_add_commercial_property in one object with a
 * typed field per view. The one-argument inflate delegates to the three-argument inflate. That
 * method inflates the layout, optionally adds it to a parent, and hands the root to bind. bind
 * looks up 40 views by id under the root and passes them, with the root cast to ScrollView, to the
 * private constructor. If any lookup finds nothing, bind throws a NullPointerException naming the
 * first missing field. All fields are final and set once, so a binding never changes after bind
 * returns it.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

/**
 * Implements ViewBinding, whose contract is getRoot; the constructor is private, so bind is the
 * only way to obtain an instance, and every instance has passed all 40 lookups.
 */
public final class FragmentAddCommercialPropertyBinding implements ViewBinding {
  /**
   * Holds the same view object that was given to bind, cast to ScrollView; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Six groups of fields share one shape: two TextViews, one RecyclerView and two CardViews each,
   * for commercialFacilities, electric, parking, renovation, sewerage and water. The binding
   * stores these references only and sets no text, adapter or listener on them.
   */
  @NonNull
  public final TextView commercialFacilities;

  @NonNull
  public final CardView commercialFacilitiesRecyclerRel;

  @NonNull
  public final CardView commercialFacilitiesrel;

  @NonNull
  public final TextView commercialFacilitiestxt;

  @NonNull
  public final RecyclerView commercialFaciltiesRecycler;

  /**
   * The only LinearLayout field; its local in bind is typed LinearLayout, so the view with this id
   * must be a LinearLayout or the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout commercialRel;

  @NonNull
  public final TextView electric;

  @NonNull
  public final TextView electricCommercialTxt;

  @NonNull
  public final RecyclerView electricRecycler;

  @NonNull
  public final CardView electricRecyclerRel;

  @NonNull
  public final CardView electricRel;

  /**
   * One of three EditText fields, with other and sqmCommercial.
   */
  @NonNull
  public final EditText floorCommercial;

  @NonNull
  public final CardView floorcommercialrel;

  @NonNull
  public final TextView floorcommercialtxt;

  @NonNull
  public final EditText other;

  /**
   * The only RelativeLayout field.
   */
  @NonNull
  public final RelativeLayout otherRel;

  @NonNull
  public final TextView parking;

  @NonNull
  public final TextView parkingCommercialTxt;

  @NonNull
  public final RecyclerView parkingRecycler;

  @NonNull
  public final CardView parkingRecyclerRel;

  @NonNull
  public final CardView parkingRel;

  @NonNull
  public final TextView renovation;

  @NonNull
  public final TextView renovationCommercialTxt;

  @NonNull
  public final RecyclerView renovationRecycler;

  @NonNull
  public final CardView renovationRecyclerRel;

  @NonNull
  public final CardView renovationRel;

  /**
   * Found by id under rootView, and findViewById also checks the view it is called on. So this is
   * the root object itself if the root carries R.id.scroll, and otherwise a ScrollView nested
   * inside it.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView seweafeCommercialTxt;

  @NonNull
  public final TextView sewerage;

  @NonNull
  public final RecyclerView sewerageRecycler;

  @NonNull
  public final CardView sewerageRecyclerRel;

  @NonNull
  public final CardView sewerageRel;

  @NonNull
  public final EditText sqmCommercial;

  @NonNull
  public final CardView sqmCommercialRel;

  @NonNull
  public final TextView sqmCommercialtxt;

  @NonNull
  public final TextView water;

  @NonNull
  public final TextView waterCommercialTxt;

  @NonNull
  public final RecyclerView waterRecycler;

  @NonNull
  public final CardView waterRecyclerRel;

  @NonNull
  public final CardView waterRel;

  /**
   * Parameters follow the field order, and bind passes its locals positionally in the same order.
   * Many parameters share a type, such as the TextViews or CardViews, so swapping two of them
   * still compiles and binds the wrong view to a field. Keep the argument list in bind aligned
   * with this signature.
   */
  private FragmentAddCommercialPropertyBinding(@NonNull ScrollView rootView,
      @NonNull TextView commercialFacilities, @NonNull CardView commercialFacilitiesRecyclerRel,
      @NonNull CardView commercialFacilitiesrel, @NonNull TextView commercialFacilitiestxt,
      @NonNull RecyclerView commercialFaciltiesRecycler, @NonNull LinearLayout commercialRel,
      @NonNull TextView electric, @NonNull TextView electricCommercialTxt,
      @NonNull RecyclerView electricRecycler, @NonNull CardView electricRecyclerRel,
      @NonNull CardView electricRel, @NonNull EditText floorCommercial,
      @NonNull CardView floorcommercialrel, @NonNull TextView floorcommercialtxt,
      @NonNull EditText other, @NonNull RelativeLayout otherRel, @NonNull TextView parking,
      @NonNull TextView parkingCommercialTxt, @NonNull RecyclerView parkingRecycler,
      @NonNull CardView parkingRecyclerRel, @NonNull CardView parkingRel,
      @NonNull TextView renovation, @NonNull TextView renovationCommercialTxt,
      @NonNull RecyclerView renovationRecycler, @NonNull CardView renovationRecyclerRel,
      @NonNull CardView renovationRel, @NonNull ScrollView scroll,
      @NonNull TextView seweafeCommercialTxt, @NonNull TextView sewerage,
      @NonNull RecyclerView sewerageRecycler, @NonNull CardView sewerageRecyclerRel,
      @NonNull CardView sewerageRel, @NonNull EditText sqmCommercial,
      @NonNull CardView sqmCommercialRel, @NonNull TextView sqmCommercialtxt,
      @NonNull TextView water, @NonNull TextView waterCommercialTxt,
      @NonNull RecyclerView waterRecycler, @NonNull CardView waterRecyclerRel,
      @NonNull CardView waterRel) {
    this.rootView = rootView;
    this.commercialFacilities = commercialFacilities;
    this.commercialFacilitiesRecyclerRel = commercialFacilitiesRecyclerRel;
    this.commercialFacilitiesrel = commercialFacilitiesrel;
    this.commercialFacilitiestxt = commercialFacilitiestxt;
    this.commercialFaciltiesRecycler = commercialFaciltiesRecycler;
    this.commercialRel = commercialRel;
    this.electric = electric;
    this.electricCommercialTxt = electricCommercialTxt;
    this.electricRecycler = electricRecycler;
    this.electricRecyclerRel = electricRecyclerRel;
    this.electricRel = electricRel;
    this.floorCommercial = floorCommercial;
    this.floorcommercialrel = floorcommercialrel;
    this.floorcommercialtxt = floorcommercialtxt;
    this.other = other;
    this.otherRel = otherRel;
    this.parking = parking;
    this.parkingCommercialTxt = parkingCommercialTxt;
    this.parkingRecycler = parkingRecycler;
    this.parkingRecyclerRel = parkingRecyclerRel;
    this.parkingRel = parkingRel;
    this.renovation = renovation;
    this.renovationCommercialTxt = renovationCommercialTxt;
    this.renovationRecycler = renovationRecycler;
    this.renovationRecyclerRel = renovationRecyclerRel;
    this.renovationRel = renovationRel;
    this.scroll = scroll;
    this.seweafeCommercialTxt = seweafeCommercialTxt;
    this.sewerage = sewerage;
    this.sewerageRecycler = sewerageRecycler;
    this.sewerageRecyclerRel = sewerageRecyclerRel;
    this.sewerageRel = sewerageRel;
    this.sqmCommercial = sqmCommercial;
    this.sqmCommercialRel = sqmCommercialRel;
    this.sqmCommercialtxt = sqmCommercialtxt;
    this.water = water;
    this.waterCommercialTxt = waterCommercialTxt;
    this.waterRecycler = waterRecycler;
    this.waterRecyclerRel = waterRecyclerRel;
    this.waterRel = waterRel;
  }

  /**
   * Returns the same object on every call, the view that was passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no LayoutParams from a parent and
   * is not attached to anything.
   */
  @NonNull
  public static FragmentAddCommercialPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCommercialPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // rather than the layout root, and bind needs the layout root. The parent is still passed so
    // the root's layout attributes become LayoutParams of that parent's type.
    View root = inflater.inflate(R.layout.fragment_add_commercial_property, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent,
    // parent.addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout makes this call throw instead of returning.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order that matches the constructor's parameter order. The first miss
   * ends the search, so later ids are never looked up. For example, if the layout lacked
   * R.id.parking, the sixteen lookups through otherRel would succeed. The parking lookup would
   * then fail and the call would throw with the message "Missing required view with ID: parking".
   */
  @NonNull
  public static FragmentAddCommercialPropertyBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the first missing view before leaving the block.
    int id;
    // The compiler accepts the use at the throw even without an initial value. The labelled block
    // ends in a return, so the throw is reachable only through a break, and every break follows an
    // assignment to missingId.
    String missingId;
    // The label gives each failed lookup a single exit: break leaves the block and falls through
    // to the throw below.
    missingId: {
      id = R.id.commercialFacilities;
      // findViewById is generic, so the cast to TextView happens at this assignment. A view with
      // this id of another type throws ClassCastException here, not a NullPointerException.
      TextView commercialFacilities = rootView.findViewById(id);
      if (commercialFacilities == null) {
        missingId = "commercialFacilities";
        break missingId;
      }

      // The resource id name need not match the field name: this id uses underscores, while the
      // recorded name is the camel-case field name.
      id = R.id.commercialFacilities_recycler_rel;
      CardView commercialFacilitiesRecyclerRel = rootView.findViewById(id);
      if (commercialFacilitiesRecyclerRel == null) {
        missingId = "commercialFacilitiesRecyclerRel";
        break missingId;
      }

      id = R.id.commercialFacilitiesrel;
      CardView commercialFacilitiesrel = rootView.findViewById(id);
      if (commercialFacilitiesrel == null) {
        missingId = "commercialFacilitiesrel";
        break missingId;
      }

      id = R.id.commercialFacilitiestxt;
      TextView commercialFacilitiestxt = rootView.findViewById(id);
      if (commercialFacilitiestxt == null) {
        missingId = "commercialFacilitiestxt";
        break missingId;
      }

      id = R.id.commercialFacilties_recycler;
      RecyclerView commercialFaciltiesRecycler = rootView.findViewById(id);
      if (commercialFaciltiesRecycler == null) {
        missingId = "commercialFaciltiesRecycler";
        break missingId;
      }

      // The resource id is commercial_rel, while a failure here reports "commercialRel".
      id = R.id.commercial_rel;
      LinearLayout commercialRel = rootView.findViewById(id);
      if (commercialRel == null) {
        missingId = "commercialRel";
        break missingId;
      }

      id = R.id.electric;
      TextView electric = rootView.findViewById(id);
      if (electric == null) {
        missingId = "electric";
        break missingId;
      }

      id = R.id.electricCommercialTxt;
      TextView electricCommercialTxt = rootView.findViewById(id);
      if (electricCommercialTxt == null) {
        missingId = "electricCommercialTxt";
        break missingId;
      }

      id = R.id.electric_recycler;
      RecyclerView electricRecycler = rootView.findViewById(id);
      if (electricRecycler == null) {
        missingId = "electricRecycler";
        break missingId;
      }

      id = R.id.electric_recycler_rel;
      CardView electricRecyclerRel = rootView.findViewById(id);
      if (electricRecyclerRel == null) {
        missingId = "electricRecyclerRel";
        break missingId;
      }

      id = R.id.electric_rel;
      CardView electricRel = rootView.findViewById(id);
      if (electricRel == null) {
        missingId = "electricRel";
        break missingId;
      }

      id = R.id.floorCommercial;
      EditText floorCommercial = rootView.findViewById(id);
      if (floorCommercial == null) {
        missingId = "floorCommercial";
        break missingId;
      }

      id = R.id.floorcommercialrel;
      CardView floorcommercialrel = rootView.findViewById(id);
      if (floorcommercialrel == null) {
        missingId = "floorcommercialrel";
        break missingId;
      }

      id = R.id.floorcommercialtxt;
      TextView floorcommercialtxt = rootView.findViewById(id);
      if (floorcommercialtxt == null) {
        missingId = "floorcommercialtxt";
        break missingId;
      }

      // A second EditText, paired with the RelativeLayout looked up next.
      id = R.id.other;
      EditText other = rootView.findViewById(id);
      if (other == null) {
        missingId = "other";
        break missingId;
      }

      id = R.id.other_rel;
      RelativeLayout otherRel = rootView.findViewById(id);
      if (otherRel == null) {
        missingId = "otherRel";
        break missingId;
      }

      id = R.id.parking;
      TextView parking = rootView.findViewById(id);
      if (parking == null) {
        missingId = "parking";
        break missingId;
      }

      id = R.id.parkingCommercialTxt;
      TextView parkingCommercialTxt = rootView.findViewById(id);
      if (parkingCommercialTxt == null) {
        missingId = "parkingCommercialTxt";
        break missingId;
      }

      id = R.id.parking_recycler;
      RecyclerView parkingRecycler = rootView.findViewById(id);
      if (parkingRecycler == null) {
        missingId = "parkingRecycler";
        break missingId;
      }

      id = R.id.parking_recycler_rel;
      CardView parkingRecyclerRel = rootView.findViewById(id);
      if (parkingRecyclerRel == null) {
        missingId = "parkingRecyclerRel";
        break missingId;
      }

      id = R.id.parking_rel;
      CardView parkingRel = rootView.findViewById(id);
      if (parkingRel == null) {
        missingId = "parkingRel";
        break missingId;
      }

      id = R.id.renovation;
      TextView renovation = rootView.findViewById(id);
      if (renovation == null) {
        missingId = "renovation";
        break missingId;
      }

      id = R.id.renovationCommercialTxt;
      TextView renovationCommercialTxt = rootView.findViewById(id);
      if (renovationCommercialTxt == null) {
        missingId = "renovationCommercialTxt";
        break missingId;
      }

      id = R.id.renovation_recycler;
      RecyclerView renovationRecycler = rootView.findViewById(id);
      if (renovationRecycler == null) {
        missingId = "renovationRecycler";
        break missingId;
      }

      id = R.id.renovation_recycler_rel;
      CardView renovationRecyclerRel = rootView.findViewById(id);
      if (renovationRecyclerRel == null) {
        missingId = "renovationRecyclerRel";
        break missingId;
      }

      id = R.id.renovation_rel;
      CardView renovationRel = rootView.findViewById(id);
      if (renovationRel == null) {
        missingId = "renovationRel";
        break missingId;
      }

      // If the root itself carries this id, this returns rootView and the lookup cannot fail.
      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        missingId = "scroll";
        break missingId;
      }

      // The id and the recorded name are both spelled seweafeCommercialTxt, so a failure message
      // names exactly this field.
      id = R.id.seweafeCommercialTxt;
      TextView seweafeCommercialTxt = rootView.findViewById(id);
      if (seweafeCommercialTxt == null) {
        missingId = "seweafeCommercialTxt";
        break missingId;
      }

      id = R.id.sewerage;
      TextView sewerage = rootView.findViewById(id);
      if (sewerage == null) {
        missingId = "sewerage";
        break missingId;
      }

      id = R.id.sewerage_recycler;
      RecyclerView sewerageRecycler = rootView.findViewById(id);
      if (sewerageRecycler == null) {
        missingId = "sewerageRecycler";
        break missingId;
      }

      id = R.id.sewerage_recycler_rel;
      CardView sewerageRecyclerRel = rootView.findViewById(id);
      if (sewerageRecyclerRel == null) {
        missingId = "sewerageRecyclerRel";
        break missingId;
      }

      id = R.id.sewerage_rel;
      CardView sewerageRel = rootView.findViewById(id);
      if (sewerageRel == null) {
        missingId = "sewerageRel";
        break missingId;
      }

      id = R.id.sqmCommercial;
      EditText sqmCommercial = rootView.findViewById(id);
      if (sqmCommercial == null) {
        missingId = "sqmCommercial";
        break missingId;
      }

      // Another id whose spelling differs from its field: R.id.sqm_Commercial_rel is looked up,
      // but a miss reports "sqmCommercialRel".
      id = R.id.sqm_Commercial_rel;
      CardView sqmCommercialRel = rootView.findViewById(id);
      if (sqmCommercialRel == null) {
        missingId = "sqmCommercialRel";
        break missingId;
      }

      id = R.id.sqmCommercialtxt;
      TextView sqmCommercialtxt = rootView.findViewById(id);
      if (sqmCommercialtxt == null) {
        missingId = "sqmCommercialtxt";
        break missingId;
      }

      id = R.id.water;
      TextView water = rootView.findViewById(id);
      if (water == null) {
        missingId = "water";
        break missingId;
      }

      id = R.id.waterCommercialTxt;
      TextView waterCommercialTxt = rootView.findViewById(id);
      if (waterCommercialTxt == null) {
        missingId = "waterCommercialTxt";
        break missingId;
      }

      id = R.id.water_recycler;
      RecyclerView waterRecycler = rootView.findViewById(id);
      if (waterRecycler == null) {
        missingId = "waterRecycler";
        break missingId;
      }

      id = R.id.water_recycler_rel;
      CardView waterRecyclerRel = rootView.findViewById(id);
      if (waterRecyclerRel == null) {
        missingId = "waterRecyclerRel";
        break missingId;
      }

      // Last of the 40 lookups; passing it means every field can be filled.
      id = R.id.water_rel;
      CardView waterRel = rootView.findViewById(id);
      if (waterRel == null) {
        missingId = "waterRel";
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed. A root that is not a ScrollView
      // therefore throws ClassCastException here even though every child view was found.
      return new FragmentAddCommercialPropertyBinding((ScrollView) rootView, commercialFacilities,
          commercialFacilitiesRecyclerRel, commercialFacilitiesrel, commercialFacilitiestxt,
          commercialFaciltiesRecycler, commercialRel, electric, electricCommercialTxt,
          electricRecycler, electricRecyclerRel, electricRel, floorCommercial, floorcommercialrel,
          floorcommercialtxt, other, otherRel, parking, parkingCommercialTxt, parkingRecycler,
          parkingRecyclerRel, parkingRel, renovation, renovationCommercialTxt, renovationRecycler,
          renovationRecyclerRel, renovationRel, scroll, seweafeCommercialTxt, sewerage,
          sewerageRecycler, sewerageRecyclerRel, sewerageRel, sqmCommercial, sqmCommercialRel,
          sqmCommercialtxt, water, waterCommercialTxt, waterRecycler, waterRecyclerRel, waterRel);
    }
    // Reached only through one of the breaks, so missingId is always a non-null field name and
    // concat cannot fail on it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
