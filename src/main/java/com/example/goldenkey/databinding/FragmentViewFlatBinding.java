/*
 * Gives typed, named access to the views of the fragment_view_flat layout, whose root is a
 * ScrollView, so callers skip repeated ID lookups. Creation goes through inflate, which builds the
 * view tree and optionally adds it to a parent, then passes the root to bind; bind can also be
 * called directly on a tree that is already inflated. bind looks up every view by ID in a fixed
 * sequence and throws a NullPointerException naming the first one it cannot find. Only when all
 * lookups succeed does it call the private constructor, which stores each view in a final field.
 * Beyond those references no state is kept, so an instance stays tied to the single tree it was
 * built from.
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
 * Implementing ViewBinding lets code that only knows that interface reach the root view through
 * getRoot. Every public field is final and set once in the constructor, so a binding never
 * switches to another tree; building a new tree means building a new binding.
 */
public final class FragmentViewFlatBinding implements ViewBinding {
    /**
     * Kept private and typed as ScrollView; bind casts the root it is given to ScrollView before
     * construction, so a root of any other type fails with a ClassCastException and never reaches
     * this field.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView ac;

    @NonNull
    public final TextView address;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView balacon;

    @NonNull
    public final TextView bathrooms;

    @NonNull
    public final TextView buildingtype;

    /**
     * The field name differs from the resource name: bind fills it from R.id.cable_tv, while any
     * missing-view error reports the field name cableTv.
     */
    @NonNull
    public final TextView cableTv;

    @NonNull
    public final TextView celing;

    /**
     * chat and chatRel are separate RelativeLayouts looked up by the distinct IDs R.id.chat and
     * R.id.chat_rel, so changing one in code does not affect the other.
     */
    @NonNull
    public final RelativeLayout chat;

    @NonNull
    public final RelativeLayout chatRel;

    @NonNull
    public final TextView flatlayout;

    @NonNull
    public final TextView floor;

    @NonNull
    public final TextView furniture;

    /**
     * Fields, constructor parameters and lookups all follow plain string order of the names, which
     * is why icon10 through icon16 and icon19 come before icon2; keeping all three in that order
     * makes it easy to check that positions match.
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

    /**
     * The numbered icon fields go from icon16 straight to icon19; this class declares no icon17 or
     * icon18, so views with such IDs, if the layout has any, are reached only through findViewById
     * on the root.
     */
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
     * SliderView comes from the autoimageslider library, so this field's type depends on that
     * library being on the classpath, unlike the framework widget fields.
     */
    @NonNull
    public final SliderView imageSlider;

    @NonNull
    public final TextView internet;

    @NonNull
    public final TextView name;

    /**
     * Filled from R.id.phone_rel; the field name is the camel-case form of the underscored
     * resource name.
     */
    @NonNull
    public final RelativeLayout phoneRel;

    @NonNull
    public final TextView price;

    /**
     * The rel fields are RelativeLayouts matched one to one with R.id.rel1 through R.id.rel15 by
     * bind.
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
    public final TextView renovation;

    /**
     * Filled from R.id.report_rel; a missing view is reported under the field name reportRel, not
     * the resource name.
     */
    @NonNull
    public final RelativeLayout reportRel;

    @NonNull
    public final TextView rooms;

    @NonNull
    public final ImageView share;

    @NonNull
    public final TextView sqm;

    @NonNull
    public final TextView title;

    /**
     * The unnumbered txt sits before txt10 in string order; txt2 through txt9 follow txt16 for the
     * same reason.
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
    public final TextView typeofbuilding;

    @NonNull
    public final ImageView user;

    /**
     * Filled from R.id.user_data, which is distinct from the ImageView user found under R.id.user.
     */
    @NonNull
    public final RelativeLayout userData;

    @NonNull
    public final TextView yearofbuilding;

