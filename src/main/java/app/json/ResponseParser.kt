/*
 * Turns server JSON, mostly org.json objects plus one Retrofit response and one typed timeline
 * DTO, into the app's display models. It appends them to lists the caller owns and reports the
 * outcome through ActionListener callbacks. Required fields are read with get calls that throw
 * JSONException, which many public methods catch and turn into an onError call; optional fields
 * pass through hasNonNullKey first. The day-based parsers walk from a care plan's activeDay down
 * to startingDayOffset + 1, values that parseCarePlans derives, and expect items ordered newest
 * day first. The record and tracker parsers share one date-label scheme that blanks repeated
 * labels.
 */
package app.json

import app.json.JsonHelper
import app.images.DateUtils
import listeners.ActionListener
import app.logging.log
import storage.UserStorage
import app.strings.ActionType
import app.strings.ResourceKey
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.ActionModel
import com.zalverel.patient.jetpacks.entities.ActionParentModel
import com.zalverel.patient.jetpacks.entities.AddressParseModel
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import com.zalverel.patient.jetpacks.entities.ArticleModel
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.ClinicModel
import com.zalverel.patient.jetpacks.entities.DoctorDetailModel
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.jetpacks.entities.FileModel
import com.zalverel.patient.jetpacks.entities.NotificationModel
import com.zalverel.patient.jetpacks.entities.OtherTaskModel
import com.zalverel.patient.jetpacks.entities.OtherTaskParentModel
import com.zalverel.patient.jetpacks.entities.RecordModel
import com.zalverel.patient.jetpacks.entities.ReminderModel
import com.zalverel.patient.jetpacks.entities.ReviewModel
import com.zalverel.patient.jetpacks.entities.SelectionModel
import com.zalverel.patient.jetpacks.entities.TaskModel
import com.zalverel.patient.jetpacks.entities.TimeLineDataResponse
import com.zalverel.patient.jetpacks.entities.TimeModel
import com.zalverel.patient.jetpacks.entities.TrackerModel
import com.zalverel.patient.jetpacks.extensions.ResponseDto
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * Holds no state besides userStorage, which only parseCarePlans writes. Continuity across pages
 * comes from the lists and the cursor values (lastDate, multiplePeriod, count) that the caller
 * passes back in.
 */
class ResponseParser(private val userStorage: UserStorage) {
    /**
     * Fills modelList with one row per care-plan day plus week separators by handing the data
     * array to parseActionsByDay with its defaults: every day kept and no type filter. onSuccess
     * gets true when the number of actions parsed differs from extraInfo.total, so a total of 30
     * with 30 parsed gives false.
     */
    fun loadActionsPage(
        response: JSONObject, carePlanModel: CarePlanModel,
        modelList: ArrayList<ProgressHolder>, listener: ActionListener
    ) {
        // With data absent or null the listener gets no callback. extraInfo and total are read
        // outside any try, so if they are missing the JSONException reaches the caller.
        if (hasNonNullKey(response, "data")) {
            val total = response.getJSONObject("extraInfo").getInt("total")
            val resultArray = response.getJSONArray("data")
            listener.onSuccess(total != parseActionsByDay(resultArray, modelList, carePlanModel))
        }
    }

    /**
     * Repeats the day walk of parseActionsByDay over the typed DTO, but returns a fresh list
     * instead of filling one, leaves out days with no matching action and adds no week separators.
     * A non-null timeLineType keeps only actions of exactly that type.
     */
    fun buildTimeline(
        response: ResponseDto<TimeLineDataResponse>,
        carePlanModel: CarePlanModel,
        timeLineType: String?
    ): List<ProgressHolder> {
        var carePlanDateStart = carePlanModel.startingDayOffset
        val todayDayOffset = carePlanModel.activeDay
        val timeLineList = ArrayList<ProgressHolder>()
        try {
            if (response.data != null) {
                var count = -1
                // The loop runs activeDay - startingDayOffset times while count climbs from 0, so
                // days are visited newest first: startingDayOffset 2 with activeDay 5 gives
                // dayOffsets 5, 4, 3.
                while (carePlanDateStart < todayDayOffset) {
                    count++
                    val actionParentModel = ActionParentModel()
                    actionParentModel.dayOffset = carePlanModel.activeDay - count
                    // Every DTO item is rescanned for each day. Items with a null dayOffset never
                    // match and never stop the scan.
                    for (data in response.data!!.data!!) {
                        if (data.dayOffset != null && data.dayOffset == actionParentModel.dayOffset) {
                            if (data.actionType != null &&
                                (timeLineType == null || timeLineType == data.actionType)
                            ) {
                                val actionModel = ActionModel()
                                actionModel.title = data.title
                                actionModel.description = data.description
                                actionModel.type = data.actionType
                                // A null completion flag becomes 0, so the pending count below
                                // includes such an action.
                                actionModel.completed = data.isCompleted ?: 0
                                actionModel.dayOffset = data.dayOffset
                                val calendar = Calendar.getInstance()
                                // Converts the plan-day distance into a date by going back from
                                // today: activeDay 5 with dayOffset 3 puts the timestamp two days
                                // ago.
                                calendar.add(Calendar.DATE, -(carePlanModel.activeDay - data.dayOffset!!))
                                actionModel.timeStamp = DateUtils.formatCalendar(calendar)
                                if (actionModel.completed == 0) {
                                    actionParentModel.pendingCount = actionParentModel.pendingCount + 1
                                }
                                actionModel.iconUrl = data.iconUrl
                                actionModel.id = data.userActionId.toString()
                                actionModel.actionId = data.actionId.toString()
                                actionParentModel.items.add(actionModel)
                            }
                        } else if (data.dayOffset != null && data.dayOffset!! < actionParentModel.dayOffset) {
                            break
                        }
                    }
                    // Empty days are dropped here, whereas parseActionsByDay in its default mode
                    // keeps them.
                    if (actionParentModel.items.size > 0) {
                        timeLineList.add(actionParentModel)
                    }
                    carePlanDateStart++
                }
            }
        } catch (e: JSONException) {
            AppUtils.logError(e.message)
        }
        return timeLineList
    }

    /**
     * Appends one ActionParentModel per care-plan day to tempModelList, newest first, and returns
     * how many ActionModels were created across all days. With actionsPage true only non-empty
     * days are kept and no week separators are added. The only caller shown passes neither
     * optional argument.
     */
    private fun parseActionsByDay(
        resultArray: JSONArray,
        tempModelList: ArrayList<ProgressHolder>,
        carePlanModel: CarePlanModel,
        actionsPage: Boolean? = false,
        timeLineType: String? = null
    ): Int {
        var actionListSize = 0
        try {
            var carePlanDateStart = carePlanModel.startingDayOffset
            val todayDayOffset = carePlanModel.activeDay
            var count = -1
            var addTrack = 0
            while (carePlanDateStart < todayDayOffset) {
                count++
                val actionParentModel = ActionParentModel()
                actionParentModel.dayOffset = carePlanModel.activeDay - count
                // The label date is today minus count days, so the first row is today and each
                // later row one day earlier, in step with dayOffset = activeDay - count.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, -count)
                actionParentModel.title = DateUtils.getDayLabel(DateUtils.formatCalendar(calendar))
                val ln = resultArray.length()
                for (i in 0 until ln) {
                    val item = resultArray.getJSONObject(i)
                    // Every scanned item must have dayOffset. If one lacks it, the read throws and
                    // the catch below ends the whole walk, leaving the rows added so far in
                    // tempModelList.
                    if (item.getInt("dayOffset") == actionParentModel.dayOffset) {
                        // An item without actionType is skipped even when its day matches.
                        if (hasNonNullKey(item, "actionType") &&
                            (timeLineType == null || timeLineType == item.getString(
                                "actionType"
                            ))
                        ) {
                            val actionModel = ActionModel()
                            actionModel.title = item.getString("title")
                            if (hasNonNullKey(item, "description")) {
                                actionModel.description = item.getString("description")
                            }
                            actionModel.type = item.getString("actionType")
                            actionModel.completed = item.getInt("isCompleted")
                            if (actionModel.completed == 0) {
                                actionParentModel.pendingCount = actionParentModel.pendingCount + 1
                            }
                            if (hasNonNullKey(item, "iconUrl")) {
                                actionModel.iconUrl = item.getString("iconUrl")
                            }
                            if (hasNonNullKey(item, "userActionId")) {
                                actionModel.id = item.getInt("userActionId").toString()
                            }
                            if (hasNonNullKey(item, "actionId")) {
                                actionModel.actionId = item.getInt("actionId").toString()
                            }
                            // A present displayName replaces the title read above, so title is
                            // still required for items that carry a displayName.
                            if (hasNonNullKey(item, "displayName")) {
                                actionModel.title = item.getString("displayName")
                            }
                            actionParentModel.items.add(actionModel)
                            actionListSize++
                        }
                    } else if (item.getInt("dayOffset") < actionParentModel.dayOffset) {
                        break
                    }
                }
                // With actionsPage true only days holding actions are kept. With false every day
                // is kept, empty ones included.
                if (actionsPage!! && actionParentModel.items.size > 0) {
                    tempModelList.add(actionParentModel)
                } else if (!actionsPage) {
                    tempModelList.add(actionParentModel)
                }
                // addTrack starts at 0, so the first separator uses viewType 4 and the next one
                // viewType 3. With activeDay 15 and startingDayOffset 0, the days run 15 down to 1
                // and separators follow day 14 (viewType 4) and day 7 (viewType 3).
                if (actionParentModel.dayOffset % 7 == 0 && !actionsPage) {
                    // Week separator rows alternate between two view types
                    val weekTrack = if (addTrack != 0) {
                        addTrack = 0
                        ActionParentModel(viewType = 3)
                    } else {
                        addTrack = 1
                        ActionParentModel(viewType = 4)
                    }
                    tempModelList.add(weekTrack)
                }
                carePlanDateStart++
            }
        } catch (e: JSONException) {
            AppUtils.logError(e.message)
        }
        // The count excludes day rows and separators. After a JSONException it is the number
        // reached before the walk stopped.
        return actionListSize
    }

