/*
 * Gives subclass fragments the ConsultaType and ConsultaBundle stored in their arguments, throwing
 * when either is absent or of another type.
 */
package br.com.norbeno.norbeno.modules.new_consulta.base

import android.os.Parcelable
import androidx.fragment.app.Fragment
import br.com.norbeno.norbeno.modules.new_consulta.ConsultaType

abstract class BaseConsultaFragment(layoutId: Int) : Fragment(layoutId) {
    /**
     * Read once on first access and cached.
     */
    protected val consultaType: ConsultaType by lazy {
        requireArguments()
            .getParcelable<Parcelable>("consulta_type") as? ConsultaType
            ?: throw IllegalArgumentException("Consulta Type must be specified!")
    }

    /**
     * Unlike consultaType, re-read on every call.
     */
    protected fun consultaBundle(): ConsultaBundle {
        return requireArguments()
            .getParcelable<Parcelable>("consulta_bundle") as? ConsultaBundle
            ?: throw IllegalArgumentException("Consulta Bundle must be specified!")
    }
}
