/*
 * Defines an empty public class in the clinic network model package.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.network.model;

public class ClinicaRedeCredenciada_$$ExternalSynthetic0 {
}
