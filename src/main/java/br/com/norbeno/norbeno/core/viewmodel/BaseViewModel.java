/*
 * Gives subclass ViewModels one CompositeDisposable for RxJava subscriptions, disposed together in
 * onCleared so none outlive the ViewModel.
 */
package br.com.norbeno.norbeno.core.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends ViewModel {

    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
