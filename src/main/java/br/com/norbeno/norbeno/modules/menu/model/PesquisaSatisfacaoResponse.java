package br.com.norbeno.norbeno.modules.menu.model;

import java.util.List;

/**
 * The attendances still waiting for a satisfaction survey (GET pesquisa-satisfacao/usuarios/{n}/atendimentos/).
 */
public class PesquisaSatisfacaoResponse {

    private List<PesquisaSatisfacao> results;

    public PesquisaSatisfacaoResponse() {
    }

    public List<PesquisaSatisfacao> getResults() {
        return results;
    }

    public void setResults(List<PesquisaSatisfacao> results) {
        this.results = results;
    }
}
