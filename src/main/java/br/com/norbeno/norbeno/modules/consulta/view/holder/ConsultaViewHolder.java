/*
 * Binds a card for an upcoming medical appointment or scheduled exam, working with layouts that
 * contain different sets of views. bind takes an untyped item, tests it for Consulta and Exame,
 * and decides what to fill by which views the inflated layout has. When horaConsulta is present,
 * it fills the weekday-and-time variant with a background color and image button. When
 * dataHoraConsulta is present, it fills the date-and-time variant with a drawable header and icon.
 * Both variants cut the same fixed-position date text into a short date and a time. Every bind
 * ends by hiding the two scheduling buttons when they exist, and taps report the item to the
 * listener with its position at click time.
 */
package br.com.norbeno.norbeno.modules.consulta.view.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norbeno.norbeno.R;
import br.com.norbeno.norbeno.core.util.DateUtils;
import br.com.norbeno.norbeno.core.util.Mask;
import br.com.norbeno.norbeno.modules.consulta.model.Consulta;
import br.com.norbeno.norbeno.modules.consulta.model.Contrato;
import br.com.norbeno.norbeno.modules.consulta.view.adapter.ConsultasAdapter;
import br.com.norbeno.norbeno.modules.exames.model.Exame;

import java.text.ParseException;
import java.util.Calendar;

public class ConsultaViewHolder extends RecyclerView.ViewHolder {

    private TextView dataHoraConsulta;
    private TextView horaConsulta;
    private TextView dataConsulta;
    private TextView medicoConsulta;
    private TextView especialidadeConsulta;
    private TextView unidadeConsulta;
    private TextView pacienteConsulta;
    private CardView buttonMarcarConsultaMedico;
    private ImageView imageViewMarcarConsultaSaude;
    private TextView textViewMarcarConsultaSaude;
    private CardView buttonMarcarConsultaDentista;
    private ImageView imageViewMarcarConsultaOdonto;
    private TextView textViewMarcarConsultaOdonto;
    private final Context context;
    private boolean isUsuarioSomenteHospitalar;
    private TextView textViewTipoAgendamento;

    private LinearLayout bgHeaderCard;
    private ImageView iconHeaderCard;
    private CardView cardConsulta;
    private ConstraintLayout fundoProxConsulta;
    private CardView cardViewProxConsultas1;
    private ImageButton imageButtonCardAgendamentoHome;
    private View viewx02;
    private LinearLayout layoutCard;
    private TextView tituloUnidadeConsulta;

    public ConsultaViewHolder(View itemView, boolean isUsuarioSomenteHospitalar) {
        super(itemView);
        context = itemView.getContext();

        // findViewById returns null for ids missing from the inflated layout, and bind relies on
        // those nulls to pick which variant to fill.
        dataHoraConsulta = itemView.findViewById(R.id.dataHoraConsulta);
        horaConsulta = itemView.findViewById(R.id.horaConsulta);
        dataConsulta = itemView.findViewById(R.id.dataConsulta);
        medicoConsulta = itemView.findViewById(R.id.medicoConsulta);
        especialidadeConsulta = itemView.findViewById(R.id.especialidadeConsulta);
        unidadeConsulta = itemView.findViewById(R.id.unidadeConsulta);
        pacienteConsulta = itemView.findViewById(R.id.pacienteConsulta);

        buttonMarcarConsultaMedico = itemView.findViewById(R.id.cardViewMarcarMedico);
        imageViewMarcarConsultaSaude = itemView.findViewById(R.id.imageViewMarcarConsultaSaude);
        textViewMarcarConsultaSaude = itemView.findViewById(R.id.textViewMarcarConsultaSaude);

        buttonMarcarConsultaDentista = itemView.findViewById(R.id.cardViewMarcarDentista);
        imageViewMarcarConsultaOdonto = itemView.findViewById(R.id.imageViewMarcarConsultaOdonto);
        textViewMarcarConsultaOdonto = itemView.findViewById(R.id.textViewMarcarConsultaOdonto);


        bgHeaderCard = itemView.findViewById(R.id.bgHeaderCard);
        iconHeaderCard = itemView.findViewById(R.id.iconHeaderCard);
        cardConsulta = itemView.findViewById(R.id.cardConsulta);
        fundoProxConsulta = itemView.findViewById(R.id.fundoProxConsulta);
        cardViewProxConsultas1 = itemView.findViewById(R.id.cardViewProxConsultas1);
        imageButtonCardAgendamentoHome = itemView.findViewById(R.id.imageButtonCardAgendamentoHome);
        viewx02 = itemView.findViewById(R.id.viewx02);
        layoutCard = itemView.findViewById(R.id.layoutCard);
        tituloUnidadeConsulta = itemView.findViewById(R.id.tituloUnidadeConsulta);
    }

