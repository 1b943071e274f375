/*
 * Adds nothing to BaseNetwork; it declares no members of its own.
 */
package br.com.norbeno.norbeno.modules.consulta.network;

import br.com.norbeno.norbeno.core.network.BaseNetwork;

public class AvaliacaoNetwork extends BaseNetwork {
}
