/*
 * Binds the views of the fragment_view_country_house layout to typed, final fields, so callers can
 * reach them without doing their own lookups. Either inflate method builds the view tree from that
 * layout and passes its root to bind. bind finds every required view by resource ID and stops at
 * the first one that is absent. Only when every lookup succeeds does bind call the private
 * constructor, which stores the references; otherwise bind throws a NullPointerException naming
 * the missing field. The root must be a ScrollView, because bind casts it to that type and getRoot
 * returns it as that type.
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
 * Holds one reference per view found by bind, plus the root. The constructor is private, so
 * instances come only from bind, and every field is set once and never reassigned.
 */
public final class FragmentViewCountryHouseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object passed to bind, cast to
   * ScrollView there, so it is the top of the view tree rather than a child found by ID.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like each public view field below, it is filled from the lookup of the matching R.id in bind.
   * The NonNull mark holds because bind throws before construction whenever that lookup returns
   * null.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout chat;

  @NonNull
  public final RelativeLayout chatRel;

  @NonNull
  public final RelativeLayout facilitiesRel;

  @NonNull
  public final TextView floor;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon10;

  @NonNull
  public final ImageView icon11;

  @NonNull
  public final ImageView icon12;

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
   * Typed as SliderView, so the layout element with ID imageSlider must be of that class or a
   * subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final TextView kitchen;

  @NonNull
  public final TextView livingrooms;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView parking;

  @NonNull
  public final RelativeLayout phoneRel;

  @NonNull
  public final TextView pool;

  @NonNull
  public final TextView price;

  /**
   * Only located here. This class sets no adapter or layout manager on it, so any code that fills
   * it must attach those to this reference.
   */
  @NonNull
  public final RecyclerView recyclerFacilities;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel10;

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

  /**
   * The lookup in bind uses R.id.renevation, so renaming that ID in the layout alone leaves the
   * constant undefined and stops this class compiling.
   */
  @NonNull
  public final TextView renevation;

  @NonNull
  public final RelativeLayout reportRel;

  @NonNull
  public final TextView rooms;

  @NonNull
  public final TextView sauna;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView sqm;

  @NonNull
  public final TextView summerkitchen;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt12;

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
  public final ImageView user;

  @NonNull
  public final RelativeLayout userData;

  @NonNull
  public final TextView winterPool;

  /**
   * Takes the root and then one view per field, in the same order as the field declarations, and
   * bind passes them in exactly this order. Many arguments share a type such as TextView or
   * RelativeLayout, so a swapped pair would still compile and silently bind the wrong view.
   */
  private FragmentViewCountryHouseBinding(@NonNull ScrollView rootView, @NonNull TextView address,
      @NonNull ImageView back, @NonNull RelativeLayout chat, @NonNull RelativeLayout chatRel,
      @NonNull RelativeLayout facilitiesRel, @NonNull TextView floor, @NonNull ImageView icon1,
      @NonNull ImageView icon10, @NonNull ImageView icon11, @NonNull ImageView icon12,
      @NonNull ImageView icon19, @NonNull ImageView icon2, @NonNull ImageView icon20,
      @NonNull ImageView icon21, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull ImageView icon6, @NonNull ImageView icon7,
      @NonNull ImageView icon8, @NonNull ImageView icon9, @NonNull SliderView imageSlider,
      @NonNull TextView kitchen, @NonNull TextView livingrooms, @NonNull TextView name,
      @NonNull TextView parking, @NonNull RelativeLayout phoneRel, @NonNull TextView pool,
      @NonNull TextView price, @NonNull RecyclerView recyclerFacilities, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel10, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4, @NonNull RelativeLayout rel5,
      @NonNull RelativeLayout rel6, @NonNull RelativeLayout rel7, @NonNull RelativeLayout rel8,
      @NonNull RelativeLayout rel9, @NonNull TextView renevation,
      @NonNull RelativeLayout reportRel, @NonNull TextView rooms, @NonNull TextView sauna,
      @NonNull ImageView share, @NonNull TextView sqm, @NonNull TextView summerkitchen,
      @NonNull TextView title, @NonNull TextView txt, @NonNull TextView txt10,
      @NonNull TextView txt11, @NonNull TextView txt12, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txt6, @NonNull TextView txt7, @NonNull TextView txt8, @NonNull TextView txt9,
      @NonNull ImageView user, @NonNull RelativeLayout userData, @NonNull TextView winterPool) {
    // Plain reference stores with no checks of their own. The non-null guarantee rests entirely on
    // bind having tested each value first.
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.chat = chat;
    this.chatRel = chatRel;
    this.facilitiesRel = facilitiesRel;
    this.floor = floor;
    this.icon1 = icon1;
    this.icon10 = icon10;
    this.icon11 = icon11;
    this.icon12 = icon12;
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
    this.kitchen = kitchen;
    this.livingrooms = livingrooms;
    this.name = name;
    this.parking = parking;
    this.phoneRel = phoneRel;
    this.pool = pool;
    this.price = price;
    this.recyclerFacilities = recyclerFacilities;
    this.rel = rel;
    this.rel1 = rel1;
    this.rel10 = rel10;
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
    this.sauna = sauna;
    this.share = share;
    this.sqm = sqm;
    this.summerkitchen = summerkitchen;
    this.title = title;
    this.txt = txt;
    this.txt10 = txt10;
    this.txt11 = txt11;
    this.txt12 = txt12;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.user = user;
    this.userData = userData;
    this.winterPool = winterPool;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows the return type of ViewBinding.getRoot to ScrollView, so callers get ScrollView
    // methods without a cast. It returns the same object bind received.
    return rootView;
  }

  @NonNull
  public static FragmentViewCountryHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters come from no container and the root
    // is never attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewCountryHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The inflater then
    // returns the layout's own root rather than the parent, so bind receives the ScrollView. When
    // a parent is given, it still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_view_country_house, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned binding tied to the inflated root. When
      // attachToParent is true the caller must pass a non-null parent, since parent is
      // dereferenced here.
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so an inflated layout missing any required ID
    // fails here with bind's exception. If attachToParent was true, the root has already been
    // added to parent by then.
    return bind(root);
  }

  @NonNull
  public static FragmentViewCountryHouseBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view, which is reported if it is missing.
    int id;
    // Overwritten before each lookup, so whichever break fires, it holds the name of the view just
    // searched for.
    String missingView;
    // The labeled block lets any failed lookup jump with break straight to the throw after it,
    // skipping the remaining lookups and the constructor. The block never completes normally,
    // because its last statement returns.
    missingId: {
      // findViewById searches rootView and its descendants and returns null for an absent ID. The
      // result type is inferred from the variable, so a view of another class under this ID throws
      // ClassCastException instead of reaching the null check.
      id = R.id.address;
      missingView = "address";
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      missingView = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chat;
      missingView = "chat";
      RelativeLayout chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      // The layout ID here is chat_rel, but the reported name is chatRel. The exception message
      // therefore names the Java field, and a maintainer searching the XML must convert back to
      // the underscore form.
      id = R.id.chat_rel;
      missingView = "chatRel";
      RelativeLayout chatRel = rootView.findViewById(id);
      if (chatRel == null) {
        break missingId;
      }

      id = R.id.facilities_rel;
      missingView = "facilitiesRel";
      RelativeLayout facilitiesRel = rootView.findViewById(id);
      if (facilitiesRel == null) {
        break missingId;
      }

      id = R.id.floor;
      missingView = "floor";
      TextView floor = rootView.findViewById(id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.icon1;
      missingView = "icon1";
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      // Lookups run in string order of the field names, so icon10, icon11, icon12 and icon19 are
      // checked before icon2. If both icon19 and icon2 were absent, the message would name icon19.
      id = R.id.icon10;
      missingView = "icon10";
      ImageView icon10 = rootView.findViewById(id);
      if (icon10 == null) {
        break missingId;
      }

      id = R.id.icon11;
      missingView = "icon11";
      ImageView icon11 = rootView.findViewById(id);
      if (icon11 == null) {
        break missingId;
      }

      id = R.id.icon12;
      missingView = "icon12";
      ImageView icon12 = rootView.findViewById(id);
      if (icon12 == null) {
        break missingId;
      }

      id = R.id.icon19;
      missingView = "icon19";
      ImageView icon19 = rootView.findViewById(id);
      if (icon19 == null) {
        break missingId;
      }

      id = R.id.icon2;
      missingView = "icon2";
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon20;
      missingView = "icon20";
      ImageView icon20 = rootView.findViewById(id);
      if (icon20 == null) {
        break missingId;
      }

      id = R.id.icon21;
      missingView = "icon21";
      ImageView icon21 = rootView.findViewById(id);
      if (icon21 == null) {
        break missingId;
      }

      id = R.id.icon3;
      missingView = "icon3";
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      missingView = "icon4";
      ImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      missingView = "icon5";
      ImageView icon5 = rootView.findViewById(id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      missingView = "icon6";
      ImageView icon6 = rootView.findViewById(id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon7;
      missingView = "icon7";
      ImageView icon7 = rootView.findViewById(id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.icon8;
      missingView = "icon8";
      ImageView icon8 = rootView.findViewById(id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.icon9;
      missingView = "icon9";
      ImageView icon9 = rootView.findViewById(id);
      if (icon9 == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      missingView = "imageSlider";
      SliderView imageSlider = rootView.findViewById(id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.kitchen;
      missingView = "kitchen";
      TextView kitchen = rootView.findViewById(id);
      if (kitchen == null) {
        break missingId;
      }

      id = R.id.livingrooms;
      missingView = "livingrooms";
      TextView livingrooms = rootView.findViewById(id);
      if (livingrooms == null) {
        break missingId;
      }

      id = R.id.name;
      missingView = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parking;
      missingView = "parking";
      TextView parking = rootView.findViewById(id);
      if (parking == null) {
        break missingId;
      }

      id = R.id.phone_rel;
      missingView = "phoneRel";
      RelativeLayout phoneRel = rootView.findViewById(id);
      if (phoneRel == null) {
        break missingId;
      }

      id = R.id.pool;
      missingView = "pool";
      TextView pool = rootView.findViewById(id);
      if (pool == null) {
        break missingId;
      }

      id = R.id.price;
      missingView = "price";
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycler_facilities;
      missingView = "recyclerFacilities";
      RecyclerView recyclerFacilities = rootView.findViewById(id);
      if (recyclerFacilities == null) {
        break missingId;
      }

      id = R.id.rel;
      missingView = "rel";
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel1;
      missingView = "rel1";
      RelativeLayout rel1 = rootView.findViewById(id);
      if (rel1 == null) {
        break missingId;
      }

      // rel10 is searched between rel1 and rel2, following the same string ordering as the icon
      // lookups. A missing rel10 is reported ahead of a missing rel2.
      id = R.id.rel10;
      missingView = "rel10";
      RelativeLayout rel10 = rootView.findViewById(id);
      if (rel10 == null) {
        break missingId;
      }

      id = R.id.rel2;
      missingView = "rel2";
      RelativeLayout rel2 = rootView.findViewById(id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel3;
      missingView = "rel3";
      RelativeLayout rel3 = rootView.findViewById(id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel4;
      missingView = "rel4";
      RelativeLayout rel4 = rootView.findViewById(id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.rel5;
      missingView = "rel5";
      RelativeLayout rel5 = rootView.findViewById(id);
      if (rel5 == null) {
        break missingId;
      }

      id = R.id.rel6;
      missingView = "rel6";
      RelativeLayout rel6 = rootView.findViewById(id);
      if (rel6 == null) {
        break missingId;
      }

      id = R.id.rel7;
      missingView = "rel7";
      RelativeLayout rel7 = rootView.findViewById(id);
      if (rel7 == null) {
        break missingId;
      }

      id = R.id.rel8;
      missingView = "rel8";
      RelativeLayout rel8 = rootView.findViewById(id);
      if (rel8 == null) {
        break missingId;
      }

      id = R.id.rel9;
      missingView = "rel9";
      RelativeLayout rel9 = rootView.findViewById(id);
      if (rel9 == null) {
        break missingId;
      }

      id = R.id.renevation;
      missingView = "renevation";
      TextView renevation = rootView.findViewById(id);
      if (renevation == null) {
        break missingId;
      }

      id = R.id.report_rel;
      missingView = "reportRel";
      RelativeLayout reportRel = rootView.findViewById(id);
      if (reportRel == null) {
        break missingId;
      }

      id = R.id.rooms;
      missingView = "rooms";
      TextView rooms = rootView.findViewById(id);
      if (rooms == null) {
        break missingId;
      }

      id = R.id.sauna;
      missingView = "sauna";
      TextView sauna = rootView.findViewById(id);
      if (sauna == null) {
        break missingId;
      }

      id = R.id.share;
      missingView = "share";
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sqm;
      missingView = "sqm";
      TextView sqm = rootView.findViewById(id);
      if (sqm == null) {
        break missingId;
      }

      id = R.id.summerkitchen;
      missingView = "summerkitchen";
      TextView summerkitchen = rootView.findViewById(id);
      if (summerkitchen == null) {
        break missingId;
      }

      id = R.id.title;
      missingView = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt;
      missingView = "txt";
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // txt10 through txt12 precede txt2 for the same ordering reason, so a missing txt11 is
      // reported before a missing txt3.
      id = R.id.txt10;
      missingView = "txt10";
      TextView txt10 = rootView.findViewById(id);
      if (txt10 == null) {
        break missingId;
      }

      id = R.id.txt11;
      missingView = "txt11";
      TextView txt11 = rootView.findViewById(id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt12;
      missingView = "txt12";
      TextView txt12 = rootView.findViewById(id);
      if (txt12 == null) {
        break missingId;
      }

      id = R.id.txt2;
      missingView = "txt2";
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      missingView = "txt3";
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      missingView = "txt4";
      TextView txt4 = rootView.findViewById(id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      missingView = "txt5";
      TextView txt5 = rootView.findViewById(id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      missingView = "txt6";
      TextView txt6 = rootView.findViewById(id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      missingView = "txt7";
      TextView txt7 = rootView.findViewById(id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt8;
      missingView = "txt8";
      TextView txt8 = rootView.findViewById(id);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt9;
      missingView = "txt9";
      TextView txt9 = rootView.findViewById(id);
      if (txt9 == null) {
        break missingId;
      }

      id = R.id.user;
      missingView = "user";
      ImageView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_data;
      missingView = "userData";
      RelativeLayout userData = rootView.findViewById(id);
      if (userData == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local holds a non-null view and control
      // reaches the constructor call.
      id = R.id.winter_pool;
      missingView = "winterPool";
      TextView winterPool = rootView.findViewById(id);
      if (winterPool == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is the layout's ScrollView root. A different
      // container whose descendants carry all these IDs would pass every lookup yet throw
      // ClassCastException here.
      return new FragmentViewCountryHouseBinding((ScrollView) rootView, address, back, chat,
          chatRel, facilitiesRel, floor, icon1, icon10, icon11, icon12, icon19, icon2, icon20,
          icon21, icon3, icon4, icon5, icon6, icon7, icon8, icon9, imageSlider, kitchen,
          livingrooms, name, parking, phoneRel, pool, price, recyclerFacilities, rel, rel1, rel10,
          rel2, rel3, rel4, rel5, rel6, rel7, rel8, rel9, renevation, reportRel, rooms, sauna, share,
          sqm, summerkitchen, title, txt, txt10, txt11, txt12, txt2, txt3, txt4, txt5, txt6, txt7,
          txt8, txt9, user, userData, winterPool);
    }
    // Reached only through a break, so missingView holds the name set just before the failed
    // lookup. For example, an absent winter_pool yields the message "Missing required view with
    // ID: winterPool". The message carries that name, not the numeric value held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
