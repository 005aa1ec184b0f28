/*
 * Records whether the reminder for one video consult appointment has been sent, identified by an
 * int id and the appointment id string. A new instance starts with isSend false until
 * setSend(true) is called.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import java.io.Serializable;

@Deprecated
@Keep
public class ReminderForVideoConsult implements Serializable {

    private String appointmentId;

    private int id;

    private boolean isSend;


    public String getAppointmentId() {
        return appointmentId;
    }

    public int getId() {
        return id;
    }

    public boolean isSend() {
        return isSend;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

}
