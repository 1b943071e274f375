/*
 * Fetches, caches and reads beneficiaries, beneficiary details and delinquency data, combining the
 * remote API, two local DAOs and the user preferences that hold the logged-in user and current
 * selection. Only getBeneficiarios and the code-taking getDetalhamentoBeneficiario write to the
 * DAOs as a side effect; the other remote calls pass results straight through.
 * getBeneficiarioSelecionado and getBenficiariosByCodigoContrato read only the local DAO, so they
 * can return rows only after something has inserted them.
 */
package br.com.norbeno.norbeno.modules.new_consulta.beneficiario.repository

import br.com.norbeno.norbeno.core.network.api.NorbeNoApi
import br.com.norbeno.norbeno.core.network.api.NetworkAPI
import br.com.norbeno.norbeno.core.sharedpreferences.UserPreferences
import br.com.norbeno.norbeno.modules.consulta.database.BeneficiarioDao
import br.com.norbeno.norbeno.modules.consulta.database.ContratoDao
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.mapper.ContratoMapper
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.EscolhaBeneficiarioModule
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.network.model.DetalhamentoBeneficiario
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.network.model.Inadimplencia
import io.reactivex.Single

class BeneficiarioRepository(
    private val api: NorbeNoApi,
    private val beneficiarioDao: BeneficiarioDao,
    private val contratoDao: ContratoDao,
    private val userPreferences: UserPreferences,
) {
    fun getBeneficiarios(): Single<List<Beneficiario>> {
        return api.getBeneficiariosPorCodigoPessoa(userPreferences.loggerUserCdPessoa)
            .doOnSuccess {
                beneficiarioDao.insertAll(it)
            }
    }

    fun getBeneficiariosByCodigoUsuario(cdUsuario: String): Single<List<Beneficiario>> {
        return api.getBeneficiariosPorCodigoUsuario(cdUsuario)
    }

    fun getDetalhamentoBeneficiario(): Single<DetalhamentoBeneficiario> {
        return api.getBeneficiarioDetalhamento(userPreferences.loggerUser)
    }

    fun getDetalhamentoBeneficiario(beneficiaryCode: String): Single<DetalhamentoBeneficiario> {
        // Unlike the overload without arguments, this one maps the response's contratos and stores
        // them through contratoDao before emitting.
        return api.getBeneficiarioDetalhamento(beneficiaryCode).doOnSuccess {
            contratoDao.insertAll(ContratoMapper().mapContratos(it.contratos))
        }
    }

    fun getInadimplencia(): Single<Inadimplencia> {
        return api.getInadimplencia(userPreferences.loggerUser)
    }

    fun getBeneficiarioSelecionado(): Single<Beneficiario> {
        // Looks up the code saved as the current selection, so the result depends on what was last
        // stored in userPreferences.
        return beneficiarioDao.beneficiarioByCodigo(userPreferences.codigoBeneficiarioSelecionado)
    }

    fun getBenficiariosByCodigoContrato(codigoContrato: String): Single<List<Beneficiario>> {
        return beneficiarioDao.getBeneficiariosByCodigoContratoSingle(codigoContrato)
    }

    companion object {
        /**
         * Arguments are named, so their order here need not match the constructor's parameter
         * order.
         */
        fun provider() = BeneficiarioRepository(
            api = NetworkAPI.api,
            beneficiarioDao = EscolhaBeneficiarioModule.beneficiarioDao(),
            userPreferences = UserPreferences.provider(),
            contratoDao = EscolhaBeneficiarioModule.contratoDao()
        )
    }
}
