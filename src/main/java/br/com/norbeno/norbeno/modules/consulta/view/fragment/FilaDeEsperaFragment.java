/*
 * Inflates a layout that holds a carousel and gives the carousel a listener that fills each page's
 * ImageView from a fixed array of three drawables, indexed by page position.
 */
package br.com.norbeno.norbeno.modules.consulta.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.com.norbeno.norbeno.R;

import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;

public class  FilaDeEsperaFragment extends Fragment {

    private View rootView;
    /**
     * Page images in display order; the listener reads mImages[position], so only positions 0 to 2
     * have an image.
     */
    private int[] mImages = new int[]{
            R.drawable.ic_roupa_teleconsulta,
            R.drawable.ic_wifi_teleconsulta,
            R.drawable.ic_persona_teleconsulta};

    /**
     * Inflates the view into rootView without attaching it to container, then wires the carousel's
     * image listener.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    public void onCreate(@Nullable Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container){

        super.onCreate(savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_escolha_ultima_consulta,
                container, false);
        CarouselView carouselView = rootView.findViewById(R.id.carouselView);
        carouselView.setImageListener(new ImageListener(){
            @SuppressLint("UseRequireInsteadOfGet")
            @Override
            public void setImageForPosition(int position, ImageView imageView) {
                imageView.setImageResource(mImages[position]);
            }
        });


    }
}
