/*
 * Declares, as Retrofit annotations, the HTTP endpoints the app calls for appointment booking
 * (saude, odonto and exames), provider directories (guia-medico), autorizacoes, financial
 * documents, login and registration, teleatendimento and facial checks. Retrofit builds the
 * implementation at runtime. Calls return RxJava Single, Observable or Completable, or a Retrofit
 * Call, and no request goes out until the Rx type is subscribed or the Call is executed or
 * enqueued. The interface holds no state. The booking lookups chain through their parameters:
 * cities take a cdUf, specialties add a city, clinics add a specialty, dates add a
 * cdPrestadorJuridico, and time slots also need the chosen date. Several endpoints appear twice
 * with different Kotlin names or result classes, so one server reply can feed more than one model.
 */
package br.com.norbeno.norbeno.core.network.services

import br.com.norbeno.norbeno.modules.auth.model.BodyConfirmarCadastro
import br.com.norbeno.norbeno.modules.auth.model.BodyEsqueciSenha
import br.com.norbeno.norbeno.modules.auth.model.BodyNovoCadastro
import br.com.norbeno.norbeno.modules.auth.model.BodyReenviaTokenCadastro
import br.com.norbeno.norbeno.modules.auth.model.BodyReenvioSenha
import br.com.norbeno.norbeno.modules.auth.model.CertificacaoCelularResponse
import br.com.norbeno.norbeno.modules.auth.model.LoginResponse
import br.com.norbeno.norbeno.modules.auth.model.NovoLoginResponse
import br.com.norbeno.norbeno.modules.auth.model.RegistroToken
import br.com.norbeno.norbeno.modules.auth.model.Usuario
import br.com.norbeno.norbeno.modules.autorizacao.model.Autorizacao
import br.com.norbeno.norbeno.modules.autorizacao.model.AutorizacaoResponse
import br.com.norbeno.norbeno.modules.autorizacao.model.AutorizacaoSender
import br.com.norbeno.norbeno.modules.centralatendimento.model.RequestObject
import br.com.norbeno.norbeno.modules.centralatendimento.model.ResponseObject
import br.com.norbeno.norbeno.modules.centralatendimento.model.ResponseVersao
import br.com.norbeno.norbeno.modules.consulta.model.AberturaUrgencia
import br.com.norbeno.norbeno.modules.consulta.model.AppointmentMaida
import br.com.norbeno.norbeno.modules.consulta.model.Beneficiario
import br.com.norbeno.norbeno.modules.consulta.model.CidadesResponse
import br.com.norbeno.norbeno.modules.consulta.model.Consulta
import br.com.norbeno.norbeno.modules.consulta.model.ConsultaMarcadaResponse
import br.com.norbeno.norbeno.modules.consulta.model.CustoOperacionalResponse
import br.com.norbeno.norbeno.modules.consulta.model.EspecialidadeResponse
import br.com.norbeno.norbeno.modules.consulta.model.EspecialidadeTeleconsulta
import br.com.norbeno.norbeno.modules.consulta.model.EstadosResponse
import br.com.norbeno.norbeno.modules.consulta.model.FacialComputerID
import br.com.norbeno.norbeno.modules.consulta.model.FacialComputerIDSend
import br.com.norbeno.norbeno.modules.consulta.model.FacialVerificacao
import br.com.norbeno.norbeno.modules.consulta.model.VerificacaoFacialResponse
import br.com.norbeno.norbeno.modules.consulta.remoteModel.ClinicasDisponiveis
import br.com.norbeno.norbeno.modules.consulta.remoteModel.MedicosDisponiveis
import br.com.norbeno.norbeno.modules.consulta.remoteModel.MedicosHorariosDisponiveis
import br.com.norbeno.norbeno.modules.exames.remoteModel.TiposExamesResponseV2
import br.com.norbeno.norbeno.modules.financeiro.model.AnosQuitacaoIR
import br.com.norbeno.norbeno.modules.financeiro.model.Boleto
import br.com.norbeno.norbeno.modules.financeiro.model.HistoricoPagamentos
import br.com.norbeno.norbeno.modules.financeiro.model.ListaImpostoRenda
import br.com.norbeno.norbeno.modules.financeiro.model.ResponseAnosHistoricoPagamento
import br.com.norbeno.norbeno.modules.menu.model.UsuarioPush
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.AuthorizationStatus
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.ResponseFiltroMesAno
import br.com.norbeno.norbeno.modules.minhasautorizacoes.model.ResponseHistoricoMinhasAutorizacoes
import br.com.norbeno.norbeno.modules.new_consulta.bairros.network.response.BairrosResponse
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.network.model.DetalhamentoBeneficiario
import br.com.norbeno.norbeno.modules.new_consulta.beneficiario.network.model.Inadimplencia
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicaRedeApoio
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicaRedeCredenciada
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicasExameResponse
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.ClinicasResponse
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model.body.RedeCredenciadaBody
import br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.network.model.EnderecoAgendamentoRequest
import br.com.norbeno.norbeno.modules.new_consulta.confirmar_consulta.network.model.EnderecoAgendamentoResponse
import br.com.norbeno.norbeno.modules.new_consulta.contatos.network.model.ContactsResponse
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.network.model.CustoOperacionalBody
import br.com.norbeno.norbeno.modules.new_consulta.custo_operacional.network.model.ValidaCustoOperacionalResponse
import br.com.norbeno.norbeno.modules.new_consulta.datas.network.model.Datas
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.network.model.consultas.EspecialidadesResponse
import br.com.norbeno.norbeno.modules.new_consulta.especialidade.network.model.exames.TiposExamesResponse
import br.com.norbeno.norbeno.modules.new_consulta.horarios.network.model.Horarios
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.ConsultaMarcada
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.Exame
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.ExameReagendado
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.Reagendamento
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.body.AgendamentoBody
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.body.AgendamentoOdontoBody
import br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.body.ReagendamentoBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.Agendamento
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.AgendamentosResponse
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela.CancelarConsultaBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela.CancelarExameBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela.CancelarOdontoBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela.CancelarSaudeBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.cancela.ProtocoloBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.confirma.ConfirmaConsultaBody
import br.com.norbeno.norbeno.modules.new_consulta.meus_agendamentos.network.model.confirma.ConfirmaExameBody
import br.com.norbeno.norbeno.modules.new_consulta.resultados.network.model.ResultadoExame
import br.com.norbeno.norbeno.modules.new_consulta.ultimaConsulta.model.UltimaConsultaResponse
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.ResponseGuiaMedicoPrestadoresDetalhes
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.ResponseRecuperarPrestadores
import br.com.norbeno.norbeno.modules.new_guia_medico.network.model.ResponseSaudeServico

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Paths with no scheme and no leading slash resolve against the base URL set when the Retrofit
 * instance is built. The prefixes differ (wssrvonline/v2, wssrvonline/v1,
 * wssrvonline-exame-noauth, wssrvonline-financeiro, wssrvonline-autorizacao, teleatendimento, bare
 * beneficiario and beneficiarios), so all of them depend on that one base URL. The exception is
 * agendarPush, which gives a full URL.
 */
interface SensediaService {

    /**
     * Retrofit leaves a query parameter out when its value is null. getCidadesOdontoV2(null)
     * requests the bare path, while getCidadesOdontoV2("SP") appends ?cdUf=SP. getCidadesOdonto
     * calls the same endpoint with a non-null state and maps the reply to the new_consulta
     * CidadesResponse rather than the consulta one.
     */
    @GET("wssrvonline/v2/consulta/odonto/cidades")
    fun getCidadesOdontoV2(
        @Query("cdUf") uf: String?): Single<CidadesResponse>

