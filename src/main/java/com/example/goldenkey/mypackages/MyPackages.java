/*
 * Lists the user's packages and, during the same load, checks the user's package status.
 * onCreateView runs initUI and builds a MyPackagesPresenter that gets this fragment directly as
 * its view. When connected, it fires both requests; without a connection it only shows a message.
 * Results come back through onGetPackgesSuccess and onFail, which switch between the list and an
 * empty-state image and text. The presenter is also attached in onResume and detached in
 * onDestroy.
 */
package com.example.goldenkey.mypackages;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.adapters.MyPackagesAdapter;
import com.example.goldenkey.databinding.FragmentMyPackagesBinding;
import com.example.goldenkey.models.MyPackagesResponse;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;

import java.util.ArrayList;

public class MyPackages extends BaseFragment implements MyPackagesContract.MyPackagesView {
    Context context;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    Typeface typeface;
    String lang;
    FragmentMyPackagesBinding binding;
    ConnectionDetection connectionDetection;
    MyPackagesPresenter presenter;
    PopupWindow popupWindow;

    public static MyPackages newInstance(String param1, String param2) {
        MyPackages fragment = new MyPackages();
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

            mListener.setTitle(getResources().getString(R.string.mypackages));
            mListener.setBottomNavigation(null);
        }
        // The presenter is built in onCreateView, which precedes onResume. Attaching keeps the
        // base presenter's view link, although this presenter answers through the view given to
        // its constructor.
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
        binding = FragmentMyPackagesBinding.inflate(inflater, container, false);
        initUI();
        // Passing this as the view lets the presenter deliver results even if a response arrives
        // before onResume attaches it.
        presenter = new MyPackagesPresenter(context, mListener, this);
        if (connectionDetection.isConnected()) {
            // The two requests run independently and may complete in either order. Only
            // getPackages feeds this screen; checkUserPackage updates the stored package flag and
            // the drawer.
            presenter.getPackages();
            presenter.checkUserPackage();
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
    public void onGetPackgesSuccess(ArrayList<MyPackagesResponse.MyPackagesModel> models) {
        // Success hides the empty-state views, which an earlier empty result or failure may have
        // shown. A null or empty list shows them instead.
        if (models != null && models.size()>0) {
            binding.image.setVisibility(View.GONE);
            binding.text.setVisibility(View.GONE);
            MyPackagesAdapter packagesAdapter = new MyPackagesAdapter(context,models);
            LinearLayoutManager mManager3 = new LinearLayoutManager(context);
            //Set data in RecyclerView
            binding.recycler.setLayoutManager(mManager3);
            binding.recycler.setItemAnimator(new DefaultItemAnimator());
            binding.recycler.setAdapter(packagesAdapter);

        } else {
            binding.image.setVisibility(View.VISIBLE);
            binding.text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFail(String msg) {
        // msg is the server's message parsed from the error body, and it replaces the empty-state
        // text.
        binding.image.setVisibility(View.VISIBLE);
        binding.text.setVisibility(View.VISIBLE);
        binding.text.setText(msg);
    }
}
