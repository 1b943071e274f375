/*
 * Binds one row of the exam-download list. The row shows the procedure description, a selection
 * checkbox whose state is reset from the shared select-all flag on every bind, and a status
 * button. Both controls only report to the adapter's listener, with the exam and, for the button,
 * the row position read when it is tapped.
 */
package br.com.norbeno.norbeno.modules.exames.view.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.exames.model.Exame;
import br.com.norbeno.norbeno.modules.exames.view.adapter.DownloadResultadosExamesAdapter;

public class DownloadResultadosExamesViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private ImageButton imageButtonStatusDownload;
    private TextView textViewDescricaoExameDownload;
    private CheckBox checkBoxSelecionarDownload;

    public DownloadResultadosExamesViewHolder(View itemView,  Context context) {
        super(itemView);
        this.context = context;
        textViewDescricaoExameDownload = itemView.findViewById(R.id.textViewDescricaoExameDownload);
        imageButtonStatusDownload = itemView.findViewById(R.id.imageButtonStatusDownload);
        checkBoxSelecionarDownload = itemView.findViewById(R.id.checkBoxSelecionarDownload);
    }

    public void bind(final Exame exame, final DownloadResultadosExamesAdapter.OnItemClickListener listener, final Boolean baixarTodos) {
        textViewDescricaoExameDownload.setText(exame.getDsProcedimento());
        baixarTodos.booleanValue();

        // Ticking the row adds the exam to the background download ("Baixar"), unticking removes it.
        checkBoxSelecionarDownload.setOnCheckedChangeListener(null);
        // The listener is detached just above, so this programmatic check does not report a change
        // for the exam that the recycled row showed before. Every row starts in the baixarTodos
        // state.
        checkBoxSelecionarDownload.setChecked(baixarTodos);
        checkBoxSelecionarDownload.setOnCheckedChangeListener((view, checked) ->
                listener.selecionarExameParaDownload(exame, checked));

        imageButtonStatusDownload.setOnClickListener(view -> {
            // getAdapterPosition is read at tap time, so it reflects the row's current place in
            // the adapter rather than its place at bind time.
            listener.downloadExameClick(exame, getAdapterPosition());
        });
    }
}
