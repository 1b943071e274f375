/*
 * Wraps the layout item_download_resultado_exame and exposes its root ConstraintLayout, one
 * ImageButton and one TextView as final fields, so each view is looked up once. Both inflate
 * overloads end in bind, which is the single place where the views are found. The private
 * constructor is reached only after every required view has been found. If a lookup fails, bind
 * throws a NullPointerException that names the missing view's resource, so a layout edit that
 * drops or renames one of these ids fails as soon as bind runs.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ItemDownloadResultadoExameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton imageButtonStatusDownload;

    @NonNull
    public final TextView textViewDescricaoExameDownload;

    /**
     * Private, so the only way to get an instance is through bind, which first checks that every
     * argument is non-null.
     */
    private ItemDownloadResultadoExameBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton imageButtonStatusDownload,
            @NonNull TextView textViewDescricaoExameDownload) {
        this.rootView = rootView;
        this.imageButtonStatusDownload = imageButtonStatusDownload;
        this.textViewDescricaoExameDownload = textViewDescricaoExameDownload;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDownloadResultadoExameBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot build layout params for the root, so the root's
        // layout_ attributes from the XML are not applied until a container assigns its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDownloadResultadoExameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and attaches by hand because inflating with attach set to true returns the
        // parent rather than the layout's root, and bind needs the root; the parent is still used
        // to build the root's layout params.
        View root = inflater.inflate(R.layout.item_download_resultado_exame, parent, false);
        // Passing true with a null parent throws a NullPointerException here, so attachToParent
        // true requires a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDownloadResultadoExameBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found, for the error message.
        int id;
        // Each failed lookup breaks out of this block to the throw below, while success returns
        // from inside it, so the code after the block runs only on failure.
        missingId: {
            id = R.id.imageButtonStatusDownload;
            ImageButton imageButtonStatusDownload = rootView.findViewById(id);
            if (imageButtonStatusDownload == null) {
                break missingId;
            }

            id = R.id.textViewDescricaoExameDownload;
            TextView textViewDescricaoExameDownload = rootView.findViewById(id);
            if (textViewDescricaoExameDownload == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout.
            return new ItemDownloadResultadoExameBinding((ConstraintLayout) rootView, imageButtonStatusDownload, textViewDescricaoExameDownload);
        }
        // getResourceName returns the full package:type/entry form, for example ending in
        // ":id/imageButtonStatusDownload", which is what the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
