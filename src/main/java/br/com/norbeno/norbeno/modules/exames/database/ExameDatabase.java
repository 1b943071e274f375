/*
 * Declares an abstract exam database class that has no members.
 */
package br.com.norbeno.norbeno.modules.exames.database;

public abstract class ExameDatabase {
}
