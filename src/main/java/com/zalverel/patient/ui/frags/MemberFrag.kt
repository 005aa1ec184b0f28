/*
 * Shows the user's members in a RecyclerView whose layout and behaviour depend on a module type
 * passed through newInstance and read in onCreate. onViewCreated builds the layout manager and
 * MemberAdapter before it starts observing MemberViewModel.getMembers, and that order matters
 * because the observer refreshes the adapter. For module 9 the list starts with a "Myself" entry
 * built from userStorage, so list indexes trail adapter positions by one. Other module types show
 * the loaded members unchanged. Taps open AddMemberActivity or MemberActivity through launcher,
 * and onLauncherResult writes their results back into the shared members list, while an optional
 * ActionListener hears about selection, updates and the empty state.
 */
package com.zalverel.patient.ui.frags

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.LoadingHelper
import app.databinding.MemberBinding
import app.strings.ActionType
import app.viewmodels.MemberViewModel
import adapters.MemberAdapter
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.ui.activities.AddMemberActivity
import com.zalverel.patient.ui.activities.MemberActivity
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

class MemberFrag : MemberBaseFragment(), View.OnClickListener {

	private val viewModel by viewModels<MemberViewModel>()

	/**
	 * Lazy, so it reads binding.root on first use; showLoading in onHidden is that first use, and
	 * it runs after onCreateView has set binding.
	 */
	private val stateHelper by lazy { LoadingHelper(binding.root, requireActivity()) }
	private val members = ArrayList<MemberModel>()
	/**
	 * Stays 9 when the fragment has no arguments; if arguments exist without the key, getInt in
	 * onCreate yields 0.
	 */
	private var moduleType = 9
	private lateinit var binding: MemberBinding
	private lateinit var adapter: MemberAdapter
	private var listener: ActionListener? = null
	/**
	 * Patient id to select once members load; it also decides whether the "Myself" entry starts
	 * out selected.
	 */
	private var pendingPatientId: String? = null

	companion object Factory {

		fun newInstance(moduleType: Int): MemberFrag {
			val list = MemberFrag()
			val bundle = Bundle()
			bundle.putInt("intent_module_type", moduleType)
			list.arguments = bundle
			return list
		}
	}

	fun openAddMember() {
		launcher(1).launch(Intent(context, AddMemberActivity::class.java))
	}