    /**
     * Private, so bind is the only way to obtain an instance, and bind calls it only after every
     * lookup has returned a non-null view. Many parameters share a type, so two same-typed
     * arguments swapped at the call site would still compile yet bind fields to the wrong views;
     * the call in bind must keep this exact parameter order.
     */
    private FragmentViewFlatBinding(@NonNull ScrollView rootView, @NonNull TextView ac,
            @NonNull TextView address, @NonNull ImageView back, @NonNull TextView balacon,
            @NonNull TextView bathrooms, @NonNull TextView buildingtype, @NonNull TextView cableTv,
            @NonNull TextView celing, @NonNull RelativeLayout chat, @NonNull RelativeLayout chatRel,
            @NonNull TextView flatlayout, @NonNull TextView floor, @NonNull TextView furniture,
            @NonNull ImageView icon1, @NonNull ImageView icon10, @NonNull ImageView icon11,
            @NonNull ImageView icon12, @NonNull ImageView icon13, @NonNull ImageView icon14,
            @NonNull ImageView icon15, @NonNull ImageView icon16, @NonNull ImageView icon19,
            @NonNull ImageView icon2, @NonNull ImageView icon20, @NonNull ImageView icon21,
            @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
            @NonNull ImageView icon6, @NonNull ImageView icon7, @NonNull ImageView icon8,
            @NonNull ImageView icon9, @NonNull SliderView imageSlider, @NonNull TextView internet,
            @NonNull TextView name, @NonNull RelativeLayout phoneRel, @NonNull TextView price,
            @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel10,
            @NonNull RelativeLayout rel11, @NonNull RelativeLayout rel12,
            @NonNull RelativeLayout rel13, @NonNull RelativeLayout rel14,
            @NonNull RelativeLayout rel15, @NonNull RelativeLayout rel2,
            @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4,
            @NonNull RelativeLayout rel5, @NonNull RelativeLayout rel6,
            @NonNull RelativeLayout rel7, @NonNull RelativeLayout rel8,
            @NonNull RelativeLayout rel9, @NonNull TextView renovation,
            @NonNull RelativeLayout reportRel, @NonNull TextView rooms, @NonNull ImageView share,
            @NonNull TextView sqm, @NonNull TextView title, @NonNull TextView txt,
            @NonNull TextView txt10, @NonNull TextView txt11, @NonNull TextView txt12,
            @NonNull TextView txt13, @NonNull TextView txt14, @NonNull TextView txt15,
            @NonNull TextView txt16, @NonNull TextView txt2, @NonNull TextView txt3,
            @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6,
            @NonNull TextView txt7, @NonNull TextView txt8, @NonNull TextView txt9,
            @NonNull TextView typeofbuilding, @NonNull ImageView user,
            @NonNull RelativeLayout userData, @NonNull TextView yearofbuilding) {
        // Each assignment only stores a reference; no view is changed, measured or attached here.
        this.rootView = rootView;
        this.ac = ac;
        this.address = address;
        this.back = back;
        this.balacon = balacon;
        this.bathrooms = bathrooms;
        this.buildingtype = buildingtype;
        this.cableTv = cableTv;
        this.celing = celing;
        this.chat = chat;
        this.chatRel = chatRel;
        this.flatlayout = flatlayout;
        this.floor = floor;
        this.furniture = furniture;
        this.icon1 = icon1;
        this.icon10 = icon10;
        this.icon11 = icon11;
        this.icon12 = icon12;
        this.icon13 = icon13;
        this.icon14 = icon14;
        this.icon15 = icon15;
        this.icon16 = icon16;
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
        this.internet = internet;
        this.name = name;
        this.phoneRel = phoneRel;
        this.price = price;
        this.rel1 = rel1;
        this.rel10 = rel10;
        this.rel11 = rel11;
        this.rel12 = rel12;
        this.rel13 = rel13;
        this.rel14 = rel14;
        this.rel15 = rel15;
        this.rel2 = rel2;
        this.rel3 = rel3;
        this.rel4 = rel4;
        this.rel5 = rel5;
        this.rel6 = rel6;
        this.rel7 = rel7;
        this.rel8 = rel8;
        this.rel9 = rel9;
        this.renovation = renovation;
        this.reportRel = reportRel;
        this.rooms = rooms;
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
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txt4 = txt4;
        this.txt5 = txt5;
        this.txt6 = txt6;
        this.txt7 = txt7;
        this.txt8 = txt8;
        this.txt9 = txt9;
        this.typeofbuilding = typeofbuilding;
        this.user = user;
        this.userData = userData;
        this.yearofbuilding = yearofbuilding;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ScrollView, giving callers
     * scroll-specific methods without a cast. It returns the same root that bind received.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root's layout_ attributes are not resolved
     * against any parent and the caller must add the returned root to a hierarchy itself, for
     * instance by returning it from a fragment's onCreateView.
     */
    @NonNull
    public static FragmentViewFlatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, LayoutInflater uses it to build layout params for the root even though
     * attachment is handled separately here. If attachToParent is true, parent must be non-null,
     * because the addView call would otherwise throw a NullPointerException.
     */
    @NonNull
    public static FragmentViewFlatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The framework attach flag is always false so that inflate returns the layout root
        // itself; with true, LayoutInflater would return the parent instead, and bind would then
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_view_flat, parent, false);
        // Attaching only after inflation keeps the result identical for both flag values, with the
        // flag controlling nothing but whether the root is added as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so every binding passes through the same checks
        // whatever way the tree was built.
        return bind(root);
    }

    /**
     * The root is searched with findViewById, which looks at the view itself and all of its
     * descendants, so the tree must already hold all views with these IDs. Each result is cast
     * before its null check, so a view whose ID matches but whose type differs throws a
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static FragmentViewFlatBinding bind(@NonNull View rootView) {
        // Name of the first view that could not be found, reported in the exception.
        String missingName;
        // The labeled block lets each failed lookup jump with break to the throw below. The
        // success path returns from inside the block, so the throw runs only after a break.
        missingId: {
            // missingName is set before each lookup so that, whenever a break fires, it holds the
            // name of the view just found missing. If ac and address are found but back is not,
            // the break leaves missingName as back and the message ends with back.
            missingName = "ac";
            TextView ac = (TextView) rootView.findViewById(R.id.ac);
            if (ac == null) {
                break missingId;
            }

            // Lookups stop at the first missing view, so when several are absent only the earliest
            // one in this sequence is reported; fixing it may reveal the next on a later run.
            missingName = "address";
            TextView address = (TextView) rootView.findViewById(R.id.address);
            if (address == null) {
                break missingId;
            }

            // back is cast to ImageView; to change its widget type in the layout, this cast, the
            // field and the constructor parameter must change together.
            missingName = "back";
            ImageView back = (ImageView) rootView.findViewById(R.id.back);
            if (back == null) {
                break missingId;
            }

            missingName = "balacon";
            TextView balacon = (TextView) rootView.findViewById(R.id.balacon);
            if (balacon == null) {
                break missingId;
            }

            missingName = "bathrooms";
            TextView bathrooms = (TextView) rootView.findViewById(R.id.bathrooms);
            if (bathrooms == null) {
                break missingId;
            }

            missingName = "buildingtype";
            TextView buildingtype = (TextView) rootView.findViewById(R.id.buildingtype);
            if (buildingtype == null) {
                break missingId;
            }

            missingName = "cableTv";
            // The message uses the Java name cableTv even though the search is for R.id.cable_tv,
            // so an error must be matched to the layout by translating the underscores.
            TextView cableTv = (TextView) rootView.findViewById(R.id.cable_tv);
            if (cableTv == null) {
                break missingId;
            }

            missingName = "celing";
            TextView celing = (TextView) rootView.findViewById(R.id.celing);
            if (celing == null) {
                break missingId;
            }

            missingName = "chat";
            // chat and the following chat_rel lookup are independent; either being absent stops
            // the binding, even if the other is present.
            RelativeLayout chat = (RelativeLayout) rootView.findViewById(R.id.chat);
            if (chat == null) {
                break missingId;
            }

            missingName = "chatRel";
            RelativeLayout chatRel = (RelativeLayout) rootView.findViewById(R.id.chat_rel);
            if (chatRel == null) {
                break missingId;
            }

            missingName = "flatlayout";
            TextView flatlayout = (TextView) rootView.findViewById(R.id.flatlayout);
            if (flatlayout == null) {
                break missingId;
            }

            missingName = "floor";
            TextView floor = (TextView) rootView.findViewById(R.id.floor);
            if (floor == null) {
                break missingId;
            }

            missingName = "furniture";
            TextView furniture = (TextView) rootView.findViewById(R.id.furniture);
            if (furniture == null) {
                break missingId;
            }

            missingName = "icon1";
            ImageView icon1 = (ImageView) rootView.findViewById(R.id.icon1);
            if (icon1 == null) {
                break missingId;
            }

            missingName = "icon10";
            ImageView icon10 = (ImageView) rootView.findViewById(R.id.icon10);
            if (icon10 == null) {
                break missingId;
            }

            missingName = "icon11";
            ImageView icon11 = (ImageView) rootView.findViewById(R.id.icon11);
            if (icon11 == null) {
                break missingId;
            }

            missingName = "icon12";
            ImageView icon12 = (ImageView) rootView.findViewById(R.id.icon12);
            if (icon12 == null) {
                break missingId;
            }

            missingName = "icon13";
            ImageView icon13 = (ImageView) rootView.findViewById(R.id.icon13);
            if (icon13 == null) {
                break missingId;
            }

            missingName = "icon14";
            ImageView icon14 = (ImageView) rootView.findViewById(R.id.icon14);
            if (icon14 == null) {
                break missingId;
            }

            missingName = "icon15";
            ImageView icon15 = (ImageView) rootView.findViewById(R.id.icon15);
            if (icon15 == null) {
                break missingId;
            }

            missingName = "icon16";
            ImageView icon16 = (ImageView) rootView.findViewById(R.id.icon16);
            if (icon16 == null) {
                break missingId;
            }

            missingName = "icon19";
            // The lookup goes from icon16 straight to icon19, matching the fields; no search is
            // made for icon17 or icon18.
            ImageView icon19 = (ImageView) rootView.findViewById(R.id.icon19);
            if (icon19 == null) {
                break missingId;
            }

            missingName = "icon2";
            ImageView icon2 = (ImageView) rootView.findViewById(R.id.icon2);
            if (icon2 == null) {
                break missingId;
            }

            missingName = "icon20";
            ImageView icon20 = (ImageView) rootView.findViewById(R.id.icon20);
            if (icon20 == null) {
                break missingId;
            }

            missingName = "icon21";
            ImageView icon21 = (ImageView) rootView.findViewById(R.id.icon21);
            if (icon21 == null) {
                break missingId;
            }

            missingName = "icon3";
            ImageView icon3 = (ImageView) rootView.findViewById(R.id.icon3);
            if (icon3 == null) {
                break missingId;
            }

            missingName = "icon4";
            ImageView icon4 = (ImageView) rootView.findViewById(R.id.icon4);
            if (icon4 == null) {
                break missingId;
            }

            missingName = "icon5";
            ImageView icon5 = (ImageView) rootView.findViewById(R.id.icon5);
            if (icon5 == null) {
                break missingId;
            }

            missingName = "icon6";
            ImageView icon6 = (ImageView) rootView.findViewById(R.id.icon6);
            if (icon6 == null) {
                break missingId;
            }

            missingName = "icon7";
            ImageView icon7 = (ImageView) rootView.findViewById(R.id.icon7);
            if (icon7 == null) {
                break missingId;
            }

            missingName = "icon8";
            ImageView icon8 = (ImageView) rootView.findViewById(R.id.icon8);
            if (icon8 == null) {
                break missingId;
            }

            missingName = "icon9";
            ImageView icon9 = (ImageView) rootView.findViewById(R.id.icon9);
            if (icon9 == null) {
                break missingId;
            }

            missingName = "imageSlider";
            // The cast to SliderView needs the view with R.id.imageSlider to be that library class
            // or a subclass of it; a plain ImageView there would throw a ClassCastException.
            SliderView imageSlider = (SliderView) rootView.findViewById(R.id.imageSlider);
            if (imageSlider == null) {
                break missingId;
            }

            missingName = "internet";
            TextView internet = (TextView) rootView.findViewById(R.id.internet);
            if (internet == null) {
                break missingId;
            }

            missingName = "name";
            // name is an ordinary local here; missingName is a separate variable, so the two do
            // not clash.
            TextView name = (TextView) rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            missingName = "phoneRel";
            // As with cable_tv, the search uses the underscored ID phone_rel while any error
            // reports phoneRel.
            RelativeLayout phoneRel = (RelativeLayout) rootView.findViewById(R.id.phone_rel);
            if (phoneRel == null) {
                break missingId;
            }

            missingName = "price";
            TextView price = (TextView) rootView.findViewById(R.id.price);
            if (price == null) {
                break missingId;
            }

            missingName = "rel1";
            // rel1 through rel15 are each required; a layout that drops any one of them makes bind
            // throw, even if nothing reads that field.
            RelativeLayout rel1 = (RelativeLayout) rootView.findViewById(R.id.rel1);
            if (rel1 == null) {
                break missingId;
            }

            missingName = "rel10";
            RelativeLayout rel10 = (RelativeLayout) rootView.findViewById(R.id.rel10);
            if (rel10 == null) {
                break missingId;
            }

            missingName = "rel11";
            RelativeLayout rel11 = (RelativeLayout) rootView.findViewById(R.id.rel11);
            if (rel11 == null) {
                break missingId;
            }

            missingName = "rel12";
            RelativeLayout rel12 = (RelativeLayout) rootView.findViewById(R.id.rel12);
            if (rel12 == null) {
                break missingId;
            }

            missingName = "rel13";
            RelativeLayout rel13 = (RelativeLayout) rootView.findViewById(R.id.rel13);
            if (rel13 == null) {
                break missingId;
            }

            missingName = "rel14";
            RelativeLayout rel14 = (RelativeLayout) rootView.findViewById(R.id.rel14);
            if (rel14 == null) {
                break missingId;
            }

            missingName = "rel15";
            RelativeLayout rel15 = (RelativeLayout) rootView.findViewById(R.id.rel15);
            if (rel15 == null) {
                break missingId;
            }

            missingName = "rel2";
            RelativeLayout rel2 = (RelativeLayout) rootView.findViewById(R.id.rel2);
            if (rel2 == null) {
                break missingId;
            }

            missingName = "rel3";
            RelativeLayout rel3 = (RelativeLayout) rootView.findViewById(R.id.rel3);
            if (rel3 == null) {
                break missingId;
            }

            missingName = "rel4";
            RelativeLayout rel4 = (RelativeLayout) rootView.findViewById(R.id.rel4);
            if (rel4 == null) {
                break missingId;
            }

            missingName = "rel5";
            RelativeLayout rel5 = (RelativeLayout) rootView.findViewById(R.id.rel5);
            if (rel5 == null) {
                break missingId;
            }

            missingName = "rel6";
            RelativeLayout rel6 = (RelativeLayout) rootView.findViewById(R.id.rel6);
            if (rel6 == null) {
                break missingId;
            }

            missingName = "rel7";
            RelativeLayout rel7 = (RelativeLayout) rootView.findViewById(R.id.rel7);
            if (rel7 == null) {
                break missingId;
            }

            missingName = "rel8";
            RelativeLayout rel8 = (RelativeLayout) rootView.findViewById(R.id.rel8);
            if (rel8 == null) {
                break missingId;
            }

            missingName = "rel9";
            RelativeLayout rel9 = (RelativeLayout) rootView.findViewById(R.id.rel9);
            if (rel9 == null) {
                break missingId;
            }

            missingName = "renovation";
            TextView renovation = (TextView) rootView.findViewById(R.id.renovation);
            if (renovation == null) {
                break missingId;
            }

            missingName = "reportRel";
            // report_rel is searched under its resource name, while the field and the error use
            // reportRel.
            RelativeLayout reportRel = (RelativeLayout) rootView.findViewById(R.id.report_rel);
            if (reportRel == null) {
                break missingId;
            }

            missingName = "rooms";
            TextView rooms = (TextView) rootView.findViewById(R.id.rooms);
            if (rooms == null) {
                break missingId;
            }

            missingName = "share";
            ImageView share = (ImageView) rootView.findViewById(R.id.share);
            if (share == null) {
                break missingId;
            }

            missingName = "sqm";
            TextView sqm = (TextView) rootView.findViewById(R.id.sqm);
            if (sqm == null) {
                break missingId;
            }

            missingName = "title";
            TextView title = (TextView) rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingName = "txt";
            // txt is found by its own ID R.id.txt and is unrelated to txt2 through txt16 except by
            // name.
            TextView txt = (TextView) rootView.findViewById(R.id.txt);
            if (txt == null) {
                break missingId;
            }

            missingName = "txt10";
            TextView txt10 = (TextView) rootView.findViewById(R.id.txt10);
            if (txt10 == null) {
                break missingId;
            }

            missingName = "txt11";
            TextView txt11 = (TextView) rootView.findViewById(R.id.txt11);
            if (txt11 == null) {
                break missingId;
            }

            missingName = "txt12";
            TextView txt12 = (TextView) rootView.findViewById(R.id.txt12);
            if (txt12 == null) {
                break missingId;
            }

            missingName = "txt13";
            TextView txt13 = (TextView) rootView.findViewById(R.id.txt13);
            if (txt13 == null) {
                break missingId;
            }

            missingName = "txt14";
            TextView txt14 = (TextView) rootView.findViewById(R.id.txt14);
            if (txt14 == null) {
                break missingId;
            }

            missingName = "txt15";
            TextView txt15 = (TextView) rootView.findViewById(R.id.txt15);
            if (txt15 == null) {
                break missingId;
            }

            missingName = "txt16";
            TextView txt16 = (TextView) rootView.findViewById(R.id.txt16);
            if (txt16 == null) {
                break missingId;
            }

            missingName = "txt2";
            TextView txt2 = (TextView) rootView.findViewById(R.id.txt2);
            if (txt2 == null) {
                break missingId;
            }

            missingName = "txt3";
            TextView txt3 = (TextView) rootView.findViewById(R.id.txt3);
            if (txt3 == null) {
                break missingId;
            }

            missingName = "txt4";
            TextView txt4 = (TextView) rootView.findViewById(R.id.txt4);
            if (txt4 == null) {
                break missingId;
            }

            missingName = "txt5";
            TextView txt5 = (TextView) rootView.findViewById(R.id.txt5);
            if (txt5 == null) {
                break missingId;
            }

            missingName = "txt6";
            TextView txt6 = (TextView) rootView.findViewById(R.id.txt6);
            if (txt6 == null) {
                break missingId;
            }

            missingName = "txt7";
            TextView txt7 = (TextView) rootView.findViewById(R.id.txt7);
            if (txt7 == null) {
                break missingId;
            }

            missingName = "txt8";
            TextView txt8 = (TextView) rootView.findViewById(R.id.txt8);
            if (txt8 == null) {
                break missingId;
            }

            missingName = "txt9";
            TextView txt9 = (TextView) rootView.findViewById(R.id.txt9);
            if (txt9 == null) {
                break missingId;
            }

            missingName = "typeofbuilding";
            TextView typeofbuilding = (TextView) rootView.findViewById(R.id.typeofbuilding);
            if (typeofbuilding == null) {
                break missingId;
            }

            missingName = "user";
            // user is an ImageView and userData below is a RelativeLayout; both are needed before
            // construction can go ahead.
            ImageView user = (ImageView) rootView.findViewById(R.id.user);
            if (user == null) {
                break missingId;
            }

            missingName = "userData";
            RelativeLayout userData = (RelativeLayout) rootView.findViewById(R.id.user_data);
            if (userData == null) {
                break missingId;
            }

            missingName = "yearofbuilding";
            // This is the last lookup; once it succeeds every local below is known to be non-null,
            // so the @NonNull promises of the fields hold.
            TextView yearofbuilding = (TextView) rootView.findViewById(R.id.yearofbuilding);
            if (yearofbuilding == null) {
                break missingId;
            }

            // Arguments are passed by position in the same string order as the constructor's
            // parameters; adding or removing a view means editing the field, parameter,
            // assignment, lookup and this argument list in matching places.
            return new FragmentViewFlatBinding((ScrollView) rootView, ac, address, back, balacon,
                    bathrooms, buildingtype, cableTv, celing, chat, chatRel, flatlayout, floor,
                    furniture, icon1, icon10, icon11, icon12, icon13, icon14, icon15, icon16,
                    icon19, icon2, icon20, icon21, icon3, icon4, icon5, icon6, icon7, icon8, icon9,
                    imageSlider, internet, name, phoneRel, price, rel1, rel10, rel11, rel12, rel13,
                    rel14, rel15, rel2, rel3, rel4, rel5, rel6, rel7, rel8, rel9, renovation,
                    reportRel, rooms, share, sqm, title, txt, txt10, txt11, txt12, txt13, txt14,
                    txt15, txt16, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, typeofbuilding,
                    user, userData, yearofbuilding);
        }
        // Reached only through a break, so missingName is always set here. String.concat appends
        // the Java field name, giving a message such as Missing required view with ID:
        // imageSlider, and no binding is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