    /**
     * getCidades and getCidadesSaude send the same request. They differ only in which
     * CidadesResponse class the converter fills, so a change to the reply's fields reaches both
     * model classes.
     */
    @GET("wssrvonline/v2/consulta/saude/cidades")
    fun getCidades(
        @Query("cdUf") codigoEstado: String): Single<CidadesResponse>

    @GET("wssrvonline/v2/consulta/saude/cidades")
    fun getCidadesSaude(
        @Query("cdUf") codigoEstado: String): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.CidadesResponse>

    /**
     * getCidadesExame and getCidadesExameV2 form the same pair for the exam-scheduling cities,
     * split by the new_consulta or consulta result model.
     */
    @GET("wssrvonline/v2/exames/agendamentos/cidades")
    fun getCidadesExame(@Query("cdUf") codigoEstado: String): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.CidadesResponse>

    @GET("wssrvonline/v2/exames/agendamentos/cidades")
    fun getCidadesExameV2(@Query("cdUf") codigoEstado: String): Single<CidadesResponse>

    /**
     * The state lists come in pairs on one path each (odonto, saude, exames). The V2 or plain name
     * picks the consulta EstadosResponse, and the other picks the new_consulta one.
     */
    @GET("wssrvonline/v2/consulta/odonto/estados")
    fun getEstadosOdonto(): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.EstadosResponse>

    @GET("wssrvonline/v2/consulta/odonto/estados")
    fun getEstadosOdontoV2(): Single<EstadosResponse>

    @GET("wssrvonline/v2/consulta/saude/estados")
    fun getEstados(): Single<EstadosResponse>

    @GET("wssrvonline/v2/consulta/saude/estados")
    fun getEstadosSaude(): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.EstadosResponse>

    @GET("wssrvonline/v2/exames/agendamentos/estados")
    fun getEstadosExame(): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.EstadosResponse>

    @GET("wssrvonline/v2/exames/agendamentos/estados")
    fun getEstadosExameV2(): Single<EstadosResponse>

    /**
     * Retrofit appends query parameters in declaration order. A call with user "123", state "CE"
     * and city "Fortaleza" starts tiposExames?cdUsuario=123&cdUf=CE&nmCidade=Fortaleza and then
     * adds sexo and nuIdade. Age is typed as String, so a numeric age must be converted before the
     * call. None of these parameters is nullable, so all five are always sent.
     */
    @GET("wssrvonline/v2/exames/agendamentos/tiposExames")
    fun getTiposExames(
        @Query("cdUsuario") codigoUsuario: String,
        @Query("cdUf") uf: String,
        @Query("nmCidade") cidade: String,
        @Query("sexo") sexo: String,
        @Query("nuIdade") idade: String
    ): Single<TiposExamesResponse>

    /**
     * This is the same request as getTiposExames, but the reply is parsed into
     * TiposExamesResponseV2 from the exames module.
     */
    @GET("wssrvonline/v2/exames/agendamentos/tiposExames")
    fun getTiposExamesV2(
        @Query("cdUsuario") codigoUsuario: String,
        @Query("cdUf") uf: String,
        @Query("nmCidade") cidade: String,
        @Query("sexo") sexo: String,
        @Query("nuIdade") idade: String
    ): Single<TiposExamesResponseV2>

    /**
     * Whatever its Kotlin name, the fourth argument goes out as cdTipoExame. Callers pass an exam
     * type code here, not a consulta specialty.
     */
    @GET("wssrvonline/v2/exames/agendamentos/prestadoresJuridicos")
    fun getClinicasExame(
        @Query("nmCidade") cidade: String,
        @Query("cdUf") uf: String,
        @Query("cdUsuario") codigoUsuario: String,
        @Query("cdTipoExame") codigoEspecialidade: String
    ): Single<ClinicasResponse>

    /**
     * This is the same request as getClinicasExame, parsed into ClinicasExameResponse instead of
     * ClinicasResponse.
     */
    @GET("wssrvonline/v2/exames/agendamentos/prestadoresJuridicos")
    fun getClinicasExameV2(
        @Query("nmCidade") cidade: String,
        @Query("cdUf") uf: String,
        @Query("cdUsuario") codigoUsuario: String,
        @Query("cdTipoExame") codigoEspecialidade: String
    ): Single<ClinicasExameResponse>

    /**
     * The path sits under exames/agendamentos although the method serves the directory flow. The
     * prestador argument is sent as cdPlanoANS, and a null value drops that filter entirely.
     */
    @GET("wssrvonline/v2/exames/agendamentos/ufUsuario")
    fun getEstadosGuiaMedico(
        @Query("cdPlanoANS") prestador: String?
    ): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.EstadosResponse>

    @GET("wssrvonline/v2/guia-medico/odonto/estados")
    fun getEstadosGuiaMedicoOdonto(
        @Query("cdPlanoANS") prestador: String?
    ): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.EstadosResponse>

    /**
     * Both directory city lookups take the plan code and a state. A null in either argument
     * removes that key from the URL, so the reply is less filtered.
     */
    @GET("wssrvonline/v2/exames/agendamentos/cidadesUsuario")
    fun getCidadesGuiaMedico(
        @Query("cdPlanoANS") prestador: String?,
        @Query("cdUf") uf: String?
    ): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.CidadesResponse>

    @GET("wssrvonline/v2/guia-medico/odonto/cidades")
    fun getCidadesGuiaMedicoOdonto(
        @Query("cdPlanoANS") prestador: String?,
        @Query("cdUf") uf: String?
    ): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.CidadesResponse>

    /**
     * This call sends the first argument as cdPlanoANS, while getGuiaOdontoServicos and
     * getEspecialidadesGuiaMedico send an argument of the same name as cdUsuario. The three calls
     * share the ResponseSaudeServico model.
     */
    @GET("wssrvonline/v2/exames/agendamentos/recuperarTipoServico")
    fun getGuiaMedicoSaudeTipoServico(
        @Query("cdPlanoANS") prestador: String?,
        @Query("cdUf") uf: String?,
        @Query("nmCidade") cidade: String?
    ): Single<ResponseSaudeServico>

    /**
     * The parameter is named prestador, but the value travels as cdUsuario, so the server reads it
     * as a user code.
     */
    @GET("wssrvonline/v2/guia-medico/odonto/servicos")
    fun getGuiaOdontoServicos(
        @Query("cdUsuario") prestador: String?,
        @Query("cdUf") uf: String?,
        @Query("nmCidade") cidade: String?
    ): Single<ResponseSaudeServico>

    /**
     * Specialties for the directory come back in the same ResponseSaudeServico shape as the
     * service types, keyed by cdUsuario, state and city.
     */
    @GET("wssrvonline/v2/exames/agendamentos/recuperarEspecialidade")
    fun getEspecialidadesGuiaMedico(
        @Query("cdUsuario") prestador: String?,
        @Query("cdUf") uf: String?,
        @Query("nmCidade") cidade: String?
    ): Single<ResponseSaudeServico>

    /**
     * The three codes come from earlier steps: the user, an exam type, and a clinic returned by
     * getClinicasExame. The reply lists the days that can then be passed to getHorariosExame.
     */
    @GET("wssrvonline/v2/exames/agendamentos/datasDisponiveis")
    fun getDatasExame(
        @Query("cdUsuario") codigoUsuario: String,
        @Query("cdTipoExame") codigoExame: String,
        @Query("cdPrestadorJuridico") codigoPrestadorJuridico: String
    ): Single<Datas>

    /**
     * dtData and filtroTurno are passed through unchanged. No formatting happens here, so the
     * caller must supply them in the form the server accepts.
     */
    @GET("wssrvonline/v2/exames/agendamentos/horariosDisponiveis")
    fun getHorariosExame(
        @Query("cdUsuario") cdUsuario: String,
        @Query("cdTipoExame") cdTipoExame: String,
        @Query("cdPrestadorJuridico") cdPrestadorJuridico: String,
        @Query("dtData") dtData: String,
        @Query("filtroTurno") filtroTurno: String
    ): Single<Horarios>

