package com.example.goldenkey.Main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.goldenkey.mainactivity.FragmentCallBack;

/**
 * Base of every screen fragment. mListener is the host activity while attached, null otherwise.
 */
public class BaseFragment extends Fragment {

    protected FragmentCallBack mListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentCallBack) {
            mListener = (FragmentCallBack) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
