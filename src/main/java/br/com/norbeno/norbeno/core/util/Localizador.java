package br.com.norbeno.norbeno.core.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

/**
 * Location helpers. Creating one asks the fused provider for a fresh fix (so that the screens'
 * last-location reads find one); with a map, it also shows the user on it and centres it there.
 * The static methods read the last known position, geocode an address and measure distances.
 */
public class Localizador {

    private final FusedLocationProviderClient client;
    private final GoogleMap mapa;

    private final LocationCallback callback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult result) {
            client.removeLocationUpdates(this);
            Location location = result.getLastLocation();
            if (mapa != null && location != null) {
                mapa.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(location.getLatitude(), location.getLongitude()), 12));
            }
        }
    };

    public Localizador(Activity activity) {
        this(activity, null);
    }

    @SuppressLint("MissingPermission")
    public Localizador(Activity activity, GoogleMap mapa) {
        this.mapa = mapa;
        this.client = LocationServices.getFusedLocationProviderClient(activity);
        if (temPermissao(activity)) {
            if (mapa != null) {
                mapa.setMyLocationEnabled(true);
            }
            LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000)
                    .setMaxUpdates(1)
                    .build();
            client.requestLocationUpdates(request, callback, Looper.getMainLooper());
        }
    }

    /**
     * The last known position (GPS, else network). Without location permission (0, 0); with it but
     * no fix yet, null.
     */
    @SuppressLint("MissingPermission")
    public static LatLng obterLocalizacaoAtual(Activity activity) {
        if (!temPermissao(activity)) {
            return new LatLng(0, 0);
        }
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException e) {
            // only coarse permission on an older Android: GPS is closed to us
        }
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return location == null ? null : new LatLng(location.getLatitude(), location.getLongitude());
    }

    /** The address's coordinates, or null when the geocoder finds none or fails. */
    public static LatLng pegaCoordenadaDoEndereco(String endereco, Context context) {
        try {
            List<Address> enderecos = new Geocoder(context).getFromLocationName(endereco, 1);
            if (enderecos == null || enderecos.isEmpty()) {
                return null;
            }
            return new LatLng(enderecos.get(0).getLatitude(), enderecos.get(0).getLongitude());
        } catch (IOException e) {
            return null;
        }
    }

    /** Great-circle distance in km; 0 when either point is unknown. */
    public static double CalculationByDistance(LatLng inicio, LatLng fim) {
        if (inicio == null || fim == null) {
            return 0;
        }
        float[] metros = new float[1];
        Location.distanceBetween(inicio.latitude, inicio.longitude, fim.latitude, fim.longitude, metros);
        return metros[0] / 1000.0;
    }

    private static boolean temPermissao(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