    /**
     * With the RxJava call adapter, a Single emits the parsed body on a 2xx status. On any other
     * status it fails with an HttpException, so booking errors reach the onError path rather than
     * a value.
     */
    @POST("wssrvonline/v2/exames/agendamentos")
    fun marcarExame(
        @Body agendamento: AgendamentoBody
    ): Single<ConsultaMarcada>

    /**
     * Cancelling an exam is a POST to a separate cancelamentos path, and the reply is a
     * ProtocoloBody rather than an empty response.
     */
    @POST("wssrvonline/v2/exames/cancelamentos")
    fun cancelaAgendamentoExame(
        @Body cancelarExameBody: CancelarExameBody
    ): Single<ProtocoloBody>

    /**
     * This uses the same path as marcarExame, but the PATCH verb selects confirmation. The
     * Completable ignores any body and only signals completion on 2xx or an error otherwise.
     */
    @PATCH("wssrvonline/v2/exames/agendamentos")
    fun confirmaAgendamentoExame(
        @Body confirmaExameBody: ConfirmaExameBody
    ): Completable

    /**
     * This POST carries no body. All five fields travel URL-encoded in the query string. A Call
     * does nothing until execute or enqueue, and it can run only once, so a retry needs clone().
     */
    @POST("salvaSAC")
    fun enviarMensagemQuery(
        @Query("assunto") assunto: String,
        @Query("carteira") carteira: String,
        @Query("celular") celular: String,
        @Query("comentario") comentario: String,
        @Query("email") email: String
    ): Call<RequestObject>

    /**
     * This hits the same salvaSAC path as enviarMensagemQuery, but it serializes a RequestObject
     * as the request body and parses a ResponseObject back.
     */
    @POST("salvaSAC")
    fun enviarMensagemBody(
        @Body requestObject: RequestObject
    ): Call<ResponseObject>

    /**
     * This is the only call with no parameters that returns a Call, so the caller decides between
     * a blocking execute and an async enqueue.
     */
    @GET("versao")
    fun getVersao(): Call<ResponseVersao>

    /**
     * Kotlin fills in the interface default before the call reaches Retrofit's proxy. Leaving
     * teleconsulta out therefore passes null, and telemedicina is dropped from the URL. This
     * endpoint uses the keys cidade, uf, usuario and especialidade, not the cdUf and nmCidade keys
     * used by the odonto calls.
     */
    @GET("wssrvonline/v2/consulta/saude/locaisDisponiveis")
    fun getClinicas(
        @Query("cidade") cidade: String,
        @Query("uf") uf: String,
        @Query("usuario") codigoUsuario: String,
        @Query("especialidade") codigoEspecialidade: String,
        @Query("telemedicina") teleconsulta: String? = null
    ): Single<ClinicasResponse>

    /**
     * This shares its path with getBairrosOdonto but sends a different filter set: cdPlanoANS and
     * dsServico instead of cdSubEspecialidade and cdAtendimentoAcessoEspecial. Every argument is
     * nullable, so each filter is optional.
     */
    @GET("wssrvonline/v2/consulta/odonto/bairros")
    fun getBairrosGuiaOdonto(
        @Query("cdPlanoANS") cdPlanoANS: String?,
        @Query("cdUf") uf: String?,
        @Query("nmCidade") cidade: String?,
        @Query("cdEspecialidade") codigoEspecialidade: String?,
        @Query("dsServico") servico: String?
    ): Single<BairrosResponse>

    @GET("wssrvonline/v2/consulta/odonto/bairros")
    fun getBairrosOdonto(
        @Query("cdUf") uf: String?,
        @Query("nmCidade") cidade: String?,
        @Query("cdEspecialidade") codigoEspecialidade: String?,
        @Query("cdSubEspecialidade") codigoSubEspecialidade: String?,
        @Query("cdAtendimentoAcessoEspecial") cdAtendimentoAcessoEspecial: String?
    ): Single<BairrosResponse>

    /**
     * This is the same request shape as getBairrosOdonto, parsed into the consulta.model
     * BairrosResponse instead of the new_consulta one.
     */
    @GET("wssrvonline/v2/consulta/odonto/bairros")
    fun getBairrosOdontoV2(
        @Query("cdUf") cdUf: String?,
        @Query("nmCidade") nmCidade: String?,
        @Query("cdEspecialidade") cdEspecialidade: String?,
        @Query("cdSubEspecialidade") cdSubEspecialidade: String?,
        @Query("cdAtendimentoAcessoEspecial") cdAtendimentoAcessoEspecial: String?
    ): Single<br.com.norbeno.norbeno.modules.consulta.model.BairrosResponse>

    /**
     * Unlike getCidadesOdontoV2, the state here is non-null, so cdUf is always present in the
     * request.
     */
    @GET("wssrvonline/v2/consulta/odonto/cidades")
    fun getCidadesOdonto(
        @Query("cdUf") uf: String): Single<br.com.norbeno.norbeno.modules.new_consulta.cidades.network.model.CidadesResponse>

    /**
     * All seven filters are nullable and are dropped when null. incluirBairrosVizinhos is a
     * String, not a Boolean, so the caller passes its text form directly.
     */
    @GET("wssrvonline/v2/consulta/odonto/locaisDisponiveisApp")
    fun getClinicasOdonto(
        @Query("nmCidade") cidade: String?,
        @Query("nmBairro") bairro: String?,
        @Query("cdUf") uf: String?,
        @Query("cdUsuario") codigoUsuario: String?,
        @Query("cdEspecialidade") codigoEspecialidade: String?,
        @Query("incluirBairrosVizinhos") incluirBairrosVizinhos: String?,
        @Query("cdAtendimentoAcessoEspecial") cdAtendimentoAcessoEspecial: String?
    ): Single<ClinicasResponse>

    /**
     * getEspecialidades and getEspecialidadesSaude hit one endpoint. Only the second can add
     * telemedicina, which is null by default and then omitted.
     */
    @GET("wssrvonline/v2/consulta/saude/especialidades")
    fun getEspecialidades(
        @Query("cdUsuario") codigoUsuario: String,
        @Query("cdUf") uf: String,
        @Query("nmCidade") cidade: String
    ): Single<EspecialidadeResponse>

    @GET("wssrvonline/v2/consulta/saude/especialidades")
    fun getEspecialidadesSaude(
        @Query("cdUsuario") codigoUsuario: String,
        @Query("cdUf") uf: String,
        @Query("nmCidade") cidade: String,
        @Query("telemedicina") teleconsulta: String? = null
    ): Single<EspecialidadesResponse>

    /**
     * The odonto specialty endpoint also returns subspecialties on one path. The V2 and plain
     * names differ only in the result class, EspecialidadeResponse versus EspecialidadesResponse.
     */
    @GET("wssrvonline/v2/consulta/odonto/especialidades-subespecialidades")
    fun getEspecialidadesOdontoV2(
        @Query("cdUsuario") codigoUsuario: String?,
        @Query("cdUf") uf: String?,
        @Query("nmCidade") cidade: String?
    ): Single<EspecialidadeResponse>

    @GET("wssrvonline/v2/consulta/odonto/especialidades-subespecialidades")
    fun getEspecialidadesOdonto(
        @Query("cdUsuario") codigoUsuario: String?,
        @Query("cdUf") uf: String?,
        @Query("nmCidade") cidade: String?
    ): Single<EspecialidadesResponse>

