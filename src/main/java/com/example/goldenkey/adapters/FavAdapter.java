/*
 * Shows the user's favorite properties in a RecyclerView and lets each row's heart icon remove or
 * add a favorite through the API. getItemViewType turns each property's type id string into a
 * layout code, onCreateViewHolder inflates the row layout for that code, and onBindViewHolder
 * fills only the fields that type's layout carries. Tapping a row adds the matching detail
 * fragment to the activity's container on the back stack. removeFav and addToFav run asynchronous
 * authorized API calls and report progress and messages through MainActivity. A successful removal
 * also drops the entry from the shared list and, when the list becomes empty, reveals the
 * empty-state views inside the view passed to the constructor.
 */
package com.example.goldenkey.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.goldenkey.R;
import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.Fav_Response;
import com.example.goldenkey.models.PropertyModel;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;
import com.example.goldenkey.viewCommercial.ViewCommercial;
import com.example.goldenkey.viewcountryhouse.ViewCountryHouse;
import com.example.goldenkey.viewflat.ViewFlat;
import com.example.goldenkey.viewhotel.ViewHotel;
import com.example.goldenkey.viewhouse.ViewHouse;
import com.example.goldenkey.viewland.ViewLand;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    ArrayList<Fav_Response.Fav_Model> properties;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    String lang;
    Typeface typeface;
    ConnectionDetection connectionDetection;
    PopupWindow popupWindow;
    MainActivity mListener;
    /**
     * Root of the screen that hosts the list; removeFav looks up its image and text children to
     * show the empty state once the last favorite is gone.
     */
    View view;

    /**
     * The context must be an AppCompatActivity, because it is cast to one to reach the support
     * fragment manager that row clicks use; any other context throws ClassCastException here.
     */
    public FavAdapter(Context mContext, ArrayList<Fav_Response.Fav_Model> properties, MainActivity mListener, View view) {
        this.properties = properties;
        this.mContext = mContext;
        this.mListener = mListener;
        activity = (AppCompatActivity) mContext;
        fragmentManager = activity.getSupportFragmentManager();
        // Language is read once here, while the API calls below read it from SharedPrefManager
        // again on each request.
        lang = SharedPrefManager.getInstance(mContext).getLang();
        typeface = LocaleManager.getTypeface(mContext);
        this.view=view;
    }


    /**
     * All layouts share one MyViewHolder class, so any view id missing from the inflated layout
     * leaves that holder field null; binding therefore touches type-specific fields only under the
     * matching type id.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        //Create view holder and inflate its xml layout
        View view = null;
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_flat, parent, false);
        }
        if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_land, parent, false);
        }
        if (viewType == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_house, parent, false);
        }
        if (viewType == 4) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_country_house, parent, false);
        }
        // Codes 5 and 6 share the hotel layout, though getItemViewType only ever returns 5 for
        // both type ids.
        if (viewType == 5 || viewType == 6) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_hotel, parent, false);
        }
        if (viewType == 7) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_commercial, parent, false);
        }
        holder = new FavAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each optional field is written only when non-null, so a skipped field keeps whatever
        // text the recycled holder showed before.
        PropertyModel property = properties.get(position).getProperty();
        if (property.getTitle() != null) {
            ((MyViewHolder) holder).title.setText(property.getTitle());
        }
        if (property.getDescription() != null) {
            ((MyViewHolder) holder).desc.setText(property.getDescription());
        }
        if (property.getCreated_at() != null) {
            ((MyViewHolder) holder).time.setText(property.getCreated_at());
        }

        if (property.getPrice() != null) {
            ((MyViewHolder) holder).price.setText(property.getPrice() + " " + mContext.getResources().getString(R.string.coin));
        }
        // Only the first image is shown, loaded from Config.baseurl plus its relative path,
        // center-cropped, with the splash logo on load error.
        if (property.getImages() != null && property.getImages().size() > 0) {
            Glide.with(mContext).load(Config.baseurl + property.getImages().get(0).getImage()).apply(new RequestOptions().centerCrop().error(mContext.getResources().getDrawable(R.drawable.splashlogo)))
                    .into(((MyViewHolder) holder).image);
        } else {
            // Clearing the target cancels any earlier request and empties the view, so a recycled
            // row does not keep another property's picture.
            Glide.with(mContext).clear(((MyViewHolder) holder).image);
        }
        // Land rows (type "2") show kind and size taken from the first advanced-details entry
        // only.
        if (property.getType_id().equals("2")) {
            if (property.getAdvanced_details() != null && property.getAdvanced_details().size() > 0) {
                ((MyViewHolder) holder).landkind.setText(property.getAdvanced_details().get(0).getKind());
                ((MyViewHolder) holder).landsize.setText(property.getAdvanced_details().get(0).getSize() + " " + mContext.getResources().getString(R.string.sqft));
            }
        }

        // Type ids "5" and "6" share the hotel layout, which shows a phone number from the first
        // advanced-details entry.
        if (property.getType_id().equals("5") || property.getType_id().equals("6")) {
            if (property.getAdvanced_details() != null && property.getAdvanced_details().size() > 0) {
                ((MyViewHolder) holder).phone.setText(property.getAdvanced_details().get(0).getNumber());

            }
        }
        // A favorite flag of "1" draws the filled heart; any other value draws the empty heart.
        if (property.getFavorate().equals("1")) {
            ((MyViewHolder) holder).fav.setImageDrawable(mContext.getResources().getDrawable(R.drawable.fav_fill));
        } else {
            ((MyViewHolder) holder).fav.setImageDrawable(mContext.getResources().getDrawable(R.drawable.fav_empty));
        }

        ((MyViewHolder) holder).fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is made from the property's stored flag at click time; removal needs
                // the whole list entry so it can be taken out of the list, while adding sends only
                // the property id.
                if (property.getFavorate().equals("1")) {
                    removeFav(properties.get(position),((MyViewHolder) holder).fav);
                } else {
                    addToFav(property.getId(),((MyViewHolder) holder).fav);

                }


            }
        });

        // Commercial rows (type "7") show floor and size, both suffixed with their unit strings.
        if (property.getType_id().equals("7")) {
            if (property.getAdvanced_details() != null && property.getAdvanced_details().size() > 0) {
                ((FavAdapter.MyViewHolder) holder).floor.setText(property.getAdvanced_details().get(0).getFloor() + " " + mContext.getResources().getString(R.string.floor));
                ((FavAdapter.MyViewHolder) holder).sqm.setText(property.getAdvanced_details().get(0).getSize() + " " + mContext.getResources().getString(R.string.sqft));

            }
        }
        if (property.getViews() != null) {
            ((FavAdapter.MyViewHolder) holder).views.setText(property.getViews() + " " + mContext.getResources().getString(R.string.views));

        }
        // Types "1" and "3" fill the same rooms, bathrooms and area fields from the first
        // advanced-details entry, each checked for null on its own.
        if (property.getType_id().equals("1")) {
            if (property.getAdvanced_details() != null && property.getAdvanced_details().size() > 0) {
                if (property.getAdvanced_details().get(0).getRooms() != null) {
                    ((FavAdapter.MyViewHolder) holder).rooms.setText(property.getAdvanced_details().get(0).getRooms() + " " + mContext.getResources().getString(R.string.rooms));

                }
                if (property.getAdvanced_details().get(0).getBathrooms() != null) {
                    ((FavAdapter.MyViewHolder) holder).bathrooms.setText(property.getAdvanced_details().get(0).getBathrooms() + " " + mContext.getResources().getString(R.string.bath));

                }
                if (property.getAdvanced_details().get(0).getSq_m() != null) {
                    ((FavAdapter.MyViewHolder) holder).sqm.setText(property.getAdvanced_details().get(0).getSq_m() + " " + mContext.getResources().getString(R.string.sqft));

                }

            }
        }
        if (property.getType_id().equals("3")) {
            if (property.getAdvanced_details() != null && property.getAdvanced_details().size() > 0) {
                if (property.getAdvanced_details().get(0).getRooms() != null) {
                    ((FavAdapter.MyViewHolder) holder).rooms.setText(property.getAdvanced_details().get(0).getRooms() + " " + mContext.getResources().getString(R.string.rooms));

                }
                if (property.getAdvanced_details().get(0).getBathrooms() != null) {
                    ((FavAdapter.MyViewHolder) holder).bathrooms.setText(property.getAdvanced_details().get(0).getBathrooms() + " " + mContext.getResources().getString(R.string.bath));

                }

                if (property.getAdvanced_details().get(0).getSq_m() != null) {
                    ((FavAdapter.MyViewHolder) holder).sqm.setText(property.getAdvanced_details().get(0).getSq_m() + " " + mContext.getResources().getString(R.string.sqft));

                }

            }
        }
        // Type "4" fills the rooms field from bed_rooms and a separate living-rooms field, both
        // labelled with the rooms string.
        if (property.getType_id().equals("4")) {
            if (property.getAdvanced_details() != null && property.getAdvanced_details().size() > 0) {
                if (property.getAdvanced_details().get(0).getBed_rooms() != null) {
                    ((FavAdapter.MyViewHolder) holder).rooms.setText(property.getAdvanced_details().get(0).getBed_rooms() + " " + mContext.getResources().getString(R.string.rooms));

                }
                if (property.getAdvanced_details().get(0).getLving_Rooms() != null) {
                    ((FavAdapter.MyViewHolder) holder).livingrooms.setText(property.getAdvanced_details().get(0).getLving_Rooms() + " " + mContext.getResources().getString(R.string.rooms));

                }

                if (property.getAdvanced_details().get(0).getSq_m() != null) {
                    ((FavAdapter.MyViewHolder) holder).sqm.setText(property.getAdvanced_details().get(0).getSq_m() + " " + mContext.getResources().getString(R.string.sqft));

                }

            }
        }
    }

    @Override
    public int getItemCount() {
        return properties.size();
    }

    /**
     * Starts at 1, so any type id not listed falls back to the flat layout; for example "6" yields
     * 5 and an id of "9" yields 1. The only values returned are 1, 2, 3, 4, 5 and 7.
     */
    @Override
    public int getItemViewType(int position) {
        int id1 = 1;

        //Set the return value with the corresponding value of fixed integer
        if (properties.get(position).getProperty().getType_id().equals("1")) {
            id1 = 1;
        }
        if (properties.get(position).getProperty().getType_id().equals("2")) {
            id1 = 2;
        }
        if (properties.get(position).getProperty().getType_id().equals("3")) {
            id1 = 3;
        }
        if (properties.get(position).getProperty().getType_id().equals("4")) {
            id1 = 4;
        }
        if (properties.get(position).getProperty().getType_id().equals("7")) {
            id1 = 7;
        }
        if (properties.get(position).getProperty().getType_id().equals("5") || properties.get(position).getProperty().getType_id().equals("6")) {
            id1 = 5;
        }
        return id1;
    }

    /**
     * Kept as an inner class so its click listener can read the adapter's list and fragment
     * manager.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        private final TextView desc;
        private final TextView title;
        private final TextView price;
        private final TextView time;
        private final ImageView image;
        private final ImageView fav;
        private final ImageView share;
        private final TextView landkind;
        private final TextView landsize;
        private final TextView phone;
        private final TextView views;
        private final TextView rooms;
        private final TextView sqm;
        private final TextView bathrooms;
        private final TextView livingrooms;
        private final TextView floor;



        public MyViewHolder(final View itemView) {
            super(itemView);

            //Initialize view holder
            this.view = itemView;
            desc = itemView.findViewById(R.id.desc);
            title = view.findViewById(R.id.title);
            price = view.findViewById(R.id.price);
            time = view.findViewById(R.id.time);
            image = view.findViewById(R.id.image);

            fav = view.findViewById(R.id.fav);
            share = view.findViewById(R.id.share);
            views = view.findViewById(R.id.view);
            rooms = view.findViewById(R.id.rooms);
            sqm = view.findViewById(R.id.sqm);
            bathrooms = view.findViewById(R.id.bathrooms);
            livingrooms = view.findViewById(R.id.livingrooms);
            floor = view.findViewById(R.id.floor);
            landkind = view.findViewById(R.id.landkind);
            landsize = view.findViewById(R.id.landsize);
            phone = view.findViewById(R.id.phone);
            //open the detail screen matching the property type on item click
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so the entry opened is the one
                    // currently shown at that row; a null type id opens nothing.
                    if (properties.get(getLayoutPosition()).getProperty().getType_id() != null) {
                        if (properties.get(getLayoutPosition()).getProperty().getType_id().equals("1")) {

                            ViewFlat flat = ViewFlat.newInstance(properties.get(getLayoutPosition()).getProperty());
                            // The detail fragment is added over the list rather than replacing it,
                            // and the back-stack entry lets Back pop it and return to the
                            // favorites list.
                            fragmentManager.beginTransaction().add(R.id.container, flat).addToBackStack("xyz").commit();
                        }
                        if (properties.get(getLayoutPosition()).getProperty().getType_id().equals("7")) {

                            ViewCommercial commercial = ViewCommercial.newInstance(properties.get(getLayoutPosition()).getProperty());
                            fragmentManager.beginTransaction().add(R.id.container, commercial).addToBackStack("xyz").commit();
                        }
                        if (properties.get(getLayoutPosition()).getProperty().getType_id().equals("2")) {

                            ViewLand land = ViewLand.newInstance(properties.get(getLayoutPosition()).getProperty());
                            fragmentManager.beginTransaction().add(R.id.container, land).addToBackStack("xyz").commit();
                        }
                        if (properties.get(getLayoutPosition()).getProperty().getType_id().equals("3")) {

                            ViewHouse house = ViewHouse.newInstance(properties.get(getLayoutPosition()).getProperty());
                            fragmentManager.beginTransaction().add(R.id.container, house).addToBackStack("xyz").commit();
                        }
                        if (properties.get(getLayoutPosition()).getProperty().getType_id().equals("4")) {

                            ViewCountryHouse house = ViewCountryHouse.newInstance(properties.get(getLayoutPosition()).getProperty());
                            fragmentManager.beginTransaction().add(R.id.container, house).addToBackStack("xyz").commit();
                        }
                        if (properties.get(getLayoutPosition()).getProperty().getType_id().equals("5") || properties.get(getLayoutPosition()).getProperty().getType_id().equals("6")) {

                            ViewHotel hotel = ViewHotel.newInstance(properties.get(getLayoutPosition()).getProperty());
                            fragmentManager.beginTransaction().add(R.id.container, hotel).addToBackStack("xyz").commit();
                        }

                    }

                }
            });
        }

    }

    /**
     * Shows progress, then sends a remove request for the entry's property id. On a successful
     * response with a body it empties the heart, removes the entry from the list and refreshes; on
     * other outcomes it hides progress and shows the server or network message.
     */
    public void removeFav(Fav_Response.Fav_Model id, ImageView image) {
        if (mListener != null) {
            mListener.showProgress(true);
        }
        Config.getClient_authorization(mContext).create(Api_Service.class).removeFav(SharedPrefManager.getInstance(mContext).getLang(), id.getProperty_id()).enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if (mListener != null) {
                    // Progress is hidden first for every response, successful or not.
                    mListener.showProgress(false);

                }
                if (response.isSuccessful()) {
                    CheckModel checkModel = response.body();
                    // A successful status with an empty body changes nothing on screen.
                    if (checkModel != null) {
                        if (mListener != null) {
                            mListener.showProgress(false);

                        }
                        image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.fav_empty));
                        // ArrayList.remove(Object) drops the first element equal to the passed
                        // entry, which is the instance taken from this same list when the heart
                        // was clicked.
                        properties.remove(id);
                        // A full refresh is needed because removal shifts the positions of every
                        // later row.
                        notifyDataSetChanged();
                        // When the last favorite is removed, the host view's image and text
                        // placeholders are made visible.
                        if (properties.size() == 0) {
                            view.findViewById(R.id.image).setVisibility(View.VISIBLE);
                            view.findViewById(R.id.text).setVisibility(View.VISIBLE);

                        }
                    }
                } else {
                    // The error body is parsed as a CheckModel to get the server's message; if
                    // parsing fails, progress is hidden and no message is shown.
                    CheckModel checkModel = null;
                    try {
                        checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                    } catch (JsonParseException e) {
                        checkModel = null;
                    }
                    if (mListener != null) {
                        mListener.showProgress(false);
                        if (checkModel != null) {
                            mListener.showMessage(checkModel.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {
                // Network or conversion failures surface the throwable's own message.
                if (mListener != null) {
                    mListener.showProgress(false);
                    mListener.showMessage(t.getMessage());
                }
            }
        });
    }

    /**
     * Same request and error flow as removeFav, but a successful response only switches this row's
     * icon to the filled heart; the list and the property's stored flag are not changed.
     */
    public void addToFav(String id, ImageView image) {
        if (mListener != null) {
            mListener.showProgress(true);
        }
        Config.getClient_authorization(mContext).create(Api_Service.class).addToFav(SharedPrefManager.getInstance(mContext).getLang(), id).enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if (mListener != null) {
                    mListener.showProgress(false);

                }
                if (response.isSuccessful()) {
                    CheckModel checkModel = response.body();
                    if (checkModel != null) {
                        if (mListener != null) {
                            mListener.showProgress(false);

                        }
                        image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.fav_fill));
                    }
                } else {
                    CheckModel checkModel = null;
                    try {
                        // Reads the server's error JSON into a CheckModel for its message; a
                        // JsonParseException leaves it null so no message is shown.
                        checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                    } catch (JsonParseException e) {
                        checkModel = null;
                    }
                    if (mListener != null) {
                        mListener.showProgress(false);
                        if (checkModel != null) {
                            mListener.showMessage(checkModel.getMsg());
                        }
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

}
