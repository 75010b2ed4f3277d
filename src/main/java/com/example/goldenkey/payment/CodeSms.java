/*
 * Runs the SMS confirmation step of a payment: the user types a code into six one-character boxes,
 * and the code goes to the server with the transaction id. A chain of asynchronous calls then
 * follows. pay leads to checkTransaction on success, and checkTransaction calls updatePayment when
 * type is "package" and updatePayment2 otherwise. From updatePayment the chain can go on to
 * show_Ad or upgrade_. Each step shows progress and messages through mListener and ends with a
 * fragment replacement or back-stack pops. The fields filled from the arguments in onCreate stay
 * fixed and are read by every network call, so they must be set before the confirm button is
 * pressed.
 */
package com.example.goldenkey.payment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.databinding.FragmentCodeSmsBinding;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.User;
import com.example.goldenkey.myads.MyAds;
import com.example.goldenkey.mypackages.MyPackages;
import com.example.goldenkey.myproperties.MyProperties;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.paymentResponse.PayResponse;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CodeSms extends BaseFragment {
    FragmentCodeSmsBinding binding;
    Context context;
    Typeface m_typeFace;
    AppCompatActivity activity;

    Button login;

    TextView txt1, txt2, txt3;
    /**
     * Taken from the host activity in onCreateView, so each popBackStack below acts on the
     * activity's back stack.
     */
    FragmentManager fragmentManager;
    ImageView back;
    ConnectionDetection connectionDetection;
    private FirebaseAuth mAuth;
    private String mVerificationId;
    ProgressBar progressBar;

    EditText digit1;
    EditText digit2;
    EditText digit3;
    EditText digit4;
    EditText digit5;
    EditText digit6;

    RelativeLayout rel1;
    RelativeLayout rel2;
    RelativeLayout rel3;
    RelativeLayout rel4;
    RelativeLayout rel5;
    RelativeLayout rel6;
    String type;
    /**
     * amount is sent as the price by updatePayment2 and amount_ by updatePayment. id is sent as
     * user_package_id, as ad_id or to upgradeUser, depending on the path.
     */
    String lang, id, amount, amount_, trans_id, phone, ad_id;
    String code = "12345";
    CountDownTimer timer;
    /**
     * Only its nullness matters: in updatePayment a non-null value routes a package payment to
     * upgrade_ instead of MyPackages.
     */
    String upgrade;


    public CodeSms() {

    }


    /**
     * Packs all seven values under the keys that onCreate reads back, so a renamed key here must
     * be renamed there too.
     */
    public static CodeSms newInstance(String trans_id, String amount, String type, String id, String amount_, String ad_id, String upgrade) {
        CodeSms fragment = new CodeSms();
        Bundle args = new Bundle();
        args.putString("trans_id", trans_id);
        args.putString("ad_id", ad_id);
        args.putString("amount", amount);
        args.putString("amount_", amount_);
        args.putString("type", type);
        args.putString("id", id);
        args.putString("upgrade", upgrade);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field stays null, while later callbacks call type.equals and
        // read trans_id and id, so the fragment must be built through newInstance.
        if (getArguments() != null) {
            amount = getArguments().getString("amount");
            type = getArguments().getString("type");
            amount_ = getArguments().getString("amount_");
            trans_id = getArguments().getString("trans_id");
            id = getArguments().getString("id");
            ad_id = getArguments().getString("ad_id");
            upgrade = getArguments().getString("upgrade");
        }
    }

    @Override
    public void onResume() {

        // Sets the toolbar title to the payment string and passes null for the bottom navigation,
        // only while a listener is attached.
        if (mListener != null) {
            mListener.setTitle(getResources().getString(R.string.payment));
            mListener.setBottomNavigation(null);
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must be inflated before init, because init finds every digit box and layout
        // through binding.getRoot().
        binding = FragmentCodeSmsBinding.inflate(inflater, container, false);
        context = getContext();
        // The cast requires the host to be an AppCompatActivity, because the support fragment
        // manager comes from it.
        activity = (AppCompatActivity) getActivity();
        fragmentManager = activity.getSupportFragmentManager();

        // init fills digit1 to digit6, so it has to run before any listener below is attached, or
        // those fields would still be null.
        init();

        // Each watcher moves focus forward once its box holds non-blank text. Typing "4" into
        // digit1 clears its focus and focuses digit2, so a full code can be typed without tapping
        // each box.
        digit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trim means a typed space does not advance focus.
                if (digit1.getText().toString().trim().length() > 0) {
                    digit1.clearFocus();
                    digit2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        digit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (digit2.getText().toString().trim().length() > 0) {
                    digit2.clearFocus();
                    digit3.requestFocus();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        digit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (digit3.getText().toString().trim().length() > 0) {
                    digit3.clearFocus();
                    digit4.requestFocus();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        digit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (digit4.getText().toString().trim().length() > 0) {
                    digit4.clearFocus();
                    digit5.requestFocus();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        digit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (digit5.getText().toString().trim().length() > 0) {
                    digit5.clearFocus();
                    digit6.requestFocus();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // digit6 is the last box, so its watcher has no next box to move focus to.
        digit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                digit6.getText().toString().trim().length();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Backspace handling: each listener returns false, so the system still does its normal
        // delete after this code runs.
        digit1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // digit1 has no previous box, so a delete just empties it and keeps focus there.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (digit1.isFocused()) {
                        digit1.setText("");
                        digit1.requestFocus();

                    }
                }
                return false;
            }
        });

        // From digit2 onward, a delete in a filled box empties it, and a delete in an empty box
        // moves focus one box back. With "1" and "2" in the first two boxes, two presses in digit2
        // empty it and then move focus to digit1.
        digit2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (digit2.getText().toString() != null && !digit2.getText().toString().equals("")) {
                        digit2.setText("");

                    } else {
                        digit1.requestFocus();
                    }
                }
                return false;
            }
        });
        // Same rule as digit2, stepping back to digit2 when this box is empty.
        digit3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (digit3.getText().toString() != null && !digit3.getText().toString().equals("")) {
                        digit3.setText("");

                    } else {
                        digit2.requestFocus();
                    }
                }
                return false;
            }
        });
        // Same rule, stepping back to digit3.
        digit4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (digit4.getText().toString() != null && !digit4.getText().toString().equals("")) {
                        digit4.setText("");

                    } else {
                        digit3.requestFocus();
                    }
                }
                return false;
            }
        });
        // Same rule, stepping back to digit4.
        digit5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (digit5.getText().toString() != null && !digit5.getText().toString().equals("")) {
                        digit5.setText("");

                    } else {
                        digit4.requestFocus();
                    }
                }
                return false;
            }
        });
        // Same rule for the last box, stepping back to digit5.
        digit6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (digit6.getText().toString() != null && !digit6.getText().toString().equals("")) {
                        digit6.setText("");

                    } else {
                        digit5.requestFocus();
                    }
                }
                return false;
            }
        });

        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the soft keyboard using the decor view's window token, so the toast or
                // progress shown next is not covered.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);

                // Joins the six trimmed boxes in order. Boxes "1","2","3","4","5","6" give
                // "123456", and an empty box adds nothing, so "1","","3" gives "13".
                String sms = digit1.getText().toString().trim() + digit2.getText().toString().trim() + digit3.getText().toString().trim() + digit4.getText().toString().trim() + digit5.getText().toString().trim() + digit6.getText().toString().trim();

                // Only a fully empty code is rejected with the alert toast. Any shorter non-empty
                // code is passed to pay as it stands.
                if (sms.length() < 1 || sms.equals("")) {
                    Toast.makeText(context, context.getResources().getString(R.string.alert_code), Toast.LENGTH_SHORT).show();
                } else {
                    pay(sms);

                }
            }
        });
        return binding.getRoot();
    }

    /**
     * First step of the chain: posts the code and trans_id, and on the fixed success value in data
     * starts checkTransaction. Every other outcome ends in a message.
     */
    public void pay(String sms) {
        if (mListener != null) {
            mListener.showProgress(true);
        }

        // Every call builds its service from Config.getClient_authorization and passes the stored
        // language as the first argument.
        Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);

        JsonObject object = new JsonObject();
        object.addProperty("sms", sms);
        object.addProperty("transactionId", trans_id);


        api_service.pay(SharedPrefManager.getInstance(context).getLang(), object).enqueue(new Callback<PayResponse>() {
            @Override
            public void onResponse(Call<PayResponse> call, Response<PayResponse> response) {

                // Progress is hidden before any branch, so a following call such as
                // checkTransaction can show it again.
                if (mListener != null) {
                    mListener.showProgress(false);

                }
                if (response.isSuccessful()){
                    PayResponse userResponse = response.body();
                    if (userResponse != null) {
                        // Only an exact match with the literal counts as success. A null or
                        // different data value shows the server's errorMessage instead.
                        if (userResponse.getData() != null && userResponse.getData().equals("Успешно")) {
                            checkTransaction();
                        } else {
                            if (mListener != null) {
                                mListener.showMessage(userResponse.getErrorMessage());
                            }
                        }
                    }
                }else {
                    // A non-2xx reply is parsed as a CheckModel. If its msg is null the text
                    // becomes the status code and reason, for example "400 Bad Request". If
                    // parsing throws, the catch shows that same code text.
                    try {
                        Gson gson = new Gson();
                        CheckModel userResponse = gson.fromJson(response.errorBody().charStream(), CheckModel.class);
                        Log.d("pppppppp",response.errorBody().toString());
                        if (mListener != null) {
                            mListener.showMessage(userResponse.getMsg() != null ? userResponse.getMsg() : response.code() + " " + response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (mListener != null) {
                            mListener.showMessage(response.code() + " " + response.message());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PayResponse> call, Throwable t) {
                if (mListener != null) {
                    mListener.showProgress(false);
                    mListener.showMessage(t.getMessage());
                }
            }
        });
    }

    /**
     * Records a package payment with pay_type "1", amount_ as the price and id as user_package_id.
     * If the server accepts and result is "1", the chain continues to show_Ad, upgrade_ or
     * MyPackages. If result is "0", the back stack is popped twice.
     */
    public void updatePayment(final String result) {
        if (mListener != null) {
            mListener.showProgress(true);
        }
        Log.d("ppppppppppp","yyyyyyyyyyyyyyyy");

        Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);
        JsonObject object = new JsonObject();
        // Reads the stored user, so a logged-in user must be saved in SharedPrefManager before
        // this runs.
        object.addProperty("user_id", SharedPrefManager.getInstance(context).getUser().getId());
        object.addProperty("price", amount_);
        object.addProperty("pay_type", "1");
        object.addProperty("user_package_id", id);
        object.addProperty("result", result);
        object.addProperty("transaction_id", trans_id);

        Log.d("pppppppppp",id);
        api_service.updatePayment(SharedPrefManager.getInstance(context).getLang(), object).enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if (mListener != null) {
                    mListener.showProgress(false);
                }

                if (response.isSuccessful()) {
                    CheckModel userResponse = response.body();

                    // Any statusCode below 300 counts as accepted, so 200 goes on and 400 does
                    // nothing at all, with no message shown.
                    if (userResponse != null && userResponse.getStatusCode() < 300) {
                        Log.d("pppppppppp",new Gson().toJson(userResponse));
                        Log.d("pppppppppp","upgrade");


                        if (result.equals("1")) {

                            if (mListener != null) {
                                mListener.showMessage(context.getResources().getString(R.string.success));
                            }
                            // Within this class updatePayment is only called when type is
                            // "package", so this check passes on that path.
                            if (type.equals("package")) {
                                // An empty ad_id is treated the same as a null one and skips
                                // show_Ad.
                                if (ad_id != null && !ad_id.equals("")) {
                                    show_Ad();
                                } else {
                                    if (upgrade != null) {
                                        upgrade_();

                                    } else {
                                        MyPackages fragment = new MyPackages();
                                        if (mListener != null) {
                                            mListener.replaceFragment(fragment);

                                        }
                                    }
                                }
                            }

                        } else {
                            // Reached for result "0". It pops two entries off the activity back
                            // stack.
                            fragmentManager.popBackStack();
                            fragmentManager.popBackStack();
                        }
                    }
                }else {

                    // Shows the msg from the parsed error body. If parsing fails, only the stack
                    // trace is printed.
                    try {
                        Gson gson = new Gson();
                        CheckModel userResponse = gson.fromJson(response.errorBody().charStream(), CheckModel.class);
                        Log.d("pppppppp",response.errorBody().toString());
                        if (mListener != null) {
                            mListener.showMessage(userResponse.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {
                if (mListener != null) {
                    mListener.showProgress(false);
                    mListener.showMessage(t.getMessage());

                }
            }
        });
    }

    /**
     * Records a non-package payment with pay_type "2", amount as the price and id sent as ad_id.
     * An accepted result "1" leads to MyPackages or MyAds by type, and result "0" pops the back
     * stack twice.
     */
    public void updatePayment2(final String result) {
        if (mListener != null) {
            mListener.showProgress(true);
        }
        Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);
        JsonObject object = new JsonObject();
        object.addProperty("user_id", SharedPrefManager.getInstance(context).getUser().getId());
        object.addProperty("price", amount);
        object.addProperty("pay_type", "2");
        object.addProperty("ad_id", id);
        object.addProperty("result", result);
        object.addProperty("transaction_id", trans_id);

        Log.d("pppppppppp",id);
        api_service.updatePayment(SharedPrefManager.getInstance(context).getLang(), object).enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if (mListener != null) {
                    mListener.showProgress(false);
                }
                if (response.isSuccessful()){
                    CheckModel userResponse = response.body();

                    // Same acceptance rule as updatePayment: statusCode below 300, otherwise
                    // silent.
                    if (userResponse != null && userResponse.getStatusCode() < 300) {

                        if (result.equals("1")) {

                            if (mListener != null) {
                                mListener.showMessage(context.getResources().getString(R.string.success));
                            }
                            // checkTransaction calls this method only when type is not "package",
                            // so on that path the MyAds branch runs.
                            if (type.equals("package")) {
                                MyPackages fragment = new MyPackages();
                                if (mListener != null) {
                                    mListener.replaceFragment(fragment);

                                }
                            } else {
                                MyAds myAds = new MyAds();
                                if (mListener != null) {
                                    mListener.replaceFragment(myAds);
                                }
                            }
                        } else {
                            fragmentManager.popBackStack();
                            fragmentManager.popBackStack();
                        }
                    }
                }else {
                    try {
                        Gson gson = new Gson();
                        CheckModel userResponse = gson.fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (mListener != null) {
                            mListener.showMessage(userResponse.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {
                if (mListener != null) {
                    mListener.showProgress(false);
                    mListener.showMessage(t.getMessage());
                }
            }
        });
    }

    /**
     * Sends ad_id and the stored user id to showAd. When the server accepts, a package payment
     * goes to MyProperties and shows a packages popup with the server's msg, and any other type
     * pops the back stack twice.
     */
    public void show_Ad() {
        if (mListener != null) {
            mListener.showProgress(true);
        }
        Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);

        Log.d("pppppppppp",ad_id);
        api_service.showAd(SharedPrefManager.getInstance(context).getLang(), ad_id, SharedPrefManager.getInstance(context).getUser().getId()).enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if (mListener != null) {
                    mListener.showProgress(false);
                }
                if (response.isSuccessful()){
                    CheckModel userResponse = response.body();

                    // Acceptance uses the same statusCode below 300 rule, and a rejected reply
                    // shows nothing.
                    if (userResponse != null && userResponse.getStatusCode() < 300) {
                        if (mListener != null) {
                            mListener.showMessage(context.getResources().getString(R.string.success));
                        }

                // show_Ad is reached from updatePayment only for package payments, so the
                // replacement branch is the one that runs there.
                if (type.equals("package")) {
                    MyProperties fragment = new MyProperties();
                    if (mListener != null) {
                        mListener.replaceFragment(fragment);
                        // The popup is shown after the replacement and carries the msg field of
                        // the successful response.
                        mListener.showPackagesPopUp(userResponse.getMsg());
                    }
                } else {
                    fragmentManager.popBackStack();
                    fragmentManager.popBackStack();

                }
            }
                }else {
                    try {
                        Gson gson = new Gson();
                        CheckModel userResponse = gson.fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (mListener != null) {
                            mListener.showMessage(userResponse.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }

            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {
                if (mListener != null) {
                    mListener.showProgress(false);
                    mListener.showMessage(t.getMessage());
                }
            }
        });
    }

    /**
     * Second step: asks the server for the state of trans_id. A data value of exactly "SUCCESS"
     * records result "1". Any other value records result "0" and also shows errorMessage. type
     * decides which update method records it.
     */
    public void checkTransaction() {

        if (mListener != null) {
            mListener.showProgress(true);
        }
        Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);

        JsonObject object = new JsonObject();

        object.addProperty("transactionId", trans_id);

        api_service.checkTransaction(SharedPrefManager.getInstance(context).getLang(), object).enqueue(new Callback<PayResponse>() {
            @Override
            public void onResponse(Call<PayResponse> call, Response<PayResponse> response) {
                if (mListener != null) {
                    mListener.showProgress(false);
                }
                if (response.isSuccessful()){
                    PayResponse userResponse = response.body();
                    if (userResponse != null) {

                        // The result string goes to the server as "1" or "0", and the update
                        // methods compare it against "1" to pick success or back-stack navigation.
                        if (userResponse.getData() != null && userResponse.getData().equals("SUCCESS")) {
                            if (type.equals("package")) {

                                updatePayment("1");
                            } else {

                                updatePayment2("1");
                            }

                        } else {
                            // The failed state is still sent to the server, and that update's own
                            // callback then pops the back stack twice once the server accepts it.
                            if (type.equals("package")) {
                                updatePayment("0");
                            } else {
                                updatePayment2("0");
                            }
                            if (mListener != null) {
                                mListener.showMessage(userResponse.getErrorMessage());
                            }
                        }

                    }
                }else {
                    try {
                        Gson gson = new Gson();
                        CheckModel userResponse = gson.fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (mListener != null) {
                            mListener.showMessage(userResponse.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<PayResponse> call, Throwable t) {
                if (mListener != null) {
                    mListener.showProgress(false);
                    mListener.showMessage(t.getMessage());
                }
            }
        });
    }

    /**
     * Creates the connection helper and looks up the six digit boxes and six layouts through
     * findViewById on the binding root. It needs binding to be set already.
     */
    public void init() {
        connectionDetection = new ConnectionDetection(context);
        digit1 = binding.getRoot().findViewById(R.id.digit1);
        digit2 = binding.getRoot().findViewById(R.id.digit2);
        digit3 = binding.getRoot().findViewById(R.id.digit3);
        digit4 = binding.getRoot().findViewById(R.id.digit4);
        digit5 = binding.getRoot().findViewById(R.id.digit5);
        digit6 = binding.getRoot().findViewById(R.id.digit6);

        rel5 = binding.getRoot().findViewById(R.id.rel5);
        rel4 = binding.getRoot().findViewById(R.id.rel4);
        rel3 = binding.getRoot().findViewById(R.id.rel3);
        rel2 = binding.getRoot().findViewById(R.id.rel2);
        rel1 = binding.getRoot().findViewById(R.id.rel1);
        rel6 = binding.getRoot().findViewById(R.id.rel6);

    }
    /**
     * Sends id and the stored user id to upgradeUser. On acceptance it pops one back-stack entry,
     * changes the stored user's type and opens MyPackages.
     */
    public void upgrade_() {

        if (mListener != null) {
            mListener.showProgress(true);
        }
        final Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);
        api_service.upgradeUser(SharedPrefManager.getInstance(context).getLang(),id, SharedPrefManager.getInstance(context).getUser().getId()).enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if (mListener != null) {
                    mListener.showProgress(false);
                }
                if (response.isSuccessful()){
                    CheckModel userResponse = response.body();

                    // Only a statusCode below 300 applies the upgrade, and any other reply changes
                    // nothing locally.
                    if (userResponse != null && userResponse.getStatusCode() < 300) {

                        fragmentManager.popBackStack();
                        User user = SharedPrefManager.getInstance(context).getUser();
                        // The changed user is saved again through userLogin, so later reads from
                        // SharedPrefManager return the new type "realstate".
                        user.setType("realstate");
                        SharedPrefManager.getInstance(context).userLogin(user);
                        MyPackages fragment = new MyPackages();
                        if (mListener != null) {
                            mListener.replaceFragment(fragment);

                        }
                    }
                }else {
                    try {
                        Gson gson = new Gson();
                        CheckModel userResponse = gson.fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (mListener != null) {
                            mListener.showMessage(userResponse.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {
                if (mListener != null) {
                    mListener.showProgress(false);
                    mListener.showMessage(t.getMessage());
                }
            }
        });
    }
}