    /**
     * The defaulted cdSubEspecialidade sits before required parameters. A Kotlin caller that skips
     * it must pass every later argument by name, because positional arguments would shift into the
     * wrong slots.
     */
    @GET("wssrvonline/v2/consulta/odonto/datasDisponiveis")
    fun getDatasOdonto(
        @Query("cdUsuario") codigoUsuario: String,
        @Query("cdEspecialidade") codigoEspecialidade: String,
        @Query("cdPrestadorJuridico") codigoPrestadorJuridico: String,
        @Query("cdSubEspecialidade") subEspecialidade: String = "",
        @Query("cdUf") cdUf: String,
        @Query("nmCidade") nmCidade: String,
        @Query("nmBairro") nmBairro: String,
        @Query("cdAtendimentoAcessoEspecial") cdAtendimentoAcessoEspecial: String,
        @Query("tipoPesquisa") tipoPesquisa: String
    ): Single<Datas>

    /**
     * The saude date lookup uses the keys usuario, especialidade and prestadorJuridico with no cd
     * prefix. Its default subEspecialidade is last, so positional calls can simply stop after the
     * third argument.
     */
    @GET("wssrvonline/v2/consulta/saude/datasDisponiveis")
    fun getDatasSaude(
        @Query("usuario") codigoUsuario: String,
        @Query("especialidade") codigoEspecialidade: String,
        @Query("prestadorJuridico") codigoPrestadorJuridico: String,
        @Query("subEspecialidade") subEspecialidade: String = ""
    ): Single<Datas>

    /**
     * This sends the same request as getDatasSaude, but subEspecialidade is required and comes
     * before prestadorJuridico. Retrofit matches by key, not position, so only the query order in
     * the URL changes. The reply is parsed as MedicosDisponiveis.
     */
    @GET("wssrvonline/v2/consulta/saude/datasDisponiveis")
    fun getMedicoDisponiveis(
        @Query("usuario") usuario: String,
        @Query("especialidade") especialidade: String,
        @Query("subEspecialidade") subEspecialidade: String,
        @Query("prestadorJuridico") prestadorJuridico: String
    ): Single<MedicosDisponiveis>

    /**
     * As in getDatasOdonto, the defaulted cdSubEspecialidade sits in the middle. Callers that skip
     * it must name cdPrestadorJuridico, cdAtendimentoAcessoEspecial, dataConsulta and filtroTurno.
     */
    @GET("wssrvonline/v2/consulta/odonto/horariosDisponiveis")
    fun getHorariosOdonto(
        @Query("cdUsuario") cdUsuario: String,
        @Query("cdUf") cdUf: String,
        @Query("nmCidade") nmCidade: String,
        @Query("nmBairro") nmBairro: String,
        @Query("cdEspecialidade") cdEspecialidade: String,
        @Query("cdSubEspecialidade") cdSubEspecialidade: String = "",
        @Query("cdPrestadorJuridico") cdPrestadorJuridico: String,
        @Query("cdAtendimentoAcessoEspecial") cdAtendimentoAcessoEspecial: String,
        @Query("dataConsulta") dataConsulta: String,
        @Query("filtroTurno") filtroTurno: String
    ): Single<Horarios>

    /**
     * The defaulted subEspecialidade comes before prestadorJuridico, dataConsulta and filtroTurno.
     * Omitting it therefore needs named arguments for those three.
     */
    @GET("wssrvonline/v2/consulta/saude/horariosDisponiveis")
    fun getHorariosSaude(
        @Query("usuario") idUsuario: String,
        @Query("especialidade") especialidade: String,
        @Query("subEspecialidade") subEspecialidade: String = "",
        @Query("prestadorJuridico") prestadorJuridico: String,
        @Query("dataConsulta") dataConsulta: String,
        @Query("filtroTurno") filtroTurno: String
    ): Single<Horarios>

    /**
     * This is the same endpoint as getHorariosSaude, plus a required prestadorFisico key. The
     * reply is parsed as MedicosHorariosDisponiveis, which carries per-professional slots.
     */
    @GET("wssrvonline/v2/consulta/saude/horariosDisponiveis")
    fun getHorarioDisponiveis(
        @Query("usuario") idUsuario: String,
        @Query("especialidade") especialidade: String,
        @Query("subEspecialidade") subEspecialidade: String,
        @Query("prestadorJuridico") prestadorJuridico: String,
        @Query("prestadorFisico") prestadorFisico: String,
        @Query("dataConsulta") dataConsulta: String,
        @Query("filtroTurno") filtroTurno: String
    ): Single<MedicosHorariosDisponiveis>

    /**
     * The appointment address is looked up either through this v2 GET with six query keys, or
     * through the v1 POST below with an EnderecoAgendamentoRequest body. Both yield
     * EnderecoAgendamentoResponse.
     */
    @GET("wssrvonline/v2/consulta/odonto/enderecoAgendamento")
    fun getEnderecoAgendamentoOdontoV2(
        @Query("cdEspecialidade") cdEspecialidade: String,
        @Query("cdPrestadorFisico") cdPrestadorFisico: String,
        @Query("cdPrestadorJuridico") cdPrestadorJuridico: String,
        @Query("cdSubEspecialidade") cdSubEspecialidade: String,
        @Query("dtConsulta") dtConsulta: String,
        @Query("horarioConsulta") horarioConsulta: String
    ): Single<EnderecoAgendamentoResponse>

    @POST("wssrvonline/v1/beneficiario/consulta/odonto/agendamento/enderecoAgendamento")
    fun getEnderecoAgendamentoOdonto(
        @Body enderecoAgendamentoRequest: EnderecoAgendamentoRequest
    ): Single<EnderecoAgendamentoResponse>

    /**
     * This shares the locaisDisponiveis path with getClinicas but has no telemedicina key at all,
     * and it maps the reply to ClinicasDisponiveis.
     */
    @GET("wssrvonline/v2/consulta/saude/locaisDisponiveis")
    fun getClinicasV2(
        @Query("cidade") cidade: String,
        @Query("uf") uf: String,
        @Query("usuario") codigoUsuario: String,
        @Query("especialidade") codigoEspecialidade: String
    ): Single<ClinicasDisponiveis>

    /**
     * The saude history lives under historico/saude/especialidade, while the odonto call below
     * uses consulta/historico/especialidade. Both filter by cdStatus and share
     * UltimaConsultaResponse.
     */
    @GET("wssrvonline/v2/historico/saude/especialidade")
    fun getUltimasConsultas(
        @Query("cdUsuario") codigoBeneficiario: String,
        @Query("cdStatus") cdStatus: String
    ): Single<UltimaConsultaResponse>

    @GET("wssrvonline/v2/consulta/historico/especialidade")
    fun getUltimasConsultasOdonto(
        @Query("cdUsuario") codigoBeneficiario: String,
        @Query("cdStatus") cdStatus: String
    ): Single<UltimaConsultaResponse>

    /**
     * The odonto and saude scheduled-appointment lists take only cdUsuario and return the same
     * AgendamentosResponse. The caller picks the path by care type.
     */
    @GET("wssrvonline/v2/consulta/odonto/agendamentos")
    fun getConsultasAgendadasOdonto(
        @Query("cdUsuario") codigoBeneficiario: String): Single<AgendamentosResponse>

    @GET("wssrvonline/v2/consulta/saude/agendamentos")
    fun getConsultasAgendadasSaude(
        @Query("cdUsuario") codigoBeneficiario: String): Single<AgendamentosResponse>

    /**
     * Confirmation uses the singular agendamento path with PATCH. The odonto variant below sends
     * the same ConfirmaConsultaBody type.
     */
    @PATCH("wssrvonline/v2/consulta/saude/agendamento")
    fun confirmaAgendamentoSaude(
        @Body confirmaConsultaBody: ConfirmaConsultaBody
    ): Completable

    @PATCH("wssrvonline/v2/consulta/odonto/agendamento")
    fun confirmaAgendamentoOdonto(
        @Body confirmaConsultaBody: ConfirmaConsultaBody
    ): Completable

