/*
 * Binds one appointment from the Consulta model into a card showing date and time, beneficiary,
 * professional, specialty, clinic and a composed address. Click handlers pass the appointment to
 * the adapter's OnItemClickListener, and confirm and cancel also pass the holder's current layout
 * position. Which action row shows depends on whether the appointment is confirmed and on
 * verificaPenultimoDia, which checks whether it starts within 24 hours. Two establishment ids
 * switch the card to a teleconsultation layout, where the start button replaces a portal notice on
 * the same day once the time is at most 9 whole minutes away. bindButtons separately enables or
 * disables the two booking shortcuts from its flag argument and static flags on
 * MinhasConsultasFragment.
 */
package br.com.norbeno.norbeno.modules.consulta.view.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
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
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.DetalhesConsultaAdapter;
import br.com.norbeno.norbeno.modules.consulta.view.fragment.MinhasConsultasFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Every view is looked up once in the constructor, so bindcard and bindButtons can run again when
 * RecyclerView reuses the holder without repeating the lookups.
 */
public class DetalhesConsultaViewHolder extends RecyclerView.ViewHolder {

    private TextView textViewDetalhesHoraConsulta;
    private ImageView imageViewAbrirMapaMinhasConsultas;
    private TextView textViewDetalhesMedico;
    private TextView textViewDetalhesEspecialidade;
    private TextView textViewDetalhesClinica;
    private TextView textViewDetalhesBeneficiario;
    private ConstraintLayout layoutCardDetalhesConsulta;
    private LinearLayout layoutBotoesCancelaRemarca;
    private Button buttonIniciarTeleconsultaMinhasConsultas;
    private TextView textViewAvisoCovidMinhasConsultas;
    private View viewSeparadorClinica;
    private TextView textViewTeleconsulta;
    private Button buttonDetalhesCancelarConsulta;
    private CardView buttonMarcarConsultaMedico;
    private ImageView imageViewMarcarConsultaDetalheSaude;
    private TextView textViewMarcarConsultaDetalheSaude;
    private CardView buttonMarcarConsultaDentista;
    private ImageView imageViewMarcarConsultaDetalheOdonto;
    private TextView textViewMarcarConsultaDetalheOdonto;
    private CardView buttonHistoricoConsultas;
    private TextView textViewIconeMapaMinhasConsultas;
    private Button buttonDetalhesRemarcar;
    private ConstraintLayout fundoDetalhesConsulta;
    private ImageButton iconMedicoDetalhesConsulta;
    private TextView textViewDetalhesEndereco;
    private LinearLayout layoutMessageConsultadoConfirmada;
    private ConstraintLayout layoutConfirmarConsulta;
    private Button buttonConfirmarConsultaSim;
    private Button buttonConfirmarConsultaNao;
    private Button buttonConfirmarConsultaRemarcar;

    /**
     * Used for resources, drawables and colors; it is passed in by whoever creates the holder
     * rather than taken from itemView.
     */
    private Context context;

