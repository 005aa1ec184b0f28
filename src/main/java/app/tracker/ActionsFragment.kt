package app.tracker

import adapters.ActionParentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import app.databinding.FragTimelineDoneBinding
import app.core.CarePlanLogger
import app.dialogs.MonthSelectionSheet
import app.strings.ResourceKey
import app.viewmodels.TimelineViewModel
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.ActionModel
import com.zalverel.patient.jetpacks.entities.ActionParentModel
import com.zalverel.patient.ui.frags.ListFragBaseC
import com.zalverel.patient.utilities.AppUtils

class ActionsFragment : ListFragBaseC() {

    private lateinit var binding: FragTimelineDoneBinding
    private val viewModel by activityViewModels<TimelineViewModel>()
    private  var moduleType:Int = 0
    private val adapter = ActionParentAdapter(true){
        _,_ ->
    }


    /**
     * The adapter is attached before the observer starts, so the first submitted list has a
     * RecyclerView to render into.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEmptyState()
        onHidden()
    }

    override fun onEmptyState() {
        super.onEmptyState()
        // binding is set in onCreateView, which runs before this, so it is initialized here.
        binding.recyclerView.let {
            it.adapter = adapter
            it.itemAnimator = DefaultItemAnimator()
        }
    }

    override fun onHidden() {
        super.onHidden()
        // The observer is tied to the view lifecycle, and each emission rebuilds the whole list
        // from scratch.
        viewModel.getTimeline().observe(viewLifecycleOwner, Observer {
            val array = ArrayList<ProgressHolder>()
            val mTitle:String =  sharedViewModel.getConfigForObject(ResourceKey.MONTH)
            // This counter spans every parent group in one emission. A group gets a title only
            // when one of its completed actions falls in a different month from the last one seen.
            // For example, groups whose completed actions fall in months [1,1] and [1,2] are
            // titled "prefix 1" and then "prefix 2".
            var currentMonth = 0
            // Keep only completed actions; a group is titled whenever the month changes
            it.forEach {
                when(it){
                    is ActionParentModel ->{
                        val doneList = ArrayList<ActionModel>()
                        // The title is cleared first because the group object is edited in place,
                        // so a group with no month change ends up with no title.
                        it.title = null
                        it.items.forEach { model ->
                            if(model.completed!=0){
                                CarePlanLogger.log("$currentMonth == ${MonthSelectionSheet.calculateMonthCount(model.dayOffset)}")
                                if(currentMonth!=MonthSelectionSheet.calculateMonthCount(model.dayOffset)){
                                    currentMonth = MonthSelectionSheet.calculateMonthCount(model.dayOffset)
                                    it.title = "$mTitle $currentMonth"
                                }
                                doneList.add(model)
                            }
                        }
                        // Groups with no completed actions are left out, and kept groups have
                        // their items replaced by the completed subset.
                        if(doneList.isNotEmpty()){
                            it.items = doneList
                            array.add(it)
                        }
                    }
                    else -> {

                    }
                }
            }
            adapter.submitList(array)
            // Passing true when the list is empty hides the RecyclerView through the override
            // below.
            onNetworkChanged(array.isEmpty())
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The module type falls back to 0 when the argument is absent.
            moduleType = it.getInt("intent_module_type", 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated only once and reused if the view is created again.
        if (!::binding.isInitialized){
            binding = FragTimelineDoneBinding.inflate(
                LayoutInflater.from(requireContext()),
                container,
                false
            )
        }
        return binding.root
    }

    override fun onNetworkChanged(isNetworkOn: Boolean) {
        super.onNetworkChanged(isNetworkOn)
        // Visibility is the inverse of the flag.
        AppUtils.setViewVisibility(binding.recyclerView, !isNetworkOn)
    }
}
