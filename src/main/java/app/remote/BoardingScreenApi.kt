package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.BoardingModel
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.jetpacks.entities.ScreenModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import listeners.ActionListener

/**
 * All calls report only through ActionListener, so callers must wait for the callback before using
 * a result.
 */
interface BoardingScreenApi : ApiService {
    fun loadScreenPage(planId: String, doctorId: String, height: Int, weight: Int, screenModel: ScreenModel, listener: ActionListener)

    fun saveScreenAnswer(planId: String, doctorId: String, screenModel: ScreenModel, listener: ActionListener)

    fun saveSelections(planId: String, doctorId: String, screenModel: ScreenModel, modelList: ArrayList<SelectionModel>, listener: ActionListener)

    fun saveScreenProgress(planId: String, doctorId: String, screenModel: ScreenModel, age: Int, isPlanningPregnacy: Boolean, listener: ActionListener)

    fun loadScreen(planId: String, doctorId: String, listener: ActionListener)

    /**
     * adjustedPeriodDate, adjustedDueDate, lmpDate and mensturalEndDate are all Strings in a row,
     * so passing them out of order still compiles.
     */
    fun sendScreenResponse(planId: String, doctorId: String, modelList: ArrayList<SelectionModel>, adjustedPeriodDate: String, adjustedDueDate: String, lmpDate: String?, mensturalEndDate: String?, screenModel: ScreenModel, listener: ActionListener)

    /**
     * languageDescription and isReceiveMessage are both Booleans in one list; named arguments keep
     * them from being swapped.
     */
    fun updateMemberBoarding(model: MemberModel, languageDescription: Boolean, planId: String, doctorId: String, language: String, isReceiveMessage: Boolean, screenModel: ScreenModel, listener: ActionListener)

    fun updateScreen(planId: String, doctorId: String, screenModel: ScreenModel, age: Int, startDate: String, endDate: String, listener: ActionListener)

    fun clearScreen(planId: String, moduleType: String, listener: ActionListener)
    /**
     * days, startDate, endDate and periodCycle are all Strings in a row.
     */
    fun submitScreenAnswers(planId: String, doctorId: String, screenModel: ScreenModel, days: String, startDate: String, endDate: String, periodCycle: String, selectionModels: ArrayList<SelectionModel>, listener: ActionListener)

    fun confirmBoarding(model: BoardingModel, doctorId: String, isResubmit: Boolean, listener: ActionListener)

    /**
     * selectionModel is a SelectionModel here, not a String id as elsewhere.
     */
    fun submitBoarding(boardingModel: BoardingModel, model: MemberModel, selectionModel: SelectionModel, listener: ActionListener)

    fun submitScreenSelections(planId: String, doctorId: String, screenModel: ScreenModel, index: Int, selectedIndex: Int, selectionModels: ArrayList<SelectionModel>, listener: ActionListener)

}
