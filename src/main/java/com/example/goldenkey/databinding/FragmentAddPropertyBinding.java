/*
 * Ties the views of the fragment_add_property layout to typed, final fields so callers can use
 * them without looking each one up. Either inflate overload builds the view tree and hands its
 * root to bind. bind searches that tree by resource ID for each view in turn and passes them all
 * to the private constructor. If any lookup comes back null, bind stops at that view and throws a
 * NullPointerException naming it, so a returned instance never holds a null field. getRoot gives
 * back the outermost RelativeLayout that the lookups searched.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Instances are immutable holders: each field is assigned once in the constructor and the class is
 * final, so the set of views cannot change after bind returns.
 */
public final class FragmentAddPropertyBinding implements ViewBinding {
  /**
   * Outermost view of the layout, reachable only through getRoot. bind casts it to RelativeLayout,
   * so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout additional;

  @NonNull
  public final RelativeLayout addtoMapRel;

  @NonNull
  public final ImageView arrow1;

  /**
   * chat and phone are SwitchMaterial widgets, so their on/off state is read through the usual
   * checked state of a compound button.
   */
  @NonNull
  public final SwitchMaterial chat;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView country;

  /**
   * The country, region, property-type and images groups each have a RecyclerView plus a CardView
   * that are looked up separately, so renaming or removing either ID in the layout breaks bind on
   * its own.
   */
  @NonNull
  public final RecyclerView countryRecycler;

  @NonNull
  public final CardView countryRecyclerRel;

  @NonNull
  public final CardView countryRel;

  @NonNull
  public final TextView countryTxt;

  /**
   * Typed as EditText, as is price; bind casts each found view to its field's type, so a widget of
   * an unrelated class under the same ID throws ClassCastException.
   */
  @NonNull
  public final EditText description;

  @NonNull
  public final CardView descriptionrel;

  @NonNull
  public final TextView descriptiontxt;

  @NonNull
  public final Button getaddress;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView images;

  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final CardView imagesRel;

  @NonNull
  public final TextView imagesTxt;

  @NonNull
  public final TextView latti;

  @NonNull
  public final TextView longi;

  @NonNull
  public final RelativeLayout mapRel;

  /**
   * Only stored here: MapView needs its host to forward lifecycle calls such as onCreate, onResume
   * and onDestroy, and nothing in this class does that.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final SwitchMaterial phone;

  @NonNull
  public final EditText price;

  @NonNull
  public final CardView priceRel;

  /**
   * Differs from priceRel both in type (RelativeLayout, not CardView) and in ID (price_rel1), so
   * the two are not interchangeable.
   */
  @NonNull
  public final RelativeLayout priceRel1;

  /**
   * priceTx and priceTxt are separate TextViews with separate IDs, price_tx and price_txt; mixing
   * the two names up still compiles but reaches the wrong view.
   */
  @NonNull
  public final TextView priceTx;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final TextView propertyTxt;

  @NonNull
  public final TextView propertyType;

  @NonNull
  public final RecyclerView propertyTypeRecycler;

  @NonNull
  public final CardView propertyTypeRecyclerRel;

  @NonNull
  public final TextView region;

  @NonNull
  public final RecyclerView regionRecycler;

  @NonNull
  public final CardView regionRecyclerRel;

  @NonNull
  public final CardView regionRel;

  @NonNull
  public final TextView regionTxt;

  /**
   * rent and sale are bound as separate RadioButtons in addition to the saleOrRentButton
   * RadioGroup; the binding does not record which button belongs to which group.
   */
  @NonNull
  public final RadioButton rent;

  @NonNull
  public final RadioButton sale;

  @NonNull
  public final RadioGroup saleOrRentButton;

  @NonNull
  public final Button save;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final CardView typeRel;

