/*
 * Shows the signed-in user's favourite listings in a list, or a placeholder image and text when
 * there are none. When the view is created it sets up its UI state, creates a FavPresenter with
 * itself as the view, and asks for the favourites only if the device is online; otherwise it shows
 * a connection message through mListener. The presenter answers through onGetMyPropertiesSuccess
 * or onFail. The presenter is attached in onResume and detached in onDestroy, so it can only be
 * used between those two calls.
 */
package com.example.goldenkey.favouriets;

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
import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.adapters.FavAdapter;
import com.example.goldenkey.databinding.FragmentFavBinding;
import com.example.goldenkey.models.Fav_Response;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;

import java.util.ArrayList;

public class Fav extends BaseFragment implements FavContarct.FavView  {
    FragmentFavBinding binding;
    String lang;
    FragmentManager fragmentManager;
    AppCompatActivity activity;
    Typeface typeface;
    Context context;
    ConnectionDetection connectionDetection;
    FavPresenter presenter;
    ArrayList<Fav_Response.Fav_Model> properties;
    PopupWindow popupWindow;
    int page=1;

    @Override
    public void onResume() {
        if (mListener != null) {
            mListener.setTitle(getResources().getString(R.string.favourites));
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
        binding = FragmentFavBinding.inflate(inflater, container, false);
        // initUI must run before the presenter is built, because it sets the context handed to
        // FavPresenter and the connectionDetection checked just below.
        initUI();
        presenter = new FavPresenter(context,mListener,this);
        page=1;
        if(connectionDetection.isConnected())
        {
            presenter.getFavs();
        }
        else {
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
        properties=new ArrayList<>();
        binding.text.setTypeface(typeface);
    }

    @Override
    public void onGetMyPropertiesSuccess(ArrayList<Fav_Response.Fav_Model> properties) {
        // A null list and an empty list are handled the same way: both show the placeholder.
        if (properties!=null&&properties.size()>0)
        {
            binding.image.setVisibility(View.GONE);
            binding.text.setVisibility(View.GONE);
            // Keeps the list just received. The field starts as an empty list from initUI until a
            // non-empty result arrives.
            this.properties=properties;
            // A new adapter and layout manager are installed on every successful load. The host
            // activity must be a MainActivity, or the cast throws ClassCastException.
            FavAdapter adapter = new FavAdapter(context,properties,(MainActivity)activity,binding.getRoot());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            binding.recycler.setLayoutManager(manager);
            binding.recycler.setItemAnimator(new DefaultItemAnimator());
            binding.recycler.setAdapter(adapter);
        }
        else {
            binding.image.setVisibility(View.VISIBLE);
            binding.text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFail(String message) {
        // The failure message is not shown. A failed load only swaps the list for the placeholder
        // image and text.
        binding.image.setVisibility(View.VISIBLE);
        binding.text.setVisibility(View.VISIBLE);
    }
}
