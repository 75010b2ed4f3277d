package com.example.goldenkey.Main;

/**
 * Root of every MVP view contract. Implementers set up their widgets in initUI.
 */
public interface MVPView {
    void initUI();
}
