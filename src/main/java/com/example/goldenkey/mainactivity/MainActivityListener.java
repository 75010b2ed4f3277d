/*
 * Declares a single callback for replacing the shown fragment, returning a boolean whose meaning
 * the implementer defines.
 */
package com.example.goldenkey.mainactivity;

import androidx.fragment.app.Fragment;

public interface MainActivityListener
{
    boolean replaceFragment(Fragment mFragment);
}
