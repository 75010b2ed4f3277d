/*
 * Loads the About content with one Retrofit call that passes the stored language, and reports the
 * result through the view and the FragmentCallBack. A progress indicator is switched on before the
 * call and off in both callbacks, so it is cleared after any response or failure, as long as the
 * callback is non-null.
 */
package com.example.goldenkey.about;

import android.content.Context;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.AboutResponse;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.SharedPrefManager;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutPresenter extends BasePresenter implements AboutContract.AboutPresenter {
    Context context;
    FragmentCallBack listener;
    AboutContract.AboutView view;

    public AboutPresenter(Context context, FragmentCallBack listener, AboutContract.AboutView view) {
        this.context = context;
        this.listener = listener;
        this.view = view;

    }

    @Override
    public void getAbout() {
        if (listener != null)
            listener.showProgress(true);

        Api_Service service = Config.getClient().create(Api_Service.class);
        Call<AboutResponse> call = service.getAbout(SharedPrefManager.getInstance(context).getLang());
        call.enqueue(new Callback<AboutResponse>() {
            @Override
            public void onResponse(Call<AboutResponse> call, Response<AboutResponse> response) {
                if (listener != null)
                    listener.showProgress(false);
                if (response.isSuccessful()) {
                    AboutResponse respons = response.body();
                    // A successful response without a body or payload is ignored, which leaves the
                    // screen unchanged.
                    if (respons != null && respons.getPayload() != null)
                        view.onGetAboutSuccess(respons.getPayload());
                } else {
                    // The error body's text is shown as is.
                    if (listener != null) {
                        try {
                            listener.showMessage(response.errorBody().string());
                        } catch (IOException e) {
                            // If the error body cannot be read, the read exception's message is
                            // shown rather than the HTTP status text.
                            listener.showMessage(e.getMessage());
                        }
                    }
                }

            }


            @Override
            public void onFailure(Call<AboutResponse> call, Throwable t) {
                // Progress is cleared in the same guarded block as the message, so both steps are
                // skipped when no callback is set.
                if (listener != null) {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }
            }
        });
    }
}
