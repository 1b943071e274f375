/*
 * A single-method retry callback that the network and offline dialogs invoke.
 */
package br.com.norbeno.norbeno.core.helper;

public interface TentarNovamente {
    void onTentarNovamenteClick();
}
