/*
 * Supplies DiffUtil with the sizes of an old and a new chat message list and compares entries by
 * position using ChatMessage equality, so a RecyclerView adapter can work out which rows changed.
 */
package app.prefs;

import androidx.recyclerview.widget.DiffUtil;

import com.zalverel.patient.jetpacks.entities.depricated.ChatMessage;

import java.util.List;

@Deprecated
public class ChatMessageDiffCallback extends DiffUtil.Callback {
    private final List<ChatMessage> oldList;
    private final List<ChatMessage> newList;

    /**
     * The constructor takes the new list first and the old list second, the reverse of the field
     * order; swapping the arguments at a call site would invert the computed changes.
     */
    public ChatMessageDiffCallback(List<ChatMessage> newList, List<ChatMessage> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Both checks compare with equals, so they always return the same answer.
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Implement method if you're going to use ItemAnimator
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
