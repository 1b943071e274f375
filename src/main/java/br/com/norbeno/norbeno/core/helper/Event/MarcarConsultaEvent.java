package br.com.norbeno.norbeno.core.helper.Event;

import android.app.Dialog;

import br.com.norbeno.norbeno.modules.consulta.model.Consulta;

/**
 * NYBus event: the user confirmed a slot in the dialog, and the booking screen books (or
 * reschedules) novaConsulta, then closes the dialog.
 */
public class MarcarConsultaEvent {

    private final Consulta novaConsulta;
    private final String cdUsuario;
    private final Dialog dialog;

    public MarcarConsultaEvent(Consulta novaConsulta, String cdUsuario, Dialog dialog) {
        this.novaConsulta = novaConsulta;
        this.cdUsuario = cdUsuario;
        this.dialog = dialog;
    }

    public Consulta getNovaConsulta() {
        return novaConsulta;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
