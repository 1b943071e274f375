/*
 * Generic click callback that passes the chosen item of type T to the listener.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.listener

interface CallbackListener<T> {
    fun onClick(callbackItem: T)
}
