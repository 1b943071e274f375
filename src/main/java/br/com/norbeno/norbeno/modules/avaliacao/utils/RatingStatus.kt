package br.com.norbeno.norbeno.modules.avaliacao.utils

/**
 * Situação de uma linha de avaliação, como gravada no campo "status".
 */
enum class RatingStatus(val status: String) {
    NAO_AVALIADO("0"),
    AVALIADA("1"),
    NAO_QUERO_AVALIAR("2"),
    AVALIAR_DEPOIS("3")
}
