/*
 * Shows the signed-in user's notifications in a list, with an empty-state image and text when
 * there are none, and lets the user clear them after confirming in a full-screen popup.
 * onCreateView inflates the binding, initUI gathers the context, host activity and typeface, then
 * a NotificationsPresenter fetches the list and answers through onGetNotificationsSuccess or
 * onFail. The presenter is attached in onResume and detached in onDestroy. Clearing is requested
 * from the server by this fragment directly, and the host activity's background overlay is visible
 * only while the popup is open.
 */
package com.example.goldenkey.notifications;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.adapters.NotificationsAdapter;
import com.example.goldenkey.databinding.FragmentNotificationsBinding;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.NotificationsResponse;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements NotificationView so the presenter can hand back either the fetched list or a failure.
 */
public class Notifications extends BaseFragment implements NotificationsContract.NotificationView {


    FragmentNotificationsBinding binding ;
    Context context ;
    ConnectionDetection connectionDetection;
    NotificationsPresenter presenter;
    AppCompatActivity activity;
    PopupWindow popupWindow;
    /**
     * Overlay view owned by the host activity and found in initUI; it is made visible when the
     * confirm popup opens and hidden again by the popup's dismiss listener.
     */
    RelativeLayout background ;
    FragmentManager fragmentManager;
    /**
     * Locale-dependent font from LocaleManager, applied to the empty-state text and to the popup's
     * text and buttons.
     */
    Typeface typeface ;
    String lang ;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Sets the toolbar title and marks the "notifications" bottom tab; attachView relies on the
     * presenter created in onCreateView, which the fragment lifecycle runs before onResume.
     */
    @Override
    public void onResume() {
        if(mListener!=null) {

            mListener.setTitle(getResources().getString(R.string.notifications));
            mListener.setBottomNavigation("notifications");

        }
        presenter.attachView(this);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initUI, which sets the font on binding.text, and initUI
        // must run before the presenter is built, since it fills in the context passed to it.
        binding = FragmentNotificationsBinding.inflate(inflater, container, false);

        initUI();
        presenter = new NotificationsPresenter(context,mListener,this);
        // When offline nothing is requested; only the connection message is shown, and there is no
        // retry from here.
        if (connectionDetection.isConnected()) {
            presenter.getNotifications();
        } else {
            if (mListener != null) {
                mListener.showMessage(getResources().getString(R.string.connection));
            }
        }

        // Each tap inflates and shows a fresh confirmation popup.
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater layoutInflater = (LayoutInflater)
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                View popupVieww = layoutInflater.inflate(R.layout.dialoge_alert,null);

                // Both dimensions MATCH_PARENT make the popup cover the screen, and the last
                // argument makes it focusable so it takes touches and the back key.
                final PopupWindow popupWindow = new PopupWindow(popupVieww, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);


                    background.setVisibility(View.VISIBLE);
                RelativeLayout out = popupVieww.findViewById(R.id.out);
                // Tapping the surrounding "out" area closes the popup without clearing anything.
                out.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                ImageView img = popupVieww.findViewById(R.id.f);
                Button yes = popupVieww.findViewById(R.id.yes);
                TextView text = popupVieww.findViewById(R.id.text);
                Button no = popupVieww.findViewById(R.id.cancel);
                text.setTypeface(typeface);
                no.setTypeface(typeface);
                yes.setTypeface(typeface);
                img.setImageDrawable(context.getResources().getDrawable(R.drawable.logoo));
                text.setText(context.getResources().getString(R.string.clear_notification));

                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is dismissed before the request starts, so its dismiss
                        // listener hides the overlay while the progress indicator takes over.
                        popupWindow.dismiss();
                        removeNotification();
                    }
                });
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });



                popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
                popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
                // Whichever way the popup closes (yes, cancel, outside tap or back), this listener
                // hides the activity overlay again.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                        background.setVisibility(View.GONE);
                    }
                });
            }
        });



        return binding.getRoot();
    }

    /**
     * Needs the binding already inflated; casts the host to AppCompatActivity, and the overlay
     * lookup expects the activity layout to hold R.id.background.
     */
    @Override
    public void initUI() {

        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = (AppCompatActivity) getActivity();
        fragmentManager = activity.getSupportFragmentManager();
        typeface = LocaleManager.getTypeface(context);
        lang = LocaleManager.getLang(context);
        binding.text.setTypeface(typeface);
        background = activity.findViewById(R.id.background);

    }

    @Override
    public void onGetNotificationsSuccess(ArrayList<NotificationsResponse.NotificationModel> notifications) {
        // Non-empty list: show the delete button, hide the empty state and attach a new adapter,
        // passing the host cast to MainActivity and the root view. Null or empty: hide delete and
        // show the empty state.
        if (notifications != null && notifications.size() > 0) {
            binding.delete.setVisibility(View.VISIBLE);
            binding.image.setVisibility(View.GONE);
            binding.text.setVisibility(View.GONE);

            NotificationsAdapter adapter = new NotificationsAdapter(context, notifications, (MainActivity) activity,binding.getRoot());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.setItemAnimator(new DefaultItemAnimator());
            binding.recycler.setAdapter(adapter);
        } else {
            binding.delete.setVisibility(View.GONE);
            binding.image.setVisibility(View.VISIBLE);
            binding.text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The message is not shown; a failure only reveals the empty state and leaves the delete
     * button as it was.
     */
    @Override
    public void onFail(String msg) {
        binding.image.setVisibility(View.VISIBLE);
        binding.text.setVisibility(View.VISIBLE);
    }

    /**
     * Sends delete_notification with the argument "0" and, on success, switches the screen to its
     * empty state and hides the list.
     */
    public void removeNotification()
    {

        if (mListener != null) {
            mListener.showProgress(true);
        }
        Api_Service service = Config.getClient_authorization(context).create(Api_Service.class);
        Call<CheckModel> call = service.delete_notification("0");

        call.enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(@NonNull Call<CheckModel> call, @NonNull Response<CheckModel> response) {
                if (mListener != null) {
                    mListener.showProgress(false);
                }
                if (response.isSuccessful()) {
                    CheckModel model = response.body();

                    binding.delete.setVisibility(View.GONE);
                    binding.image.setVisibility(View.VISIBLE);
                    binding.text.setVisibility(View.VISIBLE);
                    binding.recycler.setVisibility(View.GONE);
                    if(mListener!=null) {
                        mListener.showProgress(false);
                    }

                } else {
                    // On an HTTP error the error body is parsed as a CheckModel to show its
                    // message; if it does not parse, the progress is hidden and no message
                    // appears.
                    CheckModel model = null;
                    try {
                        model = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                    } catch (JsonParseException e) {
                        model = null;
                    }
                    if(mListener!=null) {
                        mListener.showProgress(false);
                        if (model != null) {
                            mListener.showMessage(model.getMsg());
                        }
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckModel> call, @NonNull Throwable t) {
                // Transport failure: the exception's message is shown through the listener.
                if (mListener != null) {
                    mListener.showProgress(false);
                    mListener.showMessage(t.getMessage());

                }
            }
        });

    }





}
