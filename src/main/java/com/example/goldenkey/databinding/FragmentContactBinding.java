/*
 * Binds the fragment_contact layout, rooted at a ScrollView, to 32 typed view references. Most
 * form nine rows, each an ImageView icon, a RelativeLayout container and a TextView, with the
 * prefixes address, email, face, insta, phone, snap, twitter, web and whats; back, header,
 * header1, logo and title make up the rest. inflate builds the tree and hands its top view to
 * bind, which looks the views up in field declaration order and throws on the first one missing.
 * Only a complete set reaches the private constructor, which fills the final fields callers read.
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

public final class FragmentContactBinding implements ViewBinding {
  /**
   * Top of the inflated tree; callers reach it only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * address, addressRel and addressTxt make up one icon, container and text row; two rows mix
   * their names, with webRel and webTxt paired with wedIcon, and whats and whatsTxt paired with
   * whatssRel.
   */
  @NonNull
  public final ImageView address;

  @NonNull
  public final RelativeLayout addressRel;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView email;

  @NonNull
  public final RelativeLayout emailRel;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final ImageView faceBook;

  @NonNull
  public final RelativeLayout faceRel;

  @NonNull
  public final TextView faceTxt;

  /**
   * header and header1 are two separate RelativeLayout references, bound from R.id.header and
   * R.id.header1 respectively.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout header1;

  @NonNull
  public final RelativeLayout instaRel;

  @NonNull
  public final TextView instaTxt;

  /**
   * instagram is the icon of the insta row; it is looked up after instaRel and instaTxt because
   * lookups follow field order.
   */
  @NonNull
  public final ImageView instagram;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final RelativeLayout phoneRel;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final ImageView snap;

  @NonNull
  public final RelativeLayout snapRel;

  @NonNull
  public final TextView snapTxt;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final RelativeLayout twitterRel;

  @NonNull
  public final TextView twitterTxt;

  @NonNull
  public final RelativeLayout webRel;

  @NonNull
  public final TextView webTxt;

  @NonNull
  public final ImageView wedIcon;

  @NonNull
  public final ImageView whats;

  @NonNull
  public final TextView whatsTxt;

  @NonNull
  public final RelativeLayout whatssRel;

  /**
   * Takes the root plus 32 views in the same order bind finds them; being private, it only ever
   * receives views bind has checked to be non-null.
   */
  private FragmentContactBinding(@NonNull ScrollView rootView, @NonNull ImageView address,
      @NonNull RelativeLayout addressRel, @NonNull TextView addressTxt, @NonNull ImageView back,
      @NonNull ImageView email, @NonNull RelativeLayout emailRel, @NonNull TextView emailTxt,
      @NonNull ImageView faceBook, @NonNull RelativeLayout faceRel, @NonNull TextView faceTxt,
      @NonNull RelativeLayout header, @NonNull RelativeLayout header1,
      @NonNull RelativeLayout instaRel, @NonNull TextView instaTxt, @NonNull ImageView instagram,
      @NonNull ImageView logo, @NonNull ImageView phone, @NonNull RelativeLayout phoneRel,
      @NonNull TextView phoneTxt, @NonNull ImageView snap, @NonNull RelativeLayout snapRel,
      @NonNull TextView snapTxt, @NonNull TextView title, @NonNull ImageView twitter,
      @NonNull RelativeLayout twitterRel, @NonNull TextView twitterTxt,
      @NonNull RelativeLayout webRel, @NonNull TextView webTxt, @NonNull ImageView wedIcon,
      @NonNull ImageView whats, @NonNull TextView whatsTxt, @NonNull RelativeLayout whatssRel) {
    this.rootView = rootView;
    this.address = address;
    this.addressRel = addressRel;
    this.addressTxt = addressTxt;
    this.back = back;
    this.email = email;
    this.emailRel = emailRel;
    this.emailTxt = emailTxt;
    this.faceBook = faceBook;
    this.faceRel = faceRel;
    this.faceTxt = faceTxt;
    this.header = header;
    this.header1 = header1;
    this.instaRel = instaRel;
    this.instaTxt = instaTxt;
    this.instagram = instagram;
    this.logo = logo;
    this.phone = phone;
    this.phoneRel = phoneRel;
    this.phoneTxt = phoneTxt;
    this.snap = snap;
    this.snapRel = snapRel;
    this.snapTxt = snapTxt;
    this.title = title;
    this.twitter = twitter;
    this.twitterRel = twitterRel;
    this.twitterTxt = twitterTxt;
    this.webRel = webRel;
    this.webTxt = webTxt;
    this.wedIcon = wedIcon;
    this.whats = whats;
    this.whatsTxt = whatsTxt;
    this.whatssRel = whatssRel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the layout's root are not turned into params and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so root is the layout's own top view, which bind casts to ScrollView;
    // when attachToParent is true, addView does the attaching and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String id;
    // Every lookup below sets id, searches rootView's subtree and breaks to the throw on null, so
    // only the first missing view in this order is reported. Removing a view from the layout while
    // keeping its field here makes every bind of this layout throw.
    missingId: {
      id = "address";
      ImageView address = (ImageView) rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      // id holds the field name, not the resource name: if R.id.address_rel is missing, the
      // message reads Missing required view with ID: addressRel.
      id = "addressRel";
      RelativeLayout addressRel = (RelativeLayout) rootView.findViewById(R.id.address_rel);
      if (addressRel == null) {
        break missingId;
      }

      id = "addressTxt";
      TextView addressTxt = (TextView) rootView.findViewById(R.id.address_txt);
      if (addressTxt == null) {
        break missingId;
      }

      id = "back";
      ImageView back = (ImageView) rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = "email";
      ImageView email = (ImageView) rootView.findViewById(R.id.email);
      if (email == null) {
        break missingId;
      }

      id = "emailRel";
      RelativeLayout emailRel = (RelativeLayout) rootView.findViewById(R.id.email_rel);
      if (emailRel == null) {
        break missingId;
      }

      id = "emailTxt";
      TextView emailTxt = (TextView) rootView.findViewById(R.id.email_txt);
      if (emailTxt == null) {
        break missingId;
      }

      id = "faceBook";
      ImageView faceBook = (ImageView) rootView.findViewById(R.id.face_book);
      if (faceBook == null) {
        break missingId;
      }

      id = "faceRel";
      RelativeLayout faceRel = (RelativeLayout) rootView.findViewById(R.id.face_rel);
      if (faceRel == null) {
        break missingId;
      }

      id = "faceTxt";
      TextView faceTxt = (TextView) rootView.findViewById(R.id.face_txt);
      if (faceTxt == null) {
        break missingId;
      }

      id = "header";
      // The cast assumes a RelativeLayout under R.id.header; a view of another type there throws
      // ClassCastException before the null check is reached.
      RelativeLayout header = (RelativeLayout) rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = "header1";
      RelativeLayout header1 = (RelativeLayout) rootView.findViewById(R.id.header1);
      if (header1 == null) {
        break missingId;
      }

      id = "instaRel";
      RelativeLayout instaRel = (RelativeLayout) rootView.findViewById(R.id.insta_rel);
      if (instaRel == null) {
        break missingId;
      }

      id = "instaTxt";
      TextView instaTxt = (TextView) rootView.findViewById(R.id.insta_txt);
      if (instaTxt == null) {
        break missingId;
      }

      id = "instagram";
      ImageView instagram = (ImageView) rootView.findViewById(R.id.instagram);
      if (instagram == null) {
        break missingId;
      }

      id = "logo";
      ImageView logo = (ImageView) rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = "phone";
      ImageView phone = (ImageView) rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      id = "phoneRel";
      RelativeLayout phoneRel = (RelativeLayout) rootView.findViewById(R.id.phone_rel);
      if (phoneRel == null) {
        break missingId;
      }

      id = "phoneTxt";
      TextView phoneTxt = (TextView) rootView.findViewById(R.id.phone_txt);
      if (phoneTxt == null) {
        break missingId;
      }

      id = "snap";
      ImageView snap = (ImageView) rootView.findViewById(R.id.snap);
      if (snap == null) {
        break missingId;
      }

      id = "snapRel";
      RelativeLayout snapRel = (RelativeLayout) rootView.findViewById(R.id.snap_rel);
      if (snapRel == null) {
        break missingId;
      }

      id = "snapTxt";
      TextView snapTxt = (TextView) rootView.findViewById(R.id.snap_txt);
      if (snapTxt == null) {
        break missingId;
      }

      id = "title";
      // title is the only TextView outside the icon rows; like every other view here it is
      // required, so bind throws without it.
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = "twitter";
      ImageView twitter = (ImageView) rootView.findViewById(R.id.twitter);
      if (twitter == null) {
        break missingId;
      }

      id = "twitterRel";
      RelativeLayout twitterRel = (RelativeLayout) rootView.findViewById(R.id.twitter_rel);
      if (twitterRel == null) {
        break missingId;
      }

      id = "twitterTxt";
      TextView twitterTxt = (TextView) rootView.findViewById(R.id.twitter_txt);
      if (twitterTxt == null) {
        break missingId;
      }

      id = "webRel";
      RelativeLayout webRel = (RelativeLayout) rootView.findViewById(R.id.web_rel);
      if (webRel == null) {
        break missingId;
      }

      id = "webTxt";
      TextView webTxt = (TextView) rootView.findViewById(R.id.web_txt);
      if (webTxt == null) {
        break missingId;
      }

      id = "wedIcon";
      // The web row's icon is found under R.id.wed_icon and reported as wedIcon when absent.
      ImageView wedIcon = (ImageView) rootView.findViewById(R.id.wed_icon);
      if (wedIcon == null) {
        break missingId;
      }

      id = "whats";
      ImageView whats = (ImageView) rootView.findViewById(R.id.whats);
      if (whats == null) {
        break missingId;
      }

      id = "whatsTxt";
      TextView whatsTxt = (TextView) rootView.findViewById(R.id.whats_txt);
      if (whatsTxt == null) {
        break missingId;
      }

      id = "whatssRel";
      // Last lookup; passing it means all 32 views exist, so the return below runs.
      RelativeLayout whatssRel = (RelativeLayout) rootView.findViewById(R.id.whatss_rel);
      if (whatssRel == null) {
        break missingId;
      }

      // rootView is cast to ScrollView here, after all lookups, so a root of another type is only
      // detected once every child has been found.
      return new FragmentContactBinding((ScrollView) rootView, address, addressRel, addressTxt,
          back, email, emailRel, emailTxt, faceBook, faceRel, faceTxt, header, header1, instaRel,
          instaTxt, instagram, logo, phone, phoneRel, phoneTxt, snap, snapRel, snapTxt, title,
          twitter, twitterRel, twitterTxt, webRel, webTxt, wedIcon, whats, whatsTxt, whatssRel);
    }
    // Reached only by a break; concat appends the name held in id, for example header1 if that was
    // the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
