/*
 * Turns each appointment of one beneficiary into a card model, combining the beneficiary's code,
 * name, sex initial and age with the appointment's own fields. The icon, icon background, card
 * background and color are each chosen by a when on the appointment's consultaType. The address is
 * taken as given when enderecoCompleto has text, and otherwise is assembled from its parts. The
 * output has the same order and size as the input list, so an empty list gives an empty list.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.mapper

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.extensions.isStupidSim
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.Agendamento
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.AgendamentoCardUiModel

class AgendamentosCardUiMapper {
    /**
     * Each appointment is mapped on its own, but any failure aborts the whole list. The !! on
     * consultaType throws for an appointment without a type. substring(0, 1) on flSexoUsuarioC
     * throws for an empty string. The toString calls turn cdSubEspecialidade and nuConsulta into
     * text, yielding "null" if a value is null.
     */
    fun mapAgendamentoCards(
        beneficiario: Beneficiario,
        agendamentos: List<Agendamento>
    ): List<AgendamentoCardUiModel> =
        agendamentos.map { agendamento ->
            AgendamentoCardUiModel(
                codigoBeneficiario = beneficiario.cdUsuarioC,

                // Visualization
                agendamentoIcon = when(val type = agendamento.consultaType!!) {
                    ConsultaType.Odonto -> R.drawable.support_ic_tooth_white
                    is ConsultaType.Saude ->
                        if(type.teleconsulta)
                            // Only Saude carries teleconsulta. A teleconsultation gets its own
                            // icon, and any other Saude appointment gets the stethoscope.
                            R.drawable.ic_teleconsulta
                        else
                            R.drawable.support_ic_stethoscope_white

                    // These when blocks are used as expressions, so each must cover every
                    // ConsultaType. A new type needs a branch here and in the three below.
                    ConsultaType.Exame -> R.drawable.ic_meus_exames_shortcut
                },
                iconBackground = when(agendamento.consultaType) {
                    // The backgrounds ignore teleconsulta, so every Saude appointment shares one
                    // style.
                    ConsultaType.Exame -> R.drawable.border_item_image_card_meu_exame
                    ConsultaType.Odonto -> R.drawable.border_item_avaliacao_questionario_orange
                    is ConsultaType.Saude -> R.drawable.border_item_avaliacao_questionario
                },
                cardBackground = when(agendamento.consultaType) {
                    ConsultaType.Exame -> R.drawable.shape_card_meus_exames
                    ConsultaType.Odonto -> R.drawable.shape_card_colored_border_orange
                    is ConsultaType.Saude -> R.drawable.shape_card_colored_border_blue
                },
                backgroundColor = when(agendamento.consultaType) {
                    // This is a color resource, unlike the three drawable choices above.
                    ConsultaType.Exame -> R.color.colorSecondary
                    ConsultaType.Odonto -> R.color.orange_agendamentos
                    is ConsultaType.Saude -> R.color.colorPrimary
                },

                // Data
                especialidade = agendamento.dsEspecialidade,
                cdEspecialidade = agendamento.cdEspecialidade,
                dataHora = agendamento.dtConsulta,
                nomeBeneficiario = beneficiario.nmUsuarioC,
                nomePrestadorFisico = agendamento.nmPrestadorFisico,
                nomePrestadorJuridico = agendamento.nmPrestadorJuridico,
                cdSubespecialidade = agendamento.cdSubEspecialidade.toString(),
                codigoMarcacao = agendamento.nuConsulta.toString(),
                protocolo = agendamento.nuProtocolo,
                endereco =
                    if (agendamento.enderecoCompleto.isNullOrEmpty()) {
                        (Mask.toTitleCase(agendamento.tipoLogradouro) + " " +
                                Mask.toTitleCase(agendamento.logradouro) + ", " +
                                agendamento.numero + " - " +
                                Mask.toTitleCase(agendamento.complemento) + " - " +
                                Mask.toTitleCase(agendamento.pontoReferencia) + " " +
                                Mask.toTitleCase(agendamento.bairro) + " - " +
                                Mask.toTitleCase(agendamento.nmCidade) + " - " +
                                agendamento.cdUf)
                    } else {
                        // The fallback above joins the parts in a fixed layout. For example, Rua,
                        // Azul, 10, Casa, Praca, Centro, Recife, PE give "Rua Azul, 10 - Casa -
                        // Praca Centro - Recife - PE", if Mask.toTitleCase leaves those words
                        // unchanged. Empty parts still keep their separators.
                        agendamento.enderecoCompleto
                    },
                cdUf = agendamento.cdUf,
                nmCidade = agendamento.nmCidade,
                bairro = agendamento.bairro.toString(),

                confirmado = agendamento.confirmado.isStupidSim(),
                sexo = beneficiario.flSexoUsuarioC.substring(0, 1),
                idade = beneficiario.idadeC,
                agendamento.consultaType!!
            )
        }
    companion object {
        /**
         * Returns a new mapper on each call; no instance is cached.
         */
        fun provider() = AgendamentosCardUiMapper()
    }
}
