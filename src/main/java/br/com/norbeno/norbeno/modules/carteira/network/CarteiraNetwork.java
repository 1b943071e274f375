package br.com.norbeno.norbeno.modules.carteira.network;

/**
 * Network side of CarteiraViewModel. The cards come from the beneficiary details (HomeFragment), so
 * nothing is requested here; the view model only creates it.
 */
public class CarteiraNetwork {

    public CarteiraNetwork() {
    }
}
