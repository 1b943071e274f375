package br.com.norbeno.norbeno.modules.auth.model;

import java.util.List;

/**
 * One row of the onboarding's option list: the four options its buttons show, in order.
 */
public class OpcaoIntroItemRecyclerView {
    private List<OpcaoIntro> opcoes;

    public OpcaoIntroItemRecyclerView(List<OpcaoIntro> opcoes) {
        this.opcoes = opcoes;
    }

    public List<OpcaoIntro> getOpcoes() {
        return opcoes;
    }
}
