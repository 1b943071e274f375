/*
 * Receives map markers clicked in MapFragment.
 */
package br.com.norbeno.norbeno.modules.new_consulta.map.ui.listener

import com.google.android.gms.maps.model.Marker

interface MarkerClickListener {
    fun onMarkerClick(marker: Marker)
}
