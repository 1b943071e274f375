package br.com.norbeno.norbeno.modules.new_guia_medico.view

/**
 * Internal, so these are visible throughout the module only.
 */
internal const val FRAGMENT_TAG = "GUIA_MEDICO_FRAGMENT"
internal const val SEARCH_TEXT = "SEARCH_TEXT"
