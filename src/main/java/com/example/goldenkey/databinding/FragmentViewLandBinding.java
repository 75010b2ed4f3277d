/*
 * Holds typed references to the views of the fragment_view_land layout, rooted at a ScrollView.
 * inflate builds the tree and forwards its root to bind. bind finds each of the 24 required child
 * views by ID and builds the instance only when none is missing, so every public field is non-null
 * once construction succeeds. Many IDs are the same as in the hotel binding, but each lookup
 * searches only beneath the root it is given, so the two layouts do not interfere.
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

/**
 * Every field is final and set once in the private constructor, so an instance keeps the views it
 * was bound to for its whole life.
 */
public final class FragmentViewLandBinding implements ViewBinding {
  /**
   * Kept as a ScrollView to match the cast in bind; getRoot hands back this exact object.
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
  public final ImageView icon8;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final TextView kind;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout phoneRel;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel7;

  @NonNull
  public final RelativeLayout reportRel;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView sqm;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt;

  @NonNull
  public final ImageView user;

  @NonNull
  public final RelativeLayout userData;

  /**
   * Reached only from bind, after every argument has been checked for null; the argument order
   * there must follow this parameter list exactly.
   */
  private FragmentViewLandBinding(@NonNull ScrollView rootView, @NonNull TextView address,
      @NonNull ImageView back, @NonNull RelativeLayout chat, @NonNull RelativeLayout chatRel,
      @NonNull ImageView icon1, @NonNull ImageView icon19, @NonNull ImageView icon2,
      @NonNull ImageView icon20, @NonNull ImageView icon21, @NonNull ImageView icon8,
      @NonNull SliderView imageSlider, @NonNull TextView kind, @NonNull TextView name,
      @NonNull RelativeLayout phoneRel, @NonNull TextView price, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel7, @NonNull RelativeLayout reportRel, @NonNull ImageView share,
      @NonNull TextView sqm, @NonNull TextView title, @NonNull TextView txt, @NonNull ImageView user,
      @NonNull RelativeLayout userData) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.chat = chat;
    this.chatRel = chatRel;
    this.icon1 = icon1;
    this.icon19 = icon19;
    this.icon2 = icon2;
    this.icon20 = icon20;
    this.icon21 = icon21;
    this.icon8 = icon8;
    this.imageSlider = imageSlider;
    this.kind = kind;
    this.name = name;
    this.phoneRel = phoneRel;
    this.price = price;
    this.rel1 = rel1;
    this.rel7 = rel7;
    this.reportRel = reportRel;
    this.share = share;
    this.sqm = sqm;
    this.title = title;
    this.txt = txt;
    this.user = user;
    this.userData = userData;
  }

  /**
   * Gives the caller the layout root passed to bind, typed as ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is neither given container layout
   * params nor attached.
   */
  @NonNull
  public static FragmentViewLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false, since attaching calls
   * parent.addView.
   */
  @NonNull
  public static FragmentViewLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params; attaching is left to the next step, so
    // this call returns the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_view_land, parent, false);
    // Adding the view here, rather than through the inflater, keeps root as the layout root that
    // bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required ID under rootView in a fixed order. The first lookup that returns null
   * ends the search with an exception naming that view. A root that isn't a ScrollView fails at
   * the cast on return.
   */
  @NonNull
  public static FragmentViewLandBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception
    String missingName;
    // A break from anywhere inside this labeled block skips the return and lands on the throw
    // after it.
    missingId: {
      // Assigned before each lookup so the exception names the view that was not found.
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
      RelativeLayout chatRel = rootView.findViewById(R.id.chat_rel);
      if (chatRel == null) {
        break missingId;
      }

      missingName = "icon1";
      ImageView icon1 = rootView.findViewById(R.id.icon1);
      if (icon1 == null) {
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

      missingName = "icon8";
      ImageView icon8 = rootView.findViewById(R.id.icon8);
      if (icon8 == null) {
        break missingId;
      }

      missingName = "imageSlider";
      // The result of findViewById is cast to SliderView here, so an imageSlider ID that belongs
      // to some other kind of view throws ClassCastException on this line instead of being
      // reported as missing.
      SliderView imageSlider = rootView.findViewById(R.id.imageSlider);
      if (imageSlider == null) {
        break missingId;
      }

      missingName = "kind";
      TextView kind = rootView.findViewById(R.id.kind);
      if (kind == null) {
        break missingId;
      }

      missingName = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // A missing phone_rel is reported under the field name phoneRel, not its layout ID.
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

      missingName = "rel1";
      RelativeLayout rel1 = rootView.findViewById(R.id.rel1);
      if (rel1 == null) {
        break missingId;
      }

      missingName = "rel7";
      RelativeLayout rel7 = rootView.findViewById(R.id.rel7);
      if (rel7 == null) {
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

      missingName = "sqm";
      TextView sqm = rootView.findViewById(R.id.sqm);
      if (sqm == null) {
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

      // Reached only after all 24 lookups succeeded; the ScrollView cast is the last check.
      return new FragmentViewLandBinding((ScrollView) rootView, address, back, chat, chatRel, icon1,
          icon19, icon2, icon20, icon21, icon8, imageSlider, kind, name, phoneRel, price, rel1,
          rel7, reportRel, share, sqm, title, txt, user, userData);
    }
    // Example: if every view up to icon8 is found but imageSlider is not, the message reads
    // "Missing required view with ID: imageSlider".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
