/*
 * Binds the views of the fragment_about layout to typed fields so callers can reach each child
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each child id against the root in a fixed order and stops at the first one it
 * cannot find. As a result, any instance it returns holds all twenty child views plus the root.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;
import com.github.rtoshiro.view.video.FullscreenVideoLayout;

/**
 * The only state is the view references set once in the private constructor, and instances come
 * only from bind, either directly or through inflate.
 */
public final class FragmentAboutBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a root of another type fails with
   * ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout header1;

  @NonNull
  public final ImageView holder;

  @NonNull
  public final RelativeLayout instaRel;

  @NonNull
  public final TextView instaTxt;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt;

  @NonNull
  public final FullscreenVideoLayout video;

  @NonNull
  public final FrameLayout wraper;

  private FragmentAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView email, @NonNull RelativeLayout emailRel, @NonNull TextView emailTxt,
      @NonNull ImageView faceBook, @NonNull RelativeLayout faceRel, @NonNull TextView faceTxt,
      @NonNull RelativeLayout header, @NonNull RelativeLayout header1, @NonNull ImageView holder,
      @NonNull RelativeLayout instaRel, @NonNull TextView instaTxt, @NonNull ImageView instagram,
      @NonNull ImageView logo, @NonNull ImageView play, @NonNull ScrollView scroll,
      @NonNull TextView title, @NonNull TextView txt, @NonNull FullscreenVideoLayout video,
      @NonNull FrameLayout wraper) {
    this.rootView = rootView;
    this.back = back;
    this.email = email;
    this.emailRel = emailRel;
    this.emailTxt = emailTxt;
    this.faceBook = faceBook;
    this.faceRel = faceRel;
    this.faceTxt = faceTxt;
    this.header = header;
    this.header1 = header1;
    this.holder = holder;
    this.instaRel = instaRel;
    this.instaTxt = instaTxt;
    this.instagram = instagram;
    this.logo = logo;
    this.play = play;
    this.scroll = scroll;
    this.title = title;
    this.txt = txt;
    this.video = video;
    this.wraper = wraper;
  }

  /**
   * Returns the same view that was passed to bind, which is the view inflate created when the
   * binding came from inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. The inflater then returns the
    // layout's own root rather than parent, while parent still generates the root's layout params;
    // attaching is done by hand on the next line.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // When attachToParent is true, parent is dereferenced here, so that combination requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the required ids, including one inflated elsewhere.
   * findViewById also checks the root itself, so a root whose id equals one of the child ids would
   * be returned for that field.
   */
  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the first missing view for the error message.
    int id;
    String missingId;
    // Every failed lookup breaks out of this labelled block to the throw below, and only the path
    // that finds all twenty views reaches the return inside it. For example, if the layout lacks
    // both email and logo, the search stops at email, the second lookup, and the message ends with
    // email.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        missingId = "back";
        break missingId;
      }

      id = R.id.email;
      ImageView email = rootView.findViewById(id);
      if (email == null) {
        missingId = "email";
        break missingId;
      }

      id = R.id.email_rel;
      RelativeLayout emailRel = rootView.findViewById(id);
      if (emailRel == null) {
        missingId = "emailRel";
        break missingId;
      }

      id = R.id.email_txt;
      TextView emailTxt = rootView.findViewById(id);
      if (emailTxt == null) {
        missingId = "emailTxt";
        break missingId;
      }

      id = R.id.face_book;
      ImageView faceBook = rootView.findViewById(id);
      if (faceBook == null) {
        missingId = "faceBook";
        break missingId;
      }

      id = R.id.face_rel;
      RelativeLayout faceRel = rootView.findViewById(id);
      if (faceRel == null) {
        missingId = "faceRel";
        break missingId;
      }

      id = R.id.face_txt;
      TextView faceTxt = rootView.findViewById(id);
      if (faceTxt == null) {
        missingId = "faceTxt";
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        missingId = "header";
        break missingId;
      }

      id = R.id.header1;
      RelativeLayout header1 = rootView.findViewById(id);
      if (header1 == null) {
        missingId = "header1";
        break missingId;
      }

      id = R.id.holder;
      ImageView holder = rootView.findViewById(id);
      if (holder == null) {
        missingId = "holder";
        break missingId;
      }

      id = R.id.insta_rel;
      RelativeLayout instaRel = rootView.findViewById(id);
      if (instaRel == null) {
        missingId = "instaRel";
        break missingId;
      }

      id = R.id.insta_txt;
      TextView instaTxt = rootView.findViewById(id);
      if (instaTxt == null) {
        missingId = "instaTxt";
        break missingId;
      }

      id = R.id.instagram;
      ImageView instagram = rootView.findViewById(id);
      if (instagram == null) {
        missingId = "instagram";
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        missingId = "logo";
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        missingId = "play";
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        missingId = "scroll";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        missingId = "txt";
        break missingId;
      }

      // The field is typed as the library's FullscreenVideoLayout, so the element with this id
      // must be that class or a subclass; otherwise the implicit cast of the findViewById result
      // throws ClassCastException rather than reporting a missing view.
      id = R.id.video;
      FullscreenVideoLayout video = rootView.findViewById(id);
      if (video == null) {
        missingId = "video";
        break missingId;
      }

      id = R.id.wraper;
      FrameLayout wraper = rootView.findViewById(id);
      if (wraper == null) {
        missingId = "wraper";
        break missingId;
      }

      // Reached only after all twenty lookups succeed, so every constructor argument is non-null
      // here.
      return new FragmentAboutBinding((RelativeLayout) rootView, back, email, emailRel, emailTxt,
          faceBook, faceRel, faceTxt, header, header1, holder, instaRel, instaTxt, instagram, logo,
          play, scroll, title, txt, video, wraper);
    }
    // missingId is always assigned here, because the block can only be left through a break that
    // sets it first. The reported name is the Java field name, such as emailRel, not the resource
    // id name email_rel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
