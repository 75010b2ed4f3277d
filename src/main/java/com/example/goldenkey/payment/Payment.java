/*
 * Collects a card number and expiry for a payment and, on the pay button, runs three chained
 * network calls. The card field is reformatted with spaces while the user types, and month and
 * year come from popup lists. getAmount stores the server's figure in new_amount, then calls
 * getCardToken, which tokenizes the card and calls createTransaction. On success,
 * createTransaction replaces this screen with CodeSms. The steps share state through fields:
 * month_txt and year_txt for the expiry, new_amount for the charged amount, and popupWindow1 for
 * whichever picker is open.
 */
package com.example.goldenkey.payment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.adapters.Numbers_Adapter;
import com.example.goldenkey.databinding.FragmentPaymentBinding;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.CurrencyResponse;
import com.example.goldenkey.models.Numbers;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.paymentResponse.CreateTransactionResponse;
import com.example.goldenkey.paymentResponse.GetTokenResponse;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the Get_Numbers receiver handed to Numbers_Adapter, so picks from the month and year
 * lists arrive through get_month and get_year.
 */
public class Payment extends BaseFragment implements Get_Numbers {

    /**
     * Sixteen digits in groups of four, as formatTextVisaMasterCard produces, take 16 + 3 spaces =
     * 19 characters.
     */
    public static final int MAX_LENGTH_CARD_NUMBER_VISA_MASTERCARD = 19;
    /**
     * Fifteen digits split 4-6-5, as formatTextAmEx produces, take 15 + 2 spaces = 17 characters.
     */
    public static final int MAX_LENGTH_CARD_NUMBER_AMEX = 17;
    FragmentPaymentBinding binding;
    /**
     * Static, so it is shared by every instance; it is reassigned in onCreateView and used by the
     * network calls and popups.
     */
    static Context context;
    /**
     * popupWindow1 holds the picker currently shown; get_month, get_year and the outside tap
     * dismiss it.
     */
    PopupWindow popupWindow, popupWindow1;
    View view;
    Button pay;
    TextView txt1, txt2, txt3, title;
    String value;
    /**
     * month_ and year_ hold trimmed copies, while month_txt and year_txt keep the raw picks used
     * for validation and the expiry string.
     */
    String month_, year_;
    String month_txt, year_txt;
    String type;
    /**
     * amount comes from the arguments and is sent to getAmount; new_amount is the server payload
     * that is later charged and passed on to CodeSms.
     */
    String amount;
    String new_amount;
    String id, ad_id;
    String upgrade;
    String bonus;


    public Payment() {

    }

    /**
     * Stores every value in the arguments Bundle, so onCreate can read them back after the
     * fragment is recreated.
     */
    public static Payment newInstance(String id, String type, String amount, String ad_id, String upgrade) {
        Payment fragment = new Payment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        args.putString("amount", amount);
        args.putString("ad_id", ad_id);
        args.putString("upgrade", upgrade);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, all five fields stay null, and getAmount would then send a null
        // amount.
        if (getArguments() != null) {
            amount = getArguments().getString("amount");
            type = getArguments().getString("type");
            id = getArguments().getString("id");
            ad_id = getArguments().getString("ad_id");
            upgrade = getArguments().getString("upgrade");
        }
    }

    @SuppressLint("WrongViewCast")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaymentBinding.inflate(inflater, container, false);

        // Must be set before setView and before any request, since the listeners and calls read
        // the static context.
        context = getContext();

        setView();

