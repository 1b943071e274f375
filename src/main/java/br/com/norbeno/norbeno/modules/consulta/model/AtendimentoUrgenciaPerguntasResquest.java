package br.com.norbeno.norbeno.modules.consulta.model;

/**
 * One question and its answer sent with an urgent attendance (AberturaUrgencia).
 */
public class AtendimentoUrgenciaPerguntasResquest {

    private String dsPergunta;
    private String dsResposta;

    public void setDsPergunta(String dsPergunta) {
        this.dsPergunta = dsPergunta;
    }

    public void setDsResposta(String dsResposta) {
        this.dsResposta = dsResposta;
    }
}
