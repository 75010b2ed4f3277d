package com.example.goldenkey.Main;

/**
 * Holds the attached view. getMvpView is null before attachView and after detachView.
 * Presenter is implemented raw, because subclasses also implement it raw (MainActivityPresenter,
 * FavPresenter), and a class cannot inherit it with two different arguments.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BasePresenter<V extends MVPView> implements Presenter {

    private V mvpView;

    @Override
    public void attachView(MVPView view) {
        mvpView = (V) view;
    }

    @Override
    public void detachView() {
        mvpView = null;
    }

    public V getMvpView() {
        return mvpView;
    }
}
