/*
 * Binds the views of the fragment_add_advertisement layout, whose root is a ScrollView, to typed
 * fields so callers can reach each child without their own lookups. The inflate overloads create
 * the layout and pass its root to bind, and bind can also take a root inflated elsewhere. bind
 * searches for the twenty-two child ids in field order and throws on the first missing one. Any
 * instance it returns therefore holds every listed view.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Instances are immutable holders of view references and are created only by bind.
 */
public final class FragmentAddAdvertisementBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ScrollView, so a layout with a different root
   * type fails with ClassCastException after all child lookups pass.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText desc;

  @NonNull
  public final RelativeLayout descRel;

  @NonNull
  public final TextView descTxt;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView images;

  /**
   * Only the reference is kept here; this binding sets no adapter or layout manager, so callers
   * configure the list themselves.
   */
  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final CardView imagesRel;

  @NonNull
  public final TextView imagesTxt;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final TextView rule1;

  @NonNull
  public final TextView rule2;

  @NonNull
  public final TextView rulesTxt;

  @NonNull
  public final Button save;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final EditText url;

  @NonNull
  public final TextView urlTxt;

  /**
   * Stores the arguments unchanged. Because it is private, bind's null checks are the only route
   * to these fields.
   */
  private FragmentAddAdvertisementBinding(@NonNull ScrollView rootView, @NonNull EditText desc,
      @NonNull RelativeLayout descRel, @NonNull TextView descTxt, @NonNull EditText email,
      @NonNull TextView emailTxt, @NonNull ImageView image, @NonNull ImageView image1,
      @NonNull TextView images, @NonNull RecyclerView imagesRecycler, @NonNull CardView imagesRel,
      @NonNull TextView imagesTxt, @NonNull EditText name, @NonNull EditText phone,
      @NonNull TextView phoneTxt, @NonNull TextView rule1, @NonNull TextView rule2,
      @NonNull TextView rulesTxt, @NonNull Button save, @NonNull ScrollView scroll,
      @NonNull TextView titleTxt, @NonNull EditText url, @NonNull TextView urlTxt) {
    this.rootView = rootView;
    this.desc = desc;
    this.descRel = descRel;
    this.descTxt = descTxt;
    this.email = email;
    this.emailTxt = emailTxt;
    this.image = image;
    this.image1 = image1;
    this.images = images;
    this.imagesRecycler = imagesRecycler;
    this.imagesRel = imagesRel;
    this.imagesTxt = imagesTxt;
    this.name = name;
    this.phone = phone;
    this.phoneTxt = phoneTxt;
    this.rule1 = rule1;
    this.rule2 = rule2;
    this.rulesTxt = rulesTxt;
    this.save = save;
    this.scroll = scroll;
    this.titleTxt = titleTxt;
    this.url = url;
    this.urlTxt = urlTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching; the caller has to add the returned root
   * to a hierarchy.
   */
  @NonNull
  public static FragmentAddAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. It therefore returns
    // the ScrollView root itself, and parent, when non-null, only supplies layout params; the
    // attach happens below.
    View root = inflater.inflate(R.layout.fragment_add_advertisement, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so callers asking to
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root whose own type is ScrollView and whose subtree holds every required id; the
   * lookups run in the order of the fields, from desc to urlTxt.
   */
  @NonNull
  public static FragmentAddAdvertisementBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the first missing view for the error message.
    int id;
    String missingId;
    // Any lookup that returns null sets missingId and breaks to the throw after this block, and
    // the return inside it runs only when all twenty-two views were found. If rule1 and url were
    // both absent, the search would stop at rule1 and report it.
    missingId: {
      id = R.id.desc;
      EditText desc = rootView.findViewById(id);
      if (desc == null) {
        missingId = "desc";
        break missingId;
      }

      id = R.id.desc_rel;
      RelativeLayout descRel = rootView.findViewById(id);
      if (descRel == null) {
        missingId = "descRel";
        break missingId;
      }

      id = R.id.desc_txt;
      TextView descTxt = rootView.findViewById(id);
      if (descTxt == null) {
        missingId = "descTxt";
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        missingId = "email";
        break missingId;
      }

      id = R.id.email_txt;
      TextView emailTxt = rootView.findViewById(id);
      if (emailTxt == null) {
        missingId = "emailTxt";
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        missingId = "image";
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        missingId = "image1";
        break missingId;
      }

      id = R.id.images;
      TextView images = rootView.findViewById(id);
      if (images == null) {
        missingId = "images";
        break missingId;
      }

      id = R.id.images_recycler;
      RecyclerView imagesRecycler = rootView.findViewById(id);
      if (imagesRecycler == null) {
        missingId = "imagesRecycler";
        break missingId;
      }

      id = R.id.images_rel;
      CardView imagesRel = rootView.findViewById(id);
      if (imagesRel == null) {
        missingId = "imagesRel";
        break missingId;
      }

      id = R.id.images_txt;
      TextView imagesTxt = rootView.findViewById(id);
      if (imagesTxt == null) {
        missingId = "imagesTxt";
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        missingId = "phone";
        break missingId;
      }

      id = R.id.phone_txt;
      TextView phoneTxt = rootView.findViewById(id);
      if (phoneTxt == null) {
        missingId = "phoneTxt";
        break missingId;
      }

      id = R.id.rule1;
      TextView rule1 = rootView.findViewById(id);
      if (rule1 == null) {
        missingId = "rule1";
        break missingId;
      }

      id = R.id.rule2;
      TextView rule2 = rootView.findViewById(id);
      if (rule2 == null) {
        missingId = "rule2";
        break missingId;
      }

      id = R.id.rules_txt;
      TextView rulesTxt = rootView.findViewById(id);
      if (rulesTxt == null) {
        missingId = "rulesTxt";
        break missingId;
      }

      // Assigning to Button inserts a cast, so a view with this id of an unrelated class raises
      // ClassCastException rather than the NullPointerException used for missing views.
      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        missingId = "save";
        break missingId;
      }

      // The root is a ScrollView too, but scroll comes from its own lookup. findViewById checks
      // the root before its children, so scroll is the root only if the root carries this id.
      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        missingId = "scroll";
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        missingId = "titleTxt";
        break missingId;
      }

      id = R.id.url;
      EditText url = rootView.findViewById(id);
      if (url == null) {
        missingId = "url";
        break missingId;
      }

      id = R.id.url_txt;
      TextView urlTxt = rootView.findViewById(id);
      if (urlTxt == null) {
        missingId = "urlTxt";
        break missingId;
      }

      // Every argument has passed its null check by this point, which is what lets the constructor
      // take them as non-null.
      return new FragmentAddAdvertisementBinding((ScrollView) rootView, desc, descRel, descTxt,
          email, emailTxt, image, image1, images, imagesRecycler, imagesRel, imagesTxt, name, phone,
          phoneTxt, rule1, rule2, rulesTxt, save, scroll, titleTxt, url, urlTxt);
    }
    // The message names the field, such as imagesRecycler, rather than the resource name
    // images_recycler. missingId is definitely assigned, because only a break that sets it leads
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
