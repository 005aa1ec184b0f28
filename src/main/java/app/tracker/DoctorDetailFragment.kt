/*
 * Shows a doctor's profile as collapsible sections, and fills them from two inputs. After the view
 * is created, onHidden loads care-plan items through DoctorListViewModel into the shared
 * dishaAdapter. setDoctorDetail stores a DoctorDetailModel and builds the award, experience,
 * education and gallery lists. Each of these four sections is made visible only when its list is
 * non-empty. Taps on section headers go through onClick to toggleSection, and onDestroy asks the
 * view model to refresh its doctors.
 */
package app.tracker

import adapters.CarePlanSectionAdapter
import adapters.ImageAdapter
import adapters.LabelAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragDoctorDetailsBinding
import app.strings.ActionType
import app.viewmodels.DoctorListViewModel
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.DoctorDetailModel
import com.zalverel.patient.ui.activities.ViewImageActivity
import com.zalverel.patient.ui.frags.DoctorDetailFragmentBase
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener

class DoctorDetailFragment : DoctorDetailFragmentBase(), View.OnClickListener {
    private var doctorDetail: DoctorDetailModel? = null
    private lateinit var binding: FragDoctorDetailsBinding
    private val viewModel: DoctorListViewModel by viewModels()
    /**
     * Created with the fragment so that onHidden can replace its items and onEmptyState can attach
     * it to recyclerSecond in either order.
     */
    private val dishaAdapter = CarePlanSectionAdapter(6, object : ActionListener() {})

    override fun onDestroy() {
        // The refresh is requested before the base class tears the fragment down.
        viewModel.refreshDoctors()
        super.onDestroy()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only once per fragment instance, so a recreated view reuses the
        // same layout with its adapters and visibility state.
        if (!::binding.isInitialized)
            binding = FragDoctorDetailsBinding.inflate(
                LayoutInflater.from(requireContext()), viewGroup, false
            )
        binding.setClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the care-plan load every time the view is created.
        this.onHidden()
    }

    override fun onEmptyState() {
        super.onEmptyState()
        // Expects setDoctorDetail to have stored a model first, because a null doctorDetail throws
        // here.
        doctorDetail!!.let {
            // An award list that is null or empty leaves layoutFirst and dividerFirst untouched,
            // so the section stays however the layout declares it.
            if (it.awardList.isNullOrEmpty().not()) {
                binding.recyclerFirst.layoutManager = LinearLayoutManager(requireContext())
                val adapter = LabelAdapter()
                binding.recyclerFirst.adapter = adapter
                adapter.updateModels(doctorDetail!!.awardList!!)
                AppUtils.setViewVisibility(binding.layoutFirst, true)
                AppUtils.setViewVisibility(binding.dividerFirst, true)
                // Nested scrolling is turned off, so the list scrolls with the page instead of on
                // its own.
                binding.recyclerFirst.isNestedScrollingEnabled = false
            }
            if (it.experiencList.isNullOrEmpty().not()) {
                binding.recyclerFourth.layoutManager = LinearLayoutManager(requireContext())
                val adapter = LabelAdapter()
                binding.recyclerFourth.adapter = adapter
                adapter.updateModels(doctorDetail!!.experiencList!!)
                AppUtils.setViewVisibility(binding.layoutFourth, true)
                AppUtils.setViewVisibility(binding.dividerThird, true)
                binding.recyclerFourth.isNestedScrollingEnabled = false
            }
            if (it.educationList.isNullOrEmpty().not()) {
                binding.recyclerThird.layoutManager = LinearLayoutManager(requireContext())
                val adapter = LabelAdapter()
                binding.recyclerThird.adapter = adapter
                adapter.updateModels(doctorDetail!!.educationList!!)
                AppUtils.setViewVisibility(binding.layoutThird, true)
                AppUtils.setViewVisibility(binding.dividerSecond, true)
                binding.recyclerThird.isNestedScrollingEnabled = false
            }
            if (it.galleryList.isNullOrEmpty().not()) {
                // The gallery is the only section laid out horizontally.
                binding.recyclerFifth.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                val adapter = ImageAdapter(object : ActionListener() {
                    override fun onAction(
                        any: Any, actionType: ActionType, variable: Any, view: Any
                    ) {
                        super.onAction(any, actionType, variable, view)
                        // The whole gallery array goes to the viewer, together with the tapped
                        // view and the variable, which is cast to Int? and may be null.
                        ViewImageActivity.launch(
                            requireActivity(),
                            doctorDetail!!.galleryList.toTypedArray(),
                            view as View,
                            variable as Int?
                        )
                    }
                })
                binding.recyclerFifth.adapter = adapter
                adapter.setItems(doctorDetail!!.galleryList.toTypedArray())
                binding.recyclerFifth.isNestedScrollingEnabled = false
                AppUtils.setViewVisibility(binding.layoutFifth, true)
                AppUtils.setViewVisibility(binding.dividerFourth, true)
            }
            // recyclerSecond gets dishaAdapter on every call, whatever the doctor's lists hold;
            // its items come from onHidden.
            binding.recyclerSecond.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerSecond.adapter = dishaAdapter
        }
    }

