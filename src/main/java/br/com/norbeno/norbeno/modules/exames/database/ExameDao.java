/*
 * Declares an exam DAO interface that currently has no methods.
 */
package br.com.norbeno.norbeno.modules.exames.database;

public interface ExameDao {


}
