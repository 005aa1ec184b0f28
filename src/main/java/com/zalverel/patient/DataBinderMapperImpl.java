/*
 * Resolves Android data binding requests: given a layout resource id and an inflated root view, it
 * builds the matching ViewDataBinding subclass, and given a root-view tag or a variable id it
 * returns the layout id or the variable name. getDataBinder converts the resource id to a private
 * index from 1 to 279 through INTERNAL_LAYOUT_ID_LOOKUP, requires the root view to carry a tag,
 * and passes the index to one of six factory methods, each covering up to 50 consecutive indexes.
 * Each factory compares the tag with the one string its layout accepts, then either constructs the
 * binding or throws IllegalArgumentException. getLayoutId and convertBrIdToString answer from two
 * nested static tables, and collectDependencies supplies the base adapters mapper from androidx.
 * Every lookup table is static, written only while its class initializes and only read afterwards.
 */
package com.zalverel.patient;

import app.databinding.ActionToDoBindingImpl;
import app.databinding.AddressEditBinding;
import app.databinding.ActivityAddDoctorBinding2;
import app.databinding.ActivityAddMemberBindingImpl;
import app.databinding.AddRecordBinding2;
import app.databinding.AppointmentConfirmedBinding;
import app.databinding.FragmentContainerBindingImpl;
import app.databinding.FragmentResultBinding;
import app.databinding.RegistrationFormBinding;
import app.databinding.OnboardingStepBinding;
import app.databinding.BoardingSuccessBinding2;
import app.databinding.WebPageBinding;
import app.databinding.ArticleDetailBinding;
import app.databinding.ChatBinding;
import app.databinding.HelpSupportBinding;
import app.databinding.AppBarTabsBinding;
import app.databinding.ConnectionStatusBinding;
import app.databinding.FragConsultationFeeBinding;
import app.databinding.ReminderEditBinding;
import app.databinding.ActivityDoctorProfileBindingImpl;
import app.databinding.ProfileFormBinding;
import app.databinding.AppBarFragmentBinding;
import app.databinding.DashboardBinding;
import app.databinding.DoctorPayBinding;
import app.databinding.AppBarButtonBinding;
import app.databinding.OfferCouponBinding;
import app.databinding.HomeBinding;
import app.databinding.RatingSuccessBinding;
import app.databinding.ExpertReviewBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.FragLoginTrueCallerBinding;
import app.databinding.UploadRecordsBinding;
import app.databinding.LoginBinding2;
import app.databinding.MainBinding;
import app.databinding.PatientProfileBinding;
import app.databinding.ContactSupportBinding;
import app.databinding.NotificationBindingImpl;
import app.databinding.AddressSelectionBinding;
import app.databinding.CreateOrderBinding;
import app.databinding.AddressBinding;
import app.databinding.ConcernFormBinding;
import app.databinding.OrderMedicineBinding;
import app.databinding.OrderPlacedBinding2;
import app.databinding.MediaContentBinding;
import app.databinding.PrescriptionListBindingImpl;
import app.databinding.ActivityProfileBindingImpl;
import app.databinding.TabsBinding;
import app.databinding.ReminderSuccessBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchDoctorBinding2;
import app.databinding.RecyclerAppBarBinding;
import app.databinding.ActivityShareMediaBindingImpl;
import app.databinding.SignUpGenderBindingImpl;
import app.databinding.BoardingSkipBinding;
import app.databinding.AppNameBinding;
import app.databinding.PhotoUploadBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.SummaryPcosBinding;
import app.databinding.SuccessScreenBindingImpl;
import app.databinding.TimeLineBindingImpl;
import app.databinding.TrackVitalsBinding;
import app.databinding.MainTabsBinding;
import app.databinding.VaginalDischargeBindingImpl;
import app.databinding.FragmentAppBarBinding;
import app.databinding.VideoCallDetailsBinding;
import app.databinding.VideoCallIncomingBindingImpl;
import app.databinding.PagerRecyclerBinding;
import app.databinding.WebViewBinding2;
import app.databinding.ActionItemBindingImpl;
import app.databinding.BookAppointmentBinding;
import app.databinding.ActionChildBinding2;
import app.databinding.ActionParentItemBindingImpl;
import app.databinding.StartTaskBinding;
import app.databinding.AddButtonBinding;
import app.databinding.AbstractImageTextBindingImpl;
import app.databinding.AddressItemBinding;
import app.databinding.ShimmerAddressBinding;
import app.databinding.AppointmentHomeBindingImpl;
import app.databinding.AppointmentAdapterBindingImpl;
import app.databinding.AppointmentItemBinding;
import app.databinding.ShimmerStatusBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.ListSectionBinding;
import app.databinding.ChatPackBindingImpl;
import app.databinding.ChatItemBindingImpl;
import app.databinding.RadioItemBinding;
import app.databinding.ClinicItemBindingImpl;
import app.databinding.CommentItemBinding;
import app.databinding.CountryItemBinding;
import app.databinding.ServingsItemBinding;
import app.databinding.DischargeBindingImpl;
import app.databinding.DoctorItemBindingImpl;
import app.databinding.DoctorItemBinding;
import app.databinding.AdapterDoctorVerticalSliceBindingImpl;
import app.databinding.SelectionItemBinding;
import app.databinding.SelectionIndicatorBinding;
import app.databinding.ItemSelectorBinding;
import app.databinding.StepBindingImpl;
import app.databinding.HistoryItemBinding;
import app.databinding.TaskActionsBinding;
import app.databinding.TitleTextBinding;
import app.databinding.PendingButtonBinding;
import app.databinding.LanguageItemBinding2;
import app.databinding.MemberItemBinding;
import app.databinding.NotificationItemBindingImpl;
import app.databinding.ShimmerPlaceholderBinding;
import app.databinding.PackagePlanBinding;
import app.databinding.SplitViewBinding;
import app.databinding.OfferShimmerBindingImpl;
import app.databinding.OffersBindingImpl;
import app.databinding.ShimmerParentBindingImpl;
import app.databinding.ReminderOrderItemBinding;
import app.databinding.ShimmerOrderBinding;
import app.databinding.OtherTaskItemBinding2;
import app.databinding.OtherTaskAdapterBindingImpl;
import app.databinding.SelectableImageBinding;
import app.databinding.ProviderItemBinding;
import app.databinding.ShimmerItemBindingImpl;
import app.databinding.ReportItemBinding;
import app.databinding.ItemRecordBinding;
import app.databinding.ShareRecordBinding;
import app.databinding.ReminderItemBindingImpl;
import app.databinding.DurationBinding;
import app.databinding.ShimmerPlaceholderBindingImpl;
import app.databinding.ReportsShimmerBindingImpl;
import app.databinding.AdapterReviewBindingImpl;
import app.databinding.SimpleCardBinding;
import app.databinding.SideViewsBinding;
import app.databinding.SelectionCurveItemBindingImpl;
import app.databinding.ImageItemBinding;
import app.databinding.FrameClickBindingImpl;
import app.databinding.ChoiceItemBinding;
import app.databinding.ItemInfoBinding;
import app.databinding.AdapterShimmerBindingImpl;
import app.databinding.FaqShimmerBindingImpl;
import app.databinding.SpecialistBindingImpl;
import app.databinding.ClickableTextBindingImpl;
import app.databinding.ScoreProgressBinding;
import app.databinding.SummaryFragmentBinding;
import app.databinding.ShimmerProgressBinding;
import app.databinding.HintTextBinding;
import app.databinding.AdapterTaskBindingImpl;
import app.databinding.OtherTaskParentBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.TimeSlotBinding;
import app.databinding.ItemHistoryBinding;
import app.databinding.AdapterTrackerHistoryBindingImpl;
import app.databinding.ItemImageBinding;
import app.databinding.RecordsButtonBinding;
import app.databinding.NoteItemBindingImpl;
import app.databinding.ImageOnlyBinding;
import app.databinding.BloodPressureDialogBinding;
import app.databinding.FeedbackDialogBinding;
import app.databinding.AnimatedMessageBinding;
import app.databinding.LottieMessageBinding;
import app.databinding.HeightInputBinding;
import app.databinding.RatingDialogBinding;
import app.databinding.PaymentStatusBinding;
import app.databinding.ButtonDoneBinding;
import app.databinding.CardRecyclerBinding;
import app.databinding.WeightDialogBinding;
import app.databinding.InboxFragmentBinding;
import app.databinding.RecyclerScreenBindingImpl;
import app.databinding.FragB2cCarePlanBindingImpl;
import app.databinding.ProfileImageBinding;
import app.databinding.RulerPickerBinding;
import app.databinding.BoardingPromptBinding;
import app.databinding.BoardingFitnessHistoryBindingImpl;
import app.databinding.BoardingBmiBinding;
import app.databinding.AgeSelectionBinding;
import app.databinding.PersonalInfoBinding;
import app.databinding.FragmentPeriodBinding;
import app.databinding.PregnancyFormBinding;
import app.databinding.FragmentActionBinding;
import app.databinding.CareCardBinding;
import app.databinding.CarePlansBinding;
import app.databinding.TabPagerBinding;
import app.databinding.GetStartedBinding;
import app.databinding.ClinicListBinding;
import app.databinding.CommentsBinding;
import app.databinding.CountryCodeInputBinding;
import app.databinding.CreateReviewBinding2;
import app.databinding.TabLayoutBinding;
import app.databinding.NutritionBinding;
import app.databinding.FragmentInboxBinding;
import app.databinding.InboxInviteBinding;
import app.databinding.DoctorProfileBinding;
import app.databinding.HomeDashboardBinding;
import app.databinding.ReviewsBinding;
import app.databinding.HelpListBinding;
import app.databinding.FragFollowUpAppointmentBindingImpl;
import app.databinding.RecentSearchBinding;
import app.databinding.TaskActionBinding;
import app.databinding.SectionHeaderBinding;
import app.databinding.HomeMenuBinding;
import app.databinding.AddMemberBinding;
import app.databinding.MoreMenuBinding;
import app.databinding.FragmentPromotionBinding;
import app.databinding.RecordPrescriptionBinding;
import app.databinding.RecordTabsBinding;
import app.databinding.ReminderFragmentBindingImpl;
import app.databinding.FragRequestListBindingImpl;
import app.databinding.ReviewItemBinding;
import app.databinding.ReviewListBinding;
import app.databinding.UpcomingInboxEmptyBinding;
import app.databinding.InboxCareBinding;
import app.databinding.ServicesBinding2;
import app.databinding.EmptyStateBinding;
import app.databinding.MorningEveningBinding;
import app.databinding.SpecializationBinding;
import app.databinding.ShimmerPagerBinding;
import app.databinding.GestureImageBinding;
import app.databinding.FragTaskBindingImpl;
import app.databinding.RecyclerBinding;
import app.databinding.ViewMoreBinding;
import app.databinding.HealthTimelineBinding;
import app.databinding.InboxListBinding;
import app.databinding.ResultRulerBinding;
import app.databinding.TrackerHistoryBinding2;
import app.databinding.TrackerLevelBinding;
import app.databinding.UploadMessageBinding;
import app.databinding.DischargeOptionsBinding;
import app.databinding.InboxBinding;
import app.databinding.VerifyOtpBinding;
import app.databinding.VideoItemBinding;
import app.databinding.ZoomImageBinding;
import app.databinding.ToolbarBinding;
import app.databinding.AppBarLayoutBindingImpl;
import app.databinding.AppointmentActionsBinding;
import app.databinding.SubmitButtonBinding;
import app.databinding.IncludeButtonWrapperBinding;
import app.databinding.SingleButtonBindingImpl;
import app.databinding.ButtonWithoutMarginBindingImpl;
import app.databinding.DobErrorBinding;
import app.databinding.SingleTextBinding;
import app.databinding.CaptionBindingImpl;
import app.databinding.HelpQuestionBinding;
import app.databinding.InboxEmptyBinding;
import app.databinding.IconButtonsBinding;
import app.databinding.PlayerControlBindingImpl;
import app.databinding.CircularImageBinding;
import app.databinding.RecyclerViewBindingImpl;
import app.databinding.IncludeReviewGoogleBinding;
import app.databinding.IncludeSwipeRecyclerViewBindingImpl;
import app.databinding.ReminderTimeBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.DateStartBinding;
import app.databinding.NameItemBinding;
import app.databinding.DoctorMessageItemBinding;
import app.databinding.PregnancyTimelineBinding;
import app.databinding.RecordShareCardBinding;
import app.databinding.RecordItemBinding;
import app.databinding.ItemReminderDurationBindingImpl;
import app.databinding.RecordUploadBinding;
import app.databinding.RateAppBinding;
import app.databinding.SheetBoardingBmiBinding2;
import app.databinding.CancelAppointmentBinding;
import app.databinding.RecordTypeBinding;
import app.databinding.TermsBinding;
import app.databinding.ConfirmDoctorSheetBindingImpl;
import app.databinding.CountrySearchBinding;
import app.databinding.DeactivateDialogBinding;
import app.databinding.DeactivateBinding;
import app.databinding.ImageGridBindingImpl;
import app.databinding.AppointmentCancelBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.PrescriptionSheetBinding;
import app.databinding.MoreActionsBinding;
import app.databinding.SheetRelationshipBinding;
import app.databinding.IntervalFrequencyBinding;
import app.databinding.DurationSelectionBinding;
import app.databinding.CityInboxBinding;
import app.databinding.SearchSheetBinding;
import app.databinding.WeekDaySelectBinding;
import app.databinding.ExploreItemBinding;
import app.databinding.MonthSelectBinding;
import app.databinding.YesNoDialogBinding;
import app.databinding.TaskItemBinding;
import app.databinding.FragmentHostBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances answer the same way and a
 * caller may create as many as it likes. Each layout appears in four places that must agree: a
 * LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the factory chosen by (index -
 * 1) / 50, and an InnerLayoutIdLookup entry. Leaving out the constant's lookup entry or its case
 * makes getDataBinder return null for that layout, and leaving out the tag entry makes getLayoutId
 * return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Private indexes start at 1, not 0, because SparseIntArray.get returns 0 for a resource id it
     * does not hold, and getDataBinder reads 0 as a layout this mapper does not know. A real
     * layout given index 0 could not be told apart from a miss and would never bind. Index 1 goes
     * to the first factory, since (1 - 1) / 50 = 0.
     */
    private static final int LAYOUT_ACTIVITYACTIONDESCRIPTION = 1;
    /**
     * Indexes only need to be unique and to sit in the factory that holds their case; the numbers
     * themselves are never stored outside this class, so renumbering is local as long as all four
     * places move together.
     */
    private static final int LAYOUT_ACTIVITYADDADDRESS = 2;
    private static final int LAYOUT_ACTIVITYADDDOCTOR = 3;
    private static final int LAYOUT_ACTIVITYADDMEMBER = 4;
    private static final int LAYOUT_ACTIVITYADDRECORD = 5;
    private static final int LAYOUT_ACTIVITYAPPOINTMENTSUCCESS = 6;
    private static final int LAYOUT_ACTIVITYB2CCAREPLAN = 7;
    private static final int LAYOUT_ACTIVITYBMIRESULT = 8;
    private static final int LAYOUT_ACTIVITYBOARDINGCONTACTDETAILS = 9;
    private static final int LAYOUT_ACTIVITYBOARDINGDETAILS = 10;
    private static final int LAYOUT_ACTIVITYBOARDINGSUCCESS = 11;
    private static final int LAYOUT_ACTIVITYBROWSER = 12;
    private static final int LAYOUT_ACTIVITYCARECONTENT = 13;
    private static final int LAYOUT_ACTIVITYCHAT = 14;
    private static final int LAYOUT_ACTIVITYCHATSTART = 15;
    private static final int LAYOUT_ACTIVITYCOMMONTABVIEW = 16;
    private static final int LAYOUT_ACTIVITYCONNECTION = 17;
    private static final int LAYOUT_ACTIVITYCREATEAPPOINTMENT = 18;
    private static final int LAYOUT_ACTIVITYCREATEREMINDER = 19;
    private static final int LAYOUT_ACTIVITYDOCTORPROFILE = 20;
    private static final int LAYOUT_ACTIVITYEDITPROFILE = 21;
    private static final int LAYOUT_ACTIVITYEXPLOREACTION = 22;
    private static final int LAYOUT_ACTIVITYEXPLOREDISHACARE = 23;
    private static final int LAYOUT_ACTIVITYEXPLOREOFFER = 24;
    private static final int LAYOUT_ACTIVITYEXPLOREOFFERTEMPLATE = 25;
    private static final int LAYOUT_ACTIVITYEXPLORESTOREOFFER = 26;
    private static final int LAYOUT_ACTIVITYEXPLORETASK = 27;
    private static final int LAYOUT_ACTIVITYFEEDBACKSUCCESS = 28;
    private static final int LAYOUT_ACTIVITYHEALTHCOACH = 29;
    private static final int LAYOUT_ACTIVITYHELP = 30;
    private static final int LAYOUT_ACTIVITYINTROSLIDE = 31;
    private static final int LAYOUT_ACTIVITYJOINAPPOINTMENT = 32;
    private static final int LAYOUT_ACTIVITYLOGIN = 33;
    private static final int LAYOUT_ACTIVITYMAIN = 34;
    private static final int LAYOUT_ACTIVITYMEMBER = 35;
    private static final int LAYOUT_ACTIVITYNEEDHELP = 36;
    /**
     * Indexes in this list follow the alphabetical order of the layout names, which keeps each
     * factory's cases in the same order as the constants and makes a missing case easy to spot.
     */
    private static final int LAYOUT_ACTIVITYNOTIFICATION = 37;
    private static final int LAYOUT_ACTIVITYORDERCONFIRMATION = 38;
    private static final int LAYOUT_ACTIVITYORDERCREATE = 39;
    private static final int LAYOUT_ACTIVITYORDERDETAILS = 40;
    private static final int LAYOUT_ACTIVITYORDERHELP = 41;
    private static final int LAYOUT_ACTIVITYORDERHISTORY = 42;
    private static final int LAYOUT_ACTIVITYORDERPLACED = 43;
    private static final int LAYOUT_ACTIVITYPLAYMEDIA = 44;
    private static final int LAYOUT_ACTIVITYPRESCRIPTIONLIST = 45;
    private static final int LAYOUT_ACTIVITYPROFILE = 46;
    private static final int LAYOUT_ACTIVITYREMINDER = 47;
    private static final int LAYOUT_ACTIVITYREMINDERSUCCESS = 48;
    private static final int LAYOUT_ACTIVITYSEARCHCONTENT = 49;
    /**
     * Index 50 is the last one the first factory handles: (50 - 1) / 50 = 49 / 50 = 0 in integer
     * division. Moving this layout to a higher index without moving its case would send it to the
     * second factory, which has no case for it and returns null.
     */
    private static final int LAYOUT_ACTIVITYSEARCHDOCTOR = 50;
    /**
     * Index 51 opens the second factory: (51 - 1) / 50 = 1. Every index from 51 through 100 must
     * have its case in createSecondBindingGroup, or getDataBinder returns null for that layout.
     */
    private static final int LAYOUT_ACTIVITYSELECTADDRESS = 51;
    private static final int LAYOUT_ACTIVITYSHAREMEDIA = 52;
    private static final int LAYOUT_ACTIVITYSIGNUP = 53;
    private static final int LAYOUT_ACTIVITYSKIPBOARDING = 54;
    private static final int LAYOUT_ACTIVITYSPLASH = 55;
    private static final int LAYOUT_ACTIVITYSTARTBOARDING = 56;
    private static final int LAYOUT_ACTIVITYSTORIES = 57;
    private static final int LAYOUT_ACTIVITYSUMMARY = 58;
    private static final int LAYOUT_ACTIVITYTASKSUCCESS = 59;
    private static final int LAYOUT_ACTIVITYTRACKPREGNANCYTIMELINE = 60;
    private static final int LAYOUT_ACTIVITYTRACKERUI = 61;
    /**
     * The constant, the resource name and the tag all spell this layout as trackk_diet; the tag
     * test is an exact string comparison, so changing the spelling in only one of those places
     * stops the layout from binding.
     */
    private static final int LAYOUT_ACTIVITYTRACKKDIET = 62;
    private static final int LAYOUT_ACTIVITYVAGINALDISCHARGE = 63;
    private static final int LAYOUT_ACTIVITYVERIFICATION = 64;
    private static final int LAYOUT_ACTIVITYVIDEOCHATVIEW = 65;
    private static final int LAYOUT_ACTIVITYVIDEOINCOMINGCALL = 66;
    private static final int LAYOUT_ACTIVITYVIEWIMAGE = 67;
    private static final int LAYOUT_ACTIVITYWEBVIEW = 68;
    private static final int LAYOUT_ADAPTERACTION = 69;
    private static final int LAYOUT_ADAPTERACTIONADVIEW = 70;
    private static final int LAYOUT_ADAPTERACTIONCHILD = 71;
    private static final int LAYOUT_ADAPTERACTIONPARENT = 72;
    private static final int LAYOUT_ADAPTERACTIONTASKINTRO = 73;
    private static final int LAYOUT_ADAPTERADDRECORD = 74;
    private static final int LAYOUT_ADAPTERADDTILE = 75;
    private static final int LAYOUT_ADAPTERADDRESS = 76;
    private static final int LAYOUT_ADAPTERADDRESSSHIMMER = 77;
    private static final int LAYOUT_ADAPTERAPPOINTMENTHOME = 78;
    private static final int LAYOUT_ADAPTERAPPOINTMENTPAST = 79;
    private static final int LAYOUT_ADAPTERAPPOINTMENTPENDING = 80;
    /**
     * The layout name adapter_appoitment_shimmer is spelled the same way in the constant, the
     * lookup key and the tag string; all three must stay letter-for-letter identical for the tag
     * test to pass.
     */
    private static final int LAYOUT_ADAPTERAPPOITMENTSHIMMER = 81;
    private static final int LAYOUT_ADAPTERB2CCAREPLAN = 82;
    private static final int LAYOUT_ADAPTERCAREPLANTASKS = 83;
    private static final int LAYOUT_ADAPTERCHATPACK = 84;
    private static final int LAYOUT_ADAPTERCHATUSER = 85;
    private static final int LAYOUT_ADAPTERCHECKBOX = 86;
    private static final int LAYOUT_ADAPTERCLINIC = 87;
    private static final int LAYOUT_ADAPTERCOMMENT = 88;
    private static final int LAYOUT_ADAPTERCOUNTRY = 89;
    private static final int LAYOUT_ADAPTERDIETHISTORY = 90;
    private static final int LAYOUT_ADAPTERDISCHARGE = 91;
    private static final int LAYOUT_ADAPTERDOCTOR = 92;
    private static final int LAYOUT_ADAPTERDOCTORVERTICAL = 93;
    private static final int LAYOUT_ADAPTERDOCTORVERTICALSLICE = 94;
    private static final int LAYOUT_ADAPTERDROPDOWN = 95;
    private static final int LAYOUT_ADAPTERGALLERY = 96;
    private static final int LAYOUT_ADAPTERHEALTHCOACH = 97;
    private static final int LAYOUT_ADAPTERHEALTHCOACHSTEP = 98;
    private static final int LAYOUT_ADAPTERHISTORY = 99;
    /**
     * (100 - 1) / 50 = 99 / 50 = 1, so index 100 is still the second factory's last case, and
     * index 101 moves to the third.
     */
    private static final int LAYOUT_ADAPTERHOMECAREPLAN = 100;
    /**
     * Index 101 opens the third factory: (101 - 1) / 50 = 2. Indexes 101 through 150 must have
     * their cases in createThirdBindingGroup.
     */
    private static final int LAYOUT_ADAPTERINFOITEM = 101;
    private static final int LAYOUT_ADAPTERINVITATIONS = 102;
    private static final int LAYOUT_ADAPTERLANGUAGE = 103;
    private static final int LAYOUT_ADAPTERMEMBERVERTICAL = 104;
    private static final int LAYOUT_ADAPTERNOTIFICATION = 105;
    private static final int LAYOUT_ADAPTERNOTIFICATIONSHIMMER = 106;
    private static final int LAYOUT_ADAPTEROFFERPRICE = 107;
    private static final int LAYOUT_ADAPTEROFFERVERTICAL = 108;
    private static final int LAYOUT_ADAPTEROFFERVERTICALSHIMMER = 109;
    private static final int LAYOUT_ADAPTEROFFERS = 110;
    private static final int LAYOUT_ADAPTEROFFERSSHIMMER = 111;
    private static final int LAYOUT_ADAPTERORDERHISTORY = 112;
    private static final int LAYOUT_ADAPTERORDERHISTORYSHIMMER = 113;
    private static final int LAYOUT_ADAPTEROTHERTASK = 114;
    private static final int LAYOUT_ADAPTEROTHERTASKHOME = 115;
    private static final int LAYOUT_ADAPTERPRESCRIPTION = 116;
    private static final int LAYOUT_ADAPTERPROVIDER = 117;
    private static final int LAYOUT_ADAPTERPROVIDERSHIMMER = 118;
    private static final int LAYOUT_ADAPTERRECORD = 119;
    private static final int LAYOUT_ADAPTERRECORDITEM = 120;
    private static final int LAYOUT_ADAPTERRECORDSHARE = 121;
    private static final int LAYOUT_ADAPTERREMINDER = 122;
    private static final int LAYOUT_ADAPTERREMINDERDURATION = 123;
    private static final int LAYOUT_ADAPTERREMINDERSHIMMER = 124;
    private static final int LAYOUT_ADAPTERREPORTSSHIMMER = 125;
    private static final int LAYOUT_ADAPTERREVIEW = 126;
    private static final int LAYOUT_ADAPTERSELECTCAREPLAN = 127;
    private static final int LAYOUT_ADAPTERSELECTION = 128;
    private static final int LAYOUT_ADAPTERSELECTIONCURVE = 129;
    private static final int LAYOUT_ADAPTERSELECTIONFULL = 130;
    private static final int LAYOUT_ADAPTERSELECTIONGRID = 131;
    private static final int LAYOUT_ADAPTERSELECTIONSEMI = 132;
    private static final int LAYOUT_ADAPTERSERVICES = 133;
    private static final int LAYOUT_ADAPTERSHIMMERB2C = 134;
    private static final int LAYOUT_ADAPTERSHIMMERFAQ = 135;
    private static final int LAYOUT_ADAPTERSPECIALIST = 136;
    private static final int LAYOUT_ADAPTERSTRING = 137;
    private static final int LAYOUT_ADAPTERSUMMARYPROGRESSITEM = 138;
    private static final int LAYOUT_ADAPTERSUMMARYRATE = 139;
    private static final int LAYOUT_ADAPTERSUMMARYSHIMMER = 140;
    private static final int LAYOUT_ADAPTERTAG = 141;
    private static final int LAYOUT_ADAPTERTASK = 142;
    private static final int LAYOUT_ADAPTERTASKOTHERPARENT = 143;
    private static final int LAYOUT_ADAPTERTIME = 144;
    private static final int LAYOUT_ADAPTERTIMELINE = 145;
    private static final int LAYOUT_ADAPTERTIMELINECHILD = 146;
    private static final int LAYOUT_ADAPTERTRACKERHISTORY = 147;
    private static final int LAYOUT_ADAPTERTRACKERITEM = 148;
    private static final int LAYOUT_ADAPTERUPLOAD = 149;
    /**
     * Index 150 closes the third factory: (150 - 1) / 50 = 149 / 50 = 2. Index 151 gives 150 / 50
     * = 3 and moves on to the fourth.
     */
    private static final int LAYOUT_ADAPTERVAGINALDISCHARGEHISTORY = 150;
    /**
     * Index 151 opens the fourth factory, which covers 151 through 200, dialogs first and then
     * most fragment layouts.
     */
    private static final int LAYOUT_ADAPTERVIEWIMAGE = 151;
    private static final int LAYOUT_DIALOGBPINPUT = 152;
    private static final int LAYOUT_DIALOGCONTENTFEEDBACK = 153;
    private static final int LAYOUT_DIALOGDEACTIVATESUCCESS = 154;
    private static final int LAYOUT_DIALOGFEEDBACKSUCCESS = 155;
    private static final int LAYOUT_DIALOGHEIGHTINPUT = 156;
    private static final int LAYOUT_DIALOGINAPPREVIEW = 157;
    private static final int LAYOUT_DIALOGPAYMENTFAILED = 158;
    private static final int LAYOUT_DIALOGPAYMENTSUCCESS = 159;
    private static final int LAYOUT_DIALOGPOPUPLIST = 160;
    private static final int LAYOUT_DIALOGWEIGHTINPUT = 161;
    private static final int LAYOUT_FRAGAPPOINTMENT = 162;
    private static final int LAYOUT_FRAGAPPOINTMENTHOME = 163;
    private static final int LAYOUT_FRAGB2CCAREPLAN = 164;
    private static final int LAYOUT_FRAGBANNERFULL = 165;
    private static final int LAYOUT_FRAGBOARDINGENDOPREGNANCYDETAILS = 166;
    private static final int LAYOUT_FRAGBOARDINGENUM = 167;
    private static final int LAYOUT_FRAGBOARDINGFITNESSHISTORY = 168;
    private static final int LAYOUT_FRAGBOARDINGHWTRACKER = 169;
    private static final int LAYOUT_FRAGBOARDINGMENARCHE = 170;
    private static final int LAYOUT_FRAGBOARDINGPATIENT = 171;
    private static final int LAYOUT_FRAGBOARDINGPCOSMEDICALHISTORY = 172;
    private static final int LAYOUT_FRAGBOARDINGPREGNANCYDETAILS = 173;
    private static final int LAYOUT_FRAGCAREDETAILS = 174;
    private static final int LAYOUT_FRAGCARENAVIGATION = 175;
    private static final int LAYOUT_FRAGCAREPLAN = 176;
    private static final int LAYOUT_FRAGCHAT = 177;
    private static final int LAYOUT_FRAGCHATUSER = 178;
    private static final int LAYOUT_FRAGCLINIC = 179;
    private static final int LAYOUT_FRAGCOMMENT = 180;
    private static final int LAYOUT_FRAGCONTACTFIELD = 181;
    private static final int LAYOUT_FRAGCREATEREVIEW = 182;
    private static final int LAYOUT_FRAGDATETAB = 183;
    private static final int LAYOUT_FRAGDIET = 184;
    private static final int LAYOUT_FRAGDIETHISTORYRECYCLERVIEW = 185;
    private static final int LAYOUT_FRAGDOCTOR = 186;
    private static final int LAYOUT_FRAGDOCTORDETAILS = 187;
    private static final int LAYOUT_FRAGDOCTORHOME = 188;
    private static final int LAYOUT_FRAGDOCTORREVIEW = 189;
    private static final int LAYOUT_FRAGFAQ = 190;
    private static final int LAYOUT_FRAGFOLLOWUPAPPOINTMENT = 191;
    private static final int LAYOUT_FRAGHISTORY = 192;
    private static final int LAYOUT_FRAGHOMECAREPLANTASK = 193;
    private static final int LAYOUT_FRAGINVITATION = 194;
    private static final int LAYOUT_FRAGMAIN = 195;
    private static final int LAYOUT_FRAGMEMBER = 196;
    private static final int LAYOUT_FRAGNAVIGATION = 197;
    private static final int LAYOUT_FRAGOFFER = 198;
    private static final int LAYOUT_FRAGRECORDLIST = 199;
    /**
     * (200 - 1) / 50 = 3, so index 200 is the fourth factory's last case; frag_reminder at 201
     * already belongs to the fifth.
     */
    private static final int LAYOUT_FRAGRECORDS = 200;
    /**
     * Index 201 opens the fifth factory: (201 - 1) / 50 = 4. Indexes 201 through 250 are handled
     * by createFifthBindingGroup.
     */
    private static final int LAYOUT_FRAGREMINDER = 201;
    private static final int LAYOUT_FRAGREQUESTLIST = 202;
    private static final int LAYOUT_FRAGREVIEW = 203;
    private static final int LAYOUT_FRAGREVIEWLIST = 204;
    private static final int LAYOUT_FRAGSEARCHCONTENT = 205;
    private static final int LAYOUT_FRAGSELECTCARE = 206;
    private static final int LAYOUT_FRAGSERVICES = 207;
    private static final int LAYOUT_FRAGSLIDERPAGE = 208;
    private static final int LAYOUT_FRAGSLOT = 209;
    private static final int LAYOUT_FRAGSPECIALIST = 210;
    private static final int LAYOUT_FRAGSTORE = 211;
    private static final int LAYOUT_FRAGSTORYIMAGE = 212;
    private static final int LAYOUT_FRAGTASK = 213;
    private static final int LAYOUT_FRAGTASKACTIONPARENT = 214;
    private static final int LAYOUT_FRAGTIMELIST = 215;
    private static final int LAYOUT_FRAGTIMELINE = 216;
    private static final int LAYOUT_FRAGTIMELINEDONE = 217;
    private static final int LAYOUT_FRAGTRACKER = 218;
    private static final int LAYOUT_FRAGTRACKERHISTORY = 219;
    private static final int LAYOUT_FRAGTRACKERRESULT = 220;
    private static final int LAYOUT_FRAGUPLOAD = 221;
    private static final int LAYOUT_FRAGVAGINALDISCHARGE = 222;
    private static final int LAYOUT_FRAGVAGINALDISCHARGEHISTORY = 223;
    private static final int LAYOUT_FRAGVERIFICATION = 224;
    private static final int LAYOUT_FRAGVIDEOS = 225;
    private static final int LAYOUT_FRAGVIEWIMAGE = 226;
    private static final int LAYOUT_INCLUDEAPPBAR = 227;
    private static final int LAYOUT_INCLUDEAPPBARLAYOUT = 228;
    private static final int LAYOUT_INCLUDEAPPOINTMENTADAPTERACTION = 229;
    private static final int LAYOUT_INCLUDEBUTTON = 230;
    private static final int LAYOUT_INCLUDEBUTTONBOTTOMVIEW = 231;
    private static final int LAYOUT_INCLUDEBUTTONRECT = 232;
    private static final int LAYOUT_INCLUDEBUTTONWITHOUTMARGIN = 233;
    private static final int LAYOUT_INCLUDEDOBFIELD = 234;
    private static final int LAYOUT_INCLUDEHEADERTITLE = 235;
    private static final int LAYOUT_INCLUDEHEADERTITLEWITHOUTMARGIN = 236;
    private static final int LAYOUT_INCLUDEHEALTHHELP = 237;
    private static final int LAYOUT_INCLUDEINBOXLAYOUT = 238;
    private static final int LAYOUT_INCLUDEMENU = 239;
    private static final int LAYOUT_INCLUDEPLAYER = 240;
    private static final int LAYOUT_INCLUDEPROFILE = 241;
    private static final int LAYOUT_INCLUDERECYCLERVIEW = 242;
    private static final int LAYOUT_INCLUDEREVIEWGOOGLE = 243;
    private static final int LAYOUT_INCLUDESWIPERECYCLERVIEW = 244;
    private static final int LAYOUT_ITEMADJUSTTIMING = 245;
    private static final int LAYOUT_ITEMCHAT = 246;
    private static final int LAYOUT_ITEMDATECHAT = 247;
    private static final int LAYOUT_ITEMLIST = 248;
    private static final int LAYOUT_ITEMMESSAGE = 249;
    /**
     * Index 250 is the last one the fifth factory handles, since 249 / 50 = 4. The layout is
     * spelled item_pregnecny_time_line in the constant, the lookup key and the tag alike, and the
     * three must keep matching exactly.
     */
    private static final int LAYOUT_ITEMPREGNECNYTIMELINE = 250;
    /**
     * Index 251 opens the sixth and last factory: (251 - 1) / 50 = 5. It holds only 29 layouts,
     * 251 through 279.
     */
    private static final int LAYOUT_ITEMRECORDIMAGES = 251;
    private static final int LAYOUT_ITEMRECORDS = 252;
    private static final int LAYOUT_ITEMREMINDERDURATION = 253;
    private static final int LAYOUT_LAYOUTRECORD = 254;
    private static final int LAYOUT_SHEETAPPREVIEW = 255;
    private static final int LAYOUT_SHEETBOARDINGBMI = 256;
    private static final int LAYOUT_SHEETCANCELAPPOINTMENT = 257;
    private static final int LAYOUT_SHEETCHOOSER = 258;
    private static final int LAYOUT_SHEETCOACHTERMS = 259;
    private static final int LAYOUT_SHEETCONFIRMDOCTOR = 260;
    private static final int LAYOUT_SHEETCOUNTRYPICKER = 261;
    private static final int LAYOUT_SHEETDEACTIVATION = 262;
    private static final int LAYOUT_SHEETDELETEDOCTOR = 263;
    private static final int LAYOUT_SHEETINAPPREVIEW = 264;
    private static final int LAYOUT_SHEETLATECANCELAPPOINTMENT = 265;
    private static final int LAYOUT_SHEETLOCKEDCONTENT = 266;
    private static final int LAYOUT_SHEETPRESCRIPTIONINFO = 267;
    private static final int LAYOUT_SHEETRECORDACTION = 268;
    private static final int LAYOUT_SHEETRELATIONSHIP = 269;
    private static final int LAYOUT_SHEETREMINDERFREQUENCY = 270;
    private static final int LAYOUT_SHEETREMINDERMEAL = 271;
    private static final int LAYOUT_SHEETSEARCHCITY = 272;
    private static final int LAYOUT_SHEETSEARCHCONTENT = 273;
    private static final int LAYOUT_SHEETSORTING = 274;
    /**
     * The resource and tag keep the spelling sheet_successs with three s, and the exact tag
     * comparison in the sixth factory depends on that spelling matching here.
     */
    private static final int LAYOUT_SHEETSUCCESSS = 275;
    private static final int LAYOUT_SHEETSUMMARYMONTHS = 276;
    private static final int LAYOUT_SHEETSUMMARYRATE = 277;
    private static final int LAYOUT_SHEETTASKCOMPLETE = 278;
    /**
     * Highest index in use. Further layouts could go up to 300, since (300 - 1) / 50 = 5 still
     * reaches the sixth factory; index 301 gives 300 / 50 = 6, which getDataBinder has no case
     * for, so it would return null until a seventh factory and a case 6 were added.
     */
    private static final int LAYOUT_SHEETVERIFICATION = 279;

    /**
     * Capacity 279 equals the number of puts below, so the array does not grow while the static
     * block fills it. Keys are R.layout resource ids and values are the private indexes;
     * SparseIntArray keeps its keys sorted and finds them by binary search, so the order of the
     * puts does not affect lookups. A resource id missing here makes get return 0, which
     * getDataBinder treats as an unknown layout.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(279);

    static {
        // The static block runs once, when the class initializes and before any instance method
        // can read the table, so every later read, on any thread, sees all 279 entries. Each put
        // pairs one resource id with one index; if two layouts shared an index, both would reach
        // the same case and its tag test would reject one of them with IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_description, LAYOUT_ACTIVITYACTIONDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_doctor, LAYOUT_ACTIVITYADDDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_member, LAYOUT_ACTIVITYADDMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_record, LAYOUT_ACTIVITYADDRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_success, LAYOUT_ACTIVITYAPPOINTMENTSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_b2c_care_plan, LAYOUT_ACTIVITYB2CCAREPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bmi_result, LAYOUT_ACTIVITYBMIRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boarding_contact_details, LAYOUT_ACTIVITYBOARDINGCONTACTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boarding_details, LAYOUT_ACTIVITYBOARDINGDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boarding_success, LAYOUT_ACTIVITYBOARDINGSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_care_content, LAYOUT_ACTIVITYCARECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_start, LAYOUT_ACTIVITYCHATSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_tab_view, LAYOUT_ACTIVITYCOMMONTABVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connection, LAYOUT_ACTIVITYCONNECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_appointment, LAYOUT_ACTIVITYCREATEAPPOINTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_reminder, LAYOUT_ACTIVITYCREATEREMINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_profile, LAYOUT_ACTIVITYDOCTORPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explore_action, LAYOUT_ACTIVITYEXPLOREACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explore_disha_care, LAYOUT_ACTIVITYEXPLOREDISHACARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explore_offer, LAYOUT_ACTIVITYEXPLOREOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explore_offer_template, LAYOUT_ACTIVITYEXPLOREOFFERTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explore_store_offer, LAYOUT_ACTIVITYEXPLORESTOREOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explore_task, LAYOUT_ACTIVITYEXPLORETASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_success, LAYOUT_ACTIVITYFEEDBACKSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_coach, LAYOUT_ACTIVITYHEALTHCOACH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro_slide, LAYOUT_ACTIVITYINTROSLIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_appointment, LAYOUT_ACTIVITYJOINAPPOINTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        // activity_main gets index 34, so (34 - 1) / 50 = 0 sends it to createFirstBindingGroup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_need_help, LAYOUT_ACTIVITYNEEDHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirmation, LAYOUT_ACTIVITYORDERCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_create, LAYOUT_ACTIVITYORDERCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_help, LAYOUT_ACTIVITYORDERHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_history, LAYOUT_ACTIVITYORDERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_placed, LAYOUT_ACTIVITYORDERPLACED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_media, LAYOUT_ACTIVITYPLAYMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_list, LAYOUT_ACTIVITYPRESCRIPTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder, LAYOUT_ACTIVITYREMINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder_success, LAYOUT_ACTIVITYREMINDERSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_content, LAYOUT_ACTIVITYSEARCHCONTENT);
        // Last entry routed to the first factory: index 50.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_doctor, LAYOUT_ACTIVITYSEARCHDOCTOR);
        // First entry routed to the second factory: index 51, for activity_select_address.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_media, LAYOUT_ACTIVITYSHAREMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skip_boarding, LAYOUT_ACTIVITYSKIPBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_boarding, LAYOUT_ACTIVITYSTARTBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stories, LAYOUT_ACTIVITYSTORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_summary, LAYOUT_ACTIVITYSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_success, LAYOUT_ACTIVITYTASKSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_pregnancy_timeline, LAYOUT_ACTIVITYTRACKPREGNANCYTIMELINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracker_ui, LAYOUT_ACTIVITYTRACKERUI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trackk_diet, LAYOUT_ACTIVITYTRACKKDIET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaginal_discharge, LAYOUT_ACTIVITYVAGINALDISCHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_chat_view, LAYOUT_ACTIVITYVIDEOCHATVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_incoming_call, LAYOUT_ACTIVITYVIDEOINCOMINGCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_image, LAYOUT_ACTIVITYVIEWIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_action, LAYOUT_ADAPTERACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_action_ad_view, LAYOUT_ADAPTERACTIONADVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_action_child, LAYOUT_ADAPTERACTIONCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_action_parent, LAYOUT_ADAPTERACTIONPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_action_task_intro, LAYOUT_ADAPTERACTIONTASKINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_add_record, LAYOUT_ADAPTERADDRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_add_tile, LAYOUT_ADAPTERADDTILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_address, LAYOUT_ADAPTERADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_address_shimmer, LAYOUT_ADAPTERADDRESSSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_appointment_home, LAYOUT_ADAPTERAPPOINTMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_appointment_past, LAYOUT_ADAPTERAPPOINTMENTPAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_appointment_pending, LAYOUT_ADAPTERAPPOINTMENTPENDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_appoitment_shimmer, LAYOUT_ADAPTERAPPOITMENTSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_b2c_care_plan, LAYOUT_ADAPTERB2CCAREPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_care_plan_tasks, LAYOUT_ADAPTERCAREPLANTASKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_pack, LAYOUT_ADAPTERCHATPACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_user, LAYOUT_ADAPTERCHATUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_checkbox, LAYOUT_ADAPTERCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_clinic, LAYOUT_ADAPTERCLINIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comment, LAYOUT_ADAPTERCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_country, LAYOUT_ADAPTERCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_diet_history, LAYOUT_ADAPTERDIETHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_discharge, LAYOUT_ADAPTERDISCHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_doctor, LAYOUT_ADAPTERDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_doctor_vertical, LAYOUT_ADAPTERDOCTORVERTICAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_doctor_vertical_slice, LAYOUT_ADAPTERDOCTORVERTICALSLICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dropdown, LAYOUT_ADAPTERDROPDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gallery, LAYOUT_ADAPTERGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_health_coach, LAYOUT_ADAPTERHEALTHCOACH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_health_coach_step, LAYOUT_ADAPTERHEALTHCOACHSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_history, LAYOUT_ADAPTERHISTORY);
        // Index 100, the last entry routed to the second factory.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_care_plan, LAYOUT_ADAPTERHOMECAREPLAN);
        // Index 101, the first entry routed to the third factory.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_info_item, LAYOUT_ADAPTERINFOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invitations, LAYOUT_ADAPTERINVITATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_language, LAYOUT_ADAPTERLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_member_vertical, LAYOUT_ADAPTERMEMBERVERTICAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notification, LAYOUT_ADAPTERNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notification_shimmer, LAYOUT_ADAPTERNOTIFICATIONSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offer_price, LAYOUT_ADAPTEROFFERPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offer_vertical, LAYOUT_ADAPTEROFFERVERTICAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offer_vertical_shimmer, LAYOUT_ADAPTEROFFERVERTICALSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offers, LAYOUT_ADAPTEROFFERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offers_shimmer, LAYOUT_ADAPTEROFFERSSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_history, LAYOUT_ADAPTERORDERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_history_shimmer, LAYOUT_ADAPTERORDERHISTORYSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_other_task, LAYOUT_ADAPTEROTHERTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_other_task_home, LAYOUT_ADAPTEROTHERTASKHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_prescription, LAYOUT_ADAPTERPRESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_provider, LAYOUT_ADAPTERPROVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_provider_shimmer, LAYOUT_ADAPTERPROVIDERSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_record, LAYOUT_ADAPTERRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_record_item, LAYOUT_ADAPTERRECORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_record_share, LAYOUT_ADAPTERRECORDSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reminder, LAYOUT_ADAPTERREMINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reminder_duration, LAYOUT_ADAPTERREMINDERDURATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reminder_shimmer, LAYOUT_ADAPTERREMINDERSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reports_shimmer, LAYOUT_ADAPTERREPORTSSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_review, LAYOUT_ADAPTERREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_care_plan, LAYOUT_ADAPTERSELECTCAREPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_selection, LAYOUT_ADAPTERSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_selection_curve, LAYOUT_ADAPTERSELECTIONCURVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_selection_full, LAYOUT_ADAPTERSELECTIONFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_selection_grid, LAYOUT_ADAPTERSELECTIONGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_selection_semi, LAYOUT_ADAPTERSELECTIONSEMI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_services, LAYOUT_ADAPTERSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shimmer_b2c, LAYOUT_ADAPTERSHIMMERB2C);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shimmer_faq, LAYOUT_ADAPTERSHIMMERFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_specialist, LAYOUT_ADAPTERSPECIALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_string, LAYOUT_ADAPTERSTRING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_summary_progress_item, LAYOUT_ADAPTERSUMMARYPROGRESSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_summary_rate, LAYOUT_ADAPTERSUMMARYRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_summary_shimmer, LAYOUT_ADAPTERSUMMARYSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tag, LAYOUT_ADAPTERTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_task, LAYOUT_ADAPTERTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_task_other_parent, LAYOUT_ADAPTERTASKOTHERPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_time, LAYOUT_ADAPTERTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_timeline, LAYOUT_ADAPTERTIMELINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_timeline_child, LAYOUT_ADAPTERTIMELINECHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tracker_history, LAYOUT_ADAPTERTRACKERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tracker_item, LAYOUT_ADAPTERTRACKERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_upload, LAYOUT_ADAPTERUPLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_vaginal_discharge_history, LAYOUT_ADAPTERVAGINALDISCHARGEHISTORY);
        // Index 151, the first entry routed to the fourth factory; it is the last adapter layout,
        // and the dialog layouts that follow continue in the same factory.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_view_image, LAYOUT_ADAPTERVIEWIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bp_input, LAYOUT_DIALOGBPINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_content_feedback, LAYOUT_DIALOGCONTENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deactivate_success, LAYOUT_DIALOGDEACTIVATESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_success, LAYOUT_DIALOGFEEDBACKSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_height_input, LAYOUT_DIALOGHEIGHTINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_in_app_review, LAYOUT_DIALOGINAPPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_failed, LAYOUT_DIALOGPAYMENTFAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_success, LAYOUT_DIALOGPAYMENTSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup_list, LAYOUT_DIALOGPOPUPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weight_input, LAYOUT_DIALOGWEIGHTINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_appointment, LAYOUT_FRAGAPPOINTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_appointment_home, LAYOUT_FRAGAPPOINTMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_b2c_care_plan, LAYOUT_FRAGB2CCAREPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_banner_full, LAYOUT_FRAGBANNERFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_boarding_endo_pregnancy_details, LAYOUT_FRAGBOARDINGENDOPREGNANCYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_boarding_enum, LAYOUT_FRAGBOARDINGENUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_boarding_fitness_history, LAYOUT_FRAGBOARDINGFITNESSHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_boarding_hw_tracker, LAYOUT_FRAGBOARDINGHWTRACKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_boarding_menarche, LAYOUT_FRAGBOARDINGMENARCHE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_boarding_patient, LAYOUT_FRAGBOARDINGPATIENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_boarding_pcos_medical_history, LAYOUT_FRAGBOARDINGPCOSMEDICALHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_boarding_pregnancy_details, LAYOUT_FRAGBOARDINGPREGNANCYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_care_details, LAYOUT_FRAGCAREDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_care_navigation, LAYOUT_FRAGCARENAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_care_plan, LAYOUT_FRAGCAREPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_chat, LAYOUT_FRAGCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_chat_user, LAYOUT_FRAGCHATUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_clinic, LAYOUT_FRAGCLINIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_comment, LAYOUT_FRAGCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_contact_field, LAYOUT_FRAGCONTACTFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_create_review, LAYOUT_FRAGCREATEREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_date_tab, LAYOUT_FRAGDATETAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_diet, LAYOUT_FRAGDIET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_diet_history_recycler_view, LAYOUT_FRAGDIETHISTORYRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_doctor, LAYOUT_FRAGDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_doctor_details, LAYOUT_FRAGDOCTORDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_doctor_home, LAYOUT_FRAGDOCTORHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_doctor_review, LAYOUT_FRAGDOCTORREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_faq, LAYOUT_FRAGFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_follow_up_appointment, LAYOUT_FRAGFOLLOWUPAPPOINTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_history, LAYOUT_FRAGHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_care_plan_task, LAYOUT_FRAGHOMECAREPLANTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_invitation, LAYOUT_FRAGINVITATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_main, LAYOUT_FRAGMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_member, LAYOUT_FRAGMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_navigation, LAYOUT_FRAGNAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_offer, LAYOUT_FRAGOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_record_list, LAYOUT_FRAGRECORDLIST);
        // Index 200 ends the fourth factory's range.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_records, LAYOUT_FRAGRECORDS);
        // Index 201 starts the fifth factory's range.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_reminder, LAYOUT_FRAGREMINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_request_list, LAYOUT_FRAGREQUESTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_review, LAYOUT_FRAGREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_review_list, LAYOUT_FRAGREVIEWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_search_content, LAYOUT_FRAGSEARCHCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_select_care, LAYOUT_FRAGSELECTCARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_services, LAYOUT_FRAGSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_slider_page, LAYOUT_FRAGSLIDERPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_slot, LAYOUT_FRAGSLOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_specialist, LAYOUT_FRAGSPECIALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_store, LAYOUT_FRAGSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_story_image, LAYOUT_FRAGSTORYIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_task, LAYOUT_FRAGTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_task_action_parent, LAYOUT_FRAGTASKACTIONPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_time_list, LAYOUT_FRAGTIMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_timeline, LAYOUT_FRAGTIMELINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_timeline_done, LAYOUT_FRAGTIMELINEDONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_tracker, LAYOUT_FRAGTRACKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_tracker_history, LAYOUT_FRAGTRACKERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_tracker_result, LAYOUT_FRAGTRACKERRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_upload, LAYOUT_FRAGUPLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_vaginal_discharge, LAYOUT_FRAGVAGINALDISCHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_vaginal_discharge_history, LAYOUT_FRAGVAGINALDISCHARGEHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_verification, LAYOUT_FRAGVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_videos, LAYOUT_FRAGVIDEOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_view_image, LAYOUT_FRAGVIEWIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_app_bar, LAYOUT_INCLUDEAPPBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_app_bar_layout, LAYOUT_INCLUDEAPPBARLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_appointment_adapter_action, LAYOUT_INCLUDEAPPOINTMENTADAPTERACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_button, LAYOUT_INCLUDEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_button_bottom_view, LAYOUT_INCLUDEBUTTONBOTTOMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_button_rect, LAYOUT_INCLUDEBUTTONRECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_button_without_margin, LAYOUT_INCLUDEBUTTONWITHOUTMARGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_dob_field, LAYOUT_INCLUDEDOBFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_header_title, LAYOUT_INCLUDEHEADERTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_header_title_without_margin, LAYOUT_INCLUDEHEADERTITLEWITHOUTMARGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_health_help, LAYOUT_INCLUDEHEALTHHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_inbox_layout, LAYOUT_INCLUDEINBOXLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_menu, LAYOUT_INCLUDEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_player, LAYOUT_INCLUDEPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile, LAYOUT_INCLUDEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recycler_view, LAYOUT_INCLUDERECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_review_google, LAYOUT_INCLUDEREVIEWGOOGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_swipe_recycler_view, LAYOUT_INCLUDESWIPERECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adjust_timing, LAYOUT_ITEMADJUSTTIMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_chat, LAYOUT_ITEMDATECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list, LAYOUT_ITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
        // Index 250 ends the fifth factory's range; the next put starts the sixth.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pregnecny_time_line, LAYOUT_ITEMPREGNECNYTIMELINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_images, LAYOUT_ITEMRECORDIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_records, LAYOUT_ITEMRECORDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reminder_duration, LAYOUT_ITEMREMINDERDURATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_record, LAYOUT_LAYOUTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_app_review, LAYOUT_SHEETAPPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_boarding_bmi, LAYOUT_SHEETBOARDINGBMI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_cancel_appointment, LAYOUT_SHEETCANCELAPPOINTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_chooser, LAYOUT_SHEETCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_coach_terms, LAYOUT_SHEETCOACHTERMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_confirm_doctor, LAYOUT_SHEETCONFIRMDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_country_picker, LAYOUT_SHEETCOUNTRYPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_deactivation, LAYOUT_SHEETDEACTIVATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_delete_doctor, LAYOUT_SHEETDELETEDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_in_app_review, LAYOUT_SHEETINAPPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_late_cancel_appointment, LAYOUT_SHEETLATECANCELAPPOINTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_locked_content, LAYOUT_SHEETLOCKEDCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_prescription_info, LAYOUT_SHEETPRESCRIPTIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_record_action, LAYOUT_SHEETRECORDACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_relationship, LAYOUT_SHEETRELATIONSHIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_reminder_frequency, LAYOUT_SHEETREMINDERFREQUENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_reminder_meal, LAYOUT_SHEETREMINDERMEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_search_city, LAYOUT_SHEETSEARCHCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_search_content, LAYOUT_SHEETSEARCHCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_sorting, LAYOUT_SHEETSORTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_successs, LAYOUT_SHEETSUCCESSS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_summary_months, LAYOUT_SHEETSUMMARYMONTHS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_summary_rate, LAYOUT_SHEETSUMMARYRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_task_complete, LAYOUT_SHEETTASKCOMPLETE);
        // Last of the 279 puts, matching both the capacity given to the array and the highest
        // LAYOUT_ constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_verification, LAYOUT_SHEETVERIFICATION);
    }

    /**
     * Builds the binding for indexes 1 to 50. getDataBinder has already checked that tag is
     * non-null, so each case either returns a new binding or throws IllegalArgumentException. The
     * DataBindingComponent and the root view go to the constructor exactly as getDataBinder
     * received them. An index outside 1 to 50 matches no case and reaches the final return null.
     */
    private final ViewDataBinding createFirstBindingGroup(DataBindingComponent binding, View view, int intId, Object tag) {
        switch(intId) {
            // The tag must be exactly "layout/activity_action_description_0", the layout name plus
            // the _0 suffix. equals is called on the literal, so a tag that is not a String, or a
            // String with any other suffix, fails the test and the throw below runs.
            case  LAYOUT_ACTIVITYACTIONDESCRIPTION: {
                if ("layout/activity_action_description_0".equals(tag)) {
                    // The binding is constructed only after the tag has matched; a root from some
                    // other layout never reaches a constructor.
                    return new ActionToDoBindingImpl(binding, view);
                }
                // The message joins the tag by string concatenation, which calls its toString; tag
                // cannot be null here because getDataBinder throws first.
                throw new IllegalArgumentException("The tag for activity_action_description is invalid. Received: " + tag);
            }
            // activity_add_address is bound by AddressEditBinding, a class whose name does not
            // follow the layout name, so code that inflates this layout must cast the returned
            // ViewDataBinding to AddressEditBinding.
            case  LAYOUT_ACTIVITYADDADDRESS: {
                if ("layout/activity_add_address_0".equals(tag)) {
                    return new AddressEditBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
            }
            // activity_add_doctor gives ActivityAddDoctorBinding2; no other layout in this mapper
            // returns that class.
            case  LAYOUT_ACTIVITYADDDOCTOR: {
                if ("layout/activity_add_doctor_0".equals(tag)) {
                    return new ActivityAddDoctorBinding2(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_doctor is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDMEMBER: {
                if ("layout/activity_add_member_0".equals(tag)) {
                    // activity_add_member yields ActivityAddMemberBindingImpl.
                    return new ActivityAddMemberBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_member is invalid. Received: " + tag);
            }
            // activity_add_record gives AddRecordBinding2, while adapter_add_record at index 74
            // gives AddButtonBinding, so the two record layouts need different casts.
            case  LAYOUT_ACTIVITYADDRECORD: {
                if ("layout/activity_add_record_0".equals(tag)) {
                    return new AddRecordBinding2(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_record is invalid. Received: " + tag);
            }
            // activity_appointment_success is bound by AppointmentConfirmedBinding rather than a
            // class carrying the layout's own name.
            case  LAYOUT_ACTIVITYAPPOINTMENTSUCCESS: {
                if ("layout/activity_appointment_success_0".equals(tag)) {
                    return new AppointmentConfirmedBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_appointment_success is invalid. Received: " + tag);
            }
            // activity_b2c_care_plan gives FragmentContainerBindingImpl, and activity_help gives
            // FragmentContainerBinding; the names differ only by the Impl suffix, so each layout
            // must be cast to its own class.
            case  LAYOUT_ACTIVITYB2CCAREPLAN: {
                if ("layout/activity_b2c_care_plan_0".equals(tag)) {
                    return new FragmentContainerBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_b2c_care_plan is invalid. Received: " + tag);
            }
            // activity_bmi_result is bound by FragmentResultBinding.
            case  LAYOUT_ACTIVITYBMIRESULT: {
                if ("layout/activity_bmi_result_0".equals(tag)) {
                    return new FragmentResultBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_bmi_result is invalid. Received: " + tag);
            }
            // activity_boarding_contact_details is bound by RegistrationFormBinding.
            case  LAYOUT_ACTIVITYBOARDINGCONTACTDETAILS: {
                if ("layout/activity_boarding_contact_details_0".equals(tag)) {
                    return new RegistrationFormBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_boarding_contact_details is invalid. Received: " + tag);
            }
            // activity_boarding_details is bound by OnboardingStepBinding.
            case  LAYOUT_ACTIVITYBOARDINGDETAILS: {
                if ("layout/activity_boarding_details_0".equals(tag)) {
                    return new OnboardingStepBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_boarding_details is invalid. Received: " + tag);
            }
            // activity_boarding_success gives BoardingSuccessBinding2, the only layout returning
            // that class.
            case  LAYOUT_ACTIVITYBOARDINGSUCCESS: {
                if ("layout/activity_boarding_success_0".equals(tag)) {
                    return new BoardingSuccessBinding2(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_boarding_success is invalid. Received: " + tag);
            }
            // activity_browser gives WebPageBinding, while activity_webview gives WebViewBinding2;
            // the two web layouts use unrelated classes.
            case  LAYOUT_ACTIVITYBROWSER: {
                if ("layout/activity_browser_0".equals(tag)) {
                    return new WebPageBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
            }
            // activity_care_content is bound by ArticleDetailBinding.
            case  LAYOUT_ACTIVITYCARECONTENT: {
                if ("layout/activity_care_content_0".equals(tag)) {
                    return new ArticleDetailBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_care_content is invalid. Received: " + tag);
            }
            // activity_chat gives ChatBinding, frag_chat gives TabPagerBinding and item_chat gives
            // ChatMessageBinding, so the three chat layouts each need their own cast.
            case  LAYOUT_ACTIVITYCHAT: {
                if ("layout/activity_chat_0".equals(tag)) {
                    return new ChatBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
            }
            // activity_chat_start is bound by HelpSupportBinding, not by ChatBinding.
            case  LAYOUT_ACTIVITYCHATSTART: {
                if ("layout/activity_chat_start_0".equals(tag)) {
                    return new HelpSupportBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_start is invalid. Received: " + tag);
            }
            // activity_common_tab_view is bound by AppBarTabsBinding, one of several tab-related
            // classes; activity_reminder gives TabsBinding and activity_trackk_diet gives
            // MainTabsBinding.
            case  LAYOUT_ACTIVITYCOMMONTABVIEW: {
                if ("layout/activity_common_tab_view_0".equals(tag)) {
                    return new AppBarTabsBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_common_tab_view is invalid. Received: " + tag);
            }
            // activity_connection is bound by ConnectionStatusBinding.
            case  LAYOUT_ACTIVITYCONNECTION: {
                if ("layout/activity_connection_0".equals(tag)) {
                    return new ConnectionStatusBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_connection is invalid. Received: " + tag);
            }
            // activity_create_appointment is bound by FragConsultationFeeBinding.
            case  LAYOUT_ACTIVITYCREATEAPPOINTMENT: {
                if ("layout/activity_create_appointment_0".equals(tag)) {
                    return new FragConsultationFeeBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_appointment is invalid. Received: " + tag);
            }
            // activity_create_reminder is bound by ReminderEditBinding.
            case  LAYOUT_ACTIVITYCREATEREMINDER: {
                if ("layout/activity_create_reminder_0".equals(tag)) {
                    return new ReminderEditBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_reminder is invalid. Received: " + tag);
            }
            // Index 20 keeps this doctor profile layout in the first factory, while its fragment
            // counterpart sits at index 187 in the fourth.
            case  LAYOUT_ACTIVITYDOCTORPROFILE: {
                if ("layout/activity_doctor_profile_0".equals(tag)) {
                    // activity_doctor_profile yields ActivityDoctorProfileBindingImpl, while
                    // frag_doctor_details yields DoctorProfileBinding.
                    return new ActivityDoctorProfileBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_doctor_profile is invalid. Received: " + tag);
            }
            // activity_edit_profile is bound by ProfileFormBinding, distinct from the
            // ActivityProfileBindingImpl returned for activity_profile.
            case  LAYOUT_ACTIVITYEDITPROFILE: {
                if ("layout/activity_edit_profile_0".equals(tag)) {
                    return new ProfileFormBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
            }
            // activity_explore_action gives AppBarFragmentBinding, while activity_verification
            // gives FragmentAppBarBinding; the two names hold the same words in swapped order and
            // belong to different layouts.
            case  LAYOUT_ACTIVITYEXPLOREACTION: {
                if ("layout/activity_explore_action_0".equals(tag)) {
                    return new AppBarFragmentBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_explore_action is invalid. Received: " + tag);
            }
            // This explore layout at index 23 is bound by DashboardBinding.
            case  LAYOUT_ACTIVITYEXPLOREDISHACARE: {
                if ("layout/activity_explore_disha_care_0".equals(tag)) {
                    return new DashboardBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_explore_disha_care is invalid. Received: " + tag);
            }
            // activity_explore_offer is bound by DoctorPayBinding.
            case  LAYOUT_ACTIVITYEXPLOREOFFER: {
                if ("layout/activity_explore_offer_0".equals(tag)) {
                    return new DoctorPayBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_explore_offer is invalid. Received: " + tag);
            }
            // activity_explore_offer_template is bound by AppBarButtonBinding.
            case  LAYOUT_ACTIVITYEXPLOREOFFERTEMPLATE: {
                if ("layout/activity_explore_offer_template_0".equals(tag)) {
                    return new AppBarButtonBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_explore_offer_template is invalid. Received: " + tag);
            }
            // activity_explore_store_offer is bound by OfferCouponBinding.
            case  LAYOUT_ACTIVITYEXPLORESTOREOFFER: {
                if ("layout/activity_explore_store_offer_0".equals(tag)) {
                    return new OfferCouponBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_explore_store_offer is invalid. Received: " + tag);
            }
            // activity_explore_task is bound by HomeBinding, distinct from HomeMenuBinding for
            // frag_main and HomeDashboardBinding for frag_doctor_home.
            case  LAYOUT_ACTIVITYEXPLORETASK: {
                if ("layout/activity_explore_task_0".equals(tag)) {
                    return new HomeBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_explore_task is invalid. Received: " + tag);
            }
            // activity_feedback_success gives RatingSuccessBinding, while dialog_feedback_success
            // gives LottieMessageBinding.
            case  LAYOUT_ACTIVITYFEEDBACKSUCCESS: {
                if ("layout/activity_feedback_success_0".equals(tag)) {
                    return new RatingSuccessBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback_success is invalid. Received: " + tag);
            }
            // activity_health_coach gives ExpertReviewBinding, while adapter_health_coach gives
            // ItemSelectorBinding and adapter_health_coach_step gives StepBindingImpl.
            case  LAYOUT_ACTIVITYHEALTHCOACH: {
                if ("layout/activity_health_coach_0".equals(tag)) {
                    return new ExpertReviewBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_health_coach is invalid. Received: " + tag);
            }
            // activity_help gives FragmentContainerBinding, the non-Impl member of the pair shared
            // with activity_b2c_care_plan.
            case  LAYOUT_ACTIVITYHELP: {
                if ("layout/activity_help_0".equals(tag)) {
                    return new FragmentContainerBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINTROSLIDE: {
                if ("layout/activity_intro_slide_0".equals(tag)) {
                    return new FragLoginTrueCallerBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_intro_slide is invalid. Received: " + tag);
            }
            // activity_join_appointment is bound by UploadRecordsBinding.
            case  LAYOUT_ACTIVITYJOINAPPOINTMENT: {
                if ("layout/activity_join_appointment_0".equals(tag)) {
                    return new UploadRecordsBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_appointment is invalid. Received: " + tag);
            }
            // activity_login gives LoginBinding2.
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginBinding2(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // activity_main gives MainBinding, while frag_main gives HomeMenuBinding.
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // activity_member gives PatientProfileBinding; activity_add_member and frag_member
            // return other classes, so the three member layouts are not interchangeable.
            case  LAYOUT_ACTIVITYMEMBER: {
                if ("layout/activity_member_0".equals(tag)) {
                    return new PatientProfileBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
            }
            // activity_need_help is bound by ContactSupportBinding.
            case  LAYOUT_ACTIVITYNEEDHELP: {
                if ("layout/activity_need_help_0".equals(tag)) {
                    return new ContactSupportBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_need_help is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNOTIFICATION: {
                if ("layout/activity_notification_0".equals(tag)) {
                    // activity_notification yields NotificationBindingImpl.
                    return new NotificationBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
            }
            // activity_order_confirmation gives AddressSelectionBinding, whereas
            // activity_select_address gives RecyclerAppBarBinding.
            case  LAYOUT_ACTIVITYORDERCONFIRMATION: {
                if ("layout/activity_order_confirmation_0".equals(tag)) {
                    return new AddressSelectionBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_confirmation is invalid. Received: " + tag);
            }
            // activity_order_create is bound by CreateOrderBinding.
            case  LAYOUT_ACTIVITYORDERCREATE: {
                if ("layout/activity_order_create_0".equals(tag)) {
                    return new CreateOrderBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_create is invalid. Received: " + tag);
            }
            // activity_order_details gives AddressBinding; adapter_address gives
            // AddressItemBinding and activity_add_address gives AddressEditBinding, three similar
            // names for three different layouts.
            case  LAYOUT_ACTIVITYORDERDETAILS: {
                if ("layout/activity_order_details_0".equals(tag)) {
                    return new AddressBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
            }
            // activity_order_help is bound by ConcernFormBinding.
            case  LAYOUT_ACTIVITYORDERHELP: {
                if ("layout/activity_order_help_0".equals(tag)) {
                    return new ConcernFormBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_help is invalid. Received: " + tag);
            }
            // activity_order_history gives OrderMedicineBinding, while the list row
            // adapter_order_history gives ReminderOrderItemBinding.
            case  LAYOUT_ACTIVITYORDERHISTORY: {
                if ("layout/activity_order_history_0".equals(tag)) {
                    return new OrderMedicineBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
            }
            // activity_order_placed gives OrderPlacedBinding2.
            case  LAYOUT_ACTIVITYORDERPLACED: {
                if ("layout/activity_order_placed_0".equals(tag)) {
                    return new OrderPlacedBinding2(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_placed is invalid. Received: " + tag);
            }
            // activity_play_media is bound by MediaContentBinding.
            case  LAYOUT_ACTIVITYPLAYMEDIA: {
                if ("layout/activity_play_media_0".equals(tag)) {
                    return new MediaContentBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_play_media is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRESCRIPTIONLIST: {
                if ("layout/activity_prescription_list_0".equals(tag)) {
                    // activity_prescription_list yields PrescriptionListBindingImpl.
                    return new PrescriptionListBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_prescription_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPROFILE: {
                if ("layout/activity_profile_0".equals(tag)) {
                    // activity_profile yields ActivityProfileBindingImpl.
                    return new ActivityProfileBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
            }
            // activity_reminder gives TabsBinding, while frag_reminder gives
            // ReminderFragmentBindingImpl.
            case  LAYOUT_ACTIVITYREMINDER: {
                if ("layout/activity_reminder_0".equals(tag)) {
                    return new TabsBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_reminder is invalid. Received: " + tag);
            }
            // activity_reminder_success is bound by ReminderSuccessBinding.
            case  LAYOUT_ACTIVITYREMINDERSUCCESS: {
                if ("layout/activity_reminder_success_0".equals(tag)) {
                    return new ReminderSuccessBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_reminder_success is invalid. Received: " + tag);
            }
            // activity_search_content gives SearchBinding; frag_search_content gives
            // UpcomingInboxEmptyBinding and sheet_search_content gives SearchSheetBinding.
            case  LAYOUT_ACTIVITYSEARCHCONTENT: {
                if ("layout/activity_search_content_0".equals(tag)) {
                    return new SearchBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_content is invalid. Received: " + tag);
            }
            // Last case of this factory, index 50, reached because (50 - 1) / 50 = 0; the layout
            // is bound by SearchDoctorBinding2.
            case  LAYOUT_ACTIVITYSEARCHDOCTOR: {
                if ("layout/activity_search_doctor_0".equals(tag)) {
                    return new SearchDoctorBinding2(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_doctor is invalid. Received: " + tag);
            }
        }
        // Reached only when intId matches none of the cases above. getDataBinder sends only
        // indexes 1 to 50 here, so this happens only if a constant in that range has no case, and
        // the caller then receives null instead of an exception.
        return null;
    }

    /**
     * Builds the binding for indexes 51 to 100, following the same contract as the first factory:
     * tag is non-null on entry, a matching tag yields a new binding, any other tag throws
     * IllegalArgumentException, and an index with no case returns null.
     */
    private final ViewDataBinding createSecondBindingGroup(DataBindingComponent binding, View view, int intId, Object tag) {
        switch(intId) {
            // Index 51, the first case here: (51 - 1) / 50 = 1. activity_select_address is bound
            // by RecyclerAppBarBinding.
            case  LAYOUT_ACTIVITYSELECTADDRESS: {
                if ("layout/activity_select_address_0".equals(tag)) {
                    return new RecyclerAppBarBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
            }
            // activity_share_media gives ActivityShareMediaBindingImpl, while adapter_record_share
            // gives ShareRecordBinding.
            case  LAYOUT_ACTIVITYSHAREMEDIA: {
                if ("layout/activity_share_media_0".equals(tag)) {
                    return new ActivityShareMediaBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_share_media is invalid. Received: " + tag);
            }
            // activity_signup is bound by SignUpGenderBindingImpl.
            case  LAYOUT_ACTIVITYSIGNUP: {
                if ("layout/activity_signup_0".equals(tag)) {
                    return new SignUpGenderBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
            }
            // activity_skip_boarding is bound by BoardingSkipBinding.
            case  LAYOUT_ACTIVITYSKIPBOARDING: {
                if ("layout/activity_skip_boarding_0".equals(tag)) {
                    return new BoardingSkipBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_skip_boarding is invalid. Received: " + tag);
            }
            // activity_splash is bound by AppNameBinding.
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new AppNameBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            // activity_start_boarding is bound by PhotoUploadBinding.
            case  LAYOUT_ACTIVITYSTARTBOARDING: {
                if ("layout/activity_start_boarding_0".equals(tag)) {
                    return new PhotoUploadBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_start_boarding is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTORIES: {
                if ("layout/activity_stories_0".equals(tag)) {
                    // activity_stories yields TabbedPagerBinding, while activity_vaginal_discharge
                    // yields VaginalDischargeBindingImpl.
                    return new TabbedPagerBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_stories is invalid. Received: " + tag);
            }
            // activity_summary gives SummaryPcosBinding, while adapter_summary_rate gives
            // SummaryFragmentBinding and sheet_summary_rate gives YesNoDialogBinding.
            case  LAYOUT_ACTIVITYSUMMARY: {
                if ("layout/activity_summary_0".equals(tag)) {
                    return new SummaryPcosBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_summary is invalid. Received: " + tag);
            }
            // activity_task_success gives SuccessScreenBindingImpl, while sheet_successs gives
            // ExploreItemBinding.
            case  LAYOUT_ACTIVITYTASKSUCCESS: {
                if ("layout/activity_task_success_0".equals(tag)) {
                    return new SuccessScreenBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_task_success is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTRACKPREGNANCYTIMELINE: {
                if ("layout/activity_track_pregnancy_timeline_0".equals(tag)) {
                    // activity_track_pregnancy_timeline yields TimeLineBindingImpl, while
                    // item_pregnecny_time_line yields PregnancyTimelineBinding.
                    return new TimeLineBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_track_pregnancy_timeline is invalid. Received: " + tag);
            }
            // activity_tracker_ui is bound by TrackVitalsBinding.
            case  LAYOUT_ACTIVITYTRACKERUI: {
                if ("layout/activity_tracker_ui_0".equals(tag)) {
                    return new TrackVitalsBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_tracker_ui is invalid. Received: " + tag);
            }
            // The tag literal must keep the trackk spelling used by the resource; the layout is
            // bound by MainTabsBinding.
            case  LAYOUT_ACTIVITYTRACKKDIET: {
                if ("layout/activity_trackk_diet_0".equals(tag)) {
                    return new MainTabsBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_trackk_diet is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVAGINALDISCHARGE: {
                if ("layout/activity_vaginal_discharge_0".equals(tag)) {
                    // activity_vaginal_discharge yields VaginalDischargeBindingImpl.
                    return new VaginalDischargeBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_vaginal_discharge is invalid. Received: " + tag);
            }
            // activity_verification gives FragmentAppBarBinding; frag_verification gives
            // VerifyOtpBinding and sheet_verification gives FragmentHostBinding.
            case  LAYOUT_ACTIVITYVERIFICATION: {
                if ("layout/activity_verification_0".equals(tag)) {
                    return new FragmentAppBarBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
            }
            // activity_video_chat_view is bound by VideoCallDetailsBinding.
            case  LAYOUT_ACTIVITYVIDEOCHATVIEW: {
                if ("layout/activity_video_chat_view_0".equals(tag)) {
                    return new VideoCallDetailsBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_chat_view is invalid. Received: " + tag);
            }
            // activity_video_incoming_call gives VideoCallIncomingBindingImpl.
            case  LAYOUT_ACTIVITYVIDEOINCOMINGCALL: {
                if ("layout/activity_video_incoming_call_0".equals(tag)) {
                    return new VideoCallIncomingBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_incoming_call is invalid. Received: " + tag);
            }
            // activity_view_image gives PagerRecyclerBinding; adapter_view_image gives
            // ImageOnlyBinding and frag_view_image gives ZoomImageBinding.
            case  LAYOUT_ACTIVITYVIEWIMAGE: {
                if ("layout/activity_view_image_0".equals(tag)) {
                    return new PagerRecyclerBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
            }
            // activity_webview gives WebViewBinding2.
            case  LAYOUT_ACTIVITYWEBVIEW: {
                if ("layout/activity_webview_0".equals(tag)) {
                    return new WebViewBinding2(binding, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            }
            // adapter_action gives ActionItemBindingImpl, the first of five action row layouts in
            // this factory, each with its own class.
            case  LAYOUT_ADAPTERACTION: {
                if ("layout/adapter_action_0".equals(tag)) {
                    return new ActionItemBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_action is invalid. Received: " + tag);
            }
            // adapter_action_ad_view is bound by BookAppointmentBinding.
            case  LAYOUT_ADAPTERACTIONADVIEW: {
                if ("layout/adapter_action_ad_view_0".equals(tag)) {
                    return new BookAppointmentBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_action_ad_view is invalid. Received: " + tag);
            }
            // adapter_action_child gives ActionChildBinding2, while its parent row
            // adapter_action_parent gives ActionParentItemBindingImpl.
            case  LAYOUT_ADAPTERACTIONCHILD: {
                if ("layout/adapter_action_child_0".equals(tag)) {
                    return new ActionChildBinding2(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_action_child is invalid. Received: " + tag);
            }
            // adapter_action_parent is bound by ActionParentItemBindingImpl.
            case  LAYOUT_ADAPTERACTIONPARENT: {
                if ("layout/adapter_action_parent_0".equals(tag)) {
                    return new ActionParentItemBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_action_parent is invalid. Received: " + tag);
            }
            // adapter_action_task_intro is bound by StartTaskBinding.
            case  LAYOUT_ADAPTERACTIONTASKINTRO: {
                if ("layout/adapter_action_task_intro_0".equals(tag)) {
                    return new StartTaskBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_action_task_intro is invalid. Received: " + tag);
            }
            // adapter_add_record gives AddButtonBinding, unlike activity_add_record, which gives
            // AddRecordBinding2.
            case  LAYOUT_ADAPTERADDRECORD: {
                if ("layout/adapter_add_record_0".equals(tag)) {
                    return new AddButtonBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_add_record is invalid. Received: " + tag);
            }
            // adapter_add_tile is bound by AbstractImageTextBindingImpl.
            case  LAYOUT_ADAPTERADDTILE: {
                if ("layout/adapter_add_tile_0".equals(tag)) {
                    return new AbstractImageTextBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_add_tile is invalid. Received: " + tag);
            }
            // adapter_address is bound by AddressItemBinding.
            case  LAYOUT_ADAPTERADDRESS: {
                if ("layout/adapter_address_0".equals(tag)) {
                    return new AddressItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_address is invalid. Received: " + tag);
            }
            // adapter_address_shimmer is bound by ShimmerAddressBinding; each shimmer layout in
            // this mapper has a class of its own.
            case  LAYOUT_ADAPTERADDRESSSHIMMER: {
                if ("layout/adapter_address_shimmer_0".equals(tag)) {
                    return new ShimmerAddressBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_address_shimmer is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERAPPOINTMENTHOME: {
                if ("layout/adapter_appointment_home_0".equals(tag)) {
                    // The three appointment list layouts yield three different classes.
                    // adapter_appointment_home gives AppointmentHomeBindingImpl,
                    // adapter_appointment_past gives AppointmentAdapterBindingImpl and
                    // adapter_appointment_pending gives AppointmentItemBinding.
                    return new AppointmentHomeBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_appointment_home is invalid. Received: " + tag);
            }
            // Index 79; the class here has Adapter in its name, unlike the other two appointment
            // row classes.
            case  LAYOUT_ADAPTERAPPOINTMENTPAST: {
                if ("layout/adapter_appointment_past_0".equals(tag)) {
                    return new AppointmentAdapterBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_appointment_past is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERAPPOINTMENTPENDING: {
                if ("layout/adapter_appointment_pending_0".equals(tag)) {
                    // adapter_appointment_pending yields AppointmentItemBinding.
                    return new AppointmentItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_appointment_pending is invalid. Received: " + tag);
            }
            // The tag keeps the appoitment spelling of the resource; the layout is bound by
            // ShimmerStatusBinding.
            case  LAYOUT_ADAPTERAPPOITMENTSHIMMER: {
                if ("layout/adapter_appoitment_shimmer_0".equals(tag)) {
                    return new ShimmerStatusBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_appoitment_shimmer is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERB2CCAREPLAN: {
                if ("layout/adapter_b2c_care_plan_0".equals(tag)) {
                    // adapter_b2c_care_plan yields CheckableItemBinding, while adapter_discharge
                    // yields DischargeBindingImpl.
                    return new CheckableItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_b2c_care_plan is invalid. Received: " + tag);
            }
            // adapter_care_plan_tasks is bound by ListSectionBinding.
            case  LAYOUT_ADAPTERCAREPLANTASKS: {
                if ("layout/adapter_care_plan_tasks_0".equals(tag)) {
                    return new ListSectionBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_care_plan_tasks is invalid. Received: " + tag);
            }
            // adapter_chat_pack is bound by ChatPackBindingImpl.
            case  LAYOUT_ADAPTERCHATPACK: {
                if ("layout/adapter_chat_pack_0".equals(tag)) {
                    return new ChatPackBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_chat_pack is invalid. Received: " + tag);
            }
            // adapter_chat_user gives ChatItemBindingImpl, while frag_chat_user gives
            // GetStartedBinding.
            case  LAYOUT_ADAPTERCHATUSER: {
                if ("layout/adapter_chat_user_0".equals(tag)) {
                    return new ChatItemBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_chat_user is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERCHECKBOX: {
                if ("layout/adapter_checkbox_0".equals(tag)) {
                    // adapter_checkbox yields RadioItemBinding, while adapter_clinic yields
                    // ClinicItemBindingImpl.
                    return new RadioItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_checkbox is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERCLINIC: {
                if ("layout/adapter_clinic_0".equals(tag)) {
                    // adapter_clinic yields ClinicItemBindingImpl.
                    return new ClinicItemBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_clinic is invalid. Received: " + tag);
            }
            // adapter_comment gives CommentItemBinding, while frag_comment gives CommentsBinding.
            case  LAYOUT_ADAPTERCOMMENT: {
                if ("layout/adapter_comment_0".equals(tag)) {
                    return new CommentItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_comment is invalid. Received: " + tag);
            }
            // adapter_country gives CountryItemBinding, while sheet_country_picker gives
            // CountrySearchBinding.
            case  LAYOUT_ADAPTERCOUNTRY: {
                if ("layout/adapter_country_0".equals(tag)) {
                    return new CountryItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_country is invalid. Received: " + tag);
            }
            // adapter_diet_history is bound by ServingsItemBinding.
            case  LAYOUT_ADAPTERDIETHISTORY: {
                if ("layout/adapter_diet_history_0".equals(tag)) {
                    return new ServingsItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_diet_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERDISCHARGE: {
                if ("layout/adapter_discharge_0".equals(tag)) {
                    // adapter_discharge yields DischargeBindingImpl.
                    return new DischargeBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_discharge is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERDOCTOR: {
                if ("layout/adapter_doctor_0".equals(tag)) {
                    // adapter_doctor yields DoctorItemBindingImpl. adapter_doctor_vertical yields
                    // DoctorItemBinding, so the two near-identical class names belong to different layouts.
                    return new DoctorItemBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_doctor is invalid. Received: " + tag);
            }
            // Index 93 in the same factory as adapter_doctor at 92, so the similar classes for
            // these two layouts are chosen side by side.
            case  LAYOUT_ADAPTERDOCTORVERTICAL: {
                if ("layout/adapter_doctor_vertical_0".equals(tag)) {
                    return new DoctorItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_doctor_vertical is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERDOCTORVERTICALSLICE: {
                if ("layout/adapter_doctor_vertical_slice_0".equals(tag)) {
                    // adapter_doctor_vertical_slice yields AdapterDoctorVerticalSliceBindingImpl, and
                    // sheet_confirm_doctor yields ConfirmDoctorSheetBindingImpl.
                    return new AdapterDoctorVerticalSliceBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_doctor_vertical_slice is invalid. Received: " + tag);
            }
            // adapter_dropdown is bound by SelectionItemBinding.
            case  LAYOUT_ADAPTERDROPDOWN: {
                if ("layout/adapter_dropdown_0".equals(tag)) {
                    return new SelectionItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_dropdown is invalid. Received: " + tag);
            }
            // adapter_gallery is bound by SelectionIndicatorBinding.
            case  LAYOUT_ADAPTERGALLERY: {
                if ("layout/adapter_gallery_0".equals(tag)) {
                    return new SelectionIndicatorBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_gallery is invalid. Received: " + tag);
            }
            // adapter_health_coach is bound by ItemSelectorBinding.
            case  LAYOUT_ADAPTERHEALTHCOACH: {
                if ("layout/adapter_health_coach_0".equals(tag)) {
                    return new ItemSelectorBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_health_coach is invalid. Received: " + tag);
            }
            // adapter_health_coach_step is bound by StepBindingImpl.
            case  LAYOUT_ADAPTERHEALTHCOACHSTEP: {
                if ("layout/adapter_health_coach_step_0".equals(tag)) {
                    return new StepBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_health_coach_step is invalid. Received: " + tag);
            }
            // adapter_history gives HistoryItemBinding, while adapter_timeline_child gives
            // ItemHistoryBinding; the names hold the same words in swapped order.
            case  LAYOUT_ADAPTERHISTORY: {
                if ("layout/adapter_history_0".equals(tag)) {
                    return new HistoryItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_history is invalid. Received: " + tag);
            }
            // Index 100, the last case here because 99 / 50 = 1. adapter_home_care_plan gives
            // TaskActionsBinding, plural, while frag_home_care_plan_task gives TaskActionBinding,
            // singular.
            case  LAYOUT_ADAPTERHOMECAREPLAN: {
                if ("layout/adapter_home_care_plan_0".equals(tag)) {
                    return new TaskActionsBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_home_care_plan is invalid. Received: " + tag);
            }
        }
        // Reached only for an index this factory holds no case for; with the current constants
        // getDataBinder sends only 51 to 100 here, all of which have cases.
        return null;
    }

    /**
     * Builds the binding for indexes 101 to 150, mostly list row and shimmer layouts, with the
     * same tag rule, exception and null fallback as the factories before it.
     */
    private final ViewDataBinding createThirdBindingGroup(DataBindingComponent binding, View view, int intId, Object tag) {
        switch(intId) {
            // Index 101, the first case here: (101 - 1) / 50 = 2. adapter_info_item is bound by
            // TitleTextBinding.
            case  LAYOUT_ADAPTERINFOITEM: {
                if ("layout/adapter_info_item_0".equals(tag)) {
                    return new TitleTextBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_info_item is invalid. Received: " + tag);
            }
            // adapter_invitations is bound by PendingButtonBinding.
            case  LAYOUT_ADAPTERINVITATIONS: {
                if ("layout/adapter_invitations_0".equals(tag)) {
                    return new PendingButtonBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_invitations is invalid. Received: " + tag);
            }
            // adapter_language gives LanguageItemBinding2.
            case  LAYOUT_ADAPTERLANGUAGE: {
                if ("layout/adapter_language_0".equals(tag)) {
                    return new LanguageItemBinding2(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_language is invalid. Received: " + tag);
            }
            // adapter_member_vertical is bound by MemberItemBinding.
            case  LAYOUT_ADAPTERMEMBERVERTICAL: {
                if ("layout/adapter_member_vertical_0".equals(tag)) {
                    return new MemberItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_member_vertical is invalid. Received: " + tag);
            }
            // adapter_notification gives NotificationItemBindingImpl, while activity_notification
            // gives NotificationBindingImpl.
            case  LAYOUT_ADAPTERNOTIFICATION: {
                if ("layout/adapter_notification_0".equals(tag)) {
                    return new NotificationItemBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERNOTIFICATIONSHIMMER: {
                if ("layout/adapter_notification_shimmer_0".equals(tag)) {
                    // adapter_notification_shimmer yields ShimmerPlaceholderBinding.
                    return new ShimmerPlaceholderBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_notification_shimmer is invalid. Received: " + tag);
            }
            // adapter_offer_price is bound by PackagePlanBinding.
            case  LAYOUT_ADAPTEROFFERPRICE: {
                if ("layout/adapter_offer_price_0".equals(tag)) {
                    return new PackagePlanBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_offer_price is invalid. Received: " + tag);
            }
            // adapter_offer_vertical is bound by SplitViewBinding.
            case  LAYOUT_ADAPTEROFFERVERTICAL: {
                if ("layout/adapter_offer_vertical_0".equals(tag)) {
                    return new SplitViewBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_offer_vertical is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTEROFFERVERTICALSHIMMER: {
                if ("layout/adapter_offer_vertical_shimmer_0".equals(tag)) {
                    // adapter_offer_vertical_shimmer yields OfferShimmerBindingImpl.
                    return new OfferShimmerBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_offer_vertical_shimmer is invalid. Received: " + tag);
            }
            // adapter_offers is bound by OffersBindingImpl, and its shimmer adapter_offers_shimmer
            // by ShimmerParentBindingImpl.
            case  LAYOUT_ADAPTEROFFERS: {
                if ("layout/adapter_offers_0".equals(tag)) {
                    return new OffersBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_offers is invalid. Received: " + tag);
            }
            // adapter_offers_shimmer is bound by ShimmerParentBindingImpl.
            case  LAYOUT_ADAPTEROFFERSSHIMMER: {
                if ("layout/adapter_offers_shimmer_0".equals(tag)) {
                    return new ShimmerParentBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_offers_shimmer is invalid. Received: " + tag);
            }
            // adapter_order_history is bound by ReminderOrderItemBinding.
            case  LAYOUT_ADAPTERORDERHISTORY: {
                if ("layout/adapter_order_history_0".equals(tag)) {
                    return new ReminderOrderItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_order_history is invalid. Received: " + tag);
            }
            // adapter_order_history_shimmer is bound by ShimmerOrderBinding.
            case  LAYOUT_ADAPTERORDERHISTORYSHIMMER: {
                if ("layout/adapter_order_history_shimmer_0".equals(tag)) {
                    return new ShimmerOrderBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_order_history_shimmer is invalid. Received: " + tag);
            }
            // adapter_other_task gives OtherTaskItemBinding2, while adapter_other_task_home gives
            // OtherTaskAdapterBindingImpl.
            case  LAYOUT_ADAPTEROTHERTASK: {
                if ("layout/adapter_other_task_0".equals(tag)) {
                    return new OtherTaskItemBinding2(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_other_task is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTEROTHERTASKHOME: {
                if ("layout/adapter_other_task_home_0".equals(tag)) {
                    // adapter_other_task_home yields OtherTaskAdapterBindingImpl, while sheet_task_complete
                    // yields TaskItemBinding.
                    return new OtherTaskAdapterBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_other_task_home is invalid. Received: " + tag);
            }
            // adapter_prescription gives SelectableImageBinding; activity_prescription_list gives
            // PrescriptionListBindingImpl and sheet_prescription_info gives
            // PrescriptionSheetBinding.
            case  LAYOUT_ADAPTERPRESCRIPTION: {
                if ("layout/adapter_prescription_0".equals(tag)) {
                    return new SelectableImageBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_prescription is invalid. Received: " + tag);
            }
            // adapter_provider is bound by ProviderItemBinding, and adapter_provider_shimmer by
            // ShimmerItemBindingImpl.
            case  LAYOUT_ADAPTERPROVIDER: {
                if ("layout/adapter_provider_0".equals(tag)) {
                    return new ProviderItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_provider is invalid. Received: " + tag);
            }
            // adapter_provider_shimmer is bound by ShimmerItemBindingImpl.
            case  LAYOUT_ADAPTERPROVIDERSHIMMER: {
                if ("layout/adapter_provider_shimmer_0".equals(tag)) {
                    return new ShimmerItemBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_provider_shimmer is invalid. Received: " + tag);
            }
            // adapter_record gives ReportItemBinding; adapter_record_item gives ItemRecordBinding
            // and item_records gives RecordItemBinding, so three record layouts with
            // near-identical names need three different casts.
            case  LAYOUT_ADAPTERRECORD: {
                if ("layout/adapter_record_0".equals(tag)) {
                    return new ReportItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERRECORDITEM: {
                if ("layout/adapter_record_item_0".equals(tag)) {
                    // adapter_record_item yields ItemRecordBinding, while adapter_tracker_history
                    // yields AdapterTrackerHistoryBindingImpl.
                    return new ItemRecordBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_record_item is invalid. Received: " + tag);
            }
            // adapter_record_share is bound by ShareRecordBinding.
            case  LAYOUT_ADAPTERRECORDSHARE: {
                if ("layout/adapter_record_share_0".equals(tag)) {
                    return new ShareRecordBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_record_share is invalid. Received: " + tag);
            }
            // adapter_reminder is bound by ReminderItemBindingImpl.
            case  LAYOUT_ADAPTERREMINDER: {
                if ("layout/adapter_reminder_0".equals(tag)) {
                    return new ReminderItemBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_reminder is invalid. Received: " + tag);
            }
            // adapter_reminder_duration gives DurationBinding, while item_reminder_duration gives
            // ItemReminderDurationBindingImpl.
            case  LAYOUT_ADAPTERREMINDERDURATION: {
                if ("layout/adapter_reminder_duration_0".equals(tag)) {
                    return new DurationBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_reminder_duration is invalid. Received: " + tag);
            }
            // adapter_reminder_shimmer gives ShimmerPlaceholderBindingImpl, while
            // adapter_notification_shimmer gives ShimmerPlaceholderBinding; the names differ only
            // by the Impl suffix.
            case  LAYOUT_ADAPTERREMINDERSHIMMER: {
                if ("layout/adapter_reminder_shimmer_0".equals(tag)) {
                    return new ShimmerPlaceholderBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_reminder_shimmer is invalid. Received: " + tag);
            }
            // adapter_reports_shimmer is bound by ReportsShimmerBindingImpl.
            case  LAYOUT_ADAPTERREPORTSSHIMMER: {
                if ("layout/adapter_reports_shimmer_0".equals(tag)) {
                    return new ReportsShimmerBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_reports_shimmer is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERREVIEW: {
                if ("layout/adapter_review_0".equals(tag)) {
                    // adapter_review yields AdapterReviewBindingImpl, while frag_review yields
                    // ReviewItemBinding.
                    return new AdapterReviewBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_review is invalid. Received: " + tag);
            }
            // adapter_select_care_plan is bound by SimpleCardBinding.
            case  LAYOUT_ADAPTERSELECTCAREPLAN: {
                if ("layout/adapter_select_care_plan_0".equals(tag)) {
                    return new SimpleCardBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_select_care_plan is invalid. Received: " + tag);
            }
            // adapter_selection is bound by SideViewsBinding, the first of five selection row
            // layouts, each returning a different class.
            case  LAYOUT_ADAPTERSELECTION: {
                if ("layout/adapter_selection_0".equals(tag)) {
                    return new SideViewsBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERSELECTIONCURVE: {
                if ("layout/adapter_selection_curve_0".equals(tag)) {
                    // adapter_selection_curve yields SelectionCurveItemBindingImpl. adapter_string yields
                    // ClickableTextBindingImpl and adapter_time yields ClickableTextBinding.
                    return new SelectionCurveItemBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_selection_curve is invalid. Received: " + tag);
            }
            // adapter_selection_full is bound by ImageItemBinding.
            case  LAYOUT_ADAPTERSELECTIONFULL: {
                if ("layout/adapter_selection_full_0".equals(tag)) {
                    return new ImageItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_selection_full is invalid. Received: " + tag);
            }
            // adapter_selection_grid is bound by FrameClickBindingImpl.
            case  LAYOUT_ADAPTERSELECTIONGRID: {
                if ("layout/adapter_selection_grid_0".equals(tag)) {
                    return new FrameClickBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_selection_grid is invalid. Received: " + tag);
            }
            // adapter_selection_semi is bound by ChoiceItemBinding.
            case  LAYOUT_ADAPTERSELECTIONSEMI: {
                if ("layout/adapter_selection_semi_0".equals(tag)) {
                    return new ChoiceItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_selection_semi is invalid. Received: " + tag);
            }
            // adapter_services gives ItemInfoBinding, while frag_services gives ServicesBinding2
            // and adapter_info_item gives TitleTextBinding.
            case  LAYOUT_ADAPTERSERVICES: {
                if ("layout/adapter_services_0".equals(tag)) {
                    return new ItemInfoBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_services is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERSHIMMERB2C: {
                if ("layout/adapter_shimmer_b2c_0".equals(tag)) {
                    // adapter_shimmer_b2c yields AdapterShimmerBindingImpl.
                    return new AdapterShimmerBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_shimmer_b2c is invalid. Received: " + tag);
            }
            // adapter_shimmer_faq is bound by FaqShimmerBindingImpl.
            case  LAYOUT_ADAPTERSHIMMERFAQ: {
                if ("layout/adapter_shimmer_faq_0".equals(tag)) {
                    return new FaqShimmerBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_shimmer_faq is invalid. Received: " + tag);
            }
            // adapter_specialist gives SpecialistBindingImpl, while frag_specialist gives
            // SpecializationBinding.
            case  LAYOUT_ADAPTERSPECIALIST: {
                if ("layout/adapter_specialist_0".equals(tag)) {
                    return new SpecialistBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_specialist is invalid. Received: " + tag);
            }
            // Index 137; adapter_time at index 144 sits in this same factory, so both text row
            // classes are chosen here.
            case  LAYOUT_ADAPTERSTRING: {
                if ("layout/adapter_string_0".equals(tag)) {
                    return new ClickableTextBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_string is invalid. Received: " + tag);
            }
            // adapter_summary_progress_item is bound by ScoreProgressBinding.
            case  LAYOUT_ADAPTERSUMMARYPROGRESSITEM: {
                if ("layout/adapter_summary_progress_item_0".equals(tag)) {
                    return new ScoreProgressBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_summary_progress_item is invalid. Received: " + tag);
            }
            // adapter_summary_rate is bound by SummaryFragmentBinding.
            case  LAYOUT_ADAPTERSUMMARYRATE: {
                if ("layout/adapter_summary_rate_0".equals(tag)) {
                    return new SummaryFragmentBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_summary_rate is invalid. Received: " + tag);
            }
            // adapter_summary_shimmer is bound by ShimmerProgressBinding.
            case  LAYOUT_ADAPTERSUMMARYSHIMMER: {
                if ("layout/adapter_summary_shimmer_0".equals(tag)) {
                    return new ShimmerProgressBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_summary_shimmer is invalid. Received: " + tag);
            }
            // adapter_tag is bound by HintTextBinding.
            case  LAYOUT_ADAPTERTAG: {
                if ("layout/adapter_tag_0".equals(tag)) {
                    return new HintTextBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_tag is invalid. Received: " + tag);
            }
            // adapter_task gives AdapterTaskBindingImpl, while frag_task gives
            // FragTaskBindingImpl.
            case  LAYOUT_ADAPTERTASK: {
                if ("layout/adapter_task_0".equals(tag)) {
                    return new AdapterTaskBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_task is invalid. Received: " + tag);
            }
            // adapter_task_other_parent is bound by OtherTaskParentBinding.
            case  LAYOUT_ADAPTERTASKOTHERPARENT: {
                if ("layout/adapter_task_other_parent_0".equals(tag)) {
                    return new OtherTaskParentBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_task_other_parent is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERTIME: {
                if ("layout/adapter_time_0".equals(tag)) {
                    return new ClickableTextBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_time is invalid. Received: " + tag);
            }
            // adapter_timeline gives TimeSlotBinding, while frag_timeline gives
            // HealthTimelineBinding.
            case  LAYOUT_ADAPTERTIMELINE: {
                if ("layout/adapter_timeline_0".equals(tag)) {
                    return new TimeSlotBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_timeline is invalid. Received: " + tag);
            }
            // adapter_timeline_child is bound by ItemHistoryBinding.
            case  LAYOUT_ADAPTERTIMELINECHILD: {
                if ("layout/adapter_timeline_child_0".equals(tag)) {
                    return new ItemHistoryBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_timeline_child is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERTRACKERHISTORY: {
                if ("layout/adapter_tracker_history_0".equals(tag)) {
                    // adapter_tracker_history yields AdapterTrackerHistoryBindingImpl.
                    return new AdapterTrackerHistoryBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_tracker_history is invalid. Received: " + tag);
            }
            // adapter_tracker_item gives ItemImageBinding, while adapter_view_image gives
            // ImageOnlyBinding.
            case  LAYOUT_ADAPTERTRACKERITEM: {
                if ("layout/adapter_tracker_item_0".equals(tag)) {
                    return new ItemImageBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_tracker_item is invalid. Received: " + tag);
            }
            // adapter_upload gives RecordsButtonBinding, while frag_upload gives
            // UploadMessageBinding.
            case  LAYOUT_ADAPTERUPLOAD: {
                if ("layout/adapter_upload_0".equals(tag)) {
                    return new RecordsButtonBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_upload is invalid. Received: " + tag);
            }
            // Index 150, the last case here because 149 / 50 = 2.
            // adapter_vaginal_discharge_history is bound by NoteItemBindingImpl.
            case  LAYOUT_ADAPTERVAGINALDISCHARGEHISTORY: {
                if ("layout/adapter_vaginal_discharge_history_0".equals(tag)) {
                    return new NoteItemBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_vaginal_discharge_history is invalid. Received: " + tag);
            }
        }
        // Reached only if an index from 101 to 150 has no case above; the caller then gets null
        // rather than an exception.
        return null;
    }

    /**
     * Builds the binding for indexes 151 to 200: the last adapter layout, the dialog layouts and
     * the first fragment layouts. The contract matches the other factories, with tag non-null on
     * entry, an exact match required, and null for an index with no case.
     */
    private final ViewDataBinding createFourthBindingGroup(DataBindingComponent binding, View view, int intId, Object tag) {
        switch(intId) {
            // Index 151, the first case here: (151 - 1) / 50 = 3. adapter_view_image is bound by
            // ImageOnlyBinding.
            case  LAYOUT_ADAPTERVIEWIMAGE: {
                if ("layout/adapter_view_image_0".equals(tag)) {
                    return new ImageOnlyBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for adapter_view_image is invalid. Received: " + tag);
            }
            // dialog_bp_input is bound by BloodPressureDialogBinding.
            case  LAYOUT_DIALOGBPINPUT: {
                if ("layout/dialog_bp_input_0".equals(tag)) {
                    return new BloodPressureDialogBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bp_input is invalid. Received: " + tag);
            }
            // dialog_content_feedback is bound by FeedbackDialogBinding.
            case  LAYOUT_DIALOGCONTENTFEEDBACK: {
                if ("layout/dialog_content_feedback_0".equals(tag)) {
                    return new FeedbackDialogBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_content_feedback is invalid. Received: " + tag);
            }
            // dialog_deactivate_success gives AnimatedMessageBinding, while sheet_deactivation
            // gives DeactivateDialogBinding.
            case  LAYOUT_DIALOGDEACTIVATESUCCESS: {
                if ("layout/dialog_deactivate_success_0".equals(tag)) {
                    return new AnimatedMessageBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_deactivate_success is invalid. Received: " + tag);
            }
            // dialog_feedback_success is bound by LottieMessageBinding.
            case  LAYOUT_DIALOGFEEDBACKSUCCESS: {
                if ("layout/dialog_feedback_success_0".equals(tag)) {
                    return new LottieMessageBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_feedback_success is invalid. Received: " + tag);
            }
            // dialog_height_input is bound by HeightInputBinding, and dialog_weight_input by
            // WeightDialogBinding.
            case  LAYOUT_DIALOGHEIGHTINPUT: {
                if ("layout/dialog_height_input_0".equals(tag)) {
                    return new HeightInputBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_height_input is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGINAPPREVIEW: {
                if ("layout/dialog_in_app_review_0".equals(tag)) {
                    // dialog_in_app_review yields RatingDialogBinding, while sheet_in_app_review
                    // yields ImageGridBindingImpl.
                    return new RatingDialogBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_in_app_review is invalid. Received: " + tag);
            }
            // dialog_payment_failed gives PaymentStatusBinding, while dialog_payment_success gives
            // ButtonDoneBinding.
            case  LAYOUT_DIALOGPAYMENTFAILED: {
                if ("layout/dialog_payment_failed_0".equals(tag)) {
                    return new PaymentStatusBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_payment_failed is invalid. Received: " + tag);
            }
            // dialog_payment_success is bound by ButtonDoneBinding.
            case  LAYOUT_DIALOGPAYMENTSUCCESS: {
                if ("layout/dialog_payment_success_0".equals(tag)) {
                    return new ButtonDoneBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_payment_success is invalid. Received: " + tag);
            }
            // dialog_popup_list is bound by CardRecyclerBinding.
            case  LAYOUT_DIALOGPOPUPLIST: {
                if ("layout/dialog_popup_list_0".equals(tag)) {
                    return new CardRecyclerBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_popup_list is invalid. Received: " + tag);
            }
            // dialog_weight_input is bound by WeightDialogBinding.
            case  LAYOUT_DIALOGWEIGHTINPUT: {
                if ("layout/dialog_weight_input_0".equals(tag)) {
                    return new WeightDialogBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for dialog_weight_input is invalid. Received: " + tag);
            }
            // frag_appointment gives InboxFragmentBinding, while frag_diet_history_recycler_view
            // gives FragmentInboxBinding; the names hold the same words in swapped order.
            case  LAYOUT_FRAGAPPOINTMENT: {
                if ("layout/frag_appointment_0".equals(tag)) {
                    return new InboxFragmentBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_appointment is invalid. Received: " + tag);
            }
            // frag_appointment_home is bound by RecyclerScreenBindingImpl.
            case  LAYOUT_FRAGAPPOINTMENTHOME: {
                if ("layout/frag_appointment_home_0".equals(tag)) {
                    return new RecyclerScreenBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_appointment_home is invalid. Received: " + tag);
            }
            // frag_b2c_care_plan gives FragB2cCarePlanBindingImpl, while activity_b2c_care_plan
            // gives FragmentContainerBindingImpl.
            case  LAYOUT_FRAGB2CCAREPLAN: {
                if ("layout/frag_b2c_care_plan_0".equals(tag)) {
                    return new FragB2cCarePlanBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_b2c_care_plan is invalid. Received: " + tag);
            }
            // frag_banner_full is bound by ProfileImageBinding.
            case  LAYOUT_FRAGBANNERFULL: {
                if ("layout/frag_banner_full_0".equals(tag)) {
                    return new ProfileImageBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_banner_full is invalid. Received: " + tag);
            }
            // frag_boarding_endo_pregnancy_details gives RulerPickerBinding, while
            // frag_boarding_pregnancy_details gives PregnancyFormBinding.
            case  LAYOUT_FRAGBOARDINGENDOPREGNANCYDETAILS: {
                if ("layout/frag_boarding_endo_pregnancy_details_0".equals(tag)) {
                    return new RulerPickerBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_boarding_endo_pregnancy_details is invalid. Received: " + tag);
            }
            // frag_boarding_enum is bound by BoardingPromptBinding.
            case  LAYOUT_FRAGBOARDINGENUM: {
                if ("layout/frag_boarding_enum_0".equals(tag)) {
                    return new BoardingPromptBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_boarding_enum is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGBOARDINGFITNESSHISTORY: {
                if ("layout/frag_boarding_fitness_history_0".equals(tag)) {
                    // frag_boarding_fitness_history yields BoardingFitnessHistoryBindingImpl.
                    return new BoardingFitnessHistoryBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_boarding_fitness_history is invalid. Received: " + tag);
            }
            // frag_boarding_hw_tracker gives BoardingBmiBinding, while sheet_boarding_bmi gives
            // SheetBoardingBmiBinding2.
            case  LAYOUT_FRAGBOARDINGHWTRACKER: {
                if ("layout/frag_boarding_hw_tracker_0".equals(tag)) {
                    return new BoardingBmiBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_boarding_hw_tracker is invalid. Received: " + tag);
            }
            // frag_boarding_menarche is bound by AgeSelectionBinding.
            case  LAYOUT_FRAGBOARDINGMENARCHE: {
                if ("layout/frag_boarding_menarche_0".equals(tag)) {
                    return new AgeSelectionBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_boarding_menarche is invalid. Received: " + tag);
            }
            // frag_boarding_patient is bound by PersonalInfoBinding.
            case  LAYOUT_FRAGBOARDINGPATIENT: {
                if ("layout/frag_boarding_patient_0".equals(tag)) {
                    return new PersonalInfoBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_boarding_patient is invalid. Received: " + tag);
            }
            // frag_boarding_pcos_medical_history is bound by FragmentPeriodBinding.
            case  LAYOUT_FRAGBOARDINGPCOSMEDICALHISTORY: {
                if ("layout/frag_boarding_pcos_medical_history_0".equals(tag)) {
                    return new FragmentPeriodBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_boarding_pcos_medical_history is invalid. Received: " + tag);
            }
            // frag_boarding_pregnancy_details is bound by PregnancyFormBinding.
            case  LAYOUT_FRAGBOARDINGPREGNANCYDETAILS: {
                if ("layout/frag_boarding_pregnancy_details_0".equals(tag)) {
                    return new PregnancyFormBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_boarding_pregnancy_details is invalid. Received: " + tag);
            }
            // frag_care_details is bound by FragmentActionBinding.
            case  LAYOUT_FRAGCAREDETAILS: {
                if ("layout/frag_care_details_0".equals(tag)) {
                    return new FragmentActionBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_care_details is invalid. Received: " + tag);
            }
            // frag_care_navigation is bound by CareCardBinding.
            case  LAYOUT_FRAGCARENAVIGATION: {
                if ("layout/frag_care_navigation_0".equals(tag)) {
                    return new CareCardBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_care_navigation is invalid. Received: " + tag);
            }
            // frag_care_plan is bound by CarePlansBinding.
            case  LAYOUT_FRAGCAREPLAN: {
                if ("layout/frag_care_plan_0".equals(tag)) {
                    return new CarePlansBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_care_plan is invalid. Received: " + tag);
            }
            // frag_chat gives TabPagerBinding, while activity_stories gives TabbedPagerBinding and
            // frag_date_tab gives TabLayoutBinding.
            case  LAYOUT_FRAGCHAT: {
                if ("layout/frag_chat_0".equals(tag)) {
                    return new TabPagerBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_chat is invalid. Received: " + tag);
            }
            // frag_chat_user is bound by GetStartedBinding.
            case  LAYOUT_FRAGCHATUSER: {
                if ("layout/frag_chat_user_0".equals(tag)) {
                    return new GetStartedBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_chat_user is invalid. Received: " + tag);
            }
            // frag_clinic gives ClinicListBinding, while adapter_clinic gives
            // ClinicItemBindingImpl.
            case  LAYOUT_FRAGCLINIC: {
                if ("layout/frag_clinic_0".equals(tag)) {
                    return new ClinicListBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_clinic is invalid. Received: " + tag);
            }
            // frag_comment is bound by CommentsBinding.
            case  LAYOUT_FRAGCOMMENT: {
                if ("layout/frag_comment_0".equals(tag)) {
                    return new CommentsBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_comment is invalid. Received: " + tag);
            }
            // frag_contact_field is bound by CountryCodeInputBinding.
            case  LAYOUT_FRAGCONTACTFIELD: {
                if ("layout/frag_contact_field_0".equals(tag)) {
                    return new CountryCodeInputBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_contact_field is invalid. Received: " + tag);
            }
            // frag_create_review gives CreateReviewBinding2.
            case  LAYOUT_FRAGCREATEREVIEW: {
                if ("layout/frag_create_review_0".equals(tag)) {
                    return new CreateReviewBinding2(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_create_review is invalid. Received: " + tag);
            }
            // frag_date_tab is bound by TabLayoutBinding.
            case  LAYOUT_FRAGDATETAB: {
                if ("layout/frag_date_tab_0".equals(tag)) {
                    return new TabLayoutBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_date_tab is invalid. Received: " + tag);
            }
            // frag_diet is bound by NutritionBinding.
            case  LAYOUT_FRAGDIET: {
                if ("layout/frag_diet_0".equals(tag)) {
                    return new NutritionBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_diet is invalid. Received: " + tag);
            }
            // frag_diet_history_recycler_view is bound by FragmentInboxBinding.
            case  LAYOUT_FRAGDIETHISTORYRECYCLERVIEW: {
                if ("layout/frag_diet_history_recycler_view_0".equals(tag)) {
                    return new FragmentInboxBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_diet_history_recycler_view is invalid. Received: " + tag);
            }
            // frag_doctor is bound by InboxInviteBinding.
            case  LAYOUT_FRAGDOCTOR: {
                if ("layout/frag_doctor_0".equals(tag)) {
                    return new InboxInviteBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_doctor is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGDOCTORDETAILS: {
                if ("layout/frag_doctor_details_0".equals(tag)) {
                    // frag_doctor_details yields DoctorProfileBinding. The activity_doctor_profile
                    // layout yields ActivityDoctorProfileBindingImpl instead.
                    return new DoctorProfileBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_doctor_details is invalid. Received: " + tag);
            }
            // frag_doctor_home is bound by HomeDashboardBinding.
            case  LAYOUT_FRAGDOCTORHOME: {
                if ("layout/frag_doctor_home_0".equals(tag)) {
                    return new HomeDashboardBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_doctor_home is invalid. Received: " + tag);
            }
            // frag_doctor_review gives ReviewsBinding, while frag_review_list gives
            // ReviewListBinding.
            case  LAYOUT_FRAGDOCTORREVIEW: {
                if ("layout/frag_doctor_review_0".equals(tag)) {
                    return new ReviewsBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_doctor_review is invalid. Received: " + tag);
            }
            // frag_faq gives HelpListBinding, while its shimmer adapter_shimmer_faq gives
            // FaqShimmerBindingImpl.
            case  LAYOUT_FRAGFAQ: {
                if ("layout/frag_faq_0".equals(tag)) {
                    return new HelpListBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_faq is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGFOLLOWUPAPPOINTMENT: {
                if ("layout/frag_follow_up_appointment_0".equals(tag)) {
                    // frag_follow_up_appointment yields FragFollowUpAppointmentBindingImpl.
                    return new FragFollowUpAppointmentBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_follow_up_appointment is invalid. Received: " + tag);
            }
            // frag_history is bound by RecentSearchBinding.
            case  LAYOUT_FRAGHISTORY: {
                if ("layout/frag_history_0".equals(tag)) {
                    return new RecentSearchBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_history is invalid. Received: " + tag);
            }
            // frag_home_care_plan_task is bound by TaskActionBinding.
            case  LAYOUT_FRAGHOMECAREPLANTASK: {
                if ("layout/frag_home_care_plan_task_0".equals(tag)) {
                    return new TaskActionBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_home_care_plan_task is invalid. Received: " + tag);
            }
            // frag_invitation gives SectionHeaderBinding, while adapter_invitations gives
            // PendingButtonBinding.
            case  LAYOUT_FRAGINVITATION: {
                if ("layout/frag_invitation_0".equals(tag)) {
                    return new SectionHeaderBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_invitation is invalid. Received: " + tag);
            }
            // frag_main is bound by HomeMenuBinding.
            case  LAYOUT_FRAGMAIN: {
                if ("layout/frag_main_0".equals(tag)) {
                    return new HomeMenuBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_main is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMEMBER: {
                if ("layout/frag_member_0".equals(tag)) {
                    // frag_member yields AddMemberBinding.
                    return new AddMemberBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_member is invalid. Received: " + tag);
            }
            // frag_navigation gives MoreMenuBinding, while frag_care_navigation gives
            // CareCardBinding.
            case  LAYOUT_FRAGNAVIGATION: {
                if ("layout/frag_navigation_0".equals(tag)) {
                    return new MoreMenuBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_navigation is invalid. Received: " + tag);
            }
            // frag_offer is bound by FragmentPromotionBinding.
            case  LAYOUT_FRAGOFFER: {
                if ("layout/frag_offer_0".equals(tag)) {
                    return new FragmentPromotionBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_offer is invalid. Received: " + tag);
            }
            // frag_record_list is bound by RecordPrescriptionBinding.
            case  LAYOUT_FRAGRECORDLIST: {
                if ("layout/frag_record_list_0".equals(tag)) {
                    return new RecordPrescriptionBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_record_list is invalid. Received: " + tag);
            }
            // Index 200, the last case here because 199 / 50 = 3. frag_records is bound by
            // RecordTabsBinding.
            case  LAYOUT_FRAGRECORDS: {
                if ("layout/frag_records_0".equals(tag)) {
                    return new RecordTabsBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_records is invalid. Received: " + tag);
            }
        }
        // Reached only if an index from 151 to 200 has no case above.
        return null;
    }

    /**
     * Builds the binding for indexes 201 to 250: the remaining fragment layouts, the include
     * layouts and the first item layouts, under the same tag rule and null fallback as the other
     * factories.
     */
    private final ViewDataBinding createFifthBindingGroup(DataBindingComponent binding, View view, int intId, Object tag) {
        switch(intId) {
            // Index 201, the first case here: (201 - 1) / 50 = 4.
            case  LAYOUT_FRAGREMINDER: {
                if ("layout/frag_reminder_0".equals(tag)) {
                    // frag_reminder yields ReminderFragmentBindingImpl.
                    return new ReminderFragmentBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_reminder is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGREQUESTLIST: {
                if ("layout/frag_request_list_0".equals(tag)) {
                    // frag_request_list yields FragRequestListBindingImpl.
                    return new FragRequestListBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_request_list is invalid. Received: " + tag);
            }
            // frag_review is bound by ReviewItemBinding.
            case  LAYOUT_FRAGREVIEW: {
                if ("layout/frag_review_0".equals(tag)) {
                    return new ReviewItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_review is invalid. Received: " + tag);
            }
            // frag_review_list is bound by ReviewListBinding.
            case  LAYOUT_FRAGREVIEWLIST: {
                if ("layout/frag_review_list_0".equals(tag)) {
                    return new ReviewListBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_review_list is invalid. Received: " + tag);
            }
            // frag_search_content is bound by UpcomingInboxEmptyBinding.
            case  LAYOUT_FRAGSEARCHCONTENT: {
                if ("layout/frag_search_content_0".equals(tag)) {
                    return new UpcomingInboxEmptyBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_search_content is invalid. Received: " + tag);
            }
            // frag_select_care gives InboxCareBinding, while adapter_select_care_plan gives
            // SimpleCardBinding.
            case  LAYOUT_FRAGSELECTCARE: {
                if ("layout/frag_select_care_0".equals(tag)) {
                    return new InboxCareBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_select_care is invalid. Received: " + tag);
            }
            // frag_services gives ServicesBinding2.
            case  LAYOUT_FRAGSERVICES: {
                if ("layout/frag_services_0".equals(tag)) {
                    return new ServicesBinding2(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_services is invalid. Received: " + tag);
            }
            // frag_slider_page is bound by EmptyStateBinding.
            case  LAYOUT_FRAGSLIDERPAGE: {
                if ("layout/frag_slider_page_0".equals(tag)) {
                    return new EmptyStateBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_slider_page is invalid. Received: " + tag);
            }
            // frag_slot is bound by MorningEveningBinding.
            case  LAYOUT_FRAGSLOT: {
                if ("layout/frag_slot_0".equals(tag)) {
                    return new MorningEveningBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_slot is invalid. Received: " + tag);
            }
            // frag_specialist is bound by SpecializationBinding.
            case  LAYOUT_FRAGSPECIALIST: {
                if ("layout/frag_specialist_0".equals(tag)) {
                    return new SpecializationBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_specialist is invalid. Received: " + tag);
            }
            // frag_store is bound by ShimmerPagerBinding.
            case  LAYOUT_FRAGSTORE: {
                if ("layout/frag_store_0".equals(tag)) {
                    return new ShimmerPagerBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_store is invalid. Received: " + tag);
            }
            // frag_story_image gives GestureImageBinding, while activity_stories gives
            // TabbedPagerBinding.
            case  LAYOUT_FRAGSTORYIMAGE: {
                if ("layout/frag_story_image_0".equals(tag)) {
                    return new GestureImageBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_story_image is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGTASK: {
                if ("layout/frag_task_0".equals(tag)) {
                    // frag_task yields FragTaskBindingImpl, not the RecyclerBinding used for
                    // frag_task_action_parent.
                    return new FragTaskBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_task is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGTASKACTIONPARENT: {
                if ("layout/frag_task_action_parent_0".equals(tag)) {
                    // frag_task_action_parent yields RecyclerBinding.
                    // frag_boarding_fitness_history yields BoardingFitnessHistoryBindingImpl and frag_task yields
                    // FragTaskBindingImpl.
                    return new RecyclerBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_task_action_parent is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGTIMELIST: {
                if ("layout/frag_time_list_0".equals(tag)) {
                    // frag_time_list yields ViewMoreBinding, while include_button_rect yields
                    // SingleButtonBindingImpl.
                    return new ViewMoreBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_time_list is invalid. Received: " + tag);
            }
            // frag_timeline is bound by HealthTimelineBinding.
            case  LAYOUT_FRAGTIMELINE: {
                if ("layout/frag_timeline_0".equals(tag)) {
                    return new HealthTimelineBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_timeline is invalid. Received: " + tag);
            }
            // frag_timeline_done is bound by InboxListBinding.
            case  LAYOUT_FRAGTIMELINEDONE: {
                if ("layout/frag_timeline_done_0".equals(tag)) {
                    return new InboxListBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_timeline_done is invalid. Received: " + tag);
            }
            // frag_tracker gives ResultRulerBinding, while frag_tracker_result gives
            // TrackerLevelBinding.
            case  LAYOUT_FRAGTRACKER: {
                if ("layout/frag_tracker_0".equals(tag)) {
                    return new ResultRulerBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_tracker is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGTRACKERHISTORY: {
                if ("layout/frag_tracker_history_0".equals(tag)) {
                    // frag_tracker_history yields TrackerHistoryBinding2. The adapter row of the
                    // same name yields AdapterTrackerHistoryBindingImpl.
                    return new TrackerHistoryBinding2(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_tracker_history is invalid. Received: " + tag);
            }
            // frag_tracker_result is bound by TrackerLevelBinding.
            case  LAYOUT_FRAGTRACKERRESULT: {
                if ("layout/frag_tracker_result_0".equals(tag)) {
                    return new TrackerLevelBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_tracker_result is invalid. Received: " + tag);
            }
            // frag_upload is bound by UploadMessageBinding.
            case  LAYOUT_FRAGUPLOAD: {
                if ("layout/frag_upload_0".equals(tag)) {
                    return new UploadMessageBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_upload is invalid. Received: " + tag);
            }
            // frag_vaginal_discharge gives DischargeOptionsBinding, while
            // activity_vaginal_discharge gives VaginalDischargeBindingImpl and adapter_discharge
            // gives DischargeBindingImpl.
            case  LAYOUT_FRAGVAGINALDISCHARGE: {
                if ("layout/frag_vaginal_discharge_0".equals(tag)) {
                    return new DischargeOptionsBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_vaginal_discharge is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGVAGINALDISCHARGEHISTORY: {
                if ("layout/frag_vaginal_discharge_history_0".equals(tag)) {
                    // frag_vaginal_discharge_history yields InboxBinding.
                    return new InboxBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_vaginal_discharge_history is invalid. Received: " + tag);
            }
            // frag_verification is bound by VerifyOtpBinding.
            case  LAYOUT_FRAGVERIFICATION: {
                if ("layout/frag_verification_0".equals(tag)) {
                    return new VerifyOtpBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_verification is invalid. Received: " + tag);
            }
            // frag_videos is bound by VideoItemBinding.
            case  LAYOUT_FRAGVIDEOS: {
                if ("layout/frag_videos_0".equals(tag)) {
                    return new VideoItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_videos is invalid. Received: " + tag);
            }
            // frag_view_image is bound by ZoomImageBinding.
            case  LAYOUT_FRAGVIEWIMAGE: {
                if ("layout/frag_view_image_0".equals(tag)) {
                    return new ZoomImageBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for frag_view_image is invalid. Received: " + tag);
            }
            // include_app_bar gives ToolbarBinding, while include_app_bar_layout gives
            // AppBarLayoutBindingImpl.
            case  LAYOUT_INCLUDEAPPBAR: {
                if ("layout/include_app_bar_0".equals(tag)) {
                    return new ToolbarBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for include_app_bar is invalid. Received: " + tag);
            }
            // include_app_bar_layout is bound by AppBarLayoutBindingImpl.
            case  LAYOUT_INCLUDEAPPBARLAYOUT: {
                if ("layout/include_app_bar_layout_0".equals(tag)) {
                    return new AppBarLayoutBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for include_app_bar_layout is invalid. Received: " + tag);
            }
            // include_appointment_adapter_action is bound by AppointmentActionsBinding.
            case  LAYOUT_INCLUDEAPPOINTMENTADAPTERACTION: {
                if ("layout/include_appointment_adapter_action_0".equals(tag)) {
                    return new AppointmentActionsBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for include_appointment_adapter_action is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEBUTTON: {
                if ("layout/include_button_0".equals(tag)) {
                    // include_button yields SubmitButtonBinding, while
                    // include_button_without_margin yields ButtonWithoutMarginBindingImpl.
                    return new SubmitButtonBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for include_button is invalid. Received: " + tag);
            }
            // include_button_bottom_view is bound by IncludeButtonWrapperBinding, one of four
            // button include layouts, each with its own class.
            case  LAYOUT_INCLUDEBUTTONBOTTOMVIEW: {
                if ("layout/include_button_bottom_view_0".equals(tag)) {
                    return new IncludeButtonWrapperBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for include_button_bottom_view is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEBUTTONRECT: {
                if ("layout/include_button_rect_0".equals(tag)) {
                    // include_button_rect yields SingleButtonBindingImpl.
                    return new SingleButtonBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for include_button_rect is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEBUTTONWITHOUTMARGIN: {
                if ("layout/include_button_without_margin_0".equals(tag)) {
                    // include_button_without_margin yields ButtonWithoutMarginBindingImpl.
                    return new ButtonWithoutMarginBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for include_button_without_margin is invalid. Received: " + tag);
            }
            // include_dob_field is bound by DobErrorBinding.
            case  LAYOUT_INCLUDEDOBFIELD: {
                if ("layout/include_dob_field_0".equals(tag)) {
                    return new DobErrorBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for include_dob_field is invalid. Received: " + tag);
            }
            // include_header_title gives SingleTextBinding, while
            // include_header_title_without_margin gives CaptionBindingImpl.
            case  LAYOUT_INCLUDEHEADERTITLE: {
                if ("layout/include_header_title_0".equals(tag)) {
                    return new SingleTextBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for include_header_title is invalid. Received: " + tag);
            }
            // include_header_title_without_margin is bound by CaptionBindingImpl.
            case  LAYOUT_INCLUDEHEADERTITLEWITHOUTMARGIN: {
                if ("layout/include_header_title_without_margin_0".equals(tag)) {
                    return new CaptionBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for include_header_title_without_margin is invalid. Received: " + tag);
            }
            // include_health_help is bound by HelpQuestionBinding.
            case  LAYOUT_INCLUDEHEALTHHELP: {
                if ("layout/include_health_help_0".equals(tag)) {
                    return new HelpQuestionBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for include_health_help is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEINBOXLAYOUT: {
                if ("layout/include_inbox_layout_0".equals(tag)) {
                    // include_inbox_layout yields InboxEmptyBinding, while
                    // include_swipe_recycler_view yields IncludeSwipeRecyclerViewBindingImpl.
                    return new InboxEmptyBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for include_inbox_layout is invalid. Received: " + tag);
            }
            // include_menu is bound by IconButtonsBinding.
            case  LAYOUT_INCLUDEMENU: {
                if ("layout/include_menu_0".equals(tag)) {
                    return new IconButtonsBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for include_menu is invalid. Received: " + tag);
            }
            // include_player is bound by PlayerControlBindingImpl.
            case  LAYOUT_INCLUDEPLAYER: {
                if ("layout/include_player_0".equals(tag)) {
                    return new PlayerControlBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for include_player is invalid. Received: " + tag);
            }
            // include_profile is bound by CircularImageBinding.
            case  LAYOUT_INCLUDEPROFILE: {
                if ("layout/include_profile_0".equals(tag)) {
                    return new CircularImageBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for include_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDERECYCLERVIEW: {
                if ("layout/include_recycler_view_0".equals(tag)) {
                    // include_recycler_view yields RecyclerViewBindingImpl.
                    return new RecyclerViewBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for include_recycler_view is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEREVIEWGOOGLE: {
                if ("layout/include_review_google_0".equals(tag)) {
                    return new IncludeReviewGoogleBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for include_review_google is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDESWIPERECYCLERVIEW: {
                if ("layout/include_swipe_recycler_view_0".equals(tag)) {
                    // include_swipe_recycler_view yields IncludeSwipeRecyclerViewBindingImpl.
                    return new IncludeSwipeRecyclerViewBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for include_swipe_recycler_view is invalid. Received: " + tag);
            }
            // item_adjust_timing is bound by ReminderTimeBinding.
            case  LAYOUT_ITEMADJUSTTIMING: {
                if ("layout/item_adjust_timing_0".equals(tag)) {
                    return new ReminderTimeBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for item_adjust_timing is invalid. Received: " + tag);
            }
            // item_chat is bound by ChatMessageBinding.
            case  LAYOUT_ITEMCHAT: {
                if ("layout/item_chat_0".equals(tag)) {
                    return new ChatMessageBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
            }
            // item_date_chat is bound by DateStartBinding.
            case  LAYOUT_ITEMDATECHAT: {
                if ("layout/item_date_chat_0".equals(tag)) {
                    return new DateStartBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for item_date_chat is invalid. Received: " + tag);
            }
            // item_list is bound by NameItemBinding.
            case  LAYOUT_ITEMLIST: {
                if ("layout/item_list_0".equals(tag)) {
                    return new NameItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
            }
            // item_message is bound by DoctorMessageItemBinding.
            case  LAYOUT_ITEMMESSAGE: {
                if ("layout/item_message_0".equals(tag)) {
                    return new DoctorMessageItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
            }
            // Index 250, the last case here because 249 / 50 = 4; the tag keeps the pregnecny
            // spelling of the resource.
            case  LAYOUT_ITEMPREGNECNYTIMELINE: {
                if ("layout/item_pregnecny_time_line_0".equals(tag)) {
                    // item_pregnecny_time_line yields PregnancyTimelineBinding.
                    return new PregnancyTimelineBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for item_pregnecny_time_line is invalid. Received: " + tag);
            }
        }
        // Reached only if an index from 201 to 250 has no case above.
        return null;
    }

    /**
     * Builds the binding for indexes 251 to 279, the last item layouts and every sheet layout.
     * This factory still has room for indexes up to 300 before getDataBinder would need a seventh
     * group.
     */
    private final ViewDataBinding createSixthBindingGroup(DataBindingComponent binding, View view, int intId, Object tag) {
        switch(intId) {
            // Index 251, the first case here: (251 - 1) / 50 = 5. item_record_images is bound by
            // RecordShareCardBinding.
            case  LAYOUT_ITEMRECORDIMAGES: {
                if ("layout/item_record_images_0".equals(tag)) {
                    return new RecordShareCardBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for item_record_images is invalid. Received: " + tag);
            }
            // item_records is bound by RecordItemBinding.
            case  LAYOUT_ITEMRECORDS: {
                if ("layout/item_records_0".equals(tag)) {
                    return new RecordItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for item_records is invalid. Received: " + tag);
            }
            // item_reminder_duration is bound by ItemReminderDurationBindingImpl.
            case  LAYOUT_ITEMREMINDERDURATION: {
                if ("layout/item_reminder_duration_0".equals(tag)) {
                    return new ItemReminderDurationBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for item_reminder_duration is invalid. Received: " + tag);
            }
            // layout_record is bound by RecordUploadBinding.
            case  LAYOUT_LAYOUTRECORD: {
                if ("layout/layout_record_0".equals(tag)) {
                    return new RecordUploadBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for layout_record is invalid. Received: " + tag);
            }
            // sheet_app_review gives RateAppBinding; sheet_in_app_review gives
            // ImageGridBindingImpl and dialog_in_app_review gives RatingDialogBinding.
            case  LAYOUT_SHEETAPPREVIEW: {
                if ("layout/sheet_app_review_0".equals(tag)) {
                    return new RateAppBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_app_review is invalid. Received: " + tag);
            }
            // sheet_boarding_bmi gives SheetBoardingBmiBinding2.
            case  LAYOUT_SHEETBOARDINGBMI: {
                if ("layout/sheet_boarding_bmi_0".equals(tag)) {
                    return new SheetBoardingBmiBinding2(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_boarding_bmi is invalid. Received: " + tag);
            }
            // sheet_cancel_appointment gives CancelAppointmentBinding, while
            // sheet_late_cancel_appointment gives AppointmentCancelBinding; the names hold the
            // same words in swapped order.
            case  LAYOUT_SHEETCANCELAPPOINTMENT: {
                if ("layout/sheet_cancel_appointment_0".equals(tag)) {
                    return new CancelAppointmentBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_cancel_appointment is invalid. Received: " + tag);
            }
            // sheet_chooser is bound by RecordTypeBinding.
            case  LAYOUT_SHEETCHOOSER: {
                if ("layout/sheet_chooser_0".equals(tag)) {
                    return new RecordTypeBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_chooser is invalid. Received: " + tag);
            }
            // sheet_coach_terms is bound by TermsBinding.
            case  LAYOUT_SHEETCOACHTERMS: {
                if ("layout/sheet_coach_terms_0".equals(tag)) {
                    return new TermsBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_coach_terms is invalid. Received: " + tag);
            }
            case  LAYOUT_SHEETCONFIRMDOCTOR: {
                if ("layout/sheet_confirm_doctor_0".equals(tag)) {
                    // sheet_confirm_doctor yields ConfirmDoctorSheetBindingImpl.
                    return new ConfirmDoctorSheetBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_confirm_doctor is invalid. Received: " + tag);
            }
            // sheet_country_picker is bound by CountrySearchBinding.
            case  LAYOUT_SHEETCOUNTRYPICKER: {
                if ("layout/sheet_country_picker_0".equals(tag)) {
                    return new CountrySearchBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_country_picker is invalid. Received: " + tag);
            }
            // sheet_deactivation is bound by DeactivateDialogBinding.
            case  LAYOUT_SHEETDEACTIVATION: {
                if ("layout/sheet_deactivation_0".equals(tag)) {
                    return new DeactivateDialogBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_deactivation is invalid. Received: " + tag);
            }
            // sheet_delete_doctor gives DeactivateBinding, close in name to the
            // DeactivateDialogBinding of sheet_deactivation but a different class.
            case  LAYOUT_SHEETDELETEDOCTOR: {
                if ("layout/sheet_delete_doctor_0".equals(tag)) {
                    return new DeactivateBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_delete_doctor is invalid. Received: " + tag);
            }
            case  LAYOUT_SHEETINAPPREVIEW: {
                if ("layout/sheet_in_app_review_0".equals(tag)) {
                    // sheet_in_app_review yields ImageGridBindingImpl.
                    return new ImageGridBindingImpl(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_in_app_review is invalid. Received: " + tag);
            }
            // sheet_late_cancel_appointment is bound by AppointmentCancelBinding.
            case  LAYOUT_SHEETLATECANCELAPPOINTMENT: {
                if ("layout/sheet_late_cancel_appointment_0".equals(tag)) {
                    return new AppointmentCancelBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_late_cancel_appointment is invalid. Received: " + tag);
            }
            // sheet_locked_content is bound by BottomSheetBinding.
            case  LAYOUT_SHEETLOCKEDCONTENT: {
                if ("layout/sheet_locked_content_0".equals(tag)) {
                    return new BottomSheetBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_locked_content is invalid. Received: " + tag);
            }
            // sheet_prescription_info is bound by PrescriptionSheetBinding.
            case  LAYOUT_SHEETPRESCRIPTIONINFO: {
                if ("layout/sheet_prescription_info_0".equals(tag)) {
                    return new PrescriptionSheetBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_prescription_info is invalid. Received: " + tag);
            }
            // sheet_record_action is bound by MoreActionsBinding.
            case  LAYOUT_SHEETRECORDACTION: {
                if ("layout/sheet_record_action_0".equals(tag)) {
                    return new MoreActionsBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_record_action is invalid. Received: " + tag);
            }
            // sheet_relationship is bound by SheetRelationshipBinding.
            case  LAYOUT_SHEETRELATIONSHIP: {
                if ("layout/sheet_relationship_0".equals(tag)) {
                    return new SheetRelationshipBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_relationship is invalid. Received: " + tag);
            }
            // sheet_reminder_frequency is bound by IntervalFrequencyBinding.
            case  LAYOUT_SHEETREMINDERFREQUENCY: {
                if ("layout/sheet_reminder_frequency_0".equals(tag)) {
                    return new IntervalFrequencyBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_reminder_frequency is invalid. Received: " + tag);
            }
            // sheet_reminder_meal is bound by DurationSelectionBinding.
            case  LAYOUT_SHEETREMINDERMEAL: {
                if ("layout/sheet_reminder_meal_0".equals(tag)) {
                    return new DurationSelectionBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_reminder_meal is invalid. Received: " + tag);
            }
            // sheet_search_city is bound by CityInboxBinding.
            case  LAYOUT_SHEETSEARCHCITY: {
                if ("layout/sheet_search_city_0".equals(tag)) {
                    return new CityInboxBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_search_city is invalid. Received: " + tag);
            }
            // sheet_search_content is bound by SearchSheetBinding.
            case  LAYOUT_SHEETSEARCHCONTENT: {
                if ("layout/sheet_search_content_0".equals(tag)) {
                    return new SearchSheetBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_search_content is invalid. Received: " + tag);
            }
            // sheet_sorting is bound by WeekDaySelectBinding.
            case  LAYOUT_SHEETSORTING: {
                if ("layout/sheet_sorting_0".equals(tag)) {
                    return new WeekDaySelectBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_sorting is invalid. Received: " + tag);
            }
            // The tag keeps the three-s spelling of sheet_successs; the layout is bound by
            // ExploreItemBinding.
            case  LAYOUT_SHEETSUCCESSS: {
                if ("layout/sheet_successs_0".equals(tag)) {
                    return new ExploreItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_successs is invalid. Received: " + tag);
            }
            // sheet_summary_months is bound by MonthSelectBinding.
            case  LAYOUT_SHEETSUMMARYMONTHS: {
                if ("layout/sheet_summary_months_0".equals(tag)) {
                    return new MonthSelectBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_summary_months is invalid. Received: " + tag);
            }
            // sheet_summary_rate is bound by YesNoDialogBinding.
            case  LAYOUT_SHEETSUMMARYRATE: {
                if ("layout/sheet_summary_rate_0".equals(tag)) {
                    return new YesNoDialogBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_summary_rate is invalid. Received: " + tag);
            }
            case  LAYOUT_SHEETTASKCOMPLETE: {
                if ("layout/sheet_task_complete_0".equals(tag)) {
                    // sheet_task_complete yields TaskItemBinding.
                    return new TaskItemBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_task_complete is invalid. Received: " + tag);
            }
            // Index 279, the highest in use and the last case of the last factory: (279 - 1) / 50
            // = 5. sheet_verification is bound by FragmentHostBinding.
            case  LAYOUT_SHEETVERIFICATION: {
                if ("layout/sheet_verification_0".equals(tag)) {
                    return new FragmentHostBinding(binding, view);
                }
                throw new IllegalArgumentException("The tag for sheet_verification is invalid. Received: " + tag);
            }
        }
        // Reached only if an index from 251 upward has no case above.
        return null;
    }

    /**
     * Lists the one other mapper this mapper relies on: the base adapters mapper from androidx
     * data binding, a fresh instance on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a resource id not in the table, for example one from
        // another module; no layout here has index 0, so 0 always means unknown.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // An unknown layout skips the tag check entirely and reaches the final return null without
        // reading the view's tag.
        if(localizedLayoutId > 0) {
            // The tag on the root view names the layout the view came from; each factory case
            // compares it with the one string its layout accepts.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag fails here with RuntimeException before any
                // factory runs, so the factories can assume a non-null tag.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into groups of 50 per factory method
            switch((localizedLayoutId - 1) / 50) {
                // Indexes 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
                case 0: {
                    return createFirstBindingGroup(bindingComponent, view, localizedLayoutId, tag);
                }
                // Indexes 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
                case 1: {
                    return createSecondBindingGroup(bindingComponent, view, localizedLayoutId, tag);
                }
                // Indexes 101 to 150.
                case 2: {
                    return createThirdBindingGroup(bindingComponent, view, localizedLayoutId, tag);
                }
                // Indexes 151 to 200.
                case 3: {
                    return createFourthBindingGroup(bindingComponent, view, localizedLayoutId, tag);
                }
                // Indexes 201 to 250.
                case 4: {
                    return createFifthBindingGroup(bindingComponent, view, localizedLayoutId, tag);
                }
                // Indexes 251 to 300, of which 251 to 279 are in use.
                case 5: {
                    return createSixthBindingGroup(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Returned for an unknown layout id, and for a quotient above 5, which the switch has no
        // case for; a factory's own null is returned above instead.
        return null;
    }

    /**
     * Overload for a layout whose inflation produced several root views. It reads only the tag of
     * the first view, and every path that does not throw ends in return null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup and without any tag check.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload: 0 means the resource id is not a layout of this
        // mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is examined; tags on the other views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A known layout whose first view has no tag throws, just as in the single-view
                // overload.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every input that passes the checks above, known layout or not, reaches this null.
        return null;
    }

    /**
     * Name of a variable id that setVariable and notifyPropertyChanged use, or null for an id no
     * binding here declares.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so ids 0 to 12 give names and anything
        // else gives null; for example 5 gives "model" and 13 gives null. Touching InnerBrLookup
        // here is what first fills its table.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Layout id for a root view's tag such as "layout/activity_main_0", or 0 for a tag that names
     * no layout of this module.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 immediately; HashMap would accept a null key, but the table holds
        // none.
        if (tag == null) {
            return 0;
        }
        // The keys are exactly the tag strings the factory cases accept, so a tag that would pass
        // a factory's check also resolves here, and one that would throw there gives 0 here.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The conditional has type int, and tmpVal is unboxed only after the null test, so a
        // missing tag gives 0 instead of a NullPointerException; "layout/activity_main_0" gives
        // R.layout.activity_main.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Nested holder so that the variable-name table is built only when convertBrIdToString first
     * runs, not when the mapper class itself initializes.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 13 fits the 13 ids from 0 to 12 put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(13);

        static {
            // Id 0 is named _all, the name data binding uses for the id that stands for every
            // property at once.
            sKeys.put(0, "_all");
            sKeys.put(1, "address");
            sKeys.put(2, "clickListener");
            sKeys.put(3, "hour");
            sKeys.put(4, "text");
            sKeys.put(5, "model");
            sKeys.put(6, "tagName");
            sKeys.put(7, "selectedId");
            sKeys.put(8, "minute");
            sKeys.put(9, "selected");
            sKeys.put(10, "position");
            sKeys.put(11, "title");
            // Highest id in the table; convertBrIdToString returns null for any id above 12.
            sKeys.put(12, "defaultId");
        }
    }

    /**
     * Nested holder so that the 279-entry tag table is built only when getLayoutId first runs.
     */
    private static class InnerLayoutIdLookup {
        /**
         * With the default load factor of 0.75, an initial capacity of 279 becomes a table of 512
         * buckets with a resize threshold of 384, so the 279 puts below never trigger a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(279);

        static {
            // Each key is the layout name wrapped as "layout/" + name + "_0", the same string the
            // matching factory case compares against; the value is the R.layout id, not the
            // private index, so this table maps straight back to resource ids.
            sKeys.put("layout/activity_action_description_0", R.layout.activity_action_description);
            sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
            sKeys.put("layout/activity_add_doctor_0", R.layout.activity_add_doctor);
            sKeys.put("layout/activity_add_member_0", R.layout.activity_add_member);
            sKeys.put("layout/activity_add_record_0", R.layout.activity_add_record);
            sKeys.put("layout/activity_appointment_success_0", R.layout.activity_appointment_success);
            sKeys.put("layout/activity_b2c_care_plan_0", R.layout.activity_b2c_care_plan);
            sKeys.put("layout/activity_bmi_result_0", R.layout.activity_bmi_result);
            sKeys.put("layout/activity_boarding_contact_details_0", R.layout.activity_boarding_contact_details);
            sKeys.put("layout/activity_boarding_details_0", R.layout.activity_boarding_details);
            sKeys.put("layout/activity_boarding_success_0", R.layout.activity_boarding_success);
            sKeys.put("layout/activity_browser_0", R.layout.activity_browser);
            sKeys.put("layout/activity_care_content_0", R.layout.activity_care_content);
            sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
            sKeys.put("layout/activity_chat_start_0", R.layout.activity_chat_start);
            sKeys.put("layout/activity_common_tab_view_0", R.layout.activity_common_tab_view);
            sKeys.put("layout/activity_connection_0", R.layout.activity_connection);
            sKeys.put("layout/activity_create_appointment_0", R.layout.activity_create_appointment);
            sKeys.put("layout/activity_create_reminder_0", R.layout.activity_create_reminder);
            sKeys.put("layout/activity_doctor_profile_0", R.layout.activity_doctor_profile);
            sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
            sKeys.put("layout/activity_explore_action_0", R.layout.activity_explore_action);
            sKeys.put("layout/activity_explore_disha_care_0", R.layout.activity_explore_disha_care);
            sKeys.put("layout/activity_explore_offer_0", R.layout.activity_explore_offer);
            sKeys.put("layout/activity_explore_offer_template_0", R.layout.activity_explore_offer_template);
            sKeys.put("layout/activity_explore_store_offer_0", R.layout.activity_explore_store_offer);
            sKeys.put("layout/activity_explore_task_0", R.layout.activity_explore_task);
            sKeys.put("layout/activity_feedback_success_0", R.layout.activity_feedback_success);
            sKeys.put("layout/activity_health_coach_0", R.layout.activity_health_coach);
            sKeys.put("layout/activity_help_0", R.layout.activity_help);
            sKeys.put("layout/activity_intro_slide_0", R.layout.activity_intro_slide);
            sKeys.put("layout/activity_join_appointment_0", R.layout.activity_join_appointment);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_member_0", R.layout.activity_member);
            sKeys.put("layout/activity_need_help_0", R.layout.activity_need_help);
            sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
            sKeys.put("layout/activity_order_confirmation_0", R.layout.activity_order_confirmation);
            sKeys.put("layout/activity_order_create_0", R.layout.activity_order_create);
            sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
            sKeys.put("layout/activity_order_help_0", R.layout.activity_order_help);
            sKeys.put("layout/activity_order_history_0", R.layout.activity_order_history);
            sKeys.put("layout/activity_order_placed_0", R.layout.activity_order_placed);
            sKeys.put("layout/activity_play_media_0", R.layout.activity_play_media);
            sKeys.put("layout/activity_prescription_list_0", R.layout.activity_prescription_list);
            sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
            sKeys.put("layout/activity_reminder_0", R.layout.activity_reminder);
            sKeys.put("layout/activity_reminder_success_0", R.layout.activity_reminder_success);
            sKeys.put("layout/activity_search_content_0", R.layout.activity_search_content);
            // The order of these puts follows the private index order, though HashMap lookups do
            // not depend on it.
            sKeys.put("layout/activity_search_doctor_0", R.layout.activity_search_doctor);
            sKeys.put("layout/activity_select_address_0", R.layout.activity_select_address);
            sKeys.put("layout/activity_share_media_0", R.layout.activity_share_media);
            sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
            sKeys.put("layout/activity_skip_boarding_0", R.layout.activity_skip_boarding);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_start_boarding_0", R.layout.activity_start_boarding);
            sKeys.put("layout/activity_stories_0", R.layout.activity_stories);
            sKeys.put("layout/activity_summary_0", R.layout.activity_summary);
            sKeys.put("layout/activity_task_success_0", R.layout.activity_task_success);
            sKeys.put("layout/activity_track_pregnancy_timeline_0", R.layout.activity_track_pregnancy_timeline);
            sKeys.put("layout/activity_tracker_ui_0", R.layout.activity_tracker_ui);
            sKeys.put("layout/activity_trackk_diet_0", R.layout.activity_trackk_diet);
            sKeys.put("layout/activity_vaginal_discharge_0", R.layout.activity_vaginal_discharge);
            sKeys.put("layout/activity_verification_0", R.layout.activity_verification);
            sKeys.put("layout/activity_video_chat_view_0", R.layout.activity_video_chat_view);
            sKeys.put("layout/activity_video_incoming_call_0", R.layout.activity_video_incoming_call);
            sKeys.put("layout/activity_view_image_0", R.layout.activity_view_image);
            sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
            sKeys.put("layout/adapter_action_0", R.layout.adapter_action);
            sKeys.put("layout/adapter_action_ad_view_0", R.layout.adapter_action_ad_view);
            sKeys.put("layout/adapter_action_child_0", R.layout.adapter_action_child);
            sKeys.put("layout/adapter_action_parent_0", R.layout.adapter_action_parent);
            sKeys.put("layout/adapter_action_task_intro_0", R.layout.adapter_action_task_intro);
            sKeys.put("layout/adapter_add_record_0", R.layout.adapter_add_record);
            sKeys.put("layout/adapter_add_tile_0", R.layout.adapter_add_tile);
            sKeys.put("layout/adapter_address_0", R.layout.adapter_address);
            sKeys.put("layout/adapter_address_shimmer_0", R.layout.adapter_address_shimmer);
            sKeys.put("layout/adapter_appointment_home_0", R.layout.adapter_appointment_home);
            sKeys.put("layout/adapter_appointment_past_0", R.layout.adapter_appointment_past);
            sKeys.put("layout/adapter_appointment_pending_0", R.layout.adapter_appointment_pending);
            sKeys.put("layout/adapter_appoitment_shimmer_0", R.layout.adapter_appoitment_shimmer);
            sKeys.put("layout/adapter_b2c_care_plan_0", R.layout.adapter_b2c_care_plan);
            sKeys.put("layout/adapter_care_plan_tasks_0", R.layout.adapter_care_plan_tasks);
            sKeys.put("layout/adapter_chat_pack_0", R.layout.adapter_chat_pack);
            sKeys.put("layout/adapter_chat_user_0", R.layout.adapter_chat_user);
            sKeys.put("layout/adapter_checkbox_0", R.layout.adapter_checkbox);
            sKeys.put("layout/adapter_clinic_0", R.layout.adapter_clinic);
            sKeys.put("layout/adapter_comment_0", R.layout.adapter_comment);
            sKeys.put("layout/adapter_country_0", R.layout.adapter_country);
            sKeys.put("layout/adapter_diet_history_0", R.layout.adapter_diet_history);
            sKeys.put("layout/adapter_discharge_0", R.layout.adapter_discharge);
            sKeys.put("layout/adapter_doctor_0", R.layout.adapter_doctor);
            sKeys.put("layout/adapter_doctor_vertical_0", R.layout.adapter_doctor_vertical);
            sKeys.put("layout/adapter_doctor_vertical_slice_0", R.layout.adapter_doctor_vertical_slice);
            sKeys.put("layout/adapter_dropdown_0", R.layout.adapter_dropdown);
            sKeys.put("layout/adapter_gallery_0", R.layout.adapter_gallery);
            sKeys.put("layout/adapter_health_coach_0", R.layout.adapter_health_coach);
            sKeys.put("layout/adapter_health_coach_step_0", R.layout.adapter_health_coach_step);
            sKeys.put("layout/adapter_history_0", R.layout.adapter_history);
            sKeys.put("layout/adapter_home_care_plan_0", R.layout.adapter_home_care_plan);
            sKeys.put("layout/adapter_info_item_0", R.layout.adapter_info_item);
            sKeys.put("layout/adapter_invitations_0", R.layout.adapter_invitations);
            sKeys.put("layout/adapter_language_0", R.layout.adapter_language);
            sKeys.put("layout/adapter_member_vertical_0", R.layout.adapter_member_vertical);
            sKeys.put("layout/adapter_notification_0", R.layout.adapter_notification);
            sKeys.put("layout/adapter_notification_shimmer_0", R.layout.adapter_notification_shimmer);
            sKeys.put("layout/adapter_offer_price_0", R.layout.adapter_offer_price);
            sKeys.put("layout/adapter_offer_vertical_0", R.layout.adapter_offer_vertical);
            sKeys.put("layout/adapter_offer_vertical_shimmer_0", R.layout.adapter_offer_vertical_shimmer);
            sKeys.put("layout/adapter_offers_0", R.layout.adapter_offers);
            sKeys.put("layout/adapter_offers_shimmer_0", R.layout.adapter_offers_shimmer);
            sKeys.put("layout/adapter_order_history_0", R.layout.adapter_order_history);
            sKeys.put("layout/adapter_order_history_shimmer_0", R.layout.adapter_order_history_shimmer);
            sKeys.put("layout/adapter_other_task_0", R.layout.adapter_other_task);
            sKeys.put("layout/adapter_other_task_home_0", R.layout.adapter_other_task_home);
            sKeys.put("layout/adapter_prescription_0", R.layout.adapter_prescription);
            sKeys.put("layout/adapter_provider_0", R.layout.adapter_provider);
            sKeys.put("layout/adapter_provider_shimmer_0", R.layout.adapter_provider_shimmer);
            sKeys.put("layout/adapter_record_0", R.layout.adapter_record);
            sKeys.put("layout/adapter_record_item_0", R.layout.adapter_record_item);
            sKeys.put("layout/adapter_record_share_0", R.layout.adapter_record_share);
            sKeys.put("layout/adapter_reminder_0", R.layout.adapter_reminder);
            sKeys.put("layout/adapter_reminder_duration_0", R.layout.adapter_reminder_duration);
            sKeys.put("layout/adapter_reminder_shimmer_0", R.layout.adapter_reminder_shimmer);
            sKeys.put("layout/adapter_reports_shimmer_0", R.layout.adapter_reports_shimmer);
            sKeys.put("layout/adapter_review_0", R.layout.adapter_review);
            sKeys.put("layout/adapter_select_care_plan_0", R.layout.adapter_select_care_plan);
            sKeys.put("layout/adapter_selection_0", R.layout.adapter_selection);
            sKeys.put("layout/adapter_selection_curve_0", R.layout.adapter_selection_curve);
            sKeys.put("layout/adapter_selection_full_0", R.layout.adapter_selection_full);
            sKeys.put("layout/adapter_selection_grid_0", R.layout.adapter_selection_grid);
            sKeys.put("layout/adapter_selection_semi_0", R.layout.adapter_selection_semi);
            sKeys.put("layout/adapter_services_0", R.layout.adapter_services);
            sKeys.put("layout/adapter_shimmer_b2c_0", R.layout.adapter_shimmer_b2c);
            sKeys.put("layout/adapter_shimmer_faq_0", R.layout.adapter_shimmer_faq);
            sKeys.put("layout/adapter_specialist_0", R.layout.adapter_specialist);
            sKeys.put("layout/adapter_string_0", R.layout.adapter_string);
            sKeys.put("layout/adapter_summary_progress_item_0", R.layout.adapter_summary_progress_item);
            sKeys.put("layout/adapter_summary_rate_0", R.layout.adapter_summary_rate);
            sKeys.put("layout/adapter_summary_shimmer_0", R.layout.adapter_summary_shimmer);
            sKeys.put("layout/adapter_tag_0", R.layout.adapter_tag);
            sKeys.put("layout/adapter_task_0", R.layout.adapter_task);
            sKeys.put("layout/adapter_task_other_parent_0", R.layout.adapter_task_other_parent);
            sKeys.put("layout/adapter_time_0", R.layout.adapter_time);
            sKeys.put("layout/adapter_timeline_0", R.layout.adapter_timeline);
            sKeys.put("layout/adapter_timeline_child_0", R.layout.adapter_timeline_child);
            sKeys.put("layout/adapter_tracker_history_0", R.layout.adapter_tracker_history);
            sKeys.put("layout/adapter_tracker_item_0", R.layout.adapter_tracker_item);
            sKeys.put("layout/adapter_upload_0", R.layout.adapter_upload);
            sKeys.put("layout/adapter_vaginal_discharge_history_0", R.layout.adapter_vaginal_discharge_history);
            // From here on the keys are for indexes 151 and above; each must still equal its
            // factory's tag literal character for character.
            sKeys.put("layout/adapter_view_image_0", R.layout.adapter_view_image);
            sKeys.put("layout/dialog_bp_input_0", R.layout.dialog_bp_input);
            sKeys.put("layout/dialog_content_feedback_0", R.layout.dialog_content_feedback);
            sKeys.put("layout/dialog_deactivate_success_0", R.layout.dialog_deactivate_success);
            sKeys.put("layout/dialog_feedback_success_0", R.layout.dialog_feedback_success);
            sKeys.put("layout/dialog_height_input_0", R.layout.dialog_height_input);
            sKeys.put("layout/dialog_in_app_review_0", R.layout.dialog_in_app_review);
            sKeys.put("layout/dialog_payment_failed_0", R.layout.dialog_payment_failed);
            sKeys.put("layout/dialog_payment_success_0", R.layout.dialog_payment_success);
            sKeys.put("layout/dialog_popup_list_0", R.layout.dialog_popup_list);
            sKeys.put("layout/dialog_weight_input_0", R.layout.dialog_weight_input);
            sKeys.put("layout/frag_appointment_0", R.layout.frag_appointment);
            sKeys.put("layout/frag_appointment_home_0", R.layout.frag_appointment_home);
            sKeys.put("layout/frag_b2c_care_plan_0", R.layout.frag_b2c_care_plan);
            sKeys.put("layout/frag_banner_full_0", R.layout.frag_banner_full);
            sKeys.put("layout/frag_boarding_endo_pregnancy_details_0", R.layout.frag_boarding_endo_pregnancy_details);
            sKeys.put("layout/frag_boarding_enum_0", R.layout.frag_boarding_enum);
            sKeys.put("layout/frag_boarding_fitness_history_0", R.layout.frag_boarding_fitness_history);
            sKeys.put("layout/frag_boarding_hw_tracker_0", R.layout.frag_boarding_hw_tracker);
            sKeys.put("layout/frag_boarding_menarche_0", R.layout.frag_boarding_menarche);
            sKeys.put("layout/frag_boarding_patient_0", R.layout.frag_boarding_patient);
            sKeys.put("layout/frag_boarding_pcos_medical_history_0", R.layout.frag_boarding_pcos_medical_history);
            sKeys.put("layout/frag_boarding_pregnancy_details_0", R.layout.frag_boarding_pregnancy_details);
            sKeys.put("layout/frag_care_details_0", R.layout.frag_care_details);
            sKeys.put("layout/frag_care_navigation_0", R.layout.frag_care_navigation);
            sKeys.put("layout/frag_care_plan_0", R.layout.frag_care_plan);
            sKeys.put("layout/frag_chat_0", R.layout.frag_chat);
            sKeys.put("layout/frag_chat_user_0", R.layout.frag_chat_user);
            sKeys.put("layout/frag_clinic_0", R.layout.frag_clinic);
            sKeys.put("layout/frag_comment_0", R.layout.frag_comment);
            sKeys.put("layout/frag_contact_field_0", R.layout.frag_contact_field);
            sKeys.put("layout/frag_create_review_0", R.layout.frag_create_review);
            sKeys.put("layout/frag_date_tab_0", R.layout.frag_date_tab);
            sKeys.put("layout/frag_diet_0", R.layout.frag_diet);
            sKeys.put("layout/frag_diet_history_recycler_view_0", R.layout.frag_diet_history_recycler_view);
            sKeys.put("layout/frag_doctor_0", R.layout.frag_doctor);
            sKeys.put("layout/frag_doctor_details_0", R.layout.frag_doctor_details);
            sKeys.put("layout/frag_doctor_home_0", R.layout.frag_doctor_home);
            sKeys.put("layout/frag_doctor_review_0", R.layout.frag_doctor_review);
            sKeys.put("layout/frag_faq_0", R.layout.frag_faq);
            sKeys.put("layout/frag_follow_up_appointment_0", R.layout.frag_follow_up_appointment);
            sKeys.put("layout/frag_history_0", R.layout.frag_history);
            sKeys.put("layout/frag_home_care_plan_task_0", R.layout.frag_home_care_plan_task);
            sKeys.put("layout/frag_invitation_0", R.layout.frag_invitation);
            sKeys.put("layout/frag_main_0", R.layout.frag_main);
            sKeys.put("layout/frag_member_0", R.layout.frag_member);
            sKeys.put("layout/frag_navigation_0", R.layout.frag_navigation);
            sKeys.put("layout/frag_offer_0", R.layout.frag_offer);
            sKeys.put("layout/frag_record_list_0", R.layout.frag_record_list);
            sKeys.put("layout/frag_records_0", R.layout.frag_records);
            sKeys.put("layout/frag_reminder_0", R.layout.frag_reminder);
            sKeys.put("layout/frag_request_list_0", R.layout.frag_request_list);
            sKeys.put("layout/frag_review_0", R.layout.frag_review);
            sKeys.put("layout/frag_review_list_0", R.layout.frag_review_list);
            sKeys.put("layout/frag_search_content_0", R.layout.frag_search_content);
            sKeys.put("layout/frag_select_care_0", R.layout.frag_select_care);
            sKeys.put("layout/frag_services_0", R.layout.frag_services);
            sKeys.put("layout/frag_slider_page_0", R.layout.frag_slider_page);
            sKeys.put("layout/frag_slot_0", R.layout.frag_slot);
            sKeys.put("layout/frag_specialist_0", R.layout.frag_specialist);
            sKeys.put("layout/frag_store_0", R.layout.frag_store);
            sKeys.put("layout/frag_story_image_0", R.layout.frag_story_image);
            sKeys.put("layout/frag_task_0", R.layout.frag_task);
            sKeys.put("layout/frag_task_action_parent_0", R.layout.frag_task_action_parent);
            sKeys.put("layout/frag_time_list_0", R.layout.frag_time_list);
            sKeys.put("layout/frag_timeline_0", R.layout.frag_timeline);
            sKeys.put("layout/frag_timeline_done_0", R.layout.frag_timeline_done);
            sKeys.put("layout/frag_tracker_0", R.layout.frag_tracker);
            sKeys.put("layout/frag_tracker_history_0", R.layout.frag_tracker_history);
            sKeys.put("layout/frag_tracker_result_0", R.layout.frag_tracker_result);
            sKeys.put("layout/frag_upload_0", R.layout.frag_upload);
            sKeys.put("layout/frag_vaginal_discharge_0", R.layout.frag_vaginal_discharge);
            sKeys.put("layout/frag_vaginal_discharge_history_0", R.layout.frag_vaginal_discharge_history);
            sKeys.put("layout/frag_verification_0", R.layout.frag_verification);
            sKeys.put("layout/frag_videos_0", R.layout.frag_videos);
            sKeys.put("layout/frag_view_image_0", R.layout.frag_view_image);
            sKeys.put("layout/include_app_bar_0", R.layout.include_app_bar);
            sKeys.put("layout/include_app_bar_layout_0", R.layout.include_app_bar_layout);
            sKeys.put("layout/include_appointment_adapter_action_0", R.layout.include_appointment_adapter_action);
            sKeys.put("layout/include_button_0", R.layout.include_button);
            sKeys.put("layout/include_button_bottom_view_0", R.layout.include_button_bottom_view);
            sKeys.put("layout/include_button_rect_0", R.layout.include_button_rect);
            sKeys.put("layout/include_button_without_margin_0", R.layout.include_button_without_margin);
            sKeys.put("layout/include_dob_field_0", R.layout.include_dob_field);
            sKeys.put("layout/include_header_title_0", R.layout.include_header_title);
            sKeys.put("layout/include_header_title_without_margin_0", R.layout.include_header_title_without_margin);
            sKeys.put("layout/include_health_help_0", R.layout.include_health_help);
            sKeys.put("layout/include_inbox_layout_0", R.layout.include_inbox_layout);
            sKeys.put("layout/include_menu_0", R.layout.include_menu);
            sKeys.put("layout/include_player_0", R.layout.include_player);
            sKeys.put("layout/include_profile_0", R.layout.include_profile);
            sKeys.put("layout/include_recycler_view_0", R.layout.include_recycler_view);
            sKeys.put("layout/include_review_google_0", R.layout.include_review_google);
            sKeys.put("layout/include_swipe_recycler_view_0", R.layout.include_swipe_recycler_view);
            sKeys.put("layout/item_adjust_timing_0", R.layout.item_adjust_timing);
            sKeys.put("layout/item_chat_0", R.layout.item_chat);
            sKeys.put("layout/item_date_chat_0", R.layout.item_date_chat);
            sKeys.put("layout/item_list_0", R.layout.item_list);
            sKeys.put("layout/item_message_0", R.layout.item_message);
            sKeys.put("layout/item_pregnecny_time_line_0", R.layout.item_pregnecny_time_line);
            sKeys.put("layout/item_record_images_0", R.layout.item_record_images);
            sKeys.put("layout/item_records_0", R.layout.item_records);
            sKeys.put("layout/item_reminder_duration_0", R.layout.item_reminder_duration);
            sKeys.put("layout/layout_record_0", R.layout.layout_record);
            sKeys.put("layout/sheet_app_review_0", R.layout.sheet_app_review);
            sKeys.put("layout/sheet_boarding_bmi_0", R.layout.sheet_boarding_bmi);
            sKeys.put("layout/sheet_cancel_appointment_0", R.layout.sheet_cancel_appointment);
            sKeys.put("layout/sheet_chooser_0", R.layout.sheet_chooser);
            sKeys.put("layout/sheet_coach_terms_0", R.layout.sheet_coach_terms);
            sKeys.put("layout/sheet_confirm_doctor_0", R.layout.sheet_confirm_doctor);
            sKeys.put("layout/sheet_country_picker_0", R.layout.sheet_country_picker);
            sKeys.put("layout/sheet_deactivation_0", R.layout.sheet_deactivation);
            sKeys.put("layout/sheet_delete_doctor_0", R.layout.sheet_delete_doctor);
            sKeys.put("layout/sheet_in_app_review_0", R.layout.sheet_in_app_review);
            sKeys.put("layout/sheet_late_cancel_appointment_0", R.layout.sheet_late_cancel_appointment);
            sKeys.put("layout/sheet_locked_content_0", R.layout.sheet_locked_content);
            sKeys.put("layout/sheet_prescription_info_0", R.layout.sheet_prescription_info);
            sKeys.put("layout/sheet_record_action_0", R.layout.sheet_record_action);
            sKeys.put("layout/sheet_relationship_0", R.layout.sheet_relationship);
            sKeys.put("layout/sheet_reminder_frequency_0", R.layout.sheet_reminder_frequency);
            sKeys.put("layout/sheet_reminder_meal_0", R.layout.sheet_reminder_meal);
            sKeys.put("layout/sheet_search_city_0", R.layout.sheet_search_city);
            sKeys.put("layout/sheet_search_content_0", R.layout.sheet_search_content);
            sKeys.put("layout/sheet_sorting_0", R.layout.sheet_sorting);
            sKeys.put("layout/sheet_successs_0", R.layout.sheet_successs);
            sKeys.put("layout/sheet_summary_months_0", R.layout.sheet_summary_months);
            sKeys.put("layout/sheet_summary_rate_0", R.layout.sheet_summary_rate);
            sKeys.put("layout/sheet_task_complete_0", R.layout.sheet_task_complete);
            // Last of the 279 tag entries, one for each LAYOUT_ constant, so every layout
            // getDataBinder can bind also has a tag that getLayoutId resolves.
            sKeys.put("layout/sheet_verification_0", R.layout.sheet_verification);
        }
    }
}
