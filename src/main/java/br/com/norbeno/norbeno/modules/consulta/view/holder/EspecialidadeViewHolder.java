/*
 * Binds the rows of a specialty picker: a header row gets plain text, and an item row shows either
 * a specialty description or, when no specialty is given, a title-cased exam type. Clicking an
 * item row reports to EscolhaEspecialidadeAdapter.OnItemClickListener with exactly one of
 * specialty or exam set, plus the current layout position. A private helper can move on to
 * EscolhaMaisImportanteFragment, copying a specialty into the consultation it passes as the
 * NOVA_CONSULTA argument.
 */
package br.com.norbeno.norbeno.modules.consulta.view.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Especialidade;
import br.com.norbeno.norbeno.modules.consulta.model.EspecialidadeExame;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.EscolhaEspecialidadeAdapter;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.SubespecialidadeAdapter;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.EscolhaMaisImportanteFragment;

public class EspecialidadeViewHolder extends RecyclerView.ViewHolder {

    private ConstraintLayout layoutItemEspecialidade;
    private TextView textViewHeaderEspecialidade;
    private TextView textViewEspecialidade;
    private SubespecialidadeAdapter subespecialidadeAdapter;
    private ConstraintLayout constraintLayoutSubespecialidade;
    private Fragment fragment;
    private Especialidade especialidade;


    /**
     * The fragment is kept so startFragment can reach its activity's support FragmentManager;
     * views missing from the inflated layout stay null.
     */
    public EspecialidadeViewHolder(View itemView, Fragment fragment) {
        super(itemView);
        layoutItemEspecialidade = itemView.findViewById(R.id.layoutItemEspecialidade);
        textViewHeaderEspecialidade = itemView.findViewById(R.id.textViewHeaderEspecialidade);
        textViewEspecialidade = itemView.findViewById(R.id.textViewEspecialidade);
        constraintLayoutSubespecialidade = itemView.findViewById(R.id.constraintLayoutSubespecialidade);
        this.fragment = fragment;
    }

    public void bindHeader(String textoHeader) {
        textViewHeaderEspecialidade.setText(textoHeader);
    }

    /**
     * When especialidade is null, exame must be non-null because its type name is read. Nothing is
     * bound if either item view is missing. The specialty text is shown as given, while the exam
     * name goes through Mask.toTitleCase.
     */
    public void bindEspecialidade(Especialidade especialidade, EspecialidadeExame exame, EscolhaEspecialidadeAdapter.OnItemClickListener listener, Context context, Consulta consulta) {
        if (especialidade != null) {
            if (textViewEspecialidade != null && layoutItemEspecialidade != null) {
                textViewEspecialidade.setText(especialidade.getDsEspecialidade());

                layoutItemEspecialidade.setOnClickListener(view -> {
                    listener.onItemClick(especialidade, null, getLayoutPosition());
                });
            }
        } else {
            if (textViewEspecialidade != null && layoutItemEspecialidade != null) {
                textViewEspecialidade.setText(Mask.toTitleCase(exame.getDsTipoExame()));

                layoutItemEspecialidade.setOnClickListener(view -> {
                    listener.onItemClick(null, exame, getLayoutPosition());
                });
            }

        }
    }

    /**
     * The description and code come from the especialidade field, not from a parameter, so that
     * field must be set before this runs. replace swaps out whatever is in frameFragments, and the
     * four animations cover enter, exit, pop enter and pop exit in that order.
     */
    private void startFragment(Consulta novaConsulta)
    {
        Fragment fragmentTo = new EscolhaMaisImportanteFragment();
        FragmentManager manager = fragment.getActivity().getSupportFragmentManager();

        novaConsulta.setEspecialidadeConsulta(especialidade.getDsEspecialidade());
        novaConsulta.setIdEspecialidade(especialidade.getCdEspecialidade());

        Bundle bundle = new Bundle();
        bundle.putSerializable("NOVA_CONSULTA", novaConsulta);
        fragmentTo.setArguments(bundle);

        manager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
                .replace(R.id.frameFragments, fragmentTo)
                .commit();
    }

    private void setupRecyclerView(Context context, Especialidade especialidade, Consulta consulta) {
    }
}
