/*
 * Chat room codes, each equal to its constant name. ChatNavigator passes them under "salaChat",
 * and ChatActivity sends them as the calltype URL parameter.
 */
package br.com.norbeno.norbeno.modules.chat

object ChatTypes {
    const val C_SAC_APP_BETA = "C_SAC_APP_BETA"
    const val C_CHAT_ODONTO = "C_CHAT_ODONTO"
    const val C_APP_BETA = "C_APP_BETA"
    const val C_CHAT_MARCACAO = "C_CHAT_MARCACAO"
    const val C_CHAT_NASCER_BEM = "C_CHAT_NASCER_BEM"
    const val C_APP_ODONTO_BETA = "C_APP_ODONTO_BETA"
    const val C_APP_EXAMES_BETA = "C_APP_EXAMES_BETA"
}
