/*
 * Holds one queue reply for an appointment, including its position, entry date, estimated time and
 * capacity. Each field has a plain getter and setter with no checks, and the fields keep Java
 * defaults until set.
 */
package br.com.norbeno.norbeno.modules.teleatendimento.model;

public class FilaResponse {
    /**
     * A long, while appointmentQueueId is an int.
     */
    private long appointmentId;
    /**
     * Kept as text; this class does not parse it as a date.
     */
    private String entryDate;
    private int position;
    private int appointmentQueueId;
    /**
     * Kept as text, like entryDate, with no parsing here.
     */
    private String estimatedTime;
    private int capacity;

    public long getAppointmentId() {
        return appointmentId;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public int getPosition() {
        return position;
    }

    public int getAppointmentQueueId() {
        return appointmentQueueId;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public int getCapacity() { return capacity; }

    public void setAppointmentId(long appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setAppointmentQueueId(int appointmentQueueId) {
        this.appointmentQueueId = appointmentQueueId;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public void setCapacity(int capacity) { this.capacity = capacity; }
}
