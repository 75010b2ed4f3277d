/*
 * Keeps direct references to the views of the fragment_view_house layout as public final fields,
 * so callers can use them without calling findViewById again. The inflate methods inflate that
 * layout and pass its root to bind; bind can also be called alone on a view tree that already
 * exists. bind looks up each view in a fixed order and stops at the first lookup that returns
 * null, throwing an exception that names that view. Only when every lookup succeeds does it call
 * the private constructor, which stores the views unchanged. The fields are final, and getRoot
 * returns the ScrollView at the top of the tree.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Instances come only from bind, since the constructor is private, so any instance a caller holds
 * has every field set to a non-null view.
 */
public final class FragmentViewHouseBinding implements ViewBinding {
  /**
   * The root of the bound tree, which bind casts to ScrollView. It is private and exposed through
   * getRoot, while every other view is a public field.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields are declared in string order of their names, not in layout order, which is why icon10
   * to icon17 come before icon2 and rel10 to rel16 come before rel2. The constructor parameters
   * and the bind lookups use the same order.
   */
  @NonNull
  public final TextView address;

  /**
   * Looked up by id back as an ImageView; a view with that id but another type fails with a cast
   * error in bind instead of the missing-view exception.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bathrooms;

  @NonNull
  public final TextView celing;

  /**
   * chat and chatRel are separate views from the ids chat and chat_rel, and both are bound as
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout chat;

  /**
   * Filled from the id chat_rel; the field name is the camel-case form of the id, and the bind
   * error message uses this field name, not the id.
   */
  @NonNull
  public final RelativeLayout chatRel;

  @NonNull
  public final TextView construction;

  @NonNull
  public final TextView electric;

  /**
   * Filled from the id facilities_rel.
   */
  @NonNull
  public final RelativeLayout facilitiesRel;

  @NonNull
  public final TextView floor;

  @NonNull
  public final TextView furnature;

  @NonNull
  public final TextView gas;

  @NonNull
  public final TextView heater;

  @NonNull
  public final TextView housecondition;

  /**
   * The iconN fields are ImageViews looked up by ids of the same spelling; their order follows
   * string sorting of the suffixes.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon10;

  @NonNull
  public final ImageView icon11;

  @NonNull
  public final ImageView icon12;

  @NonNull
  public final ImageView icon13;

  @NonNull
  public final ImageView icon14;

  @NonNull
  public final ImageView icon15;

  @NonNull
  public final ImageView icon16;

  @NonNull
  public final ImageView icon17;

  @NonNull
  public final ImageView icon19;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon20;

  @NonNull
  public final ImageView icon21;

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

  /**
   * A SliderView from the autoimageslider library, looked up by the id imageSlider, whose spelling
   * matches the field name exactly.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final TextView landsqm;

  @NonNull
  public final TextView name;

  /**
   * Filled from the id phone_rel.
   */
  @NonNull
  public final RelativeLayout phoneRel;

  @NonNull
  public final TextView price;

  /**
   * Filled from the id recycler_facilities; this class sets no adapter or layout manager on it, so
   * whatever code uses the binding has to supply them.
   */
  @NonNull
  public final RecyclerView recyclerFacilities;

  /**
   * The relN fields are RelativeLayouts looked up by ids of the same spelling, with the same
   * string ordering as the icon fields.
   */
  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel10;

  @NonNull
  public final RelativeLayout rel11;

  @NonNull
  public final RelativeLayout rel12;

  @NonNull
  public final RelativeLayout rel13;

  @NonNull
  public final RelativeLayout rel14;

  @NonNull
  public final RelativeLayout rel15;

  @NonNull
  public final RelativeLayout rel16;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout rel5;

  @NonNull
  public final RelativeLayout rel6;

  @NonNull
  public final RelativeLayout rel7;

  @NonNull
  public final RelativeLayout rel8;

  @NonNull
  public final RelativeLayout rel9;

  @NonNull
  public final TextView renevation;

  /**
   * Filled from the id report_rel.
   */
  @NonNull
  public final RelativeLayout reportRel;

  @NonNull
  public final TextView rooms;

  @NonNull
  public final TextView sewage;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView sqm;

  @NonNull
  public final TextView title;

