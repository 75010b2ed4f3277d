/*
 * Holds typed references to the views of the fragment_view_hotel layout, whose root is a
 * ScrollView. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each of the 24 child views by ID in a fixed order and calls the private constructor only after
 * all are found, so every public field of a finished instance is non-null. A caller either
 * inflates through this class or hands an already inflated root to bind, then reads the fields and
 * getRoot.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Instances never change: every field is final and is assigned once by the private constructor,
 * which only bind calls.
 */
public final class FragmentViewHotelBinding implements ViewBinding {
  /**
   * Kept as a ScrollView, the type bind casts the root to, so getRoot can return it without a cast
   * at the call site.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout chat;

  @NonNull
  public final RelativeLayout chatRel;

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
  public final SliderView imageSlider;

  @NonNull
  public final TextView landsqm;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout phoneRel;

  @NonNull
  public final TextView price;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout reportRel;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt;

  @NonNull
  public final ImageView user;

  @NonNull
  public final RelativeLayout userData;

  /**
   * Private so an instance can only come from bind, which has already rejected every null
   * argument; the parameter order must match the argument order in bind's return statement.
   */
  private FragmentViewHotelBinding(@NonNull ScrollView rootView, @NonNull TextView address,
      @NonNull ImageView back, @NonNull RelativeLayout chat, @NonNull RelativeLayout chatRel,
      @NonNull ImageView icon19, @NonNull ImageView icon2, @NonNull ImageView icon20,
      @NonNull ImageView icon21, @NonNull ImageView icon3, @NonNull SliderView imageSlider,
      @NonNull TextView landsqm, @NonNull TextView mobile, @NonNull TextView name,
      @NonNull RelativeLayout phoneRel, @NonNull TextView price, @NonNull RatingBar rating,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout reportRel, @NonNull ImageView share, @NonNull TextView title,
      @NonNull TextView txt, @NonNull ImageView user, @NonNull RelativeLayout userData) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.chat = chat;
    this.chatRel = chatRel;
    this.icon19 = icon19;
    this.icon2 = icon2;
    this.icon20 = icon20;
    this.icon21 = icon21;
    this.icon3 = icon3;
    this.imageSlider = imageSlider;
    this.landsqm = landsqm;
    this.mobile = mobile;
    this.name = name;
    this.phoneRel = phoneRel;
    this.price = price;
    this.rating = rating;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.reportRel = reportRel;
    this.share = share;
    this.title = title;
    this.txt = txt;
    this.user = user;
    this.userData = userData;
  }

  /**
   * Returns the same root view that was passed to bind, narrowed from View to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root gets no layout params
   * from a container and is attached nowhere.
   */
  @NonNull
  public static FragmentViewHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the inflated root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentViewHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // false makes inflate return the layout root itself rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_view_hotel, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root whatever
    // attachToParent is.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID in field order and throws on the
   * first miss. rootView must be this layout's ScrollView root, or the cast at the end fails with
   * ClassCastException.
   */
  @NonNull
  public static FragmentViewHotelBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception
    String missingName;
    // Every failed lookup breaks out of this block to the throw below; only a run in which all 24
    // lookups succeed reaches the return inside it.
    missingId: {
      // missingName is set before each lookup, so a break always reports the view that was just
      // searched for.
      missingName = "address";
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      missingName = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingName = "chat";
      RelativeLayout chat = rootView.findViewById(R.id.chat);
      if (chat == null) {
        break missingId;
      }

      missingName = "chatRel";
      // The message uses the field name, not the layout ID: a missing chat_rel is reported as
      // chatRel.
      RelativeLayout chatRel = rootView.findViewById(R.id.chat_rel);
      if (chatRel == null) {
        break missingId;
      }

      missingName = "icon19";
      ImageView icon19 = rootView.findViewById(R.id.icon19);
      if (icon19 == null) {
        break missingId;
      }

      missingName = "icon2";
      ImageView icon2 = rootView.findViewById(R.id.icon2);
      if (icon2 == null) {
        break missingId;
      }

      missingName = "icon20";
      ImageView icon20 = rootView.findViewById(R.id.icon20);
      if (icon20 == null) {
        break missingId;
      }

      missingName = "icon21";
      ImageView icon21 = rootView.findViewById(R.id.icon21);
      if (icon21 == null) {
        break missingId;
      }

      missingName = "icon3";
      ImageView icon3 = rootView.findViewById(R.id.icon3);
      if (icon3 == null) {
        break missingId;
      }

      missingName = "imageSlider";
      // findViewById's result is cast to the variable's type, so if the imageSlider ID belongs to
      // some other kind of view, this line throws ClassCastException instead of reporting the view
      // as missing.
      SliderView imageSlider = rootView.findViewById(R.id.imageSlider);
      if (imageSlider == null) {
        break missingId;
      }

      missingName = "landsqm";
      TextView landsqm = rootView.findViewById(R.id.landsqm);
      if (landsqm == null) {
        break missingId;
      }

      missingName = "mobile";
      TextView mobile = rootView.findViewById(R.id.mobile);
      if (mobile == null) {
        break missingId;
      }

      missingName = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingName = "phoneRel";
      RelativeLayout phoneRel = rootView.findViewById(R.id.phone_rel);
      if (phoneRel == null) {
        break missingId;
      }

      missingName = "price";
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingName = "rating";
      RatingBar rating = rootView.findViewById(R.id.rating);
      if (rating == null) {
        break missingId;
      }

      missingName = "rel1";
      RelativeLayout rel1 = rootView.findViewById(R.id.rel1);
      if (rel1 == null) {
        break missingId;
      }

      missingName = "rel2";
      RelativeLayout rel2 = rootView.findViewById(R.id.rel2);
      if (rel2 == null) {
        break missingId;
      }

      missingName = "reportRel";
      RelativeLayout reportRel = rootView.findViewById(R.id.report_rel);
      if (reportRel == null) {
        break missingId;
      }

      missingName = "share";
      ImageView share = rootView.findViewById(R.id.share);
      if (share == null) {
        break missingId;
      }

      missingName = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingName = "txt";
      TextView txt = rootView.findViewById(R.id.txt);
      if (txt == null) {
        break missingId;
      }

      missingName = "user";
      ImageView user = rootView.findViewById(R.id.user);
      if (user == null) {
        break missingId;
      }

      missingName = "userData";
      RelativeLayout userData = rootView.findViewById(R.id.user_data);
      if (userData == null) {
        break missingId;
      }

      // The root's type is checked only here, so every lookup runs before a root that isn't a
      // ScrollView shows up as ClassCastException.
      return new FragmentViewHotelBinding((ScrollView) rootView, address, back, chat, chatRel,
          icon19, icon2, icon20, icon21, icon3, imageSlider, landsqm, mobile, name, phoneRel, price,
          rating, rel1, rel2, reportRel, share, title, txt, user, userData);
    }
    // Example: if address and back are found but chat is not, the block breaks with missingName
    // "chat", and this throws NullPointerException with the message "Missing required view with
    // ID: chat".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
