/*
 * Fills one booking card from an AgendamentoCardUiModel and sends its taps to a
 * MarcacaoClickListener. bind sets texts and colours, then chooses the cancel label, title and
 * teleconsulta text by ConsultaType, then shows either the confirm layout or the cancel/reschedule
 * layouts, and last attaches every click handler. Two clock checks drive visibility: a same-day
 * teleconsulta 19 minutes away or less shows the start button, and a booking 24 hours away or less
 * shows the confirm layout. Both checks parse uiModel.dataHora as text, so its format decides
 * which branch runs.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.viewholders

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.base.viewholder.BaseViewHolder
import br.com.norbeno.norbeno.core.extensions.gone
import br.com.norbeno.norbeno.core.extensions.visible
import br.com.norbeno.norbeno.databinding.ViewholderAgendamentoBinding
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.adapters.MarcacaoClickListener
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.AgendamentoCardUiModel
import br.com.norbeno.norbeno.modules.new_guia_medico.getCoordinatesFromAddress

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AgendamentoViewHolder(itemView : View) : BaseViewHolder(itemView) {

    private val binding = ViewholderAgendamentoBinding.bind(itemView)

    /**
     * The result depends on the current clock, so binding the same model again later can show
     * different layouts.
     */
    fun bind(
        uiModel: AgendamentoCardUiModel,
        listener: MarcacaoClickListener
    ) = with(binding) {
        txtEspecialidade.text = uiModel.especialidade
        txtDataHoraMarcacao.text = uiModel.dataHora
        txtNomeBeneficiario.text = uiModel.nomeBeneficiario
        txtNomePrestadorFisico.text = uiModel.nomePrestadorFisico
        // A null or empty protocolo hides the label, the number and its view together. Any other
        // value shows all three.
        if (uiModel.protocolo.isNullOrEmpty()){
            txtProtocolo.gone()
            txtNumeroProtocolo.gone()
            viewProtocolo.gone()
        } else {
            txtProtocolo.visible()
            txtNumeroProtocolo.visible()
            viewProtocolo.visible()
            txtNumeroProtocolo.text = uiModel.protocolo
        }
        txtNomePrestadorJuridico.text = uiModel.nomePrestadorJuridico
        txtEndereco.text = uiModel.endereco
        iconAgendamento.setImageResource(uiModel.agendamentoIcon)
        iconAgendamento.background = ContextCompat.getDrawable(itemView.context, uiModel.iconBackground)
        fundoDetalhesConsulta.setBackgroundColor(ContextCompat.getColor(itemView.context, uiModel.backgroundColor))
        layoutCardDetalhesConsulta.background = ContextCompat.getDrawable(itemView.context, uiModel.cardBackground)
        // Each card sets its label, map, notice and "Iniciar" from its own booking, as a reused card keeps the last ones.
        txtMedico.text = if (uiModel.consultaType == ConsultaType.Odonto) "Dentista:" else "Médico:"
        // These are defaults for every card; only the teleconsulta branch below overrides them.
        imageViewAbrirMapaMinhasConsultas.visible()
        mapaImageView.visible()
        textViewIconeMapaMinhasConsultas.visible()
        textViewAvisoCovidMinhasConsultas.visible()
        buttonIniciarTeleconsultaMinhasConsultas.gone()

        // Odonto and Exame are matched as single values and Saude by type, because only Saude
        // carries the teleconsulta flag.
        when (uiModel.consultaType) {
            ConsultaType.Odonto,
            is ConsultaType.Saude -> {
                btnCancelarAgendamento.setText(R.string.botao_cancelar_consulta)
                txtTitleConfirmarMarcacao.setText(R.string.voce_vai_nesta_consulta)

                txtTeleconsulta.visible()
                // The is check smart-casts consultaType so teleconsulta can be read. Odonto and
                // non-teleconsulta Saude bookings hide txtTeleconsulta in the else below.
                if (uiModel.consultaType is ConsultaType.Saude && uiModel.consultaType.teleconsulta) {
                    //Configurando txtTeleconsulta:
                    val spannableString = SpannableString(itemView.context.getString(R.string.txt_passo_a_passo_agendamento))
                    // The span is drawn in colorPrimary, bold and not underlined. A tap hands the
                    // whole model to onTeleconsultaLinkClick.
                    val clickableSpan = object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            val color = itemView.resources.getColor(R.color.colorPrimary)
                            ds.color = color
                            ds.isFakeBoldText = true
                            ds.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            listener.onTeleconsultaLinkClick(uiModel)
                        }
                    }

                    // The clickable range is fixed at offsets 230 to 240 of the resource text.
                    // Each translation of that string must be at least 241 characters long, or
                    // setSpan throws IndexOutOfBoundsException.
                    spannableString.setSpan(clickableSpan, 230, 241,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Without LinkMovementMethod the TextView does not route taps to the
                    // ClickableSpan.
                    txtTeleconsulta.movementMethod = LinkMovementMethod.getInstance()
                    txtTeleconsulta.text = spannableString

                    // Hiding the map views also makes the navigation handler set at the end
                    // unreachable on this card.
                    imageViewAbrirMapaMinhasConsultas.gone()
                    mapaImageView.gone()
                    textViewIconeMapaMinhasConsultas.gone()

                    // Configurando data da teleconsulta
                    try{
                        val dataHora = uiModel.dataHora
                        val formatoData = SimpleDateFormat("dd/MM/yyyy")

                        val dataConsulta = Calendar.getInstance()
                        val dataAtual = Calendar.getInstance()

                        // Formatting now as dd/MM/yyyy and parsing it back sets dataAtual to today
                        // at midnight.
                        val dateAtual = formatoData.format(Date())
                        dataAtual.time = formatoData.parse(dateAtual)

                        // parse reads only the leading dd/MM/yyyy and ignores the rest. Text that
                        // does not start with a date throws ParseException, which is handled
                        // below.
                        val parseDataConsulta = formatoData.parse(dataHora)

                        // If the booking is not today, the block below is skipped and the defaults
                        // stay: link text and notice visible, start button hidden.
                        dataConsulta.time = parseDataConsulta

                        // Day of month, month and year are compared.
                        if(
                            dataConsulta.get(Calendar.YEAR) == dataAtual.get(Calendar.YEAR) &&
                            dataConsulta.get(Calendar.DAY_OF_MONTH) == dataAtual.get(Calendar.DAY_OF_MONTH) &&
                            dataConsulta.get(Calendar.MONTH) ==  dataAtual.get(Calendar.MONTH)
                        ){
                            // Both times are parsed with HH:mm:ss alone, so they land on the same
                            // epoch day and differ only by time of day.
                            val formatohora = SimpleDateFormat("HH:mm:ss")

                            val horaAtual = formatohora.format(Date())
                            val dateHoraAtual = formatohora.parse(horaAtual)

                            // Characters 11 to 18 are read as the time, so dataHora is expected as
                            // dd/MM/yyyy, a space, then HH:mm:ss.
                            val horaConsulta = dataHora.substring(11,19)
                            val dateHoraConsulta: Date = formatohora.parse(horaConsulta)

                            // The difference is truncated toward zero in whole minutes. For a
                            // booking at 14:30:00 and a current time of 14:10:30, the gap is 1170
                            // s, which gives 19.
                            val diferencaMinutos = ((dateHoraConsulta.time - dateHoraAtual.time)/1000)/60

                            // 19 minutes or less shows only the start button. This includes a
                            // start time already passed, where the difference is negative.
                            if(diferencaMinutos <= 19){
                                binding.txtTeleconsulta.visibility = View.GONE
                                binding.textViewAvisoCovidMinhasConsultas.visibility = View.GONE
                                binding.buttonIniciarTeleconsultaMinhasConsultas.visibility = View.VISIBLE
                            } else {
                                binding.txtTeleconsulta.visibility = View.VISIBLE
                                binding.textViewAvisoCovidMinhasConsultas.visibility = View.GONE
                                binding.buttonIniciarTeleconsultaMinhasConsultas.visibility = View.GONE
                            }
                        }

                    }catch (e : ParseException){
                        // On a parse failure the card looks the same as a booking more than 19
                        // minutes away.
                        e.printStackTrace()
                        binding.txtTeleconsulta.visibility = View.VISIBLE
                        binding.textViewAvisoCovidMinhasConsultas.visibility = View.GONE
                        binding.buttonIniciarTeleconsultaMinhasConsultas.visibility = View.GONE
                    }

                } else {
                    txtTeleconsulta.gone()
                }
            }
            ConsultaType.Exame -> {
                btnCancelarAgendamento.setText(R.string.botao_cancelar_exame)
                txtTitleConfirmarMarcacao.setText(R.string.label_confirmacao_presenca_exame)
                txtTeleconsulta.gone()
            }
        }

        /*
        Se não Confirmado então
            Se está perto da data
                botões de confirmar e remarcar
                mostra layout de confirmar
            senão (longe da data)
                layout de confirmar escondido
                botoes de Cancelar/Remarcar
        senão
            botões de cancelar e remaracar
            mostra layout de passagem de consulta confirmada
            esconde layout de confirmar
         */
        if (!uiModel.confirmado) {
            layoutConfirmarConsulta.visible()
            // A booking at most 24 hours away, or already past, shows only the confirm layout. A
            // date that cannot be parsed counts as far away.
            if (verificaPenultimoDia(uiModel.dataHora)) {
                layoutMessageConsultaConfirmada.gone()
                layoutBotoesCancelaRemarca.gone()
                layoutConfirmarConsulta.visible()
            } else {
                layoutMessageConsultaConfirmada.gone()
                layoutBotoesCancelaRemarca.visible()
                layoutConfirmarConsulta.gone()
            }
        } else {
            // A confirmed booking shows the message and the cancel/reschedule buttons whatever its
            // date.
            layoutBotoesCancelaRemarca.visible()
            layoutMessageConsultaConfirmada.visible()
            layoutConfirmarConsulta.gone()
            textViewAgendamentoConfirmado.setText(
                when(uiModel.consultaType) {
                    ConsultaType.Odonto,
                    is ConsultaType.Saude -> R.string.label_consulta_confirmada
                    ConsultaType.Exame -> R.string.label_exame_confirmado
                }
            )
        }

        // Listeners are replaced on each bind, so a reused card reports the model it shows now.
        // Two buttons each lead to onRemarcarMarcacao and onCancelarMarcacao.
        buttonConfirmarConsultaRemarcar.setOnClickListener {
            listener.onRemarcarMarcacao(uiModel)
        }

        buttonConfirmarConsulta.setOnClickListener {
            listener.onConfirmaMarcacao(uiModel)
        }

        buttonCancelarAgendamento.setOnClickListener {
            listener.onCancelarMarcacao(uiModel)
        }

        btnCancelarAgendamento.setOnClickListener {
            listener.onCancelarMarcacao(uiModel)
        }

        buttonDetalhesRemarcar.setOnClickListener {
            listener.onRemarcarMarcacao(uiModel)
        }

        binding.buttonIniciarTeleconsultaMinhasConsultas.setOnClickListener{
            listener.onTeleconsultaEntrarClick()
        }

        // The address is turned into coordinates only when tapped. Both values go comma-separated
        // into a google.navigation URI, and the intent is limited to the Google Maps package.
        binding.mapaImageView.setOnClickListener {
            val address = uiModel.endereco
            val coordinates = getCoordinatesFromAddress(itemView.context, address)

            val gmmIntentUri = Uri.parse("google.navigation:q=${coordinates.first},${coordinates.second}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            itemView.context.startActivity(mapIntent)
        }
    }

    /**
     * Returns true when the booking is at most 24 whole hours ahead, including past bookings.
     * Because the gap is truncated, 24 h 59 min ahead counts and 25 h does not. Only the leading
     * dd/MM/yyyy HH:mm is parsed, and a ParseException gives false.
     */
    private fun verificaPenultimoDia(dataConsulta: String): Boolean {
        try {
            val currentDateTime: Date = Calendar.getInstance().time
            val formatter: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
            val dateConsulta = formatter.parse(dataConsulta)

            val result = dateConsulta.time - currentDateTime.time

            val diferenceInHours = result / (1000 * 60 * 60)

            if (diferenceInHours <= "24".toLong()) {
                return true
            }

        } catch (e: ParseException) {
            e.printStackTrace()

        }
        return false

    }

}