  /**
   * The txt fields are TextViews; txt has no number suffix and sorts before txt10.
   */
  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt12;

  @NonNull
  public final TextView txt13;

  @NonNull
  public final TextView txt14;

  @NonNull
  public final TextView txt15;

  @NonNull
  public final TextView txt16;

  @NonNull
  public final TextView txt17;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txt9;

  @NonNull
  public final TextView typeofhouse;

  @NonNull
  public final ImageView user;

  /**
   * Filled from the id user_data.
   */
  @NonNull
  public final RelativeLayout userData;

  @NonNull
  public final TextView water;

  /**
   * Parameters are positional and many share a type, so swapping two TextView or RelativeLayout
   * arguments would compile and then bind the wrong views; the call in bind must list them in
   * exactly this order.
   */
  private FragmentViewHouseBinding(@NonNull ScrollView rootView, @NonNull TextView address,
      @NonNull ImageView back, @NonNull TextView bathrooms, @NonNull TextView celing,
      @NonNull RelativeLayout chat, @NonNull RelativeLayout chatRel, @NonNull TextView construction,
      @NonNull TextView electric, @NonNull RelativeLayout facilitiesRel, @NonNull TextView floor,
      @NonNull TextView furnature, @NonNull TextView gas, @NonNull TextView heater,
      @NonNull TextView housecondition, @NonNull ImageView icon1, @NonNull ImageView icon10,
      @NonNull ImageView icon11, @NonNull ImageView icon12, @NonNull ImageView icon13,
      @NonNull ImageView icon14, @NonNull ImageView icon15, @NonNull ImageView icon16,
      @NonNull ImageView icon17, @NonNull ImageView icon19, @NonNull ImageView icon2,
      @NonNull ImageView icon20, @NonNull ImageView icon21, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull ImageView icon5, @NonNull ImageView icon6,
      @NonNull ImageView icon7, @NonNull ImageView icon8, @NonNull ImageView icon9,
      @NonNull SliderView imageSlider, @NonNull TextView landsqm, @NonNull TextView name,
      @NonNull RelativeLayout phoneRel, @NonNull TextView price,
      @NonNull RecyclerView recyclerFacilities, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel10, @NonNull RelativeLayout rel11, @NonNull RelativeLayout rel12,
      @NonNull RelativeLayout rel13, @NonNull RelativeLayout rel14, @NonNull RelativeLayout rel15,
      @NonNull RelativeLayout rel16, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3,
      @NonNull RelativeLayout rel4, @NonNull RelativeLayout rel5, @NonNull RelativeLayout rel6,
      @NonNull RelativeLayout rel7, @NonNull RelativeLayout rel8, @NonNull RelativeLayout rel9,
      @NonNull TextView renevation, @NonNull RelativeLayout reportRel, @NonNull TextView rooms,
      @NonNull TextView sewage, @NonNull ImageView share, @NonNull TextView sqm,
      @NonNull TextView title, @NonNull TextView txt, @NonNull TextView txt10,
      @NonNull TextView txt11, @NonNull TextView txt12, @NonNull TextView txt13,
      @NonNull TextView txt14, @NonNull TextView txt15, @NonNull TextView txt16,
      @NonNull TextView txt17, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txt7,
      @NonNull TextView txt8, @NonNull TextView txt9, @NonNull TextView typeofhouse,
      @NonNull ImageView user, @NonNull RelativeLayout userData, @NonNull TextView water) {
    // No null checks are made here. The non-null guarantee for each field comes from the lookups
    // in bind that run before this constructor is reached.
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.bathrooms = bathrooms;
    this.celing = celing;
    this.chat = chat;
    this.chatRel = chatRel;
    this.construction = construction;
    this.electric = electric;
    this.facilitiesRel = facilitiesRel;
    this.floor = floor;
    this.furnature = furnature;
    this.gas = gas;
    this.heater = heater;
    this.housecondition = housecondition;
    this.icon1 = icon1;
    this.icon10 = icon10;
    this.icon11 = icon11;
    this.icon12 = icon12;
    this.icon13 = icon13;
    this.icon14 = icon14;
    this.icon15 = icon15;
    this.icon16 = icon16;
    this.icon17 = icon17;
    this.icon19 = icon19;
    this.icon2 = icon2;
    this.icon20 = icon20;
    this.icon21 = icon21;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.imageSlider = imageSlider;
    this.landsqm = landsqm;
    this.name = name;
    this.phoneRel = phoneRel;
    this.price = price;
    this.recyclerFacilities = recyclerFacilities;
    this.rel1 = rel1;
    this.rel10 = rel10;
    this.rel11 = rel11;
    this.rel12 = rel12;
    this.rel13 = rel13;
    this.rel14 = rel14;
    this.rel15 = rel15;
    this.rel16 = rel16;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.rel6 = rel6;
    this.rel7 = rel7;
    this.rel8 = rel8;
    this.rel9 = rel9;
    this.renevation = renevation;
    this.reportRel = reportRel;
    this.rooms = rooms;
    this.sewage = sewage;
    this.share = share;
    this.sqm = sqm;
    this.title = title;
    this.txt = txt;
    this.txt10 = txt10;
    this.txt11 = txt11;
    this.txt12 = txt12;
    this.txt13 = txt13;
    this.txt14 = txt14;
    this.txt15 = txt15;
    this.txt16 = txt16;
    this.txt17 = txt17;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.typeofhouse = typeofhouse;
    this.user = user;
    this.userData = userData;
    this.water = water;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to ScrollView, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same root view object passed to bind, not a copy.
    return rootView;
  }

