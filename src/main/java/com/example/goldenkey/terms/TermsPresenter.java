/*
 * Loads the terms text for the current language and passes it to the attached view. getTerms shows
 * progress through the listener, calls Api_Service.getTerms with the stored language and, on
 * success, forwards the payload body to onGetPolicyOnSuccess. HTTP errors and network failures are
 * shown as messages. Config's callback executor posts the results to the main thread, so the view
 * can be updated directly.
 */
package com.example.goldenkey.terms;

import android.content.Context;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.AboutResponse;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.policy.PolicyContract;
import com.example.goldenkey.utli.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * PolicyPresenter for the terms text: loads getTerms and hands the body to the attached
 * PolicyView.
 */
public class TermsPresenter extends BasePresenter<PolicyContract.PolicyView> {

    Context context;
    /**
     * listener may be null, and every use of it is checked first.
     */
    FragmentCallBack listener;

    public TermsPresenter(Context context, FragmentCallBack listener) {
        this.context = context;
        this.listener = listener;
    }

    public void getTerms() {
        if (listener != null)
            listener.showProgress(true);
        // Plain client, with no Authorization header.
        Api_Service api_service = Config.getClient().create(Api_Service.class);
        api_service.getTerms(SharedPrefManager.getInstance(context).getLang()).enqueue(new Callback<AboutResponse>() {
            @Override
            public void onResponse(Call<AboutResponse> call, Response<AboutResponse> response) {
                if (listener != null)
                    listener.showProgress(false);
                if (response.isSuccessful()) {
                    AboutResponse aboutResponse = response.body();
                    // Skips the update without a message if the body or payload is missing, or if
                    // no view is attached, for example when the screen has already closed.
                    if (aboutResponse != null && aboutResponse.getPayload() != null && getMvpView() != null)
                        getMvpView().onGetPolicyOnSuccess(aboutResponse.getPayload().getBody());
                } else if (listener != null) {
                    // An HTTP error shows only the status message; the error body is not read.
                    listener.showMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<AboutResponse> call, Throwable t) {
                // On failure, both hiding the progress and showing the message need the listener;
                // without it nothing is shown.
                if (listener != null) {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }
            }
        });
    }
}
