/*
 * Shows a paged list of properties from MyPropertiesPresenter, requesting page 1 when the view is
 * created and further pages as the list scrolls near its end. The presenter answers through
 * onGetMyPropertiesSuccess or onFail, and these callbacks and the scroll listener share page,
 * processing and all_pages to decide what to request next. initUI runs before the presenter is
 * built because it sets the context and connection checker used there. The presenter is attached
 * in onResume and detached in onDestroy.
 */
package com.example.goldenkey.myproperties;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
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
import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.adapters.PropertiesAdapter;
import com.example.goldenkey.databinding.FragmentMyPackagesBinding;
import com.example.goldenkey.models.PropertyModel;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;

import java.util.ArrayList;

public class MyProperties extends BaseFragment implements MyPropertiesContract.MyPropertiesView {
    Context context;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    FragmentMyPackagesBinding binding;
    ConnectionDetection connectionDetection;
    PropertiesAdapter mAdapter;
    ArrayList<PropertyModel> properties;
    Typeface typeface;
    PopupWindow popupWindow;
    MyPropertiesPresenter presenter;

    /**
     * Next page to request; starts at 1 and rises by one after each non-empty result.
     */
    int page = 1;
    /**
     * Set to 1 while a scroll-triggered request is outstanding and reset to 0 by either callback,
     * so repeated scroll events do not stack requests for the same page.
     */
    int processing = 0;
    /**
     * Page count from the last successful response; while it is 0, page 1 <= 0 fails, so no scroll
     * load starts before the first page has arrived.
     */
    int all_pages = 0;
    String lang;

    public MyProperties() {
    }

    public static MyProperties newInstance(String param1, String param2) {
        MyProperties fragment = new MyProperties();
        Bundle args = new Bundle();


        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onResume() {

        if (mListener != null) {
            mListener.setTitle(getResources().getString(R.string.my_properities));
            mListener.setBottomNavigation(null);
        }
      // The presenter is created in onCreateView, which the fragment lifecycle runs before
      // onResume.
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
        binding = FragmentMyPackagesBinding.inflate(inflater, container, false);
        initUI();
        // Built after initUI so that context is already set; mListener is passed so the presenter
        // can show progress and messages.
        presenter=new MyPropertiesPresenter(context,mListener,this);
        // Resetting to 1 makes a recreated view load from the start, and onGetMyPropertiesSuccess
        // treats page 1 as a fresh list.
        page = 1;
        if (connectionDetection.isConnected()) {
            presenter.getProperties(page);

        } else {
            if (mListener != null) {
                mListener.showMessage(getResources().getString(R.string.connection));
            }
        }



        // loading more data when reaching end of the current page
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.recycler.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    final LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(binding.recycler.getLayoutManager());
                    final int totalItemCount = layoutManager.getItemCount();
                    // Near the end means the last visible position is within five of the item
                    // count; with 20 items, position 15 gives 15 + 5 >= 20 and starts the next
                    // page.
                    final boolean isLastItem = layoutManager.findLastVisibleItemPosition() + 5 >= totalItemCount;
                    if (totalItemCount > 0 && isLastItem) {
                        // Stops after the final page: with all_pages 3, page becomes 4 after the
                        // third result and further scrolling requests nothing.
                        if (processing != 1 && page <= all_pages) {
                            presenter.getProperties(page);
                            processing = 1;
                        }
                    }
                }
            });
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
        properties=new ArrayList<>();


    }

    @Override
    public void onGetMyPropertiesSuccess(ArrayList<PropertyModel> propertiesss, int all) {
        // Cleared first so that an empty result still lets the next scroll ask again.
        processing = 0;
        if (propertiesss != null && propertiesss.size() > 0) {
            binding.image.setVisibility(View.GONE);
            binding.text.setVisibility(View.GONE);


            // Page 1 replaces the list and builds a new adapter and layout manager; later pages
            // append to properties and notify the adapter built for page 1.
            if (page == 1) {
                properties=propertiesss;
                mAdapter = new PropertiesAdapter(context, properties, (MainActivity) activity,"1",binding.getRoot());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

                binding.recycler.setLayoutManager(linearLayoutManager);
                binding.recycler.setItemAnimator(new DefaultItemAnimator());

                binding.recycler.setAdapter(mAdapter);

            } else {

                for (int i = 0; i < propertiesss.size(); i++) {
                    properties.add(propertiesss.get(i));
                }

                mAdapter.notifyDataSetChanged();

            }
            // Only a non-empty result advances page and updates all_pages; an empty one leaves
            // both unchanged.
            page++;
            all_pages = all;

        } else {
            // An empty page shows the empty-state image and text instead of the list.
            binding.image.setVisibility(View.VISIBLE);
            binding.text.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onFail(String msg) {
        // page is left as it was, so the next scroll near the end asks for the same page again;
        // the failure message replaces the empty-state text.
        processing = 0;
        binding.image.setVisibility(View.VISIBLE);
        binding.text.setVisibility(View.VISIBLE);
        binding.text.setText(msg);

    }
}
