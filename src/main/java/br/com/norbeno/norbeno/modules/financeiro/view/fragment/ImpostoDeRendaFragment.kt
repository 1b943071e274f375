package br.com.norbeno.norbeno.modules.financeiro.view.fragment

/**
 * A top-level compile-time constant, usable in annotations and when branches; every use compares
 * against this exact text.
 */
const val IRF = "IRF"