  /**
   * A shortcut with no parent. With a null parent the inflater cannot build layout params for the
   * root, so layout_* attributes on the layout's root element have no parent to apply to until the
   * view is added somewhere.
   */
  @NonNull
  public static FragmentViewHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and attachToParent false, so the
    // addView branch is skipped.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentViewHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. The inflater then
    // returns the layout's own root rather than the parent, which is the view bind expects, and
    // the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_view_house, parent, false);
    // The root is added by hand after inflation. addView with no index appends it after any
    // children the parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root in both branches, so attaching has no effect on
    // which views are found.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the listed ids and whose own class is ScrollView.
   * findViewById searches the view and its descendants, so if an id occurs more than once,
   * whichever match it returns is the one bound.
   */
  @NonNull
  public static FragmentViewHouseBinding bind(@NonNull View rootView) {
    // Name of the view whose lookup failed, used in the exception message.
    String missingView;
    // Every failed check leaves this labeled block with break, skipping the return and falling
    // through to the throw below. The block is left without an exception only by returning a
    // complete binding.
    missingId: {
      // missingView is assigned before each lookup, so when a break happens it holds the name of
      // the view just tried. If address is missing, no other lookup runs and the message ends in
      // address.
      missingView = "address";
      // The generic findViewById casts to the declared type at this assignment. A view with the
      // right id but another type throws ClassCastException here, while an absent id gives null
      // and the break below.
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      missingView = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingView = "bathrooms";
      TextView bathrooms = rootView.findViewById(R.id.bathrooms);
      if (bathrooms == null) {
        break missingId;
      }

      missingView = "celing";
      TextView celing = rootView.findViewById(R.id.celing);
      if (celing == null) {
        break missingId;
      }

      missingView = "chat";
      RelativeLayout chat = rootView.findViewById(R.id.chat);
      if (chat == null) {
        break missingId;
      }

      // Example: if the tree has no chat_rel view, the lookups from address through chat succeed,
      // missingView is now "chatRel", the break runs, and the exception reads "Missing required
      // view with ID: chatRel", which is the field name, not the id chat_rel.
      missingView = "chatRel";
      RelativeLayout chatRel = rootView.findViewById(R.id.chat_rel);
      if (chatRel == null) {
        break missingId;
      }

      missingView = "construction";
      TextView construction = rootView.findViewById(R.id.construction);
      if (construction == null) {
        break missingId;
      }

      missingView = "electric";
      TextView electric = rootView.findViewById(R.id.electric);
      if (electric == null) {
        break missingId;
      }

      missingView = "facilitiesRel";
      RelativeLayout facilitiesRel = rootView.findViewById(R.id.facilities_rel);
      if (facilitiesRel == null) {
        break missingId;
      }

      missingView = "floor";
      TextView floor = rootView.findViewById(R.id.floor);
      if (floor == null) {
        break missingId;
      }

      missingView = "furnature";
      TextView furnature = rootView.findViewById(R.id.furnature);
      if (furnature == null) {
        break missingId;
      }

      missingView = "gas";
      TextView gas = rootView.findViewById(R.id.gas);
      if (gas == null) {
        break missingId;
      }

      missingView = "heater";
      TextView heater = rootView.findViewById(R.id.heater);
      if (heater == null) {
        break missingId;
      }

      missingView = "housecondition";
      TextView housecondition = rootView.findViewById(R.id.housecondition);
      if (housecondition == null) {
        break missingId;
      }

      missingView = "icon1";
      ImageView icon1 = rootView.findViewById(R.id.icon1);
      if (icon1 == null) {
        break missingId;
      }

      missingView = "icon10";
      ImageView icon10 = rootView.findViewById(R.id.icon10);
      if (icon10 == null) {
        break missingId;
      }

      missingView = "icon11";
      ImageView icon11 = rootView.findViewById(R.id.icon11);
      if (icon11 == null) {
        break missingId;
      }

      missingView = "icon12";
      ImageView icon12 = rootView.findViewById(R.id.icon12);
      if (icon12 == null) {
        break missingId;
      }

      missingView = "icon13";
      ImageView icon13 = rootView.findViewById(R.id.icon13);
      if (icon13 == null) {
        break missingId;
      }

      missingView = "icon14";
      ImageView icon14 = rootView.findViewById(R.id.icon14);
      if (icon14 == null) {
        break missingId;
      }

      missingView = "icon15";
      ImageView icon15 = rootView.findViewById(R.id.icon15);
      if (icon15 == null) {
        break missingId;
      }

      missingView = "icon16";
      ImageView icon16 = rootView.findViewById(R.id.icon16);
      if (icon16 == null) {
        break missingId;
      }

      missingView = "icon17";
      ImageView icon17 = rootView.findViewById(R.id.icon17);
      if (icon17 == null) {
        break missingId;
      }

      missingView = "icon19";
      ImageView icon19 = rootView.findViewById(R.id.icon19);
      if (icon19 == null) {
        break missingId;
      }

      missingView = "icon2";
      ImageView icon2 = rootView.findViewById(R.id.icon2);
      if (icon2 == null) {
        break missingId;
      }

      missingView = "icon20";
      ImageView icon20 = rootView.findViewById(R.id.icon20);
      if (icon20 == null) {
        break missingId;
      }

      missingView = "icon21";
      ImageView icon21 = rootView.findViewById(R.id.icon21);
      if (icon21 == null) {
        break missingId;
      }

      missingView = "icon3";
      ImageView icon3 = rootView.findViewById(R.id.icon3);
      if (icon3 == null) {
        break missingId;
      }

      missingView = "icon4";
      ImageView icon4 = rootView.findViewById(R.id.icon4);
      if (icon4 == null) {
        break missingId;
      }

      missingView = "icon5";
      ImageView icon5 = rootView.findViewById(R.id.icon5);
      if (icon5 == null) {
        break missingId;
      }

      missingView = "icon6";
      ImageView icon6 = rootView.findViewById(R.id.icon6);
      if (icon6 == null) {
        break missingId;
      }

      missingView = "icon7";
      ImageView icon7 = rootView.findViewById(R.id.icon7);
      if (icon7 == null) {
        break missingId;
      }

      missingView = "icon8";
      ImageView icon8 = rootView.findViewById(R.id.icon8);
      if (icon8 == null) {
        break missingId;
      }

      missingView = "icon9";
      ImageView icon9 = rootView.findViewById(R.id.icon9);
      if (icon9 == null) {
        break missingId;
      }

      // The lookup type is SliderView, so a plain view under the id imageSlider would fail at this
      // cast.
      missingView = "imageSlider";
      SliderView imageSlider = rootView.findViewById(R.id.imageSlider);
      if (imageSlider == null) {
        break missingId;
      }

      missingView = "landsqm";
      TextView landsqm = rootView.findViewById(R.id.landsqm);
      if (landsqm == null) {
        break missingId;
      }

      missingView = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingView = "phoneRel";
      RelativeLayout phoneRel = rootView.findViewById(R.id.phone_rel);
      if (phoneRel == null) {
        break missingId;
      }

      missingView = "price";
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingView = "recyclerFacilities";
      // Looked up under recycler_facilities; a RecyclerView subclass satisfies the cast, but an
      // unrelated view type does not.
      RecyclerView recyclerFacilities = rootView.findViewById(R.id.recycler_facilities);
      if (recyclerFacilities == null) {
        break missingId;
      }

      missingView = "rel1";
      RelativeLayout rel1 = rootView.findViewById(R.id.rel1);
      if (rel1 == null) {
        break missingId;
      }

      missingView = "rel10";
      RelativeLayout rel10 = rootView.findViewById(R.id.rel10);
      if (rel10 == null) {
        break missingId;
      }

      missingView = "rel11";
      RelativeLayout rel11 = rootView.findViewById(R.id.rel11);
      if (rel11 == null) {
        break missingId;
      }

      missingView = "rel12";
      RelativeLayout rel12 = rootView.findViewById(R.id.rel12);
      if (rel12 == null) {
        break missingId;
      }

      missingView = "rel13";
      RelativeLayout rel13 = rootView.findViewById(R.id.rel13);
      if (rel13 == null) {
        break missingId;
      }

      missingView = "rel14";
      RelativeLayout rel14 = rootView.findViewById(R.id.rel14);
      if (rel14 == null) {
        break missingId;
      }

      missingView = "rel15";
      RelativeLayout rel15 = rootView.findViewById(R.id.rel15);
      if (rel15 == null) {
        break missingId;
      }

      missingView = "rel16";
      RelativeLayout rel16 = rootView.findViewById(R.id.rel16);
      if (rel16 == null) {
        break missingId;
      }

      missingView = "rel2";
      RelativeLayout rel2 = rootView.findViewById(R.id.rel2);
      if (rel2 == null) {
        break missingId;
      }

      missingView = "rel3";
      RelativeLayout rel3 = rootView.findViewById(R.id.rel3);
      if (rel3 == null) {
        break missingId;
      }

      missingView = "rel4";
      RelativeLayout rel4 = rootView.findViewById(R.id.rel4);
      if (rel4 == null) {
        break missingId;
      }

      missingView = "rel5";
      RelativeLayout rel5 = rootView.findViewById(R.id.rel5);
      if (rel5 == null) {
        break missingId;
      }

      missingView = "rel6";
      RelativeLayout rel6 = rootView.findViewById(R.id.rel6);
      if (rel6 == null) {
        break missingId;
      }

      missingView = "rel7";
      RelativeLayout rel7 = rootView.findViewById(R.id.rel7);
      if (rel7 == null) {
        break missingId;
      }

      missingView = "rel8";
      RelativeLayout rel8 = rootView.findViewById(R.id.rel8);
      if (rel8 == null) {
        break missingId;
      }

      missingView = "rel9";
      RelativeLayout rel9 = rootView.findViewById(R.id.rel9);
      if (rel9 == null) {
        break missingId;
      }

      missingView = "renevation";
      TextView renevation = rootView.findViewById(R.id.renevation);
      if (renevation == null) {
        break missingId;
      }

      missingView = "reportRel";
      RelativeLayout reportRel = rootView.findViewById(R.id.report_rel);
      if (reportRel == null) {
        break missingId;
      }

      missingView = "rooms";
      TextView rooms = rootView.findViewById(R.id.rooms);
      if (rooms == null) {
        break missingId;
      }

      missingView = "sewage";
      TextView sewage = rootView.findViewById(R.id.sewage);
      if (sewage == null) {
        break missingId;
      }

      missingView = "share";
      ImageView share = rootView.findViewById(R.id.share);
      if (share == null) {
        break missingId;
      }

      missingView = "sqm";
      TextView sqm = rootView.findViewById(R.id.sqm);
      if (sqm == null) {
        break missingId;
      }

      missingView = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The id txt is looked up as a TextView, and so are all the numbered txt ids after it, in
      // the same string order as the fields.
      missingView = "txt";
      TextView txt = rootView.findViewById(R.id.txt);
      if (txt == null) {
        break missingId;
      }

      missingView = "txt10";
      TextView txt10 = rootView.findViewById(R.id.txt10);
      if (txt10 == null) {
        break missingId;
      }

      missingView = "txt11";
      TextView txt11 = rootView.findViewById(R.id.txt11);
      if (txt11 == null) {
        break missingId;
      }

      missingView = "txt12";
      TextView txt12 = rootView.findViewById(R.id.txt12);
      if (txt12 == null) {
        break missingId;
      }

      missingView = "txt13";
      TextView txt13 = rootView.findViewById(R.id.txt13);
      if (txt13 == null) {
        break missingId;
      }

      missingView = "txt14";
      TextView txt14 = rootView.findViewById(R.id.txt14);
      if (txt14 == null) {
        break missingId;
      }

      missingView = "txt15";
      TextView txt15 = rootView.findViewById(R.id.txt15);
      if (txt15 == null) {
        break missingId;
      }

      missingView = "txt16";
      TextView txt16 = rootView.findViewById(R.id.txt16);
      if (txt16 == null) {
        break missingId;
      }

      missingView = "txt17";
      TextView txt17 = rootView.findViewById(R.id.txt17);
      if (txt17 == null) {
        break missingId;
      }

      missingView = "txt2";
      TextView txt2 = rootView.findViewById(R.id.txt2);
      if (txt2 == null) {
        break missingId;
      }

      missingView = "txt3";
      TextView txt3 = rootView.findViewById(R.id.txt3);
      if (txt3 == null) {
        break missingId;
      }

      missingView = "txt4";
      TextView txt4 = rootView.findViewById(R.id.txt4);
      if (txt4 == null) {
        break missingId;
      }

      missingView = "txt5";
      TextView txt5 = rootView.findViewById(R.id.txt5);
      if (txt5 == null) {
        break missingId;
      }

      missingView = "txt6";
      TextView txt6 = rootView.findViewById(R.id.txt6);
      if (txt6 == null) {
        break missingId;
      }

      missingView = "txt7";
      TextView txt7 = rootView.findViewById(R.id.txt7);
      if (txt7 == null) {
        break missingId;
      }

      missingView = "txt8";
      TextView txt8 = rootView.findViewById(R.id.txt8);
      if (txt8 == null) {
        break missingId;
      }

      missingView = "txt9";
      TextView txt9 = rootView.findViewById(R.id.txt9);
      if (txt9 == null) {
        break missingId;
      }

      missingView = "typeofhouse";
      TextView typeofhouse = rootView.findViewById(R.id.typeofhouse);
      if (typeofhouse == null) {
        break missingId;
      }

      missingView = "user";
      ImageView user = rootView.findViewById(R.id.user);
      if (user == null) {
        break missingId;
      }

      missingView = "userData";
      RelativeLayout userData = rootView.findViewById(R.id.user_data);
      if (userData == null) {
        break missingId;
      }

      // This is the last check. Getting past it means every lookup in the block found a view of
      // the expected type.
      missingView = "water";
      TextView water = rootView.findViewById(R.id.water);
      if (water == null) {
        break missingId;
      }

      // rootView is cast to ScrollView only here, after all lookups, so a tree whose views are all
      // present but whose root is another type fails with ClassCastException at this point. The
      // arguments must follow the constructor's parameter order.
      return new FragmentViewHouseBinding((ScrollView) rootView, address, back, bathrooms, celing,
          chat, chatRel, construction, electric, facilitiesRel, floor, furnature, gas, heater,
          housecondition, icon1, icon10, icon11, icon12, icon13, icon14, icon15, icon16, icon17,
          icon19, icon2, icon20, icon21, icon3, icon4, icon5, icon6, icon7, icon8, icon9, imageSlider,
          landsqm, name, phoneRel, price, recyclerFacilities, rel1, rel10, rel11, rel12, rel13, rel14,
          rel15, rel16, rel2, rel3, rel4, rel5, rel6, rel7, rel8, rel9, renevation, reportRel, rooms,
          sewage, share, sqm, title, txt, txt10, txt11, txt12, txt13, txt14, txt15, txt16, txt17,
          txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, typeofhouse, user, userData, water);
    }
    // Reached only through a break, so missingView always holds the name set just before the
    // failing lookup and concat never sees a null argument. The exception type is
    // NullPointerException, not a checked exception, so callers do not have to declare or catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
