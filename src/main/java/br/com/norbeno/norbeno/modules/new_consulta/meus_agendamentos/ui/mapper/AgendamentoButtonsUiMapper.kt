/*
 * Picks the two scheduling buttons to show and sets whether each is enabled, based on the schedule
 * type, the beneficiary list and the beneficiary detail. mapAgendamentoButtons checks the detail's
 * flPlanoSomenteHospitalar flag first. When isStupidSim holds for it,
 * buttonsPlanoSomenteHospitalar decides from the type alone; otherwise buttonsAgendamento decides
 * from the contract checks on the list. CONSULTAS always yields the topButton and bottomButton
 * pair, and EXAMES the marcarExameButton and resultadosExamesButton pair. The mapper keeps no
 * state.
 */
package br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.mapper

import br.com.norbeno.norbeno.core.extensions.isStupidSim
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.isContratoOdontoExclusivo
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.isContratoSaudeExclusivo
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.isContratoSaudeOdonto
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.network.model.DetalhamentoBeneficiario
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.domain.MarcacaoType
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.AgendamentoButtonUiModel.Companion.bottomButton
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.AgendamentoButtonUiModel.Companion.marcarExameButton
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.AgendamentoButtonUiModel.Companion.resultadosExamesButton
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.AgendamentoButtonUiModel.Companion.topButton
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.ui.model.AgendamentoButtonsUiModel

class AgendamentoButtonsUiMapper {
    fun mapAgendamentoButtons(
        marcacaoType: MarcacaoType,
        beneficiarios: List<Beneficiario>,
        detalhamento: DetalhamentoBeneficiario
    ): AgendamentoButtonsUiModel {
        // The flag is checked before any contract check, so when it holds the beneficiary list is
        // never consulted.
        if (detalhamento.flPlanoSomenteHospitalar.isStupidSim())
            return buttonsPlanoSomenteHospitalar(marcacaoType)
        return buttonsAgendamento(beneficiarios, marcacaoType)
    }

    private fun buttonsAgendamento(
        beneficiarios: List<Beneficiario>,
        marcacaoType: MarcacaoType
    ) = when(marcacaoType) {
            MarcacaoType.CONSULTAS -> {
                // Branches are tried in order and the first match wins, so isContratoSaudeOdonto
                // is checked before the two exclusive checks. A list matching none of the three
                // gets both buttons disabled.
                when {
                    beneficiarios.isContratoSaudeOdonto() -> AgendamentoButtonsUiModel(
                        topAgendamentoButton = topButton(enabled = true),
                        bottomAgendamentoButton = bottomButton(enabled = true)
                    )
                    beneficiarios.isContratoSaudeExclusivo() ->AgendamentoButtonsUiModel(
                        topAgendamentoButton = topButton(enabled = true),
                        bottomAgendamentoButton = bottomButton(enabled = false)
                    )
                    beneficiarios.isContratoOdontoExclusivo() ->AgendamentoButtonsUiModel(
                        topAgendamentoButton = topButton(enabled = false),
                        bottomAgendamentoButton = bottomButton(enabled = true)
                    )
                    else ->AgendamentoButtonsUiModel(
                        topAgendamentoButton = topButton(enabled = false),
                        bottomAgendamentoButton = bottomButton(enabled = false)
                    )
                }
            }
            // For exams only isContratoOdontoExclusivo matters, and the results button is enabled
            // in both branches. Only exam marking is turned off for that case.
            MarcacaoType.EXAMES -> {
                if(beneficiarios.isContratoOdontoExclusivo()) {
                    AgendamentoButtonsUiModel(
                        topAgendamentoButton = marcarExameButton(enabled = false),
                        bottomAgendamentoButton = resultadosExamesButton(enabled = true)
                    )
                } else {
                    AgendamentoButtonsUiModel(
                        topAgendamentoButton = marcarExameButton(enabled = true),
                        bottomAgendamentoButton = resultadosExamesButton(enabled = true)
                    )
                }
            }
        }

    /**
     * Used when the hospital-only flag holds. For CONSULTAS both buttons are disabled, while for
     * EXAMES the results stay reachable, the same outcome as the odonto-exclusive exam case.
     */
    private fun buttonsPlanoSomenteHospitalar(marcacaoType: MarcacaoType) = when(marcacaoType) {
        MarcacaoType.CONSULTAS -> AgendamentoButtonsUiModel(
            topAgendamentoButton = topButton(enabled = false),
            bottomAgendamentoButton = bottomButton(enabled = false)
        )
        MarcacaoType.EXAMES -> AgendamentoButtonsUiModel(
            topAgendamentoButton = marcarExameButton(enabled = false),
            bottomAgendamentoButton = resultadosExamesButton(enabled = true)
        )
    }

    companion object {
        /**
         * Returns a new mapper on each call; no instance is cached.
         */
        fun provider() = AgendamentoButtonsUiMapper()
    }
}
