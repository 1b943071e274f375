/*
 * Shows a Google map inside a MapView, with one marker per entry of a MapUiModel read from the
 * fragment arguments, and passes marker clicks to an optional listener. onViewCreated starts the
 * MapView and asks for the map twice. One callback stores it in map and wires the zoom buttons;
 * the other adds the markers and moves the camera. Each fragment lifecycle step is forwarded to
 * the MapView, and the view is destroyed when the binding is released.
 */
package br.com.norbeno.norbeno.modules.new_consulta.map.ui.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.viewbinding.viewBinding
import br.com.norbeno.norbeno.databinding.MapFragmentBinding
import br.com.norbeno.norbeno.modules.new_consulta.map.ui.listener.MarkerClickListener
import br.com.norbeno.norbeno.modules.new_consulta.map.ui.model.MapUiModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions

class MapFragment : Fragment(R.layout.map_fragment) {

    // The map view is destroyed with the fragment's view; by onDestroyView the binding is gone.
    private val binding by viewBinding(MapFragmentBinding::bind, { it.googleMapView.onDestroy() })

    /**
     * Set only in the getMapAsync callback of initMap; the zoom buttons get their click listeners
     * in that same callback, so a click never finds it uninitialized.
     */
    private lateinit var map: GoogleMap

    /**
     * Read at click time rather than captured, so it can be set or replaced after the markers are
     * placed; null leaves clicks to the map's default handling.
     */
    var markerClickListener: MarkerClickListener? = null

    /**
     * Reads the arguments on first use; a missing bundle or key throws instead of yielding null.
     */
    val mapUiModel: MapUiModel by lazy {
        requireArguments().getParcelable<MapUiModel>(MAP_UI_MODEL)
            ?: throw IllegalArgumentException("MapUiModel must be specified!")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMap(savedInstanceState)
        initMarkers()
    }

    private fun initMap(savedInstanceState: Bundle?) {
        binding.googleMapView.apply {
            onCreate(savedInstanceState)
            onResume()
            getMapAsync {
                map = it
                initViews()
            }
        }
    }

    private fun initViews() {
        binding.buttonMaisZoomMapa.setOnClickListener {
            map.animateCamera(CameraUpdateFactory.zoomIn())
        }
        binding.buttonMenosZoomMapa.setOnClickListener {
            map.animateCamera(CameraUpdateFactory.zoomOut())
        }
        //Remove zoom controls and location button
        map.uiSettings.apply {
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = false
        }
    }

    private fun initMarkers() {
        binding.googleMapView.getMapAsync { googleMap ->
            // The click is consumed only when a listener is set
            googleMap.setOnMarkerClickListener { markerClickListener?.also { listener -> listener.onMarkerClick(it) } != null }
            val builder = LatLngBounds.builder()
            mapUiModel.markers.forEach {
                val position = LatLng(it.geolocation.latitude, it.geolocation.longitude)
                val option = MarkerOptions().apply {
                    icon(bitmapDescriptorFromVector(mapUiModel.markerIcon))
                    snippet(it.snippet)
                    title(it.title)
                    position(position)
                    builder.include(position)
                }
                // The model's int tag is copied onto the Marker, so a listener can tell which
                // entry was hit: a MarkerUiModel with tag 7 yields a Marker whose tag is 7.
                googleMap.addMarker(option)?.apply { tag = it.tag }
                // Runs once per marker and fits the bounds of the markers added so far, with 25 px
                // padding; with an empty list the camera is never moved.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 25))
            }
        }
    }

    private fun bitmapDescriptorFromVector(markerIcon: Int): BitmapDescriptor? {
        // Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap; returns null when the
        // id gives no drawable.
        return ContextCompat.getDrawable(requireContext(), markerIcon)?.run {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.googleMapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.googleMapView.onStart()
    }

    override fun onPause() {
        binding.googleMapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.googleMapView.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        binding.googleMapView.onLowMemory()
        super.onLowMemory()
    }

    companion object {
        private const val MAP_UI_MODEL = "map_ui_model"

        @JvmStatic
        fun newInstance(model: MapUiModel, markerClickListener: MarkerClickListener? = null) = MapFragment().apply {
            // The listener lives only on this instance and is not put in the arguments bundle: a map
            // re-created by the system gets it again from its host.
            this.markerClickListener = markerClickListener
            arguments = Bundle().apply {
                putParcelable(MAP_UI_MODEL, model)
            }
        }
    }
}
