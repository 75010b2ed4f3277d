/*
 * Shows the ads list screen: when the view is created it checks connectivity, then asks an
 * AdsPresenter to fetch ads, and the presenter calls back onGetAdsSuccess, which fills the
 * RecyclerView. The fragment attaches itself to the presenter in onResume and detaches in
 * onDestroy, so the presenter field must be set in onCreateView before either runs. Title and
 * bottom-navigation state are pushed to the host listener on each resume.
 */
package com.example.goldenkey.ads;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.adapters.AdsAdapter;
import com.example.goldenkey.databinding.FragmentAdsBinding;
import com.example.goldenkey.models.AdsResponse;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;

import java.util.ArrayList;

public class Ads extends BaseFragment implements AdsContract.AdsView {
    public static Ads newInstance(String param1, String param2) {
        Ads fragment = new Ads();
        fragment.setArguments(new Bundle());
        return fragment;
    }
    FragmentAdsBinding binding;
    AdsPresenter presenter;
    Context context;
    ConnectionDetection connectionDetection;
    Typeface typeface;
    String lang;
    PopupWindow popupWindow;
    AppCompatActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onResume() {
        // When mListener is null, the title and navigation updates are skipped.
        if (mListener != null) {
            mListener.setTitle(getResources().getString(R.string.advertisement));
            mListener.setBottomNavigation("ads");


        }
        // Attaching on each resume lets the presenter route network results back to this view
        // through getMvpView.
        presenter.attachView(this);

        super.onResume();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    FragmentManager fragmentManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAdsBinding.inflate(inflater, container, false);
        // initUI must run first because it sets context and connectionDetection, which the
        // presenter constructor and the connectivity check below both read.
        initUI();
        presenter = new AdsPresenter(context, mListener);

        // With no connection no request is sent, so the user sees only the connection message and
        // the list stays empty.
        if (connectionDetection.isConnected()) {

            presenter.getAds();
        } else {
            if (mListener != null) {
                mListener.showMessage(getResources().getString(R.string.connection));

            }
        }
        return binding.getRoot();
    }

    @Override
    public void initUI() {
        // Runs from onCreateView, so getContext and getActivity refer to the attached host; the
        // activity is cast to AppCompatActivity to reach its support fragment manager.
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = ((AppCompatActivity) getActivity());
        fragmentManager = activity.getSupportFragmentManager();
        typeface = LocaleManager.getTypeface(context);
        lang = LocaleManager.getLang(context);


    }

    @Override
    public void onGetAdsSuccess(ArrayList<AdsResponse.AdsModel> adsModels) {
        // Builds a fresh adapter over the received list on each success, with a vertical linear
        // layout and divider lines between rows.
        AdsAdapter adsAdapter=new AdsAdapter(context,adsModels,null);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(adsAdapter);
    }

}
