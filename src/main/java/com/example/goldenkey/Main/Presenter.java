package com.example.goldenkey.Main;

/**
 * Root of the presenter contracts. BasePresenter implements both methods.
 */
public interface Presenter<V extends MVPView> {
    void attachView(V view);

    void detachView();
}
