/*
 * Lists packages and drives buying one: the adapter reports the chosen package through getpackage,
 * which stores it and opens a confirmation popup, and confirming calls presenter.buyPackage with
 * the stored package, ad id and upgrade value. updatePackagePayment, declared on the view
 * contract, posts a payment record and on success either upgrades the account through upgrade_ or
 * opens MyPackages. The "upgrade" argument switches between the normal and the upgrade flow, and
 * this fragment's own upgrade button reopens it in upgrade mode. The presenter is attached in
 * onResume and detached in onDestroy.
 */
package com.example.goldenkey.packages;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.adapters.OwnerPackagesAdapter;
import com.example.goldenkey.databinding.FragmentPackagesBinding;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.PackagesResponse;
import com.example.goldenkey.models.User;
import com.example.goldenkey.mypackages.MyPackages;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts both as the presenter's view and as the adapter's PackagesListener, handed to
 * OwnerPackagesAdapter as this.
 */
public class Packages extends BaseFragment implements PackagesContract.PackagesView, PackagesListener {


    FragmentPackagesBinding binding ;
    Context context ;
    ConnectionDetection connectionDetection;
    PackagesPresenter presenter;
    AppCompatActivity activity;
    PopupWindow popupWindow;
    /**
     * Package chosen through getpackage; read only when "now" is tapped in the confirmation popup.
     */
    PackagesResponse.PackagesModel package_model ;
    /**
     * Copied from the arguments in onCreate; a non-null upgrade marks the upgrade flow, which
     * hides the upgrade button and is passed on to buyPackage.
     */
    String ad_id,upgrade,showad;
    FragmentManager fragmentManager;
    Typeface typeface ;
    String lang ;

    /**
     * Any argument may be null; showad is stored under the key "show", which onCreate reads back
     * into showad.
     */
    public static Packages newInstance( String  ad_id, String  upgrade,String showad) {
        Packages  fragment = new   Packages();
        Bundle args = new Bundle();
        args.putString("ad_id",ad_id);
        args.putString("upgrade",upgrade);
        args.putString("show",showad);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three stay null, which is the normal, non-upgrade flow.
        if (getArguments() != null) {
            ad_id = getArguments().getString("ad_id");
            upgrade = getArguments().getString("upgrade");
            showad = getArguments().getString("show");
        }
    }

