/*
 * Base for view models that need the application context: it holds the shared Language, exposes a
 * loading flag as LiveData and resolves string resources through the application.
 */
package com.melretia.ircamera.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melretia.ircamera.language.Language;

/** BaseViewModel for all viewmodels */
public class BaseViewModel extends AndroidViewModel {
    protected Language mLanguage;

    protected BaseViewModel(Application application) {
        super(application);
        // Takes the shared Language that BaseActivity.onCreate sets up with Language.init.
        mLanguage = Language.getInstance();
    }

    /**
     * Holds no value until a subclass posts or sets one, so observers get nothing at first.
     */
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }
    /** get String from string.xml */
    protected String getString(int mTextId) {
        return getApplication().getString(mTextId);
    }
}
