/*
 * Empty settings contracts; the view only inherits MVPView.
 */
package com.example.goldenkey.setting;

import com.example.goldenkey.Main.MVPView;

public interface SettingsContract {

    interface SettingsView extends MVPView {}

    interface SettingsPresenter {}
}
