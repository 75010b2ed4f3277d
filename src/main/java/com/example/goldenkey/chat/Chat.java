/*
 * Shows one conversation about an ad between the signed-in user and one other member, and rebuilds
 * the whole message list each time ChatPresenter delivers a result. onCreateView runs initUI first
 * so that the context, connection check and inflater exist, then creates the presenter, fetches
 * the chat if online, and wires the send button. onResume attaches this view, whose interface the
 * presenter's callbacks cast to and call, and onDestroy detaches it. Sending and deleting both end
 * by fetching the chat again, which redraws every row. Long-pressing a visible message opens a
 * popup whose delete action sends per-side deleted flags to the server.
 */
package com.example.goldenkey.chat;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.databinding.FragmentChatBinding;
import com.example.goldenkey.models.ChatModel;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Chat extends BaseFragment implements ChatContract.ChatView {
    AppCompatActivity activity;
    Context context;
    FragmentManager fragmentManager;
    LayoutInflater inflate;
    /**
     * The two member ids as given by the caller; which one is the other party depends on the
     * signed-in user's id, so the code compares against that id before each fetch or send.
     */
    String from_id, ad_id, to_id;
    ChatPresenter presenter;
    Typeface typeface;
    /**
     * Holds the last list drawn; deleteMessage looks up a message here by the index stored as its
     * row's view id.
     */
    ArrayList<ChatModel> messagess;
    /**
     * When 1, each unseen message from the other member is marked seen while the list is drawn.
     */
    int seen = 0;
    ConnectionDetection connectionDetection;
    String lang;
    FragmentChatBinding binding;

    public Chat() {

    }

    /**
     * Packs the ids and the seen flag into the arguments so that onCreate can read them back,
     * including when the system recreates the fragment.
     */
    public static Chat newInstance(String ad_id, String from_id, String to_id, int seen) {
        Chat fragment = new Chat();
        Bundle bundle = new Bundle();
        bundle.putString("from_id", from_id);
        bundle.putString("to_id", to_id);
        bundle.putString("ad_id", ad_id);
        bundle.putInt("seen", seen);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the ids stay null and seen keeps its default of 0.
        if (getArguments() != null) {
            from_id = getArguments().getString("from_id");
            ad_id = getArguments().getString("ad_id");
            to_id = getArguments().getString("to_id");
            seen = getArguments().getInt("seen");
        }
    }

    @Override
    public void onResume() {
        // Title and bottom navigation are set only when a host callback is present, while
        // attachView runs on every resume so that presenter results can reach this view.
        if (mListener != null) {
            mListener.setTitle(getResources().getString(R.string.chat));
            mListener.setBottomNavigation(null);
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
        // Inflate the layout for this fragment
        binding = FragmentChatBinding.inflate(inflater,container,false);
        // initUI must run first because it sets the context and connectionDetection that the next
        // lines use.
        initUI();
        presenter = new ChatPresenter(context, mListener);

        if(connectionDetection.isConnected()){
            // The fetch needs the other member's id: for example, if the signed-in user's id
            // equals from_id the chat is fetched with to_id, otherwise with from_id.
            if (SharedPrefManager.getInstance(context).getUser().getId().equals(from_id))
                presenter.getChat(ad_id,to_id);
            else
                presenter.getChat(ad_id,from_id);

        }else if (mListener != null) {
            mListener.showMessage(getResources().getString(R.string.connection));
        }
        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only non-empty text is sent; an empty field does nothing.
                if (binding.comment.getText().toString() != null && !binding.comment.getText().equals("")
                        && binding.comment.getText().toString().length() > 0) {
                    // When the signed-in user is from_id the ids go in their stored order;
                    // otherwise the two are swapped, so to_id is passed as the sender.
                    if (from_id.equals(SharedPrefManager.getInstance(context).getUser().getId())) {
                        presenter.sendChat(binding.comment.getText().toString(), from_id, to_id, ad_id, seen);
                    } else {
                        presenter.sendChat(binding.comment.getText().toString(), to_id, from_id, ad_id, seen);
                    }

                    // The field is cleared as soon as the request is queued, before the server
                    // answers; the refreshed list arrives later through onMessageSent.
                    binding.comment.setText("");
                }
            }
        });

        return binding.getRoot();
    }


    @Override
    public void initUI() {
        // The context and the helpers built from it are used by the presenter, preference lookups
        // and row inflation.
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = ((AppCompatActivity) getActivity());
        fragmentManager = activity.getSupportFragmentManager();

        typeface = LocaleManager.getTypeface(context);
        lang = LocaleManager.getLang(context);
        inflate = LayoutInflater.from(context);
    }

    @Override
    public void onMessageSent(String key) {
        // Refetches the whole conversation after a successful send, choosing the other party the
        // same way onCreateView does.
        if(SharedPrefManager.getInstance(context).getUser().getId().equals(from_id)){
            presenter.getChat(ad_id, to_id);
        }
        else{
            presenter.getChat(ad_id, from_id);

        }
    }

    @Override
    public void onGetMessagesSuccess(final ArrayList<ChatModel> messages) {
        // Keeps a reference to the delivered list so that deleteMessage can find a message by the
        // row's index.
        messagess = new ArrayList<>();
        messagess = messages;
        if (messages != null && messages.size() > 0) {
            binding.image.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);
            // Every result clears the old rows and rebuilds all of them.
            binding.container.removeAllViews();
            // Walks the list from the last index to the first, so with three messages at indices
            // 0, 1 and 2 the rows appear top to bottom as 2, 1, 0.
            for (int i = messages.size() - 1; i >= 0; i--) {
                // Messages sent by the signed-in user use the sofra_message layouts and the
                // deleted_from flag; messages from the other member use the my_message layouts and
                // deleted_to.
                if (messages.get(i).getFrom_id().equals(SharedPrefManager.getInstance(context).getUser().getId())) {
                    // "0" shows the message; deleteMessage writes "1" here when the signed-in user
                    // deletes a message they sent, and the row then becomes a deleted placeholder.
                    if(messages.get(i).getDeleted_from().equals("0")){
                        final RelativeLayout layout = (RelativeLayout) inflate.inflate(R.layout.sofra_message, null, false);
                        TextView body = layout.findViewById(R.id.text);
                        body.setText(messages.get(i).getBody());
                        body.setTypeface(typeface);
                        TextView date = layout.findViewById(R.id.date);
                        date.setText(messages.get(i).getCreated_at());
                        TextView name = layout.findViewById(R.id.name);
                        name.setText(messages.get(i).getFrom());
                        name.setTypeface(typeface);
                        date.setTypeface(typeface);
                        ImageView image = layout.findViewById(R.id.icon);
                        // This row uses the signed-in user's stored avatar path, appended to
                        // Config.baseurl; avatar_gray is shown if loading fails, and nothing is
                        // loaded when the path is null or empty.
                        if (SharedPrefManager.getInstance(context).getUser().getImage() != null && !SharedPrefManager.getInstance(context).getUser().getImage().equals(""))
                            Glide.with(getContext()).load(Config.baseurl + SharedPrefManager.getInstance(context).getUser().getImage())
                                    .apply(new RequestOptions().centerInside().error(getContext().getResources().getDrawable(R.drawable.avatar_gray))).into(image);
                        // The view id is set to the list index so that the long-click handler can
                        // find the message again; deleted placeholders get no id or listener, so
                        // they cannot be long-pressed.
                        layout.setId(i);
                        binding.container.addView(layout);
                        layout.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // Returning false leaves the long click unconsumed.
                                showPopup(layout.getId(), messages.get(layout.getId()).getFrom_id(), messages.get(layout.getId()).getTo_id());
                                return false;
                            }
                        });
                    }
                    else{
                        final RelativeLayout layout = (RelativeLayout) inflate.inflate(R.layout.sofra_deleted_message, null, false);

                        binding.container.addView(layout);
                    }

                } else {
                    // For the other member's messages the signed-in user's side is tracked in
                    // deleted_to, which deleteMessage sets to "1".
                    if(messages.get(i).getDeleted_to().equals("0")){
                        final RelativeLayout layout = (RelativeLayout) inflate.inflate(R.layout.my_message, null, false);
                        TextView body = layout.findViewById(R.id.text);
                        body.setText(messages.get(i).getBody());
                        body.setTypeface(typeface);
                        TextView date = layout.findViewById(R.id.date);
                        date.setText(messages.get(i).getCreated_at());
                        TextView name = layout.findViewById(R.id.name);
                        name.setText(messages.get(i).getFrom());
                        name.setTypeface(typeface);
                        date.setTypeface(typeface);
                        ImageView image = layout.findViewById(R.id.icon);
                        // Incoming rows load the avatar from the message's own image path.
                        if (messages.get(i).getImage() != null && !messages.get(i).getImage().equals(""))
                            Glide.with(getContext()).load(Config.baseurl + messages.get(i).getImage())
                                    .apply(new RequestOptions().centerInside().error(getContext().getResources().getDrawable(R.drawable.avatar_gray))).into(image);
                        layout.setId(i);
                        binding.container.addView(layout);
                        layout.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                showPopup(layout.getId(), messages.get(layout.getId()).getFrom_id(), messages.get(layout.getId()).getTo_id());
                                return false;
                            }
                        });
                    }

                    else{
                        final RelativeLayout layout = (RelativeLayout) inflate.inflate(R.layout.my_deleted_message, null, false);

                        binding.container.addView(layout);
                    }

                }

                // This is true only on the first iteration; the posted runnable runs after the
                // loop finishes on the main thread, so fullScroll reaches the bottom once all rows
                // have been added.
                if (i == messages.size() - 1) {
                    binding.scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }

                // One seen update is sent per message that came from the other member and still
                // has seen "0", and only when the screen was opened with seen 1; the list is not
                // refetched afterwards.
                if (seen == 1 && !messages.get(i).getFrom_id().equals(SharedPrefManager.getInstance(context).getUser().getId()) && messages.get(i).getSeen().equals("0")) {
                    Log.d("pppppppppppppppp","pooooooppp");
                    presenter.updateMessageSeen(messages.get(i).getId());
                }
            }
        } else {
            // A null or empty list shows the placeholder image instead of the container.
            binding.image.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetMessagesFail() {
        // An unsuccessful response shows the same placeholder as an empty chat.
        binding.image.setVisibility(View.VISIBLE);
        binding.container.setVisibility(View.GONE);
    }

    /**
     * Opens a full-screen, focusable popup for one message: tapping the out area dismisses it, and
     * delete runs deleteMessage for that position and then dismisses it.
     */
    public void showPopup(final int position, String from, String to) {
        final RelativeLayout background = activity.findViewById(R.id.background);
        LayoutInflater layoutInflater
                = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.delete_popup, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                true);
        RelativeLayout out = popupView.findViewById(R.id.out);
        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });


        TextView delete = popupView.findViewById(R.id.delete);
        delete.setTypeface(typeface);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                deleteMessage(position, from, to);
                popupWindow.dismiss();
            }
        });
        // The activity's background overlay is shown behind the popup, and the dismiss listener
        // hides it again whichever way the popup closes.
        background.setVisibility(View.VISIBLE);
        popupWindow.setAnimationStyle(R.style.popup_window_animation_phone2);

        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                background.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Shows progress and sends both deleted flags: the signed-in user's side is set to "1" and the
     * other side is copied from the stored message. For example, a message the user sent with
     * deleted_to "0" gives {"deleted_from":"1","deleted_to":"0"}.
     */
    public void deleteMessage(int position, String from, String to) {
        if (mListener != null) {
            mListener.showProgress(true);
        }
        Log.d("ppppppppppppp",messagess.get(position).getId());

        JsonObject jsonObject = new JsonObject();
        if(from.equals(SharedPrefManager.getInstance(context).getUser().getId())){
            jsonObject.addProperty("deleted_from","1");
            jsonObject.addProperty("deleted_to",messagess.get(position).getDeleted_to());
        }
        else{
            jsonObject.addProperty("deleted_from",messagess.get(position).getDeleted_from());
            jsonObject.addProperty("deleted_to","1");
        }
        // The request is keyed by the message id; on success the chat is refetched if online, so
        // the row is redrawn as a deleted placeholder.
        Config.getClient_authorization(context).create(Api_Service.class)
                .delete_message(messagess.get(position).getId(),jsonObject)
                .enqueue(new Callback<CheckModel>() {
                    @Override
                    public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                        if (mListener != null) {
                            mListener.showProgress(false);
                        }
                        if (response.isSuccessful()) {
                            CheckModel checkModel = response.body();
                            if (checkModel != null) {

                                Log.d("ppppppppppppp",new Gson().toJson(checkModel));
                                if(connectionDetection.isConnected()){
                                    if (SharedPrefManager.getInstance(context).getUser().getId().equals(from_id))
                                        presenter.getChat(ad_id,to_id);
                                    else
                                        presenter.getChat(ad_id,from_id);

                                }
                                if (mListener != null) {
                                    mListener.showProgress(false);
                                }
                            }

                        } else {
                            // On an error status the error body is parsed as a CheckModel so its
                            // message can be shown; if parsing fails the error is only logged and
                            // no message appears.
                            CheckModel checkModel = null;
                            try {
                                checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                            } catch (JsonParseException e) {
                                Log.d("ppppppppppppp", String.valueOf(e.getMessage()));
                            }
                            if (mListener != null) {
                                mListener.showProgress(false);
                                if (checkModel != null)
                                    mListener.showMessage(checkModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckModel> call, Throwable t) {
                        // On a network failure progress is hidden and the exception's message is
                        // shown.
                        if (mListener != null) {
                            mListener.showProgress(false);
                            mListener.showMessage(t.getMessage());
                        }
                    }
                });
    }
}
