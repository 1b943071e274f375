/*
 * Binds a list of option items to RecyclerView rows, each row showing four buttons. The button
 * labels come from the first four options of the row's item, and the start icons depend only on
 * whether the row is the first one. The click listener is handed to each holder when it is
 * created, so holders created before a new listener is set keep the one they were given.
 */
package br.com.norbeno.norbeno.modules.auth.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.modules.auth.model.OpcaoIntroItemRecyclerView;
import br.com.norbeno.norbeno.modules.auth.view.holder.OpcoesIntroHolder;

import java.util.List;

public class OpcoesIntroAdapter extends RecyclerView.Adapter<OpcoesIntroHolder> {
    private Context context;
    private List<OpcaoIntroItemRecyclerView> opcoesIntroRecyclerView;
    private VerfBtnItensApres varVerfBtnItensApres;

    public interface OnItemClickListener {
        boolean onOpcaoClick(int position);
    }

    public interface VerfBtnItensApres {
        void metodoVerfBtnItensApres(boolean verfIntro);
    }

    private OnItemClickListener mListener;

    /**
     * Only holders created after this call receive the new listener; existing holders were given
     * the previous value.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Keeps the given list itself, so it must not be null; later changes to it show up only when
     * the adapter is notified.
     */
    public OpcoesIntroAdapter(Context context, List<OpcaoIntroItemRecyclerView> opcoesIntro) {
        this.opcoesIntroRecyclerView = opcoesIntro;
        this.context = context;
    }

    @Override
    public OpcoesIntroHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(context).inflate(R.layout.item_escolha_opcoes_app_intro, parent, false);

        return new OpcoesIntroHolder(v, mListener);
    }

    @Override
    public int getItemCount() {
        return opcoesIntroRecyclerView.size();
    }

    @Override
    public void onBindViewHolder(final OpcoesIntroHolder holder, int position) {
        // A null entry skips binding, so a recycled row keeps the text and icons it last showed.
        final OpcaoIntroItemRecyclerView opcaoIntroItemRecyclerView = opcoesIntroRecyclerView.get(position);
        if(opcaoIntroItemRecyclerView != null){
            Button button1 = holder.itemView.findViewById(R.id.button_item_opcoes_intro_1);
            // Each item needs at least four options; indexes 0 to 3 fill the buttons in order and
            // any further options are not shown.
            button1.setText(opcaoIntroItemRecyclerView.getOpcoes().get(0).getDescricao());

            Button button2 = holder.itemView.findViewById(R.id.button_item_opcoes_intro_2);
            button2.setText(opcaoIntroItemRecyclerView.getOpcoes().get(1).getDescricao());

            Button button3 = holder.itemView.findViewById(R.id.button_item_opcoes_intro_3);
            button3.setText(opcaoIntroItemRecyclerView.getOpcoes().get(2).getDescricao());

            Button button4 = holder.itemView.findViewById(R.id.button_item_opcoes_intro_4);
            button4.setText(opcaoIntroItemRecyclerView.getOpcoes().get(3).getDescricao());

            // Row 0 gets the layout's own icons with 16 pixels of padding. Every later row gets the
            // same four start icons with 24 pixels of padding.
            if(position > 0){
                // For example, positions 1, 2 and 3 all get these same icons, since only position
                // 0 is treated differently.
                button1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.support_ic_marcar_exame, 0, 0, 0);
                button1.setCompoundDrawablePadding(24);
                button2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.support_ic_money_blue_24, 0, 0, 0);
                button2.setCompoundDrawablePadding(24);
                button3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.support_ic_location_blue, 0, 0, 0);
                button3.setCompoundDrawablePadding(24);
                button4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.support_ic_atendimento_blue, 0, 0, 0);
                button4.setCompoundDrawablePadding(24);
            } else {
                // Both branches set every icon because holders are reused: a holder bound at
                // position 2 and later rebound at 0 would otherwise keep the later-row icons.
                button1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.support_ic_stethoscope_min, 0, 0, 0);
                button1.setCompoundDrawablePadding(16);
                button2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.support_ic_tooth_blue_min, 0, 0, 0);
                button2.setCompoundDrawablePadding(16);
                button3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.support_ic_solicitar_autorizacao_blue, 0, 0, 0);
                button3.setCompoundDrawablePadding(16);
                button4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.support_ic_unidades_norbeno_blue, 0, 0, 0);
                button4.setCompoundDrawablePadding(16);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Adds nothing to the base behaviour; it only calls super.
        super.onAttachedToRecyclerView(recyclerView);
    }
}
