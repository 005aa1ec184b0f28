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
    fun loadScreenPage(
            memberId: String,
            pageId: String,
            boardingId: Int,
            page: Int, boardingModel: ScreenModel,
            listener: ActionListener
    )

    fun saveScreenAnswer(
            memberId: String,
            pageId: String,
            screen: ScreenModel,
            listener: ActionListener
    )

    fun saveSelections(
            memberId: String,
            pageId: String,
            screen: ScreenModel,
            selections: ArrayList<SelectionModel>,
            listener: ActionListener
    )

    fun saveScreenProgress(
            memberId: String, pageId: String,
            screen: ScreenModel, page: Int, sendToDoc: Boolean,
            listener: ActionListener
    )

    fun loadScreen(
            memberId: String,
            pageId: String,
            listener: ActionListener
    )

    /**
     * value, favouredValue and text are all Strings in a row, so passing them out of order still
     * compiles.
     */
    fun sendScreenResponse(
            memberId: String, pageId: String,
            selections: ArrayList<SelectionModel>,
            value: String,
            favouredValue: String,
            text: String,
            catId: String,
            screen: ScreenModel,
            listener: ActionListener
    )

    /**
     * pushData and rejected are both Booleans in one list; named arguments keep them from being
     * swapped.
     */
    fun updateMemberBoarding(
            boardingModel: MemberModel,
            pushData: Boolean,
            memberId: String,
            mTab: String,
            id: String,
            rejected: Boolean, screenModel: ScreenModel,
            listener: ActionListener
    )

    fun updateScreen(
            memberId: String, pageId: String,
            screen: ScreenModel, handle: Int,
            title: String,
            url: String,
            listener: ActionListener
    )

    fun clearScreen(memberId: String, pageId: String, listener: ActionListener)
    /**
     * goBack, allRequired and activate are Strings, not Booleans, and sit beside alertMsg of the
     * same type.
     */
    fun submitScreenAnswers(
            memberId: String,
            pageId: String, boardingModel: ScreenModel,
            goBack: String,
            allRequired: String,
            activate: String,
            alertMsg: String,
            selections: ArrayList<SelectionModel>,
            listener: ActionListener
    )

    fun confirmBoarding(
            boardingModel: BoardingModel,
            assessment: String,
            isSkip: Boolean,
            listener: ActionListener
    )

    /**
     * catId is a SelectionModel here, not a String id as elsewhere.
     */
    fun submitBoarding(
            boarding: BoardingModel,
            member: MemberModel,
            catId: SelectionModel,
            listener: ActionListener
    )

    fun submitScreenSelections(
            memberId: String,
            pageId: String,
            screen: ScreenModel, handle: Int,
            moreFooter: Int,
            selections: ArrayList<SelectionModel>,
            listener: ActionListener
    )

}
