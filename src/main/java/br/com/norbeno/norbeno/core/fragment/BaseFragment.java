/*
 * Base for fragments that are subscribed to NYBus only while started, and that show connectivity
 * dialogs when a request fails. Registration follows onStart and onStop, so a subclass gets events
 * only between those calls. tentarNovamente shows the offline dialog when there is no connection.
 * Otherwise it reuses one network-error dialog held in a field. fecharDialogErroRede closes that
 * dialog and clears the field, so the next failure builds a new one.
 */
package br.com.norbeno.norbeno.core.fragment;

import androidx.fragment.app.Fragment;

import br.com.norbeno.norbeno.core.helper.CheckInternet;
import br.com.norbeno.norbeno.core.helper.DialogErroRede;
import br.com.norbeno.norbeno.core.helper.DialogOffline;
import br.com.norbeno.norbeno.core.helper.Event.BaseEvent;
import br.com.norbeno.norbeno.core.helper.TentarNovamente;

import com.mindorks.nybus.NYBus;
import com.mindorks.nybus.annotation.Subscribe;

public abstract class BaseFragment extends Fragment {
    
    private DialogErroRede dialogErroRede;

    @Override
    public void onStart() {
        super.onStart();
        // The check keeps a repeated onStart from registering this fragment a second time.
        if (!NYBus.get().isRegistered(this)) {
            NYBus.get().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (NYBus.get().isRegistered(this)) {
            NYBus.get().unregister(this);
        }
    }

    /**
     * This subscriber for BaseEvent does nothing; a subclass can override it to act on events.
     */
    @Subscribe
    public void onEvent(BaseEvent event) {
    }

    protected void tentarNovamente(TentarNovamente tentarNovamente) {
        if (getContext() != null) {
            if (!CheckInternet.isInternetAvailable(getContext())) {
                new DialogOffline(getContext(), tentarNovamente);
            } else {
                // The first failure builds the dialog, and its constructor shows it. Later
                // failures reshow the same dialog only if it is hidden, so repeated failures never
                // stack copies.
                if (dialogErroRede == null) {
                    dialogErroRede = new DialogErroRede(getContext(), tentarNovamente);
                } else {
                    if (!dialogErroRede.isShowing()) {
                        dialogErroRede.show();
                    }
                }
            }
        }
    }

    protected void fecharDialogErroRede() {
        if (dialogErroRede != null) {
            if (dialogErroRede.isShowing()) {
                dialogErroRede.dismiss();
                // The field is cleared only when the dialog was showing; a hidden dialog is kept
                // and reshown by tentarNovamente.
                dialogErroRede = null;
            }
        }
    }

}
