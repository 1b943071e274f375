package br.com.norbeno.norbeno.core.firebase.firestore

/**
 * The Firestore environment (R.array.firestore_environments, set at start by NorbeNoApplication).
 * It names the documents and collections of this environment: the splash's maintenance flag
 * (maintenance/<environment>) and the ratings (5estrelas-<environment>).
 */
object FirestoreApi {

    @JvmField
    var environment: String = ""

    fun setEnvironment(environment: String) {
        this.environment = environment
    }
}
