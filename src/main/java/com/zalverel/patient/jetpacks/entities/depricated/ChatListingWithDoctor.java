/*
 * Pairs one ChatListResponse with a list of DoctorModel objects so they travel together. With no
 * @SerializedName, any JSON mapping uses the Java field names as keys.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import com.zalverel.patient.jetpacks.entities.DoctorModel;

import java.util.List;

@Keep
public class ChatListingWithDoctor {
    private ChatListResponse chatListResponse;
    /**
     * Stays null until setDoctorList runs.
     */
    private List<DoctorModel> doctorList;

    public ChatListResponse getChatListResponse() {
        return chatListResponse;
    }

    public List<DoctorModel> getDoctorList() {
        return doctorList;
    }

    public void setChatListResponse(ChatListResponse chatListResponse) {
        this.chatListResponse = chatListResponse;
    }

    public void setDoctorList(List<DoctorModel> doctorList) {
        this.doctorList = doctorList;
    }
}
