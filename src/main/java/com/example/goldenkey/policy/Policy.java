/*
 * Shows the privacy policy text in a fragment. onCreateView builds the UI and creates a
 * PolicyPresenter. When a connection is detected it asks the presenter for the policy; otherwise
 * it shows a connection message through the host listener. The presenter is attached to this view
 * in onResume and detached in onDestroy, and it hands the fetched text back through
 * onGetPolicyOnSuccess. The optional "type" argument, read in onCreate, only changes the header
 * colour.
 */
package com.example.goldenkey.policy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.databinding.FragmentPolicyBinding;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;

public class Policy extends BaseFragment implements PolicyContract.PolicyView  {

    AppCompatActivity activity;
    FragmentManager fragmentManager;
    FragmentPolicyBinding binding;
    Context context;
    Typeface typeface;
    String lang;
    ConnectionDetection connectionDetection;

    /**
     * Stores the type under the "type" key so onCreate can read it back from the arguments;
     * passing null leaves the header colour unchanged.
     */
    public static Policy newInstance(String type) {
        Policy fragment = new Policy();
        Bundle args = new Bundle();

        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onResume() {
        if (mListener != null) {
            mListener.setTitle(getResources().getString(R.string.privacy_policy));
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
    PolicyPresenter presenter;
    PopupWindow popupWindow;
    String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type= getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentPolicyBinding.inflate(inflater,container,false);
        // initUI must run first because it sets context and connectionDetection, which the next
        // lines use.
        initUI();
        presenter = new PolicyPresenter(context,mListener);
        // With no connection the request is never made, so the text view stays empty and only the
        // message is shown.
        if (connectionDetection.isConnected()){
            presenter.getPolicy();
        }else if (mListener!=null)
            mListener.showMessage(getResources().getString(R.string.connection));
        return binding.getRoot();
    }


    @Override
    public void initUI() {
        context=getContext();
        connectionDetection = new ConnectionDetection(context);
        activity=(AppCompatActivity) getActivity();
        fragmentManager=activity.getSupportFragmentManager();
        typeface = LocaleManager.getTypeface(context);
        lang = LocaleManager.getLang(context);

        // Any non-null type, even an empty string, recolours the header; the value itself is never
        // compared.
        if( type !=null)
        binding.header.setBackgroundColor(Color.parseColor("#0F1827"));


        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pops the top entry off the activity's back stack.
                fragmentManager.popBackStack();
            }
        });



    }

    @Override
    public void onGetPolicyOnSuccess(String msg) {
        // Receives the payload body from the presenter and applies the locale typeface that initUI
        // loaded.
        binding.txt.setText(msg);
        binding.txt.setTypeface(typeface);
    }
}
