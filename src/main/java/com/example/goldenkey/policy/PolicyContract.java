/*
 * Pairs the policy view's text callback with a presenter that starts fetching the policy.
 */
package com.example.goldenkey.policy;

import com.example.goldenkey.Main.MVPView;

public interface PolicyContract {


    interface PolicyView extends MVPView{
        void onGetPolicyOnSuccess(String msg);
    }

    interface PolicyPresenter{

        void getPolicy();
    }
}
