/*
 * Holds one payment slip, both as a Room row and as the object the screens read. Plain getters and
 * setters carry the columns, and three derived getters turn the stored text into display forms:
 * the month in Portuguese words, the due date cut to dd/MM/yyyy, and the value after "R$ ". Dates
 * and months stay as text, which is why the DAO queries slice vencimento by character position.
 */
package br.com.norbeno.norbeno.modules.financeiro.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import br.com.norbeno.norbeno.core.util.MoedaUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A payment slip (boleto) of a contract, as the financial service sends it and as the Boleto table
 * keeps it (columns as in BoletoDao_Impl). tipo is "a" (late), "v" (due), "an" (under negotiation)
 * or "".
 */
@Entity(tableName = "Boleto")
public class Boleto {

    /**
     * Index 0 is January. getMesPorExtenso reads MESES[numero - 1], so only the numbers 1 to 12
     * map to a name.
     */
    private static final String[] MESES = {"janeiro", "fevereiro", "março", "abril", "maio", "junho",
            "julho", "agosto", "setembro", "outubro", "novembro", "dezembro"};

    /**
     * The key is not generated: the id sent by the service is the key. Under the DAO's REPLACE
     * inserts, a slip with the same id overwrites the older row.
     */
    @PrimaryKey
    private int id;
    private String ano;
    private String mes;
    /**
     * A boxed Double, so a missing value stays null in the nullable REAL column. The int and
     * boolean fields are stored NOT NULL and default to 0 or false.
     */
    private Double valor;
    private String codigoPagamento;
    private String tipo;
    private String vencimento;
    private String dataPrevista;
    /**
     * Stored in the INTEGER column isPago as 1 or 0.
     */
    private boolean isPago;
    private String status;
    private String titulo;
    private String contrato;
    private String documento;
    private String codigoBarras;
    private String competencia;
    private String banco;
    private int cdCarteiraBanco;
    /**
     * The DAO queries treat a null or empty value as unpaid.
     */
    private String dtPagamento;
    private int quantidadeDiasBaixa;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAno() {
        return ano;
    }

    public void setAno(String ano) {
        this.ano = ano;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public String getCodigoPagamento() {
        return codigoPagamento;
    }

    public void setCodigoPagamento(String codigoPagamento) {
        this.codigoPagamento = codigoPagamento;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getVencimento() {
        return vencimento;
    }

    public void setVencimento(String vencimento) {
        this.vencimento = vencimento;
    }

    public String getDataPrevista() {
        return dataPrevista;
    }

    public void setDataPrevista(String dataPrevista) {
        this.dataPrevista = dataPrevista;
    }

    public boolean isPago() {
        return isPago;
    }

    public void setPago(boolean pago) {
        isPago = pago;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getContrato() {
        return contrato;
    }

    public void setContrato(String contrato) {
        this.contrato = contrato;
    }

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public String getCompetencia() {
        return competencia;
    }

    public void setCompetencia(String competencia) {
        this.competencia = competencia;
    }

    public String getBanco() {
        return banco;
    }

    public void setBanco(String banco) {
        this.banco = banco;
    }

    public int getCdCarteiraBanco() {
        return cdCarteiraBanco;
    }

    public void setCdCarteiraBanco(int cdCarteiraBanco) {
        this.cdCarteiraBanco = cdCarteiraBanco;
    }

    public String getDtPagamento() {
        return dtPagamento;
    }

    public void setDtPagamento(String dtPagamento) {
        this.dtPagamento = dtPagamento;
    }

    public int getQuantidadeDiasBaixa() {
        return quantidadeDiasBaixa;
    }

    public void setQuantidadeDiasBaixa(int quantidadeDiasBaixa) {
        this.quantidadeDiasBaixa = quantidadeDiasBaixa;
    }

    /** The month in words, lower case ("março"); the month as sent when it is not a number 1-12. */
    @NonNull
    public String getMesPorExtenso() {
        try {
            // trim lets " 3" count as 3, so mes "03" parses to 3 and returns "março". A null mes
            // throws NullPointerException at trim, and that exception is caught below.
            int numero = Integer.parseInt(mes.trim());
            if (numero >= 1 && numero <= 12) {
                return MESES[numero - 1];
            }
        } catch (NullPointerException | NumberFormatException e) {
            // not a month number: shown as sent
        }
        // Out-of-range or non-numeric text, such as "13" or "mar", comes back unchanged. A null
        // mes becomes "".
        return mes != null ? mes : "";
    }

    /** The due date as dd/MM/yyyy (vencimento starts with it; a time after it is dropped). */
    @NonNull
    public String getVencimentoForatado() {
        if (vencimento == null) {
            return "";
        }
        // A new formatter is made on every call, so no SimpleDateFormat instance is shared between
        // threads. The dd/MM/yyyy pattern contains no month names, so the default locale does not
        // change the output.
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        try {
            // parse reads only the leading dd/MM/yyyy, so anything after it (such as a time) is
            // dropped. Lenient parsing also rolls over out-of-range fields; for example, day 32 of
            // month 01 comes out as day 01 of month 02.
            return formato.format(formato.parse(vencimento));
        } catch (ParseException e) {
            // Text that does not start with a date in this shape is returned as received.
            return vencimento;
        }
    }

    /** The value in reais, "R$ 1.234,56". */
    @NonNull
    public String getValorFormatadoParaReais() {
        // The "R$ " prefix is joined to whatever MoedaUtils.formatToMoney returns for valor. The
        // digit and separator format comes entirely from MoedaUtils.
        return "R$ ".concat(MoedaUtils.formatToMoney(valor));
    }
}
