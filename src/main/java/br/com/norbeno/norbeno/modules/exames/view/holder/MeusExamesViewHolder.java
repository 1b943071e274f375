/*
 * Binds one row of the user's scheduled-exams list; the inflated layout may lack some views, which
 * is why the binders null-check them. bindButtons greys out the book-exam card for users without
 * health coverage and forwards both card taps to the adapter's listener. bindcard restyles the
 * shared appointment layout for exams and wires each button to that listener with the exam and
 * current position. It then picks one of three button panels from the confirmation flag and the
 * hours left, which verificaPenultimoDia computes.
 */
package br.com.norbeno.norbeno.modules.exames.view.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.exames.model.Exame;
import br.com.norbeno.norbeno.modules.exames.view.adapter.MeusExamesAdapter;
import br.com.norbeno.norbeno.modules.menu.view.fragment.HomeFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MeusExamesViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set once at construction; together with the HomeFragment static flags it decides whether the
     * book-exam card is disabled.
     */
    private final boolean usuarioSomenteHospitalar;
    private ImageView imageViewAbrirMapaMinhasConsultas;
    private TextView textViewDetalhesHoraConsulta,
            textViewDetalhesMedico, textViewDetalhesEspecialidade,
            textViewDetalhesClinica, textViewDetalhesBeneficiario,
            textviewTextoConfirmarConsulta, textViewAvisoCovidMinhasConsultas,
            textViewTeleconsulta, textViewMarcarConsultaDetalheOdonto,
            textViewMarcarConsultaDetalheSaude, textViewIconeMapaMinhasConsultas,
            textViewDetalhesEndereco, textViewAgendamentoConfirmado;
    private Button buttonIniciarTeleconsultaMinhasConsultas,
            buttonDetalhesRemarcar, buttonDetalhesCancelarExame, buttonDetalhesOrientacaoExame, buttonConfirmarConsultaNao,
            buttonConfirmarConsultaSim, buttonConfirmarConsultaRemarcar;
    private View viewSeparadorClinica;
    private ImageButton iconMedicoDetalhesConsulta;
    private CardView cardViewMarcarExame, cardViewResultadoExames;
    private ConstraintLayout layoutCardDetalhesConsulta;
    private LinearLayout layoutBotoesCancelaRemarca, layoutMessageConsultadoConfirmada;
    private ConstraintLayout fundoDetalhesConsulta, layoutConfirmarConsulta;
    private Context context;
    private ImageView imageViewMarcarConsultaDetalheSaude, imageViewMarcarConsultaDetalheOdonto;

    public MeusExamesViewHolder(View itemView, Context context, boolean somenteHospitalar) {
        super(itemView);
        this.context = context;
        this.usuarioSomenteHospitalar = somenteHospitalar;
        imageViewAbrirMapaMinhasConsultas = itemView.findViewById(R.id.imageViewAbrirMapaMinhasConsultas);
        textViewDetalhesHoraConsulta = itemView.findViewById(R.id.txt_data_hora_marcacao);
        textViewDetalhesMedico = itemView.findViewById(R.id.textviewDetalhesCancelarMedico);
        textViewDetalhesEspecialidade = itemView.findViewById(R.id.textviewDetalhesCancelarEspecialidade);
        textViewDetalhesClinica = itemView.findViewById(R.id.textviewDetalhesCancelarClinica);
        textViewDetalhesBeneficiario = itemView.findViewById(R.id.textviewDetalhesCancelarBeneficiario);
        textviewTextoConfirmarConsulta = itemView.findViewById(R.id.textviewTextoConfirmarConsulta);
        layoutCardDetalhesConsulta = itemView.findViewById(R.id.layoutCardDetalhesConsulta);
        layoutBotoesCancelaRemarca = itemView.findViewById(R.id.layoutBotoesCancelaRemarca);
        buttonIniciarTeleconsultaMinhasConsultas = itemView.findViewById(R.id.buttonIniciarTeleconsultaMinhasConsultas);
        textViewAvisoCovidMinhasConsultas = itemView.findViewById(R.id.textViewAvisoCovidMinhasConsultas);
        viewSeparadorClinica = itemView.findViewById(R.id.viewSeparadorClinica);
        textViewTeleconsulta = itemView.findViewById(R.id.textViewTeleconsulta);
        buttonDetalhesCancelarExame = itemView.findViewById(R.id.buttonDetalhesCancelarConsulta);
        cardViewMarcarExame = itemView.findViewById(R.id.cardViewMarcarExame);
        imageViewMarcarConsultaDetalheSaude = itemView.findViewById(R.id.imageViewMarcarConsultaDetalheSaude);
        textViewMarcarConsultaDetalheSaude = itemView.findViewById(R.id.textViewMarcarConsultaDetalheSaude);
        imageViewMarcarConsultaDetalheOdonto = itemView.findViewById(R.id.imageViewMarcarConsultaDetalheOdonto);
        textViewMarcarConsultaDetalheOdonto = itemView.findViewById(R.id.textViewMarcarConsultaDetalheOdonto);
        textViewIconeMapaMinhasConsultas = itemView.findViewById(R.id.textViewIconeMapaMinhasConsultas);
        cardViewResultadoExames = itemView.findViewById(R.id.cardViewResultadoExames);
        buttonDetalhesRemarcar = itemView.findViewById(R.id.buttonDetalhesRemarcar);
        fundoDetalhesConsulta = itemView.findViewById(R.id.fundoDetalhesConsulta);
        iconMedicoDetalhesConsulta = itemView.findViewById(R.id.iconMedicoDetalhesConsulta);
        textViewDetalhesEndereco = itemView.findViewById(R.id.textViewDetalhesEndereco);
        layoutMessageConsultadoConfirmada = itemView.findViewById(R.id.layoutMessageConsultaConfirmada);
        textViewAgendamentoConfirmado = itemView.findViewById(R.id.textViewAgendamentoConfirmado);
        layoutConfirmarConsulta = itemView.findViewById(R.id.layoutConfirmarConsulta);
        buttonConfirmarConsultaSim = itemView.findViewById(R.id.buttonConfirmarConsultaSim);
        buttonConfirmarConsultaNao = itemView.findViewById(R.id.buttonConfirmarConsultaNao);
        buttonConfirmarConsultaRemarcar = itemView.findViewById(R.id.buttonConfirmarConsultaRemarcar);
        buttonDetalhesOrientacaoExame = itemView.findViewById(R.id.buttonDetalhesOrientacaoExame);
    }

    public void bindButtons(final MeusExamesAdapter.OnItemClickListener listener) {
        // findViewById returns null when the inflated layout has no such id, so these checks let
        // rows without the shortcut cards skip this binding.
        if (cardViewMarcarExame != null){
            // Disabled for hospital-only users, or when the static flags show dental but not
            // health coverage. For example, usuarioTemSaude false with usuarioTemOdonto true
            // disables it, while both false leaves it enabled unless the user is hospital-only.
            if (usuarioSomenteHospitalar || (!HomeFragment.usuarioTemSaude && HomeFragment.usuarioTemOdonto)) {
                cardViewMarcarExame.setEnabled(false);
                cardViewMarcarExame.setCardBackgroundColor(context.getResources().getColor(R.color.textCinza));
                imageViewMarcarConsultaDetalheSaude.setImageResource(R.drawable.support_ic_marcar_exame_white);
            }
            // The listener is attached in both cases, but a disabled view does not perform clicks,
            // so onMarcarExameClick is reached only while the card stays enabled.
            cardViewMarcarExame.setOnClickListener(view -> listener.onMarcarExameClick());
        }
        if (cardViewResultadoExames != null) {
            cardViewResultadoExames.setOnClickListener(view -> listener.onMostrarResultadosExamesClick());
        }
    }

    /**
     * Runs on every bind, so styling, texts, listeners and visibilities are set again here; a
     * recycled row otherwise keeps what the previous exam left on it.
     */
    public void bindcard(final Exame exame, final MeusExamesAdapter.OnItemClickListener listener) {
        textviewTextoConfirmarConsulta.setText(R.string.label_confirmacao_presenca_exame);
        fundoDetalhesConsulta.setBackgroundColor(Color.parseColor("#00ACD7"));
        iconMedicoDetalhesConsulta.setBackground(context.getResources()
                .getDrawable(R.drawable.border_item_image_card_meu_exame));
        final Button btnRemarcar = itemView.findViewById(R.id.buttonDetalhesRemarcar);
        iconMedicoDetalhesConsulta.setImageResource(R.drawable.ic_meus_exames_shortcut);
        layoutCardDetalhesConsulta.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_card_meus_exames));
        buttonDetalhesCancelarExame.setText(R.string.botao_cancelar_exame);

        imageViewAbrirMapaMinhasConsultas.setOnClickListener(view ->
                listener.onMostrarMapaClick(exame)
        );
        textViewIconeMapaMinhasConsultas.setOnClickListener(view ->
                listener.onMostrarMapaClick(exame)
        );
        // Positions come from getLayoutPosition when the tap happens, not from bind time, so they
        // follow later moves of the row.
        buttonConfirmarConsultaSim.setOnClickListener(view ->
                listener.onConfirmarExameClick(exame, getLayoutPosition())
        );
        // Answering no to the confirmation prompt goes through the same cancel callback as the
        // cancel button below.
        buttonConfirmarConsultaNao.setOnClickListener(view ->
                listener.onCancelarExameClick(exame, getLayoutPosition())
        );
        buttonDetalhesCancelarExame.setOnClickListener(view ->
                listener.onCancelarExameClick(exame, getLayoutPosition())
        );
        buttonConfirmarConsultaRemarcar.setOnClickListener(view ->
                listener.onRemarcarExameClick(exame)
        );
        // Only exams flagged with preparation get the guidance button; when it is GONE, its
        // earlier listener stays attached but the button cannot be tapped.
        if (exame.isPreparo()) {
            buttonDetalhesOrientacaoExame.setVisibility(View.VISIBLE);
            buttonDetalhesOrientacaoExame.setOnClickListener(view ->
                    listener.onMostrarOrientacoesExamesClick(exame)
            );
        } else {
            buttonDetalhesOrientacaoExame.setVisibility(View.GONE);
        }
        btnRemarcar.setOnClickListener(view ->
                listener.onRemarcarExameClick(exame)
        );

        // There are three panel states. A confirmed exam shows the cancel/reschedule buttons plus
        // the confirmed message. An unconfirmed exam within 24 hours, or already past, shows only
        // the yes/no/reschedule prompt. Any other unconfirmed exam shows only cancel/reschedule.
        // An unparsable date makes verificaPenultimoDia return false, which gives the last state.
        if (!exame.isConfirmado()) {
            if (verificaPenultimoDia(exame.getDtExameMarcado())) {
                layoutMessageConsultadoConfirmada.setVisibility(View.GONE);
                layoutBotoesCancelaRemarca.setVisibility(View.GONE);
                layoutConfirmarConsulta.setVisibility(View.VISIBLE);
            } else {
                layoutMessageConsultadoConfirmada.setVisibility(View.GONE);
                layoutBotoesCancelaRemarca.setVisibility(View.VISIBLE);
                layoutConfirmarConsulta.setVisibility(View.GONE);
            }
        } else {
            layoutBotoesCancelaRemarca.setVisibility(View.VISIBLE);
            layoutMessageConsultadoConfirmada.setVisibility(View.VISIBLE);
            layoutConfirmarConsulta.setVisibility(View.GONE);
        }

        if (textViewDetalhesHoraConsulta != null) {
            // Takes the first ten characters as the date and characters 11 to 15 as the time, so a
            // value shaped like dd/MM/yyyy HH:mm becomes dd/MM/yyyy - HH:mm. A string shorter than
            // 16 characters throws StringIndexOutOfBoundsException.
            String dataHoraMarcada = exame.getDtExameMarcado().substring(0, 10) + " - " + exame.getDtExameMarcado().substring(11, 16);
            textViewDetalhesHoraConsulta.setText(dataHoraMarcada);
            textViewDetalhesBeneficiario.setText(Mask.toTitleCase(exame.getNomeBeneficiario()));
            textViewDetalhesMedico.setText(Mask.toTitleCase(exame.getNmPrestadorFisico()));
            textViewDetalhesEspecialidade.setText(Mask.toTitleCase(exame.getNmTipoExame()));
            textViewDetalhesClinica.setText(Mask.toTitleCase(exame.getNmPrestadorJuridico()));
            textViewDetalhesEndereco.setText(Mask.toTitleCase(exame.getDsEnderecoPrestadorJuridico()));

            // The exam-specific confirmed text is set only inside this block, so it is filled only
            // when the row layout has the detail views.
            if (exame.isConfirmado()) {
                textViewAgendamentoConfirmado.setText(R.string.label_exame_confirmado);
                layoutMessageConsultadoConfirmada.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns true when the exam time is at most 24 whole hours away, which includes every time
     * already past, since a negative difference is below the limit. Returns false on a parse
     * failure.
     */
    private boolean verificaPenultimoDia(String dataConsulta) {
        try {
            boolean check = false;
            // The pattern must match the start of dtExameMarcado, the same layout that the
            // substring split in bindcard assumes. The text is read in the device's default time
            // zone before being compared with the current instant.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            Date dataCons = sdf.parse(dataConsulta);
            Date dataHoje = new Date(System.currentTimeMillis());
            long diff = dataCons.getTime() - dataHoje.getTime();
            // Converts milliseconds to whole hours, truncated toward zero. For
            // example, 30 h ahead gives 108,000,000 / 3,600,000 = 30 (false), and 24 h 50 min
            // ahead gives 24 (true).
            long horas = diff / (60 * 60 * 1000);
            // horas
            long limiteHoras = Long.parseLong("24");
            // Because of truncation, a time up to an hour in the past gives 0 and any earlier time
            // gives a negative count; both pass this check.
            if (horas <= limiteHoras) {
                check = true;
            }
            return check;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException, which has been logged.
        return false;
    }
}
