/*
 * Runs a data restore through LoginRepository: restoreData sets a trigger, and switchMap exposes
 * the repository's Integer restore state as LiveData. Portfolio sync calls the repository
 * directly.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.repository.LoginRepository;

import javax.inject.Inject;

public class LoginArcViewModel extends ViewModel {
    private final LoginRepository loginRepository;

    LiveData<Integer> restoreState;
    MutableLiveData<Boolean> isRestore = new MutableLiveData<>();

    @Inject
    public LoginArcViewModel(LoginRepository repo) {
        loginRepository = repo;
        // The restore runs only while getRestoreState has an active observer.
        restoreState = Transformations.switchMap(isRestore, loginRepository::restoreData);
    }

    public void syncPortfolio() {
        loginRepository.syncPortfolio();
    }

    public void restoreData() {
        // setValue fires even when the value is already true, so each call starts another restore.
        // It must be called on the main thread.
        isRestore.setValue(true);
    }

    public LiveData<Integer> getRestoreState() {
        return restoreState;
    }

}
