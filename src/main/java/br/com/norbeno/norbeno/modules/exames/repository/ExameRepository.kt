/*
 * Declares no members; ExameNormalRepository is its implementation.
 */
package br.com.norbeno.norbeno.modules.exames.repository

interface ExameRepository {
}
