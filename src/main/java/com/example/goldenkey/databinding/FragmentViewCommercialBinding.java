/*
 * Binds the views of the fragment_view_commercial layout to typed fields, so callers can reach
 * each one without their own lookups. Callers get an instance from one of the inflate methods,
 * which inflate the layout and pass its root to bind, or they call bind directly on a view tree
 * that already holds the layout. bind looks up all fifty required views in a fixed order and
 * builds the object only when every lookup succeeds. Otherwise it throws, naming the first view it
 * could not find. Once built, the object only hands out the views it holds, and getRoot returns
 * the ScrollView at the top.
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
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable after construction: every field is final and is set once by the private constructor.
 */
public final class FragmentViewCommercialBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it receives to ScrollView, so a root of any other
   * type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This field and each public field below hold the view that bind found under the matching R.id.
   * None can be null once construction succeeds.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout chat;

  /**
   * Filled from R.id.chat_rel. Snake-case IDs map to camel-case fields here and in phoneRel,
   * reportRel and userData.
   */
  @NonNull
  public final RelativeLayout chatRel;

  @NonNull
  public final TextView electric;

  @NonNull
  public final TextView floor;

  @NonNull
  public final TextView furnature;

  /**
   * The icon IDs present are icon1 to icon9 and icon19 to icon21; there is no field for any number
   * in between.
   */
  @NonNull
  public final ImageView icon1;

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
   * Typed as the slider class from the autoimageslider library, so the layout must use that exact
   * class for this ID.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView parking;

  @NonNull
  public final RelativeLayout phoneRel;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rel1;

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
  public final TextView renevation;

  @NonNull
  public final RelativeLayout reportRel;

  @NonNull
  public final TextView sewerage;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView sqm;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt;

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

  /**
   * Typed as CircleImageView from the hdodenhof library, not a plain ImageView.
   */
  @NonNull
  public final CircleImageView user;

  @NonNull
  public final RelativeLayout userData;

  @NonNull
  public final TextView water;

  private FragmentViewCommercialBinding(@NonNull ScrollView rootView, @NonNull TextView address,
      @NonNull ImageView back, @NonNull RelativeLayout chat, @NonNull RelativeLayout chatRel,
      @NonNull TextView electric, @NonNull TextView floor, @NonNull TextView furnature,
      @NonNull ImageView icon1, @NonNull ImageView icon19, @NonNull ImageView icon2,
      @NonNull ImageView icon20, @NonNull ImageView icon21, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull ImageView icon5, @NonNull ImageView icon6,
      @NonNull ImageView icon7, @NonNull ImageView icon8, @NonNull ImageView icon9,
      @NonNull SliderView imageSlider, @NonNull TextView name, @NonNull TextView parking,
      @NonNull RelativeLayout phoneRel, @NonNull TextView price, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4,
      @NonNull RelativeLayout rel5, @NonNull RelativeLayout rel6, @NonNull RelativeLayout rel7,
      @NonNull RelativeLayout rel8, @NonNull TextView renevation,
      @NonNull RelativeLayout reportRel, @NonNull TextView sewerage, @NonNull ImageView share,
      @NonNull TextView sqm, @NonNull TextView title, @NonNull TextView txt, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6,
      @NonNull TextView txt7, @NonNull TextView txt8, @NonNull TextView txt9,
      @NonNull CircleImageView user, @NonNull RelativeLayout userData, @NonNull TextView water) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.chat = chat;
    this.chatRel = chatRel;
    this.electric = electric;
    this.floor = floor;
    this.furnature = furnature;
    this.icon1 = icon1;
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
    this.name = name;
    this.parking = parking;
    this.phoneRel = phoneRel;
    this.price = price;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.rel6 = rel6;
    this.rel7 = rel7;
    this.rel8 = rel8;
    this.renevation = renevation;
    this.reportRel = reportRel;
    this.sewerage = sewerage;
    this.share = share;
    this.sqm = sqm;
    this.title = title;
    this.txt = txt;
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
    this.water = water;
  }

  /**
   * Satisfies ViewBinding with the narrower ScrollView type, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewCommercialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without parent layout params and
    // left unattached; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewCommercialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the returned view is the
    // layout's own top view rather than parent. A non-null parent still supplies the layout params
    // for root.
    View root = inflater.inflate(R.layout.fragment_view_commercial, parent, false);
    // Attaching requires a non-null parent; with a null parent, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout that lacks any required ID fails here
    // rather than on later use.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the layout, for example a view a fragment has already
   * inflated. findViewById searches rootView itself and its descendants.
   */
  @NonNull
  public static FragmentViewCommercialBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingView;
    // The labeled block is the single exit for failures. Each missing view breaks out to the throw
    // below, while success returns from inside, so code after the block runs only on failure.
    missingId: {
      // missingView is set before each lookup so that, on break, it already names the view that
      // failed. Checks run in this order and stop at the first miss: if both icon1 and rel3 are
      // absent, the message names only icon1.
      missingView = "address";
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      missingView = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingView = "chat";
      RelativeLayout chat = rootView.findViewById(R.id.chat);
      if (chat == null) {
        break missingId;
      }

      missingView = "chatRel";
      // The reported name is the field name, not the resource name, so a missing R.id.chat_rel is
      // reported as chatRel.
      RelativeLayout chatRel = rootView.findViewById(R.id.chat_rel);
      if (chatRel == null) {
        break missingId;
      }

      missingView = "electric";
      TextView electric = rootView.findViewById(R.id.electric);
      if (electric == null) {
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

      missingView = "icon1";
      ImageView icon1 = rootView.findViewById(R.id.icon1);
      if (icon1 == null) {
        break missingId;
      }

      // Names are sorted as strings, so icon19 is checked before icon2 and icon21 before icon3.
      // This order decides which name is reported when several views are missing.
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

      missingView = "imageSlider";
      // findViewById returns the found view cast to the declared type. A view with this ID but
      // another class fails with ClassCastException, not with the missing-view message.
      SliderView imageSlider = rootView.findViewById(R.id.imageSlider);
      if (imageSlider == null) {
        break missingId;
      }

      missingView = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingView = "parking";
      TextView parking = rootView.findViewById(R.id.parking);
      if (parking == null) {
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

      missingView = "rel1";
      RelativeLayout rel1 = rootView.findViewById(R.id.rel1);
      if (rel1 == null) {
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

      missingView = "renevation";
      TextView renevation = rootView.findViewById(R.id.renevation);
      if (renevation == null) {
        break missingId;
      }

      missingView = "reportRel";
      // Filled from R.id.report_rel and reported as reportRel if absent, like the other snake-case
      // IDs.
      RelativeLayout reportRel = rootView.findViewById(R.id.report_rel);
      if (reportRel == null) {
        break missingId;
      }

      missingView = "sewerage";
      TextView sewerage = rootView.findViewById(R.id.sewerage);
      if (sewerage == null) {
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

      missingView = "txt";
      TextView txt = rootView.findViewById(R.id.txt);
      if (txt == null) {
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

      missingView = "user";
      CircleImageView user = rootView.findViewById(R.id.user);
      if (user == null) {
        break missingId;
      }

      missingView = "userData";
      RelativeLayout userData = rootView.findViewById(R.id.user_data);
      if (userData == null) {
        break missingId;
      }

      missingView = "water";
      // This is the last check; reaching the return below means all fifty lookups found a view.
      TextView water = rootView.findViewById(R.id.water);
      if (water == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after all lookups, so a root of the wrong type
      // is detected only after the full scan.
      return new FragmentViewCommercialBinding((ScrollView) rootView, address, back, chat, chatRel,
          electric, floor, furnature, icon1, icon19, icon2, icon20, icon21, icon3, icon4, icon5,
          icon6, icon7, icon8, icon9, imageSlider, name, parking, phoneRel, price, rel1, rel2, rel3,
          rel4, rel5, rel6, rel7, rel8, renevation, reportRel, sewerage, share, sqm, title, txt,
          txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, user, userData, water);
    }
    // Reached only through a break, so missingView always holds a name. concat joins the prefix
    // and that name, for example "Missing required view with ID: phoneRel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
