/*
 * Shows a dialog about contract pending issues for a beneficiary as soon as it is constructed. The
 * body text is replaced with a string resource only when getNuMatriculaEmpresa is non-null;
 * otherwise the layout's own text stays. One button just closes the dialog. The other closes it
 * and opens the chat through ChatNavigator, passing the beneficiary in a Bundle and using the
 * stored activity's fragment manager.
 */
package br.com.norbeno.norbeno.core.helper;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.chat.ChatNavigator;
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario;

public class DialogInadimplente {

    /**
     * Both fields are kept for irParaChat, which runs on a click after the constructor has
     * returned.
     */
    private Beneficiario beneficiario;
    private FragmentActivity activity;

    public DialogInadimplente(FragmentActivity activity, Beneficiario beneficiario) {
        this.beneficiario = beneficiario;
        this.activity = activity;

        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_inadimplencia);

        TextView textView = dialog.findViewById(R.id.textViewEnderecoClinicaDialogMapa);
        if(beneficiario.getNuMatriculaEmpresa() != null){
            textView.setText(R.string.encontramos_pendencias_com_o_seu_contrato_info_texto);
        }

        Button buttonEntendi = dialog.findViewById(R.id.buttonInadimplenciaEntendi);
        Button buttonConversarComAtendente = dialog.findViewById(R.id.buttonInadimplenciaConversarComAtendente);

        buttonEntendi.setOnClickListener(view -> {
            dialog.dismiss();
        });

        buttonConversarComAtendente.setOnClickListener(view -> {
            dialog.dismiss();
            irParaChat();
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        dialog.show();

    }

    private void irParaChat() {
        Bundle dados = new Bundle();
        // The chat receives the beneficiary under the key "beneficiario". putSerializable needs
        // Beneficiario to be Serializable.
        dados.putSerializable("beneficiario", this.beneficiario);

        ChatNavigator.launchChatMarcacao(activity.getSupportFragmentManager(), dados);

    }
}
