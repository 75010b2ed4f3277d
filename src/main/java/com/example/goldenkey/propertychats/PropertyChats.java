/*
 * Shows the signed-in user's property chat list. onCreateView inflates the binding and runs initUI
 * to set up the context and helpers. It then builds a PropertyChatsPresenter, which fetches chats
 * when a connection exists and answers through the two view callbacks. A non-empty list fills the
 * RecyclerView, while an empty list or an error response hides it and shows the image and text
 * placeholder. onResume and onDestroy attach and detach that presenter, so they rely on
 * onCreateView having built it first.
 */
package com.example.goldenkey.propertychats;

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
import com.example.goldenkey.adapters.PropertyChatsAdapter;
import com.example.goldenkey.databinding.FragmentPropertyChatsBinding;
import com.example.goldenkey.models.PropertyChatsResponse;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;

import java.util.ArrayList;

public class PropertyChats extends BaseFragment implements PropertyChatsContract.PropertyChatsView {

    AppCompatActivity activity;
    FragmentManager fragmentManager;
    Context context;
    FragmentPropertyChatsBinding binding;
    PropertyChatsPresenter presenter;
    ConnectionDetection connectionDetection;
    ArrayList<PropertyChatsResponse.PropertyChatsModel> chats;
    Typeface typeface;

    public static PropertyChats newInstance(String type, String id) {
        PropertyChats fragment = new PropertyChats();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public void onResume() {
        // Title and bottom navigation are set only when a host listener is present. This screen
        // passes null where the map screen passes "home".
        if (mListener != null) {
            mListener.setTitle(getResources().getString(R.string.my_messages));
            mListener.setBottomNavigation(null);
        }
        // Attaching on every resume pairs with the detach in onDestroy.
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
        binding = FragmentPropertyChatsBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        // initUI must run before the presenter is built, because it sets the context and the
        // connection checker that the next lines use.
        initUI();

        presenter = new PropertyChatsPresenter(context, mListener, this);
        // Without a connection no request is made and, when a listener exists, only a message is
        // shown, so the list views keep their layout defaults.
        if (connectionDetection.isConnected()) {
            presenter.getPropetiesChats();
        } else {
            if (mListener != null)
                mListener.showMessage(getResources().getString(R.string.connection));
        }

        return rootView;
    }

    @Override
    public void initUI() {
        // Every field here comes from the hosting activity, so the fragment must already be
        // attached. The cast assumes an AppCompatActivity host.
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = (AppCompatActivity) getActivity();
        fragmentManager = activity.getSupportFragmentManager();
        chats = new ArrayList<>();
        typeface = LocaleManager.getTypeface(context);
    }

    @Override
    public void onGetChatsSuccess(ArrayList<PropertyChatsResponse.PropertyChatsModel> response) {
        // A null or empty list counts as no chats. For example, a list of zero items shows the
        // image and text and hides the recycler.
        if (response != null && response.size() > 0) {
            binding.image.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
            binding.text.setVisibility(View.GONE);
            // Each successful call builds a fresh adapter and layout manager from the list it
            // receives.
            PropertyChatsAdapter adapter = new PropertyChatsAdapter(context, response, 1);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
            binding.recycler.setItemAnimator(new DefaultItemAnimator());
            binding.recycler.setAdapter(adapter);
        } else {
            binding.image.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
            binding.text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetChatsFail() {
        // An error response shows the same placeholder as an empty list.
        binding.text.setVisibility(View.VISIBLE);
        binding.image.setVisibility(View.VISIBLE);
        binding.recycler.setVisibility(View.GONE);
    }

}
