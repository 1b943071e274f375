/*
 * Defines an empty public class in the map UI model package.
 */
package br.com.norbeno.norbeno.modules.new_consulta.map.ui.model;

public class Geolocation_$$ExternalSynthetic0 {
}