    @Override
    public void onResume() {
        if(mListener!=null) {

            mListener.setTitle(getResources().getString(R.string.packages));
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
        binding = FragmentPackagesBinding.inflate(inflater, container, false);

        initUI();
        // As in the notifications screen, initUI must run before the presenter is built because it
        // supplies the context.
        presenter = new PackagesPresenter(context,mListener,this);
        if (connectionDetection.isConnected()) {
            // Both argument strings go to the presenter unchanged, null included.
            presenter.getPackages(upgrade,showad);
        } else {
            if (mListener != null) {
                mListener.showMessage(getResources().getString(R.string.connection));
            }
        }
        // The upgrade button shows only for a logged-in user, outside the upgrade flow, whose type
        // lowercased contains neither marker; e.g. type "RealState" lowercases to "realstate" and
        // hides it, while "Owner" shows it.
        if(SharedPrefManager.getInstance(context).isLoggedIn())
        {

            if(upgrade!=null)
            {
                binding.upgrade.setVisibility(View.GONE);

            }
            else {
                // Real-estate users are already upgraded
                if (SharedPrefManager.getInstance(context).getUser().getType().toLowerCase().contains("realstate") ||
                        SharedPrefManager.getInstance(context).getUser().getType().toLowerCase().contains("недвижимость")
                ) {
                    binding.upgrade.setVisibility(View.GONE);
                } else {
                    binding.upgrade.setVisibility(View.VISIBLE);


                }
            }
        }
        else {
            binding.upgrade.setVisibility(View.GONE);

        }


        binding.upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens this screen in upgrade mode with no ad id and no show value.
                Packages packages = Packages.newInstance(null,"upgrade",null);
                if(mListener!=null)
                {
                    mListener.replaceFragment(packages);
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void initUI() {

        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = (AppCompatActivity) getActivity();
        // Kept for upgrade_, which pops the back stack after a successful upgrade.
        fragmentManager = activity.getSupportFragmentManager();
        typeface = LocaleManager.getTypeface(context);
        lang = LocaleManager.getLang(context);

    }



    @Override
    public void onGetPackgesSuccess(ArrayList<PackagesResponse.PackagesModel> packages) {

        // A null or empty list changes nothing, so whatever the recycler held before stays.
        if (packages != null && packages.size() > 0) {
            OwnerPackagesAdapter adapter = new OwnerPackagesAdapter(context, packages,this,(MainActivity) activity);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            binding.recyclerowner.setLayoutManager(layoutManager);
            binding.recyclerowner.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerowner.setAdapter(adapter);
        }
    }

    /**
     * Builds a fresh full-screen popup per call; the package sent on "now" is package_model as it
     * stands at tap time.
     */
    @Override
    public void showBuyPackage() {

        LayoutInflater layoutInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popupVieww = layoutInflater.inflate(R.layout.packagepopconfirm,null);

        final PopupWindow popupWindow = new PopupWindow(popupVieww, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.setFocusable(true);

        RelativeLayout out = popupVieww.findViewById(R.id.out);
        Button later = popupVieww.findViewById(R.id.later);
        Button now = popupVieww.findViewById(R.id.now);
        TextView text = popupVieww.findViewById(R.id.text);
        text.setText(context.getResources().getString(R.string.aresuretobuypackage));

        // Kept final because the dismiss listener below hides this same overlay however the popup
        // closes.
        final RelativeLayout background = activity.findViewById(R.id.background);
        background.setVisibility(View.VISIBLE);

        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first hides the overlay before buyPackage is called.
                popupWindow.dismiss();
                presenter.buyPackage(package_model,ad_id,upgrade);
            }
        });

        popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                background.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void getpackage(PackagesResponse.PackagesModel packageModel) {
        // A null package is ignored and no popup opens.
        if( packageModel != null) {
            this.package_model = packageModel ;
            showBuyPackage();
        }
    }

    /**
     * Posts a payment record for package_id with the package's price, pay_type "1", result "1" and
     * a transaction id, sending the stored language alongside. Success needs both HTTP success and
     * a body whose statusCode is below 300, e.g. 200 passes while a body carrying 422 falls
     * through with no message.
     */
    @Override
    public void updatePackagePayment(
            String package_id,PackagesResponse.PackagesModel packageModel,String upgrade) {
        if (mListener != null) {
            mListener.showProgress(true);
        }
        Api_Service service = Config.getClient_authorization(context).create(Api_Service.class);


        JsonObject object = new JsonObject();
        object.addProperty("user_id", SharedPrefManager.getInstance(context).getUser().getId());
        object.addProperty("price", packageModel.getPrice());
        object.addProperty("pay_type", "1");
        object.addProperty("user_package_id", package_id);
        object.addProperty("result", "1");
        object.addProperty("transaction_id","123");


        Call<CheckModel> call = service.updatePayment(SharedPrefManager.getInstance(context).getLang(),object);

        call.enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(@NonNull Call<CheckModel> call,@NonNull Response<CheckModel> response) {
                if (mListener != null) {
                    mListener.showProgress(false);
                }
                if (response.isSuccessful()) {

                    CheckModel result = response.body();
                    if (result != null && result.getStatusCode() < 300)
                    {

                        Log.d("pppppppppp", new Gson().toJson(result));
                        Log.d("pppppppppp", "upgrade");
                        if(mListener!=null) {
                            mListener.showMessage(context.getResources().getString(R.string.success));
                        }

                        // This upgrade is the method parameter, which shadows the field; non-null
                        // sends the account through upgrade_, otherwise MyPackages replaces this
                        // screen.
                        if(upgrade!=null)
                        {
                            upgrade_(package_id);
                        }
                        else {
                            MyPackages packages = new MyPackages();
                            if (mListener != null) {
                                mListener.replaceFragment(packages);

                            }
                        }
                    }
                } else {
                    try {
                        // The error body is parsed as a CheckModel for its message; any exception,
                        // including a body that parses to null, is caught and only printed.
                        CheckModel result = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                        Log.d("pppppppp", response.errorBody().toString());
                        if (mListener != null) {
                            mListener.showMessage(result.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckModel> call,@NonNull Throwable t) {
                if (mListener != null) {
                    mListener.showProgress(false);
                    mListener.showMessage(t.getMessage());

                }
            }
        });
    }

    /**
     * Asks the server to upgrade the stored user to package_id in the stored language; on HTTP
     * success with statusCode below 300 it pops the last back-stack entry, rewrites the stored
     * user's type and opens MyPackages.
     */
    public void upgrade_(String package_id)
    {

        if(mListener!=null) {
            mListener.showProgress(true);
        }
        Api_Service service = Config.getClient_authorization(context).create(Api_Service.class);
        Call<CheckModel> call = service.upgradeUser(SharedPrefManager.getInstance(context).getLang(),package_id,
                SharedPrefManager.getInstance(context).getUser().getId());

        call.enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(@NonNull Call<CheckModel> call,@NonNull Response<CheckModel> response) {
                if (mListener != null) {
                    mListener.showProgress(false);
                }
                if (response.isSuccessful()) {

                    CheckModel model = response.body();
                    if (model != null && model.getStatusCode() < 300) {

                        fragmentManager.popBackStack();
                        User user = SharedPrefManager.getInstance(context).getUser();
                        // Setting "realstate" locally makes the upgrade-button check in
                        // onCreateView hide the button from now on without another server call;
                        // the changed user goes back to SharedPrefManager through userLogin.
                        user.setType("realstate");
                        SharedPrefManager.getInstance(context).userLogin(user);
                        MyPackages packages = new MyPackages();
                        if (mListener != null) {
                            mListener.replaceFragment(packages);

                        }
                    }
                } else {
                    try {
                        // As in updatePackagePayment, any parse failure or null model is caught
                        // and only printed.
                        CheckModel model = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                        if(mListener!=null) {
                            mListener.showMessage(model.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckModel> call,@NonNull Throwable t) {
                // Transport failure shows the exception's message and leaves the screen unchanged.
                if (mListener != null) {
                    mListener.showProgress(false);
                    mListener.showMessage(t.getMessage());
                }
            }
        });

    }




}
