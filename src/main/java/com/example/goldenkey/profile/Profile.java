/*
 * Lets the signed-in user view and edit their profile and delete their account. initUI fills the
 * name, phone and avatar from the user stored in SharedPrefManager. It also creates the
 * ProfilePresenter that onResume attaches and onDestroy detaches, so onCreateView must run before
 * onResume. Tapping the avatar or camera opens an image picker, asking for storage permission
 * first on older Android. The chosen file path is kept in realPathimg and sent with the validated
 * name and phone when save is tapped. The upgrade button opens a confirmation popup whose yes
 * button calls the delete-account endpoint directly; on success it logs out and restarts
 * MainActivity.
 */
package com.example.goldenkey.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.databinding.FragmentProfileBinding;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.RealPathUtil;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Profile extends BaseFragment implements ProfileContract.ProfileView {

    FragmentProfileBinding binding;
    Context context;
    ConnectionDetection connectionDetection;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    ProfilePresenter presenter;
    Typeface typeface;
    /**
     * Dimming view owned by the host activity and looked up in initUI; it is shown while the popup
     * is open and hidden again by the popup's dismiss listener.
     */
    RelativeLayout background;
    /**
     * Request code for the image picker; onActivityResult only accepts results carrying this code.
     */
    private static int RESULT_LOAD_IMG = 1;

    /**
     * The literal string "null" means no picture was picked: ProfilePresenter.changeData skips the
     * image part for it, and onActivityResult replaces it with a real path.
     */
    String realPathimg = "null";
    @Override
    public void onResume() {
        if (mListener != null) {
            mListener.setTitle(getResources().getString(R.string.profile));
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentProfileBinding.inflate(inflater,container,false);
        initUI();

        // The avatar and camera taps both go through upload, so both follow the same permission
        // check.
        binding.image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                upload();
            }
        });

        binding.camera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                upload();

            }
        });
        binding.upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                show_popup();

            }
        });
        return binding.getRoot();
    }


public void show_popup() {
    LayoutInflater inflater =
            (LayoutInflater) context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View layout = inflater.inflate(R.layout.dialoge_alert,null);

    // The popup is full-screen and focusable (last argument true), so it takes input while open;
    // the out layout, cancel and yes all close it through dismiss.
    final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);


    // background becomes visible before the popup is shown and is hidden only by the dismiss
    // listener registered below.
    background.setVisibility(View.VISIBLE);

    RelativeLayout out = (RelativeLayout) layout.findViewById(R.id.out);
    out.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            popupWindow.dismiss();
        }
    });

    final Button yes = (Button) layout.findViewById(R.id.yes);
    TextView text = (TextView) layout.findViewById(R.id.text);
    Button cancel = (Button) layout.findViewById(R.id.cancel);
    text.setTypeface(typeface);
    cancel.setTypeface(typeface);
    yes.setTypeface(typeface);


    ImageView imageView=layout.findViewById(R.id.f);
    imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.logoo));

    text.setText(context.getResources().getString(R.string.delete_account_));

    // Dismissing first also hides background through the dismiss listener before the delete
    // request starts.
    yes.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            popupWindow.dismiss();
            deleteAccount();

        }
    });

    cancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            popupWindow.dismiss();

        }
    });

//display the popup window

    popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
    popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);

    // Registering after showAtLocation still works because dismissal only happens later, on a tap.
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            background.setVisibility(View.GONE);

        }
    });
}

