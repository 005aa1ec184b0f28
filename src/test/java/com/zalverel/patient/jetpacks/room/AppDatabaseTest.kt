/*
 * Builds the app's database through AppDatabase.create on the Robolectric application and
 * exercises each DAO. Writes and plain synchronous reads run on a single worker thread through io.
 * LiveData queries are read on the test thread with value(), which observes, pumps the main looper
 * until Room delivers, and then detaches. Each test instance opens its own database object, which
 * is closed in After along with the worker.
 */
package com.zalverel.patient.jetpacks.room

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zalverel.patient.jetpacks.entities.AddressModel
import com.zalverel.patient.jetpacks.entities.AppointmentModel
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.CountryModel
import com.zalverel.patient.jetpacks.entities.DoctorModel
import com.zalverel.patient.jetpacks.entities.FileModel
import com.zalverel.patient.jetpacks.entities.HistoryModel
import com.zalverel.patient.jetpacks.entities.MemberModel
import com.zalverel.patient.jetpacks.entities.RecordModel
import com.zalverel.patient.jetpacks.entities.TaskModel
import com.zalverel.patient.jetpacks.entities.depricated.ChatListResponse
import com.zalverel.patient.jetpacks.entities.depricated.ChatMessage
import com.zalverel.patient.jetpacks.entities.depricated.ChatMetadata
import com.zalverel.patient.jetpacks.entities.depricated.LastMessage
import com.zalverel.patient.jetpacks.entities.depricated.ReminderForVideoConsult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/**
 * The database as the app builds it (AppDatabase.create): each DAO's writes read back through its
 * queries, and the queries keep their filters, order and conflict rules.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AppDatabaseTest {
    /**
     * A new database object for each test instance, closed after every test.
     */
    private val db = AppDatabase.create(ApplicationProvider.getApplicationContext())
    /**
     * A single thread, so io blocks run in submission order and never overlap.
     */
    private val worker = Executors.newSingleThreadExecutor()

    @After
    fun close() {
        db.close()
        worker.shutdown()
    }

    /** Room refuses the main thread for all but LiveData reads, as the app's data sources know. */
    private fun <T> io(block: () -> T): T = worker.submit(block).get()

    /** The first value the LiveData gives once observed (Room computes it on its own executor). */
    private fun <T> LiveData<T>.value(): T? {
        // got is kept apart from result because a query may deliver null, as getDefaultAddress
        // does after the delete below.
        var got = false
        var result: T? = null
        val observer = Observer<T> { got = true; result = it }
        // Observing makes Room run the query. The loop idles the main looper so the delivery
        // posted there reaches the observer, for up to 5 s.
        observeForever(observer)
        val end = System.currentTimeMillis() + 5000
        while (!got && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Detached so that later table changes no longer reach this finished call.
        removeObserver(observer)
        // Throws IllegalStateException with "no value" if nothing arrived in time.
        check(got) { "no value" }
        return result
    }

    @Test
    fun addressesReplaceByIdAndKeepOneDefault() {
        val dao = db.addressDao()
        io {
            // Inserting a1 a second time leaves one row with the later name, so insertAddresses
            // replaces on a key conflict.
            dao.insertAddresses(AddressModel("a1", "Home"), AddressModel("a2", "Work"))
            dao.insertAddresses(AddressModel("a1", "Home 2"))
            // The default is set on a2, cleared, then set on a1, so a1 ends up as the default.
            dao.setDefaultAddress("a2")
            dao.clearDefaultAddress()
            dao.setDefaultAddress("a1")
        }
        // Sorted because the query's order is not what is checked here, and null names are
        // dropped.
        assertEquals(listOf("Home 2", "Work"), dao.getAddresses().value()!!.mapNotNull { it.name }.sorted())
        assertEquals("a1", dao.getDefaultAddress().value()!!.addressId)
        io { dao.deleteAddress("a1") }
        // Deleting the default address leaves no default, and the LiveData delivers null.
        assertNull(dao.getDefaultAddress().value())
        io { dao.clear() }
        // After clear the query gives an empty list, not null.
        assertEquals(0, dao.getAddresses().value()!!.size)
    }

    @Test
    fun appointmentsSplitIntoPendingAndPastAndMarkTheReminder() {
        val dao = db.appointmentDao()
        // The file models are stored with the appointment and read back with their URL.
        val files = arrayOf(FileModel(id = 7L, url = "https://files.example/r.pdf"))
        io {
            dao.insertAppointments(
                AppointmentModel("p1", status = "CONFIRMED", fileModels = files),
                AppointmentModel("c1", status = "CANCELLED"),
                AppointmentModel("d1", status = "COMPLETE")
            )
            // deleteAppointment does not remove p1: afterwards p1 still comes from
            // getAllAppointments, and its reminderStatus reads true.
            dao.deleteAppointment("p1")
        }
        // getAllAppointments gives only the CONFIRMED row p1, while the CANCELLED and COMPLETE
        // rows come from getUpcomingAppointments.
        assertEquals(listOf("p1"), dao.getAllAppointments().value()!!.map { it.appointmentId })
        assertEquals(listOf("c1", "d1"), dao.getUpcomingAppointments().value()!!.map { it.appointmentId }.sorted())
        val pending = dao.getAppointment("p1").value()!!
        assertEquals(true, pending.reminderStatus)
        assertEquals("https://files.example/r.pdf", pending.fileModels.single().url)
    }

    @Test
    fun carePlansCountriesAndHistory() {
        io {
            // The nested task models survive the round trip inside a care plan.
            db.carePlanDao().insertAll(arrayOf(CarePlanModel("cp1", taskModels = arrayOf(TaskModel(title = "Walk")))))
            db.countryDao().insertAll(arrayOf(CountryModel("India", 91, "+91", "IN"), CountryModel("Nepal", 977, "+977", "NP")))
            // Traced: fever with timestamp 1, then fever with 2 over it, then cough of type 1, so
            // the listing holds the single timestamp 2.
            db.historyDao().insertHistory(HistoryModel("fever", "1", 0))
            db.historyDao().insertHistory(HistoryModel("fever", "2", 0))
            db.historyDao().insertHistory(HistoryModel("cough", "3", 1))
        }
        assertEquals("Walk", db.carePlanDao().getCarePlans().value()!!.single().taskModels.single().title)
        // Only ISO codes are compared, and they are sorted, so the query's order is not part of
        // the check.
        assertEquals(listOf("IN", "NP"), db.countryDao().getCountries().value()!!.mapNotNull { it.countryISO }.sorted())
        // One row per searched text, the last write wins; only type 0 is listed.
        assertEquals(listOf("2"), db.historyDao().getAllHistory().value()!!.map { it.timeStamp })
    }

    @Test
    fun doctorsAndMembersAreKeyedByUserName() {
        val doctors = db.doctorDao()
        val members = db.memberDao()
        io {
            // dr1 is written again with a new name and dr2 is deleted by its userName, which
            // leaves one doctor named with the later name.
            doctors.insertDoctors(arrayOf(DoctorModel("dr1", name = "Asha"), DoctorModel("dr2", name = "Ravi")))
            doctors.insertDoctor(DoctorModel("dr1", name = "Asha K"))
            doctors.deleteDoctor("dr2")
            members.insertMembers(arrayOf(MemberModel("m1", "Zoya"), MemberModel("m2", "Arun"), MemberModel("m3", "Bela")))
            members.deleteMember("m3")
        }
        assertEquals(listOf("Asha K"), doctors.getAllDoctors().value()!!.map { it.name })
        assertEquals("Asha K", doctors.getDoctor("dr1").value()!!.name)
        // getAllDoctorsSync and findDoctor are plain calls, so they go through io; findDoctor
        // gives null for a deleted key.
        assertEquals("dr1", io { doctors.getAllDoctorsSync() }.single().userName)
        assertNull(io { doctors.findDoctor("dr2") })
        // m3 is gone, and Arun comes before Zoya although inserted after, which fits ordering by
        // name.
        assertEquals(listOf("Arun", "Zoya"), members.getAllMembers().value()!!.map { it.name })
        assertEquals("Zoya", members.getMember("m1").value()!!.name)
    }

    @Test
    fun recordsSplitByUploadingAndSortNewestFirst() {
        val dao = db.recordDao()
        io {
            dao.insertRecords(arrayOf(
                RecordModel(title = "old", reportId = "r1", reportType = "LAB", timeStamp = "100"),
                RecordModel(title = "new", reportId = "r2", reportType = "LAB", timeStamp = "200"),
                RecordModel(title = "queued", reportType = "LAB", uploading = true)
            ))
        }
        // The uploading record is left out, and the rest come newest first, timestamp 200 before
        // 100.
        assertEquals(listOf("new", "old"), dao.getAllRecords().value()!!.map { it.title })
        assertEquals(listOf("r2", "r1"), dao.getRecords("LAB").value()!!.map { it.reportId })
        // With r1 and LAB, only the record r1 comes back.
        assertEquals(listOf("old"), dao.getRecordsBetween("r1", "LAB").value()!!.map { it.title })
        // After the queued row and r1 are deleted, the sync list is empty even though r2 remains,
        // so it holds only uploading records.
        val queued = io { dao.getAllRecordsSync() }.single()
        io {
            // The queued record has no reportId, so it is deleted by its generated databaseId,
            // while deleteRecordsByName takes a reportId.
            dao.deleteById(queued.databaseId)
            dao.deleteRecordsByName("r1")
        }
        assertEquals(0, io { dao.getAllRecordsSync() }.size)
        assertEquals(listOf("new"), dao.getAllRecords().value()!!.map { it.title })
    }

    @Test
    fun chatListingsJoinTheirDoctorAndMessagesComeInTimeOrder() {
        val chat = db.chatDao()
        // The listing is joined to its doctor through docID, which matches the doctor's userName
        // dr1.
        val listing = ChatListResponse().apply {
            docID = "dr1"
            lastMessage = LastMessage().apply { message = "hi"; timestamp = 5L }
        }
        io {
            db.doctorDao().insertDoctor(DoctorModel("dr1", name = "Asha"))
            chat.insertChatListings(listOf(listing))
            chat.insertMessages(listOf(
                ChatMessage("later", null, "m2", "dr1", "Asha", true, "dr1_p1", 20L),
                ChatMessage("first", ChatMetadata(null, null, "https://files.example/x.png", "image", "media", false, null), "m1", "p1", "Pat", true, "dr1_p1", 10L)
            ))
            chat.insertReminder(ReminderForVideoConsult().apply { appointmentId = "ap1"; isSend = false })
            chat.insertReminder(ReminderForVideoConsult().apply { id = 1; appointmentId = "ap1"; isSend = true })
        }
        // One listing row, carrying the joined doctor list and the stored last message.
        val joined = chat.getChatListings().value()!!.single()
        assertEquals("Asha", joined.doctorList.single().name)
        assertEquals("hi", joined.chatListResponse.lastMessage.message)
        assertEquals("dr1", chat.getChatListing("dr1").value()!!.chatListResponse.docID)
        val messages = chat.getMessages("dr1_p1").value()!!
        // "first" (timestamp 10) comes before "later" (timestamp 20) although it was inserted
        // second.
        assertEquals(listOf("first", "later"), messages.map { it.message })
        // The metadata object is stored with the message and comes back with its url.
        assertEquals("https://files.example/x.png", messages[0].metadata.url)
        // INSERT OR IGNORE: the reminder first stored stays.
        assertEquals(false, io { chat.getReminder("ap1") }.isSend)
    }
}
