/*
 * Thin pass-through to BoardingScreenApi for boarding, screen and care-plan enrolment calls. It
 * keeps no state and no local cache. Every method hands its arguments and listener to the API, and
 * results arrive only through that listener. clearRemote cancels requests still running.
 */
package app.repo

import app.remote.BoardingScreenApi
import listeners.ActionListener
import com.zalverel.patient.jetpacks.entities.BoardingModel
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.jetpacks.entities.ScreenModel
import com.zalverel.patient.jetpacks.entities.SelectionModel

import java.util.ArrayList

class PlanRepo(private val remoteSource: BoardingScreenApi) {

    fun clearRemote() = remoteSource.cancelRequests()

    fun saveBoarding(model: BoardingModel, doctorId: String, enrolled: Boolean, listener: ActionListener) = remoteSource.confirmBoarding(model, doctorId, enrolled, listener)

    fun submitBoarding(boardingModel: BoardingModel, model: MemberModel, selectionModel: SelectionModel, listener: ActionListener) = remoteSource.submitBoarding(boardingModel, model, selectionModel, listener)

    fun loadCarePlan(planId: String, doctorId: String, screenModel: ScreenModel, listener: ActionListener) = remoteSource.saveScreenAnswer(planId, doctorId, screenModel, listener)

    fun loadScreen(planId: String, doctorId: String, listener: ActionListener) = remoteSource.loadScreen(planId, doctorId, listener)

    fun sendScreenAnswer(planId: String, doctorId: String, screenModel: ScreenModel, option: Int, checked: Boolean, listener: ActionListener) = remoteSource.saveScreenProgress(planId, doctorId, screenModel, option, checked, listener)

    /**
     * page and limit are passed before screenModel, the reverse of this method's own order. Keep
     * the two lists in step when changing either signature.
     */
    fun loadScreenPage(planId: String, doctorId: String, screenModel: ScreenModel, page: Int, limit: Int, listener: ActionListener) = remoteSource.loadScreenPage(planId, doctorId, page, limit, screenModel, listener)

    fun loadScreenOffset(planId: String, doctorId: String, screenModel: ScreenModel, modelList: ArrayList<SelectionModel>, listener: ActionListener) = remoteSource.saveSelections(planId, doctorId, screenModel, modelList, listener)

    /**
     * offset and count go through unchecked and in the same order.
     */
    fun loadTime(planId: String, doctorId: String, screenModel: ScreenModel, offset: Int, count: Int, selectionModels: ArrayList<SelectionModel>, listener: ActionListener) = remoteSource.submitScreenSelections(planId, doctorId, screenModel, offset, count, selectionModels, listener)

    fun enrollCarePlan(model: MemberModel, selected: Boolean, planId: String, doctorId: String, language: String, confirmed: Boolean, screenModel: ScreenModel, listener: ActionListener) = remoteSource.updateMemberBoarding(model, selected, planId, doctorId, language, confirmed, screenModel, listener)

    /**
     * The API takes screenModel before month, startDate and endDate. The dates go through as
     * strings with no parsing here.
     */
    fun loadCarePlanMonth(planId: String, doctorId: String, month: Int, startDate: String, endDate: String, screenModel: ScreenModel, listener: ActionListener) = remoteSource.updateScreen(planId, doctorId, screenModel, month, startDate, endDate, listener)

    /**
     * All nine arguments keep their order. days, periodCycle and the date strings are not checked
     * here.
     */
    fun confirmTimeSlot(planId: String, doctorId: String, screenModel: ScreenModel, days: String, startDate: String, endDate: String, periodCycle: String, selectionModels: ArrayList<SelectionModel>, listener: ActionListener) = remoteSource.submitScreenAnswers(planId, doctorId, screenModel, days, startDate, endDate, periodCycle, selectionModels, listener)

    /**
     * The nullable dateString and endDateString are forwarded as they are, with no default put in
     * their place.
     */
    fun rescheduleTimeSlot(planId: String, doctorId: String, modelList: ArrayList<SelectionModel>, adjustedPeriodDate: String, adjustedDueDate: String, dateString: String?, endDateString: String?, screenModel: ScreenModel, listener: ActionListener) = remoteSource.sendScreenResponse(planId, doctorId, modelList, adjustedPeriodDate, adjustedDueDate, dateString, endDateString, screenModel, listener)

    fun fetchModules(planId: String, moduleType: String, listener: ActionListener) = remoteSource.clearScreen(planId, moduleType, listener)
}
