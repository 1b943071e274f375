package br.com.norbeno.norbeno.modules.microservices.receituario.model

import java.io.Serializable

/**
 * The patient of a prescription (JSON "patient"); no screen reads its fields.
 */
class PacienteModel : Serializable