    /**
     * Wrapping the result in Response means the Observable emits for any HTTP status. The caller
     * must check isSuccessful, and body() can be null on an error status. Only transport failures
     * reach onError. This cancellation is a GET on a path without the wssrvonline prefix.
     */
    @GET("beneficiario/consulta/odonto/agendamento/cancelamento")
    fun cancelaAutorizacaoOdonto(
        @Query("cdPontoEntrada") pontoEntrada: String,
        @Query("nuAutorizacao") numeroAutorizacao: String,
        @Query("cdUsuario") codigoUsuario: String
    ): Observable<Response<Autorizacao>>

    /**
     * getExames and getUltimosExames send identical requests to the same endpoint. The JSON list
     * is parsed as Agendamento here and as Exame there, so both models read the same reply.
     */
    @GET("wssrvonline-exame-noauth/v1/beneficiario/exame/historicoExameAgendados")
    fun getExames(
        @Query("cdUsuario") codigoUsuario: String,
        @Query("periodo") periodo: String,
        @Query("cdPontoEntrada") pontoEntrada: String
    ): Single<List<Agendamento>>

    @GET("wssrvonline-exame-noauth/v1/beneficiario/exame/historicoExameAgendados")
    fun getUltimosExames(
        @Query("cdUsuario") codigoUsuario: String,
        @Query("periodo") periodo: String,
        @Query("cdPontoEntrada") pontoEntrada: String
    ): Single<List<Exame>>

    /**
     * Results are filtered by dtReferencia rather than by the periodo key used by the exam history
     * calls on the same host prefix.
     */
    @GET("wssrvonline-exame-noauth/v1/beneficiario/resultadoExame/historicoResultadosExames")
    fun getResultadosExames(
        @Query("cdUsuario") codigoUsuario: String,
        @Query("dtReferencia") dtReferencia: String,
        @Query("cdPontoEntrada") pontoEntrada: String
    ): Single<List<ResultadoExame>>

    /**
     * This returns the raw Response, so a caller can tell an HTTP error from a
     * CertificacaoCelularResponse body without an exception.
     */
    @GET("wssrvonline/v1/beneficiario/sms/token")
    fun capturarCelularParaCertificacao(
        @Query("cdPessoa") codigoPessoa: String
    ): Observable<Response<CertificacaoCelularResponse>>

    /**
     * Response<Void> never carries a parsed body. The status code alone tells the caller whether
     * the token was accepted.
     */
    @GET("wssrvonline/v2/certificacao/token/validar")
    fun validarToken(
        @Query("cdToken") codigo: String,
        @Query("cdPessoa") codigoPessoa: String
    ): Observable<Response<Void>>

    @POST("wssrvonline-exame-noauth/v1/beneficiario/exame/agendamento/reagendaExame")
    fun remarcarConsultaExame(
        @Body reagendamentoBody: ReagendamentoBody?
    ): Single<ExameReagendado>

    /**
     * The v2 odonto reschedule sends the consultation identifiers in the query and the new slot as
     * the body. The v1 remarcarConsultaOdonto below does the same on another path, with a
     * different result type.
     */
    @POST("wssrvonline/v2/consulta/odonto/reagendamento")
    fun remarcarConsultaOdontoV2(
        @Query("cdPontoEntrada") pontoEntrada: String,
        @Query("nuConsulta") numeroConsulta: String,
        @Body reagendamentoBody: ReagendamentoBody?
    ): Single<Reagendamento>

    @POST("wssrvonline/v1/beneficiario/consulta/odonto/agendamento/remarcar")
    fun remarcarConsultaOdonto(
        @Query("cdPontoEntrada") pontoEntrada: String,
        @Query("nuConsulta") numeroConsulta: String,
        @Body reagendamentoBody: ReagendamentoBody?
    ): Single<br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.Consulta>

    /**
     * marcarConsultaOdonto is overloaded. Kotlin picks by argument type: a Consulta goes to this
     * bare beneficiario path and returns ConsultaMarcadaResponse, while an AgendamentoBody goes to
     * the wssrvonline/v2 path and returns ConsultaMarcada.
     */
    @POST("beneficiario/consulta/odonto/agendamento")
    fun marcarConsultaOdonto(
        @Body novaConsulta: Consulta
    ): Single<ConsultaMarcadaResponse>

    /**
     * This uses the same v2 path as the AgendamentoBody overload of marcarConsultaOdonto, but it
     * sends an AgendamentoOdontoBody and parses ConsultaMarcadaResponse.
     */
    @POST("wssrvonline/v2/consulta/odonto/agendamento")
    fun marcarConsultaOdontoV2(
        @Body novaConsulta: AgendamentoOdontoBody
    ): Single<ConsultaMarcadaResponse>

    /**
     * The teleatendimento calls return raw Responses. The caller inspects the status before
     * reading the AppointmentMaida or the Boolean body.
     */
    @GET("teleatendimento/consulta-urlsala")
    fun getAppointmentId(
        @Query("nuConsulta") nuConsulta: String
    ): Observable<Response<AppointmentMaida>>

    @GET("teleatendimento/consulta-video-habilitada")
    fun getMedicoSala(
        @Query("nuConsulta") nuConsulta: String
    ): Observable<Response<Boolean>>

    /**
     * The path value is URL-encoded into one segment. getEspecialidadesTeleconsulta("12") requests
     * teleatendimento/especialidade/12, and a slash inside the value would be escaped rather than
     * add a segment.
     */
    @GET("teleatendimento/especialidade/{cdEspecialidade}")
    fun getEspecialidadesTeleconsulta(
        @Path("cdEspecialidade") cdEspecialidade: String
    ): Observable<Response<List<EspecialidadeTeleconsulta>>>

    /**
     * This uses the same path as cancelaAgendamentoOdonto, which sends a CancelarConsultaBody and
     * gets a ProtocoloBody. Here a CancelarOdontoBody goes out and the reply is read as
     * consulta.model Consulta.
     */
    @POST("wssrvonline/v2/consulta/odonto/cancelamentos")
    fun cancelaAgendamentoOdontoV2(
        @Body cancelarOdontoBody: CancelarOdontoBody?
    ): Single<Consulta>

    /**
     * This POST carries only query keys and no body. flagConfirmado is a String, so the caller
     * supplies the exact text the server expects. The odonto twin below differs only by path.
     */
    @POST("beneficiario/autorizacao/saude/agendamento/confirma")
    fun confirmaAutorizacao(
        @Query("cdPontoEntrada") pontoEntrada: String,
        @Query("nuAutorizacao") numeroAutorizacao: String,
        @Query("flagConfirmado") flagConfirmado: String
    ): Observable<Response<Void>>

    @POST("beneficiario/autorizacao/odonto/agendamento/confirma")
    fun confirmaAutorizacaoOdonto(
        @Query("cdPontoEntrada") pontoEntrada: String,
        @Query("nuAutorizacao") numeroAutorizacao: String,
        @Query("flagConfirmado") flagConfirmado: String
    ): Observable<Response<Void>>

    @GET("beneficiario/autorizacao/saude/agendamento/cancelamento")
    fun cancelaAutorizacao(
        @Query("cdPontoEntrada") pontoEntrada: String,
        @Query("nuAutorizacao") numeroAutorizacao: String,
        @Query("cdUsuario") codigoUsuario: String
    ): Observable<Response<Autorizacao>>

    /**
     * confirmarEsqueciSenha and mudarSenha post the same Usuario to one path. The first exposes
     * only the status through Response<Void>, and the second parses the reply as a Usuario and
     * errors on a failed status.
     */
    @POST("wssrvonline/v1/beneficiario/login/esqueci/confirmar")
    fun confirmarEsqueciSenha(
        @Body usuario: Usuario
    ): Observable<Response<Void>>

