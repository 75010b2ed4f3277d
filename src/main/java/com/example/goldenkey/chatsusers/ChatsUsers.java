/*
 * Fragment that lists the chat users for one ad. The ad id and seen value arrive as arguments.
 * onCreateView builds the UI and a ChatsUsersPresenter and, when online, asks it for the chats;
 * the presenter answers through onGetMessagesSuccess or onGetMessagesFail. The presenter is
 * attached to this view in onResume and detached in onDestroy. A non-empty result fills the
 * recycler with a ChatsAdapte, while an empty or failed result shows the image and text
 * placeholders instead.
 */
package com.example.goldenkey.chatsusers;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.adapters.ChatsAdapte;
import com.example.goldenkey.databinding.FragmentChatsUsersBinding;
import com.example.goldenkey.models.ChatUersModel;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;

import java.util.ArrayList;

public class ChatsUsers extends BaseFragment implements ChatsUsersContract.ChatsusersView {

    private static final String ARG_PARAM1 = "ad_id";
    private static final String ARG_PARAM2 = "seen";
    String ad_id;
    int seen;

    ChatsUsersPresenter presenter;



    FragmentChatsUsersBinding binding;

    Context context;
    Typeface typeface;
    String lang;

    LayoutInflater inflate;

    AppCompatActivity activity;

    FragmentManager fragmentManager;

    ConnectionDetection connectionDetection;

    public ChatsUsers() {
        // Required empty public constructor
    }

    /**
     * Stores ad_id and seen in the argument bundle under the keys above so onCreate can read them
     * back, including when the system recreates the fragment from its arguments.
     */
    public static ChatsUsers newInstance(String ad_id, int seen) {
        ChatsUsers fragment = new ChatsUsers();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, ad_id);
        args.putInt(ARG_PARAM2,seen);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments ad_id stays null and seen stays 0, and those values go to getChats and
        // the adapter unchanged.
        if (getArguments() != null) {
            ad_id = getArguments().getString(ARG_PARAM1);
            seen = getArguments().getInt(ARG_PARAM2);

        }
    }

    @Override
    public void onResume() {
        if (mListener != null){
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding =  FragmentChatsUsersBinding.inflate(inflater, container, false);
        // initUI has to run first because it sets context and connectionDetection, which the
        // presenter constructor and the connectivity check below depend on.
        initUI();
        presenter = new ChatsUsersPresenter(context,mListener,this);

        // Offline, no request is sent and neither result callback runs, so the views are left
        // untouched; the connection message appears only when mListener is set.
        if (connectionDetection.isConnected()){
            presenter.getChats(ad_id);
        }else if (mListener != null){
            mListener.showMessage(getResources().getString(R.string.connection));
        }
        return binding.getRoot();    }


    @Override
    public void initUI() {
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = (AppCompatActivity) getActivity();
        fragmentManager = activity.getSupportFragmentManager();
        typeface = LocaleManager.getTypeface(context);
        lang = LocaleManager.getLang(context);
        inflate = LayoutInflater.from(context);
    }

    @Override
    public void onGetMessagesSuccess(ArrayList<ChatUersModel> model) {
        // A null list and an empty list are handled alike and fall to the placeholder branch.
        if (model != null && model.size() > 0){
            binding.image.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
            binding.text.setVisibility(View.GONE);
            // The adapter gets the ad id and seen value from the arguments plus mListener cast to
            // MainActivity, so this line throws ClassCastException unless the listener is a
            // MainActivity.
            ChatsAdapte adapter = new ChatsAdapte(context,model,ad_id,seen, (MainActivity) mListener);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
            binding.recycler.setItemAnimator(new DefaultItemAnimator());
            binding.recycler.setAdapter(adapter);

        }else {
            binding.image.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
            binding.text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetMessagesFail() {
        // Uses the same placeholder state as an empty result: image and text visible, list gone.
        binding.text.setVisibility(View.VISIBLE);
        binding.image.setVisibility(View.VISIBLE);
        binding.recycler.setVisibility(View.GONE);
    }
}
