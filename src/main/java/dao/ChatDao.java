/*
 * Declares storage for chat listings joined with their doctors, the messages of one listing, and
 * video-consult reminders. Listing and message reads return LiveData, while getReminder returns a
 * plain value; listings are inserted as ChatListResponse but read back as ChatListingWithDoctor.
 */
package dao;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.entities.depricated.ChatListResponse;
import com.zalverel.patient.jetpacks.entities.depricated.ChatListingWithDoctor;
import com.zalverel.patient.jetpacks.entities.depricated.ChatMessage;
import com.zalverel.patient.jetpacks.entities.depricated.ReminderForVideoConsult;

import java.util.List;

public interface ChatDao {
    LiveData<List<ChatListingWithDoctor>> getChatListings();

    LiveData<ChatListingWithDoctor> getChatListing(String id);

    LiveData<List<ChatMessage>> getMessages(String id);

    void insertMessage(ChatMessage message);

    void insertMessages(List<ChatMessage> message);

    void insertChatListings(List<ChatListResponse> listings);

    void insertReminder(ReminderForVideoConsult consult);

    ReminderForVideoConsult getReminder(String aid);
}
