/*
 * Lists the user's notifications, opens the screen matching a notification's type when its row is
 * tapped, and deletes a single notification after the user confirms. The delete icon opens a
 * confirmation popup (changeStatus) whose yes button calls removeNotification. That method sends
 * the delete request and, on success, drops the item from the shared list, refreshes the adapter
 * and switches the host view between the list and its empty state. The constructor needs an
 * AppCompatActivity context for the support fragment manager and the background overlay; each
 * popup shows that overlay while open.
 */
package com.example.goldenkey.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.R;
import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.NotificationsResponse;
import com.example.goldenkey.myads.MyAds;
import com.example.goldenkey.mypackages.MyPackages;
import com.example.goldenkey.myproperties.MyProperties;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.propertychats.PropertyChats;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list; removeNotification removes from it directly, so deletions also appear in
     * the caller's own list.
     */
    ArrayList<NotificationsResponse.NotificationModel> adss;
    Context mContext;
    PopupWindow popupWindow;
    /**
     * Serves as the host activity for the progress indicator and messages during deletion, and for
     * finding the drawerLayout that popups are centered on; the network callbacks skip those UI
     * calls when it is null.
     */
    MainActivity listener;
    ConnectionDetection connectionDetection;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    String lang;
    Typeface typeface;
    RelativeLayout background;
    /**
     * The host screen's view, holding the image, text, delete and recycler views whose visibility
     * removeNotification toggles between the empty state and the list.
     */
    View view;


    public NotificationsAdapter(Context mContext, ArrayList<NotificationsResponse.NotificationModel> adss, MainActivity listener, View view) {
        this.adss = adss;
        this.listener = listener;
        this.mContext = mContext;
        this.activity = (AppCompatActivity)mContext;
        this.fragmentManager = activity.getSupportFragmentManager();
        lang = SharedPrefManager.getInstance(mContext).getLang();
        typeface = LocaleManager.getTypeface(mContext);
        // Looked up once from the activity's current layout, so R.id.background must already be
        // present when the adapter is constructed.
        background = activity.findViewById(R.id.background);
        this.view = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notifications_item, parent, false);
        final RecyclerView.ViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Final so the delete-click listener can pass this exact model to changeStatus; a fresh
        // listener replaces the old one on every bind.
        final NotificationsResponse.NotificationModel ads = adss.get(position);
        if (ads.getMessage() != null) {
            ((MyViewHolder) holder).message.setText(ads.getMessage());
        }

        if (ads.getCreated_at()!=null){
            ((MyViewHolder)holder).date.setText(ads.getCreated_at());
        }

        ((MyViewHolder)holder).delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeStatus(ads);
            }
        });



    }


    @Override
    public int getItemCount() {
        return adss.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView date;
        private final TextView message;
        public View view;
        ImageView delete;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            date = view.findViewById(R.id.date);
            message = this.view.findViewById(R.id.message);
            delete = this.view.findViewById(R.id.delete);

            // Installed once per holder, the listener reads the item at getLayoutPosition on each
            // tap. The type picks the fragment: "new_message" opens PropertyChats, "prop_aprove"
            // opens MyProperties, "package_about_to_end" opens MyPackages and "ad_aprove" opens
            // MyAds; a null or any other type does nothing.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (adss.get(getLayoutPosition()).getType()!=null){
                        if (adss.get(getLayoutPosition()).getType().equals("new_message")){
                            PropertyChats fragment = new PropertyChats();
                            // Each navigation replaces whatever sits in R.id.container and adds
                            // the step to the back stack, so Back returns to the notifications
                            // list.
                            fragmentManager.beginTransaction().replace(R.id.container,fragment).addToBackStack("xyz").commit();
                        }

                        if (adss.get(getLayoutPosition()).getType().equals("prop_aprove")){
                            MyProperties fragment = new MyProperties();
                            fragmentManager.beginTransaction().replace(R.id.container,fragment).addToBackStack("xyz").commit();
                        }

                        if (adss.get(getLayoutPosition()).getType().equals("package_about_to_end")){
                            MyPackages fragment = new MyPackages();
                            fragmentManager.beginTransaction().replace(R.id.container,fragment).addToBackStack("xyz").commit();
                        }

                        if (adss.get(getLayoutPosition()).getType().equals("ad_aprove")){
                            MyAds fragment = new MyAds();
                            fragmentManager.beginTransaction().replace(R.id.container,fragment).addToBackStack("xyz").commit();
                        }



                    }

                }
            });

        }
    }


    /**
     * Builds a full-screen popup from delete_popup whose delete text removes the given
     * notification and then closes the popup; tapping the out area just closes it. It uses the
     * listener activity to find both the overlay and the drawerLayout anchor.
     */
    public void showPopup(final NotificationsResponse.NotificationModel id) {

        final RelativeLayout background = listener.findViewById(R.id.background);
        LayoutInflater layoutInflater
                = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.delete_popup, null);
        // The final true makes the popup focusable, so it takes touches and the Back key while
        // shown.
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, true);
        RelativeLayout out = popupView.findViewById(R.id.out);
        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        TextView delete = popupView.findViewById(R.id.delete);
        delete.setTypeface(typeface);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeNotification(id);
                popupWindow.dismiss();
            }
        });
        background.setVisibility(View.VISIBLE);
        popupWindow.setAnimationStyle(R.style.popup_window_animation_phone2);
        popupWindow.showAtLocation((View) listener.findViewById(R.id.drawerLayout), Gravity.CENTER, 0, 0);
        // Dismissal by any route (out, delete or Back) hides the overlay shown just above.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                background.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Deletes one notification on the server by its id and updates the list on success. Progress
     * is shown before the request and hidden in each callback. An error response is parsed from
     * its body into a CheckModel so its msg can be shown, and a network failure shows the
     * exception message.
     */
    public void removeNotification(final NotificationsResponse.NotificationModel id) {
        if (listener != null) {
            listener.showProgress(true);
        }
        Api_Service api_service = Config.getClient_authorization(mContext).create(Api_Service.class);
        Call<CheckModel> call = api_service.delete_notification(id.getId());
        // Retrofit's enqueue runs the request off the main thread and delivers the callbacks on it
        // on Android, so the list and views can be changed directly in them.
        call.enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if (listener != null) {
                    listener.showProgress(false);
                }
                if (response.isSuccessful()) {
                    CheckModel checkModel = response.body();
                    // Removes the model passed in through ArrayList.remove(Object);
                    // notifyDataSetChanged then rebinds all rows, which also refreshes the
                    // position-independent delete listeners with their new models.
                    adss.remove(id);
                    notifyDataSetChanged();

                    // With the last notification gone, the image and text empty state appear and
                    // the list and delete view hide; for example, going from 3 items to 2 keeps
                    // the list visible.
                    if (adss.size() == 0) {
                        view.findViewById(R.id.image).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.text).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.delete).setVisibility(View.GONE);
                        view.findViewById(R.id.recycler).setVisibility(View.GONE);
                    } else {
                        view.findViewById(R.id.image).setVisibility(View.GONE);
                        view.findViewById(R.id.text).setVisibility(View.GONE);
                        view.findViewById(R.id.delete).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.recycler).setVisibility(View.VISIBLE);
                    }


                    // A success status with a null body still removes the item but shows no toast.
                    if (checkModel != null) {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.notification_deleted), Toast.LENGTH_SHORT).show();
                        if (listener != null) {
                            listener.showProgress(false);
                        }
                    }

                } else {
                    Gson gson = new Gson();
                    CheckModel checkModel = null;
                    try {
                        // Error bodies are read as a CheckModel; a body that fails to parse leaves
                        // checkModel null, so no message is shown.
                        checkModel = gson.fromJson(response.errorBody().charStream(), CheckModel.class);
                    } catch (JsonParseException e) {
                        checkModel = null;
                    }
                    if (listener != null) {
                        listener.showProgress(false);
                        if (checkModel != null) {
                            listener.showMessage(checkModel.getMsg());
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<CheckModel> call, Throwable throwable) {
                // A failure such as no connection leaves the list unchanged and reports only the
                // exception message.
                if (listener != null) {
                    listener.showProgress(false);
                    listener.showMessage(throwable.getMessage());
                }
            }
        });

    }

    /**
     * Asks for confirmation before deleting: it shows the dialoge_alert popup with the
     * delete_notification text, and the yes button closes the popup and then calls
     * removeNotification for the given model. The out area and the cancel button only close it.
     */
    public void changeStatus(final NotificationsResponse.NotificationModel id) {

        LayoutInflater layoutInflater
                = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.dialoge_alert, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, true);
        // The overlay is shown before the popup appears and is hidden by the dismiss listener set
        // below, which runs for yes, cancel, out and Back alike.
        background.setVisibility(View.VISIBLE);
        RelativeLayout out = popupView.findViewById(R.id.out);
        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        Button yes = popupView.findViewById(R.id.yes);
        TextView delete = popupView.findViewById(R.id.text);
        Button no = popupView.findViewById(R.id.cancel);
        delete.setTypeface(typeface);
        no.setTypeface(typeface);
        yes.setTypeface(typeface);
        ImageView imageView = popupView.findViewById(R.id.f);
        imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.logoo));
        delete.setText(mContext.getResources().getString(R.string.delete_notification));
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                removeNotification(id);
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
        // The popup is centered over the listener's drawerLayout, so that view must exist in the
        // host activity.
        popupWindow.showAtLocation((View) listener.findViewById(R.id.drawerLayout), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                background.setVisibility(View.GONE);
            }
        });
    }



}