  /**
   * Private, so bind is the only path that creates an instance. The argument order must match
   * bind's final call, because most parameters share types and a swap would still compile.
   */
  private FragmentAddPropertyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout additional, @NonNull RelativeLayout addtoMapRel,
      @NonNull ImageView arrow1, @NonNull SwitchMaterial chat, @NonNull ImageView close,
      @NonNull TextView country, @NonNull RecyclerView countryRecycler,
      @NonNull CardView countryRecyclerRel, @NonNull CardView countryRel,
      @NonNull TextView countryTxt, @NonNull EditText description,
      @NonNull CardView descriptionrel, @NonNull TextView descriptiontxt,
      @NonNull Button getaddress, @NonNull ImageView image, @NonNull TextView images,
      @NonNull RecyclerView imagesRecycler, @NonNull CardView imagesRel,
      @NonNull TextView imagesTxt, @NonNull TextView latti, @NonNull TextView longi,
      @NonNull RelativeLayout mapRel, @NonNull MapView mapView, @NonNull SwitchMaterial phone,
      @NonNull EditText price, @NonNull CardView priceRel, @NonNull RelativeLayout priceRel1,
      @NonNull TextView priceTx, @NonNull TextView priceTxt, @NonNull TextView propertyTxt,
      @NonNull TextView propertyType, @NonNull RecyclerView propertyTypeRecycler,
      @NonNull CardView propertyTypeRecyclerRel, @NonNull TextView region,
      @NonNull RecyclerView regionRecycler, @NonNull CardView regionRecyclerRel,
      @NonNull CardView regionRel, @NonNull TextView regionTxt, @NonNull RadioButton rent,
      @NonNull RadioButton sale, @NonNull RadioGroup saleOrRentButton, @NonNull Button save,
      @NonNull ScrollView scroll, @NonNull CardView typeRel) {
    // Plain assignments with no checks; the null checks all happen in bind before this runs.
    this.rootView = rootView;
    this.additional = additional;
    this.addtoMapRel = addtoMapRel;
    this.arrow1 = arrow1;
    this.chat = chat;
    this.close = close;
    this.country = country;
    this.countryRecycler = countryRecycler;
    this.countryRecyclerRel = countryRecyclerRel;
    this.countryRel = countryRel;
    this.countryTxt = countryTxt;
    this.description = description;
    this.descriptionrel = descriptionrel;
    this.descriptiontxt = descriptiontxt;
    this.getaddress = getaddress;
    this.image = image;
    this.images = images;
    this.imagesRecycler = imagesRecycler;
    this.imagesRel = imagesRel;
    this.imagesTxt = imagesTxt;
    this.latti = latti;
    this.longi = longi;
    this.mapRel = mapRel;
    this.mapView = mapView;
    this.phone = phone;
    this.price = price;
    this.priceRel = priceRel;
    this.priceRel1 = priceRel1;
    this.priceTx = priceTx;
    this.priceTxt = priceTxt;
    this.propertyTxt = propertyTxt;
    this.propertyType = propertyType;
    this.propertyTypeRecycler = propertyTypeRecycler;
    this.propertyTypeRecyclerRel = propertyTypeRecyclerRel;
    this.region = region;
    this.regionRecycler = regionRecycler;
    this.regionRecyclerRel = regionRecyclerRel;
    this.regionRel = regionRel;
    this.regionTxt = regionTxt;
    this.rent = rent;
    this.sale = sale;
    this.saleOrRentButton = saleOrRentButton;
    this.save = save;
    this.scroll = scroll;
    this.typeRel = typeRel;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root view is inflated without layout parameters from
   * any container and is not attached anywhere.
   */
  @NonNull
  public static FragmentAddPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, because the method then calls
   * parent.addView on it.
   */
  @NonNull
  public static FragmentAddPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false: with true, LayoutInflater would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view. The parent
    // still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_add_property, parent, false);
    // Attaching by hand after inflation gives the same result as attaching during inflation, while
    // root keeps pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one that came from inflate.
   * findViewById searches rootView and its descendants, and the first absent view ends the search.
   */
  @NonNull
  public static FragmentAddPropertyBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // The labeled block lets each failed check jump straight to the throw below; control cannot
    // fall out of the block, because it ends with a return.
    missingId: {
      // Assigned before each lookup rather than after, so a break leaves it naming the view that
      // failed, not the last one found.
      missingId = "additional";
      RelativeLayout additional = (RelativeLayout) rootView.findViewById(R.id.additional);
      if (additional == null) {
        break missingId;
      }

      missingId = "addtoMapRel";
      // The reported name is the camelCase field name, while the lookup uses the snake_case
      // resource ID, here addto_map_rel; the error text therefore does not match the XML ID
      // exactly.
      RelativeLayout addtoMapRel = (RelativeLayout) rootView.findViewById(R.id.addto_map_rel);
      if (addtoMapRel == null) {
        break missingId;
      }

      missingId = "arrow1";
      ImageView arrow1 = (ImageView) rootView.findViewById(R.id.arrow1);
      if (arrow1 == null) {
        break missingId;
      }

      missingId = "chat";
      SwitchMaterial chat = (SwitchMaterial) rootView.findViewById(R.id.chat);
      if (chat == null) {
        break missingId;
      }

      missingId = "close";
      ImageView close = (ImageView) rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "country";
      TextView country = (TextView) rootView.findViewById(R.id.country);
      if (country == null) {
        break missingId;
      }

      missingId = "countryRecycler";
      RecyclerView countryRecycler = (RecyclerView) rootView.findViewById(R.id.country_recycler);
      if (countryRecycler == null) {
        break missingId;
      }

      missingId = "countryRecyclerRel";
      CardView countryRecyclerRel = (CardView) rootView.findViewById(R.id.country_recycler_rel);
      if (countryRecyclerRel == null) {
        break missingId;
      }

      missingId = "countryRel";
      CardView countryRel = (CardView) rootView.findViewById(R.id.country_rel);
      if (countryRel == null) {
        break missingId;
      }

      missingId = "countryTxt";
      TextView countryTxt = (TextView) rootView.findViewById(R.id.country_txt);
      if (countryTxt == null) {
        break missingId;
      }

      missingId = "description";
      EditText description = (EditText) rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      missingId = "descriptionrel";
      CardView descriptionrel = (CardView) rootView.findViewById(R.id.descriptionrel);
      if (descriptionrel == null) {
        break missingId;
      }

      missingId = "descriptiontxt";
      TextView descriptiontxt = (TextView) rootView.findViewById(R.id.descriptiontxt);
      if (descriptiontxt == null) {
        break missingId;
      }

      missingId = "getaddress";
      Button getaddress = (Button) rootView.findViewById(R.id.getaddress);
      if (getaddress == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = (ImageView) rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "images";
      TextView images = (TextView) rootView.findViewById(R.id.images);
      if (images == null) {
        break missingId;
      }

      missingId = "imagesRecycler";
      RecyclerView imagesRecycler = (RecyclerView) rootView.findViewById(R.id.images_recycler);
      if (imagesRecycler == null) {
        break missingId;
      }

      missingId = "imagesRel";
      CardView imagesRel = (CardView) rootView.findViewById(R.id.images_rel);
      if (imagesRel == null) {
        break missingId;
      }

      missingId = "imagesTxt";
      TextView imagesTxt = (TextView) rootView.findViewById(R.id.images_txt);
      if (imagesTxt == null) {
        break missingId;
      }

      missingId = "latti";
      TextView latti = (TextView) rootView.findViewById(R.id.latti);
      if (latti == null) {
        break missingId;
      }

      missingId = "longi";
      TextView longi = (TextView) rootView.findViewById(R.id.longi);
      if (longi == null) {
        break missingId;
      }

      missingId = "mapRel";
      RelativeLayout mapRel = (RelativeLayout) rootView.findViewById(R.id.map_rel);
      if (mapRel == null) {
        break missingId;
      }

      missingId = "mapView";
      // mapView's resource ID is already camelCase, so here the reported name and the XML ID are
      // the same.
      MapView mapView = (MapView) rootView.findViewById(R.id.mapView);
      if (mapView == null) {
        break missingId;
      }

      missingId = "phone";
      SwitchMaterial phone = (SwitchMaterial) rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      missingId = "price";
      EditText price = (EditText) rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingId = "priceRel";
      CardView priceRel = (CardView) rootView.findViewById(R.id.price_rel);
      if (priceRel == null) {
        break missingId;
      }

      missingId = "priceRel1";
      RelativeLayout priceRel1 = (RelativeLayout) rootView.findViewById(R.id.price_rel1);
      if (priceRel1 == null) {
        break missingId;
      }

      missingId = "priceTx";
      TextView priceTx = (TextView) rootView.findViewById(R.id.price_tx);
      if (priceTx == null) {
        break missingId;
      }

      missingId = "priceTxt";
      TextView priceTxt = (TextView) rootView.findViewById(R.id.price_txt);
      if (priceTxt == null) {
        break missingId;
      }

      missingId = "propertyTxt";
      TextView propertyTxt = (TextView) rootView.findViewById(R.id.property_txt);
      if (propertyTxt == null) {
        break missingId;
      }

      missingId = "propertyType";
      TextView propertyType = (TextView) rootView.findViewById(R.id.property_type);
      if (propertyType == null) {
        break missingId;
      }

      missingId = "propertyTypeRecycler";
      RecyclerView propertyTypeRecycler = (RecyclerView) rootView.findViewById(R.id.property_type_recycler);
      if (propertyTypeRecycler == null) {
        break missingId;
      }

      missingId = "propertyTypeRecyclerRel";
      CardView propertyTypeRecyclerRel = (CardView) rootView.findViewById(R.id.property_type_recycler_rel);
      if (propertyTypeRecyclerRel == null) {
        break missingId;
      }

      missingId = "region";
      TextView region = (TextView) rootView.findViewById(R.id.region);
      if (region == null) {
        break missingId;
      }

      missingId = "regionRecycler";
      RecyclerView regionRecycler = (RecyclerView) rootView.findViewById(R.id.region_recycler);
      if (regionRecycler == null) {
        break missingId;
      }

      missingId = "regionRecyclerRel";
      CardView regionRecyclerRel = (CardView) rootView.findViewById(R.id.region_recycler_rel);
      if (regionRecyclerRel == null) {
        break missingId;
      }

      missingId = "regionRel";
      CardView regionRel = (CardView) rootView.findViewById(R.id.region_rel);
      if (regionRel == null) {
        break missingId;
      }

      missingId = "regionTxt";
      TextView regionTxt = (TextView) rootView.findViewById(R.id.region_txt);
      if (regionTxt == null) {
        break missingId;
      }

      missingId = "rent";
      RadioButton rent = (RadioButton) rootView.findViewById(R.id.rent);
      if (rent == null) {
        break missingId;
      }

      missingId = "sale";
      RadioButton sale = (RadioButton) rootView.findViewById(R.id.sale);
      if (sale == null) {
        break missingId;
      }

      missingId = "saleOrRentButton";
      RadioGroup saleOrRentButton = (RadioGroup) rootView.findViewById(R.id.saleOrRentButton);
      if (saleOrRentButton == null) {
        break missingId;
      }

      missingId = "save";
      Button save = (Button) rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      missingId = "scroll";
      ScrollView scroll = (ScrollView) rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      missingId = "typeRel";
      // Last of the lookups, which run in alphabetical order of field name; if several views are
      // absent, only the first in that order is reported.
      CardView typeRel = (CardView) rootView.findViewById(R.id.type_rel);
      if (typeRel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to RelativeLayout throws
      // ClassCastException if the layout root is of another type, which is a different failure
      // from the missing-view one below.
      return new FragmentAddPropertyBinding((RelativeLayout) rootView, additional, addtoMapRel,
          arrow1, chat, close, country, countryRecycler, countryRecyclerRel, countryRel,
          countryTxt, description, descriptionrel, descriptiontxt, getaddress, image, images,
          imagesRecycler, imagesRel, imagesTxt, latti, longi, mapRel, mapView, phone, price,
          priceRel, priceRel1, priceTx, priceTxt, propertyTxt, propertyType, propertyTypeRecycler,
          propertyTypeRecyclerRel, region, regionRecycler, regionRecyclerRel, regionRel, regionTxt,
          rent, sale, saleOrRentButton, save, scroll, typeRel);
    }
    // Reached only through a break. Example: if the layout lacks R.id.close, the checks for
    // additional, addtoMapRel, arrow1 and chat pass, missingId is left as close, and the message
    // reads Missing required view with ID: close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