        binding.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are checked in the order card number, year, month; only the first empty
                // one gets an error mark, and setError("") shows the icon with an empty message.
                if (binding.cardNumber.getText().toString() == null || binding.cardNumber.getText().toString().equals("")) {
                    binding.cardNumber.setError("");
                } else {
                    binding.cardNumber.setError(null);
                    if (year_txt == null || year_txt.equals("")) {
                        binding.year.setError("");
                    } else {
                        binding.year.setError(null);
                        if (month_txt == null || month_txt.equals("")) {
                            binding.month.setError("");
                        } else {
                            binding.month.setError(null);

                            // Starts the chain getAmount, then getCardToken, then
                            // createTransaction; each step runs only from the previous step's
                            // success callback.
                            getAmount();

                        }
                    }
                }
            }
        });


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // mListener comes from BaseFragment; the title and bottom navigation are reset on every
        // resume.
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

    /**
     * Drops every non-digit and puts a space before each fourth digit after the first group, so
     * "4111111111111111" becomes "4111 1111 1111 1111".
     */
    private String formatTextVisaMasterCard(CharSequence textvisamastercard) {
        StringBuilder spanned = new StringBuilder();
        int size = 0;
        for (int i = 0; i < textvisamastercard.length(); i++) {
            if (Character.isDigit(textvisamastercard.charAt(i))) {
                if (size % 4 == 0 && size > 0)
                    spanned.append(" ");
                spanned.append(textvisamastercard.charAt(i));
                size++;
            }
        }
        return spanned.toString();
    }

    /**
     * Drops every non-digit and puts a space before the fifth and eleventh digits, so
     * "378282246310005" becomes "3782 822463 10005".
     */
    private String formatTextAmEx(CharSequence textAmEx) {

        StringBuilder spanned = new StringBuilder();
        int size = 0;
        for (int i = 0; i < textAmEx.length(); i++) {
            if (Character.isDigit(textAmEx.charAt(i))) {
                if (size > 0 && (size == 4 || size == 10)) {
                    spanned.append(" ");
                }
                spanned.append(textAmEx.charAt(i));
                size++;
            }
        }

        return spanned.toString();
    }

    /**
     * The token request uses the field new_amount later, not this parameter; the call runs
     * asynchronously and answers on the callback below.
     */
    public void getCardToken(String amount) {
        if (mListener != null) {
            mListener.showProgress(true);
        }

        Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);

        // The expiry is sent as the month text followed by the year text from index 2 on, so a
        // four-digit year contributes its last two digits. The card number is sent without its
        // spaces.
        Call<GetTokenResponse> call = api_service.getCardToken(SharedPrefManager.getInstance(context).getLang(), month_txt + year_txt.substring(2), binding.cardNumber.getText().toString().replace(" ", ""));
        call.enqueue(new Callback<GetTokenResponse>() {
            @Override
            public void onResponse(Call<GetTokenResponse> call, Response<GetTokenResponse> response) {
                if (mListener != null) {
                    mListener.showProgress(false);
                }

                if (response.isSuccessful()) {
                    GetTokenResponse getTokenResponse = response.body();
                    if (getTokenResponse != null) {
                        // Moves on only when a token is present; a successful response with a null
                        // body shows nothing, and the spinner is already hidden.
                        if (getTokenResponse.getData() != null && getTokenResponse.getData().getToken() != null) {

                            createTransaction(getTokenResponse.getData().getToken(), new_amount);

                        } else if (mListener != null) {
                            mListener.showMessage(getTokenResponse.getErrorMessage());
                        }
                    }
                } else {
                    CheckModel checkModel = null;
                    try {
                        // Reads the error body as CheckModel; any exception while parsing or
                        // reading msg is caught and only logged, so the user sees no message.
                        checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);

                        if (mListener != null) {
                            mListener.showMessage(checkModel.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<GetTokenResponse> call, Throwable t) {

                // A transport failure hides the spinner and shows the throwable's message.
                if (mListener != null) {
                    mListener.showProgress(false);
                    mListener.showMessage(t.getMessage());
                }
            }
        });
    }

    /**
     * Sends the amount argument and keeps the payload in new_amount before calling getCardToken,
     * because createTransaction later reads that field through the token callback.
     */
    public void getAmount() {
        if (mListener != null) {
            mListener.showProgress(true);
        }

        Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);

        Call<CurrencyResponse> call = api_service.getAmount(SharedPrefManager.getInstance(context).getLang(), amount);
        call.enqueue(new Callback<CurrencyResponse>() {
            @Override
            public void onResponse(Call<CurrencyResponse> call, Response<CurrencyResponse> response) {
                if (mListener != null) {
                    mListener.showProgress(false);
                }

                // An unsuccessful response or an empty body ends the chain quietly, with only the
                // spinner hidden.
                if (response.isSuccessful() && response.body() != null) {

                    new_amount = response.body().getPayload();

                    getCardToken(new_amount);


                }


            }

            @Override
            public void onFailure(Call<CurrencyResponse> call, Throwable t) {
                if (mListener != null) {
                    mListener.showProgress(false);
                    mListener.showMessage(t.getMessage());
                }
            }
        });
    }

    /**
     * The parameter new_amount shadows the field of the same name; the request body carries
     * user_id, token and amount as JSON.
     */
    public void createTransaction(String token, String new_amount) {
        if (mListener != null) {
            mListener.showProgress(true);
        }

        Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", SharedPrefManager.getInstance(context).getUser().getId());
        jsonObject.addProperty("token", token);
        jsonObject.addProperty("amount", new_amount);


        api_service.createTransaction(SharedPrefManager.getInstance(context).getLang(), jsonObject).enqueue(new Callback<CreateTransactionResponse>() {
            @Override
            public void onResponse(Call<CreateTransactionResponse> call, Response<CreateTransactionResponse> response) {
                if (mListener != null) {
                    mListener.showProgress(false);
                }

                if (response.isSuccessful()) {
                    CreateTransactionResponse createTransactionResponse = response.body();
                    if (createTransactionResponse != null) {
                        // A transaction id is required to go on; CodeSms receives it with the
                        // charged amount and the original type, id, amount, ad_id and upgrade
                        // values.
                        if (createTransactionResponse.getData() != null && createTransactionResponse.getData().getId() != null) {
                            CodeSms codeSms = CodeSms.newInstance(createTransactionResponse.getData().getId(), new_amount, type, id, amount, ad_id, upgrade);
                            if (mListener != null) {
                                mListener.replaceFragment(codeSms);
                            }

                        } else if (mListener != null) {
                            mListener.showMessage(createTransactionResponse.getErrorMessage());
                        }
                    }
                } else {
                    CheckModel checkModel = null;
                    try {
                        // Same error handling as in getCardToken: a parse failure or a null
                        // message is only logged.
                        checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);

                        if (mListener != null) {
                            mListener.showMessage(checkModel.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<CreateTransactionResponse> call, Throwable t) {
                // A transport failure hides the spinner and shows the throwable's message.
                if (mListener != null) {
                    mListener.showProgress(false);
                    mListener.showMessage(t.getMessage());
                }
            }
        });
    }

    @Override
    public void get_month(String month) {
        month_ = month.trim();
        month_txt = month;
        binding.month.setText(month);
        // Closes the picker so the chosen value is the one now shown in the month field.
        popupWindow1.dismiss();
    }

    @Override
    public void get_year(String year) {
        year_ = year.trim();
        year_txt = year;
        binding.year.setText(year);
        popupWindow1.dismiss();
    }

    /**
     * Called once from onCreateView; it attaches the card number formatter and builds the month
     * and year lists with their popup pickers.
     */
    public void setView() {
        binding.cardNumber.addTextChangedListener(new TextWatcher() {
            // Records whether the edit in progress removes exactly one space, so the cursor can be
            // corrected after reformatting.
            private boolean spaceDeleted;

            @Override
            public void beforeTextChanged(CharSequence text, int start,
                                          int count, int after) {

                // The chars being replaced are text[start, start+count]; deleting the space in
                // "4111 1" gives " " and sets the flag, while any other edit clears it.
                spaceDeleted = " ".equals(text.subSequence(start, start + count).toString());

            }

            @Override
            public void onTextChanged(CharSequence text, int start,
                                      int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A leading '3' selects the 4-6-5 layout and the 17-character limit; a leading '4'
                // or '5' and every other case, including empty text, use groups of four and 19.
                if (binding.cardNumber.getText().length() > 0 && binding.cardNumber.getText().charAt(0) == '3') {
                    binding.cardNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH_CARD_NUMBER_AMEX)});
                    // Removing the watcher before setText stops the change from triggering
                    // afterTextChanged again; it is added back at the end of each branch.
                    binding.cardNumber.removeTextChangedListener(this);
                    int cursorPosition = binding.cardNumber.getSelectionStart();

                    String formattedText = formatTextAmEx(editable);

                    binding.cardNumber.setText(formattedText);

                    // editable still holds the text from before setText, so the difference counts
                    // the spaces added or removed. Typing the fifth digit turns "37828" into "3782
                    // 8", so the cursor moves from 5 to 6.
                    int difference = formattedText.length() - editable.length();
                    // Math.min keeps the selection inside the new text.
                    binding.cardNumber.setSelection(Math.min(cursorPosition + difference, binding.cardNumber.getText().length()));

                    // Reformatting puts a deleted space back; moving the cursor one left keeps it
                    // before that space. For example, deleting the space in "4111 1111" ends with
                    // the cursor at 4.
                    if (spaceDeleted) {
                        binding.cardNumber.setSelection(binding.cardNumber.getSelectionStart() - 1);
                        spaceDeleted = false;
                    }

                    binding.cardNumber.addTextChangedListener(this);
                } else if (binding.cardNumber.getText().length() > 0 && (binding.cardNumber.getText().charAt(0) == '4' || binding.cardNumber.getText().charAt(0) == '5')) {
                    binding.cardNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH_CARD_NUMBER_VISA_MASTERCARD)});
                    binding.cardNumber.removeTextChangedListener(this);
                    int cursorPosition = binding.cardNumber.getSelectionStart();

                    String formattedText = formatTextVisaMasterCard(editable);

                    binding.cardNumber.setText(formattedText);

                    int difference = formattedText.length() - editable.length();
                    binding.cardNumber.setSelection(cursorPosition + difference);

                    if (spaceDeleted) {
                        binding.cardNumber.setSelection(binding.cardNumber.getSelectionStart() - 1);
                        spaceDeleted = false;
                    }

                    binding.cardNumber.addTextChangedListener(this);
                } else {
                    binding.cardNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH_CARD_NUMBER_VISA_MASTERCARD)});
                    binding.cardNumber.removeTextChangedListener(this);
                    int cursorPosition = binding.cardNumber.getSelectionStart();

                    String formattedText = formatTextVisaMasterCard(editable);

                    binding.cardNumber.setText(formattedText);

                    int difference = formattedText.length() - editable.length();
                    binding.cardNumber.setSelection(cursorPosition + difference);

                    if (spaceDeleted) {
                        binding.cardNumber.setSelection(binding.cardNumber.getSelectionStart() - 1);
                        spaceDeleted = false;
                    }

                    binding.cardNumber.addTextChangedListener(this);
                }
            }
        });
