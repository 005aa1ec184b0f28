/*
 * Shows a list of specialists in a RecyclerView, loads it through SpecialistViewModel and shows a
 * loading indicator while it waits. After the view is created, onEmptyState connects the recycler
 * to the adapter, then onHidden starts observing and refreshing the data. Item actions from the
 * adapter and drawer openings both go to the listener passed to setDrawerListener.
 */
package com.zalverel.patient.ui.frags

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.SpecialistAdapter
import app.core.LoadingHelper
import app.databinding.FragmentSpecialistBinding
import app.strings.ActionType
import app.viewmodels.SpecialistViewModel
import com.zalverel.patient.R
import listeners.ActionListener

class SpecialistFrag : SpecialistFragBase() {
	private lateinit var binding: FragmentSpecialistBinding
	/**
	 * Built on first use, so binding must already be inflated; onHidden first touches it after
	 * onCreateView.
	 */
	private val contentHolder by lazy { LoadingHelper(binding.root, requireActivity()) }
	private val viewModel: SpecialistViewModel by viewModels()
	private val adapter =
		SpecialistAdapter(
			object : ActionListener() {
				// Actions that arrive before setDrawerListener runs stop after the base handler,
				// because listener is still null.
				override fun onAction(any: Any) {
					super.onAction(any)
					listener?.onAction(any)
				}
			},
		)

	private var listener: ActionListener? = null
	private var drawerToggle: ActionBarDrawerToggle? = null

	/**
	 * Needs an attached activity because of requireActivity. Each call adds another drawer
	 * listener, so calling it twice sends ACTION_DELETE twice on each opening.
	 */
	fun setDrawerListener(
		drawerLayout: DrawerLayout,
		listener: ActionListener,
	) {
		this.listener = listener
		drawerLayout.addDrawerListener(
			object : ActionBarDrawerToggle(
				requireActivity(),
				drawerLayout,
				null,
				R.string.string_drawer_open,
				R.string.string_drawer_close,
			) {
				override fun onDrawerOpened(drawerView: View) {
					super.onDrawerOpened(drawerView)
					listener.onAction(ActionType.ACTION_DELETE)
				}
			},
		)
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)
		onEmptyState()
		onHidden()
	}

	override fun onEmptyState() {
		super.onEmptyState()
		binding.specialistRecycler.layoutManager = LinearLayoutManager(context)
		binding.specialistRecycler.itemAnimator = DefaultItemAnimator()
		binding.specialistRecycler.adapter = adapter
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		drawerToggle?.onConfigurationChanged(newConfig)
	}

	override fun onHidden() {
		super.onHidden()
		// Each emitted list hides the loading view, replaces the adapter contents and reports
		// whether the list is empty; an empty list passes true to onNetworkChanged. The observer
		// ends with the view lifecycle.
		viewModel.getSpecialists().observe(viewLifecycleOwner, Observer { list ->
			contentHolder.hideLoading()
			adapter.setSpecialists(list.toTypedArray())
			onNetworkChanged(list.isEmpty())
		})
		contentHolder.showLoading()
		viewModel.refreshSpecialists()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		// The binding is kept and reused when the view is created again
		if (!::binding.isInitialized) binding = FragmentSpecialistBinding.inflate(LayoutInflater.from(requireContext()), container, false)
		return binding.root
	}
}