    @POST("wssrvonline/v1/beneficiario/login/esqueci/confirmar")
    fun mudarSenha(
        @Body usuario: Usuario
    ): Observable<Usuario>

    @PUT("teleatendimento/consultas/{nuConsulta}/informarTelefone/{telefone}")
    fun setTelefoneTeleconsulta(
        @Path("telefone") telefone: String,
        @Path("nuConsulta") nuConsulta: String
    ): Observable<Response<List<EspecialidadeTeleconsulta>>>

    /**
     * The v1 esqueci POST sends identifier, its type and birth date as query keys.
     * recoverUserWithDateOfBirth sends the same three keys by GET to esqueci/usuario and parses a
     * Usuario.
     */
    @POST("wssrvonline/v1/beneficiario/login/esqueci")
    fun recuperarUsuario(
        @Query("id") id: String,
        @Query("tipoId") tipoId: String,
        @Query("dtNascimento") dataNascimento: String
    ): Observable<Response<Void>>

    @GET("wssrvonline/v1/beneficiario/login/esqueci/usuario")
    fun recoverUserWithDateOfBirth(
        @Query("id") identificador: String,
        @Query("tipoId") tipoIdentificador: String,
        @Query("dtNascimento") dataNascimento: String
    ): Single<Usuario>

    @POST("wssrvonline/v2/consulta/odonto/agendamento")
    fun marcarConsultaOdonto(
        @Body agendamento: AgendamentoBody
    ): Single<ConsultaMarcada>

    /**
     * This uses the same v2 path as marcarConsulta, which sends a Consulta and parses
     * ConsultaMarcadaResponse. Here an AgendamentoBody goes out and ConsultaMarcada comes back.
     */
    @POST("wssrvonline/v2/consulta/saude/agendamento")
    fun marcarConsultaSaude(
        @Body agendamento: AgendamentoBody
    ): Single<ConsultaMarcada>

    @GET("beneficiarios/financeiro/obrigacao/{cdObrigacao}/boleto/pdf")
    @Streaming
    fun downloadBoletoPDF(
        @Path("cdObrigacao") codigoObrigacao: String,
        @Query("cdPontoEntrada") cdPontoEntrada: String?
    ): Observable<Response<ResponseBody>>

    /**
     * recuperarAnosIR and getAnosHistoricoPagamento call the same v1 financeiro path. One parses
     * AnosQuitacaoIR and the other ResponseAnosHistoricoPagamento. recuperarAnosIRV2 reaches the
     * v2 path with the same result type.
     */
    @GET("wssrvonline-financeiro/v1/beneficiarios/financeiro/declaracao/{cdUsuario}/ano")
    fun recuperarAnosIR(
        @Path("cdUsuario") codigoBeneficiario: String,
        @Query("cdPontoEntrada") cdPontoEntrada: String?
    ): Single<List<AnosQuitacaoIR>>

    @GET("wssrvonline/v2/financeiro/declaracao/{cdUsuario}/ano")
    fun recuperarAnosIRV2(
        @Path("cdUsuario") codigoBeneficiario: String,
        @Query("cdPontoEntrada") cdPontoEntrada: String?
    ): Single<List<AnosQuitacaoIR>>

    /**
     * Like downloadBoletoPDF, this streams the file unbuffered. A null dtExercicio, cdPontoEntrada
     * or cdPessoa drops that key from the query.
     */
    @GET("wssrvonline/v2/financeiro/ir/{cdUsuario}/pdf")
    @Streaming
    fun recuperarPDFIR(
        @Path("cdUsuario") codigoBeneficiario: String,
        @Query("cdPontoEntrada") cdPontoEntrada: String?,
        @Query("dtExercicio") dtExercicio: String?,
        @Query("cdPessoa") cdPessoa: String?
    ): Observable<Response<ResponseBody>>

    /**
     * Despite its name, this reads the declaracao/{cdUsuario}/ano path, and the reply is parsed as
     * a list of Boleto.
     */
    @GET("beneficiarios/financeiro/declaracao/{cdUsuario}/ano")
    fun recuperarAnosObrigacoes(
        @Path("cdUsuario") codigoBeneficiario: String,
        @Query("cdPontoEntrada") cdPontoEntrada: String?
    ): Observable<Response<List<Boleto>>>

    @GET("beneficiarios/financeiro/obrigacao/{cdObrigacao}/linha-digitavel")
    fun recuperarLinhasDigitaveis(
        @Path("cdObrigacao") codigoObrigacao: String,
        @Query("cdPontoEntrada") cdPontoEntrada: String?
    ): Observable<Response<List<Boleto>>>

    /**
     * The payment history filtered by dtExercicio comes back as raw Response<List<Boleto>>. The v2
     * recuperarHistoricoPagamentos below returns a HistoricoPagamentos and errors on a failed
     * status.
     */
    @GET("beneficiarios/financeiro/{cdUsuario}/historico")
    fun recuperarPagamentosRealizados(
        @Path("cdUsuario") codigoBeneficiario: String,
        @Query("cdPontoEntrada") cdPontoEntrada: String?,
        @Query("dtExercicio") dtExercicio: String?
    ): Observable<Response<List<Boleto>>>

    @GET("wssrvonline/v2/financeiro/historico")
    fun recuperarHistoricoPagamentos(
        @Query("cdUsuario") codigoBeneficiario: String?,
        @Query("dtExercicio") dtExercicio: String?
    ): Single<HistoricoPagamentos>

    /**
     * The IR details use the same four filters as recuperarPDFIR but return the parsed
     * ListaImpostoRenda instead of a file. Here cdUsuario is a query key, not a path segment.
     */
    @GET("wssrvonline/v2/financeiro/ir")
    fun recuperarDetalhesIR(
        @Query("cdUsuario") codigoBeneficiario: String?,
        @Query("cdPontoEntrada") cdPontoEntrada: String?,
        @Query("dtExercicio") dtExercicio: String?,
        @Query("cdPessoa") cdPessoa: String?
    ): Single<ListaImpostoRenda>

    /**
     * Both arguments are non-null here, so cdPontoEntrada is always sent. The other financeiro
     * calls let it be null and omitted.
     */
    @GET("beneficiarios/financeiro/obrigacao/{cdUsuario}/pendentes")
    fun getPagamentosPendentes(
        @Path("cdUsuario") codigoBeneficiario: String,
        @Query("cdPontoEntrada") cdPontoEntrada: String
    ): Observable<Response<List<Boleto>>>

    /**
     * The history calls put cdUsuario in the path, while the scheduled-authorization calls below
     * send it as a query key. The saude and odonto variants differ only by path segment.
     */
    @GET("beneficiario/{cdUsuario}/autorizacao/saude/historico")
    fun getUltimasAutorizacoes(
        @Path("cdUsuario") codigoBeneficiario: String?
    ): Observable<Response<List<Autorizacao>>>

    @GET("beneficiario/{cdUsuario}/autorizacao/odonto/historico")
    fun getUltimasAutorizacoesOdonto(
        @Path("cdUsuario") codigoBeneficiario: String?
    ): Observable<Response<List<Autorizacao>>>

    @GET("beneficiario/autorizacao/saude/agendamento")
    fun getAutorizacaoAgendadas(
        @Query("cdUsuario") codigoBeneficiario: String?
    ): Observable<Response<List<Autorizacao>>>

    @GET("beneficiario/autorizacao/odonto/agendamento")
    fun getAutorizacaoAgendadasOdonto(
        @Query("cdUsuario") codigoBeneficiario: String?
    ): Observable<Response<List<Autorizacao>>>