	fun selectMember(patientId: String) {
		// With nothing loaded yet the id is parked; the members observer calls this method again
		// after it fills the list.
		if (adapter.itemCount == 0) {
			pendingPatientId = patientId
		} else {
			for ((i, model) in members.withIndex()) {
				// Matching is by userName, and the loop stops at the first member that matches.
				if (model.userName == patientId) {
					model.selected = true
					// adapter positions are one ahead of list indexes here
					adapter.refreshItem(i + 1)
					binding.recyclerView.scrollToPosition(i + 1)
					break
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		onEmptyState()
		onHidden()
		onRetry()
	}

	override fun onNetworkChanged(disconnected: Boolean) {
		super.onNetworkChanged(disconnected)
		stateHelper.hideLoading()
		// When the list is empty, module 1 shows its header and module 7 its content layout, and
		// the rows are hidden; listener receives the same flag.
		when (moduleType) {
			1 -> AppUtils.setViewVisibility(binding.headerLayout, disconnected)
			7 -> AppUtils.setViewVisibility(binding.contentLayout, disconnected)
		}
		AppUtils.setViewVisibility(binding.recyclerView, !disconnected)
		listener?.onAction(disconnected, ActionType.ACTION_IS_EMPTY)
	}

	override fun onEmptyState() {
		super.onEmptyState()
		// Modules 1 and 9 scroll sideways; every other module uses a vertical list.
		binding.recyclerView.layoutManager = when (moduleType) {
			1, 9 -> LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
			else -> LinearLayoutManager(requireContext())
		}
		binding.recyclerView.itemAnimator = DefaultItemAnimator()
		adapter = MemberAdapter(moduleType, members, object : ActionListener() {
			// The single-argument callback opens the add screen.
			override fun onAction(any: Any) {
				super.onAction(any)
				openAddMember()
			}

			override fun onAction(any: Any, actionType: ActionType, variable: Any) {
				super.onAction(any, actionType, variable)
				// Module 9 only reports the tapped member to listener; other modules open its
				// details and pass the adapter position, which comes back as request 2.
				when (moduleType) {
					9 -> listener?.onAction(any, ActionType.ACTION_SELECTED)
					else -> launcher(2).launch(Intent(context, MemberActivity::class.java).putExtra("intent_position", variable as Int).putExtra("intent_id", (any as MemberModel).userName).putExtra("intent_model", any as Parcelable))
				}
			}
		})
		binding.recyclerView.adapter = adapter
	}

	override fun onHidden() {
		super.onHidden()
		stateHelper.showLoading()
		viewModel.getMembers().observe(viewLifecycleOwner) {
			// Module 9 fills the list only on the first emission, so later emissions leave the
			// local selection alone; other modules replace the list on every emission.
			if (members.isEmpty() || (moduleType != 9)) {
				members.clear()
				if (moduleType == 9) {
					members.add(0, userStorage.user.let { user -> MemberModel(user.userName!!, "Myself", user.image, user.countryCode, user.mobileNumber, gender = user.gender, dateOfBirth = user.dateOfBirth) }.apply {
						// Selected unless a non-empty id is pending: null or "" gives true, while
						// "p42" gives false so that selectMember can mark that member instead.
						selected = pendingPatientId?.isEmpty() ?: true
					})
					listener?.onAction(members[0], ActionType.ACTION_UPDATE)
				}
				members.addAll(it)
				// Module 9 always holds at least the "Myself" entry, so only the other modules can
				// reach the empty state.
				if (moduleType != 9 && members.isEmpty()) {
					onNetworkChanged(true)
				} else {
					adapter.selectedPosition = RecyclerView.NO_POSITION
					adapter.refreshCount()
					onNetworkChanged(false)
				}
				pendingPatientId?.let { patientId -> selectMember(patientId) }
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.also { moduleType = it.getInt("intent_module_type") }
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The binding is kept across view recreation, so a returning view reuses the same layout
		// and the same stateHelper root.
		if (::binding.isInitialized.not()) binding = MemberBinding.inflate(LayoutInflater.from(requireContext()), container, false)
		binding.setClickListener(this)
		return binding.root
	}

	override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onLauncherResult(requestCode, resultCode, data)
		if ((resultCode == Activity.RESULT_OK) && data != null) {
			when (requestCode) {
				// In module 9 a newly added member goes right after "Myself", at index 1 (adapter
				// position 2), and becomes the selection; with selectedPosition 3, members[2] is
				// deselected first.
				1 -> if (moduleType == 9) {
					val model = data.getParcelableExtra<MemberModel>("intent_model")!!.also { it.selected = true }
					if (adapter.selectedPosition != RecyclerView.NO_POSITION) members[adapter.selectedPosition - 1].selected = false
					members.add(1, model)
					listener?.onAction(model, ActionType.ACTION_SELECTED)
					adapter.refreshCount()
				}
				2 -> {
					val action = data.getIntExtra("intent_comeFrom", 0)
					val position = data.getIntExtra("intent_position", 0)
					// A comeFrom of 1 means the member was removed; a missing extra reads as 0 and
					// is handled as an edit.
					if (action == 1) {
						if (adapter.itemCount > position) adapter.removeMember(position)
						onNetworkChanged(adapter.itemCount == 0)
					} else {
						val model = data.getParcelableExtra<MemberModel>("intent_model")!!.also { it.selected = true }
						onNetworkChanged(false)
						if (moduleType == 9) {
							// the list index is one less than the adapter position here
							if ((position > 0) && (members.size > (position - 1))) {
								// Position 3 replaces members[2]; position 0 is the "Myself" entry
								// and is left unchanged.
								members[position - 1] = model
								adapter.refreshItem(position)
							}
						} else if (members.size > position) {
							// Here indexes match adapter positions, so position 3 replaces
							// members[3].
							members[position] = model
							adapter.refreshItem(position)
						}
					}
				}
				else -> Unit
			}
		}
	}

	fun setListener(listener: ActionListener) {this.listener = listener}

	fun setPendingPatientId(pendingPatientId: String?) {this.pendingPatientId = pendingPatientId}

	override fun onClick(view: View?) = openAddMember()

	override fun onRetry() {
		super.onRetry()
		// Relabels the submit button so it reads as the add-member action.
		binding.root.findViewById<Button>(R.id.id_button_submit).text = getString(R.string.string_button_name_add_member)
	}
}
