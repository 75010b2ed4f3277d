/*
 * Shows a list of property listings in a RecyclerView, picking a card layout from each item's type
 * id and filling in its title, price, image and type-specific details. A non-null type argument
 * switches the cards to owner mode, with a status label and an action button; otherwise each card
 * shows a favourite toggle. Tapping a card adds a detail fragment for its type, and the share
 * button shortens a dynamic link and sends it with the card image and a summary. Server actions go
 * through Api_Service and report to MainActivity. Visibility changes run showHidePopup, then
 * changeStatus, then change; expired ads run showPopUp, then check_Packege, then update_propert or
 * the packages screen.
 */
package com.example.goldenkey.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.goldenkey.R;
import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.addproperty.AddPropertyListener;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.CheckPackageResponse;
import com.example.goldenkey.models.PropertyModel;
import com.example.goldenkey.myproperties.MyProperties;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.packages.Packages;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;
import com.example.goldenkey.viewCommercial.ViewCommercial;
import com.example.goldenkey.viewcountryhouse.ViewCountryHouse;
import com.example.goldenkey.viewflat.ViewFlat;
import com.example.goldenkey.viewhotel.ViewHotel;
import com.example.goldenkey.viewhouse.ViewHouse;
import com.example.goldenkey.viewland.ViewLand;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PropertiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The listing data for every card, shared with the caller. The favourite calls rewrite its
     * flags and deleteProperty removes entries, so positions used by the adapter always index this
     * list.
     */
    ArrayList<PropertyModel> properties;
    Context mContext;
    FragmentManager fragmentManager;
    /**
     * The host activity that receives progress, message and fragment-replacement calls. The
     * network callbacks check it for null, but showHidePopup calls findViewById on it directly, so
     * owner mode needs a non-null value.
     */
    MainActivity mListener;
    ConnectionDetection connectionDetection;
    AddPropertyListener listener;
    /**
     * Only tested against null: any non-null value turns on owner mode in onBindViewHolder, and
     * its content is never read.
     */
    String type;
    PopupWindow popupWindow;
    /**
     * The anchor view for the popups opened by showPopUp and changeStatus; showHidePopup anchors
     * to the activity's drawer layout instead.
     */
    View view;
    /**
     * The constructor casts the context, so an adapter built from a context that is not an
     * AppCompatActivity throws ClassCastException.
     */
    AppCompatActivity activity;
    /**
     * A dim overlay looked up once in the activity at construction; changeStatus makes it visible
     * while its dialog is open and hides it again on dismiss.
     */
    RelativeLayout background;
    String lang;
    /**
     * A locale-dependent typeface, applied to the popup texts and buttons so they match the app's
     * language.
     */
    Typeface typeface;

    /**
     * The language and typeface are read once here, so a language change takes effect only in a
     * new adapter. The activity must contain a view with id background.
     */
    public PropertiesAdapter(Context context, ArrayList<PropertyModel> properties, MainActivity listener, String type, View view) {
        this.properties = properties;
        mContext = context;
        mListener = listener;
        this.type = type;
        this.view = view;
        activity = ((AppCompatActivity) context);
        fragmentManager = activity.getSupportFragmentManager();
        lang = SharedPrefManager.getInstance(context).getLang();
        this.typeface = LocaleManager.getTypeface(mContext);
        background = activity.findViewById(R.id.background);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_flat, parent, false);

        } else if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_land, parent, false);

        } else if (viewType == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_house, parent, false);

        } else if (viewType == 4) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_country_house, parent, false);

        } else if (viewType == 5 || viewType == 6) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_hotel, parent, false);


        } else if (viewType == 7) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_commercial, parent, false);


        }


        // findViewById returns null for ids that a layout lacks, so type-specific holder fields
        // such as landkind, phone or floor are written below only inside the matching type check.
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every text is rewritten on each bind because holders are recycled; a field left alone
        // would keep the text of the card that used the holder before.
        PropertyModel property = properties.get(position);
        // In owner mode the favourite icon is hidden, and the action button and label depend on
        // the pending and status values.
        if (type != null) {
            ((MyViewHolder) holder).fav.setVisibility(View.GONE);

            ((MyViewHolder) holder).delete.setVisibility(View.VISIBLE);
            // Only pending equal to "yes" enables the action button. Any other value, null
            // included, shows the pending label and hides the button, so an unreviewed ad cannot
            // be hidden or renewed.
            if (property.getPending() != null && property.getPending().equals("yes")) {
                ((MyViewHolder) holder).delete.setVisibility(View.VISIBLE);
                // status must be non-null here. A visible ad shows no label, and its button offers
                // to hide it.
                if (property.getStatus().equals("visible")) {
                    ((MyViewHolder) holder).invisible.setVisibility(View.GONE);

                    ((MyViewHolder) holder).delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Mode 1 labels the popup as hide, and status 0 is what finally
                            // reaches the server through changeStatus and change.
                            showHidePopup(1, 0, property.getId());
                        }
                    });
                } else {
                    // The comparison ignores case, so "Expired" and "EXPIRED" both count as
                    // expired. Such an ad offers renewal through the package check rather than a
                    // plain show or hide.
                    if (property.getStatus().toLowerCase().equals("expired")) {
                        ((MyViewHolder) holder).invisible.setVisibility(View.VISIBLE);

                        ((MyViewHolder) holder).invisible.setText(mContext.getResources().getString(R.string.expired));
                        ((MyViewHolder) holder).delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Opens the renewal prompt; confirming it checks the user's
                                // package before the ad can be shown again.
                                showPopUp(property.getId());
                            }
                        });


                    } else {
                        ((MyViewHolder) holder).invisible.setVisibility(View.VISIBLE);

                        ((MyViewHolder) holder).invisible.setText(mContext.getResources().getString(R.string.invisible));
                        ((MyViewHolder) holder).delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Mode 0 labels the popup as show, and status 1 is sent, so a
                                // hidden ad becomes visible again.
                                showHidePopup(0, 1, property.getId());


                            }
                        });


                    }
                }
            } else {
                ((MyViewHolder) holder).invisible.setVisibility(View.VISIBLE);

                ((MyViewHolder) holder).invisible.setText(mContext.getResources().getString(R.string.pending));
                ((MyViewHolder) holder).invisible.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                    }
                });
                ((MyViewHolder) holder).delete.setVisibility(View.GONE);

            }


        } else {
            ((MyViewHolder) holder).fav.setVisibility(View.VISIBLE);

            ((MyViewHolder) holder).delete.setVisibility(View.GONE);

        }
        // Null title and description are set to an empty string, so a recycled holder does not
        // show the previous listing's text.
        if(property.getTitle()!=null) {
            ((MyViewHolder) holder).title.setText(property.getTitle());
        } else {
            ((MyViewHolder) holder).title.setText("");
        }
        if(property.getDescription()!=null) {
            ((MyViewHolder) holder).desc.setText(property.getDescription());
        } else {
            ((MyViewHolder) holder).desc.setText("");
        }

        ((MyViewHolder) holder).share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MyViewHolder) holder).image.invalidate();
                // Sharing needs a bitmap. While Glide is still loading, after a failed or cleared
                // load, or with any non-bitmap drawable, the click returns without sharing.
                if (!(((MyViewHolder) holder).image.getDrawable() instanceof BitmapDrawable)) return;
                BitmapDrawable drawable = (BitmapDrawable) ((MyViewHolder) holder).image.getDrawable();
                Bitmap bmp = drawable.getBitmap();
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // insertImage saves the bitmap to the shared media store and returns a content URI
                // string, or null if the save fails. With null, the intent is sent without an
                // image stream.
                String path = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bmp, "Title", null);
                if (path != null) {
                    Uri screenshotUri = Uri.parse(path);
                    share.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                }
                // The listing id and type id ride along as extras, alongside the link that carries
                // the same two values.
                share.putExtra("id", property.getId());
                share.putExtra("ad_type", property.getType_id());

                final String packageName = mContext.getPackageName();
                // The long link encodes the property id and type id as query parameters, so
                // opening it can route to the right detail screen. It is only a template; the
                // shortening call below turns it into what is shared.
                DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLink(Uri.parse("https://links.example/?propertyID=" + property.getId() + "&type=" + property.getType_id()))
                        .setDomainUriPrefix("https://links.example/")
                        // Open links with this app on Android
                        .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                        .setIosParameters(new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").setAppStoreId("YOUR_APP_STORE_ID").build())
                        .buildDynamicLink();

                // Shortening runs asynchronously. Binding the listener to the activity scopes it
                // to that activity's lifecycle, and the chooser opens only from this callback.
                FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLongLink(dynamicLink.getUri())
                        .buildShortDynamicLink()
                        .addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
                            @Override
                            public void onComplete(@NonNull Task<ShortDynamicLink> task) {

                                // If shortening fails nothing is shown, and the prepared intent
                                // and saved image go unused.
                                if (task.isSuccessful()) {

                                    // The empty-string prefix turns the short link Uri into text,
                                    // or "null" if it is missing.
                                    String shortLink = "" + task.getResult().getShortLink();


                                    try {

                                        // Exactly one branch can match because the type ids are
                                        // distinct strings, and each writes the whole EXTRA_TEXT.
                                        // Example: a hotel with min 100 and max 300 gives link,
                                        // title, then "100 - 300" followed by the currency text
                                        // with no space before it.
                                        if (property.getType_id().equals("5")||property.getType_id().equals("6")) {
                                            share.putExtra(Intent.EXTRA_TEXT,  shortLink + "\n" + property.getTitle() + "\n" + property.getAdvanced_details().get(0).getMin_price() + " - " + property.getAdvanced_details().get(0).getMax_price() + mContext.getResources().getString(R.string.coin));

                                        }

                                        if (property.getType_id().equals("1")) {


                                            // Flat summary: link, title, price with currency, then
                                            // room count. For example, price 500 and 3 rooms give
                                            // the lines link, title, "500 coin" and "3 rooms",
                                            // with the localized words.
                                            share.putExtra(Intent.EXTRA_TEXT,  shortLink + "\n" + property.getTitle() + "\n" + property.getPrice() + " " + mContext.getResources().getString(R.string.coin) + "\n" + property.getAdvanced_details().get(0).getRooms() + " " + mContext.getResources().getString(R.string.rooms));

                                        }


                                        if (property.getType_id().equals("2")) {

                                            // Land summary: link, title and size followed directly
                                            // by the square-metre unit, with no price line.
                                            share.putExtra(Intent.EXTRA_TEXT,  shortLink + "\n" + property.getTitle() + "\n"  + property.getAdvanced_details().get(0).getSize() + mContext.getResources().getString(R.string.sq_m));

                                        }


                                        if (property.getType_id().equals("7")) {


                                            // Commercial summary: link, title, price with
                                            // currency, then size with its unit.
                                            share.putExtra(Intent.EXTRA_TEXT, shortLink + "\n" + property.getTitle() + "\n" + property.getPrice() + " " + mContext.getResources().getString(R.string.coin) + "\n" + property.getAdvanced_details().get(0).getSize() + " " + mContext.getResources().getString(R.string.sq_m));
                                        }
                                        if (property.getType_id().equals("3")) {
                                            share.putExtra(Intent.EXTRA_TEXT, shortLink + "\n" + property.getTitle() + "\n" + property.getPrice() + " " + mContext.getResources().getString(R.string.coin) + "\n" + property.getAdvanced_details().get(0).getRooms() + " " + mContext.getResources().getString(R.string.rooms));
                                        }
                                        if (property.getType_id().equals("4")) {
                                           // Country houses report bed rooms under the rooms
                                           // label, matching what the card shows for this type.
                                           share.putExtra(Intent.EXTRA_TEXT, shortLink + "\n" + property.getTitle() + "\n" + property.getPrice() + " " + mContext.getResources().getString(R.string.coin) + "\n" + property.getAdvanced_details().get(0).getBed_rooms() + " " + mContext.getResources().getString(R.string.rooms));
                                        }
                                        // A null or empty advanced details list throws while the
                                        // text is built. The catch then skips the chooser
                                        // silently, so such a listing cannot be shared.
                                        mContext.startActivity(Intent.createChooser(share, "Select"));
                                    } catch (Exception ignored) {

                                    }
                                }
                            }
                        });


            }
        });

        if(property.getCreated_at()!=null) {
            ((MyViewHolder) holder).time.setText(property.getCreated_at());
        }
        // The base price line is "price currency"; types 5 and 6 overwrite it just below with a
        // range.
        if(property.getPrice()!=null) {

            ((MyViewHolder) holder).price.setText(property.getPrice() + " " + mContext.getResources().getString(R.string.coin));
        }
        // Hotel-style types show a range taken from the first advanced details entry. For example,
        // min 100 and max 300 give "100-300 coin".
        if (property.getType_id().equals("5")||property.getType_id().equals("6")) {
            ((MyViewHolder) holder).price.setText(property.getAdvanced_details().get(0).getMin_price() + "-" + property.getAdvanced_details().get(0).getMax_price() + " " + mContext.getResources().getString(R.string.coin));
        }

        // The view count is shown only when present, with the localized views word appended.
        if(property.getViews()!=null) {
            ((MyViewHolder) holder).views.setText(property.getViews() + " " + mContext.getResources().getString(R.string.views));
        }
        if(property.getImages()!=null&&property.getImages().size()>0){
            // The server returns relative image paths, so Config.baseurl is prefixed. Only the
            // first image is shown, centre-cropped, and a failed load falls back to the splash
            // logo.
            Glide.with(mContext).load(Config.baseurl+property.getImages().get(0).getImage())
                    .apply(new RequestOptions().centerCrop().error(mContext.getResources().getDrawable(R.drawable.splashlogo)))
                    .into(((MyViewHolder) holder).image);

        } else {
            // Clearing cancels any Glide request still pending for this recycled ImageView, so an
            // earlier listing's image cannot arrive late and replace this card's empty image.
            Glide.with(mContext).clear(((MyViewHolder) holder).image);
            ((MyViewHolder) holder).image.setImageDrawable(null);
        }

        // The land card shows the kind and the size from the first advanced details entry; an
        // empty or null list leaves these fields unchanged.
        if (property.getType_id().equals("2")&&property.getAdvanced_details()!=null && property.getAdvanced_details().size()>0) {
            ((MyViewHolder) holder).landkind.setText(property.getAdvanced_details().get(0).getKind());
            ((MyViewHolder) holder).landsize.setText(property.getAdvanced_details().get(0).getSize() + " " + mContext.getResources().getString(R.string.sqft));
        }
        // Hotel-style cards show the contact number from the first advanced details entry.
        if ((property.getType_id().equals("5")||property.getType_id().equals("6")) &&property.getAdvanced_details()!=null&& property.getAdvanced_details().size() > 0) {
            ((MyViewHolder) holder).phone.setText(property.getAdvanced_details().get(0).getNumber());
        }


        // getFavorate must be non-null. "1" shows the filled heart and any other value shows the
        // empty one.
        if (property.getFavorate().equals("1")) {
            ((MyViewHolder) holder).fav.setImageDrawable(mContext.getResources().getDrawable(R.drawable.fav_fill));
        } else {
            ((MyViewHolder) holder).fav.setImageDrawable(mContext.getResources().getDrawable(R.drawable.fav_empty));

        }

        ((MyViewHolder) holder).fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click decides between add and remove using the model's favourite flag. On
                // success the icon and the flag change.
                if (property.getFavorate().equals("1")) {
                    removeFav(property.getId(), ((MyViewHolder) holder).fav);

                } else {
                    addToFav(property.getId(), ((MyViewHolder) holder).fav);

                }

            }
        });

        // The commercial card shows the floor and size from the first advanced details entry.
        if (property.getType_id().equals("7")&&property.getAdvanced_details()!=null&& property.getAdvanced_details().size()>0) {
            ((MyViewHolder) holder).floor.setText(property.getAdvanced_details().get(0).getFloor() + " " + mContext.getResources().getString(R.string.floor));
            ((MyViewHolder) holder).sqm.setText(property.getAdvanced_details().get(0).getSize() + " " + mContext.getResources().getString(R.string.sqft));
        }

        // Flat fields are written only when present; the size comes from sq_m, not size, and is
        // labelled with the sqft string.
        if (property.getType_id().equals("1")&&property.getAdvanced_details()!=null&& property.getAdvanced_details().size()>0) {
           if (property.getAdvanced_details().get(0).getRooms()!=null){ ((MyViewHolder) holder).rooms.setText(property.getAdvanced_details().get(0).getRooms() + " " + mContext.getResources().getString(R.string.rooms));}
            if (property.getAdvanced_details().get(0).getBathrooms()!=null){ ((MyViewHolder) holder).bathrooms.setText(property.getAdvanced_details().get(0).getBathrooms() + " " + mContext.getResources().getString(R.string.bath));}

            if (property.getAdvanced_details().get(0).getSq_m()!=null){ ((MyViewHolder) holder).sqm.setText(property.getAdvanced_details().get(0).getSq_m() + " " + mContext.getResources().getString(R.string.sqft));}

        }
        // The house card uses the same fields and rules as a flat.
        if (property.getType_id().equals("3")&&property.getAdvanced_details()!=null&& property.getAdvanced_details().size()>0) {
            if (property.getAdvanced_details().get(0).getRooms()!=null){ ((MyViewHolder) holder).rooms.setText(property.getAdvanced_details().get(0).getRooms() + " " + mContext.getResources().getString(R.string.rooms));}
            if (property.getAdvanced_details().get(0).getBathrooms()!=null){ ((MyViewHolder) holder).bathrooms.setText(property.getAdvanced_details().get(0).getBathrooms() + " " + mContext.getResources().getString(R.string.bath));}

            if (property.getAdvanced_details().get(0).getSq_m()!=null){((MyViewHolder) holder).sqm.setText(property.getAdvanced_details().get(0).getSq_m() + " " + mContext.getResources().getString(R.string.sqft));}

        }
        if (property.getType_id().equals("4")&&property.getAdvanced_details()!=null&& property.getAdvanced_details().size()>0) {
            // A country house fills the rooms field from bed rooms and also sets the living rooms
            // field, which other types leave alone.
            if (property.getAdvanced_details().get(0).getBed_rooms()!=null){((MyViewHolder) holder).rooms.setText(property.getAdvanced_details().get(0).getBed_rooms() + " " + mContext.getResources().getString(R.string.rooms));}

            if (property.getAdvanced_details().get(0).getLving_Rooms()!=null){((MyViewHolder) holder).livingrooms.setText(property.getAdvanced_details().get(0).getLving_Rooms() + " " + mContext.getResources().getString(R.string.rooms));}
            if (property.getAdvanced_details().get(0).getSq_m()!=null){((MyViewHolder) holder).sqm.setText(property.getAdvanced_details().get(0).getSq_m() + " " + mContext.getResources().getString(R.string.sqft));}

        }


    }


    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so it changes as soon as deleteProperty
        // removes an entry.
        return properties.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type ids that match no check keep the default 1, so an unknown type is drawn with the
        // flat layout.
        int i = 1;
        if (properties.get(position).getType_id().equals("1")) {
            i = 1;
        }
        if (properties.get(position).getType_id().equals("2")) {
            i = 2;
        }
        if (properties.get(position).getType_id().equals("3")) {
            i = 3;

        }
        if (properties.get(position).getType_id().equals("4")) {
            i = 4;
        }

        if (properties.get(position).getType_id().equals("7")) {
            i = 7;
        }

        // Types "5" and "6" both map to 5, so for example a "6" item is inflated with the hotel
        // layout.
        if (properties.get(position).getType_id().equals("5")||properties.get(position).getType_id().equals("6")) {
            i = 5;
        }


        return i;
    }

    /**
     * Holds the views of one card. Every layout is searched with the same ids, so each field is
     * null where its layout lacks that id.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        private final TextView desc;
        private final TextView title;
        private final TextView price;
        private final TextView views;
        private final TextView time;
        private final TextView invisible;
        private final TextView rooms;
        private final TextView sqm;
        private final TextView bathrooms;
        private final TextView livingrooms;
        private final TextView floor;
        private final TextView landkind;
        private final TextView landsize;
        private final TextView phone;

        private final ImageView image;
        private final ImageView edit;
        private final ImageView delete;
        private final ImageView fav;
        private final ImageView share;

        public MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            desc = view.findViewById(R.id.desc);
            title = view.findViewById(R.id.title);
            price = view.findViewById(R.id.price);
            views = view.findViewById(R.id.view);
            invisible = view.findViewById(R.id.invisible);
            time = view.findViewById(R.id.time);
            image = view.findViewById(R.id.image);
            edit = view.findViewById(R.id.edit);
            delete = view.findViewById(R.id.delete);
            fav = view.findViewById(R.id.fav);
            share = view.findViewById(R.id.share);
            rooms = view.findViewById(R.id.rooms);
            sqm = view.findViewById(R.id.sqm);
            bathrooms = view.findViewById(R.id.bathrooms);
            livingrooms = view.findViewById(R.id.livingrooms);
            floor = view.findViewById(R.id.floor);
            landkind = view.findViewById(R.id.landkind);
            landsize = view.findViewById(R.id.landsize);
            phone = view.findViewById(R.id.phone);
            // The click reads the item at its current layout position at click time rather than a
            // position captured at bind time, so it follows list changes.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null type id opens nothing. Otherwise exactly one branch matches, and
                    // items of an unknown type open nothing.
                    if (properties.get(getLayoutPosition()).getType_id() != null) {
                        if (properties.get(getLayoutPosition()).getType_id().equals("1")) {
                            ViewFlat flat = ViewFlat.newInstance(properties.get(getLayoutPosition()));
                            // add rather than replace keeps the list fragment underneath, and the
                            // back-stack entry lets Back return to the list in its current state.
                            fragmentManager.beginTransaction().add(R.id.container, flat).addToBackStack("xyz").commit();

                        }
                        if (properties.get(getLayoutPosition()).getType_id().equals("7")) {
                            ViewCommercial viewCommercial = ViewCommercial.newInstance(properties.get(getLayoutPosition()));
                            fragmentManager.beginTransaction().add(R.id.container, viewCommercial).addToBackStack("xyz").commit();

                        }
                        if (properties.get(getLayoutPosition()).getType_id().equals("2")) {
                            ViewLand viewLand = ViewLand.newInstance(properties.get(getLayoutPosition()));
                            fragmentManager.beginTransaction().add(R.id.container, viewLand).addToBackStack("xyz").commit();

                        }
                        if (properties.get(getLayoutPosition()).getType_id().equals("3")) {
                            ViewHouse viewHouse = ViewHouse.newInstance(properties.get(getLayoutPosition()));
                            fragmentManager.beginTransaction().add(R.id.container, viewHouse).addToBackStack("xyz").commit();

                        }

                        if (properties.get(getLayoutPosition()).getType_id().equals("4")) {
                            ViewCountryHouse viewHouse = ViewCountryHouse.newInstance(properties.get(getLayoutPosition()));
                            fragmentManager.beginTransaction().add(R.id.container, viewHouse).addToBackStack("xyz").commit();

                        }

                        // Types 5 and 6 share one detail fragment, just as they share one card
                        // layout.
                        if (properties.get(getLayoutPosition()).getType_id().equals("5")||properties.get(getLayoutPosition()).getType_id().equals("6")) {
                            ViewHotel byTime = ViewHotel.newInstance(properties.get(getLayoutPosition()));
                            fragmentManager.beginTransaction().add(R.id.container, byTime).addToBackStack("xyz").commit();

                        }
                    }


                }
            });
        }
    }


    /**
     * Removes a favourite on the server. The passed icon is switched to empty and the flag cleared
     * on success, and error bodies are parsed as CheckModel to show their message.
     */
    public void removeFav(String propertyId, ImageView image) {

        if (mListener != null) {
            mListener.showProgress(true);
        }
        // Each call builds an authorized client from the context and passes the saved language as
        // the first argument.
        Api_Service api_service = Config.getClient_authorization(mContext).create(Api_Service.class);
        retrofit2.Call<CheckModel> call = api_service.removeFav(SharedPrefManager.getInstance(mContext).getLang(), propertyId);
        call.enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if (mListener != null) {
                    mListener.showProgress(false);
                }

                // A successful response with a null body only hides the progress; the icon and the
                // flags stay unchanged.
                if (response.isSuccessful()) {

                    CheckModel check = response.body();
                    if (check != null) {

                        if (mListener != null) {
                            mListener.showProgress(false);

                        }

                        image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.fav_empty));
                        // Every entry with this id is updated, so later binds and favourite clicks
                        // on any of them see that the favourite was removed.
                        for (PropertyModel p : properties) if (p.getId().equals(propertyId)) p.setFavorate("0");

                    }

                } else {

                    // Error bodies are parsed into CheckModel to show the server's message. If
                    // parsing fails, check stays null and no message appears.
                    Gson gson = new Gson();
                    com.example.goldenkey.models.CheckModel check = null;
                    try {
                        check = gson.fromJson(response.errorBody().charStream(), com.example.goldenkey.models.CheckModel.class);
                    } catch (Exception ignored) {
                    }
                    if (mListener != null && check != null) {
                        mListener.showProgress(false);

                        mListener.showMessage(check.getMsg());

                    }

                }


            }


            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {
                if (mListener != null) {
                    mListener.showProgress(false);
                    // Network failures show the throwable's own message.
                    mListener.showMessage(t.getMessage());

                }


            }
        });

    }


    /**
     * Adds a favourite on the server. The passed icon is switched to filled and the flag set on
     * success, and error bodies are parsed as CheckModel to show their message.
     */
    public void addToFav(String propertyId, ImageView image) {

        if (mListener != null) {
            mListener.showProgress(true);
        }
        Api_Service api_service = Config.getClient_authorization(mContext).create(Api_Service.class);
        // Same flow as removeFav with the opposite result: the icon is filled and the flag set to
        // "1".
        retrofit2.Call<CheckModel> call = api_service.addToFav(SharedPrefManager.getInstance(mContext).getLang(), propertyId);
        call.enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if (mListener != null) {
                    mListener.showProgress(false);
                }

                if (response.isSuccessful()) {

                    CheckModel check = response.body();
                    if (check != null) {

                        if (mListener != null) {
                            mListener.showProgress(false);

                        }

                        image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.fav_fill));
                        // Setting "1" makes the next click on this card call removeFav instead.
                        for (PropertyModel p : properties) if (p.getId().equals(propertyId)) p.setFavorate("1");


                    }

                } else {

                    Gson gson = new Gson();
                    com.example.goldenkey.models.CheckModel check = null;
                    try {
                        // As in removeFav, an error body that cannot be parsed leaves nothing
                        // shown beyond the progress change.
                        check = gson.fromJson(response.errorBody().charStream(), com.example.goldenkey.models.CheckModel.class);
                    } catch (Exception ignored) {
                    }
                    if (mListener != null && check != null) {
                        mListener.showProgress(false);

                        mListener.showMessage(check.getMsg());

                    }

                }


            }


            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {
                if (mListener != null) {
                    mListener.showProgress(false);
                    mListener.showMessage(t.getMessage());

                }


            }
        });

    }


    /**
     * position is captured when the call is made and reused when the response arrives, so it must
     * still index the same listing then.
     */
    public void deleteProperty(int position) {

        if (mListener != null) {
            mListener.showProgress(true);
        }
        Api_Service api_service = Config.getClient_authorization(mContext).create(Api_Service.class);
        retrofit2.Call<CheckModel> call = api_service.deleteProperty(SharedPrefManager.getInstance(mContext).getLang(), properties.get(position).getId());
        call.enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if (mListener != null) {
                    mListener.showProgress(false);
                }

                if (response.isSuccessful()) {


                    CheckModel check = response.body();
                    if (check != null) {
                        if (mListener != null) {
                            mListener.showProgress(false);

                            Toast.makeText(mContext, check.getMsg(), Toast.LENGTH_SHORT).show();

                        }
                        // Removal and the full rebind happen only on a successful response with a
                        // body; the message toast appears only when mListener is set.
                        properties.remove(position);
                        notifyDataSetChanged();

                    }

                } else {

                    Gson gson = new Gson();
                    com.example.goldenkey.models.CheckModel check = null;
                    try {
                        // A server rejection keeps the listing in the list and shows the parsed
                        // message, if any.
                        check = gson.fromJson(response.errorBody().charStream(), com.example.goldenkey.models.CheckModel.class);
                    } catch (Exception ignored) {
                    }
                    if (mListener != null && check != null) {
                        mListener.showProgress(false);

                        mListener.showMessage(check.getMsg());

                    }

                }


            }


            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {
                if (mListener != null) {
                    mListener.showProgress(false);
                    mListener.showMessage(t.getMessage());

                }


            }
        });

    }


    /**
     * Renewal prompt for an expired ad. now dismisses and starts the package check, while later or
     * a tap on the outer area just dismisses.
     */
    private void showPopUp(String ad_id) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.packagepop, null);
        // The popup fills the screen and is focusable, so it takes touches and the Back key until
        // dismissed.
        PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout relativeLayout = layout.findViewById(R.id.out);
        Button now = layout.findViewById(R.id.now);
        Button later = layout.findViewById(R.id.later);
        TextView textView = layout.findViewById(R.id.text);


        textView.setText(mContext.getResources().getString(R.string.invisible_));

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popupWindow.dismiss();
                check_Packege(ad_id);
            }
        });
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();


            }
        });


        popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
        // Anchored to the view passed to the constructor and centred in its window.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);


    }

    /**
     * No progress indicator is shown here. A failure is only logged, so the user sees nothing
     * happen.
     */
    public void check_Packege(String adID) {
        Api_Service api_service = Config.getClient_authorization(mContext).create(Api_Service.class);
        // Needs a logged-in user in SharedPrefManager, since the user id is read before the call.
        Call<CheckPackageResponse> call = api_service.checkPackage(SharedPrefManager.getInstance(mContext).getUser().getId(), SharedPrefManager.getInstance(mContext).getLang());
        call.enqueue(new Callback<CheckPackageResponse>() {
            @Override
            public void onResponse(Call<CheckPackageResponse> call, Response<CheckPackageResponse> response) {

                // For example, total_ads "3" leads to update_propert, while "0", a failure flag or
                // a null payload opens Packages with the ad id and "show".
                CheckPackageResponse check = response.body();
                // A package with remaining ads lets the ad be shown again; otherwise offer the packages screen
                if (response.code() < 300 && check.isSuccess() && check.getPayload() != null && !check.getPayload().getTotal_ads().equals("0")) {


                    update_propert(adID);


                } else {
                    Packages packages = Packages.newInstance(adID, null, "show");
                    if (mListener != null) {

                        mListener.replaceFragment(packages);
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckPackageResponse> call, Throwable t) {
                Log.d("response", String.valueOf(t.getMessage()));
            }
        });
    }

    public void update_propert(String adID) {
        if (mListener != null) {
            mListener.showProgress(true);
        }

        Api_Service api_service = Config.getClient_authorization(mContext).create(Api_Service.class);
        Log.d("pppppppppp", adID);
        // Asks the server to show the ad for the saved user; progress stays visible until the
        // response or the failure.
        Call<CheckModel> call = api_service.showAd(SharedPrefManager.getInstance(mContext).getLang(), adID, SharedPrefManager.getInstance(mContext).getUser().getId());
        call.enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if (mListener != null) {
                    mListener.showProgress(false);

                }


                if (response.isSuccessful()) {
                    CheckModel check_model = response.body();
                    // Both the HTTP status and the statusCode in the body must be below 300 before
                    // the screens change.
                    if (check_model != null && check_model.getStatusCode() < 300) {

                        // Pops the top back-stack entry, then hands a new MyProperties to the
                        // activity so the owner's list is loaded again.
                        fragmentManager.popBackStack();

                        MyProperties myProperties = new MyProperties();

                        if (mListener != null) {

                            mListener.replaceFragment(myProperties);
                        }
                    }


                }


                else{
                    try {
                        Gson gson = new Gson();
                        // A null error body or bad JSON throws inside the try and is only printed,
                        // so no message reaches the user.
                        com.example.goldenkey.models.CheckModel check = gson.fromJson(response.errorBody().charStream(), com.example.goldenkey.models.CheckModel.class);
                        if (mListener != null) {
                            mListener.showMessage(check.getMsg());

                        }

                    } catch (Exception ignored) {

                        ignored.printStackTrace();
                    }

                }
            }


            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {
                if (mListener != null) {
                    mListener.showProgress(false);
                    mListener.showMessage(t.getMessage());
                }


            }
        });

    }

    /**
     * Mode 0 sets the label to show and mode 1 to hide; any other mode leaves the label without a
     * click action. status is passed on unchanged to changeStatus.
     */
    public void showHidePopup(int mode, int status, String id) {
        // This overlay is looked up through mListener, not taken from the field, so a null
        // mListener fails here before anything is shown.
        RelativeLayout background = mListener.findViewById(R.id.background);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.delete_popup, null);
        PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout relativeLayout = layout.findViewById(R.id.out);
        TextView textView = layout.findViewById(R.id.delete);

        textView.setTypeface(typeface);





        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        if (mode == 0) {
            textView.setText(mContext.getResources().getString(R.string.show));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Dismissing first runs the dismiss listener, which hides this overlay.
                    // changeStatus then shows its own overlay for the confirmation dialog.
                    popupWindow.dismiss();


                    changeStatus(status, id);


                }
            });
        } else if (mode == 1) {
            textView.setText(mContext.getResources().getString(R.string.hide));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    popupWindow.dismiss();


                    changeStatus(status, id);


                }
            });

        }

        // The overlay becomes visible before the popup opens. The dismiss listener is attached
        // after showing, and it still hides the overlay on any later dismissal.
        background.setVisibility(View.VISIBLE);
        popupWindow.setAnimationStyle(R.style.popup_window_animation_phone2);
        // Centred over the activity's drawer layout rather than the adapter's anchor view.
        popupWindow.showAtLocation((View) mListener.findViewById(R.id.drawerLayout), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                background.setVisibility(View.GONE);
            }
        });


    }


    /**
     * A confirmation dialog: yes dismisses and sends the status to change, while no or a tap on
     * the outer area only dismisses.
     */
    public void changeStatus(int status, String property_id) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialoge_alert, null);

        PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // Uses the overlay found at construction and hides it again in the dismiss listener at the
        // end.
        background.setVisibility(View.VISIBLE);


        RelativeLayout relativeLayout = layout.findViewById(R.id.out);

        Button yes = layout.findViewById(R.id.yes);

        TextView text = layout.findViewById(R.id.text);
        Button no = layout.findViewById(R.id.cancel);
        text.setTypeface(typeface);
        no.setTypeface(typeface);
        yes.setTypeface(typeface);

        ImageView imageView = layout.findViewById(R.id.f);
        imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.logoo));


        // Status 1 (show) shows the make-visible prompt, and any other value shows the
        // make-invisible prompt. The same value is sent to change unchanged.
        if (status == 1) {
            text.setText(mContext.getResources().getString(R.string.make_visible));


        } else {
            text.setText(mContext.getResources().getString(R.string.make_unvisible));

        }


        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                popupWindow.dismiss();


                change(status, property_id);


            }
        });


        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popupWindow.dismiss();


            }
        });


        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                popupWindow.dismiss();


            }
        });

        popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
        // Anchored to the constructor's view, unlike showHidePopup, which anchors to the drawer
        // layout.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                background.setVisibility(View.GONE);

            }
        });

    }


    /**
     * The status goes to the server as text: 1 becomes "1" and 0 becomes "0".
     */
    public void change(int status, String property_id) {

        if (mListener != null) {
            mListener.showProgress(true);
        }
        Api_Service api_service = Config.getClient_authorization(mContext).create(Api_Service.class);
        // Unlike the other calls, this one passes no language argument.
        retrofit2.Call<com.example.goldenkey.models.CheckModel> call = api_service.changeStatus(property_id, String.valueOf(status));
        call.enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<com.example.goldenkey.models.CheckModel> call, Response<com.example.goldenkey.models.CheckModel> response) {

                // The screen is reloaded whatever the response says, with no message: the top
                // back-stack entry is popped and a new MyProperties replaces it, so the list shows
                // the server's current state.
                if (mListener != null) {
                    mListener.showProgress(false);

                    fragmentManager.popBackStack();
                    MyProperties myProperties = new MyProperties();
                    mListener.replaceFragment(myProperties);


                }
            }

            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {
                // A network failure reloads the screen in the same way, so a failed change shows
                // up only as an unchanged status in the refreshed list.
                if (mListener != null) {
                    mListener.showProgress(false);
                    fragmentManager.popBackStack();

                    MyProperties myProperties = new MyProperties();
                    mListener.replaceFragment(myProperties);


                }


            }
        });

    }

}
