/*
 * Shows the ads returned by the my-ads request in a vertical list, or an empty-state text and
 * image when there are none or the request fails. onCreateView inflates the binding and runs
 * initUI to fill the context and helpers. It then builds a MyAdsPresenter and starts the request
 * only when a connection is detected; otherwise it shows a connection message. The presenter
 * answers asynchronously through the MyAdsView callbacks, reaching this view through the
 * attachment made in onResume and released in onDestroy.
 */
package com.example.goldenkey.myads;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.adapters.AdsAdapter;
import com.example.goldenkey.databinding.FragmentMyAdsBinding;
import com.example.goldenkey.models.AdsResponse;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;

import java.util.ArrayList;

public class MyAds extends BaseFragment implements MyAdsContract.MyAdsView {
    Context context;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    Typeface typeface;
    String lang;
    FragmentMyAdsBinding binding;
    ConnectionDetection connectionDetection;
    MyAdsPresenter presenter;
    PopupWindow popupWindow;

    public static MyAds newInstance(String param1, String param2) {
        MyAds fragment = new MyAds();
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
        if (mListener != null) {

            mListener.setTitle(getResources().getString(R.string.my_ads));
            mListener.setBottomNavigation(null);
        }
        // The presenter is created in onCreateView, which runs before onResume, so it exists here.
        // Attaching lets its asynchronous callback reach this fragment through getMvpView.
        presenter.attachView(this);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Pairs with attachView in onResume, so the presenter drops its link to this fragment
        // before the fragment is destroyed.
        presenter.detachView();

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMyAdsBinding.inflate(inflater, container, false);
        // initUI has to run first, because it sets context and connectionDetection, which the
        // presenter constructor and the connectivity check below both read.
        initUI();
        presenter = new MyAdsPresenter(context, mListener);
        // With no connection, no request is made, so neither the list nor the empty-state views
        // change; only the listener message appears.
        if (connectionDetection.isConnected()) {
            presenter.getMyAds();
        } else {
            if (mListener != null) {
                mListener.showMessage(getResources().getString(R.string.connection));
            }
        }
        return binding.getRoot();
    }

    @Override
    public void initUI() {
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = (AppCompatActivity) getActivity();
        fragmentManager = activity.getSupportFragmentManager();
        typeface = LocaleManager.getTypeface(context);
        lang = LocaleManager.getLang(context);


    }

    @Override
    public void onGetAdsSuccess(ArrayList<AdsResponse.AdsModel> models) {

        // A null or empty list takes the same empty-state branch as a failed request.
        if (models != null && models.size()>0){
            AdsAdapter adsAdapter = new AdsAdapter(context,models," ");
            LinearLayoutManager mManager1 = new LinearLayoutManager(context);
            //Set data in RecyclerView
            binding.recycler.setLayoutManager(mManager1);
            // The divider uses the activity set in initUI and follows the vertical orientation of
            // the layout manager.
            binding.recycler.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
            binding.recycler.setItemAnimator(new DefaultItemAnimator());
            binding.recycler.setAdapter(adsAdapter);

        }else {
            binding.text.setVisibility(View.VISIBLE);
            binding.image.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onFail() {
        // Reached only for HTTP error responses whose error body parses. Network failures are
        // reported by the presenter through the listener instead.
        binding.text.setVisibility(View.VISIBLE);
        binding.image.setVisibility(View.VISIBLE);
    }
}
