package br.com.norbeno.norbeno.modules.consulta.model;

/**
 * Type of a field of Attendance.
 */
public class Insured {
}
