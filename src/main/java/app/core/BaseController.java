/*
 * Gathers every fragment and bottom-sheet injector interface of the app into one abstract type,
 * together with Hilt's fragment component contracts. Because one class implements them all, a
 * single object of a concrete subclass can be cast to whichever injector a given fragment or
 * dialog needs. InjectableApplication does the same thing with ApplicationInjector. The class
 * declares no members, so every abstract method it inherits has to be supplied by a subclass. An
 * injector interface reaches this component only once it is added to the implements list below,
 * along with its import.
 */
package app.core;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.components.FragmentComponent;

import com.zalverel.patient.base.LegacyBaseFragmentInjector;
import com.zalverel.patient.base.BaseFragmentInjector;

import app.tracker.B2CCarePlanComponent;
import app.tracker.CarePlanListFragmentInjector;
import app.tracker.CarePlanTasksFragmentInjector;
import app.tracker.RecordInboxFragmentInjector;
import app.tracker.ChatTabsFragmentInjector;
import app.tracker.ReminderListFragmentInjector;
import app.tracker.ChatListingFragmentInjector;
import app.tracker.PregnancyBoardingFragmentInjector;
import app.tracker.ClinicFragmentInjector;
import app.tracker.ReviewListFragmentInjector;
import app.tracker.CommentsFragmentInjector;
import app.tracker.RecordsTabFragmentInjector;
import app.tracker.ActionListFragmentInjector;
import app.tracker.AddMemberFragmentInjector;
import app.tracker.DoctorFragInjector;
import app.tracker.ImageFragmentInjector;
import app.tracker.DoctorServicesFragmentInjector;
import app.tracker.HistoryFragInjector;
import app.tracker.AppointmentConfirmFragmentInjector;
import app.tracker.IntroSlideFragmentInjector;
import app.tracker.TimeSlotFragmentInjector;
import app.tracker.ListFragInjector;
import app.tracker.ContactFieldFragInjector;
import app.tracker.FeedbackFragmentInjector;
import app.tracker.BoardingHWTrackerFragInjector;
import app.tracker.DoctorReviewsFragmentInjector;
import app.tracker.SearchResultsFragmentInjector;
import app.tracker.ActionsFragmentInjector;
import app.tracker.CareNavigationFragInjector;
import app.tracker.PeriodFormFragmentInjector;
import app.tracker.TrackerEntryFragmentInjector;
import app.tracker.OtpVerificationFragmentInjector;
import app.tracker.CarePlanActionsFragmentInjector;
import app.tracker.ReviewDetailFragmentInjector;
import app.tracker.AppointmentFragmentInjector;
import app.tracker.ComponentVictor;
import app.tracker.PeriodDateFragmentInjector;
import app.tracker.ModuleDetailFragmentInjector;
import app.tracker.NavigationFragInjector;
import app.tracker.OfferFragInjector;
import app.tracker.PlayerFragmentInjector;
import app.tracker.CareDateTabsFragmentInjector;
import app.tracker.DietTrackerFragmentInjector;
import app.tracker.TrackerFragmentInjector;
import app.tracker.FragmentComponentN3;
import app.tracker.DoctorDetailFragmentInjector;
import app.tracker.SpecialistFragInjector;
import app.tracker.OfferPagerFragmentInjector;
import app.tracker.CarePlanFragmentInjector;
import app.tracker.TrackerHistoryFragmentInjector;
import app.tracker.TrackerDetailFragmentInjector;
import app.tracker.DoctorChatFragmentInjector;
import app.tracker.DoctorDetailsFragmentInjector;
import app.tracker.PrescriptionFileFragmentInjector;
import app.tracker.BoardingEnumFragmentInjector;
import app.tracker.HomeFragmentInjector;
import app.tracker.DischargeTrackerFragmentInjector;
import app.tracker.MedicalHistoryFragmentInjector;
import app.tracker.TrackerListFragmentInjector;
import app.tracker.HomeDoctorComponent;
import app.tracker.MemberComponent;