    /**
     * The authorization identifiers travel as query keys and the new schedule as the body. The raw
     * Response lets the caller read the updated Autorizacao or the error status.
     */
    @POST("beneficiario/autorizacao/saude/agendamento/remarcar")
    fun remarcarAutorizacao(
        @Query("cdPontoEntrada") pontoEntrada: String?,
        @Query("nuAutorizacao") numeroAutorizacao: String?,
        @Body novaAutorizacao: Autorizacao
    ): Observable<Response<Autorizacao>>

    /**
     * Retrofit uses a full URL in the annotation as-is and ignores the base URL for this call. The
     * request still goes through the same OkHttp client.
     */
    @POST("https://www.operadora.example/i/pushAutorizacaoAvisa/")
    fun agendarPush(
        @Body novaAutorizacao: Autorizacao
    ): Completable

    /**
     * This POST has no parameters and no body, so Retrofit sends an empty body. The Completable
     * reports only success or failure.
     */
    @POST("urlQueue")
    fun registraPush(): Completable

    @GET("wssrvonline/v1/beneficiario/usuarioInadimplente")
    fun getInadimplencia(
        @Query("cdUsuario") codigoBeneficiario: String?
    ): Single<Inadimplencia>

    /**
     * This shares the saude v2 agendamento path with marcarConsultaSaude but sends the
     * consulta.model Consulta body.
     */
    @POST("wssrvonline/v2/consulta/saude/agendamento")
    fun marcarConsulta(
        @Body novaConsulta: Consulta
    ): Single<ConsultaMarcadaResponse>

    /**
     * Saude and odonto cancellations with a CancelarConsultaBody return a ProtocoloBody.
     * cancelaAgendamentoSaudeV2 posts a CancelarSaudeBody to the same saude path and parses a
     * Consulta.
     */
    @POST("wssrvonline/v2/consulta/saude/cancelamentos")
    fun cancelaAgendamentoSaude(
        @Body cancelarConsultaBody: CancelarConsultaBody
    ): Single<ProtocoloBody>

    @POST("wssrvonline/v2/consulta/odonto/cancelamentos")
    fun cancelaAgendamentoOdonto(
        @Body cancelarConsultaBody: CancelarConsultaBody
    ): Single<ProtocoloBody>

    @POST("wssrvonline/v2/consulta/saude/cancelamentos")
    fun cancelaAgendamentoSaudeV2(
        @Body cancelarSaudeBody: CancelarSaudeBody
    ): Single<Consulta>

    /**
     * Like the odonto pair, saude rescheduling exists as a v1 remarcar path returning new_consulta
     * Consulta and as a v2 reagendamento path returning Reagendamento. Both send the same query
     * keys and body type.
     */
    @POST("wssrvonline/v1/beneficiario/consulta/saude/agendamento/remarcar")
    fun remarcarConsultaSaude(
        @Query("cdPontoEntrada") pontoEntrada: String,
        @Query("nuConsulta") numeroConsulta: String,
        @Body reagendamentoBody: ReagendamentoBody?
    ): Single<br.com.norbeno.norbeno.modules.new_consulta.marcar_consulta.network.model.Consulta>

    @POST("wssrvonline/v2/consulta/saude/reagendamento")
    fun remarcarConsultaSaudeV2(
        @Query("cdPontoEntrada") pontoEntrada: String,
        @Query("nuConsulta") numeroConsulta: String,
        @Body reagendamentoBody: ReagendamentoBody?
    ): Single<Reagendamento>

    /**
     * One endpoint, two lookups. The only difference is the query key, so
     * getBeneficiariosPorCodigoUsuario("1") requests beneficiario?cdUsuario=1 and the other
     * requests beneficiario?cdPessoa=1.
     */
    @GET("wssrvonline/v2/beneficiario")
    fun getBeneficiariosPorCodigoUsuario(
        @Query("cdUsuario") codigoUsuario: String
    ): Single<List<Beneficiario>>

    @GET("wssrvonline/v2/beneficiario")
    fun getBeneficiariosPorCodigoPessoa(
        @Query("cdPessoa") codigoPessoa: String
    ): Single<List<Beneficiario>>

    /**
     * The path placeholder is cdContrato, but it is filled from the codigoBeneficiario argument.
     */
    @GET("beneficiario/{cdContrato}/financeiro/obrigacao")
    fun getLinhasDigitaveis(
        @Path("cdContrato") codigoBeneficiario: String
    ): Observable<Response<List<Boleto>>>

    @GET("beneficiario/{cdContrato}/financeiro/historico")
    fun getBoletos(
        @Path("cdContrato") codigoBeneficiario: String
    ): Observable<Response<List<Boleto>>>

    @GET("wssrvonline-financeiro/v1/beneficiarios/financeiro/declaracao/{cdUsuario}/ano")
    fun getAnosHistoricoPagamento(
        @Path("cdUsuario") codigoBeneficiario: String,
        @Query("cdPontoEntrada") cdPontoEntrada: String?
    ): Single<List<ResponseAnosHistoricoPagamento>>

    /**
     * The facial calls use short relative paths (cadastro, verificacao), so they resolve directly
     * under the base URL. Both send a FacialComputerIDSend.
     */
    @POST("cadastro")
    fun setBiofaceCadastro(@Body facialComputerIDSend: FacialComputerIDSend): Observable<Response<FacialComputerID>>

    @POST("teleatendimento/maida/urgencia/atendimento")
    fun getUrgenciaNorbeno(@Body abreUrgencia: AberturaUrgencia): Observable<Response<Void>>

    /**
     * This checks by cdPessoa in the path whether a facial pre-registration exists. A
     * FacialVerificacao body is present only on a successful status.
     */
    @GET("teleatendimento/bioface/biofacePreCadastroBeneficiario/{cdPessoa}")
    fun getVerificaFacialCadastrada(@Path("cdPessoa") cdPessoa: String): Observable<Response<FacialVerificacao>>

    @POST("verificacao")
    fun getVerificacaoFacial(@Body facialComputerIDSend: FacialComputerIDSend): Observable<Response<VerificacaoFacialResponse>>

    /**
     * The reply is parsed into the same BodyConfirmarCadastro type that was sent.
     */
    @POST("wssrvonline/v2/login/cadastros")
    fun confirmarCadastroLogin(@Body usuario: BodyConfirmarCadastro): Observable<Response<BodyConfirmarCadastro>>

    @POST("wssrvonline/v2/login/cadastros/validacao")
    fun validarNovoCadastro(@Body bodyNovoCadastro: BodyNovoCadastro): Observable<Response<NovoLoginResponse>>

    /**
     * This GET returns only a status through Response<Void>. The caller reads the outcome from the
     * status code, not from a body.
     */
    @GET("wssrvonline/v2/login/cadastros")
    fun validarUsuarioNaoCadastrado(
        @Query("cdUsuario") codigoUsuario: String,
        @Query("cpf") cpf: String
    ): Observable<Response<Void>>

    /**
     * On a non-2xx status the Single fails with an HttpException, so login rejections arrive
     * through onError rather than as a LoginResponse.
     */
    @POST("wssrvonline/v1/beneficiario/login/autenticar")
    fun login(
        @Body user: Usuario
    ): Single<LoginResponse>

    @POST("wssrvonline/v2/login/cadastros/resgates/token")
    fun requisitarCodigoValidacaoEsqueciSenha(
        @Body bodyEsqueciSenha: BodyEsqueciSenha
    ): Single<RegistroToken>

    @POST("wssrvonline/v2/login/cadastros/reenvio")
    fun reenviarTokenCadastro(
        @Body bodyReenviaTokenCadastro: BodyReenviaTokenCadastro
    ): Observable<Response<Void>>

    /**
     * This v2 resend takes cdPessoa inside a BodyReenvioSenha body and reports through a
     * Completable. The v1 call below sends cdPessoa as a nullable query key and returns the raw
     * Response.
     */
    @POST("wssrvonline/v2/login/cadastros/resgates/reenvio")
    fun requisitarReenvioCodigoValidacao(
        @Body cdPessoa: BodyReenvioSenha
    ): Completable

