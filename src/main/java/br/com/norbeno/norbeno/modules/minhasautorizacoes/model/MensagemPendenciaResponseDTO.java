/*
 * Holds three strings set through the constructor, with plain getters and setters and a toString
 * that quotes each value. Nothing is parsed or validated.
 */
package br.com.norbeno.norbeno.modules.minhasautorizacoes.model;

public class MensagemPendenciaResponseDTO {

    private String dsMensagem;
    private String dtMensagem;
    private String remetente;

    /**
     * Parameters are in the order dsMensagem, dtMensagem, remetente. All three are String, so
     * swapped arguments still compile.
     */
    public MensagemPendenciaResponseDTO(String dsMensagem, String dtMensagem, String remetente) {
        this.dsMensagem = dsMensagem;
        this.dtMensagem = dtMensagem;
        this.remetente = remetente;
    }

    public String getDsMensagem() {
        return dsMensagem;
    }

    public void setDsMensagem(String dsMensagem) {
        this.dsMensagem = dsMensagem;
    }

    public String getDtMensagem() {
        return dtMensagem;
    }

    public void setDtMensagem(String dtMensagem) {
        this.dtMensagem = dtMensagem;
    }

    public String getRemetente() {
        return remetente;
    }

    public void setRemetente(String remetente) {
        this.remetente = remetente;
    }

    @Override
    public String toString() {
        return "MensagemPendenciaResponseDTO{" +
                "dsMensagem='" + dsMensagem + '\'' +
                ", dtMensagem='" + dtMensagem + '\'' +
                ", remetente='" + remetente + '\'' +
                '}';
    }
}
