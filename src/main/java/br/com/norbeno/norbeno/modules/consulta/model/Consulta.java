/*
 * Holds one appointment record as a mutable bean whose fields Gson binds to JSON keys, several of
 * them under annotated names or alternates that differ from the Java names. Besides plain getters
 * and setters it derives three values: isConfirmado reads the confirmado text and falls back to
 * the status text, getHorarioConsultaParaApresentacao trims a time string for display, and
 * calcularCarenciaPorEspecialidadeOdonto adds a day count to a beneficiary's odonto date. Because
 * isConfirmado depends on both confirmado and status, which of the two has been set decides its
 * answer. Being Serializable, instances can also travel through Java serialization.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Consulta implements Serializable {
    /**
     * Gson fills this from either nmBairro or bairro in the input, and writes it back under
     * nmBairro.
     */
    @SerializedName(value = "nmBairro", alternate = "bairro")
    private String bairro;
    private String cdAtendimentoAcessoEspecial;
    private String cdPontoEntrada;
    private String cdUsuario;
    /**
     * Numeric status code from cdStatus; it is independent of the text status read from dsStatus,
     * which is the one isConfirmado consults.
     */
    @SerializedName("cdStatus")
    private long codigoStatus;
    /**
     * Read from complemento or dsComplemento, written back as complemento.
     */
    @SerializedName(value = "complemento", alternate = "dsComplemento")
    private String complemento;
    /**
     * Text flag: the boolean setter stores Sim or Não, while the String setter stores any value as
     * given. Once non-null it alone decides isConfirmado, and status is then ignored.
     */
    private String confirmado;
    @SerializedName("dtAgendamento")
    private String dataAgendamentoConsulta;
    @SerializedName("dtConsulta")
    private String dataConsulta;
    /**
     * Bound to the dtOperacao key, not to a key named after the field, so renaming the field keeps
     * the binding.
     */
    @SerializedName("dtOperacao")
    private String dataMarcada;
    private String especialidadeConsulta;
    private String horaConsulta;
    private String horarioAgendamento;
    private int id;

    /**
     * Bound to nuConsulta; as a primitive long, a missing key leaves it at 0.
     */
    @SerializedName("nuConsulta")
    private long idAgendamento;

    @SerializedName("cdPrestadorFisico")
    private long idProfissional;

    @SerializedName("nmPrestadorFisico")
    private String nomeProfissional;

    @SerializedName("cdPrestadorJuridico")
    private long idEstabelecimento;

    @SerializedName("nmPrestadorJuridico")
    private String nomeEstabelecimento;

    @SerializedName("nmfantasiaPrestadorJuridico")
    private String nomeFantasiEstabelecimento;

    @SerializedName("cdEspecialidade")
    private int idEspecialidade;

    @SerializedName("dsEspecialidade")
    private String nomeEspecialidade;

    /**
     * Bound to cdSubEspecialidade with a capital E. Gson matches names case-sensitively, so this
     * and subEspecialidade, bound to cdSubespecialidade further down, are two separate keys that
     * can hold different values.
     */
    @SerializedName("cdSubEspecialidade")
    private String idSubEspecialidade;

    private String nomeBeneficiario;

    private String setor;
    private String exame;

    //Status de autorização
    private String statusAutorizacao;

    private String preparoExame;
    private String antecedencia;

    private boolean isConfirmado;

    private String idGrupoExames;

    private String tipoGrupoExames;

    private String nomeGrupoExames;

    private String pontoReferencia;

    private String cdUF;

    private String tipoPesquisa;

    /**
     * The flags only take effect when the Gson instance honours Expose annotations, and then this
     * field is skipped both when writing and when reading; otherwise they are ignored and the
     * field is bound like any other.
     */
    @Expose(serialize = false, deserialize = false)
    private boolean isRemarcacao;

    public String getNomeFantasiEstabelecimento() {
        return nomeFantasiEstabelecimento;
    }
    public void setNomeFantasiEstabelecimento(String nomeFantasiEstabelecimento) {
        this.nomeFantasiEstabelecimento = nomeFantasiEstabelecimento;
    }
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getCdPontoEntrada() {
        return cdPontoEntrada;
    }
    public void setCdPontoEntrada(String cdPontoEntrada) {
        this.cdPontoEntrada = cdPontoEntrada;
    }
    public String getCdUsuario() {
        return cdUsuario;
    }
    public void setCdUsuario(String cdUsuario) {
        this.cdUsuario = cdUsuario;
    }
    public String getSetor() {
        return setor;
    }
    public void setSetor(String setor) {
        this.setor = setor;
    }
    public String getHoraConsulta() {
        return horaConsulta;
    }
    public void setHoraConsulta(String horaConsulta) {
        this.horaConsulta = horaConsulta;
    }
    public String getHorarioAgendamento() {
        return horarioAgendamento;
    }
    public void setHorarioAgendamento(String horarioAgendamento) {
        this.horarioAgendamento = horarioAgendamento;
    }
    public String getDataConsulta() {
        return dataConsulta;
    }
    public void setDataConsulta(String dataConsulta) {
        this.dataConsulta = dataConsulta;
    }
    public String getDataAgendamentoConsulta() {
        return dataAgendamentoConsulta;
    }
    public void setDataAgendamentoConsulta(String dataAgendamentoConsulta) {
        this.dataAgendamentoConsulta = dataAgendamentoConsulta;
    }
    public String getMedicoConsulta() {
        return medicoConsulta;
    }
    public void setMedicoConsulta(String medicoConsulta) {
        this.medicoConsulta = medicoConsulta;
    }
    public String getEspecialidadeConsulta() {
        return especialidadeConsulta;
    }
    public void setEspecialidadeConsulta(String especialidadeConsulta) {
        this.especialidadeConsulta = especialidadeConsulta;
    }
    public String getUnidadeConsulta() {
        return unidadeConsulta;
    }
    public void setUnidadeConsulta(String unidadeConsulta) {
        this.unidadeConsulta = unidadeConsulta;
    }
    public String getNomeBeneficiario() {
        return nomeBeneficiario;
    }
    public void setNomeBeneficiario(String nomeBeneficiario) {
        this.nomeBeneficiario = nomeBeneficiario;
    }

    /**
     * Returns true only when confirmado equals Sim exactly, case included, so setConfirmado(true)
     * gives true but setConfirmado with the text sim gives false. When confirmado is null the
     * answer comes from status instead, and any value other than CANCELADO counts as confirmed, so
     * status must be set before calling in that case.
     */
    public boolean isConfirmado() {
        if(this.confirmado != null){
            return  this.confirmado.equals("Sim");
        }
        return !status.equals("CANCELADO");
    }


    /**
     * Stores the text form that isConfirmado tests, so setting a boolean here and reading
     * isConfirmado returns the same boolean.
     */
    public void setConfirmado(boolean confirmado) {
        if (confirmado)
            this.confirmado = "Sim";
        else
            this.confirmado = "Não";
    }

    public long getIdAgendamento() {
        return idAgendamento;
    }
    public String getStatus() {
        return status;
    }
    public long getCodigoStatus() {
        return codigoStatus;
    }
    public String getDataMarcada() {
        return dataMarcada;
    }
    public String getTipoAgendamento() {
        return tipoAgendamento;
    }
    public String getTipoPlano() {
        return tipoPlano;
    }
    public String getConfirmado() {
        return confirmado;
    }
    public long getIdProfissional() {
        return idProfissional;
    }
    public String getNomeProfissional() {
        return nomeProfissional;
    }
    public long getIdEstabelecimento() {
        return idEstabelecimento;
    }
    public String getNomeEstabelecimento() {
        return nomeEstabelecimento;
    }
    public int getIdEspecialidade() {
        return idEspecialidade;
    }
    public String getNomeEspecialidade() {
        return nomeEspecialidade;
    }
    public String getIdSubEspecialidade() {
        return idSubEspecialidade;
    }
    public String getTelemedicina() {
        return telemedicina;
    }

    public String getNomeSubEspecialidade() {
        return nomeSubEspecialidade;
    }

    public String getCidade() {
        return cidade;
    }
    public String getUf() {
        return uf;
    }
    public String getLogradouro() {
        return logradouro;
    }
    public long getNumero() {
        return numero;
    }
    public String getComplemento() {return complemento;}

    public String getBairro() {
        return bairro;
    }

    public String getCep() {
        return cep;
    }
    public String getPontoReferencia() {
        return pontoReferencia;
    }
    public String getTipoGrupoExames() {
        return tipoGrupoExames;
    }
    public String getIdGrupoExames() {
        return idGrupoExames;
    }
    public String getNomeGrupoExames() {
        return nomeGrupoExames;
    }
    public String getExame() {
        return exame;
    }
    public String getStatusAutorizacao() {
        return statusAutorizacao;
    }
    public String getPreparoExame() {
        return preparoExame;
    }
    public String getAntecedencia() {
        return antecedencia;
    }

    public void setIdAgendamento(long idAgendamento) {
        this.idAgendamento = idAgendamento;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setCodigoStatus(long codigoStatus) {
        this.codigoStatus = codigoStatus;
    }
    public void setDataMarcada(String dataMarcada) {
        this.dataMarcada = dataMarcada;
    }
    public void setTipoAgendamento(String tipoAgendamento) {
        this.tipoAgendamento = tipoAgendamento;
    }
    public void setTipoPlano(String tipoPlano) {
        this.tipoPlano = tipoPlano;
    }
    /**
     * Stores the text unchanged, so only the exact value Sim later reads as confirmed; passing
     * null hands the decision back to status.
     */
    public void setConfirmado(String confirmado) {
        this.confirmado = confirmado;
    }
    public void setIdProfissional(long idProfissional) {
        this.idProfissional = idProfissional;
    }
    public void setNomeProfissional(String nomeProfissional) {
        this.nomeProfissional = nomeProfissional;
    }
    /**
     * Takes a boxed Long and unboxes it into the primitive field, so a null argument throws
     * NullPointerException.
     */
    public void setIdEstabelecimento(Long idEstabelecimento) {
        this.idEstabelecimento = idEstabelecimento;
    }
    public void setNomeEstabelecimento(String nomeEstabelecimento) {
        this.nomeEstabelecimento = nomeEstabelecimento;
    }
    public void setIdEspecialidade(int idEspecialidade) {
        this.idEspecialidade = idEspecialidade;
    }
    public void setNomeEspecialidade(String nomeEspecialidade) {
        this.nomeEspecialidade = nomeEspecialidade;
    }
    public void setIdSubEspecialidade(String idSubEspecialidade) {
        this.idSubEspecialidade = idSubEspecialidade;
    }
    public void setNomeSubEspecialidade(String nomeSubEspecialidade) {
        this.nomeSubEspecialidade = nomeSubEspecialidade;
    }
    public void setTelemedicina(String telemedicina) {
        this.telemedicina = telemedicina;
    }
    public void setCidade(String cidade) {
        this.cidade = cidade;
    }
    public void setUf(String uf) {
        this.uf = uf;
    }
    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }
    public void setNumero(long numero) {
        this.numero = numero;
    }
    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }
    public void setBairro(String bairro) {
        this.bairro = bairro;
    }
    public void setCep(String cep) {this.cep = cep;}
    public void setPontoReferencia(String pontoReferencia) {
        this.pontoReferencia = pontoReferencia;
    }
    public void setTipoGrupoExames(String tipoGrupoExames) {
        this.tipoGrupoExames = tipoGrupoExames;
    }

    public void setIdGrupoExames(String idGrupoExames) {
        this.idGrupoExames = idGrupoExames;
    }
    public void setNomeGrupoExames(String nomeGrupoExames) {
        this.nomeGrupoExames = nomeGrupoExames;
    }
    public void setExame(String exame) {
        this.exame = exame;
    }
    public void setStatusAutorizacao(String statusAutorizacao) {this.statusAutorizacao = statusAutorizacao;}
    public void setPreparoExame(String preparoExame) {
        this.preparoExame = preparoExame;
    }
    public void setAntecedencia(String antecedencia) {this.antecedencia = antecedencia;}

    /**
     * Text status from dsStatus; isConfirmado compares it with CANCELADO when confirmado is null.
     */
    @SerializedName("dsStatus")
    private String status;
    private long numero;

    @SerializedName("dsSubEspecialidade")
    private String nomeSubEspecialidade;
    private String tipoAgendamento;
    private String tipoPlano;
    private String telemedicina;
    private String cep;

    /**
     * The explicit name equals the field name, so the JSON key stays uf even if the field is
     * renamed; the same holds for cidade below.
     */
    @SerializedName("uf")
    private String uf;

    @SerializedName("cidade")
    private String cidade;

    /**
     * Read from logradouro or nmEndereco and written as logradouro; tipoLogradouro and protocolo
     * below follow the same pattern with their own alternates.
     */
    @SerializedName(value = "logradouro", alternate = "nmEndereco")
    private String logradouro;
    @SerializedName(value = "tipoLogradouro", alternate = "cdTipoLogradouro")
    private String tipoLogradouro;
    @SerializedName(value = "nuProtocolo", alternate = "protocolo")
    private String protocolo;

    /**
     * Bound to cdSubespecialidade with a lower-case e, a different key from the one
     * idSubEspecialidade uses.
     */
    @SerializedName("cdSubespecialidade")
    private String subEspecialidade;

    public String getTipoLogradouro() {
        return tipoLogradouro;
    }

    public void setTipoLogradouro(String tipoLogradouro) {
        this.tipoLogradouro = tipoLogradouro;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }


    public boolean isRemarcacao() {
        return isRemarcacao;
    }
    public void setRemarcacao(boolean remarcacao) {
        isRemarcacao = remarcacao;
    }
    Medico medico;
    Especialidade especialidade;
    /**
     * Written with full package names because in this package the simple names Usuario and Local
     * resolve to other classes of the same names, which ConsultaResponse uses without imports.
     */
    br.com.norbeno.norbeno.modules.auth.model.Usuario usuario;
    br.com.norbeno.norbeno.modules.menu.model.Local local;
    /**
     * nmCidade and cdUf are stored apart from cidade and uf, so setting one pair leaves the other
     * unchanged.
     */
    private String nmCidade;
    private String cdUf;
    /**
     * Accessed through getIncluirBairrosProximos and setIncluirBairrosProximos, but Gson binds by
     * this field name, not by the accessor names.
     */
    private String incluirBairrosVizinhos;
    private String horarioConsulta;
    String dataCarenciaBeneficiario;
    private String tokenDispositivo;

    public Especialidade getEspecialidade() {
        return especialidade;
    }

    public void setEspecialidade(Especialidade especialidade) {
        this.especialidade = especialidade;
    }

    public br.com.norbeno.norbeno.modules.auth.model.Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(br.com.norbeno.norbeno.modules.auth.model.Usuario usuario) {
        this.usuario = usuario;
    }

    public br.com.norbeno.norbeno.modules.menu.model.Local getLocal() {
        return local;
    }

    public void setLocal(br.com.norbeno.norbeno.modules.menu.model.Local local) {
        this.local = local;
    }

    public Medico getMedico() {
        return medico;
    }

    public void setMedico(Medico medico) {
        this.medico = medico;
    }

    public String getNmCidade() {
        return nmCidade;
    }

    public void setNmCidade(String nmCidade) {
        this.nmCidade = nmCidade;
    }

    public String getCdUf() {
        return cdUf;
    }

    public void setCdUf(String cdUf) {
        this.cdUf = cdUf;
    }

    public String getCdAtendimentoAcessoEspecial() {
        return cdAtendimentoAcessoEspecial;
    }

    public void setCdAtendimentoAcessoEspecial(String cdAtendimentoAcessoEspecial) {
        this.cdAtendimentoAcessoEspecial = cdAtendimentoAcessoEspecial;
    }

    public String getIncluirBairrosProximos() {
        return incluirBairrosVizinhos;
    }

    public void setIncluirBairrosProximos(String incluirBairrosProximos) {
        this.incluirBairrosVizinhos = incluirBairrosProximos;
    }

    public String getTipoPesquisa() {
        return tipoPesquisa;
    }

    public void setTipoPesquisa(String tipoPesquisa) {
        this.tipoPesquisa = tipoPesquisa;
    }

    public String getHorarioConsulta() {
        return horarioConsulta;
    }

    public void setHorarioConsulta(String horarioConsulta) {
        this.horarioConsulta = horarioConsulta;
    }

    public String getSubEspecialidade() {
        return subEspecialidade;
    }

    public void setSubEspecialidade(String subEspecialidade) {
        this.subEspecialidade = subEspecialidade;
    }

    /**
     * Plain text fields kept apart from the medico object above; no method in this class copies
     * values between them.
     */
    private String unidadeConsulta;
    private String medicoConsulta;

    /**
     * cdUF, with a capital F, is a separate field from cdUf, each with its own getter and setter.
     */
    public String getCdUF() {
        return cdUF;
    }

    public void setCdUF(String cdUF) {
        this.cdUF = cdUF;
    }

    public String getDataCarenciaBeneficiario() {
        return dataCarenciaBeneficiario;
    }

    public void setDataCarenciaBeneficiario(String dataCarenciaBeneficiario) {
        this.dataCarenciaBeneficiario = dataCarenciaBeneficiario;
    }
    public String getTokenDispositivo() { return tokenDispositivo; }
    public void setTokenDispositivo(String tokenDispositivo) { this.tokenDispositivo = tokenDispositivo; }

    /**
     * Ignores the object's fields and works only on the argument, keeping its first five
     * characters, so 14:30:00 becomes 14:30. Null yields an empty string, and a non-null value
     * shorter than five characters throws StringIndexOutOfBoundsException.
     */
    public String getHorarioConsultaParaApresentacao(String hora){
        if(hora != null){
            return hora.substring(0, 5);
        }
        return  "";
    }

    /**
     * Needs a non-null beneficiario. When its odonto date is present, qtDiasCarencia must be text
     * that Integer.parseInt accepts or NumberFormatException is thrown, and a date not in
     * dd/MM/yyyy form throws ParseException. Negative counts move the date backwards.
     */
    public String calcularCarenciaPorEspecialidadeOdonto(Beneficiario beneficiario, String qtDiasCarencia) throws ParseException {
        // The same formatter parses and formats, so the result keeps the dd/MM/yyyy shape of the
        // input. SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls
        // into the next month instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "br"));
        // The current time here is replaced by the parsed date before any use, so only the default
        // time zone and calendar system carry over.
        Calendar carenciaCalculada = Calendar.getInstance();

        // sem data de carência odonto não há cálculo
        if(beneficiario.getDtCarenciaOdontoC() != null) {
            // Parsing gives midnight of that day in the default time zone.
            carenciaCalculada.setTime(sdf.parse(beneficiario.getDtCarenciaOdontoC()));
            // Calendar.add carries across month and year ends: adding 30 days to the 10th of a
            // 31-day month gives the 9th of the next month.
            carenciaCalculada.add(Calendar.DATE, Integer.parseInt(qtDiasCarencia));
            return sdf.format(carenciaCalculada.getTime());
        }else{
            // A missing odonto date yields null rather than an empty string, so callers have to
            // check for null.
            return null;
        }

    }
}