    /**
     * Builds one TrackerModel per report. key decides which data entries land in valueOne,
     * valueTwo, valueThree or tag. Each model is then labelled by how far its entryDate lies from
     * the current week. lastDate carries the previous page's last label so that a header is not
     * repeated across pages.
     */
    fun parseTrackers(
        key: String,
        response: JSONObject,
        modelList: ArrayList<TrackerModel>,
        lastDate: String?,
        listener: ActionListener
    ) {
        try {
            val reportArray = response.getJSONArray("reports")
            var previousDate = lastDate
            val now = DateUtils.formatCalendar(Calendar.getInstance()).substring(0, 10)
            val calendar = DateUtils.parseDate(now)
            // Setting DAY_OF_WEEK to SUNDAY moves the calendar to the Sunday of the current week,
            // as Calendar defines that week for the default locale. currentMonth and currentYear
            // come from that Sunday, not from today, so near a month boundary they can differ from
            // today's month.
            calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
            val currentMonth = calendar[Calendar.MONTH]
            val currentYear = calendar[Calendar.YEAR]
            var i = 0
            while (i < reportArray.length()) {
                val report = reportArray.getJSONObject(i)
                val model = TrackerModel()
                model.timeStamp = DateUtils.formatMillis(report.getLong("entryDate"))
                model.id = report.getString("id")
                val categories = report.getJSONArray("categories")
                // currentMonth2 is the category index in this loop, not a month.
                var currentMonth2 = 0
                while (currentMonth2 < categories.length()) {
                    val category = categories.getJSONObject(currentMonth2)
                    // For discharge, the model keeps the categoryName of the last category read.
                    if (key == "discharge") {
                        model.categoryName = category.getString("categoryName")
                    }
                    val categoryData = category.getJSONArray("data")
                    var j = 0
                    while (j < categoryData.length()) {
                        // Each data entry is parsed in its own try, so a value that is not a
                        // number skips only that entry. Its message goes to Crashlytics and the
                        // loop continues.
                        try {
                            val data = category.getJSONArray("data").getJSONObject(j)
                            // For sugarLevel, the first entry falls through every branch to the
                            // final else and becomes valueOne. Each later entry overwrites tag.
                            val bp_multiple = key == "sugarLevel"
                            if (bp_multiple && j != 0) {
                                model.tag = data.getString("value")
                            } else if ((key == "bmi" || key == "height") && j == 0) {
                                val splitText = data.getString("value")
                                if (splitText.contains("'")) {
                                    model.valueOne =
                                        (splitText.replace("'", ".").replace("\"", "")
                                            .let(AppUtils::feetInchesToCm))
                                } else {
                                    val replace = data.getString("value")
                                        .toFloat()
                                    model.valueOne = replace
                                }
                            } else if (key == "bp") {
                                if (data.getString("key") == "bpDia") {
                                    model.valueTwo = data.getString("value")
                                        .toFloat()
                                } else {
                                    model.valueOne = data.getString("value")
                                        .toFloat()
                                }
                            } else if (key == "diet") {
                                if (category.getString("categoryName") == "fruit") {
                                    model.valueOne = data.getString("value")
                                        .toFloat()
                                } else if (category.getString("categoryName") == "vegetable") {
                                    model.valueTwo = data.getString("value")
                                        .toFloat()
                                } else if (category.getString("categoryName") == "milk") model.valueThree =
                                    data.getString("value").toFloat()
                            } else {
                                // Any other key puts the first entry in valueOne and lets each
                                // later entry overwrite valueTwo, so with three entries valueTwo
                                // holds the third.
                                if (j == 0) {
                                    model.valueOne = data.getString("value")
                                        .toFloat()
                                } else {
                                    model.valueTwo = data.getString("value")
                                        .toFloat()
                                }
                            }
                        } catch (e: NumberFormatException) {
                            val message = e.message
                            if (message != null) FirebaseCrashlytics.getInstance().log(message)
                        }
                        j++
                    }
                    currentMonth2++
                }
                // A non-positive comparison means the entry is at or after the current week's
                // Sunday, and it gets a weekday name indexed by DAY_OF_WEEK (1 for Sunday to 7),
                // so dayNames must reach index 7. Older entries get Week N inside the current
                // month, then a month name indexed from 0 inside the current year, then the bare
                // year.
                if (model.timeStamp != null) {
                    val parsedDate = DateUtils.parseDate(model.timeStamp!!)
                    val comparison = calendar.compareTo(parsedDate)
                    val daysList = DateUtils.dayNames()
                    val tempMonth = parsedDate[Calendar.MONTH]
                    val tempYear = parsedDate[Calendar.YEAR]
                    if (comparison <= 0) {
                        model.dateStamp = daysList[parsedDate[Calendar.DAY_OF_WEEK]]
                    } else if (currentMonth == tempMonth) {
                        model.dateStamp = "Week " + parsedDate[Calendar.WEEK_OF_MONTH]
                    } else if (currentYear == tempYear) {
                        val monthNames = DateUtils.monthNames()
                        model.dateStamp = monthNames[parsedDate[Calendar.MONTH]]
                    } else {
                        model.dateStamp = parsedDate[Calendar.YEAR].toString()
                    }
                }
                // bmi and bp rows are kept only when both values are non-zero. A dropped row
                // leaves previousDate unchanged.
                if (key == "bmi" || key == "bp") {
                    if (model.valueOne != 0f && model.valueTwo != 0f) {
                        // A label equal to the previous row's label is cleared, so only the first
                        // row of each group carries a header. previousDate starts from lastDate,
                        // which continues the grouping from an earlier page.
                        if (previousDate != null && previousDate == model.dateStamp) {
                            model.dateStamp = null
                        } else {
                            previousDate = model.dateStamp
                        }
                        modelList.add(model)
                    }
                } else {
                    if (previousDate != null && previousDate == model.dateStamp) {
                        model.dateStamp = null
                    } else {
                        previousDate = model.dateStamp
                    }
                    modelList.add(model)
                }
                i++
            }
            // onSuccess(1) follows a complete pass. A JSONException instead sends error code 2
            // with an empty message, and the rows added before it stay in modelList.
            listener.onSuccess(1)
        } catch (e: JSONException) {
            listener.onError(2, "")
        }
    }

    /**
     * Builds the models from the entities array with NotificationModel.fromJsonArray, then walks
     * the same array by index to fill in the timestamp, type, ids and links from the nested
     * payload. This depends on the two having the same order and length.
     */
    fun parseNotifications(
        response: JSONObject,
        modelList: ArrayList<ProgressHolder>,
        listener: ActionListener
    ) {
        try {
            val totalCount = response.getInt("totalCount")
            val notificationModels =
                NotificationModel.fromJsonArray(response.getJSONArray("entities").toString())!!
            val entitiesArray = response.getJSONArray("entities")
            for (i in notificationModels.indices) {
                val model = notificationModels[i]
                val entity = entitiesArray.getJSONObject(i)
                if (hasNonNullKey(entity, "createdAt")) {
                    model.timeStamp = DateUtils.formatMillis(entity.getLong("createdAt"))
                }
                // Two payload shapes are read. One nests its fields under android.data; the other
                // keeps them flat on the payload under different key names.
                if (hasNonNullKey(entity, "payload")) {
                    val payload = entity.getJSONObject("payload")
                    if (hasNonNullKey(payload, "android")) {
                        val androidPayload = payload.getJSONObject("android")
                        if (hasNonNullKey(androidPayload, "data")) {
                            val data = androidPayload.getJSONObject("data")
                            if (hasNonNullKey(data, "notificationType")) {
                                model.type = data.getString("notificationType")
                            }
                            // dataId comes from the first present key in the order appointmentId,
                            // id, planId. With none of them it is set to null, which replaces any
                            // value fromJsonArray had set.
                            model.dataId = if (hasNonNullKey(data, "appointmentId")) {
                                data.getString("appointmentId")
                            } else if (hasNonNullKey(data, "id")) {
                                data.getString("id")
                            } else if (hasNonNullKey(data, "planId")) {
                                data.getString("planId")
                            } else {
                                null
                            }
                            if (hasNonNullKey(data, "content_media_id")) {
                                model.contentId = data.getString("content_media_id")
                            }
                            if (hasNonNullKey(data, "icon")) {
                                model.image = data.getString("icon")
                            }
                        }
                    } else {
                        if (hasNonNullKey(payload, "Screen_Name")) {
                            model.screenName = payload.getString("Screen_Name")
                        }
                        // The flat shape prefers id over Plan_id and leaves dataId untouched when
                        // neither exists.
                        if (hasNonNullKey(payload, "id")) {
                            model.dataId = payload.getString("id")
                        } else if (hasNonNullKey(payload, "Plan_id")) {
                            model.dataId = payload.getString("Plan_id")
                        }
                        if (hasNonNullKey(payload, "notificationType")) {
                            model.type = payload.getString("notificationType")
                        }
                        if (hasNonNullKey(payload, "iconUrl")) {
                            model.image = payload.getString("iconUrl")
                        }
                        if (hasNonNullKey(payload, "url")) {
                            model.url = payload.getString("url")
                        }
                        if (hasNonNullKey(payload, "content_media_id")) {
                            model.contentId = payload.getString("content_media_id")
                        }
                        if (hasNonNullKey(payload, "urlType")) {
                            // Locale.ROOT keeps the upper-casing independent of the device
                            // language.
                            model.urlType = payload.getString("urlType").uppercase(Locale.ROOT)
                        }
                    }
                }
            }
            // Models are appended only after every entity has been processed, so a JSONException
            // partway through adds nothing from this page.
            modelList.addAll(notificationModels)
            // The list size includes earlier pages. The flag is true while that size differs from
            // totalCount, so 40 loaded of 45 gives true and 45 of 45 gives false.
            listener.onSuccess(modelList.size != totalCount)
        } catch (e: JSONException) {
            notifyConnectionError(listener)
        }
    }