    /**
     * Each field comes from findViewById on itemView, so an id absent from the inflated layout
     * leaves that field null, which is why some fields are tested for null before use.
     */
    public DetalhesConsultaViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        imageViewAbrirMapaMinhasConsultas = itemView.findViewById(R.id.imageViewAbrirMapaMinhasConsultas);
        textViewDetalhesHoraConsulta = itemView.findViewById(R.id.txt_data_hora_marcacao);
        textViewDetalhesMedico = itemView.findViewById(R.id.textviewDetalhesCancelarMedico);
        textViewDetalhesEspecialidade = itemView.findViewById(R.id.textviewDetalhesCancelarEspecialidade);
        textViewDetalhesClinica = itemView.findViewById(R.id.textviewDetalhesCancelarClinica);
        textViewDetalhesBeneficiario = itemView.findViewById(R.id.textviewDetalhesCancelarBeneficiario);
        layoutCardDetalhesConsulta = itemView.findViewById(R.id.layoutCardDetalhesConsulta);
        layoutBotoesCancelaRemarca = itemView.findViewById(R.id.layoutBotoesCancelaRemarca);
        buttonIniciarTeleconsultaMinhasConsultas = itemView.findViewById(R.id.buttonIniciarTeleconsultaMinhasConsultas);
        textViewAvisoCovidMinhasConsultas = itemView.findViewById(R.id.textViewAvisoCovidMinhasConsultas);
        viewSeparadorClinica = itemView.findViewById(R.id.viewSeparadorClinica);
        textViewTeleconsulta = itemView.findViewById(R.id.textViewTeleconsulta);
        buttonDetalhesCancelarConsulta = itemView.findViewById(R.id.buttonDetalhesCancelarConsulta);
        buttonMarcarConsultaDentista = itemView.findViewById(R.id.cardViewMarcarDentista);
        imageViewMarcarConsultaDetalheSaude = itemView.findViewById(R.id.imageViewMarcarConsultaDetalheSaude);
        textViewMarcarConsultaDetalheSaude = itemView.findViewById(R.id.textViewMarcarConsultaDetalheSaude);
        imageViewMarcarConsultaDetalheOdonto = itemView.findViewById(R.id.imageViewMarcarConsultaDetalheOdonto);
        textViewMarcarConsultaDetalheOdonto = itemView.findViewById(R.id.textViewMarcarConsultaDetalheOdonto);
        textViewIconeMapaMinhasConsultas = itemView.findViewById(R.id.textViewIconeMapaMinhasConsultas);
        buttonHistoricoConsultas = itemView.findViewById(R.id.cardViewHistoricoConsulta);
        buttonMarcarConsultaMedico = itemView.findViewById(R.id.cardViewMarcarMedico);
        buttonDetalhesRemarcar = itemView.findViewById(R.id.buttonDetalhesRemarcar);
        fundoDetalhesConsulta = itemView.findViewById(R.id.fundoDetalhesConsulta);
        iconMedicoDetalhesConsulta = itemView.findViewById(R.id.iconMedicoDetalhesConsulta);
        textViewDetalhesEndereco = itemView.findViewById(R.id.textViewDetalhesEndereco);
        layoutMessageConsultadoConfirmada = itemView.findViewById(R.id.layoutMessageConsultaConfirmada);
        layoutConfirmarConsulta = itemView.findViewById(R.id.layoutConfirmarConsulta);
        buttonConfirmarConsultaSim = itemView.findViewById(R.id.buttonConfirmarConsultaSim);
        buttonConfirmarConsultaNao = itemView.findViewById(R.id.buttonConfirmarConsultaNao);
        buttonConfirmarConsultaRemarcar = itemView.findViewById(R.id.buttonConfirmarConsultaRemarcar);
    }

    /**
     * Expects getDataConsulta() in the form dd/MM/yyyy HH:mm:ss, since characters 0-9 are read as
     * the date, 11-15 as hour and minute and 11-18 as the full time. The steps run in order and
     * later ones override earlier visibility settings: sector styling, listeners, the confirmation
     * rows, text and address, and finally the teleconsultation overrides.
     */
    public void bindcard(Consulta consulta, DetalhesConsultaAdapter.OnItemClickListener listener) {

        // Only the odonto sector, compared ignoring case, changes the header background to a fixed
        // color, swaps the icon for a tooth and gives the card an orange-bordered shape; other
        // sectors leave these views untouched here.
        if (consulta.getSetor().equalsIgnoreCase("odonto")){
            fundoDetalhesConsulta.setBackgroundColor(Color.parseColor("#DD6906"));
            iconMedicoDetalhesConsulta.setBackground(context.getResources().getDrawable(R.drawable.border_item_avaliacao_questionario_orange));
            iconMedicoDetalhesConsulta.setImageResource(R.drawable.support_ic_tooth_white);
            layoutCardDetalhesConsulta.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_card_colored_border_orange));
        }

        // The map icon and its label both open the map for this same appointment.
        imageViewAbrirMapaMinhasConsultas.setOnClickListener(view -> {
                    listener.onMostrarMapaClick(consulta);
                }
        );

        textViewIconeMapaMinhasConsultas.setOnClickListener(view->{
            listener.onMostrarMapaClick(consulta);
        });

        // getLayoutPosition() is read when the click happens, not at bind time, so the adapter
        // receives the card's current position even if items shifted after binding.
        buttonConfirmarConsultaSim.setOnClickListener(view-> {
            listener.onConfirmarConsultaClick(consulta, getLayoutPosition());
        });

        // Answering no to the confirmation prompt goes to the same cancel callback as the regular
        // cancel button below.
        buttonConfirmarConsultaNao.setOnClickListener(view-> {
            listener.onCancelarConsultaClick(consulta, getLayoutPosition());
        });

        buttonDetalhesCancelarConsulta.setOnClickListener(view ->
        {
            listener.onCancelarConsultaClick(consulta, getLayoutPosition());
        });

        // Both reschedule buttons, in the prompt and in the regular row, call the same callback
        // with only the appointment and no position.
        buttonConfirmarConsultaRemarcar.setOnClickListener(view-> {
            listener.onRemarcarConsultaClick(consulta);
        });

        buttonDetalhesRemarcar.setOnClickListener(view ->
        {
            listener.onRemarcarConsultaClick(consulta);
        });

        // Starts the teleconsultation for this appointment; the button is only made visible by the
        // time check near the end of this method.
        buttonIniciarTeleconsultaMinhasConsultas.setOnClickListener(view ->{
            listener.irParaTeleconsultaClick(consulta);
        });

        // The notice text is clickable and leads to the portal without any appointment data.
        textViewAvisoCovidMinhasConsultas.setOnClickListener(view ->{
            listener.irParaPortalClick();
        });

        // Unconfirmed and within 24 hours: the yes/no/reschedule prompt replaces both the
        // cancel/reschedule row and the confirmed message. Unconfirmed and further ahead: only the
        // row shows, and the confirmed message keeps its current visibility. Confirmed: the row
        // and the confirmed message show, without the prompt.
        if(!consulta.isConfirmado()){
            if(verificaPenultimoDia(consulta.getDataConsulta())) {
                layoutMessageConsultadoConfirmada.setVisibility(View.GONE);
                layoutBotoesCancelaRemarca.setVisibility(View.GONE);
                layoutConfirmarConsulta.setVisibility(View.VISIBLE);
            } else {
                layoutBotoesCancelaRemarca.setVisibility(View.VISIBLE);
                layoutConfirmarConsulta.setVisibility(View.GONE);
            }
        } else {
            layoutBotoesCancelaRemarca.setVisibility(View.VISIBLE);
            layoutMessageConsultadoConfirmada.setVisibility(View.VISIBLE);
            layoutConfirmarConsulta.setVisibility(View.GONE);
        }

        // Text fields are filled only when the date view exists in the inflated layout.
        if (textViewDetalhesHoraConsulta != null) {
            // The card shows the first ten characters (the dd/MM/yyyy part), then " - ", then the
            // HH:mm part after getHorarioConsultaParaApresentacao has formatted it for display.
            String dataComHora = consulta.getDataConsulta().substring(0, 10) + " - " +
                    consulta.getHorarioConsultaParaApresentacao(consulta.getDataConsulta().substring(11, 16));
            textViewDetalhesHoraConsulta.setText(dataComHora);

            // All four names are shown in title case through Mask.toTitleCase.
            textViewDetalhesBeneficiario.setText(Mask.toTitleCase(consulta.getNomeBeneficiario()));
            textViewDetalhesMedico.setText(Mask.toTitleCase(consulta.getNomeProfissional()));
            textViewDetalhesEspecialidade.setText(Mask.toTitleCase(consulta.getNomeEspecialidade()));
            textViewDetalhesClinica.setText(Mask.toTitleCase(consulta.getNomeEstabelecimento()));

            // There are four address shapes: the complement is left out when it is null or "S/C",
            // and the reference point is left out when it is null. Every shape ends "district -
            // city - UF", so with both present the text reads "street, number, complement,
            // reference, district - city - UF".
            if(consulta.getComplemento() == null || consulta.getComplemento().equals("S/C")) {

                if(consulta .getPontoReferencia() != null)
                    textViewDetalhesEndereco.setText(
                            Mask.toTitleCase(consulta.getLogradouro())
                                    .concat(", ")
                                    .concat(String.valueOf(consulta.getNumero()))
                                    .concat(", ")
                                    .concat(consulta.getPontoReferencia())
                                    .concat(", ")
                                    .concat(Mask.toTitleCase(consulta.getBairro()))
                                    .concat(" - ")
                                    .concat(Mask.toTitleCase(consulta.getNmCidade()))
                                    .concat(" - ")
                                    .concat(consulta.getCdUf()));
                else
                    textViewDetalhesEndereco.setText(
                            Mask.toTitleCase(consulta.getLogradouro())
                                    .concat(", ")
                                    .concat(String.valueOf(consulta.getNumero()))
                                    .concat(", ")
                                    .concat(Mask.toTitleCase(consulta.getBairro()))
                                    .concat(" - ")
                                    .concat(Mask.toTitleCase(consulta.getNmCidade()))
                                    .concat(" - ")
                                    .concat(consulta.getCdUf()));
            } else {
                if(consulta.getPontoReferencia() != null)
                    textViewDetalhesEndereco.setText(
                            Mask.toTitleCase(consulta.getLogradouro())
                                    .concat(", ")
                                    .concat(String.valueOf(consulta.getNumero()))
                                    .concat(", ")
                                    .concat(consulta.getComplemento())
                                    .concat(", ")
                                    .concat(consulta.getPontoReferencia())
                                    .concat(", ")
                                    .concat(Mask.toTitleCase(consulta.getBairro()))
                                    .concat(" - ")
                                    .concat(Mask.toTitleCase(consulta.getNmCidade()))
                                    .concat(" - ")
                                    .concat(consulta.getCdUf()));
                else
                    textViewDetalhesEndereco.setText(
                            Mask.toTitleCase(consulta.getLogradouro())
                                    .concat(", ")
                                    .concat(String.valueOf(consulta.getNumero()))
                                    .concat(", ")
                                    .concat(consulta.getComplemento())
                                    .concat(", ")
                                    .concat(Mask.toTitleCase(consulta.getBairro()))
                                    .concat(" - ")
                                    .concat(Mask.toTitleCase(consulta.getNmCidade()))
                                    .concat(" - ")
                                    .concat(consulta.getCdUf()));
            }

            if(consulta.isConfirmado())
            {
                layoutMessageConsultadoConfirmada.setVisibility(View.VISIBLE);
            }
        }

        // Estabelecimentos de teleconsulta
        if( consulta.getIdEstabelecimento() == 125606032 || consulta.getIdEstabelecimento() == 127304670){
            // For these establishments the teleconsultation label and the portal notice replace
            // the address, map and clinic display. The start button stays hidden until the time
            // check below may show it.
            layoutBotoesCancelaRemarca.setVisibility(View.GONE);
            textViewDetalhesEndereco.setVisibility(View.GONE);
            imageViewAbrirMapaMinhasConsultas.setVisibility(View.GONE);
            textViewIconeMapaMinhasConsultas.setVisibility(View.GONE);
            textViewDetalhesClinica.setVisibility(View.GONE);
            viewSeparadorClinica.setVisibility(View.GONE);
            textViewTeleconsulta.setVisibility(View.VISIBLE);
            layoutConfirmarConsulta.setVisibility(View.GONE);
            textViewAvisoCovidMinhasConsultas.setVisibility(View.VISIBLE);
            buttonIniciarTeleconsultaMinhasConsultas.setVisibility(View.GONE);
            // Html.fromHtml renders the colored bold heading, the line breaks and the underlined
            // portal name in the notice.
            textViewAvisoCovidMinhasConsultas.setText(
                    Html.fromHtml("<font color=#F5821F><b>Aviso Importante!</b></font> "
                            + "As suas teleconsultas<br>" +
                            "serão mostradas aqui e quando estiverem<br>" +
                            "disponíveis poderão ser acessadas. Para<br>" +
                            "remarcar ou cancelar essa teleconsulta<br>" +
                            "acesse o <b><u>Portal Norbeno</u></b>"));
            // The confirmation rules run again because the lines above hid the row and the prompt.
            // The result matches the earlier block, so the cancel/reschedule row reappears unless
            // the appointment is unconfirmed and within 24 hours.
            if(!consulta.isConfirmado())
            {
                if(verificaPenultimoDia(consulta.getDataConsulta())) {
                    layoutMessageConsultadoConfirmada.setVisibility(View.GONE);
                    layoutBotoesCancelaRemarca.setVisibility(View.GONE);
                    layoutConfirmarConsulta.setVisibility(View.VISIBLE);

                } else {
                    layoutBotoesCancelaRemarca.setVisibility(View.VISIBLE);
                    layoutConfirmarConsulta.setVisibility(View.GONE);
                }
            } else {
                layoutBotoesCancelaRemarca.setVisibility(View.VISIBLE);
                layoutMessageConsultadoConfirmada.setVisibility(View.VISIBLE);
                layoutConfirmarConsulta.setVisibility(View.GONE);
            }
            try{
                String dataConsulta = consulta.getDataConsulta();

                // Formatting now with dd/MM/yyyy and parsing it back keeps only today's date.
                // parse reads the leading date of dataConsulta and ignores the time that follows
                // it.
                SimpleDateFormat formatDateWithdashes = new SimpleDateFormat("dd/MM/yyyy");
                Calendar calendarData = Calendar.getInstance();
                Calendar calendarDataAtual = Calendar.getInstance();

                String dataAtual = formatDateWithdashes.format(new Date());
                calendarDataAtual.setTime(formatDateWithdashes.parse(dataAtual));
                calendarData.setTime(formatDateWithdashes.parse(dataConsulta));

                // Day, month and year are compared. On any other day
                // nothing changes here: the notice stays visible and the button hidden.
                if((calendarData.get(Calendar.DAY_OF_MONTH) == calendarDataAtual.get(Calendar.DAY_OF_MONTH)) &&
                        (calendarData.get(Calendar.MONTH) == calendarDataAtual.get(Calendar.MONTH)) &&
                        (calendarData.get(Calendar.YEAR) == calendarDataAtual.get(Calendar.YEAR)))
                {
                    // Both times are parsed with HH:mm:ss alone, so they fall on the same base day
                    // and their difference is just the gap in time of day.
                    SimpleDateFormat formatHora = new SimpleDateFormat("HH:mm:ss");

                    String horaAtual = formatHora.format(new Date());
                    Date horaAtualObj = formatHora.parse(horaAtual);
                    String horaConsulta2 = dataConsulta.substring(11, 19);
                    Date horaHoraObj = formatHora.parse(horaConsulta2);

                    // Botão da teleconsulta aparece a partir de 9 minutos antes do horário
                    long diff = horaHoraObj.getTime() - horaAtualObj.getTime();
                    // Integer division truncates. A consultation at 14:30:00 with the clock at
                    // 14:20:30 gives 570000 ms, 570 s and 9 min, so the button shows; at 14:20:00
                    // the result is 10 min and the notice stays. A time already past gives a
                    // negative count and also shows the button.
                    long delta = diff /1000;
                    long minutos = delta/60;
                    if(minutos <= 9) {
                        textViewAvisoCovidMinhasConsultas.setVisibility(View.GONE);
                        buttonIniciarTeleconsultaMinhasConsultas.setVisibility(View.VISIBLE);
                    } else {
                        textViewAvisoCovidMinhasConsultas.setVisibility(View.VISIBLE);
                        buttonIniciarTeleconsultaMinhasConsultas.setVisibility(View.GONE);
                    }
                }
            } catch (ParseException e)
            {
                // If either date or time fails to parse, the card falls back to showing the notice
                // with the start button hidden.
                e.printStackTrace();
                textViewAvisoCovidMinhasConsultas.setVisibility(View.VISIBLE);
                buttonIniciarTeleconsultaMinhasConsultas.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true when the appointment, parsed as dd/MM/yyyy HH:mm:ss, starts at most 24 whole
     * hours from now. The hour count is truncated, so 24 h 50 min counts as 24 and returns true,
     * while 25 h returns false. A past appointment gives a negative count and also returns true,
     * and unparseable input returns false after printing the stack trace.
     */
    private boolean verificaPenultimoDia(String data){
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            Date d1 = sdf.parse(data);
            Date d2 = new Date(System.currentTimeMillis());
            long diff = d1.getTime() - d2.getTime();
            long diffHours = diff / (60 * 60 * 1000);
            long horas = Long.parseLong("24");
            if(diffHours <= horas) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Each shortcut is disabled, with a grey icon and grey text, when mostrarSomenteHospitalar is
     * set or the matching static flag on MinhasConsultasFragment is false; otherwise it gets a
     * click listener. The disabled path sets no listener, and the null checks leave an item view
     * without these cards untouched.
     */
    public void bindButtons(final DetalhesConsultaAdapter.OnItemClickListener listener, boolean mostrarSomenteHospitalar){
        if(mostrarSomenteHospitalar || !MinhasConsultasFragment.usuarioTemSaude) {
            if (buttonMarcarConsultaMedico != null) {
                buttonMarcarConsultaMedico.setEnabled(false);
                imageViewMarcarConsultaDetalheSaude.setImageResource(R.drawable.ic_stethoscope_disabled);
                textViewMarcarConsultaDetalheSaude.setTextColor(context.getResources().getColor(R.color.textCinza));
            }
        } else {
            if (buttonMarcarConsultaMedico != null) {
                buttonMarcarConsultaMedico.setOnClickListener(view ->
                {
                    listener.onMarcarConsultaMedicoClick();
                });
            }
        }

        // The same rule applies to the dental shortcut, driven by usuarioTemOdonto instead of
        // usuarioTemSaude.
        if(mostrarSomenteHospitalar || !MinhasConsultasFragment.usuarioTemOdonto) {
            if (buttonMarcarConsultaDentista != null) {
                buttonMarcarConsultaDentista.setEnabled(false);
                imageViewMarcarConsultaDetalheOdonto.setImageResource(R.drawable.support_ic_tooth_disable);
                textViewMarcarConsultaDetalheOdonto.setTextColor(context.getResources().getColor(R.color.textCinza));
            }
        } else {
            if (buttonMarcarConsultaDentista != null) {
                buttonMarcarConsultaDentista.setOnClickListener(view ->
                {
                    listener.onMarcarConsultaDentistaClick();
                });
            }
        }
    }
}
