/*
 * Pairs a notice URL with a flag saying whether the notice is active.
 */
package br.com.norbeno.norbeno.modules.menu.view.activity

data class Maintenance(val urlAviso : String = "",  val avisoAtivo : Boolean = false)
