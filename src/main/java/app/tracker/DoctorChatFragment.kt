/*
 * Shows a question screen with a ruler picker for a value in years and a yes/no choice, loads
 * saved answers into it, and submits them. newInstance packs the plan id, doctor id and a
 * ScreenModel into arguments; onCreate reads the ids, and screenModel is read lazily. After the
 * view exists, onSelected wires the picker and sets the defaults of 12 and "no". onHidden then
 * calls savePlan and overwrites those defaults with any values the response carries. submitData
 * sends the current picker value and choice through updateScreen, and uses isAttached as an
 * in-flight flag so a second call does nothing until success or error is reported.
 */
package app.tracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import listeners.ActionListener
import app.databinding.EndoPregnancyDetailsBinding
import app.json.ResponseParser
import app.widgets.ValuePickerListener
import app.viewmodels.CarePlanScreenViewModel
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ScreenModel
import com.zalverel.patient.ui.frags.DoctorChatFragmentBase
import javax.inject.Inject
import org.json.JSONObject

class DoctorChatFragment : DoctorChatFragmentBase(), View.OnClickListener{

    private lateinit var binding: EndoPregnancyDetailsBinding
    /**
     * Both ids are read in onCreate and later used with !!, so the arguments must supply them.
     */
    private var planId: String? = null
    private var doctorId: String? = null
    /**
     * Updated only from the picker's onValueChanged callback; this is the value that submitData
     * sends.
     */
    private var ageOfFirstPeriod: Int = 1
    /**
     * True means "yes". Only setPlanningSelected changes this value.
     */
    private var planning: Boolean = false

    @Inject
    lateinit var parseJson: ResponseParser

    private val viewModel: CarePlanScreenViewModel by viewModels()

    /**
     * Read on first access, and the !! throws if the arguments lack "intent_model"; newInstance
     * always puts it.
     */
    private val screenModel: ScreenModel by lazy {
        requireArguments().getParcelable<ScreenModel>("intent_model")!!
    }

    companion object {
        fun newInstance(
            planId: String,
            doctorId: String,
            screenModel: ScreenModel
        ): DoctorChatFragment {
            val fragment = DoctorChatFragment()
            val bundle = Bundle()
            // These keys must match the ones read in onCreate and in the screenModel initializer.
            bundle.putString("intent_id", planId)
            bundle.putParcelable("intent_model", screenModel)
            bundle.putString("intent_parent_id", doctorId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        planId = requireArguments().getString("intent_id")
        doctorId = requireArguments().getString("intent_parent_id")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults are set first so that values from the savePlan response, which arrive in its
        // callback, replace them.
        onSelected()
        onHidden()
    }

    /**
     * Clicks reach this method through binding.setClickListener(this) in onCreateView.
     */
    override fun onClick(view: View) {
        when(view.id) {
            R.id.id_text_yes -> setPlanningSelected(true)
            R.id.id_text_no -> setPlanningSelected(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::binding.isInitialized)
            binding = EndoPregnancyDetailsBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        binding.setClickListener(this)
        return binding.root
    }

    override fun onSelected() {
        super.onSelected()
        binding.rulerPicker.setValuePickerListener(object :ValuePickerListener {
            override fun onValueChanged(value: Int) {
                ageOfFirstPeriod=value
                // For example, a value of 15 shows "15yr" in both the unit and min texts.
                binding.unitText.text=value.toString()+"yr"
                binding.minText.text=value.toString()+"yr"
            }

            override fun onValueScrolling(value: Int) {
            }

        })

        binding.rulerPicker.selectValue(12)
        setPlanningSelected(false)

    }


    override fun onHidden() {
        super.onHidden()
        // Only keys present with non-null values are applied, so anything missing from the
        // response keeps its current or default value.
        viewModel.savePlan(planId!!,doctorId!!,screenModel,object:ActionListener(){
            override fun onSuccess(o: Any?) {
                super.onSuccess(o)
                // A non-JSONObject result would throw ClassCastException here.
                val response=o as JSONObject
                if(parseJson.hasNonNullKey(response,"reportType")){
                    screenModel.reportType = response.getString("reportType")}
                if(parseJson.hasNonNullKey(response,"categoryName")){
                  screenModel.categoryName = response.getString("categoryName")}
                if(parseJson.hasNonNullKey(response,"userSubmittedData")){
                    val data= response.getJSONObject("userSubmittedData")
                    if(parseJson.hasNonNullKey(data,"conceiveTryingTime")){
                        // The stored value starts with the number, followed by a space and its unit
                        binding.rulerPicker.selectValue(data.getString("conceiveTryingTime").split(" ")[0].toInt())
                    }
                    if(parseJson.hasNonNullKey(data,"planningPregnancy")){
                        // Any value other than exactly "yes", including "Yes", selects no.
                        setPlanningSelected(data.getString("planningPregnancy")=="yes")
                    }
                }

            }
        })
    }
    fun submitData(apiListener: ActionListener){
        // When any check fails, the call returns without notifying apiListener.
        if(canSubmit() && hasNetworkConnection() && !isAttached){
            isAttached=true
            apiListener.onStart(true)
            val map=HashMap<String,Any?>()
            // For example, a picker value of 12 with no selected gives
            // {"age_of_first_period":"12","isPlanning":"no"}, stored on screenModel.bundle before
            // the request.
            map.put("age_of_first_period",ageOfFirstPeriod.toString())
            map.put("isPlanning",if(planning) "yes" else "no")
            screenModel.bundle = map
            viewModel.updateScreen(planId!!,doctorId!!,screenModel,ageOfFirstPeriod,planning,object:ActionListener(){
                override fun onSuccess(o: Any?) {
                    super.onSuccess(o)
                    // The flag is cleared before forwarding, so the caller may submit again from
                    // inside its own callback.
                    isAttached=false
                    apiListener.onSuccess(o)
                }

                override fun onError(state: Int, msg: String?) {
                    super.onError(state, msg)
                    isAttached=false
                    apiListener.onError(state, msg)
                }
            })
        }
    }

    fun canSubmit(): Boolean {
        return true
    }

    /**
     * maxText shows "yes" and valueText shows "no"; each branch leaves exactly one of them
     * selected.
     */
    private fun setPlanningSelected(select:Boolean){
        planning=select
        if(select){
            binding.maxText.isSelected=true
            binding.valueText.isSelected=false
        }else{
            binding.valueText.isSelected=true
            binding.maxText.isSelected=false
        }
    }



}
