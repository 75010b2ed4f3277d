/*
 * Gives typed access to the fragment_profile layout: a ScrollView tree with a circular profile
 * image, camera and check icons, two CardViews, name and phone EditTexts with their labels, and
 * save and upgrade buttons. inflate builds the tree from the layout and passes its root to bind.
 * bind finds all eleven children by ID before constructing the holder, which stores only these
 * references.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView camera;

    @NonNull
    public final CardView card;

    @NonNull
    public final CardView card2;

    @NonNull
    public final ImageView check;

    /**
     * A CircleImageView from the de.hdodenhof library rather than a plain ImageView. It is bound
     * with that type, so the layout must use the same widget or a subclass.
     */
    @NonNull
    public final CircleImageView image;

    @NonNull
    public final EditText name;

    @NonNull
    public final TextView nameTxt;

    @NonNull
    public final EditText phoneLogin;

    @NonNull
    public final TextView phoneTxt;

    @NonNull
    public final Button save;

    /**
     * The R.id.upgrade ID is also used by FragmentPackagesBinding. Each binding looks it up only
     * within its own root, so the two never collide.
     */
    @NonNull
    public final Button upgrade;

    /**
     * Private; only bind calls it, after all eleven lookups have returned non-null.
     */
    private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull ImageView camera,
            @NonNull CardView card, @NonNull CardView card2, @NonNull ImageView check,
            @NonNull CircleImageView image, @NonNull EditText name, @NonNull TextView nameTxt,
            @NonNull EditText phoneLogin, @NonNull TextView phoneTxt, @NonNull Button save,
            @NonNull Button upgrade) {
        this.rootView = rootView;
        this.camera = camera;
        this.card = card;
        this.card2 = card2;
        this.check = check;
        this.image = image;
        this.name = name;
        this.nameTxt = nameTxt;
        this.phoneLogin = phoneLogin;
        this.phoneTxt = phoneTxt;
        this.save = save;
        this.upgrade = upgrade;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent but attach false, so the root receives layout params without being
     * added. addView below attaches it on request, which needs a non-null parent, and bind always
     * scans the layout's own root.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Looks up each required view in order and reports the first missing one by name.
        String missingId;
        // Each lookup stores its field name first so a break can report it. If all eleven succeed,
        // control reaches the return; otherwise it lands on the throw.
        missingId: {
            missingId = "camera";
            ImageView camera = rootView.findViewById(R.id.camera);
            if (camera == null) {
                break missingId;
            }

            missingId = "card";
            CardView card = rootView.findViewById(R.id.card);
            if (card == null) {
                break missingId;
            }

            missingId = "card2";
            CardView card2 = rootView.findViewById(R.id.card2);
            if (card2 == null) {
                break missingId;
            }

            missingId = "check";
            ImageView check = rootView.findViewById(R.id.check);
            if (check == null) {
                break missingId;
            }

            missingId = "image";
            CircleImageView image = rootView.findViewById(R.id.image);
            if (image == null) {
                break missingId;
            }

            missingId = "name";
            EditText name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            missingId = "nameTxt";
            // Reported names are the field names, so a missing name_txt view yields "Missing
            // required view with ID: nameTxt".
            TextView nameTxt = rootView.findViewById(R.id.name_txt);
            if (nameTxt == null) {
                break missingId;
            }

            missingId = "phoneLogin";
            EditText phoneLogin = rootView.findViewById(R.id.phone_login);
            if (phoneLogin == null) {
                break missingId;
            }

            missingId = "phoneTxt";
            TextView phoneTxt = rootView.findViewById(R.id.phone_txt);
            if (phoneTxt == null) {
                break missingId;
            }

            missingId = "save";
            Button save = rootView.findViewById(R.id.save);
            if (save == null) {
                break missingId;
            }

            missingId = "upgrade";
            Button upgrade = rootView.findViewById(R.id.upgrade);
            if (upgrade == null) {
                break missingId;
            }

            // The cast of the root to ScrollView happens last, so a different top element type
            // throws ClassCastException instead of the missing-view error.
            return new FragmentProfileBinding((ScrollView) rootView, camera, card, card2, check,
                    image, name, nameTxt, phoneLogin, phoneTxt, save, upgrade);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