    @POST("wssrvonline/v1/beneficiario/login/esqueci/reenvia")
    fun requisitarReenvioCodigoValidacaoEsqueciSenha(
        @Query("cdPessoa") codigoPessoa: String?
    ): Observable<Response<Void>>

    @POST("wssrvonline/v1/pushNotification/token")
    fun registraTokenUsuarioPush(
        @Body usuario: UsuarioPush
    ): Observable<Response<Void>>

    /**
     * Both clinic lookups return plain lists. The support-network call filters by query keys,
     * while the accredited-network call posts its filters as a RedeCredenciadaBody.
     */
    @GET("wssrvonline/v1/beneficiario/prestador/saude/detalhe/redeApoio")
    fun getClinicasSaudeRedeApoio(
        @Query("cdEspecialidade") cdEspecialidade: String?,
        @Query("nmCidade") nmCidade: String?,
        @Query("cdUf") cdUf: String?
    ): Single<List<ClinicaRedeApoio>>

    @POST("wssrvonline/v1/beneficiario/consulta/saude/guiamedico/prestadores")
    fun getClinicasSaudeRedeCredenciada(
        @Body redeCredenciadaBody: RedeCredenciadaBody
    ): Single<List<ClinicaRedeCredenciada>>

    /**
     * Because the Single wraps a Response, it succeeds for any HTTP status and carries the error
     * status in the Response. The last path segment is fixed, so it cannot be changed per call.
     */
    @POST("wssrvonline-autorizacao/v1/beneficiarios/exame/requisicao/1")
    fun solicitarAutorizacao(
        @Body novaAutorizacaoSender: AutorizacaoSender?
    ): Single<Response<AutorizacaoResponse>>

    /**
     * The month and year filters come back through a Call, which must be executed or enqueued. The
     * values it returns are the mes and ano that getMinhasAutorizacoesFiltros sends.
     */
    @GET("wssrvonline-autorizacao/v1/beneficiarios/{cdUsuario}/exames/solicitacoes/autorizacoes/filtros")
    fun getFiltroMesAno(
        @Path("cdUsuario") cdUsuario: String?,
        @Query("cdPontoEntrada") cdPontoEntrada: String?
    ): Call<List<ResponseFiltroMesAno>>

    /**
     * The path keeps its trailing slash, so the query is appended after it, as in
     * .../autorizacoes/?cdPontoEntrada=1&mes=...&ano=....
     */
    @GET("wssrvonline-autorizacao/v1/beneficiarios/{cdUsuario}/exames/solicitacoes/autorizacoes/")
    fun getMinhasAutorizacoesFiltros(
        @Path("cdUsuario") cdUsuario: String?,
        @Query("cdPontoEntrada") cdPontoEntrada: String?,
        @Query("mes") mes: String?,
        @Query("ano") ano: String?
    ): Single<ResponseHistoricoMinhasAutorizacoes>

    /**
     * The timeline Single emits the Response even on error statuses. The caller must check
     * isSuccessful before reading the list.
     */
    @GET("wssrvonline-autorizacao/v1/beneficiarios/exame/processo")
    fun getTimelineAutorizacao(
        @Query("cdPontoEntrada") cdPontoEntrada: String?,
        @Query("cdAutorizacaoSenha") cdAutorizacaoSenha: String?
    ): Single<Response<List<AuthorizationStatus>>>

    @GET("wssrvonline-autorizacao/v1/beneficiarios/exame/termodeindeferimento/{autorizacaoSenha}/pdf?cdPontoEntrada=1")
    fun getTermoIndeferimento(
        @Path("autorizacaoSenha") cdAutorizacaoSenha: String
    ): Single<ResponseBody>

    @GET("wssrvonline/v2/beneficiario/detalhamento")
    fun getBeneficiarioDetalhamento(
        @Query("cdUsuario") codigoBeneficiario: String
    ): Single<DetalhamentoBeneficiario>

    /**
     * Both calls read the same custoOperacional/empresas reply, one as
     * ValidaCustoOperacionalResponse and one as CustoOperacionalResponse.
     */
    @GET("wssrvonline/v2/consulta/saude/custoOperacional/empresas")
    fun validaUsuarioCustoOperacional(
        @Query("cdUsuario") codigoBeneficiario: String?
    ): Single<ValidaCustoOperacionalResponse>

    @GET("wssrvonline/v2/consulta/saude/custoOperacional/empresas")
    fun validaUsuarioCustoOperacionalV2(
        @Query("cdUsuario") codigoBeneficiario: String?
    ): Single<CustoOperacionalResponse>

    /**
     * The v1 password validation reports only completion or an error. Nothing from the reply body
     * reaches the caller.
     */
    @POST("wssrvonline/v1/beneficiario/consulta/saude/agendamento/custoOperacional/validaSenha")
    fun validarSenhaCustoOperacional(
        @Body body: CustoOperacionalBody
    ): Completable

    @GET("wssrvonline/v2/beneficiario/contatos")
    fun getContacts(
        @Query("cdUsuario") cdUsuario: String
    ): Single<ContactsResponse>

    /**
     * The second argument is named codigoBeneficiario but is sent as cdRedeHap, while a separate
     * cdUsuario key carries the user code. A null in any filter removes that key.
     */
    @GET("wssrvonline/v2/guia-medico/saude/prestadores")
    fun getGuiaMedicoPrestadores(
        @Query("dsEspecialidade") especialidade: String?,
        @Query("cdRedeHap") codigoBeneficiario: String?,
        @Query("cdUf") uf: String?,
        @Query("nmCidade") cidade: String?,
        @Query("dsTipo") tipo: String?,
        @Query("cdUsuario") cdUsuario: String?,
        @Query("nmPrestador") prestador: String?
    ): Single<ResponseRecuperarPrestadores>

    /**
     * For the odonto directory, codigoBeneficiario goes out as cdUsuario and the filters include
     * nmBairro. There is no cdRedeHap here, unlike the saude search.
     */
    @GET("wssrvonline/v2/guia-medico/odonto/prestadores")
    fun getGuiaOdontoPrestadores(
        @Query("cdEspecialidade") especialidade: String?,
        @Query("cdUsuario") codigoBeneficiario: String?,
        @Query("cdUf") uf: String?,
        @Query("nmCidade") cidade: String?,
        @Query("nmBairro") bairro: String?,
        @Query("dsTipo") tipo: String?,
        @Query("nmPrestador") prestador: String?
    ): Single<ResponseRecuperarPrestadores>

    /**
     * Both detail calls send the same five keys and return ResponseGuiaMedicoPrestadoresDetalhes.
     * Only the odonto or saude path segment differs.
     */
    @GET("wssrvonline/v2/guia-medico/odonto/prestadores/detalhes")
    fun getDetalhesGuiaOdontoPrestadores(
        @Query("cdRedeHap") cdRedeHap: String?,
        @Query("cdUf") uf: String?,
        @Query("nmCidade") cidade: String?,
        @Query("dsTipo") tipo: String?,
        @Query("cdPrestador") prestador: String?
    ): Single<ResponseGuiaMedicoPrestadoresDetalhes>

    @GET("wssrvonline/v2/guia-medico/saude/prestadores/detalhes")
    fun getDetalhesGuiaMedicoPrestadores(
        @Query("cdRedeHap") cdRedeHap: String?,
        @Query("cdUf") uf: String?,
        @Query("nmCidade") cidade: String?,
        @Query("dsTipo") tipo: String?,
        @Query("cdPrestador") prestador: String?
    ): Single<ResponseGuiaMedicoPrestadoresDetalhes>

}
