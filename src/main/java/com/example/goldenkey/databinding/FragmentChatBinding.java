/*
 * Binds the views of the fragment_chat layout to typed final fields under a RelativeLayout root.
 * Each inflate overload inflates the layout without attaching it during inflation, optionally adds
 * it to the parent, and passes the root to bind. bind looks up nine views by ID in a fixed order
 * and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing one.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed and cast as a LinearLayout, so code using it gets layout methods, not image ones; a view
   * of another class under R.id.image makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout image;

  @NonNull
  public final RelativeLayout m;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ScrollView somewhere under the root; it cannot be the root itself, which bind casts to
   * RelativeLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView send;

  @NonNull
  public final RelativeLayout ss;

  private FragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull EditText comment,
      @NonNull LinearLayout container, @NonNull LinearLayout image, @NonNull RelativeLayout m,
      @NonNull TextView message, @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull ImageView send, @NonNull RelativeLayout ss) {
    this.rootView = rootView;
    this.comment = comment;
    this.container = container;
    this.image = image;
    this.m = m;
    this.message = message;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.send = send;
    this.ss = ss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the RelativeLayout root, not the parent, is returned and passed
    // to bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in the order comment, container, image and on to ss; any break skips the
    // remaining lookups and the return.
    missingId: {
      missingId = "comment";
      EditText comment = (EditText) rootView.findViewById(R.id.comment);
      if (comment == null) {
        break missingId;
      }

      missingId = "container";
      LinearLayout container = (LinearLayout) rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "image";
      LinearLayout image = (LinearLayout) rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "m";
      RelativeLayout m = (RelativeLayout) rootView.findViewById(R.id.m);
      if (m == null) {
        break missingId;
      }

      missingId = "message";
      TextView message = (TextView) rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "scrollView";
      ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "send";
      ImageView send = (ImageView) rootView.findViewById(R.id.send);
      if (send == null) {
        break missingId;
      }

      missingId = "ss";
      RelativeLayout ss = (RelativeLayout) rootView.findViewById(R.id.ss);
      if (ss == null) {
        break missingId;
      }

      // Every local here has passed its null check; the root cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      return new FragmentChatBinding((RelativeLayout) rootView, comment, container, image, m,
          message, progressBar, scrollView, send, ss);
    }
    // Example: if R.id.progressBar is absent, the first five checks pass, missingId stays
    // progressBar, and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