import app.dialogs.SearchBottomSheetInjector;
import app.dialogs.TermsBottomSheetInjector;
import app.dialogs.SuccessBottomSheetInjector;
import app.dialogs.CountryPickerDialogInjector;
import app.dialogs.RelationshipSheetInjector;
import app.dialogs.CancelAppointmentSheetInjector;
import app.dialogs.ImagePickerSheetInjector;
import app.dialogs.ReviewBottomSheetInjector;
import app.dialogs.VerificationDialogInjector;
import app.dialogs.AppointmentDetailsSheetInjector;
import app.dialogs.BmiResultSheetInjector;
import app.dialogs.TaskCompleteDialogInjector;
import app.dialogs.ContactSheetInjector;
import app.dialogs.DoctorFeedbackSheetInjector;
import app.dialogs.ReminderDurationSheetInjector;
import app.dialogs.SelectionSheetInjector;
import app.dialogs.LockedSheetDialogInjector;
import app.dialogs.FrequencySheetInjector;
import app.dialogs.CarePlanCancelDialogInjector;
import app.dialogs.WeekSortBottomSheetInjector;
import app.dialogs.MonthSelectionSheetInjector;
import app.dialogs.DoctorBottomSheetInjector;

/**
 * Being abstract with an empty body, this compiles even though none of the inherited inject
 * methods is implemented; a missing method only fails in the concrete subclass. If two listed
 * interfaces declare methods with the same name and parameter types but different return types,
 * this class stops compiling, so injector methods must differ by parameter type. FragmentComponent
 * marks the type as Hilt's fragment component. DefaultViewModelFactories.FragmentEntryPoint lets
 * fragments reach the default ViewModel factory through it. GeneratedComponent is the marker that
 * Hilt's component managers work with.
 */
public abstract class BaseController implements
        BaseFragmentInjector, LegacyBaseFragmentInjector,
        ContactFieldFragInjector, FeedbackFragmentInjector,
        B2CCarePlanComponent, DoctorChatFragmentInjector,
        BoardingEnumFragmentInjector, MedicalHistoryFragmentInjector,
        SearchResultsFragmentInjector, CareNavigationFragInjector,
        PeriodFormFragmentInjector, OtpVerificationFragmentInjector,
        ReviewDetailFragmentInjector, ComponentVictor,
        CarePlanListFragmentInjector, RecordInboxFragmentInjector,
        ChatTabsFragmentInjector, ReminderListFragmentInjector,
        ChatListingFragmentInjector, PregnancyBoardingFragmentInjector,
        ClinicFragmentInjector, CareDateTabsFragmentInjector,
        DietTrackerFragmentInjector, TrackerFragmentInjector,
        DoctorDetailFragmentInjector, PeriodDateFragmentInjector,
        NavigationFragInjector, OfferFragInjector, PlayerFragmentInjector, CarePlanTasksFragmentInjector,
        CarePlanFragmentInjector, HomeDoctorComponent,
        DoctorDetailsFragmentInjector, HomeFragmentInjector,
        MemberComponent, RecordsTabFragmentInjector,
        AddMemberFragmentInjector, ImageFragmentInjector, AppointmentConfirmFragmentInjector,
        TimeSlotFragmentInjector, ModuleDetailFragmentInjector, ReviewListFragmentInjector,
        CommentsFragmentInjector, ActionListFragmentInjector,
        DoctorFragInjector, DoctorServicesFragmentInjector,
        HistoryFragInjector, IntroSlideFragmentInjector,
        FragmentComponentN3, SpecialistFragInjector,
        OfferPagerFragmentInjector, ListFragInjector,
        DoctorReviewsFragmentInjector, ActionsFragmentInjector, TrackerEntryFragmentInjector, CarePlanActionsFragmentInjector,
        TrackerHistoryFragmentInjector, TrackerDetailFragmentInjector,
        PrescriptionFileFragmentInjector, DischargeTrackerFragmentInjector,
        TrackerListFragmentInjector, AppointmentFragmentInjector,
        BoardingHWTrackerFragInjector, ReviewBottomSheetInjector,
        BmiResultSheetInjector, CancelAppointmentSheetInjector,
        AppointmentDetailsSheetInjector, ImagePickerSheetInjector,
        TermsBottomSheetInjector, DoctorBottomSheetInjector,
        CountryPickerDialogInjector, CarePlanCancelDialogInjector,
        DoctorFeedbackSheetInjector, LockedSheetDialogInjector,
        ContactSheetInjector, RelationshipSheetInjector,
        ReminderDurationSheetInjector, FrequencySheetInjector,
        SelectionSheetInjector, SearchBottomSheetInjector,
        WeekSortBottomSheetInjector, SuccessBottomSheetInjector,
        MonthSelectionSheetInjector, TaskCompleteDialogInjector,
        VerificationDialogInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {

}
