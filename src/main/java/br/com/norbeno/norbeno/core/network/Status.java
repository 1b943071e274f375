package br.com.norbeno.norbeno.core.network;

/**
 * The stage of a request that a view model posts: started, answered, failed.
 */
public enum Status {
    LOADING,
    SUCCESS,
    ERROR
}
