/*
 * Binds the layout item_footer_navigation_drawer, which exposes only its root RelativeLayout and
 * no child views. inflate creates the tree and passes it to bind. bind checks the root for null
 * and casts it.
 */
package br.com.norbeno.norbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.norbeno.norbeno.R;

public final class ItemFooterNavigationDrawerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private; the only state is the root, so bind is the only way to get an instance.
     */
    private ItemFooterNavigationDrawerBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFooterNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFooterNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's root reaches bind; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_footer_navigation_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFooterNavigationDrawerBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so this check makes a null argument fail here with
        // a message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There are no child ids to check, so the cast is the only remaining way to fail, throwing
        // ClassCastException if the root is not a RelativeLayout.
        return new ItemFooterNavigationDrawerBinding((RelativeLayout) rootView);
    }
}