public void deleteAccount(){

        if (mListener!=null)
            mListener.showProgress(true);
        // Requires a stored user, since its id is read here without a null check; the authorized
        // client is used and the saved language is sent along.
        Config.getClient_authorization(context).create(Api_Service.class).deleteUser( SharedPrefManager.getInstance(context).getLang(),SharedPrefManager.getInstance(context).getUser().getId()).enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if (mListener!=null)
                    mListener.showProgress(false);
                CheckModel model;
              if (response.isSuccessful()) {


                  model=   response.body();
              // Any non-null body counts as a completed deletion; none of the body's fields are
              // checked.
              if (model !=null){


                  // The local session is cleared before MainActivity is started.
                  SharedPrefManager.getInstance(context).logout();

                  Intent intent = new Intent(context, MainActivity.class);
                  // NEW_TASK together with CLEAR_TASK replaces the whole task, so back cannot
                  // return to this profile; NO_ANIMATION skips the transition.
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  startActivity(intent);

              }


              }else {


                  Gson gson = new Gson();
                  try {
                      // Error bodies are read as CheckModel to show their msg; a read or parse
                      // exception, or a null result reaching getMsg, lands in the catch and only
                      // prints the stack trace.
                      model= gson.fromJson(response.errorBody().charStream(), CheckModel.class);
                      if (mListener!=null)
                          mListener.showMessage(model.getMsg());
                  } catch (Exception e) {
                      e.printStackTrace();
                  }

              }


            }

            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {
                if (mListener!=null){
                    // Network failures hide the progress and show the throwable's message.
                    mListener.showProgress(false);
                    mListener.showMessage(t.getMessage());

                }
            }
        });
}

    @Override
    public void initUI() {
        context=getContext();
        typeface= LocaleManager.getTypeface(context);
        activity=(AppCompatActivity) getActivity();
        presenter=new ProfilePresenter(context,mListener);
        fragmentManager=activity.getSupportFragmentManager();

        // Name and phone come straight from the stored user, which must exist because getUser() is
        // dereferenced without a check.
        binding.name.setText(SharedPrefManager.getInstance(context).getUser().getName());
        binding.phoneLogin.setText(SharedPrefManager.getInstance(context).getUser().getPhone());

        // The avatar loads only for a non-null, non-empty stored path appended to Config.baseurl;
        // for example, a path "u/1.png" loads baseurl + "u/1.png". If the load fails, Glide shows
        // splashlogo.
        if (SharedPrefManager.getInstance(context).getUser().getImage() != null)
            if (!SharedPrefManager.getInstance(context).getUser().getImage().equals(""))
                Glide.with(context).load(Config.baseurl+SharedPrefManager.getInstance(context).getUser().getImage())
                        .apply(new RequestOptions()
                                .error(context.getResources().getDrawable(R.drawable.splashlogo)))
                        .into(binding.image);

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onSaveClicked();
            }
        });

        // background lives in the activity's layout rather than this fragment's binding, so it is
        // found through activity.
        background=activity.findViewById(R.id.background);

    }

    @Override
    public void onSaveClicked() {
        // Checks stop at the first failure: an empty name returns before the phone is checked, so
        // only the name shows an error.
        if (!validateName())
            return;
        if (!validatePhone())
            return;
        if (mListener != null)
            mListener.hideKeyboard();
        // realPathimg is passed unchanged, so without a pick the presenter receives "null" and
        // sends no image.
        presenter.changeData(binding.name.getText().toString(),binding.phoneLogin.getText().toString(),realPathimg);
    }

    @Override
    public void showMessage(String msg) {
        if (mListener != null)
            mListener.showMessage(msg);
    }

    @Override
    public boolean validateName() {
        // Only empty text fails; whitespace such as "  " has length 2 and passes, since nothing is
        // trimmed.
        if (binding.name.getText().toString() == null || binding.name.getText().toString().equals("") || binding.name.getText().toString().length() <= 0) {
            // A non-null empty error still marks the field, but without a message, unlike
            // validatePhone, which shows a string resource.
            binding.name.setError("");

            return false;
        } else {
            binding.name.setError(null);
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker returns here, so realPathimg keeps its previous value.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Only single picks are handled: a result carrying ClipData (several items) is ignored, as
        // is one without a data URI.
        if (requestCode == RESULT_LOAD_IMG
                && data.getClipData() == null
                && data.getData() != null) {
            // RealPathUtil turns the content URI into a file path, which changeData later opens as
            // a File.
            realPathimg = RealPathUtil.getRealPath(getContext(), data.getData());

            Glide.with(getContext()).load(realPathimg).apply(new RequestOptions()
                    .centerInside()
                    .error(getContext().getResources().getDrawable(R.drawable.splashlogo)))
                    .into(binding.image);
        }

    }
    /**
     * 2000 is the code upload passes to requestPermissions; a denied request or an empty
     * grantResults array leaves the picker closed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Once the storage permission is granted, the picker the tap asked for opens.
        if (requestCode == 2000 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            upload();
    }

    public void upload() {
        // Without the permission, this call only requests it; onRequestPermissionsResult opens
        // the picker once it is granted. From Android 13 that permission is never granted and the
        // picker needs none, so it opens directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2000);
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, RESULT_LOAD_IMG);
        }
    }
    @Override
    public boolean validatePhone() {
        // Any non-empty text passes; no digit or length rule is applied, so "abc" is accepted.
        if (binding.phoneLogin.getText().toString() == null || binding.phoneLogin.getText().toString().equals("") || binding.phoneLogin.getText().toString().length() <= 0) {
            binding.phoneLogin.setError(getResources().getString(R.string.pleaseenterphonenumber));

            return false;
        } else {
            binding.phoneLogin.setError(null);
            return true;
        }
    }
}
