package br.com.norbeno.norbeno.core.helper.Event;

/**
 * NYBus event: a card on the home carousel opened or closed its details, and the home resizes
 * its header.
 */
public class CarteiraHeightEvent {

    private final int altura;
    private final boolean open;

    public CarteiraHeightEvent(int altura, boolean open) {
        this.altura = altura;
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }
}
