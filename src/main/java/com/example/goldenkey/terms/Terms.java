/*
 * Shows the terms and conditions text. onCreateView binds the layout, runs initUI, creates a
 * TermsPresenter and, when online, asks it to load the terms. The presenter later calls
 * onGetPolicyOnSuccess with the body text, which is shown in the locale's typeface. onResume sets
 * the title, passes null to setBottomNavigation and attaches the view to the presenter; onDestroy
 * detaches it.
 */
package com.example.goldenkey.terms;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.databinding.FragmentTermsBinding;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.policy.PolicyContract;
import com.example.goldenkey.utli.LocaleManager;

/**
 * The terms and conditions screen, built like Policy.
 */
public class Terms extends BaseFragment implements PolicyContract.PolicyView {

    FragmentTermsBinding binding;
    Context context;
    AppCompatActivity activity;
    Typeface typeface;
    ConnectionDetection connectionDetection;
    TermsPresenter presenter;
    String type;

    /**
     * Any non-null type darkens the header, as in Policy.
     */
    public static Terms newInstance(String type) {
        Terms fragment = new Terms();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays null and the header keeps its layout colour.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    public void onResume() {
        if (mListener != null) {
            mListener.setTitle(getResources().getString(R.string.terms_conditions));
            mListener.setBottomNavigation(null);
        }
        // presenter was created in onCreateView, which runs before onResume, so it is set here.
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
        // Not attached to container; the fragment manager adds the returned root view itself.
        binding = FragmentTermsBinding.inflate(inflater, container, false);
        // initUI runs first because it sets context and connectionDetection, which are used just
        // below.
        initUI();
        presenter = new TermsPresenter(context, mListener);
        // When offline, the text is never requested and the screen stays empty after the message.
        // Nothing here retries.
        if (connectionDetection.isConnected()) {
            presenter.getTerms();
        } else if (mListener != null)
            mListener.showMessage(getResources().getString(R.string.connection));
        return binding.getRoot();
    }

    @Override
    public void initUI() {
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = (AppCompatActivity) getActivity();
        typeface = LocaleManager.getTypeface(context);
        if (type != null)
            binding.header.setBackgroundColor(Color.parseColor("#0F1827"));
        // Back pops the fragment back stack directly instead of going through the activity's back
        // handling.
        binding.back.setOnClickListener(v -> activity.getSupportFragmentManager().popBackStack());
    }

    @Override
    public void onGetPolicyOnSuccess(String msg) {
        binding.txt.setText(msg);
        // The text is shown in the typeface that initUI took from LocaleManager.
        binding.txt.setTypeface(typeface);
    }
}