//        expire month
        ArrayList<Numbers> months = new ArrayList<>();
        // DecimalFormat("00") pads to two digits, so the months run "01" to "12" and month_txt
        // always has two characters.
        for (int j = 0; j < 12; j++) {
            Numbers numbers = new Numbers();
            DecimalFormat mFormat = new DecimalFormat("00");
            int x = j + 1;
            numbers.setValue(mFormat.format(x));

            months.add(numbers);
        }

        binding.month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard so it does not cover the full-screen picker.
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                LayoutInflater layoutInflater = LayoutInflater.from(context);
                View customView = layoutInflater.inflate(R.layout.numbers_popup, null);
                // A new popup is built on every tap and replaces the previous reference in
                // popupWindow1.
                popupWindow1 = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                RelativeLayout out = customView.findViewById(R.id.out);
                out.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow1.dismiss();
                    }
                });
                RecyclerView numbers = customView.findViewById(R.id.recycler);
                // The "month" tag tells the shared adapter which list it is showing; this fragment
                // is passed as the Get_Numbers receiver.
                Numbers_Adapter adapter = new Numbers_Adapter(context, months, Payment.this, "month");
                numbers.setLayoutManager(new LinearLayoutManager(context));
                numbers.setItemAnimator(new DefaultItemAnimator());
                numbers.setAdapter(adapter);
                popupWindow1.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
            }
        });

        ArrayList<Numbers> years = new ArrayList<>();
        // The loop runs j from 2019 to 2029 and stores j + 1, so the list holds the eleven years
        // 2020 to 2030, each four characters long.
        for (int j = 2019; j < 2030; j++) {
            Numbers numbers = new Numbers();
            int x = j + 1;
            numbers.setValue(String.valueOf(x));

            years.add(numbers);
        }

        // Builds the same picker as the month field, with the year list and the "year" tag.
        binding.year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                LayoutInflater layoutInflater = LayoutInflater.from(context);
                View customView = layoutInflater.inflate(R.layout.numbers_popup, null);
                popupWindow1 = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                RelativeLayout out = customView.findViewById(R.id.out);
                out.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow1.dismiss();
                    }
                });
                RecyclerView numbers = customView.findViewById(R.id.recycler);
                Numbers_Adapter adapter = new Numbers_Adapter(context, years, Payment.this, "year");
                numbers.setLayoutManager(new LinearLayoutManager(context));
                numbers.setItemAnimator(new DefaultItemAnimator());
                numbers.setAdapter(adapter);
                popupWindow1.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
            }
        });
    }
}