    override fun onClick(view: View) {
        // Ids that match no header are ignored.
        when (view.id) {
            R.id.id_parent_award -> {
                val imageArrow: View = binding.root.findViewById(R.id.id_image_arrow_awards)
                toggleSection(imageArrow, binding.recyclerFirst, binding.dividerFirst)
            }
            R.id.id_parent_disha -> {
                val imageArrow: View = binding.root.findViewById(R.id.id_image_arrow_disha)
                // Unlike the other sections, the care-plan section is passed titleText in the
                // divider position.
                toggleSection(imageArrow, binding.recyclerSecond, binding.titleText)
            }
            R.id.id_parent_experience -> {
                val imageArrow: View = binding.root.findViewById(R.id.id_image_arrow_experiences)
                toggleSection(imageArrow, binding.recyclerFourth, binding.dividerThird)
            }
            R.id.id_parent_education -> {
                val imageArrow: View = binding.root.findViewById(R.id.id_image_arrow_education)
                toggleSection(imageArrow, binding.recyclerThird, binding.dividerSecond)
            }
            R.id.id_parent_gallery -> {
                val imageArrow: View = binding.root.findViewById(R.id.id_image_arrow_gallery)
                toggleSection(imageArrow, binding.recyclerFifth, binding.dividerFourth)
            }
        }
    }

    // Flips the section's arrow icon and shows or hides its list.
    private fun toggleSection(imageArrow: View?, recyclerView: RecyclerView, divider: View) {
        (imageArrow as AppCompatImageView).setImageResource(
            if (recyclerView.visibility == View.GONE) R.drawable.icon_vd_up
            else R.drawable.icon_vd_down
        )
        // Visibility is read before it changes, so the arrow and the list agree. For example, a
        // GONE list gets the up icon and is then shown. A visible list gets the down icon and is
        // then hidden.
        AppUtils.setViewVisibility(recyclerView, recyclerView.visibility == View.GONE)
    }

    /**
     * Setting a new model rebuilds every non-empty section straight away, so the view must already
     * exist.
     */
    fun setDoctorDetail(model: DoctorDetailModel) {
        doctorDetail = model
        onEmptyState()
    }

    override fun onHidden() {
        super.onHidden()
        // Reads the doctor id from the hosting activity's intent, and a missing "intent_id" extra
        // throws.
        val id: String = requireActivity().intent.getStringExtra("intent_id")!!
        viewModel.getDoctor(id, object : ActionListener() {
            override fun onSuccess(list: Any?) {
                super.onSuccess(list)
                (list as Array<CarePlanModel>).let {
                    if (it.isNotEmpty()) {
                        dishaAdapter.replaceItems(it)
                        AppUtils.setViewVisibility(binding.layoutSecond, true)
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Takes no arguments, because the doctor id comes from the activity intent and the model
         * from setDoctorDetail.
         */
        fun newInstance() = DoctorDetailFragment()
    }
}
