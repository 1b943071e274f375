package br.com.norbeno.norbeno.modules.teleatendimento.model;

/**
 * Answer of the Maida urgent-care queue (POST queue, GET queue/position); callers read only its
 * status code.
 */
public class AtendimentoUrgenciaMaida {
}