    /**
     * position is the caller's adapter position and is read only for the first-row check; the
     * hospital-only flag received here replaces the stored one on each bind.
     */
    public void bind(final Object item, final ConsultasAdapter.OnItemClickListener listener, int position, Contrato contrato, boolean isUsuarioSomenteHospitalar) {
        this.isUsuarioSomenteHospitalar = isUsuarioSomenteHospitalar;
        // For the first row, an item that is neither an appointment nor an exam hides the
        // upcoming-appointments card. Neither type branch below runs for such an item, so only the
        // button hiding at the end applies.
        if (position == 0) {
            if (!(item instanceof Consulta || item instanceof Exame)) {
                cardViewProxConsultas1.setVisibility(View.GONE);
            }
        }

        if (item instanceof Consulta) {
            final Consulta consulta = (Consulta) item;
            // Dental appointments change the header styling. If fundoProxConsulta exists, they get
            // a fixed background color and tooth image; otherwise bgHeaderCard and iconHeaderCard
            // are used unchecked, so that layout must contain them.
            if (consulta.getSetor() != null){
                if (consulta.getSetor().equalsIgnoreCase("odonto")){
                    if (fundoProxConsulta != null){
                        fundoProxConsulta.setBackgroundColor(Color.parseColor("#DD6906"));
                        imageButtonCardAgendamentoHome.setImageResource(R.drawable.ic_dente_card_consulta_home);
                    } else {
                        bgHeaderCard.setBackgroundResource(R.drawable.bg_odonto_next_appointment);
                        iconHeaderCard.setBackgroundResource(R.drawable.icon_odonto_next_appointment);
                        iconHeaderCard.setImageResource(R.drawable.ic_dente_card_consulta_home_v2);
                    }

                } else if (consulta.getTelemedicina() != null){
                    if (consulta.getTelemedicina().equalsIgnoreCase("s")){
                        iconHeaderCard.setImageResource(R.drawable.ic_tele_card_consulta_home_v2);
                    }
                }
            }
            // getDataConsulta must have at least 16 characters in the shape dd/MM/yyyy HH:mm.
            // Characters 0-5 give "dd/MM/", 8-9 give the last two year digits, and 11-15 give
            // "HH:mm", so the date becomes "dd/MM/yy" and the time goes through
            // getHorarioConsultaParaApresentacao. A shorter string throws
            // StringIndexOutOfBoundsException.
            if (horaConsulta != null) {
                String hrConsulta = consulta.getHorarioConsultaParaApresentacao(consulta.getDataConsulta().substring(11, 16));
                String dtConsulta = consulta.getDataConsulta().substring(0, 6) + consulta.getDataConsulta().substring(8, 10);
                dataConsulta.setText(dtConsulta);

                try {
                    // The short date is parsed only to find the weekday. Calendar.DAY_OF_WEEK runs
                    // from 1 for Sunday to 7 for Saturday, and that number becomes the label shown
                    // before " às " and the time. On a ParseException the trace is printed and
                    // horaConsulta keeps its previous text.
                    java.util.Date dataTemp = DateUtils.ConvertDateByLayoutFromString("dd/MM/yy", dtConsulta);
                    Calendar c = Calendar.getInstance();
                    c.setTime(dataTemp);
                    int dia = c.get(Calendar.DAY_OF_WEEK);
                    DateUtils.WeekDayByNumber(dia);
                    horaConsulta.setText(DateUtils.WeekDayByNumber(dia).concat(" às ").concat(hrConsulta));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                medicoConsulta.setText(Mask.toTitleCase(consulta.getNomeProfissional()));
                especialidadeConsulta.setText(Mask.toTitleCase(consulta.getNomeEspecialidade()));
                pacienteConsulta.setText(Mask.toTitleCase(consulta.getNomeBeneficiario()));

                // For the two establishment ids listed, the unit text is prefixed with "Em "; any
                // other id shows the title-cased name alone.
                if (consulta.getIdEstabelecimento() != 125606032 && consulta.getIdEstabelecimento() != 127304670) {
                    unidadeConsulta.setText(Mask.toTitleCase(consulta.getNomeEstabelecimento()));
                } else {
                    unidadeConsulta.setText(new String("Em").concat(" ").concat(Mask.toTitleCase(consulta.getNomeEstabelecimento())));
                }

            }

            // This variant shows the short date itself rather than the weekday, so the parse
            // affects only whether dataHoraConsulta is set: a ParseException leaves it unchanged.
            if (dataHoraConsulta != null) {
                String hrConsulta = consulta.getHorarioConsultaParaApresentacao(consulta.getDataConsulta().substring(11, 16));
                String dtConsulta = consulta.getDataConsulta().substring(0, 6) + consulta.getDataConsulta().substring(8, 10);

                try {
                    java.util.Date dataTemp = DateUtils.ConvertDateByLayoutFromString("dd/MM/yy", dtConsulta);
                    Calendar c = Calendar.getInstance();
                    c.setTime(dataTemp);
                    int dia = c.get(Calendar.DAY_OF_WEEK);
                    DateUtils.WeekDayByNumber(dia);
                    dataHoraConsulta.setText(dtConsulta.concat(" às ").concat(hrConsulta));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                medicoConsulta.setText(Mask.toTitleCase(consulta.getNomeProfissional()));
                pacienteConsulta.setText(Mask.toTitleCase(consulta.getNomeBeneficiario()));

                // A teleconsultation shows the fixed text "Por teleconsulta" instead of the
                // establishment, and the specialty is set the same way in both branches.
                if (consulta.getTelemedicina() != null && consulta.getTelemedicina().equalsIgnoreCase("s")){
                    unidadeConsulta.setText("Por teleconsulta");
                    especialidadeConsulta.setText(Mask.toTitleCase(consulta.getNomeEspecialidade()));

                } else {
                    especialidadeConsulta.setText(Mask.toTitleCase(consulta.getNomeEspecialidade()));
                    if (consulta.getIdEstabelecimento() != 125606032 && consulta.getIdEstabelecimento() != 127304670) {
                        unidadeConsulta.setText(Mask.toTitleCase(consulta.getNomeEstabelecimento()));
                    } else {
                        unidadeConsulta.setText(new String("Em").concat(" ").concat(Mask.toTitleCase(consulta.getNomeEstabelecimento())));
                    }
                }

            }

            // Appointment taps pass null as the exam and the appointment as the second argument.
            itemView.setOnClickListener(view -> {
                listener.onItemClick(null, consulta, getLayoutPosition());
            });
        }

        if (item instanceof Exame) {
            Exame exame = (Exame) item;
            // Exams cut getDtExameMarcado at the same character positions as appointments. The
            // time is shown as cut, without the presentation helper, and the beneficiary name is
            // shown without title-casing.
            if (horaConsulta != null) {
                String hrExame = exame.getDtExameMarcado().substring(11, 16);
                String dtExame = exame.getDtExameMarcado().substring(0, 6) + exame.getDtExameMarcado().substring(8, 10);
                dataConsulta.setText(dtExame);
                try {
                    java.util.Date dataTemp = DateUtils.ConvertDateByLayoutFromString("dd/MM/yy", dtExame);
                    Calendar c = Calendar.getInstance();
                    c.setTime(dataTemp);
                    int dia = c.get(Calendar.DAY_OF_WEEK);
                    DateUtils.WeekDayByNumber(dia);
                    horaConsulta.setText(DateUtils.WeekDayByNumber(dia).concat(" às ").concat(hrExame));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                pacienteConsulta.setText(exame.getNomeBeneficiario());
                medicoConsulta.setText(Mask.toTitleCase(exame.getNmPrestadorFisico()));
                especialidadeConsulta.setText(Mask.toTitleCase(exame.getNmTipoExame()));
                unidadeConsulta.setText(Mask.toTitleCase(exame.getNmPrestadorJuridico()));

                // fundoProxConsulta and imageButtonCardAgendamentoHome are dereferenced without a
                // null check, so a layout containing horaConsulta must also contain them; exam
                // cards get their own fixed color and clipboard image.
                fundoProxConsulta.setBackgroundColor(Color.parseColor("#00ACD7"));
                imageButtonCardAgendamentoHome.setImageResource(R.drawable.ic_clipboard_card_exame_home);
            }

            if (dataHoraConsulta != null) {
                String hrExame = exame.getDtExameMarcado().substring(11, 16);
                String dtExame = exame.getDtExameMarcado().substring(0, 6) + exame.getDtExameMarcado().substring(8, 10);

                try {
                    java.util.Date dataTemp = DateUtils.ConvertDateByLayoutFromString("dd/MM/yy", dtExame);
                    Calendar c = Calendar.getInstance();
                    c.setTime(dataTemp);
                    int dia = c.get(Calendar.DAY_OF_WEEK);
                    DateUtils.WeekDayByNumber(dia);
                    dataHoraConsulta.setText(dtExame.concat(" às ").concat(hrExame));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                pacienteConsulta.setText(exame.getNomeBeneficiario());
                medicoConsulta.setText(Mask.toTitleCase(exame.getNmPrestadorFisico()));
                especialidadeConsulta.setText(Mask.toTitleCase(exame.getNmTipoExame()));
                unidadeConsulta.setText(Mask.toTitleCase(exame.getNmPrestadorJuridico()));

                // The header views are likewise used unchecked, so a layout with dataHoraConsulta
                // must also contain bgHeaderCard and iconHeaderCard.
                bgHeaderCard.setBackgroundResource(R.drawable.bg_exam_next_appointment);
                iconHeaderCard.setBackgroundResource(R.drawable.icon_exam_next_appointment);
                iconHeaderCard.setImageResource(R.drawable.ic_clipboard_card_exame_home_v2);
            }

            // Exam taps pass the exam first and null for the appointment.
            itemView.setOnClickListener(view -> {
                listener.onItemClick(exame, null, getLayoutPosition());
            });
        }

        // Both scheduling buttons are hidden on every bind, whatever the item type, whenever the
        // layout contains them.
        if (buttonMarcarConsultaMedico != null) {
            buttonMarcarConsultaMedico.setVisibility(View.GONE);
        }
        if (buttonMarcarConsultaDentista != null) {
            buttonMarcarConsultaDentista.setVisibility(View.GONE);
        }
    }
}
