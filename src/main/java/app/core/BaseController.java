package app.core;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.components.FragmentComponent;

import com.zalverel.patient.base.LegacyBaseFragmentInjector;
import com.zalverel.patient.base.BaseFragmentInjector;

import app.tracker.B2CCarePlanComponent;
import app.tracker.ComponentAlpha;
import app.tracker.ComponentBeta;
import app.tracker.ComponentBravo;
import app.tracker.ComponentCharlie;
import app.tracker.ComponentDelta;
import app.tracker.ComponentEcho;
import app.tracker.ComponentFoxtrot;
import app.tracker.ComponentGolf;
import app.tracker.ReviewListFragmentInjector;
import app.tracker.CommentsFragmentInjector;
import app.tracker.ComponentIota;
import app.tracker.ActionListFragmentInjector;
import app.tracker.ComponentKappa;
import app.tracker.DoctorFragInjector;
import app.tracker.ComponentLambda;
import app.tracker.DoctorServicesFragmentInjector;
import app.tracker.HistoryFragInjector;
import app.tracker.AppointmentConfirmFragmentInjector;
import app.tracker.IntroSlideFragmentInjector;
import app.tracker.TimeSlotFragmentInjector;
import app.tracker.ListFragInjector;
import app.tracker.ComponentOscar;
import app.tracker.ComponentPapa;
import app.tracker.BoardingHWTrackerFragInjector;
import app.tracker.DoctorReviewsFragmentInjector;
import app.tracker.ComponentQuebec;
import app.tracker.ActionsFragmentInjector;
import app.tracker.ComponentRomeo;
import app.tracker.ComponentSierra;
import app.tracker.TrackerEntryFragmentInjector;
import app.tracker.ComponentTango;
import app.tracker.CarePlanActionsFragmentInjector;
import app.tracker.ComponentUniform;
import app.tracker.AppointmentFragmentInjector;
import app.tracker.ComponentVictor;
import app.tracker.ComponentWhiskey;
import app.tracker.ModuleDetailFragmentInjector;
import app.tracker.ComponentXray;
import app.tracker.ComponentYankee;
import app.tracker.ComponentZulu;
import app.tracker.CareDateTabsFragmentInjector;
import app.tracker.DietTrackerFragmentInjector;
import app.tracker.TrackerFragmentInjector;
import app.tracker.FragmentComponentN3;
import app.tracker.DoctorDetailFragmentInjector;
import app.tracker.SpecialistFragInjector;
import app.tracker.OfferPagerFragmentInjector;
import app.tracker.CarePlanFragmentInjector;
import app.tracker.HiltComponentB;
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
 * Gathers every fragment-level and dialog-level injector, component and entry point interface into
 * one abstract type, so a single implementation has to satisfy them all together. It declares no
 * members, and subclasses supply every method.
 */
public abstract class BaseController implements
        BaseFragmentInjector, LegacyBaseFragmentInjector,
        ComponentOscar, ComponentPapa,
        B2CCarePlanComponent, DoctorChatFragmentInjector,
        BoardingEnumFragmentInjector, MedicalHistoryFragmentInjector,
        ComponentQuebec, ComponentRomeo,
        ComponentSierra, ComponentTango,
        ComponentUniform, ComponentVictor,
        ComponentAlpha, ComponentBravo,
        ComponentCharlie, ComponentDelta,
        ComponentEcho, ComponentFoxtrot,
        ComponentGolf, CareDateTabsFragmentInjector,
        DietTrackerFragmentInjector, TrackerFragmentInjector,
        DoctorDetailFragmentInjector, ComponentWhiskey,
        ComponentXray, ComponentYankee, ComponentZulu, ComponentBeta,
        CarePlanFragmentInjector, HomeDoctorComponent,
        DoctorDetailsFragmentInjector, HomeFragmentInjector,
        MemberComponent, ComponentIota,
        ComponentKappa, ComponentLambda, AppointmentConfirmFragmentInjector,
        TimeSlotFragmentInjector, ModuleDetailFragmentInjector, ReviewListFragmentInjector,
        CommentsFragmentInjector, ActionListFragmentInjector,
        DoctorFragInjector, DoctorServicesFragmentInjector,
        HistoryFragInjector, IntroSlideFragmentInjector,
        FragmentComponentN3, SpecialistFragInjector,
        OfferPagerFragmentInjector, ListFragInjector,
        DoctorReviewsFragmentInjector, ActionsFragmentInjector, TrackerEntryFragmentInjector, CarePlanActionsFragmentInjector,
        HiltComponentB, TrackerDetailFragmentInjector,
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
