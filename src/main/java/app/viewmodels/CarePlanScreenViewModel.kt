/*
 * Forwards the care plan screen's operations to PlanRepo without keeping any state of its own.
 * Each method hands its arguments, in the same order, to one repository method along with the
 * caller's ActionListener, so results reach the screen only through that listener. No argument is
 * checked, converted or defaulted here. The repository is cleared when the view model is cleared,
 * or earlier if the screen calls cancelAll.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repo.PlanRepo
import com.zalverel.patient.jetpacks.entities.BoardingModel
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.jetpacks.entities.ScreenModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import listeners.ActionListener

class CarePlanScreenViewModel(private val repository: PlanRepo) : ViewModel() {
    override fun onCleared() {
        super.onCleared()
        cancelAll()
    }

    /**
     * Also runs from onCleared, so an early call followed by normal teardown clears the repository
     * twice.
     */
    fun cancelAll() {
        repository.clearRemote()
    }

    fun fetchPlan(planId: String, doctorId: String, listener: ActionListener) =
        repository.loadScreen(planId, doctorId, listener)

    fun fetchModule(id: String, moduleType: String, listener: ActionListener) =
        repository.fetchModules(id, moduleType, listener)

    fun savePlan(
        planId: String,
        doctorId: String,
        screenModel: ScreenModel,
        listener: ActionListener
    ) = repository.loadCarePlan(planId, doctorId, screenModel, listener)

    fun saveBoarding(
        model: BoardingModel,
        doctorId: String,
        isActive: Boolean,
        listener: ActionListener
    ) = repository.saveBoarding(model, doctorId, isActive, listener)

    fun assignMember(
        boardingModel: BoardingModel,
        model: MemberModel,
        selectionModel: SelectionModel,
        listener: ActionListener
    ) = repository.submitBoarding(boardingModel, model, selectionModel, listener)

    /**
     * id and hasDone go to sendScreenAnswer untouched, and nothing here validates the answer
     * first.
     */
    fun updateScreen(
        planId: String,
        doctorId: String,
        screenModel: ScreenModel,
        id: Int,
        hasDone: Boolean,
        listener: ActionListener
    ) =
        repository.sendScreenAnswer(planId, doctorId, screenModel, id, hasDone, listener)

    /**
     * The view model makes no copy of modelList before handing it on.
     */
    fun saveSelections(
        planId: String,
        doctorId: String,
        screenModel: ScreenModel,
        modelList: ArrayList<SelectionModel>,
        listener: ActionListener
    ) = repository.loadScreenOffset(planId, doctorId, screenModel, modelList, listener)


    /**
     * Both this signature and loadTime take id before screenId, so a positional call that swaps
     * the two Ints still compiles.
     */
    fun updateSelections(
        planId: String,
        doctorId: String,
        screenModel: ScreenModel,
        id: Int,
        screenId: Int,
        selectionModels: ArrayList<SelectionModel>,
        listener: ActionListener
    ) = repository.loadTime(planId, doctorId, screenModel, id, screenId, selectionModels, listener)


    /**
     * Same arguments as updateSelections without the selection list, routed to loadScreenPage.
     */
    fun updatePeriod(
        planId: String,
        doctorId: String,
        screenModel: ScreenModel,
        id: Int,
        screenId: Int,
        listener: ActionListener
    ) =
        repository.loadScreenPage(planId, doctorId, screenModel, id, screenId, listener)


    /**
     * All eight arguments go to enrollCarePlan in declaration order; hasPeriod and isDelete are
     * both Booleans, so a positional call that swaps them still compiles.
     */
    fun createMemberPlan(
        model: MemberModel,
        hasPeriod: Boolean,
        planId: String,
        doctorId: String,
        language: String,
        isDelete: Boolean,
        screenModel: ScreenModel,
        listener: ActionListener
    ) =
        repository.enrollCarePlan(
            model,
            hasPeriod,
            planId,
            doctorId,
            language,
            isDelete,
            screenModel,
            listener
        )

    /**
     * day, startDate and endDate are forwarded as given; this class does no date parsing or range
     * check.
     */
    fun fetchPeriod(
        planId: String,
        doctorId: String,
        day: Int,
        startDate: String,
        endDate: String,
        screenModel: ScreenModel,
        listener: ActionListener
    ) = repository.loadCarePlanMonth(planId, doctorId, day, startDate, endDate, screenModel, listener)


    /**
     * days, startDate, endDate and periodCycle all arrive as Strings, and this class applies no
     * format check before confirmTimeSlot.
     */
    fun createPlanSchedule(
        planId: String,
        doctorId: String,
        screenModel: ScreenModel,
        days: String,
        startDate: String,
        endDate: String,
        periodCycle: String,
        selectionModels: ArrayList<SelectionModel>,
        listener: ActionListener
    ) = repository.confirmTimeSlot(
        planId,
        doctorId,
        screenModel,
        days,
        startDate,
        endDate,
        periodCycle,
        selectionModels,
        listener
    )


    /**
     * periodDate and dueDate may be null while their adjusted counterparts may not; any nulls
     * reach rescheduleTimeSlot unchanged.
     */
    fun adjustPlanDates(
        planId: String,
        doctorId: String,
        modelList: ArrayList<SelectionModel>,
        adjustedPeriodDate: String,
        adjustedDueDate: String,
        periodDate: String?,
        dueDate: String?,
        screenModel: ScreenModel,
        listener: ActionListener
    ) = repository.rescheduleTimeSlot(
        planId,
        doctorId,
        modelList,
        adjustedPeriodDate,
        adjustedDueDate,
        periodDate,
        dueDate,
        screenModel,
        listener
    )
}