    /**
     * Parses every care plan, or only the one whose id equals planIdArg, into CarePlanModels with
     * their day range and per-pillar progress. Plans whose name has the checked prefix are saved
     * to userStorage, and the array goes to onSuccess. Task and action lists are parsed only when
     * carePlanPage is 1.
     */
    fun parseCarePlans(
        response: JSONObject, planIdArg: String?, carePlanPage: Int,
        listener: ActionListener
    ) {
        if (!hasNonNullKey(response, "data")) {
            notifyConnectionError(listener)
            return
        }
        try {
            val jsonArray = response.getJSONArray("data")
            val carePlanModelList = ArrayList<CarePlanModel>()
            var hasPcp = false
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                // A non-matching id is skipped before any other field is read, so its fields
                // cannot throw.
                if (planIdArg != null && planIdArg != jsonObject.getString("id")) {
                    continue
                }
                val model = CarePlanModel()
                if (hasNonNullKey(jsonObject, "name")) {
                    val codeName = jsonObject.getString("name")
                    // hasPcp becomes true when any plan that passed the planIdArg filter has a
                    // name with this prefix. It is stored after the loop.
                    if (codeName.startsWith("rm-pcp")) {
                        hasPcp = true
                    }
                    model.codeName = jsonObject.getString("name")
                }
                if (hasNonNullKey(jsonObject, "minDayOffset")) {
                    // minDayOffset is lowered by one, then by one more unless the result is 0: 1
                    // becomes 0 and 5 becomes 3. The day walks stop at startingDayOffset + 1, so a
                    // minDayOffset of 5 makes them end at day 4.
                    model.startingDayOffset = jsonObject.getInt("minDayOffset") - 1
                    if (model.startingDayOffset != 0) {
                        model.startingDayOffset = model.startingDayOffset - 1
                    }
                }
                if (hasNonNullKey(jsonObject, "maxDayOffset"))
                    model.maxDayOffset = jsonObject.getInt("maxDayOffset")
                model.id = jsonObject.getString("id")
                model.title = jsonObject.getString("displayName")
                if (hasNonNullKey(jsonObject, "activeDay"))
                    model.activeDay = jsonObject.getInt("activeDay")
                // activeDay is lowered by one when above 1 and otherwise set to 0: 10 becomes 9,
                // while 1 and 0 become 0. An absent activeDay leaves the model's existing value to
                // go through the same adjustment.
                if (model.activeDay > 1) {
                    model.activeDay = model.activeDay - 1
                } else {
                    model.activeDay = 0
                }
                if (hasNonNullKey(jsonObject, "doctorId"))
                    model.doctorId = jsonObject.getString("doctorId")
                if (hasNonNullKey(jsonObject, "edd"))
                    model.dueDate = jsonObject.getString("edd")

                // Pillar entries are added in the fixed order lesson, action, exercise, diet. Each
                // is added only when present, and each requires image, completed and total.
                val taskModelList = ArrayList<TaskModel>()
                if (hasNonNullKey(jsonObject, "lesson")) {
                    val lesson = jsonObject.getJSONObject("lesson")
                    taskModelList.add(
                        TaskModel(
                            MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_PILLAR_LESSON),
                            MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_TAB_LESSON),
                            image = lesson.getString("image"),
                            count = lesson.getInt("completed"),
                            totalCount = lesson.getInt("total")
                        )
                    )
                }
                if (hasNonNullKey(jsonObject, "action")) {
                    val lesson = jsonObject.getJSONObject("action")
                    taskModelList.add(
                        TaskModel(
                            MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_PILLAR_ACTION),
                            MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_TAB_ACTIONS),
                            image = lesson.getString("image"),
                            count = lesson.getInt("completed"),
                            totalCount = lesson.getInt("total")
                        )
                    )
                }
                if (hasNonNullKey(jsonObject, "exercise")) {
                    val lesson = jsonObject.getJSONObject("exercise")
                    taskModelList.add(
                        TaskModel(
                            MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_PILLAR_EXERCISE),
                            MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_TAB_EXERCISE),
                            image = lesson.getString("image"),
                            count = lesson.getInt("completed"),
                            totalCount = lesson.getInt("total")
                        )
                    )
                }
                if (hasNonNullKey(jsonObject, "diet")) {
                    val lesson = jsonObject.getJSONObject("diet")
                    taskModelList.add(
                        TaskModel(
                            MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_LABEL_PILLAR_DIET),
                            MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_TAB_DIET),
                            image = lesson.getString("image"),
                            count = lesson.getInt("completed"),
                            totalCount = lesson.getInt("total")
                        )
                    )
                }
                model.taskModels = taskModelList.toTypedArray<TaskModel>()
                // Items with no contentMediaCategory, or with category action, go to
                // parseActionList. Everything else goes to parseOtherTasks.
                if (carePlanPage == 1 && hasNonNullKey(jsonObject, "data")) {
                    val otherModels = ArrayList<OtherTaskParentModel>()
                    val actionModels = ArrayList<ActionParentModel>()
                    val taskArray = jsonObject.getJSONArray("data")
                    val actionArray = JSONArray()
                    val otherArray = JSONArray()
                    for (j in 0 until taskArray.length()) {
                        val item = taskArray.getJSONObject(j)
                        if (!hasNonNullKey(item, "contentMediaCategory") ||
                            item.getString("contentMediaCategory") == "action"
                        ) {
                            actionArray.put(item)
                        } else {
                            otherArray.put(item)
                        }
                    }
                    // parseOtherTasks always yields one parent, even from an empty array.
                    // parseActionList adds a parent only when there is at least one action.
                    otherModels.add(parseOtherTasks(otherArray))
                    log(actionArray)
                    parseActionList(actionArray, actionModels)
                    log(actionModels.size)
                    model.taskDataModels = otherModels
                    model.actionDataModels = actionModels
                }
                carePlanModelList.add(model)
                // name is read again without the hasNonNullKey guard. A plan with no name key
                // throws here, and the catch reports a connection error for the whole response.
                val codeName = jsonObject.getString("name")
                if (codeName.startsWith("rm-pcp")) {
                    // Storage writes happen inside the loop, so plans saved before a later
                    // JSONException stay saved even though the listener then receives an error.
                    userStorage.saveCarePlan(model)
                }
            }
            userStorage.setHasPcp(hasPcp)
            // carePlanId becomes the id of the first parsed plan, whatever its name.
            if (carePlanModelList.isNotEmpty()) {
                userStorage.carePlanId = carePlanModelList[0].id
            }
            listener.onSuccess(carePlanModelList.toTypedArray<CarePlanModel>())
        } catch (e: JSONException) {
            AppUtils.logError(e.message)
            notifyConnectionError(listener)
        }
    }

    /**
     * Puts every action into a single parent titled Today and ignores dayOffset, unlike the
     * day-walk parsers. Here actionType is optional and isCompleted is required. The parent is
     * added only after the loop ends with at least one item, so a JSONException discards the
     * partial group. parseCarePlans does not use the returned count.
     */
    private fun parseActionList(
        resultArray: JSONArray,
        actionParentModels: ArrayList<ActionParentModel>
    ): Int {
        var actionListSize = 0
        try {
            val actionParentModel = ActionParentModel()
            actionParentModel.title = "Today"
            val ln = resultArray.length()
            for (i in 0 until ln) {
                val item = resultArray.getJSONObject(i)
                log(item)
                val actionModel = ActionModel()
                actionModel.title = item.getString("title")
                if (hasNonNullKey(item, "description")) {
                    actionModel.description = item.getString("description")
                }
                if (hasNonNullKey(item, "actionType")) {
                    actionModel.type = item.getString("actionType")
                }
                actionModel.completed = item.getInt("isCompleted")
                if (actionModel.completed == 0) {
                    actionParentModel.pendingCount = actionParentModel.pendingCount + 1
                }
                if (hasNonNullKey(item, "iconUrl")) {
                    actionModel.iconUrl = item.getString("iconUrl")
                }
                if (hasNonNullKey(item, "userActionId")) {
                    // The ids become strings by concatenation with an empty string, which gives
                    // the same text as toString on the Int.
                    actionModel.id = "" + item.getInt("userActionId")
                }
                if (hasNonNullKey(item, "actionId")) {
                    actionModel.actionId = "" + item.getInt("actionId")
                }
                if (hasNonNullKey(item, "displayName")) {
                    actionModel.title = item.getString("displayName")
                }
                actionParentModel.items.add(actionModel)
                actionListSize++
            }
            if (actionParentModel.items.size > 0) actionParentModels.add(actionParentModel)
        } catch (e: JSONException) {
            AppUtils.logError(e.message)
        }
        return actionListSize
    }

    /**
     * Turns a page of records into RecordModels with timestamps, file lists and date-group labels,
     * and skips records without files. type selects which fields hold the files and notes. It also
     * becomes reportType when a record has no type of its own.
     */
    fun parseRecords(
        response: JSONObject, type: String, modelList: MutableList<ProgressHolder>,
        lastDate: String?, listener: ActionListener
    ) {
        try {
            if (hasNonNullKey(response, "data")) {
                val dataArray = response.getJSONArray("data")
                if (dataArray.length() > 0) {
                    val reportModelList =
                        RecordModel.fromJsonArray(dataArray.toString())
                    val now = DateUtils.formatCalendar(Calendar.getInstance()).substring(0, 10)
                    val calendar = DateUtils.parseDate(now)
                    calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
                    val currentMonth = calendar[Calendar.MONTH]
                    val currentYear = calendar[Calendar.YEAR]
                    var previousDate = lastDate
                    for (i in reportModelList.indices) {
                        val model = reportModelList[i]
                        val data = dataArray.getJSONObject(i)
                        // updated_at takes precedence over created_at. Without updated_at,
                        // created_at is required.
                        if (hasNonNullKey(data, "updated_at")) {
                            model.timeStamp = DateUtils.formatMillis(data.getLong("updated_at"))
                        } else {
                            model.timeStamp = DateUtils.formatMillis(data.getLong("created_at"))
                        }
                        if (model.doctorName != null && !model.doctorName!!.isEmpty()) {
                            // replace makes a single pass over non-overlapping pairs, so four
                            // spaces shrink to two, not one.
                            model.doctorName = model.doctorName!!.replace("  ", " ")
                        }
                        if (hasNonNullKey(data, "metadata")) {
                            val metaData = data.getJSONObject("metadata")
                            if (hasNonNullKey(metaData, "dateOfReport")) {
                                model.dateOfReport = metaData.getString("dateOfReport")
                            }
                        }

                        // INVOICE wraps bill_url in a one-element file list. LAB_REPORT and
                        // PRESCRIPTION read arrays of file objects; notes come from a string for
                        // lab reports but from the first element of an array for prescriptions.
                        // Other types keep whatever fromJsonArray set.
                        if (type == "INVOICE") {
                            model.fileModels = arrayOf(
                                FileModel(url = data.getString("bill_url"))
                            )
                        } else if (type == "LAB_REPORT") {
                            if (hasNonNullKey(data, "notes")) {
                                model.notes = data.getString("notes")
                            }
                            model.fileModels = FileModel.fromJsonArray(
                                data.getJSONArray("reports").toString()
                            )
                        } else if (type == "PRESCRIPTION") {
                            if (hasNonNullKey(data, "notes") && data.getJSONArray("notes")
                                    .length() > 0
                            ) {
                                model.notes = data.getJSONArray("notes").getString(0)
                            }
                            model.fileModels = FileModel.fromJsonArray(
                                data.getJSONArray("prescriptions").toString()
                            )
                        }
                        if (hasNonNullKey(data, "type")) {
                            // This upper-cases with the default locale, unlike the Locale.ROOT
                            // calls elsewhere in this class.
                            model.reportType = data.getString("type").uppercase(Locale.getDefault())
                        } else {
                            model.reportType = type
                        }
                        // A record without files is dropped after its fields are filled but before
                        // labelling, so it does not move previousDate.
                        if (model.fileModels.isNullOrEmpty()) continue
                        if (model.timeStamp != null) {
                            val parsedDate = DateUtils.parseDate(model.timeStamp!!)
                            val comparison = calendar.compareTo(parsedDate)
                            val daysList = DateUtils.dayNames()
                            val tempMonth = parsedDate[Calendar.MONTH]
                            val tempYear = parsedDate[Calendar.YEAR]
                            // Uses the same labels as parseTrackers: a weekday name from this
                            // week's Sunday on, then Week N within the month, a month name within
                            // the year, and otherwise the year.
                            if (comparison <= 0) {
                                model.dateStamp = daysList[parsedDate[Calendar.DAY_OF_WEEK]]
                            } else if (currentMonth == tempMonth) {
                                model.dateStamp = "Week " + parsedDate[Calendar.WEEK_OF_MONTH]
                            } else if (currentYear == tempYear) {
                                val monthNames = DateUtils.monthNames()
                                model.dateStamp = monthNames[parsedDate[Calendar.MONTH]]
                            } else {
                                model.dateStamp = parsedDate[Calendar.YEAR].toString()
                            }
                        }
                        if (previousDate != null && previousDate == model.dateStamp) {
                            model.dateStamp = null
                        } else {
                            previousDate = model.dateStamp
                        }
                        modelList.add(model)
                    }
                    // The size includes rows from earlier pages. Another page is requested only
                    // above 20 rows and below total: total 50 with 21 rows gives true, while
                    // exactly 20 rows gives false.
                    val loadNext = (modelList.size > 20
                            && modelList.size < response.getInt("total"))
                    listener.onSuccess(loadNext)
                } else {
                    // An empty data array reports that no further page exists. Missing or null
                    // data reports a connection error instead.
                    listener.onSuccess(false)
                }
            } else {
                notifyConnectionError(listener)
            }
        } catch (e: JSONException) {
            notifyConnectionError(listener)
        }
    }

    /**
     * Reads one page of reviews in one of two field layouts, chosen by comparing type with
     * DOCTOR_REVIEWS, and keeps only entries that carry a rating. totalCount goes to onAction,
     * then onSuccess reports whether the raw page held exactly 20 entities.
     */
    fun parseReviews(
        response: JSONObject, type: Int,
        modelList: ArrayList<ReviewModel>,
        listener: ActionListener
    ) {
        try {
            val count = response.getInt("totalCount")
            val entitiesArray = response.getJSONArray("entities")
            if (type == DOCTOR_REVIEWS) {
                for (i in 0 until entitiesArray.length()) {
                    val data = entitiesArray.getJSONObject(i)
                    if (hasNonNullKey(data, "doctorRating")) {
                        val model = ReviewModel()
                        if (hasNonNullKey(data, "feedbackMessage")) {
                            model.message = data.getString("feedbackMessage")
                        }
                        if (hasNonNullKey(data, "patientFullName")) {
                            model.name = data.getString("patientFullName")
                        }
                        model.rating = data.getDouble("doctorRating").toFloat()
                        if (hasNonNullKey(data, "patientImageUrl")) {
                            // patientImageUrl is appended to a fixed base address. imageOfReviewer
                            // in the other layout is used as given.
                            model.image =
                                "https://api.clinic.example/files" +
                                        data.getString("patientImageUrl")
                        }
                        if (hasNonNullKey(data, "patientCity")) {
                            model.location = data.getString("patientCity")
                        }
                        if (hasNonNullKey(data, "feedbackCreationDate")) {
                            model.timeStamp = data.getString("feedbackCreationDate")
                        }
                        modelList.add(model)
                    }
                }
            } else {
                for (i in 0 until entitiesArray.length()) {
                    val data = entitiesArray.getJSONObject(i)
                    if (hasNonNullKey(data, "rating")) {
                        val model = ReviewModel()
                        if (hasNonNullKey(data, "imageOfReviewer")) {
                            model.image = data.getString("imageOfReviewer")
                        }
                        model.rating = data.getDouble("rating").toFloat()
                        if (hasNonNullKey(data, "review")) {
                            model.message = data.getString("review")
                        }
                        // nameOfReviewer is required in this layout. A rated entry without it
                        // throws, and the page ends in onError.
                        model.name = data.getString("nameOfReviewer")
                        if (hasNonNullKey(data, "updatedAt")) {
                            // updatedAt takes precedence over createdAt, and either is cut to its
                            // first DateUtils.dateLength() characters.
                            model.timeStamp = data.getString("updatedAt")
                                .substring(0, DateUtils.dateLength())
                        } else if (hasNonNullKey(data, "createdAt")) {
                            model.timeStamp = data.getString("createdAt")
                                .substring(0, DateUtils.dateLength())
                        }
                        modelList.add(model)
                    }
                }
            }
            listener.onAction(count, ActionType.ACTION_EXPLORE)
            // The test uses the raw entity count, so a page of 20 that includes unrated entries
            // still reports true even though fewer models were added.
            listener.onSuccess(entitiesArray.length() == 20)
        } catch (e: JSONException) {
            listener.onError(2, "")
        }
    }

    /**
     * Parses the reminders of one module type into ReminderModels with a derived type, end date
     * and interval, appends them, then sorts the whole list. moduleType is compared exactly with
     * the upper-cased type, so only an upper-case moduleType can match.
     */
    fun parseReminders(
        response: JSONArray,
        moduleType: String,
        modelList: ArrayList<ReminderModel>,
        listener: ActionListener
    ) {
        try {
            for (n in 0 until response.length()) {
                val item = response.getJSONObject(n)
                val model = ReminderModel()
                val payload = item.getJSONObject("payload")
                model.dosage = payload.getDouble("dosage")
                if (hasNonNullKey(payload, "afternoonDosage"))
                    model.afterNoonDosage = payload.getDouble("afternoonDosage")
                if (hasNonNullKey(payload, "eveningDosage"))
                    model.eveningDosage = payload.getDouble("eveningDosage")
                if (hasNonNullKey(payload, "reminderType")) {
                    model.type = payload.getString("reminderType").uppercase(Locale.ROOT)
                } else {
                    // Without reminderType, a dosage of 0.0 marks a HABIT and any other dosage a
                    // MEDICINE. dosage itself is required.
                    model.type = if (model.dosage == 0.0) "HABIT" else "MEDICINE"
                }
                if (model.type != moduleType) {
                    continue
                }
                if (hasNonNullKey(payload, "mealType")) {
                    model.meal = payload.getString("mealType")
                }
                if (hasNonNullKey(payload, "frequencies")) {
                    val frequenciesArray = payload.getJSONArray("frequencies")
                    for (j in 0 until frequenciesArray.length()) {
                        val freqObject = frequenciesArray.getJSONObject(j)
                        model.frequencies.add(freqObject.getString("time"))
                    }
                }
                model.startDate = payload.getString("startDate")
                if (hasNonNullKey(payload, "duration")) {
                    val duration = payload.getJSONObject("duration")
                    model.duration = duration.getInt("duration")
                    model.durationType = duration.getString("type")
                    val calendar = DateUtils.parseDate(model.startDate!!)
                    // The end date is the start date plus the duration in days, counting a week as
                    // 7 days and a month as 30: 3 WEEK adds 21 days and 2 MONTH adds 60. An
                    // unknown unit adds nothing. In both cases only the first 10 characters of the
                    // formatted date are kept.
                    when (model.durationType!!.uppercase(Locale.ROOT)) {
                        "DAY" -> calendar.add(Calendar.DATE, model.duration)
                        "WEEK" -> calendar.add(Calendar.DATE, model.duration * 7)
                        "MONTH" -> calendar.add(Calendar.DATE, model.duration * 30)
                    }
                    model.endDate = DateUtils.formatCalendar(calendar)
                        .substring(0, 10)
                }
                if (hasNonNullKey(payload, "interval")) {
                    val intervalObj = payload.getJSONObject("interval")
                    // A fractional interval text is cut at the dot, so 2.0 becomes 2. A 1.0
                    // interval therefore also becomes 1 and, with the unit DAY, is relabelled
                    // EVERYDAY.
                    if (intervalObj.getString("interval").contains(".")) model.interval =
                        intervalObj.getString("interval").substring(
                            0,
                            intervalObj.getString("interval").indexOf(".")
                        )
                    else model.interval = intervalObj.getString("interval")
                    model.intervalUnit = intervalObj.getString("intervalUnit")
                    if (model.interval == "1" && model.intervalUnit == "DAY") {
                        model.intervalUnit = "EVERYDAY"
                    }
                }
                // isActive, drugName and reminderId are required. A missing one ends the parse
                // with the reminders added so far left in modelList unsorted, because the sort
                // runs only after the loop.
                model.isActive = payload.getBoolean("isActive")
                model.title = payload.getString("drugName")
                model.id = item.getString("reminderId")
                modelList.add(model)
            }
            // This sorts the whole list, earlier entries included, by start date (the dates are
            // ISO text, so text order is date order).
            modelList.sortBy { it.startDate }
            listener.onSuccess(1)
        } catch (e: JSONException) {
            notifyConnectionError(listener)
        }
    }

    /**
     * Collects the available slots for one appointment type and one part of the day. day 1 keeps
     * slots whose start hour is 17 or later; any other day value keeps hours up to 16. Start and
     * end are cut to their first 8 characters and the hour comes from the first two, so 16:30:00
     * gives 16 and is left out for day 1.
     */
    fun parseTimeSlots(
        response: JSONObject, day: Int,
        modelList: ArrayList<TimeModel>, appointmentType: String, listener: ActionListener
    ) {
        try {
            if (hasNonNullKey(response, "userSlots")) {
                val userSlots = response.getJSONObject("userSlots")
                // appointmentType is lower-cased to form the key. When that key is absent,
                // onSuccess(1) still fires with nothing added.
                if (hasNonNullKey(userSlots, appointmentType.lowercase(Locale.ROOT))) {
                    val childObjectThree = userSlots.getJSONObject(appointmentType.lowercase(Locale.ROOT))
                    val timeTlots = childObjectThree.getJSONArray("timeslots")
                    for (j in 0 until timeTlots.length()) {
                        val child = timeTlots.getJSONObject(j)
                        if (child.getBoolean("available")) {
                            val timeModel = TimeModel()
                            timeModel.startTime = child.getString("startTime")
                            timeModel.startTime = timeModel.startTime!!.substring(0, 8)
                            timeModel.endTime = child.getString("endTime")
                            timeModel.endTime = timeModel.endTime!!.substring(0, 8)
                            val hour = timeModel.startTime!!.substring(0, 2).toInt()
                            if (day == 1) {
                                if (hour > 16) modelList.add(timeModel)
                            } else if (hour <= 16) modelList.add(timeModel)
                        }
                    }
                }
                listener.onSuccess(1)
            } else {
                listener.onError(2, "")
            }
        } catch (e: JSONException) {
            notifyConnectionError(listener)
        }
    }

    /**
     * Reports a DoctorModel only when doctorName is present; otherwise it sends error code 0 with
     * the message 0. Once doctorName exists, specialityName and specialityId are required.
     */
    fun parseDoctor(response: JSONObject, listener: ActionListener) {
        try {
            val model = DoctorModel()
            if (hasNonNullKey(response, "doctorName")) {
                model.name = response.getString("doctorName")
                if (hasNonNullKey(response, "doctorImage")) {
                    model.image = response.getString("doctorImage")
                }
                model.specialist = response.getString("specialityName")
                model.specialistId = response.getString("specialityId")
                if (hasNonNullKey(response, "city")) {
                    model.city = response.getString("city")
                }
                if (hasNonNullKey(response, "phoneNumber")) {
                    // Both parts come from the same raw phone number, each produced by its own
                    // AppUtils helper.
                    model.mobileNumber =
                        AppUtils.getPhoneNumber(response.getString("phoneNumber"))
                    model.countryCode =
                        AppUtils.getCountryCode2(response.getString("phoneNumber"))
                }
                listener.onSuccess(model)
            } else {
                listener.onError(0, "0")
            }
        } catch (e: JSONException) {
            notifyConnectionError(listener)
        }
    }

    /**
     * Maps a Retrofit response body to DoctorModels and marks those whose userName matches an
     * already added doctor. Parsing runs outside any try, so a JSONException, for example from a
     * missing doctor_id, reaches the caller rather than the listener.
     */
    fun parseDoctorList(
        response: Response<Any>,
        alreadyAddedModelList: ArrayList<DoctorModel>,
        listener: ActionListener
    ) {
        if (isSuccessful(response)) {
            val resultArray = JsonHelper.instance
                .parseArray(response)
            val doctorModels = ArrayList<DoctorModel>()
            val ln = resultArray.length()
            for (i in 0 until ln) {
                val item = resultArray.getJSONObject(i)
                val model = DoctorModel()
                model.userName = item.getString("doctor_id")
                if (hasNonNullKey(item, "city"))
                    model.city = item.getString("city")
                if (hasNonNullKey(item, "phone_number"))
                    model.mobileNumber = item.getString("phone_number")
                if (hasNonNullKey(item, "thumbnail"))
                    model.image = item.getString("thumbnail")
                if (hasNonNullKey(item, "speciality_id"))
                    model.specialistId = item.getString("speciality_id")
                if (hasNonNullKey(item, "speciality_name"))
                    model.specialist = item.getString("speciality_name")
                if (hasNonNullKey(item, "name"))
                    model.name = AppUtils.removeDrPrefix(item.getString("name"))
                // countryCode is derived before mobileNumber is replaced by the helper's result,
                // so both helpers receive the raw number. When phone_number is absent they receive
                // the model's default value.
                model.countryCode = AppUtils.getCountryCode2(model.mobileNumber)
                model.mobileNumber = AppUtils.getPhoneNumber(model.mobileNumber)
                // The first matching entry supplies isAdded and remedo. The list is scanned
                // linearly for each new doctor.
                for (oldModel in alreadyAddedModelList) {
                    if (oldModel.userName == model.userName) {
                        model.isAdded = true
                        model.remedo = oldModel.remedo
                        break
                    }
                }
                doctorModels.add(model)
            }
            listener.onSuccess(doctorModels.toTypedArray<DoctorModel>())
        } else {
            listener.onError(2, response.message())
        }
    }

    /**
     * Sends error code 2 with the localized check-connection message. Many of the parsers'
     * JSONException handlers use it.
     */
    private fun notifyConnectionError(listener: ActionListener) {
        listener.onError(2, MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_MESSAGE_CHECK_CONNECTION))
    }

    /**
     * Each address requires mappingId and address; the map link and fee are optional. Success
     * returns early. A missing addresses key and any JSONException both end in onError with code 2
     * and an empty message, because the empty catch falls through to the final call.
     */
    fun parseClinicAddresses(response: JSONObject, listener: ActionListener) {
        try {
            if (hasNonNullKey(response, "addresses")) {
                val resultArray = response.getJSONArray("addresses")
                val modelList = ArrayList<ClinicModel>()
                val ln = resultArray.length()
                for (i in 0 until ln) {
                    val current = resultArray.getJSONObject(i)
                    val model = ClinicModel()
                    model.addressId = current.getString("mappingId")
                    model.address = current.getString("address")
                    if (hasNonNullKey(current, "locationDetails")) {
                        val locationObj = current.getJSONObject("locationDetails")
                        if (hasNonNullKey(locationObj, "googleMapUrl")) {
                            model.mapLocation = locationObj.getString("googleMapUrl")
                        }
                    }
                    if (hasNonNullKey(current, "feeDetails")) {
                        val locationObj = current.getJSONObject("feeDetails")
                        if (hasNonNullKey(locationObj, "displayAmount")) {
                            model.fee = locationObj.getInt("displayAmount")
                        }
                    }
                    modelList.add(model)
                }
                listener.onSuccess(modelList.toTypedArray<ClinicModel>())
                return
            }
        } catch (e: JSONException) {
        }
        listener.onError(2, "")
    }

    /**
     * Follows the same pattern as parseClinicAddresses: question becomes title and answer becomes
     * description. Every entry needs both, and any gap sends the whole list to onError.
     */
    fun parseFaqs(response: JSONObject, listener: ActionListener) {
        try {
            if (hasNonNullKey(response, "faqDetailList")) {
                val resultArray = response.getJSONArray("faqDetailList")
                val modelList = ArrayList<SelectionModel>()
                val ln = resultArray.length()
                var i = 0
                while (i < ln) {
                    val current = resultArray.getJSONObject(i)
                    val model = SelectionModel()
                    model.description = current.getString("answer")
                    model.title = current.getString("question")
                    modelList.add(model)
                    i++
                }
                listener.onSuccess(modelList.toTypedArray<SelectionModel>())
                return
            }
        } catch (e: JSONException) {
        }
        listener.onError(2, "")
    }

    /**
     * Turns each key-value pair of the object under screenName into a SelectionModel(key, value),
     * in the order the JSONObject yields its keys. When screenName is absent, neither callback is
     * called.
     */
    fun parseSelections(response: JSONObject, screenName: String, listener: ActionListener) {
        try {
            if (hasNonNullKey(response, screenName)) {
                val innerObject = response.getJSONObject(screenName)
                val iterator: Iterator<String> = innerObject.keys()
                val modelList = ArrayList<SelectionModel>()
                while (iterator.hasNext()) {
                    val k = iterator.next()
                    modelList.add(SelectionModel(k, innerObject.getString(k)))
                }
                listener.onSuccess(modelList.toTypedArray<SelectionModel>())
            }
        } catch (e: JSONException) {
            notifyConnectionError(listener)
        }
    }

    /**
     * Prices are amounts divided by 100 with integer division, so 49950 becomes 499. Package type
     * names match regardless of case.
     */
    fun parseDoctorPackages(jsonObject: JSONObject, listener: ActionListener) {
        try {
            val doctorModel = DoctorDetailModel()
            if (hasNonNullKey(jsonObject, "experience")) {
                doctorModel.experience = jsonObject.getString("experience")
            }
            if (hasNonNullKey(jsonObject, "packages")) {
                val detailArray = jsonObject.getJSONArray("packages")
                for (i in 0 until detailArray.length()) {
                    val packageDetail = detailArray.getJSONObject(i)
                    if (packageDetail.getString("packageType").equals("VIDEOCONSULT", true)) {
                        doctorModel.videoPrice = packageDetail.getInt("amount") / 100
                    } else if (packageDetail.getString("packageType")
                            .equals("TELECONSULT", true)
                    ) {
                        doctorModel.audioPrice = packageDetail.getInt("amount") / 100
                    } else if (packageDetail.getString("packageType").equals("chat", true)) {
                        doctorModel.chatPrice = packageDetail.getInt("amount") / 100
                    }
                    // This check runs after every package. While no non-zero TELECONSULT price is
                    // set, audio copies the current video price; a later TELECONSULT package still
                    // overwrites it.
                    if (doctorModel.audioPrice == 0) {
                        doctorModel.audioPrice = doctorModel.videoPrice
                    }
                }
            }
            listener.onSuccess(doctorModel)
        } catch (e: JSONException) {
            notifyConnectionError(listener)
        }
    }

    /**
     * Fills a new DoctorDetailModel from the profile response and, as a side effect, completes the
     * DoctorModel passed in. Identity fields are copied only when doctorModel has an empty
     * userName. profile and profile.info are required in every case, so their absence ends in a
     * connection error.
     */
    fun parseDoctorDetail(jsonObject: JSONObject, doctorModel: DoctorModel, listener: ActionListener) {
        try {
            val detailModel = DoctorDetailModel()
            if (doctorModel.userName.length == 0) {
                if (hasNonNullKey(jsonObject, "userName")) {
                    doctorModel.userName = jsonObject.getString("userName")
                }
                if (hasNonNullKey(jsonObject, "consultUrl")) {
                    doctorModel.consultUrl = jsonObject.getString("consultUrl")
                }
                if (hasNonNullKey(jsonObject, "shareMessage")) {
                    doctorModel.shareMessage = jsonObject.getString("shareMessage")
                }
                if (hasNonNullKey(jsonObject, "shareUrl")) {
                    doctorModel.shareUrl = jsonObject.getString("shareUrl")
                }
                if (hasNonNullKey(jsonObject, "specialityName")) {
                    doctorModel.specialist = jsonObject.getString("specialityName")
                }
                if (hasNonNullKey(jsonObject, "speciality")) {
                    doctorModel.specialistId = jsonObject.getString("speciality")
                }
                if (hasNonNullKey(jsonObject, "imageUrl")) {
                    doctorModel.image = jsonObject.getString("imageUrl")
                }
                if (hasNonNullKey(jsonObject, "thumbnail")) {
                    doctorModel.thumbnail = jsonObject.getString("thumbnail")
                }
                if (hasNonNullKey(jsonObject, "isRemedo")) {
                    doctorModel.remedo = jsonObject.getBoolean("isRemedo")
                }
                // name is a nested object here. Its name field is required and is passed through
                // AppUtils.removeDrPrefix.
                doctorModel.name = jsonObject.getJSONObject("name").getString("name")
                doctorModel.name = AppUtils.removeDrPrefix(doctorModel.name)
            }
            if (hasNonNullKey(jsonObject, "about")) {
                detailModel.about = jsonObject.getString("about")
            }
            if (hasNonNullKey(jsonObject, "averageRating")) {
                detailModel.rating = jsonObject.getDouble("averageRating").toFloat()
            }
            // The profile number fills mobileNumber only when it is null or empty, so a number
            // already on the model takes precedence.
            if ((doctorModel.mobileNumber == null || doctorModel.mobileNumber!!.isEmpty())
                && hasNonNullKey(jsonObject.getJSONObject("profile"), "personalNumber")
            ) {
                doctorModel.mobileNumber =
                    jsonObject.getJSONObject("profile").getString("personalNumber")
                doctorModel.mobileNumber = AppUtils.getPhoneNumber(doctorModel.mobileNumber)
            }
            // sefUrlV2 overrides shareUrl whenever present, including a value just copied above.
            if (hasNonNullKey(jsonObject.getJSONObject("profile"), "sefUrlV2")) {
                doctorModel.shareUrl =
                    jsonObject.getJSONObject("profile").getString("sefUrlV2")
            }
            val detailArray = jsonObject.getJSONObject("profile").getJSONObject("info")
            // A top-level doctorCode takes precedence over info.mciRegistrationNumber.
            if (hasNonNullKey(jsonObject, "doctorCode")) {
                detailModel.doctorCode = jsonObject.getString("doctorCode")
            } else if (hasNonNullKey(detailArray, "mciRegistrationNumber")) {
                detailModel.doctorCode = detailArray.getString("mciRegistrationNumber")
            }
            // info.description replaces the top-level about set earlier on detailModel, and is
            // also copied onto doctorModel.
            if (hasNonNullKey(detailArray, "description")) {
                doctorModel.about = detailArray.getString("description")
                detailModel.about = detailArray.getString("description")
            }
            if (hasNonNullKey(detailArray, "googleProfileLink")) {
                detailModel.googleProfileLink = detailArray.getString("googleProfileLink")
            }
            // Experience is split on commas without trimming, so the text a, b yields a and a
            // second part that starts with a space.
            if (hasNonNullKey(detailArray, "experience")) {
                detailModel.experiencList.addAll(
                    detailArray.getString("experience").split(",")
                )
            }
            // degrees, awards and galleries each hold an object that wraps an array of the same
            // name.
            if (hasNonNullKey(detailArray, "degrees")) {
                val array =
                    detailArray.getJSONObject("degrees").getJSONArray("degrees")
                for (i in 0 until array.length()) {
                    detailModel.educationList.add(array.getString(i))
                }
            }
            if (hasNonNullKey(detailArray, "awards")) {
                val array =
                    detailArray.getJSONObject("awards").getJSONArray("awards")
                for (i in 0 until array.length()) {
                    detailModel.awardList.add(array.getString(i))
                }
            }
            if (hasNonNullKey(detailArray, "intro")) {
                detailModel.videoLink = detailArray.getString("intro")
            }
            if (hasNonNullKey(detailArray, "galleries")) {
                val array =
                    detailArray.getJSONObject("galleries").getJSONArray("galleries")
                for (i in 0 until array.length()) {
                    val gallery = array.getJSONObject(i)
                    detailModel.galleryList.add(gallery.getString("image"))
                }
            }
            if (hasNonNullKey(detailArray, "aptBookingNumber")) {
                val array = detailArray.getJSONArray("aptBookingNumber")
                if (array.length() > 0) {
                    detailModel.aptBookingNumber = array.getString(0)
                }
            }
            // Only the first clinic is read. Its name, address and googleMapsLocation are
            // required; the first contact is optional.
            if (hasNonNullKey(detailArray, "clinicLocations")) {
                val array =
                    detailArray.getJSONObject("clinicLocations").getJSONArray("clinicLocations")
                if (array.length() > 0) {
                    val clinic = array.getJSONObject(0)
                    detailModel.clinicModel = ClinicModel()
                    detailModel.clinicModel!!.name = clinic.getString("clinicName")
                    if (hasNonNullKey(clinic, "contacts")
                        && clinic.getJSONArray("contacts").length() > 0
                    ) {
                        detailModel.clinicModel!!.clinicNumber =
                            clinic.getJSONArray("contacts").getString(0)
                    }
                    detailModel.clinicModel!!.address = clinic.getString("clinicAddress")
                    detailModel.clinicModel!!.mapLocation =
                        clinic.getString("googleMapsLocation")
                    if (hasNonNullKey(clinic, "daysAvailable")) {
                        val daysArray = clinic.getJSONArray("daysAvailable")
                        var settingSunDay = false
                        for (j in 0 until daysArray.length()) {
                            val days = daysArray.getJSONObject(j)
                            // An entry counts as Sunday when the first day in its daysOfWeek is
                            // Sunday. Its times are appended to weekendHours, and every Sunday
                            // entry adds to that list.
                            if (days.getJSONArray("daysOfWeek")
                                    .getString(0) == "Sunday"
                            ) {
                                val timeAv = days.getJSONArray("time")
                                detailModel.clinicModel!!.weekendHours.addAll(
                                    JsonHelper.instance.fromJson(
                                        timeAv.toString(),
                                        Array<String>::class.java
                                    )
                                )
                                settingSunDay = true
                            } else {
                                // Weekday hours are taken from the first weekday entry only,
                                // plus one more after a Sunday entry
                                if (!detailModel.clinicModel!!.weekDaysHours.isEmpty()
                                    && (!settingSunDay || detailModel.clinicModel!!.weekDaysHours.size != 1)
                                ) {
                                    // The size test counts time strings, not entries. Monday with
                                    // [9-1], then Sunday, then Tuesday with [5-8] gives weekday
                                    // hours 9-1 and 5-8. If Monday had two slots, Tuesday would be
                                    // skipped even after the Sunday entry.
                                    continue
                                }
                                val timeAv = days.getJSONArray("time")
                                detailModel.clinicModel!!.weekDaysHours.addAll(
                                    JsonHelper.instance.fromJson(
                                        timeAv.toString(),
                                        Array<String>::class.java
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // appointmentTypes is keyed by the lower-cased names videoconsult, teleconsult and
            // chat. Fees are divided by 100 with integer division. Audio falls back to the video
            // price once, after all three have been read.
            if (hasNonNullKey(jsonObject, "appointmentTypes")) {
                val fees = jsonObject.getJSONObject("appointmentTypes")
                if (hasNonNullKey(fees, "VIDEOCONSULT".lowercase(Locale.ROOT))) {
                    detailModel.videoPrice = fees.getJSONObject(
                        "VIDEOCONSULT".lowercase(Locale.ROOT)
                    ).getInt("fee") / 100
                }
                if (hasNonNullKey(fees, "TELECONSULT".lowercase(Locale.ROOT))) {
                    detailModel.audioPrice = fees.getJSONObject(
                        "TELECONSULT".lowercase(Locale.ROOT)
                    ).getInt("fee") / 100
                }
                if (hasNonNullKey(fees, "chat")) {
                    detailModel.chatPrice = fees.getJSONObject("chat").getInt("fee") /
                            100
                }
                if (detailModel.audioPrice == 0) {
                    detailModel.audioPrice = detailModel.videoPrice
                }
            }
            listener.onSuccess(detailModel)
        } catch (e: JSONException) {
            AppUtils.logError(e.message)
            notifyConnectionError(listener)
        }
    }

    /**
     * Parses a page of appointments, adds location, doctor and date data, then files them by tab.
     * Tabs 4 and 5 keep every appointment in response order. Other tabs keep upcoming appointments
     * that are not final and append cancelled or completed ones at the end. onSuccess receives the
     * full parsed list, not only the rows added to modelList.
     */
    fun parseAppointments(
        response: JSONObject, tab: Int, multiplePeriod: String?,
        count: Int, modelList: MutableList<ProgressHolder>,
        doctorList: Array<DoctorModel>, listener: ActionListener
    ) {
        try {
            val resultArray = response.getJSONArray("appointments")
            val appointmentModels = AppointmentModel.fromJsonArray(
                resultArray.toString()
            )!!
            val currentDate = Calendar.getInstance()
            val tempModelList = ArrayList<AppointmentModel>()
            var tempMultiplePeriod = multiplePeriod
            for (i in 0 until resultArray.length()) {
                val item = resultArray.getJSONObject(i)
                val model = appointmentModels[i]
                // The first timeslot is required. Its start goes through AppUtils.getDatePart
                // before parsing.
                val calendar = DateUtils.parseDate(
                    AppUtils.getDatePart(
                        item.getJSONArray("timeslots").getJSONObject(0).getString("startTime")
                    )
                )
                if (model.appointmentType == "INCONSULT") {
                    if (hasNonNullKey(item, "appointmentBookingNumber")) {
                        model.numberToCall = item.getString("appointmentBookingNumber")
                    }
                    if (hasNonNullKey(item, "clinicGoogleMapUrl")) {
                        model.direction = item.getString("clinicGoogleMapUrl")
                    }
                    // locationDetails overrides a clinicGoogleMapUrl set just before, and then
                    // requires googleMapUrl.
                    if (hasNonNullKey(item, "locationDetails")) {
                        val locationObj = item.getJSONObject("locationDetails")
                        model.direction = locationObj.getString("googleMapUrl")
                        model.address = AddressParseModel.fromJson(
                            locationObj.toString()
                        ).toString()
                    }
                }
                model.startTime = DateUtils.formatCalendar(calendar)
                model.endTime = DateUtils.formatCalendar(
                    DateUtils.parseDate(
                        AppUtils.getDatePart(
                            item.getJSONArray("timeslots").getJSONObject(0).getString("endTime")
                        )
                    )
                )
                // The loop has no break, so if doctorList holds duplicate userNames the last match
                // supplies image and specialist.
                for (doctor in doctorList) {
                    if (model.doctorId == doctor.userName) {
                        model.doctorImage = doctor.image
                        model.about = doctor.specialist
                    }
                }
                // updatedAt is required as epoch milliseconds.
                model.updatedAT = DateUtils.formatMillis(item.getLong("updatedAt"))
                // Without a carried-over period, grouping starts from the first appointment's
                // updated date, cut to DateUtils.dateLength() characters.
                if (tempMultiplePeriod == null) tempMultiplePeriod = appointmentModels[0]
                    .updatedAT!!.substring(0, DateUtils.dateLength())
                // && binds tighter than ||, so a label is set when the updated date changes, or
                // for the very first row of the first page (count 0). After this step
                // tempMultiplePeriod always equals this row's own date.
                if (tempMultiplePeriod != model.updatedAT!!
                        .substring(0, DateUtils.dateLength())
                    || i == 0 && count == 0
                ) {
                    tempMultiplePeriod = model.updatedAT!!.substring(0, DateUtils.dateLength())
                    model.dateStamp = DateUtils.formatDate(tempMultiplePeriod, false)
                }

                if (tab == 4 || tab == 5) {
                    modelList.add(model)
                } else {
                    if (tab == 3) {
                        // Tab 3 moves the comparison point two hours later, so an appointment
                        // stays listed for two hours beyond its parsed start.
                        calendar.add(Calendar.HOUR_OF_DAY, 2)
                    }
                    // Cancelled and completed rows are buffered with their own date label and
                    // appended after the others. Other rows are kept only while the current time
                    // is before the comparison point, so past ones are dropped.
                    if (model.status == "CANCELLED" || model.status == "COMPLETE") {
                        model.dateStamp = DateUtils.formatDate(tempMultiplePeriod, false)
                        tempModelList.add(model)
                    } else if (model.status != "COMPLETE" && currentDate.compareTo(calendar) < 0) { //current date is before post date
                        modelList.add(model)
                    }
                }
            }
            // Within the buffered rows, a label equal to the previous one is cleared so that each
            // date appears once.
            for (i in 0 until tempModelList.size) {
                if (i != 0 && tempModelList[i].dateStamp == tempModelList[i - 1].dateStamp) {
                    tempModelList[i].dateStamp = null
                }
            }
            modelList.addAll(tempModelList)
            listener.onSuccess(appointmentModels)
        } catch (e: JSONException) {
            AppUtils.logError(e.message)
            notifyConnectionError(listener)
        }
    }

    /**
     * Reads displayName and planId for each plan. When plans is missing or null, no callback is
     * made.
     */
    fun parsePlanList(jsonObject: JSONObject, listener: ActionListener) {
        try {
            if (hasNonNullKey(jsonObject, "plans")) {
                val resultArray = jsonObject.getJSONArray("plans")
                val carePlanModelArray = ArrayList<CarePlanModel>()
                val ln = resultArray.length()
                for (i in 0 until ln) {
                    val current = resultArray.getJSONObject(i)
                    val model = CarePlanModel()
                    model.title = current.getString("displayName")
                    model.id = current.getString("planId")
                    carePlanModelArray.add(model)
                }
                listener.onSuccess(carePlanModelArray.toTypedArray<CarePlanModel>())
            }
        } catch (e: JSONException) {
            notifyConnectionError(listener)
        }
    }

    /**
     * Copies each present article field onto a new ArticleModel. It catches its own JSONException
     * and returns whatever was filled so far, so callers never receive that exception from here.
     * type defaults to IMAGE and is otherwise upper-cased.
     */
    private fun parseArticle(data: JSONObject): ArticleModel {
        val itemModel = ArticleModel()
        try {
            if (hasNonNullKey(data, "isDoctorMedia")) {
                itemModel.isDoctorMedia = data.getBoolean("isDoctorMedia")
            }
            if (hasNonNullKey(data, "contentMediaId")) {
                itemModel.contentId = data.getInt("contentMediaId")
            }
            if (hasNonNullKey(data, "mediaId")) itemModel.mediaId = data.getInt("mediaId")
            if (hasNonNullKey(data, "userPlanContentId")) {
                itemModel.id = data.getString("userPlanContentId")
            }
            if (hasNonNullKey(data, "contentMediaCategory")) {
                itemModel.mediaCategory = data.getString("contentMediaCategory")
            }
            if (hasNonNullKey(data, "contentMediaAddedBy")) {
                itemModel.authorId = data.getString("contentMediaAddedBy")
            }
            if (hasNonNullKey(data, "mediaUrl")) {
                itemModel.url = data.getString("mediaUrl")
            }
            if (hasNonNullKey(data, "contentMediaReferences")) {
                itemModel.sourceUrl = data.getString("contentMediaReferences")
            }
            if (hasNonNullKey(data, "mediaFrameUrl")) {
                itemModel.image = data.getString("mediaFrameUrl")
                // Replacing the first four characters turns the http scheme into https and leaves
                // the rest of the address unchanged.
                if (itemModel.image!!.startsWith("http://")) {
                    itemModel.image =
                        "https" + itemModel.image!!.substring(4)
                }
            }
            if (hasNonNullKey(data, "contentMediaTitle")) {
                itemModel.title = data.getString("contentMediaTitle")
            }
            if (hasNonNullKey(data, "contentMediaBody")) {
                itemModel.description = data.getString("contentMediaBody")
            }
            if (hasNonNullKey(data, "contentMediaIsPrivate")) {
                itemModel.isPrivate = data.getInt("contentMediaIsPrivate") == 1
            }
            if (hasNonNullKey(data, "mediaDuration")) {
                itemModel.duration = data.getLong("mediaDuration")
            }
            if (hasNonNullKey(data, "stories")) {
                // stories holds a JSON array as text, which is parsed here into a string array.
                val storiesArray = JSONArray(data.getString("stories"))
                val stories = ArrayList<String>()
                val ln = storiesArray.length()
                for (j in 0 until ln) {
                    stories.add(storiesArray.getString(j))
                }
                itemModel.stories = stories.toTypedArray<String>()
            }
            if (hasNonNullKey(data, "contentMediaExternalTags")) {
                // Tags are split on commas without trimming.
                val tags = data.getString("contentMediaExternalTags").split(",")
                val tagList = ArrayList<String>()
                for (tag in tags) {
                    tagList.add(tag)
                }
                itemModel.tags = tagList.toTypedArray<String>()
            }
            if (hasNonNullKey(data, "mediaYoutubeUrl")) {
                itemModel.youtubeUrl = data.getString("mediaYoutubeUrl")
            }
            if (hasNonNullKey(data, "authorAbout")) {
                itemModel.authorAbout = data.getString("authorAbout")
            }
            if (hasNonNullKey(data, "authorDescription")) {
                itemModel.authorDescription = data.getString("authorDescription")
            }
            if (hasNonNullKey(data, "addedByName")) {
                itemModel.authorName = data.getString("addedByName")
            }
            itemModel.type = if (hasNonNullKey(data, "mediaType")) data.getString("mediaType")
                .uppercase(Locale.ROOT) else "IMAGE"
            if (hasNonNullKey(data, "contentMediaUpdatedAt")) {
                itemModel.timeStamp = data.getString("contentMediaUpdatedAt").substring(
                    0, DateUtils.dateLength()
                )
            }
            if (hasNonNullKey(data, "shareMessage")) {
                itemModel.shareMessage = data.getString("shareMessage")
            }
        } catch (e: JSONException) {
            AppUtils.logError(e.message)
        }
        return itemModel
    }

    /**
     * Fills modelList with OtherTaskParentModels for the plan's non-action tasks and passes
     * extraInfo.total to onSuccess. With loadNext, each item becomes its own single-item parent,
     * with no day walk and no separators. Otherwise the day walk of parseActionsByDay is repeated,
     * keeping empty days and adding week separators. Missing data means no callback.
     */
    fun parseOtherTaskResponse(
        response: JSONObject,
        carePlanModel: CarePlanModel,
        modelList: ArrayList<OtherTaskParentModel>,
        loadNext: Boolean,
        listener: ActionListener
    ) {
        try {
            if (hasNonNullKey(response, "data")) {
                val total = response.getJSONObject("extraInfo").getInt("total")
                val resultArray = response.getJSONArray("data")
                if (loadNext) {
                    for (i in 0 until resultArray.length()) {
                        val parentModel = OtherTaskParentModel()
                        val child = resultArray.getJSONObject(i)
                        parentModel.dayOffset = child.getInt("dayOffset")
                        val itemModel = OtherTaskModel()
                        itemModel.id = child.getString("planId")
                        // A missing isCompleted becomes -1, which is not counted as pending.
                        if (hasNonNullKey(child, "isCompleted")) {
                            itemModel.completed = child.getInt("isCompleted")
                        } else {
                            itemModel.completed = -1
                        }
                        if (itemModel.completed == 0) parentModel.pendingCount =
                            parentModel.pendingCount + 1
                        // Article details are attached only for a present, non-zero
                        // contentMediaId; otherwise title and image stay unset.
                        if (hasNonNullKey(child, "contentMediaId")
                            && child.getInt("contentMediaId") != 0
                        ) {
                            itemModel.model = parseArticle(child)
                            itemModel.title = itemModel.model!!.title
                            itemModel.image = itemModel.model!!.image
                        }
                        parentModel.items.add(itemModel)
                        modelList.add(parentModel)
                    }
                } else {
                    var carePlanDateStart = carePlanModel.startingDayOffset
                    val todayDayOffset = carePlanModel.activeDay
                    var addTrack = 0
                    var count = -1
                    while (carePlanDateStart < todayDayOffset) {
                        count++
                        val parentModel = OtherTaskParentModel()
                        parentModel.dayOffset = carePlanModel.activeDay - count
                        val calendar = Calendar.getInstance()
                        calendar.add(Calendar.DATE, -count)
                        parentModel.title = DateUtils.getDayLabel(DateUtils.formatCalendar(calendar))
                        val ln = resultArray.length()
                        for (i in 0 until ln) {
                            val child = resultArray.getJSONObject(i)
                            if (child.getInt("dayOffset") == parentModel.dayOffset) {
                                parentModel.dayOffset = child.getInt("dayOffset")
                                val itemModel = OtherTaskModel()
                                itemModel.id = child.getString("planId")
                                if (hasNonNullKey(child, "isCompleted")) {
                                    itemModel.completed = child.getInt("isCompleted")
                                } else {
                                    itemModel.completed = -1
                                }
                                if (itemModel.completed == 0) parentModel.pendingCount =
                                    parentModel.pendingCount + 1
                                if (hasNonNullKey(child, "contentMediaId")
                                    && child.getInt("contentMediaId") != 0
                                ) {
                                    itemModel.model = parseArticle(child)
                                    itemModel.title = itemModel.model!!.title
                                    itemModel.image = itemModel.model!!.image
                                }
                                parentModel.items.add(itemModel)
                            } else if (child.getInt("dayOffset") < parentModel.dayOffset) {
                                break
                            }
                        }
                        modelList.add(parentModel)
                        // The check uses the walked day, so a separator also follows a day that
                        // has no tasks.
                        if (parentModel.dayOffset % 7 == 0) {
                            // Week separator rows alternate between two view types
                            val weekTrack = if (addTrack != 0) {
                                addTrack = 0
                                OtherTaskParentModel(viewType = 3)
                            } else {
                                addTrack = 1
                                OtherTaskParentModel(viewType = 4)
                            }
                            modelList.add(weekTrack)
                        }
                        carePlanDateStart++
                    }
                }
                listener.onSuccess(total)
            }
        } catch (e: JSONException) {
            notifyConnectionError(listener)
        }
    }

    /**
     * Groups all items under one parent whose dayOffset ends up as the last item's. An empty array
     * gives an empty parent with dayOffset left at its default.
     */
    private fun parseOtherTasks(resultArray: JSONArray): OtherTaskParentModel {
        val parentModel = OtherTaskParentModel()
        for (i in 0 until resultArray.length()) {
            val child = resultArray.getJSONObject(i)
            parentModel.dayOffset = child.getInt("dayOffset")
            val itemModel = OtherTaskModel()
            itemModel.id = child.getString("planId")
            if (hasNonNullKey(child, "isCompleted")) {
                itemModel.completed = child.getInt("isCompleted")
            } else {
                itemModel.completed = -1
            }
            if (itemModel.completed == 0) parentModel.pendingCount =
                parentModel.pendingCount + 1
            if (hasNonNullKey(child, "contentMediaId")
                && child.getInt("contentMediaId") != 0
            ) {
                itemModel.model = parseArticle(child)
                itemModel.title = itemModel.model!!.title
                itemModel.image = itemModel.model!!.image
            }
            parentModel.items.add(itemModel)
        }
        return parentModel
    }

    /**
     * Writes first, middle and last name properties from a space-separated full name, and fullName
     * must be non-null. Two words set only firstName and lastName; three words add middleName. One
     * word, or four or more, set middleName and lastName to empty strings and drop every word
     * after the first. The split is on single spaces, so First and Last separated by two spaces
     * gives an empty middleName and lastName Last.
     */
    fun splitFullName(fullName: String?, jsonObject: JsonObject) {
        val names = fullName!!.trim().split(" ")
        jsonObject.addProperty("firstName", names[0])
        when (names.size) {
            2 -> jsonObject.addProperty("lastName", names[1])
            3 -> {
                jsonObject.addProperty("middleName", names[1])
                jsonObject.addProperty("lastName", names[2])
            }
            else -> {
                jsonObject.addProperty("middleName", "")
                jsonObject.addProperty("lastName", "")
            }
        }
    }

    /**
     * True only for a non-null object that maps the key to something other than JSONObject.NULL.
     * The parsers use it as the guard before optional reads.
     */
    fun hasNonNullKey(jsonObject: JSONObject?, key: String): Boolean {
        return jsonObject != null &&
                jsonObject.has(key) && !jsonObject.isNull(key)
    }

    /**
     * parseDoctorList calls this before it reads the body.
     */
    fun isSuccessful(response: Response<Any>): Boolean {
        // Success needs both a 2xx status and a non-null body.
        return response.body() != null && response.isSuccessful
    }

    companion object {
        /**
         * parseReviews compares its type argument with this value. Any other value selects the
         * second field layout.
         */
        private const val DOCTOR_REVIEWS = 6
    }
}
