/*
 * Shows a list of chat conversations for one property, each row with the other user's name, the
 * date part of their timestamp, an avatar and an unseen-message badge. Tapping a row replaces the
 * container with a Chat fragment for that property, the other party and the signed-in user. The
 * delete icon opens a confirmation popup anchored in the MainActivity listener, and confirming
 * calls the delete API. On success the item is removed from the shared list and the list is
 * refreshed, and the listener shows progress and any error message throughout.
 */
package com.example.goldenkey.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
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
import com.example.goldenkey.chat.Chat;
import com.example.goldenkey.models.ChatUersModel;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatsAdapte extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    ArrayList<ChatUersModel> adss ;
    PopupWindow popupWindow;
    ConnectionDetection connectionDetection;
    String lang ;
    String property_id ;
    Typeface typeface;
    /**
     * Used for the progress bar, messages, and the background and drawerLayout views that the
     * delete popup needs.
     */
    MainActivity listener ;
    /**
     * Passed through unchanged to each Chat fragment that is opened.
     */
    int seen ;
    FragmentManager fragmentManager;
    AppCompatActivity activity;

    /**
     * The context must be an AppCompatActivity, since it is cast for its fragment manager.
     */
    public ChatsAdapte(Context mContext, ArrayList<ChatUersModel> adss, String property_id, int seen, MainActivity listener) {
        this.adss = adss;
        this.mContext = mContext ;
        this.property_id = property_id ;
        this.seen = seen ;
        this.listener = listener ;
        this.lang = SharedPrefManager.getInstance(mContext).getLang();
        this.typeface = LocaleManager.getTypeface(mContext);
        activity = (AppCompatActivity)mContext;
        fragmentManager = activity.getSupportFragmentManager();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chatitem, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getUser() must be non-null for every item, since each check below calls through it.
        ChatUersModel ads = adss.get(position);

        if (ads.getUser().getName() != null){
            ((MyViewHolder)holder).message.setText(ads.getUser().getName());
        }
        // Only the text before the first "T" is kept, so "YYYY-MM-DDThh:mm:ss" shows as
        // "YYYY-MM-DD".
        if (ads.getUser().getCreated_at() != null){
            ((MyViewHolder)holder).date.setText(ads.getUser().getCreated_at().split("T")[0]);
        }

        ((MyViewHolder)holder).delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is the one captured at bind time, and delete reads the item at that
                // index.
                delete_popup(position);
            }
        });

        if(ads.getUser().getImage() != null){
            Glide.with(mContext).load(Config.baseurl + ads.getUser().getImage()).apply(new RequestOptions().centerCrop().error(mContext.getResources().getDrawable(R.drawable.notifications_icon))).into(((MyViewHolder) holder).imageView);
        } else {
            // Without a user image, any pending load into this recycled view is cancelled.
            Glide.with(mContext).clear(((MyViewHolder) holder).imageView);
        }

        // Unseen is a string, so a null value or "0" hides the badge and any other value is shown
        // as is.
        if (ads.getUnseen() != null && !ads.getUnseen().equals("0")){
            ((MyViewHolder)holder).numbers.setText(String.valueOf(ads.getUnseen()));
            ((MyViewHolder)holder).numbers_rel.setVisibility(View.VISIBLE);
        } else {
            ((MyViewHolder)holder).numbers_rel.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return adss.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        ImageView delete ;

        private final TextView date;
        ImageView imageView;
        private final TextView message;
        private final TextView numbers;
        RelativeLayout numbers_rel ;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView ;
            date = (TextView) view.findViewById(R.id.date);
            message = (TextView) view.findViewById(R.id.name);
            numbers_rel = (RelativeLayout) view.findViewById(R.id.numbers_rel);
            imageView = (ImageView) view.findViewById(R.id.icon);
            numbers = (TextView) view.findViewById(R.id.numbers);
            delete = (ImageView)view.findViewById(R.id.delete);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so the row opens the conversation with
                    // its current item's sender.
                    Chat chat = Chat.newInstance(property_id,adss.get(getLayoutPosition()).getFrom(), SharedPrefManager.getInstance(mContext).getUser().getId(),seen);
                    fragmentManager.beginTransaction().replace(R.id.container, chat).addToBackStack("xyz").commit();
                }
            });
        }
    }
    /**
     * The popup is full-screen and focusable, the activity's background view dims the screen until
     * dismissal, and yes starts the delete.
     */
    public void delete_popup(int pos) {
        RelativeLayout background = (RelativeLayout) listener.findViewById(R.id.background);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams") View popupView = inflater.inflate(R.layout.dialoge_alert, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        background.setVisibility(View.VISIBLE);

        RelativeLayout out = popupView.findViewById(R.id.out);
        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        Button yes = popupView.findViewById(R.id.yes);
        TextView text = popupView.findViewById(R.id.text);
        Button cancel = popupView.findViewById(R.id.cancel);
        text.setTypeface(typeface);
        cancel.setTypeface(typeface);
        yes.setTypeface(typeface);
        ImageView f = popupView.findViewById(R.id.f);
        f.setImageDrawable(mContext.getResources().getDrawable(R.drawable.logoo));

        text.setText(mContext.getResources().getString(R.string.delete_message));
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup is dismissed before the request starts, so the dismiss listener hides
                // the dim background while the progress bar shows.
                popupWindow.dismiss();
                delete(pos);

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();

            }
        });

        popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
        // The popup is anchored to the activity's drawerLayout, so the listener must be an
        // activity whose layout contains it.
        popupWindow.showAtLocation((View) listener.findViewById(R.id.drawerLayout), Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                background.setVisibility(View.GONE);
            }
        });
    }



    public void delete(int pos){
        if(listener != null){
            listener.showProgress(true);
        }
        Api_Service api_service = Config.getClient_authorization(mContext).create(Api_Service.class);
        // The item is captured before the call so that on success it is removed by identity, even
        // if list positions have changed while the request was running.
        final ChatUersModel item = adss.get(pos);
        // The request names the property, the other party and the signed-in user, and is sent with
        // the stored language.
        api_service.delete_Chat(lang,property_id,item.getFrom(), SharedPrefManager.getInstance(mContext).getUser().getId()).enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if (listener != null) {
                    listener.showProgress(false);
                }
                if (response.isSuccessful()){
                    CheckModel checkModel = response.body() ;

                    // The item is removed on any successful status, while the toast appears only
                    // when the body parses to a non-null CheckModel.
                    adss.remove(item);
                    notifyDataSetChanged();
                    if (checkModel != null) {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.notification_deleted),
                                Toast.LENGTH_SHORT).show();
                        if (listener != null) {
                            listener.showProgress(false);
                        }
                    }
                }else{
                    // A failed status may carry a CheckModel, whose msg is shown to the user.
                    CheckModel checkModel = null;
                    // Only a JSON parse error is caught, and then no message is shown; the
                    // progress bar is still hidden.
                    try {
                        checkModel = new Gson().fromJson(response.errorBody().charStream(),CheckModel.class);
                    } catch (JsonParseException e) {
                        checkModel = null;
                    }
                    if(listener != null){
                        listener.showProgress(false);
                        if (checkModel != null) {
                            listener.showMessage(checkModel.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {
                if(listener != null){
                    listener.showProgress(false);
                    // On a network failure the exception message is shown in the listener's popup.
                    listener.showMessage(t.getMessage());
                }
            }
        });
    }
}
