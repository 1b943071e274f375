/*
 * Carries one clinic's display fields as a Parcelable, so that it can travel inside Android
 * bundles, and builds its address text from those fields. getAddress and getSnippet both switch on
 * clinicaType to choose which fields and which casing to use, so the same record yields different
 * strings for each type. getArrowIcon likewise derives the trailing icon from that type.
 */
package br.com.norbeno.norbeno.modules.new_consulta.clinicas.ui.model

import android.os.Parcelable
import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.core.util.Mask
import br.com.norbeno.norbeno.modules.new_consulta.clinicas.domain.ClinicaType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClinicaUiModel(
    val id : Int = -1,
    val name: String,
    val distance: String = "",
    val icon: Int = R.drawable.ic_pin_hapclinica,
    private val arrowIcon: Int = R.drawable.ic_keyboard_arrow_right_primary,
    val bairro: String,
    val city: String,
    val uf: String,
    val logradouro : String,
    val numero: String,
    val codigoPrestadorJuridico: String,
    val prestadorJuridico: String,
    val endereco: String,
    val telefone: String,
    val clinicaType: ClinicaType,
    val latitude : String? = null,
    val longitude : String? = null

) : Parcelable {

    fun getAddress(): String{
        return when(clinicaType){
            ClinicaType.CLINICA_NORMAL -> {
                // Only this normal-clinic branch checks for an empty street. When the street is
                // empty it drops both street and number, giving the form bairro - city - uf,
                // whereas getSnippet below never drops them.
                if(logradouro.isEmpty()){
                    "${Mask.toTitleCase(bairro)} - ${Mask.toTitleCase(city)} - $uf"
                } else {
                    "${Mask.toTitleCase(logradouro)}, $numero - ${Mask.toTitleCase(bairro)} - ${Mask.toTitleCase(city)} - $uf"
                }
            }
            // Support-network addresses are printed as stored, with no title casing.
            ClinicaType.REDE_APOIO -> "$endereco, $numero - $bairro - $city - $uf"
            // Accredited-network lines use endereco and omit numero.
            ClinicaType.REDE_CREDENCIADA -> "${Mask.toTitleCase(endereco)} - ${Mask.toTitleCase(bairro)} - ${Mask.toTitleCase(city)} - $uf"
        }
    }

    fun getSnippet() : String{
        return when (clinicaType){
            ClinicaType.CLINICA_NORMAL ->  "${Mask.toTitleCase(logradouro)}, $numero - ${Mask.toTitleCase(bairro)} - ${Mask.toTitleCase(city)} - $uf"
            ClinicaType.REDE_APOIO -> "$endereco, $numero - $bairro - $city - $uf"
            ClinicaType.REDE_CREDENCIADA ->  "${Mask.toTitleCase(endereco)} - ${Mask.toTitleCase(bairro)} - ${Mask.toTitleCase(city)} - $uf"
        }
    }

    // The arrow icon depends on the clinic type, not on the stored value
    fun getArrowIcon() : Int{
        return when (clinicaType){
            ClinicaType.REDE_CREDENCIADA -> R.drawable.ic_phone_orange
            else -> R.drawable.ic_keyboard_arrow_right_primary
        }
    }
}
