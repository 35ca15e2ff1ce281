/*
 * Presenter contract for the splash screen's move to the main activity.
 */
package com.cynovo.cxqc.presenter.splash;

import android.app.Activity;

import lanrivio.base.interfaces.PresenterInterface;

public interface SplashPresenter extends PresenterInterface {

    void startMainActivity(Activity activity);
}
