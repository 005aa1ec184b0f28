/*
 * Shows stored chat listings in a vertical list and opens a chat screen for the tapped entry.
 * After the view is created, onEmptyState attaches the layout manager, animator and adapter, and
 * then onHidden observes the DAO's LiveData and refills the chatListings list that the adapter was
 * built on. onNetworkChanged switches between the list and layoutList, depending on whether a
 * usable listing arrived. Tapping the bound click view starts DoctorListActivity.
 */
package app.tracker

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.ChatListingAdapter
import app.databinding.FragChatUserBinding
import app.strings.ActionType
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.jetpacks.entities.depricated.ChatListingWithDoctor
import com.zalverel.patient.ui.activities.DoctorListActivity
import com.zalverel.patient.ui.activities.depricated.ChatActivity
import com.zalverel.patient.ui.frags.ChatListingFragmentBase
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import dao.ChatDao
import listeners.ActionListener
import javax.inject.Inject

class ChatListingFragment : ChatListingFragmentBase(), View.OnClickListener {

    private lateinit var binding: FragChatUserBinding
    @Inject
    lateinit var appDao: ChatDao
    private var moduleType = 0
    /**
     * This is the same list instance given to the adapter, so onHidden fills it in place before
     * calling adapter.restoreItems. Assigning a new list here would leave the adapter on the old
     * one.
     */
    private val chatListings: ArrayList<ChatListingWithDoctor> = ArrayList()
    private val adapter = ChatListingAdapter(
        moduleType,
        chatListings,
        object : ActionListener() {
            override fun onAction(any: Any, actionType: ActionType, variable: Any) {
                super.onAction(any, actionType, variable)
                // The first listener argument is cast to ChatListingWithDoctor, and any other type
                // throws ClassCastException.
                val chatListingWithDoctor = any as ChatListingWithDoctor
                // The chat id joins docID and the user's name with an underscore.
                val intent = Intent(requireContext(), ChatActivity::class.java)
                intent.putExtra(
                    "chat_id",
                    chatListingWithDoctor.chatListResponse.docID + "_" + MyApplication.userName
                )
                // The timestamp is sent as a Long under "timestamp".
                intent.putExtra("timestamp", chatListingWithDoctor.chatListResponse.timestamp.toLong())
                // Only the first entry of doctorList is sent, as a Parcelable, so a listing with
                // an empty doctorList throws here.
                intent.putExtra("doctor_name", chatListingWithDoctor.doctorList[0] as Parcelable)
                // unread_count is added only when the unread list is non-null and has entries, so
                // a chat with no unread messages carries no such extra.
                if (chatListingWithDoctor.chatListResponse.unreadMsg != null && chatListingWithDoctor.chatListResponse.unreadMsg.size > 0) {
                    intent.putExtra(
                        "unread_count",
                        chatListingWithDoctor.chatListResponse.unreadMsg.size
                    )
                }
                // CLEAR_TOP reuses an existing ChatActivity in the task and removes the activities
                // above it, instead of stacking another copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
        })

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        onEmptyState()
        onHidden()
    }

    override fun onNetworkChanged(disconnected: Boolean) {
        super.onNetworkChanged(disconnected)
        // The two views get opposite flags, so layoutList and recyclerMessages swap with every
        // change of the disconnected value.
        AppUtils.setViewVisibility(binding.layoutList, disconnected)
        AppUtils.setViewVisibility(binding.recyclerMessages, !disconnected)
    }

    override fun onEmptyState() {
        super.onEmptyState()
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerMessages.layoutManager = linearLayoutManager
        binding.recyclerMessages.itemAnimator = DefaultItemAnimator()
        binding.recyclerMessages.adapter = adapter
    }

    override fun onHidden() {
        super.onHidden()
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and a
        // new one is registered each time the view is created.
        val listLiveData: LiveData<List<ChatListingWithDoctor>> = appDao.chatListings
        listLiveData.observe(viewLifecycleOwner, { models: List<ChatListingWithDoctor>? ->
            if (models != null && models.isNotEmpty() && models[0].doctorList != null && models[0].doctorList.isNotEmpty()) {

                adapter.clearItems()
                for (model in models) {
                    // Only listings whose first doctor has remedo set are kept. For example, 5
                    // models with 2 flagged yield 2 rows, and onNetworkChanged(false) still runs
                    // if none are kept.
                    if ((model.doctorList[0] as DoctorModel).remedo) {
                        chatListings.add(model)
                    }
                }
                adapter.restoreItems()
                onNetworkChanged(false)
            } else onNetworkChanged(true)
        })
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        if (arguments != null) {
            // If the key is absent, the value defaults to 6. Without any arguments, moduleType
            // stays 0.
            moduleType = requireArguments().getInt("intent_module_type", 6)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The binding outlives view recreation and is inflated only once per fragment instance.
        if (!this::binding.isInitialized) {
            binding = FragChatUserBinding.inflate(LayoutInflater.from(requireContext()), viewGroup, false)
        }
        binding.setClickListener(this)
        return binding.root
    }

    override fun onClick(v: View?) {
        startActivity(Intent(requireContext(), DoctorListActivity::class.java))
    }

    companion object {
        /**
         * The module type is stored under the same key that onCreate reads.
         */
        fun newInstance(moduleType: Int): ChatListingFragment {
            val fragment = ChatListingFragment()
            val bundle = Bundle()
            bundle.putInt("intent_module_type", moduleType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
