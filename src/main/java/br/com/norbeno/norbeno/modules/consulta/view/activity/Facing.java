package br.com.norbeno.norbeno.modules.consulta.view.activity;

/**
 * Orientation of a detected face. UNKNOWN is declared first, so its ordinal is 0.
 */
public enum Facing {
    // Cara desconhecida
    UNKNOWN,
    // A face esta de lado
    LEFT,
    // A face esta de lado
    RIGHT,
    // Cara esta voltada para frente
    STRAIGHT,
    // A face esta virada para cima
    STRAIGHT_UP,
    // A face esta virada para baixo
    STRAIGHT_DOWN,
    // Face voltada para a esquerda
    TURNED_LEFT,
    // Face voltada para a direita
    TURNED_RIGHT,
    // A face esta inclinada para a esquerda
    TILTED_LEFT,
    // O Rosto esta inclinado para a direita
    TILTED_RIGHT
}
