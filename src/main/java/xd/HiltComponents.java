/*
 * Builds the app's whole dependency graph by hand, as nested component classes. At the top is an
 * application component; under it sit service, retained-activity, view-model, activity and
 * fragment components, and each is made by a small builder that must get its one or two inputs
 * before build(). Shared objects such as the database, user and temp storage, the HTTP stack and
 * the trackers are created lazily through int-keyed SwitchingProvider switches, and all but one
 * are cached by DoubleCheck. Inner components keep a reference to the application component and
 * either reuse those cached values or call createX helpers that build new repositories, data
 * sources and use cases for each injection. Inject methods hand these values to each screen's
 * static setter helpers, and the view-model component gives the view-model factory a map from
 * class to provider.
 */
package xd;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import analytics.AnalyticsTracker;
import analytics.AppEventTracker;
import analytics.MixpanelTracker;
import app.core.BaseController;
import app.core.BaseHandler;
import app.core.BaseInjectable;
import app.core.BaseScreen;
import app.core.BaseService;
import app.core.MyApplicationFieldSetter;
import app.data.AddressDataSource;
import app.data.AppointmentDataSource;
import app.data.CarePlanDataSource;
import app.data.CountryDataSource;
import app.data.DoctorDataSource;
import app.data.HistoryDataSource;
import app.data.LoginResponseHandler;
import app.data.MemberDataSource;
import app.data.RecordDataSource;
import app.dialogs.AppointmentDetailsSheet;
import app.dialogs.BmiResultSheet;
import app.dialogs.CancelAppointmentSheet;
import app.dialogs.CarePlanCancelDialog;
import app.dialogs.ContactSheet;
import app.dialogs.CountryPickerDialog;
import app.dialogs.DoctorBottomSheet;
import app.dialogs.DoctorFeedbackSheet;
import app.dialogs.FrequencySheet;
import app.dialogs.ImagePickerSheet;
import app.dialogs.LockedSheetDialog;
import app.dialogs.MonthSelectionSheet;
import app.dialogs.RelationshipSheet;
import app.dialogs.ReminderDurationSheet;
import app.dialogs.ReviewBottomSheet;
import app.dialogs.SearchBottomSheet;
import app.dialogs.SelectionSheet;
import app.dialogs.SuccessBottomSheet;
import app.dialogs.TaskCompleteDialog;
import app.dialogs.TermsBottomSheet;
import app.dialogs.VerificationDialog;
import app.dialogs.WeekSortBottomSheet;
import app.feedback.InAppReviewDialog;
import app.images.LogoutHandler;
import app.json.ResponseParser;
import app.json.RetrofitCalls;
import app.repo.AddressRepo;
import app.repo.AppointmentRepo;
import app.repo.CarePlanRepo;
import app.repo.CountryRepo;
import app.repo.DoctorRepo;
import app.repo.DoctorRepository;
import app.repo.HistoryRepository;
import app.repo.OrderRepository;
import app.repo.PlanRepo;
import app.repo.SettingsRepo;
import app.repo.TextRepo;
import app.repo.TrackerRepository;
import app.repository.AddressRepository;
import app.repository.AppointmentRepository;
import app.repository.BoardingRepositoryImpl;
import app.repository.OtherTaskRepository;
import app.repository.ChatPlanRepository;
import app.repository.ConfigRemoteSourceImpl;
import app.repository.CountryRemoteSourceImpl;
import app.repository.DoctorRepositoryImpl;
import app.repository.ProfileRepository;
import app.repository.ReportRepository;
import app.repository.SpecialistRepository;
import app.repository.TimelineRepository;
import app.repository.TrackerSyncRepository;
import app.repository.WebEngageTracker;
import app.tracker.ActionListFragment;
import app.tracker.ActionsFragment;
import app.tracker.AddMemberFragment;
import app.tracker.AddMemberFragmentMembersInjector;
import app.tracker.AppointmentConfirmFragment;
import app.tracker.BoardingEnumFragment;
import app.tracker.BoardingEnumFragmentMembersInjector;
import app.tracker.CareDateTabsFragment;
import app.tracker.CarePlanActionsFragment;
import app.tracker.CarePlanTasksFragment;
import app.tracker.ChatListingFragment;
import app.tracker.ChatListingFragmentMembersInjector;
import app.tracker.ChatTabsFragment;
import app.tracker.ClinicFragment;
import app.tracker.CommentsFragment;
import app.tracker.DietTrackerFragment;
import app.tracker.DietTrackerFragmentMembersInjector;
import app.tracker.DischargeTrackerFragment;
import app.tracker.DischargeTrackerFragmentMembersInjector;
import app.tracker.DoctorChatFragment;
import app.tracker.DoctorChatFragmentMembersInjector;
import app.tracker.DoctorDetailFragment;
import app.tracker.DoctorReviewsFragment;
import app.tracker.DoctorServicesFragment;
import app.tracker.DoctorServicesFragmentMembersInjector;
import app.tracker.FeedbackFragment;
import app.tracker.FeedbackFragmentMembersInjector;
import app.tracker.ImageFragment;
import app.tracker.ReminderListFragment;
import app.tracker.IntroSlideFragment;
import app.tracker.MedicalHistoryFragment;
import app.tracker.MedicalHistoryFragmentMembersInjector;
import app.tracker.OtpVerificationFragment;
import app.tracker.OtpVerificationFragmentMembersInjector;
import app.tracker.PeriodDateFragment;
import app.tracker.PeriodDateFragmentMembersInjector;
import app.tracker.PeriodFormFragment;
import app.tracker.PeriodFormFragmentMembersInjector;
import app.tracker.PregnancyBoardingFragment;
import app.tracker.PregnancyBoardingFragmentMembersInjector;
import app.tracker.PrescriptionFileFragment;
import app.tracker.RecordInboxFragment;
import app.tracker.RecordsTabFragment;
import app.tracker.ReviewDetailFragment;
import app.tracker.ReviewListFragment;
import app.tracker.SearchResultsFragment;
import app.tracker.TimeSlotFragment;
import app.tracker.TrackerDetailFragment;
import app.tracker.TrackerEntryFragment;
import app.tracker.TrackerFragment;
import app.tracker.TrackerHistoryFragment;
import app.tracker.TrackerListFragment;
import app.viewmodels.AddressVM;
import app.viewmodels.AppointmentViewModel;
import app.viewmodels.CarePlanListViewModel;
import app.viewmodels.CarePlanScreenViewModel;
import app.viewmodels.CarePlanViewModel;
import app.viewmodels.ConfigViewModel;
import app.viewmodels.CountryViewModel;
import app.viewmodels.DoctorViewModel;
import app.viewmodels.DoctorListViewModel;
import app.viewmodels.HistoryViewModel;
import app.viewmodels.LoginViewModel;
import app.viewmodels.MemberViewModel;
import app.viewmodels.NotificationsViewModel;
import app.viewmodels.OffersViewModel;
import app.viewmodels.OrderViewModel;
import app.viewmodels.ProviderViewModel;
import app.viewmodels.RecordViewModel;
import app.viewmodels.ReminderViewModel;
import app.viewmodels.ReviewViewModel;
import app.viewmodels.SpecialistViewModel;
import app.viewmodels.SyncViewModel;
import app.viewmodels.TimelineViewModel;
import app.viewmodels.TrackerViewModel;
import app.viewmodels.UserProfileViewModel;
import chat.ChatRemoteSource;
import chat.RecordUploader;
import dao.AddressDao;
import dao.AppointmentDao;
import dao.CarePlanDao;
import dao.ChatDao;
import dao.CountryDao;
import dao.DoctorDao;
import dao.HistoryDao;
import dao.MemberDao;
import dao.RecordDao;
import network.AuthInterceptor;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import storage.TempStorage;
import storage.UserStorage;
import usecase.AddressDataUpdateUseCase;
import usecase.AddressDeleteUseCase;
import usecase.DoctorGoogleRatingUseCase;
import usecase.FcmUseCase;
import usecase.NotificationsDeleteUseCase;
import usecase.OffersUseCase;
import usecase.ProviderUseCase;
import usecase.SpecialistUseCase;
import usecase.TimelineUpdateUseCase;
import usecase.TimelineUseCase;
import usecase.UserImageUseCase;
import usecase.UserLogoutUseCase;
import usecase.UserUpdateUseCase;
import usecase.UserGetOrderUseCase;
import app.tracker.ImageZoomFragment;
import app.tracker.PlayerFragment;

import com.zalverel.patient.base.BaseActivityMembersInjector;
import com.zalverel.patient.base.BaseFragment;
import com.zalverel.patient.base.BaseFragmentMembersInjector;
import com.zalverel.patient.base.LegacyBaseFragment;
import com.zalverel.patient.base.LegacyBaseFragmentMembersInjector;
import com.zalverel.patient.jetpacks.room.AppDatabase;
import com.zalverel.patient.services.get.FirebaseNotificationService;
import com.zalverel.patient.services.get.ScheduleWorker;
import com.zalverel.patient.services.get.ServiceFieldInjector;
import com.zalverel.patient.ui.activities.ActionDescriptionActivity;
import com.zalverel.patient.ui.activities.AddAddressActivity;
import com.zalverel.patient.ui.activities.AddDoctorActivity;
import com.zalverel.patient.ui.activities.AddMemberActivity;
import com.zalverel.patient.ui.activities.AddOrderDetailsActivity;
import com.zalverel.patient.ui.activities.AddRecordActivity;
import com.zalverel.patient.ui.activities.AddReminderActivity;
import com.zalverel.patient.ui.activities.AppointmentListActivity;
import com.zalverel.patient.ui.activities.AppointmentListFieldInjector;
import com.zalverel.patient.ui.activities.AppointmentSuccessActivity;
import com.zalverel.patient.ui.activities.B2CCarePlanActivity;
import com.zalverel.patient.ui.activities.BMIResultActivity;
import com.zalverel.patient.ui.activities.BoardingContactDetailsActivity;
import com.zalverel.patient.ui.activities.BoardingContactDetailsFields;
import com.zalverel.patient.ui.activities.BoardingDetailsActivity;
import com.zalverel.patient.ui.activities.BoardingStartActivity;
import com.zalverel.patient.ui.activities.BoardingSuccessActivity;
import com.zalverel.patient.ui.activities.BrowserActivity;
import com.zalverel.patient.ui.activities.BrowserActivityMembersInjector;
import com.zalverel.patient.ui.activities.CareContentActivity;
import com.zalverel.patient.ui.activities.CareContentFieldInjector;
import com.zalverel.patient.ui.activities.ChatDashboardActivity;
import com.zalverel.patient.ui.activities.ChatStartActivity;
import com.zalverel.patient.ui.activities.ConfirmOrderActivity;
import com.zalverel.patient.ui.activities.ConnectionActivity;
import com.zalverel.patient.ui.activities.CreateAppointmentActivity;
import com.zalverel.patient.ui.activities.CreateAppointmentActivityMembersInjector;
import com.zalverel.patient.ui.activities.CreateOrderActivity;
import com.zalverel.patient.ui.activities.CreateReviewActivity;
import com.zalverel.patient.ui.activities.DietExploreActivity;
import com.zalverel.patient.ui.activities.DoctorListActivity;
import com.zalverel.patient.ui.activities.DoctorProfileActivity;
import com.zalverel.patient.ui.activities.DoctorProfileFieldInjector;
import com.zalverel.patient.ui.activities.EditProfileActivity;
import com.zalverel.patient.ui.activities.EditProfileFieldInjector;
import com.zalverel.patient.ui.activities.ExploreActionActivity;
import com.zalverel.patient.ui.activities.ExploreActionActivityMembersInjector;
import com.zalverel.patient.ui.activities.ExploreDishaCareActivity;
import com.zalverel.patient.ui.activities.ExploreDishaCareFields;
import com.zalverel.patient.ui.activities.ExploreOfferActivity;
import com.zalverel.patient.ui.activities.ExploreOfferTemplateActivity;
import com.zalverel.patient.ui.activities.ExploreOfferTemplateActivityMembersInjector;
import com.zalverel.patient.ui.activities.ExploreRecordActivity;
import com.zalverel.patient.ui.activities.ExploreStoreOfferActivity;
import com.zalverel.patient.ui.activities.ExploreTaskActivity;
import com.zalverel.patient.ui.activities.ExploreTaskActivityMembersInjector;
import com.zalverel.patient.ui.activities.FeedbackSuccessActivity;
import com.zalverel.patient.ui.activities.HealthCoachActivity;
import com.zalverel.patient.ui.activities.HelpActivity;
import com.zalverel.patient.ui.activities.IntroSlideActivity;
import com.zalverel.patient.ui.activities.IntroSlideFieldInjector;
import com.zalverel.patient.ui.activities.InvitationListActivity;
import com.zalverel.patient.ui.activities.JoinAppointmentActivity;
import com.zalverel.patient.ui.activities.JoinAppointmentFieldInjector;
import com.zalverel.patient.ui.activities.LanguageActivity;
import com.zalverel.patient.ui.activities.LanguageActivityMembersInjector;
import com.zalverel.patient.ui.activities.LoginActivity;
import com.zalverel.patient.ui.activities.MainActivity;
import com.zalverel.patient.ui.activities.MainFieldInjector;
import com.zalverel.patient.ui.activities.MemberActivity;
import com.zalverel.patient.ui.activities.MemberListActivity;
import com.zalverel.patient.ui.activities.NotificationActivity;
import com.zalverel.patient.ui.activities.NotificationFields;
import com.zalverel.patient.ui.activities.OrderHelpActivity;
import com.zalverel.patient.ui.activities.OrderHistoryActivity;
import com.zalverel.patient.ui.activities.OrderPlacedActivity;
import com.zalverel.patient.ui.activities.PdfViewActivity;
import com.zalverel.patient.ui.activities.PrescriptionListActivity;
import com.zalverel.patient.ui.activities.ProfileActivity;
import com.zalverel.patient.ui.activities.ReminderActivity;
import com.zalverel.patient.ui.activities.ReminderSuccessActivity;
import com.zalverel.patient.ui.activities.ReviewListActivity;
import com.zalverel.patient.ui.activities.SearchContentActivity;
import com.zalverel.patient.ui.activities.SearchDoctorActivity;
import com.zalverel.patient.ui.activities.SelectAddressActivity;
import com.zalverel.patient.ui.activities.SignUpActivity;
import com.zalverel.patient.ui.activities.SkipBoardingActivity;
import com.zalverel.patient.ui.activities.SplashActivity;
import com.zalverel.patient.ui.activities.SplashActivityMembersInjector;
import com.zalverel.patient.ui.activities.StoreActivity;
import com.zalverel.patient.ui.activities.StoriesActivity;
import com.zalverel.patient.ui.activities.SummaryActivity;
import com.zalverel.patient.ui.activities.TaskSuccessActivity;
import com.zalverel.patient.ui.activities.TimelineActivity;
import com.zalverel.patient.ui.activities.TrackerActivity;
import com.zalverel.patient.ui.activities.TrackerActivityMembersInjector;
import com.zalverel.patient.ui.activities.TrackerDietActivity;
import com.zalverel.patient.ui.activities.TrackerDischargeActivity;
import com.zalverel.patient.ui.activities.TrackerExploreActivity;
import com.zalverel.patient.ui.activities.TrackerListingActivity;
import com.zalverel.patient.ui.activities.VaginalDischargeExploreActivity;
import com.zalverel.patient.ui.activities.VerificationActivity;
import com.zalverel.patient.ui.activities.ViewImageActivity;
import com.zalverel.patient.ui.activities.depricated.ChatActivity;
import com.zalverel.patient.ui.activities.depricated.ChatActivityFieldInjector;
import com.zalverel.patient.ui.activities.depricated.NeedHelpActivity;
import com.zalverel.patient.ui.activities.depricated.NeedHelpActivityMembersInjector;
import com.zalverel.patient.ui.activities.depricated.PlayMediaActivity;
import com.zalverel.patient.ui.activities.depricated.ShareMediaActivity;
import com.zalverel.patient.ui.activities.depricated.VideoChatViewActivity;
import com.zalverel.patient.ui.activities.depricated.VideoChatViewActivityMembersInjector;
import com.zalverel.patient.ui.activities.depricated.VideoIncomingCallActivity;
import com.zalverel.patient.ui.activities.depricated.VideoIncomingCallActivityMembersInjector;
import com.zalverel.patient.ui.frags.AppointmentFragment;
import com.zalverel.patient.ui.frags.AppointmentFragmentMembersInjector;
import com.zalverel.patient.ui.frags.B2CCarePlanFrag;
import com.zalverel.patient.ui.frags.BoardingHWTrackerFrag;
import com.zalverel.patient.ui.frags.BoardingHWTrackerFragMembersInjector;
import com.zalverel.patient.ui.frags.CareNavigationFrag;
import com.zalverel.patient.ui.frags.CarePlanFragment;
import com.zalverel.patient.ui.frags.CarePlanListFragment;
import com.zalverel.patient.ui.frags.ContactFieldFrag;
import com.zalverel.patient.ui.frags.DoctorDetailsFragment;
import com.zalverel.patient.ui.frags.DoctorFrag;
import com.zalverel.patient.ui.frags.DoctorFragMembersInjector;
import com.zalverel.patient.ui.frags.HistoryFrag;
import com.zalverel.patient.ui.frags.HomeDoctorFrag;
import com.zalverel.patient.ui.frags.HomeDoctorFragMembersInjector;
import com.zalverel.patient.ui.frags.HomeFragment;
import com.zalverel.patient.ui.frags.HomeFragmentMembersInjector;
import com.zalverel.patient.ui.frags.MemberFrag;
import com.zalverel.patient.ui.frags.ModuleDetailFragment;
import com.zalverel.patient.ui.frags.NavigationFrag;
import com.zalverel.patient.ui.frags.NavigationFragMembersInjector;
import com.zalverel.patient.ui.frags.OfferFrag;
import com.zalverel.patient.ui.frags.OfferPagerFragment;
import com.zalverel.patient.ui.frags.SpecialistFrag;
import com.zalverel.patient.utilities.ApiUrls;
import com.zalverel.patient.utilities.MyApplication;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Outside this file, builder() is the only way in. Builder's constructor is private, and every
 * component class below is private and created only by its builder, which in turn comes from its
 * parent component. A caller therefore holds the application component as BaseInjectable and
 * reaches the other components only through the builders it hands out.
 */
public final class HiltComponents {
  /**
   * Returns a fresh, empty Builder on every call. Two separate builder() chains produce two
   * unrelated graphs, each with its own cached database, storages and HTTP stack, because those
   * caches live in AppComponentImpl's instance fields.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * One-shot configuration for the application component. It carries only the
   * ApplicationContextModule, the single outside input the whole graph depends on.
   */
  public static final class Builder {
    /**
     * Null until applicationContextModule(...) is called; build() checks it before constructing
     * anything.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Private, so instances come only from HiltComponents.builder().
     */
    private Builder() {
    }

    /**
     * Can be called more than once. Each call wraps the same module in a new AppComponentImpl, and
     * the two components share nothing, so their DoubleCheck providers each build their own
     * AppDatabase and UserStorage on first use.
     */
    public BaseInjectable build() {
      // If the setter was never called, Dagger's checkBuilderRequirement throws
      // IllegalStateException naming ApplicationContextModule right here. Without this check, the
      // failure would surface later as a NullPointerException inside the first switch case that
      // reads the application context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponentImpl(applicationContextModule);
    }

    /**
     * checkNotNull throws NullPointerException for a null module at once. Calling the setter again
     * replaces the earlier module, and returning this lets the call chain straight into build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }
  }

  /**
   * Application-wide component and the root of every other component here. Shared objects sit in
   * Provider fields that initialize fills once; everything else comes from private createX helpers
   * that return a new object on every call. Inner components read these fields and helpers
   * directly through their appComponentImpl reference. Changing how a provider is wrapped, or what
   * a helper builds, therefore changes what every service, view model, activity and fragment
   * receives.
   */
  private static final class AppComponentImpl extends BaseInjectable {
    /**
     * HistoryDao from case 25. Its only reader is case 24, so this DAO is requested from the
     * database on the first HistoryDataSource lookup and not before.
     */
    private Provider<HistoryDao> provider25;

    /**
     * HistoryDataSource from case 24, read only by ViewModelCImpl.createHistoryRepository. Because
     * it is cached, every HistoryViewModel, however many are created, works with this one data
     * source.
     */
    private Provider<HistoryDataSource> provider24;

    /**
     * This is the database every DAO in this class is made from. Cases 18 to 23 and 25,
     * createRecordDao and createChatDao all ask provider3's value for one.
     */
    private Provider<AppDatabase> provider3;

    /**
     * RecordDataSource from case 2. One instance reaches RecordUploader (case 1), the repository
     * of every RecordViewModel, VideoChatViewActivity and FragmentCImpl.createLogoutHandler, so
     * all of them hold the same object.
     */
    private Provider<RecordDataSource> provider2;

    /**
     * UserStorage from case 6, built from the application context alone. Eleven other cases reach
     * it, directly or through other providers: 1, 4, 5, 7, 8, 10, 12, 13, 15, 16 and 17. A first
     * lookup of any of them builds UserStorage first if it does not exist yet.
     */
    private Provider<UserStorage> provider6;

    /**
     * The tracker from case 5, built from provider6. Besides the base setters of every screen, it
     * goes to MyApplication, to case 4, to ChatActivity, to VideoChatViewActivity and to
     * LogoutHandler.
     */
    private Provider<MixpanelTracker> provider5;

    /**
     * TempStorage from case 9. It is built from the application context only, so looking it up
     * never pulls in the database or the HTTP stack.
     */
    private Provider<TempStorage> provider9;

    /**
     * ApiUrls from case 8, built from TempStorage and UserStorage. Every remote-source builder
     * takes it, and so do RecordUploader, case 7 and DoctorServicesFragment.
     */
    private Provider<ApiUrls> provider8;

    /**
     * OkHttpClient from case 13. Only case 12 reads it, so it comes into being when Retrofit is
     * first looked up, and its auth interceptor is created at that same moment.
     */
    private Provider<OkHttpClient> provider13;

    /**
     * Gson from case 14. Like provider13, its only reader is case 12; nothing in this file takes
     * Gson directly.
     */
    private Provider<Gson> provider14;

    /**
     * Retrofit from case 12. Only case 10 reads it; screens and remote sources receive
     * RetrofitCalls instead.
     */
    private Provider<Retrofit> provider12;

    /**
     * RetrofitCalls from case 10, taken by every remote-source builder, by case 7 and by
     * NeedHelpActivity. Its first lookup walks cases 12, 13 and 14 and so creates the whole HTTP
     * stack.
     */
    private Provider<RetrofitCalls> provider10;

    /**
     * The tracker from case 7. Only case 4 reads it, but it is what ties case 4 to ApiUrls and
     * RetrofitCalls: without it, building provider4 would not touch the HTTP stack at all.
     */
    private Provider<WebEngageTracker> provider7;

    /**
     * AppEventTracker from case 4, built from provider5, provider6 and provider7. It is the fourth
     * base member for activities and fragments, and it also goes to RecordUploader,
     * VideoChatViewActivity and InAppReviewDialog.
     */
    private Provider<AppEventTracker> provider4;

    /**
     * ResponseParser from case 15, built from provider6. Every remote-source builder except
     * createReloadApi takes it, and several screens receive it directly through their own setters.
     */
    private Provider<ResponseParser> provider15;

    /**
     * AnalyticsTracker from case 16. Besides the screens that take it directly, RecordUploader
     * (case 1) and every app.repository.CarePlanRepository from createCarePlanApi receive this
     * same instance.
     */
    private Provider<AnalyticsTracker> provider16;

    /**
     * RecordUploader from case 1. Its only reader is the create method of case 0's factory, so it
     * is built when the first ScheduleWorker is created and then reused for every later worker.
     */
    private Provider<RecordUploader> provider1;

    /**
     * The ScheduleWorker factory. The field is typed Provider<Object>; it only becomes a
     * worker-factory provider through the raw cast in createScheduleWorkerMap.
     */
    private Provider<Object> provider0;

    /**
     * TextRepo from case 17. MyApplication, ConfigViewModel, LoginViewModel and LogoutHandler all
     * receive this one instance, together with the single ConfigRemoteSourceImpl it was built
     * with.
     */
    private Provider<TextRepo> provider17;

    /**
     * AppointmentDao from case 18. Its only reader is createAppointmentDataSource, so every
     * AppointmentDataSource in the app shares this DAO.
     */
    private Provider<AppointmentDao> provider18;

    /**
     * DoctorDao from case 19, shared by every DoctorDataSource that createDoctorDataSource builds.
     */
    private Provider<DoctorDao> provider19;

    /**
     * MemberDao from case 20. Two identically written helpers read it,
     * AppComponentImpl.createMemberDataSource and ActivityCImpl.createMemberDataSource, so data
     * sources from either one share it.
     */
    private Provider<MemberDao> provider20;

    /**
     * AddressDao from case 21, read only by createAddressDataSource.
     */
    private Provider<AddressDao> provider21;

    /**
     * CarePlanDao from case 22. Both this class's createCarePlanDataSource and FragmentCImpl's
     * helper with the same body read it.
     */
    private Provider<CarePlanDao> provider22;

    /**
     * CountryDao from case 23, read only by createCountryDataSource for CountryViewModel.
     */
    private Provider<CountryDao> provider23;

    /**
     * The same object as this. It is passed to SwitchingProvider and to the inner builders as
     * their link back to this component.
     */
    private final AppComponentImpl self = this;

    /**
     * Kept as a field rather than used only in the constructor, because the context is read
     * lazily: inside SwitchingProvider.get and in ActivityCImpl.createChatRemoteSource, long after
     * construction.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Stores the module first, then wires the providers. No dependency object is created here;
     * each one is built on its first get().
     */
    private AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    /**
     * Gives each provider field a SwitchingProvider with its id, wrapped for caching.
     * DoubleCheck.provider returns a wrapper that runs the case once, under a lock, and hands that
     * first result to every later get(). No get() runs inside this method, so the assignment order
     * does not have to follow the dependencies. It is enough that every field is set before the
     * first lookup, and the constructor ensures that.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Each id may be wrapped only once. A second DoubleCheck around id 3 would keep its own
      // cache, and the graph would then hold two AppDatabase objects.
      this.provider3 = DoubleCheck.provider(new SwitchingProvider<>(self, 3));
      this.provider2 = DoubleCheck.provider(new SwitchingProvider<>(self, 2));
      this.provider6 = DoubleCheck.provider(new SwitchingProvider<>(self, 6));
      this.provider5 = DoubleCheck.provider(new SwitchingProvider<>(self, 5));
      this.provider9 = DoubleCheck.provider(new SwitchingProvider<>(self, 9));
      this.provider8 = DoubleCheck.provider(new SwitchingProvider<>(self, 8));
      this.provider13 = DoubleCheck.provider(new SwitchingProvider<>(self, 13));
      this.provider14 = DoubleCheck.provider(new SwitchingProvider<>(self, 14));
      this.provider12 = DoubleCheck.provider(new SwitchingProvider<>(self, 12));
      this.provider10 = DoubleCheck.provider(new SwitchingProvider<>(self, 10));
      this.provider7 = DoubleCheck.provider(new SwitchingProvider<>(self, 7));
      this.provider4 = DoubleCheck.provider(new SwitchingProvider<>(self, 4));
      this.provider15 = DoubleCheck.provider(new SwitchingProvider<>(self, 15));
      this.provider16 = DoubleCheck.provider(new SwitchingProvider<>(self, 16));
      this.provider1 = DoubleCheck.provider(new SwitchingProvider<>(self, 1));
      // provider0 is the only application-level provider wrapped by SingleCheck instead of
      // DoubleCheck. Case 0 builds a new factory object on every get(), so this wrapper decides
      // whether repeated lookups of provider0 share one factory. Changing the wrapper changes that
      // for every ScheduleWorker lookup.
      this.provider0 = SingleCheck.provider(new SwitchingProvider<>(self, 0));
      this.provider17 = DoubleCheck.provider(new SwitchingProvider<>(self, 17));
      this.provider18 = DoubleCheck.provider(new SwitchingProvider<>(self, 18));
      this.provider19 = DoubleCheck.provider(new SwitchingProvider<>(self, 19));
      this.provider20 = DoubleCheck.provider(new SwitchingProvider<>(self, 20));
      this.provider21 = DoubleCheck.provider(new SwitchingProvider<>(self, 21));
      this.provider22 = DoubleCheck.provider(new SwitchingProvider<>(self, 22));
      this.provider23 = DoubleCheck.provider(new SwitchingProvider<>(self, 23));
      // provider25 is assigned before provider24. Case 24 reads provider25 only inside get(), so
      // either order works.
      this.provider25 = DoubleCheck.provider(new SwitchingProvider<>(self, 25));
      this.provider24 = DoubleCheck.provider(new SwitchingProvider<>(self, 24));
    }

    /**
     * Sets five members of the application object. On a component with nothing cached yet, the
     * lookups run in this order: the worker factory is built without calling provider0.get();
     * provider5 builds UserStorage and then its tracker; provider6 returns the cached UserStorage;
     * provider9 builds TempStorage. Last, provider17 builds TextRepo, and its createPageApi call
     * creates ApiUrls, ResponseParser and the RetrofitCalls, Retrofit, OkHttpClient and Gson
     * chain.
     */
    private MyApplication injectMyApplication(MyApplication myApplication) {
      // The factory only holds provider0 inside its map. After this line, no ScheduleWorker
      // factory and no RecordUploader exist yet.
      MyApplicationFieldSetter.setWorkerFactory(myApplication, createWorkerFactory());
      MyApplicationFieldSetter.setMixPanelEventsTracker(myApplication, provider5.get());
      MyApplicationFieldSetter.setUserStorage(myApplication, provider6.get());
      MyApplicationFieldSetter.setTempStorage(myApplication, provider9.get());
      // MyApplication receives the same TextRepo that ConfigViewModel, LoginViewModel and
      // LogoutHandler get later.
      MyApplicationFieldSetter.setRepo(myApplication, provider17.get());
      return myApplication;
    }

    /**
     * Only ViewModelCImpl.createLoginRepository calls this. It takes TempStorage and UserStorage
     * ahead of the usual ResponseParser, ApiUrls and RetrofitCalls, so its argument list has five
     * entries instead of three.
     */
    private app.repository.LoginRepository createLoginApi() {
      return new app.repository.LoginRepository(provider9.get(), provider6.get(), provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * The map holds a single entry, so ScheduleWorker is the one worker class this factory map can
     * serve. Guava's ImmutableMap returns null from get for any other class-name key.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> createScheduleWorkerMap() {
      // The key is a string literal rather than ScheduleWorker.class.getName(), so it does not
      // follow a rename or package move of ScheduleWorker; keep the two in step by hand. The value
      // is provider0 itself under a raw (Provider) cast, so the compiler does not check that it
      // yields a factory for that worker. Case 0 of SwitchingProvider is what makes it one.
      return ImmutableMap.of("com.zalverel.patient.services.get.ScheduleWorker", (Provider) provider0);
    }

    /**
     * Returns a new MemberDataSource over provider20's MemberDao on each call. Callers are
     * createDoctorRatingApi and ViewModelCImpl.createMemberRepository.
     */
    private MemberDataSource createMemberDataSource() {
      return new MemberDataSource(provider20.get());
    }

    /**
     * Remote source for MemberViewModel, in the common order ResponseParser, ApiUrls,
     * RetrofitCalls. Only createMemberRepository calls it.
     */
    private app.repository.MemberRepository createMemberApi() {
      return new app.repository.MemberRepository(provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * Called by the NotificationRepository builders in both ViewModelCImpl and ActivityCImpl.
     * MainActivity and each NotificationsViewModel therefore get remote sources of their own. A
     * NotificationsViewModel gets two, the second through createNotificationsDeleteUseCase.
     */
    private app.repository.NotificationRepository createNotificationApi() {
      return new app.repository.NotificationRepository(provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * Only createOfferRepository calls this. OffersViewModel asks for an OfferRepository directly
     * and again inside OffersUseCase, so each OffersViewModel causes two calls here.
     */
    private app.repository.OfferRepository createOfferApi() {
      return new app.repository.OfferRepository(provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * Builds a ReportRepository. Its one caller, ViewModelCImpl.createOrderRepository, wraps the
     * result in an OrderRepository, and each OrderViewModel triggers two such calls.
     */
    private ReportRepository createOrderApi() {
      return new ReportRepository(provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * Only createProviderRepository calls this, so ProviderViewModel reaches it through
     * ProviderUseCase.
     */
    private app.repository.ProviderRepository createProviderApi() {
      return new app.repository.ProviderRepository(provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * The provider3.get() call inside creates AppDatabase through case 3 if nothing else has yet.
     * The first RecordDataSource lookup can therefore be the moment the database object is
     * created.
     */
    private RecordDao createRecordDao() {
      // Called only from case 2, so the RecordDao it returns is reached through provider2 rather
      // than being built per screen.
      return provider3.get().recordDao();
    }

    /**
     * Paired with the shared provider2 data source in ViewModelCImpl.createRecordRepository; only
     * this remote half is new for each RecordViewModel.
     */
    private app.repository.RecordRepository createRecordApi() {
      return new app.repository.RecordRepository(provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * Only createReminderRepository calls this, for ReminderViewModel.
     */
    private app.repository.ReminderRepository createReminderApi() {
      return new app.repository.ReminderRepository(provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * Returns a SpecialistRepository. ViewModelCImpl.createConfigRepository wraps it, and
     * SpecialistUseCase wraps that, so SpecialistViewModel reaches it two layers down.
     */
    private SpecialistRepository createConfigApi() {
      return new SpecialistRepository(provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * Called from ViewModelCImpl.createCarePlanRepository and from CareContentActivity; each call
     * yields a separate OtherTaskRepository.
     */
    private OtherTaskRepository createOtherTaskApi() {
      return new OtherTaskRepository(provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * The arguments follow TimelineRepository's own parameter order, with provider10 before
     * provider8, which differs from the sibling remote-source builders. Keep this call in step with
     * TimelineRepository's constructor rather than with its neighbours.
     */
    private TimelineRepository createTimeLineApi() {
      return new TimelineRepository(provider15.get(), provider10.get(), provider8.get());
    }

    /**
     * Only createTrackerRepository calls this, for TrackerViewModel.
     */
    private TrackerSyncRepository createTrackerApi() {
      return new TrackerSyncRepository(provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * provider6 comes first, as it does in ViewModelCImpl.createReviewApi. Every call builds a new
     * ProfileRepository: for example ServiceCImpl, IntroSlideActivity, MainActivity,
     * OtpVerificationFragment and the four use cases of UserProfileViewModel each get their own.
     */
    private ProfileRepository createUserApi() {
      return new ProfileRepository(provider6.get(), provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * Returns a new AddressDataSource over provider21's AddressDao on each call. Called from both
     * createAddressRepo helpers and from FragmentCImpl.createLogoutHandler.
     */
    private AddressDataSource createAddressDataSource() {
      return new AddressDataSource(provider21.get());
    }

    /**
     * The remote half of each AddressRepo, built next to createAddressDataSource in both
     * createAddressRepo helpers. One AddressVM causes three calls here.
     */
    private AddressRepository createAddressApi() {
      return new AddressRepository(provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * Unlike createRecordDao, this runs for each injection that asks for it: MainActivity,
     * ChatActivity, VideoChatViewActivity, DoctorProfileActivity, ChatListingFragment and every
     * createChatRemoteSource each ask the database for a ChatDao again.
     */
    private ChatDao createChatDao() {
      return provider3.get().chatDao();
    }

    /**
     * Returns a new AppointmentDataSource over provider18's AppointmentDao on each call. Callers
     * are both createAppointmentRepo helpers and FragmentCImpl.createLogoutHandler.
     */
    private AppointmentDataSource createAppointmentDataSource() {
      return new AppointmentDataSource(provider18.get());
    }

    /**
     * Adds a fresh DoctorDataSource from createDoctorDataSource to the provider values 15, 8 and
     * 10.
     */
    private AppointmentRepository createAppointmentApi() {
      // As a result, one AppointmentRepo holds two local data sources. One is the
      // AppointmentDataSource passed beside this remote source, backed by provider18. The other is
      // the DoctorDataSource inside it, backed by provider19.
      return new AppointmentRepository(createDoctorDataSource(), provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * Only createPlanRepo calls this, for CarePlanScreenViewModel.
     */
    private BoardingRepositoryImpl createBoardingScreenApi() {
      return new BoardingRepositoryImpl(provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * Used by the createCarePlanRepo helpers of ViewModelCImpl and FragmentCImpl.
     * FragmentCImpl.createCarePlanDataSource has the same body but is a separate method, called
     * only by createLogoutHandler.
     */
    private CarePlanDataSource createCarePlanDataSource() {
      return new CarePlanDataSource(provider22.get());
    }

    /**
     * This is the only remote-source builder that takes both provider6 and provider16.
     */
    private app.repository.CarePlanRepository createCarePlanApi() {
      // Callers are both createCarePlanRepo helpers, plus MainActivity, NotificationActivity and
      // three explore activities. Each receives its own instance, and all of them share
      // provider16's AnalyticsTracker.
      return new app.repository.CarePlanRepository(provider6.get(), provider15.get(), provider16.get(), provider8.get(), provider10.get());
    }

    /**
     * Returns a ChatPlanRepository. Both createDoctorRepo helpers, in ViewModelCImpl and
     * ActivityCImpl, wrap it in a DoctorRepo.
     */
    private ChatPlanRepository createDoctorApi() {
      return new ChatPlanRepository(provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * Only createSettingsRepo calls this, for SyncViewModel.
     */
    private app.repository.ConfigRepository createRefreshApi() {
      return new app.repository.ConfigRepository(provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * The order is provider8, provider15, provider9, provider10, following ConfigRemoteSourceImpl's
     * parameters; it is not the 15, 8, 10 pattern used by most remote-source builders.
     */
    private ConfigRemoteSourceImpl createPageApi() {
      // Only case 17 calls this, and case 17 runs once per component. Exactly one
      // ConfigRemoteSourceImpl is therefore built here, and it lives inside the cached TextRepo.
      return new ConfigRemoteSourceImpl(provider8.get(), provider15.get(), provider9.get(), provider10.get());
    }

    /**
     * Only createCountryRepo calls this. The data source is new each time; provider23's CountryDao
     * is shared.
     */
    private CountryDataSource createCountryDataSource() {
      return new CountryDataSource(provider23.get());
    }

    /**
     * The one remote-source builder without ResponseParser: it takes just ApiUrls and
     * RetrofitCalls. Its only caller is createCountryRepo.
     */
    private CountryRemoteSourceImpl createReloadApi() {
      return new CountryRemoteSourceImpl(provider8.get(), provider10.get());
    }

    /**
     * Seven callers each get a new DoctorDataSource over provider19's DoctorDao:
     * createAppointmentApi, ViewModelCImpl.createDoctorRepository, the notification service,
     * VideoChatViewActivity, VideoIncomingCallActivity, FeedbackFragment and createLogoutHandler.
     */
    private DoctorDataSource createDoctorDataSource() {
      return new DoctorDataSource(provider19.get());
    }

    /**
     * Adds a fresh MemberDataSource from createMemberDataSource to the provider values 15, 8 and
     * 10.
     */
    private DoctorRepositoryImpl createDoctorRatingApi() {
      // Only ViewModelCImpl.createDoctorRepository calls this, so each DoctorRepository gets a
      // DoctorRepositoryImpl of its own.
      return new DoctorRepositoryImpl(createMemberDataSource(), provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * Only case 13 calls this, and it is the only path from provider6 into OkHttpClient.
     */
    private AuthInterceptor createAuthInterceptor() {
      return NetworkModule.provideAuthInterceptor(provider6.get());
    }

    /**
     * Its only caller is injectMyApplication. Each call would build a new map and a new
     * HiltWorkerFactory, but both would point at the same cached provider0.
     */
    private HiltWorkerFactory createWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(createScheduleWorkerMap());
    }

    /**
     * Only createLoginRepository calls this, so each LoginViewModel has its own handler built from
     * the shared UserStorage.
     */
    private LoginResponseHandler createLoginResponseHandler() {
      return new LoginResponseHandler(provider6.get());
    }

    /**
     * Returns a new builder on every call. A service component exists only after service(Service)
     * and then build() are called on that builder.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // The builder keeps only this component, and the ServiceCImpl it makes borrows every shared
      // value from here.
      return new ServiceCBuilder(self);
    }

    @Override
    public void inject(MyApplication myApplication) {
      // injectMyApplication returns the instance it was given; that return value is discarded
      // here.
      injectMyApplication(myApplication);
    }

    /**
     * Builds an empty ImmutableSet on every call, so this set contains no Boolean value.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder on every call. Each ActivityRetainedCImpl it makes shares this component's
      // providers but caches its own lifecycle object.
      return new ActivityRetainedCBuilder(self);
    }

    /**
     * Caching is not part of this class. The DoubleCheck or SingleCheck wrapper applied in
     * initialize is what makes a case run once; a bare SwitchingProvider would build a new object
     * on every get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Gives each case access to the component's provider fields, createX helpers and module.
       */
      private final AppComponentImpl impl;

      /**
       * Selects the switch case; for example, id 12 selects the Retrofit case. Ids are assigned
       * only in initialize.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl impl, int id) {
        this.impl = impl;
        this.id = id;
      }

      /**
       * Each case fetches its inputs through the component's wrapped providers, so dependencies
       * are built on demand, depth first. Example: the first provider4.get() runs case 4. Case 4
       * asks provider5, which runs case 5, and case 5 asks provider6 (case 6). Case 4 then asks
       * provider6, now cached, and then provider7 (case 7). Case 7 asks provider8 and provider10,
       * and provider10 walks cases 12, 13 and 14.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ScheduleWorker assisted factory
          // The factory reads provider1 inside create(), not when the factory object is made. Each
          // ScheduleWorker therefore gets provider1's value at the moment the worker is created,
          // while the Context and WorkerParameters come from the caller of create().
          return (T) new WorkerAssistedFactory<ScheduleWorker>() {
            @Override
            public ScheduleWorker create(Context context, WorkerParameters params) {
              // provider1 is DoubleCheck-wrapped, so every ScheduleWorker receives the same
              // RecordUploader, whichever factory object created it.
              return new ScheduleWorker(context, params, SwitchingProvider.this.impl.provider1.get());
            }
          };

          // RecordUploader is the one dependency ScheduleWorker takes from this component, so
          // changing this constructor call changes what every worker receives.
          case 1: // RecordUploader
          // Inputs in order: RecordDataSource, AppEventTracker, ResponseParser, AnalyticsTracker,
          // ApiUrls. The provider2 lookup runs through createRecordDao to provider3, so building
          // the uploader can also create the database.
          return (T) new RecordUploader(impl.provider2.get(), impl.provider4.get(), impl.provider15.get(), impl.provider16.get(), impl.provider8.get());

          case 2: // RecordDataSource
          // createRecordDao is not cached itself, but this case runs only once under provider2's
          // DoubleCheck, so a single RecordDao is requested for it.
          return (T) new RecordDataSource(impl.createRecordDao());

          // Cases 3, 6, 9 and 16, together with ActivityCImpl.createChatRemoteSource, are the only
          // places that read the application context from the module set in Builder.
          case 3: // AppDatabase
          // Runs once per component because of provider3's DoubleCheck; only a second component
          // would build a second AppDatabase.
          return (T) AppDatabase.Companion.create(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule));

          case 4: // AppEventTracker
          // provider5 is looked up first and itself builds provider6, so the provider6 call that
          // follows returns the cached UserStorage.
          return (T) new AppEventTracker(impl.provider5.get(), impl.provider6.get(), impl.provider7.get());

          case 5: // MixpanelTracker
          // Depends only on UserStorage, so this tracker can exist before any HTTP object does.
          return (T) new MixpanelTracker(impl.provider6.get());

          case 6: // UserStorage
          // Needs no other provider, only the context from the module.
          return (T) new UserStorage(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule));

          case 7: // WebEngageTracker
          // Takes ApiUrls and RetrofitCalls. The provider10 lookup is what makes case 4, and with
          // it every run of the base setters, create the HTTP stack.
          return (T) new WebEngageTracker(impl.provider8.get(), impl.provider10.get());

          case 8: // ApiUrls
          // Looks up TempStorage first, then UserStorage. Both come from the context alone, so
          // ApiUrls never waits on the HTTP stack.
          return (T) new ApiUrls(impl.provider9.get(), impl.provider6.get());

          case 9: // TempStorage
          // Like case 6, built from the application context with no other provider.
          return (T) new TempStorage(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule));

          // Cases 10, 12 and 13 form a chain: RetrofitCalls needs Retrofit, which needs
          // OkHttpClient and Gson, and OkHttpClient comes from provider6 through
          // createAuthInterceptor. Building provider10's value pulls in all of them. RetrofitCalls
          // is the Retrofit service itself, so no id 11 stands between it and Retrofit.
          case 10: // RetrofitCalls
          // Runs once, on the first provider10 lookup. provider12's Retrofit is handed to
          // provideRetrofitCalls here and nowhere else.
          return (T) NetworkModule.provideRetrofitCalls(impl.provider12.get());

          case 12: // Retrofit
          // Evaluates provider13 before provider14, so on the first lookup the OkHttpClient, with
          // its interceptor, exists before Gson.
          return (T) NetworkModule.provideRetrofit(impl.provider13.get(), impl.provider14.get());

          case 13: // OkHttpClient
          // createAuthInterceptor is not cached, but this case runs only once, so one
          // AuthInterceptor exists per component, built from provider6's UserStorage.
          return (T) NetworkModule.provideOkHttpClient(impl.createAuthInterceptor());

          case 14: // Gson
          // The only case with no inputs at all: neither a provider nor the context.
          return (T) NetworkModule.provideGson();

          case 15: // ResponseParser
          // Built from UserStorage alone. It is first built by whichever comes first:
          // createPageApi inside case 17, a remote-source builder, case 1, or a screen setter.
          return (T) new ResponseParser(impl.provider6.get());

          case 16: // AnalyticsTracker
          // Takes the context directly as well as UserStorage, unlike the tracker in case 5.
          return (T) new AnalyticsTracker(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule), impl.provider6.get());

          // TextRepo takes a fresh ConfigRemoteSourceImpl from createPageApi. This is the only case
          // that puts a remote source object behind an application-level provider.
          case 17: // TextRepo
          // createPageApi runs inside this case, so its lookups of providers 8, 15, 9 and 10
          // happen on the first TextRepo request.
          return (T) new TextRepo(impl.createPageApi());

          case 18: // AppointmentDao
          // Asks the cached database for this DAO once; provider18 then returns that DAO to every
          // later caller. Cases 19 to 23 and 25 follow the same pattern.
          return (T) impl.provider3.get().appointmentDao();

          case 19: // DoctorDao
          return (T) impl.provider3.get().doctorDao();

          case 20: // MemberDao
          return (T) impl.provider3.get().memberDao();

          case 21: // AddressDao
          return (T) impl.provider3.get().addressDao();

          case 22: // CarePlanDao
          return (T) impl.provider3.get().carePlanDao();

          case 23: // CountryDao
          return (T) impl.provider3.get().countryDao();

          case 24: // HistoryDataSource
          // Reads provider25, so the first HistoryDataSource lookup also fetches the HistoryDao
          // from the database.
          return (T) new HistoryDataSource(impl.provider25.get());

          case 25: // HistoryDao
          return (T) impl.provider3.get().historyDao();

          // Reached only by an id with no case above. initialize passes each id from 0 to 25 but 11
          // exactly once, and each id must equal the number of its case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The component for FirebaseNotificationService. Its only own builder is createFcmUseCase;
   * everything else comes from appComponentImpl.
   */
  private static final class ServiceCImpl extends BaseService {
    private final ServiceCImpl self = this;

    /**
     * Every shared value comes through this reference, so the service sees the same cached
     * storages as activities and fragments.
     */
    private final AppComponentImpl appComponentImpl;

    private ServiceCImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * DoctorDataSource and FcmUseCase, which wraps its own ProfileRepository, are built fresh for
     * each injection. provider9 and provider6 come from the application component.
     */
    private FirebaseNotificationService injectFirebaseNotificationService(
        FirebaseNotificationService instance) {
      // The new DoctorDataSource still sits on provider19's single DoctorDao.
      ServiceFieldInjector.injectDoctorDataSource(instance, appComponentImpl.createDoctorDataSource());
      ServiceFieldInjector.injectFcmUseCase(instance, createFcmUseCase());
      // TempStorage and UserStorage here are the cached provider9 and provider6 objects that
      // MyApplication also holds.
      ServiceFieldInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      ServiceFieldInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      return instance;
    }

    /**
     * Its ProfileRepository comes from createUserApi, so it is new for each service injection and
     * shares only providers 6, 15, 8 and 10.
     */
    private FcmUseCase createFcmUseCase() {
      return new FcmUseCase(appComponentImpl.createUserApi());
    }

    @Override
    public void injectService(FirebaseNotificationService firebaseNotificationService) {
      // The instance returned by the helper is discarded; this call is made for the setter calls
      // inside it.
      injectFirebaseNotificationService(firebaseNotificationService);
    }
  }

  /**
   * Middle layer between the application component and the activity and view-model components. It
   * caches only an ActivityRetainedLifecycle, and it passes itself, together with the application
   * component, to each builder it creates.
   */
  private static final class ActivityRetainedCImpl extends BaseScreen {
    /**
     * DoubleCheck-cached, so repeated getActivityRetainedLifecycle() calls on one retained
     * component return the same object.
     */
    private Provider<ActivityRetainedLifecycle> provider0;

    private final ActivityRetainedCImpl self = this;

    /**
     * Forwarded to ActivityCBuilder so that activities can reach the shared providers.
     */
    private final AppComponentImpl appComponentImpl;

    private ActivityRetainedCImpl(AppComponentImpl appComponentImpl,
        SavedStateHandleHolder managerParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(managerParam);
    }

    /**
     * Unlike ViewModelCImpl, this single provider goes through DoubleCheck, the same way the
     * application-level providers do.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder managerParam) {
      this.provider0 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, self, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call runs case 0; later calls return that same result.
      return provider0.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder on every call, tied to this retained component. Every ActivityCImpl it
      // builds also makes its view-model builders from this same retained component.
      return new ActivityCBuilder(appComponentImpl, self);
    }

    /**
     * Same switch pattern as AppComponentImpl.SwitchingProvider, with a single case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ActivityRetainedLifecycle
          // Hilt's module method takes no arguments; the DoubleCheck in initialize makes its
          // result one per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the 24 view models. Unlike AppComponentImpl, its providers are plain SwitchingProviders
   * with no DoubleCheck wrapper, so every get() runs its case again. Each run builds a new view
   * model with a new chain of repositories, use cases, remote sources and data sources beneath it;
   * only values taken from appComponentImpl providers can be shared.
   */
  private static final class ViewModelCImpl extends BaseHandler {
    /**
     * Declared first but assigned last in initialize. What ties it to UserProfileViewModel is id
     * 23 and its map entry, not its position here.
     */
    private Provider<UserProfileViewModel> provider23;

    private Provider<AddressVM> provider0;

    private Provider<AppointmentViewModel> provider1;

    private Provider<CarePlanScreenViewModel> provider2;

    private Provider<CarePlanListViewModel> provider3;

    private Provider<DoctorViewModel> provider4;

    private Provider<SyncViewModel> provider5;

    private Provider<ConfigViewModel> provider6;

    private Provider<CountryViewModel> provider7;

    private Provider<DoctorListViewModel> provider8;

    /**
     * Id 9. HistoryViewModel and RecordViewModel (provider16) are the only view models whose data
     * source comes from a cached application provider, provider24 and provider2 respectively. The
     * others get new data sources, or none.
     */
    private Provider<HistoryViewModel> provider9;

    /**
     * Id 10. LoginViewModel's arguments are a new LoginResponseHandler with a new login remote
     * source, plus the cached TextRepo.
     */
    private Provider<LoginViewModel> provider10;

    private Provider<MemberViewModel> provider11;

    private Provider<NotificationsViewModel> provider12;

    private Provider<OffersViewModel> provider13;

    private Provider<OrderViewModel> provider14;

    private Provider<ProviderViewModel> provider15;

    private Provider<RecordViewModel> provider16;

    private Provider<ReminderViewModel> provider17;

    private Provider<ReviewViewModel> provider18;

    private Provider<SpecialistViewModel> provider19;

    private Provider<CarePlanViewModel> provider20;

    private Provider<TimelineViewModel> provider21;

    private Provider<TrackerViewModel> provider22;

    private final ViewModelCImpl self = this;

    /**
     * The only link back to shared objects; every case reads cached values or calls createX
     * helpers through it.
     */
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Ids 0 to 23 must equal the case numbers in SwitchingProvider and the order of entries in
     * getHiltViewModelMap().
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.provider0 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 0);
      this.provider1 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 1);
      this.provider2 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 2);
      this.provider3 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 3);
      this.provider4 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 4);
      this.provider5 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 5);
      this.provider6 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 6);
      this.provider7 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 7);
      this.provider8 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 8);
      this.provider9 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 9);
      this.provider10 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 10);
      this.provider11 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 11);
      this.provider12 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 12);
      this.provider13 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 13);
      this.provider14 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 14);
      this.provider15 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 15);
      this.provider16 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 16);
      this.provider17 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 17);
      this.provider18 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 18);
      this.provider19 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 19);
      this.provider20 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 20);
      this.provider21 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 21);
      this.provider22 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 22);
      this.provider23 = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, self, 23);
    }

    /**
     * Calls createAddressRepo itself, so the repository inside this use case is never the one
     * AddressVM receives directly.
     */
    private AddressDataUpdateUseCase createAddressDataUpdateUseCase() {
      return new AddressDataUpdateUseCase(createAddressRepo());
    }

    private AddressDeleteUseCase createAddressDeleteUseCase() {
      return new AddressDeleteUseCase(createAddressRepo());
    }

    /**
     * Each call makes a new AddressDataSource over provider21's AddressDao and a new
     * AddressRepository over providers 15, 8 and 10. Only the DAO and those three providers are
     * shared between AddressRepo objects.
     */
    private AddressRepo createAddressRepo() {
      return new AddressRepo(appComponentImpl.createAddressDataSource(), appComponentImpl.createAddressApi());
    }

    /**
     * Same construction as ActivityCImpl.createAppointmentRepo. Each call creates an
     * AppointmentDataSource, an AppointmentRepository and, inside that, a DoctorDataSource; the
     * two DAOs and the three HTTP-side providers are shared.
     */
    private AppointmentRepo createAppointmentRepo() {
      return new AppointmentRepo(appComponentImpl.createAppointmentDataSource(), appComponentImpl.createAppointmentApi());
    }

    /**
     * One new BoardingRepositoryImpl for each CarePlanScreenViewModel.
     */
    private PlanRepo createPlanRepo() {
      return new PlanRepo(appComponentImpl.createBoardingScreenApi());
    }

    /**
     * Same body as FragmentCImpl.createCarePlanRepo, so CarePlanListViewModel and
     * OtpVerificationFragment each get their own CarePlanRepo.
     */
    private CarePlanRepo createCarePlanRepo() {
      return new CarePlanRepo(appComponentImpl.createCarePlanDataSource(), appComponentImpl.createCarePlanApi());
    }

    /**
     * Same body as ActivityCImpl.createDoctorRepo; wraps a new ChatPlanRepository for
     * DoctorViewModel.
     */
    private DoctorRepo createDoctorRepo() {
      return new DoctorRepo(appComponentImpl.createDoctorApi());
    }

    /**
     * Wraps the app.repository.ConfigRepository remote source from createRefreshApi; used only by
     * SyncViewModel.
     */
    private SettingsRepo createSettingsRepo() {
      return new SettingsRepo(appComponentImpl.createRefreshApi());
    }

    /**
     * Both halves are new on each call; only provider23's CountryDao, ApiUrls and RetrofitCalls
     * are shared.
     */
    private CountryRepo createCountryRepo() {
      return new CountryRepo(appComponentImpl.createCountryDataSource(), appComponentImpl.createReloadApi());
    }

    /**
     * Only case 8 calls this.
     */
    private DoctorGoogleRatingUseCase createDoctorGoogleRatingUseCase() {
      return new DoctorGoogleRatingUseCase(createDoctorRepository());
    }

    /**
     * Each call makes a DoctorDataSource over provider19. createDoctorRatingApi then builds a
     * MemberDataSource over provider20, and around it a DoctorRepositoryImpl with providers 15, 8
     * and 10.
     */
    private DoctorRepository createDoctorRepository() {
      return new DoctorRepository(appComponentImpl.createDoctorDataSource(), appComponentImpl.createDoctorRatingApi());
    }

    /**
     * Same construction as ServiceCImpl.createFcmUseCase. The two build separate objects.
     */
    private FcmUseCase createFcmUseCase() {
      return new FcmUseCase(appComponentImpl.createUserApi());
    }

    /**
     * Takes provider24's HistoryDataSource, so HistoryViewModel depends on provider25 and provider3
     * through it.
     */
    private HistoryRepository createHistoryRepository() {
      return new HistoryRepository(appComponentImpl.provider24.get());
    }

    /**
     * Both parts are new for each LoginViewModel: a LoginResponseHandler built from provider6, and
     * a login remote source that takes providers 9, 6, 15, 8 and 10.
     */
    private app.repo.LoginRepository createLoginRepository() {
      return new app.repo.LoginRepository(appComponentImpl.createLoginResponseHandler(), appComponentImpl.createLoginApi());
    }

    /**
     * Pairs a new MemberDataSource, over provider20's MemberDao, with a new member remote source.
     */
    private app.repo.MemberRepository createMemberRepository() {
      return new app.repo.MemberRepository(appComponentImpl.createMemberDataSource(), appComponentImpl.createMemberApi());
    }

    /**
     * Called twice per NotificationsViewModel: once by case 12 directly and once inside
     * createNotificationsDeleteUseCase.
     */
    private app.repo.NotificationRepository createNotificationRepository() {
      return new app.repo.NotificationRepository(appComponentImpl.createNotificationApi());
    }

    private NotificationsDeleteUseCase createNotificationsDeleteUseCase() {
      return new NotificationsDeleteUseCase(createNotificationRepository());
    }

    /**
     * Like createNotificationRepository, this runs twice per OffersViewModel: directly, and inside
     * createOffersUseCase.
     */
    private app.repo.OfferRepository createOfferRepository() {
      return new app.repo.OfferRepository(appComponentImpl.createOfferApi());
    }

    private OffersUseCase createOffersUseCase() {
      return new OffersUseCase(createOfferRepository());
    }

    private OrderRepository createOrderRepository() {
      return new OrderRepository(appComponentImpl.createOrderApi());
    }

    private app.repo.ProviderRepository createProviderRepository() {
      return new app.repo.ProviderRepository(appComponentImpl.createProviderApi());
    }

    /**
     * ProviderViewModel reaches its repository only through this use case.
     */
    private ProviderUseCase createProviderUseCase() {
      return new ProviderUseCase(createProviderRepository());
    }

    /**
     * Unlike its neighbours, this takes provider2's RecordDataSource, the value case 1 also passes
     * to RecordUploader, instead of a new data source.
     */
    private app.repo.RecordRepository createRecordRepository() {
      return new app.repo.RecordRepository(appComponentImpl.provider2.get(), appComponentImpl.createRecordApi());
    }

    private app.repo.ReminderRepository createReminderRepository() {
      return new app.repo.ReminderRepository(appComponentImpl.createReminderApi());
    }

    /**
     * The only remote-source builder defined in this class rather than in AppComponentImpl. Like
     * createUserApi, it puts provider6 first.
     */
    private app.repository.ReviewRepository createReviewApi() {
      return new app.repository.ReviewRepository(appComponentImpl.provider6.get(), appComponentImpl.provider15.get(),
          appComponentImpl.provider8.get(), appComponentImpl.provider10.get());
    }

    /**
     * Only case 18 calls this.
     */
    private app.repo.ReviewRepository createReviewRepository() {
      return new app.repo.ReviewRepository(createReviewApi());
    }

    /**
     * Wraps the SpecialistRepository returned by AppComponentImpl.createConfigApi.
     */
    private app.repo.ConfigRepository createConfigRepository() {
      return new app.repo.ConfigRepository(appComponentImpl.createConfigApi());
    }

    private SpecialistUseCase createSpecialistUseCase() {
      return new SpecialistUseCase(createConfigRepository());
    }

    /**
     * This app.repo.CarePlanRepository wraps an OtherTaskRepository. It is a different class from
     * app.repository.CarePlanRepository, which createCarePlanApi builds and createCarePlanRepo
     * pairs with a data source.
     */
    private app.repo.CarePlanRepository createCarePlanRepository() {
      return new app.repo.CarePlanRepository(appComponentImpl.createOtherTaskApi());
    }

    /**
     * The timeline use cases take the remote source directly, with no repository layer in between.
     */
    private TimelineUpdateUseCase createTimelineUpdateUseCase() {
      return new TimelineUpdateUseCase(appComponentImpl.createTimeLineApi());
    }

    private TimelineUseCase createTimelineUseCase() {
      return new TimelineUseCase(appComponentImpl.createTimeLineApi());
    }

    private TrackerRepository createTrackerRepository() {
      return new TrackerRepository(appComponentImpl.createTrackerApi());
    }

    private UserImageUseCase createUserImageUseCase() {
      return new UserImageUseCase(appComponentImpl.createUserApi());
    }

    private UserLogoutUseCase createUserLogoutUseCase() {
      return new UserLogoutUseCase(appComponentImpl.createUserApi());
    }

    private UserUpdateUseCase createUserUpdateUseCase() {
      return new UserUpdateUseCase(appComponentImpl.createUserApi());
    }

    private UserGetOrderUseCase createUserGetOrderUseCase() {
      return new UserGetOrderUseCase(createOrderRepository());
    }

    /**
     * The map is rebuilt on every call. Guava's builder keeps insertion order and throws
     * IllegalArgumentException at build() if a class is put twice, so a duplicated key fails on
     * the first lookup instead of silently replacing a provider.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Each key class must sit next to the provider whose case in
      // ViewModelCImpl.SwitchingProvider constructs that class. The raw (Provider) casts stop the
      // compiler from checking the pairing, so a mismatch shows up only later, as a
      // ClassCastException where the view model is cast to its expected type. The 24 passed to d
      // equals the 24 entries. ActivityCImpl.createViewModelKeyMap lists the same 24 classes in
      // the same order, so adding a view model means adding it to both maps and raising both
      // counts.
      return ImmutableMap.<Class<?>, Provider<ViewModel>>builderWithExpectedSize(24).put(AddressVM.class, (Provider) provider0).put(AppointmentViewModel.class, (Provider) provider1).put(CarePlanScreenViewModel.class, (Provider) provider2)
          .put(CarePlanListViewModel.class, (Provider) provider3).put(DoctorViewModel.class, (Provider) provider4).put(SyncViewModel.class, (Provider) provider5).put(ConfigViewModel.class, (Provider) provider6).put(CountryViewModel.class, (Provider) provider7)
          .put(DoctorListViewModel.class, (Provider) provider8).put(HistoryViewModel.class, (Provider) provider9).put(LoginViewModel.class, (Provider) provider10).put(MemberViewModel.class, (Provider) provider11).put(NotificationsViewModel.class, (Provider) provider12)
          .put(OffersViewModel.class, (Provider) provider13).put(OrderViewModel.class, (Provider) provider14).put(ProviderViewModel.class, (Provider) provider15).put(RecordViewModel.class, (Provider) provider16).put(ReminderViewModel.class, (Provider) provider17)
          .put(ReviewViewModel.class, (Provider) provider18).put(SpecialistViewModel.class, (Provider) provider19).put(CarePlanViewModel.class, (Provider) provider20).put(TimelineViewModel.class, (Provider) provider21).put(TrackerViewModel.class, (Provider) provider22)
          .put(UserProfileViewModel.class, (Provider) provider23).build();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Returns an empty map on every call, so no view model here is built through an assisted
      // factory; each one is reached through getHiltViewModelMap.
      return ImmutableMap.of();
    }

    /**
     * Carries all three enclosing components because its cases call both viewModelCImpl helpers
     * and appComponentImpl providers directly.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: a request for HistoryViewModel goes through provider9 from the map, and id 9
        // selects case 9. That case builds a new HistoryRepository around the cached provider24
        // HistoryDataSource, so a second request yields a new view model over the same data
        // source.
        switch (id) {
          // All three AddressDataSource objects built below receive provider21's one AddressDao;
          // they are separate wrappers over a shared DAO.
          case 0: // AddressVM
          // createAddressDataUpdateUseCase and createAddressDeleteUseCase each call
          // createAddressRepo themselves. AddressVM therefore receives three separate AddressRepo
          // objects, each with its own AddressDataSource and AddressRepository: one inside
          // AddressDataUpdateUseCase, one inside AddressDeleteUseCase and one passed directly.
          return (T) new AddressVM(viewModelCImpl.createAddressDataUpdateUseCase(), viewModelCImpl.createAddressDeleteUseCase(), viewModelCImpl.createAddressRepo());

          case 1: // AppointmentViewModel
          // One AppointmentRepo whose remote half carries its own DoctorDataSource.
          return (T) new AppointmentViewModel(viewModelCImpl.createAppointmentRepo());

          case 2: // CarePlanScreenViewModel
          return (T) new CarePlanScreenViewModel(viewModelCImpl.createPlanRepo());

          case 3: // CarePlanListViewModel
          // The CarePlanRepo here pairs a new CarePlanDataSource with a new
          // app.repository.CarePlanRepository, which reads providers 6, 15, 16, 8 and 10.
          return (T) new CarePlanListViewModel(viewModelCImpl.createCarePlanRepo());

          case 4: // DoctorViewModel
          // DoctorRepo wraps a new ChatPlanRepository from createDoctorApi.
          return (T) new DoctorViewModel(viewModelCImpl.createDoctorRepo());

          case 5: // SyncViewModel
          return (T) new SyncViewModel(viewModelCImpl.createSettingsRepo());

          // ConfigViewModel and LoginViewModel (case 10) are the only view models that take
          // provider17's TextRepo directly. Every other argument in these cases is built for the
          // call.
          case 6: // ConfigViewModel
          return (T) new ConfigViewModel(appComponentImpl.provider17.get(), appComponentImpl.provider9.get());

          case 7: // CountryViewModel
          // A new CountryRepo for each view model, over the shared CountryDao.
          return (T) new CountryViewModel(viewModelCImpl.createCountryRepo());

          // DoctorListViewModel receives two separate DoctorRepository objects, one passed directly
          // and one inside DoctorGoogleRatingUseCase. Each has its own DoctorDataSource and
          // DoctorRepositoryImpl, and each DoctorRepositoryImpl has its own MemberDataSource.
          case 8: // DoctorListViewModel
          return (T) new DoctorListViewModel(viewModelCImpl.createDoctorRepository(), viewModelCImpl.createDoctorGoogleRatingUseCase());

          case 9: // HistoryViewModel
          return (T) new HistoryViewModel(viewModelCImpl.createHistoryRepository());

          case 10: // LoginViewModel
          // The TextRepo here is the same instance MyApplication received in injectMyApplication.
          return (T) new LoginViewModel(viewModelCImpl.createLoginRepository(), appComponentImpl.provider17.get());

          case 11: // MemberViewModel
          // A new MemberRepository with a new MemberDataSource over the shared MemberDao.
          return (T) new MemberViewModel(viewModelCImpl.createMemberRepository());

          case 12: // NotificationsViewModel
          // Two NotificationRepository objects, each with its own remote source: one passed
          // directly, one inside NotificationsDeleteUseCase.
          return (T) new NotificationsViewModel(viewModelCImpl.createNotificationRepository(), viewModelCImpl.createNotificationsDeleteUseCase());

          case 13: // OffersViewModel
          // Likewise two OfferRepository objects, one passed directly and one inside
          // OffersUseCase, each with its own remote source.
          return (T) new OffersViewModel(viewModelCImpl.createOfferRepository(), viewModelCImpl.createOffersUseCase());

          // OrderViewModel receives two separate OrderRepository objects, one passed directly and
          // one inside UserGetOrderUseCase from createUserGetOrderUseCase. Each wraps its own
          // ReportRepository.
          case 14: // OrderViewModel
          return (T) new OrderViewModel(viewModelCImpl.createOrderRepository(), viewModelCImpl.createUserGetOrderUseCase());

          case 15: // ProviderViewModel
          // ProviderUseCase, its ProviderRepository and the remote source beneath it are all new.
          return (T) new ProviderViewModel(viewModelCImpl.createProviderUseCase());

          case 16: // RecordViewModel
          // Through provider2, this view model and the ScheduleWorker's RecordUploader end up
          // holding the same RecordDataSource object.
          return (T) new RecordViewModel(viewModelCImpl.createRecordRepository());

          case 17: // ReminderViewModel
          // app.repo.ReminderRepository wraps a new app.repository.ReminderRepository remote
          // source.
          return (T) new ReminderViewModel(viewModelCImpl.createReminderRepository());

          case 18: // ReviewViewModel
          return (T) new ReviewViewModel(viewModelCImpl.createReviewRepository());

          case 19: // SpecialistViewModel
          // SpecialistUseCase over app.repo.ConfigRepository over SpecialistRepository, all three
          // new for each view model.
          return (T) new SpecialistViewModel(viewModelCImpl.createSpecialistUseCase());

          case 20: // CarePlanViewModel
          // Uses the OtherTaskRepository chain, not the care-plan data-source chain of case 3.
          return (T) new CarePlanViewModel(viewModelCImpl.createCarePlanRepository());

          // createTimelineUseCase and createTimelineUpdateUseCase each call
          // appComponentImpl.createTimeLineApi, so TimelineViewModel ends up with two distinct
          // TimelineRepository objects.
          case 21: // TimelineViewModel
          return (T) new TimelineViewModel(viewModelCImpl.createTimelineUseCase(), viewModelCImpl.createTimelineUpdateUseCase());

          case 22: // TrackerViewModel
          // TrackerRepository wraps a new TrackerSyncRepository.
          return (T) new TrackerViewModel(viewModelCImpl.createTrackerRepository());

          // All four use cases wrap a separate ProfileRepository from
          // appComponentImpl.createUserApi, so UserProfileViewModel holds four of them.
          case 23: // UserProfileViewModel
          // Arguments are evaluated left to right: the update, image, FCM and logout use cases are
          // each built before the view model itself.
          return (T) new UserProfileViewModel(viewModelCImpl.createUserUpdateUseCase(), viewModelCImpl.createUserImageUseCase(), viewModelCImpl.createFcmUseCase(), viewModelCImpl.createUserLogoutUseCase());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Injects activities. Every inject method first sets the same four base members, from providers
   * 4, 5, 6 and 9 through BaseActivityMembersInjector, and only then any screen-specific ones.
   * A new activity needs those four calls as well. Screen-specific members built by createX
   * methods are new for each injection.
   */
  private static final class ActivityCImpl extends app.core.BaseActivity {
    private final ActivityCImpl self = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Handed to every ViewModelCBuilder that getHiltInternalFactoryFactory makes.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity given to ActivityCBuilder; createInAppReviewDialog is its only reader.
     */
    private final Activity activity;

    private ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    /**
     * Base four only. On a component where nothing is cached yet, provider5 builds UserStorage and
     * the case 5 tracker, and provider9 builds TempStorage. provider4 then builds AppEventTracker,
     * whose case 7 input creates ApiUrls and the RetrofitCalls, Retrofit, OkHttpClient and Gson
     * chain.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Adds a new ProfileRepository from createUserApi.
     */
    private IntroSlideActivity injectIntroSlideActivity(IntroSlideActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // By this point provider6, provider8 and provider10 are already cached, because the
      // provider4 lookup above reached them; provider15 may still be built here.
      IntroSlideFieldInjector.injectDependency(instance, appComponentImpl.createUserApi());
      return instance;
    }

    /**
     * Nothing beyond the base four. No createX helper runs, so once the four providers are cached
     * this injection creates no new objects.
     */
    private InvitationListActivity injectInvitationListActivity(InvitationListActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Adds the shared AnalyticsTracker.
     */
    private JoinAppointmentActivity injectJoinAppointmentActivity(JoinAppointmentActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      JoinAppointmentFieldInjector.injectDependency(instance, appComponentImpl.provider16.get());
      return instance;
    }

    /**
     * The 2 suffix is needed: a private method named injectLanguageActivity with a
     * LanguageActivity parameter would duplicate the public override, which calls this helper.
     */
    private LanguageActivity injectLanguageActivity2(LanguageActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // Same AnalyticsTracker instance that SplashActivity, TrackerActivity and MainActivity
      // receive.
      LanguageActivityMembersInjector.injectFirebaseUtils(instance, appComponentImpl.provider16.get());
      return instance;
    }

    /**
     * Base four only; the login objects in this file are built solely by
     * ViewModelCImpl.createLoginRepository.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Adds eight members to the base four. All but provider16's value are built for this
     * injection, including InAppReviewDialog, which receives this activity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // ChatRemoteSource and the ChatDao passed to MainFieldInjector.injectDependency1 are asked
      // from the database separately.
      MainFieldInjector.injectDependency4(instance, createChatRemoteSource());
      // The NotificationRepository comes from ActivityCImpl.createNotificationRepository, not from
      // the view-model helper of the same name.
      MainFieldInjector.injectDependency7(instance, createNotificationRepository());
      // An AppointmentRepo with its own AppointmentDataSource, DoctorDataSource and remote source.
      MainFieldInjector.injectDependency2(instance, createAppointmentRepo());
      MainFieldInjector.injectDependency1(instance, appComponentImpl.createChatDao());
      // A new app.repository.CarePlanRepository. It holds provider16's AnalyticsTracker, the same
      // value passed on the next line.
      MainFieldInjector.injectDependency3(instance, appComponentImpl.createCarePlanApi());
      MainFieldInjector.injectDependency6(instance, appComponentImpl.provider16.get());
      MainFieldInjector.injectDependency8(instance, appComponentImpl.createUserApi());
      // The setter calls run in the order 4, 7, 2, 1, 3, 6, 8, 5. Their numbering does not follow
      // call order, so match setters by name when editing.
      MainFieldInjector.injectDependency5(instance, createInAppReviewDialog());
      return instance;
    }

    private MemberActivity injectMemberActivity(MemberActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Another suffixed helper; the public entry point is injectMemberListActivity.
     */
    private MemberListActivity injectMemberListActivity2(MemberListActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private NeedHelpActivity injectNeedHelpActivity(NeedHelpActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // Takes RetrofitCalls and ResponseParser directly, instead of going through a remote-source
      // builder.
      NeedHelpActivityMembersInjector.setRetrofitCalls(instance, appComponentImpl.provider10.get());
      NeedHelpActivityMembersInjector.setResponseParser(instance, appComponentImpl.provider15.get());
      return instance;
    }

    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // This screen receives a new app.repository.CarePlanRepository from createCarePlanApi.
      NotificationFields.injectField(instance, appComponentImpl.createCarePlanApi());
      return instance;
    }

    private OrderHelpActivity injectOrderHelpActivity(OrderHelpActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ActionDescriptionActivity injectActionDescriptionActivity(
        ActionDescriptionActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private OrderPlacedActivity injectOrderPlacedActivity(OrderPlacedActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Base four only; no address objects are built for this screen here.
     */
    private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private PdfViewActivity injectPdfViewActivity(PdfViewActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private AddDoctorActivity injectAddDoctorActivity(AddDoctorActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private PrescriptionListActivity injectPrescriptionListActivity(PrescriptionListActivity instance
        ) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private AddMemberActivity injectAddMemberActivity(AddMemberActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private AddOrderDetailsActivity injectAddOrderDetailsActivity(AddOrderDetailsActivity instance
        ) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ReminderActivity injectReminderActivity(ReminderActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Base four only; record objects reach screens elsewhere, through provider2 or
     * RecordViewModel.
     */
    private AddRecordActivity injectAddRecordActivity(AddRecordActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ReminderSuccessActivity injectReminderSuccessActivity(ReminderSuccessActivity instance
        ) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private AddReminderActivity injectAddReminderActivity(AddReminderActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ReviewListActivity injectReviewListActivity(ReviewListActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private AppointmentListActivity injectAppointmentListActivity(AppointmentListActivity instance
        ) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // A new AppointmentRepo for each injection, never the one inside an AppointmentViewModel.
      AppointmentListFieldInjector.injectDependency(instance, createAppointmentRepo());
      return instance;
    }

    private SearchContentActivity injectSearchContentActivity(SearchContentActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private AppointmentSuccessActivity injectAppointmentSuccessActivity2(
        AppointmentSuccessActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Base four only.
     */
    private SearchDoctorActivity injectSearchDoctorActivity(SearchDoctorActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private B2CCarePlanActivity injectB2CCarePlanActivity2(B2CCarePlanActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private SelectAddressActivity injectSelectAddressActivity(SelectAddressActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private BMIResultActivity injectBMIResultActivity(BMIResultActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Base four only.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Handles com.zalverel.patient.base.BaseActivity itself through B0. It sets only the four base
     * members that every inject method here starts with.
     */
    private com.zalverel.patient.base.BaseActivity injectBaseActivity(com.zalverel.patient.base.BaseActivity instance) {
      // The values are identical to those every other activity gets: cached provider5, provider6,
      // provider9 and provider4.
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private SkipBoardingActivity injectSkipBoardingActivity(SkipBoardingActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * MemberDataSource comes from this class's createMemberDataSource and is new for each
     * injection; provider15's value is shared.
     */
    private BoardingContactDetailsActivity injectBoardingContactDetailsActivity(
        BoardingContactDetailsActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      BoardingContactDetailsFields.injectSecondaryField(instance, appComponentImpl.provider15.get());
      BoardingContactDetailsFields.injectPrimaryField(instance, createMemberDataSource());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // Adds the shared AnalyticsTracker.
      SplashActivityMembersInjector.injectFirebaseUtils(instance, appComponentImpl.provider16.get());
      return instance;
    }

    private BoardingDetailsActivity injectBoardingDetailsActivity(BoardingDetailsActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private StoreActivity injectStoreActivity2(StoreActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private BoardingStartActivity injectBoardingStartActivity(BoardingStartActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private StoriesActivity injectStoriesActivity(StoriesActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private BoardingSuccessActivity injectBoardingSuccessActivity(BoardingSuccessActivity instance
        ) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private SummaryActivity injectSummaryActivity(SummaryActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // ResponseParser is the only extra; no remote source is built for this screen.
      BrowserActivityMembersInjector.injectParseJson(instance, appComponentImpl.provider15.get());
      return instance;
    }

    private TaskSuccessActivity injectTaskSuccessActivity(TaskSuccessActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private CareContentActivity injectCareContentActivity(CareContentActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // A new OtherTaskRepository for each injection, from createOtherTaskApi.
      CareContentFieldInjector.injectDependency(instance, appComponentImpl.createOtherTaskApi());
      return instance;
    }

    private TimelineActivity injectTimelineActivity(TimelineActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ChatActivity injectChatActivity2(ChatActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // injectUserSession and injectChatAnalytics receive provider6 and provider5 again, in
      // addition to the base setters above, and createChatRemoteSource brings a second ChatDao
      // alongside the one from createChatDao.
      ChatActivityFieldInjector.injectChatViewModel(instance, appComponentImpl.createChatDao());
      // Same cached UserStorage and tracker the base setters just passed, now given to the
      // screen's own setters as well.
      ChatActivityFieldInjector.injectUserSession(instance, appComponentImpl.provider6.get());
      ChatActivityFieldInjector.injectChatAnalytics(instance, appComponentImpl.provider5.get());
      ChatActivityFieldInjector.injectChatRepository(instance, createChatRemoteSource());
      return instance;
    }

    private TrackerActivity injectTrackerActivity(TrackerActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // Adds the shared AnalyticsTracker.
      TrackerActivityMembersInjector.injectFirebaseUtils(instance, appComponentImpl.provider16.get());
      return instance;
    }

    private ChatDashboardActivity injectChatDashboardActivity(ChatDashboardActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private TrackerDietActivity injectTrackerDietActivity(TrackerDietActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ChatStartActivity injectChatStartActivity(ChatStartActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private TrackerDischargeActivity injectTrackerDischargeActivity(
        TrackerDischargeActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private TrackerExploreActivity injectTrackerExploreActivity(TrackerExploreActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ConnectionActivity injectConnectionActivity(ConnectionActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private TrackerListingActivity injectTrackerListingActivity(TrackerListingActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private CreateAppointmentActivity injectCreateAppointmentActivity(
        CreateAppointmentActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // A new AppointmentRepo, so this screen and AppointmentListActivity never share one.
      CreateAppointmentActivityMembersInjector.injectAppointmentRepo(instance, createAppointmentRepo());
      return instance;
    }

    private VaginalDischargeExploreActivity injectVaginalDischargeExploreActivity(
        VaginalDischargeExploreActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private CreateOrderActivity injectCreateOrderActivity(CreateOrderActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private CreateReviewActivity injectCreateReviewActivity(CreateReviewActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Eleven members on top of the base four. provider4, 5, 6 and 9 go in again through
     * VideoChatViewActivityMembersInjector. ChatDao, ChatRemoteSource, DoctorDataSource and
     * AppointmentRepo are built for this injection, and ChatRemoteSource carries its own separate
     * ChatDao.
     */
    private VideoChatViewActivity injectVideoChatViewActivity2(VideoChatViewActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // This ChatDao is separate from the one inside the ChatRemoteSource passed a few lines
      // below.
      VideoChatViewActivityMembersInjector.setReminderStore(instance, appComponentImpl.createChatDao());
      VideoChatViewActivityMembersInjector.setApiService(instance, appComponentImpl.provider15.get());
      VideoChatViewActivityMembersInjector.setAgoraConfig(instance, appComponentImpl.provider9.get());
      VideoChatViewActivityMembersInjector.setSessionManager(instance, appComponentImpl.provider5.get());
      VideoChatViewActivityMembersInjector.setAppointmentTracker(instance, appComponentImpl.provider4.get());
      VideoChatViewActivityMembersInjector.setAnalyticsTracker(instance, appComponentImpl.provider16.get());
      VideoChatViewActivityMembersInjector.setUserProvider(instance, appComponentImpl.provider6.get());
      VideoChatViewActivityMembersInjector.setCallStateManager(instance, createChatRemoteSource());
      // A new DoctorDataSource. The DoctorDao behind it is the provider19 DAO shared with the
      // DoctorDataSource inside this activity's AppointmentRepo.
      VideoChatViewActivityMembersInjector.setDoctorProvider(instance, appComponentImpl.createDoctorDataSource());
      VideoChatViewActivityMembersInjector.setAppointmentViewModel(instance, createAppointmentRepo());
      // The cached RecordDataSource, the same object RecordUploader and RecordViewModel hold.
      VideoChatViewActivityMembersInjector.setRecordViewModel(instance, appComponentImpl.provider2.get());
      return instance;
    }

    private DietExploreActivity injectDietExploreActivity(DietExploreActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private VideoIncomingCallActivity injectVideoIncomingCallActivity(
        VideoIncomingCallActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // ChatRemoteSource and DoctorDataSource are built for this injection; provider6 is shared.
      VideoIncomingCallActivityMembersInjector.setCallManager(instance, createChatRemoteSource());
      // A new DoctorDataSource over the shared DoctorDao.
      VideoIncomingCallActivityMembersInjector.setDoctorViewModel(instance, appComponentImpl.createDoctorDataSource());
      // provider6's UserStorage is the value given to setReminderStore.
      VideoIncomingCallActivityMembersInjector.setReminderStore(instance, appComponentImpl.provider6.get());
      return instance;
    }

    private DoctorListActivity injectDoctorListActivity(DoctorListActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ViewImageActivity injectViewImageActivity(ViewImageActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private DoctorProfileActivity injectDoctorProfileActivity(DoctorProfileActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // DoctorRepo, ChatDao and ChatRemoteSource are all built for this injection, and
      // ChatRemoteSource holds its own ChatDao.
      DoctorProfileFieldInjector.injectSecondDependency(instance, createDoctorRepo());
      DoctorProfileFieldInjector.injectFirstDependency(instance, appComponentImpl.createChatDao());
      DoctorProfileFieldInjector.injectThirdDependency(instance, createChatRemoteSource());
      return instance;
    }

    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // An AddressRepo from this class's createAddressRepo, with its own data source and remote
      // source.
      EditProfileFieldInjector.injectDependency(instance, createAddressRepo());
      return instance;
    }

    private ExploreActionActivity injectExploreActionActivity(ExploreActionActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // A new app.repository.CarePlanRepository for each injection.
      ExploreActionActivityMembersInjector.injectRepo(instance, appComponentImpl.createCarePlanApi());
      return instance;
    }

    private ExploreDishaCareActivity injectExploreDishaCareActivity(
        ExploreDishaCareActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // Another new app.repository.CarePlanRepository for each injection, distinct from the ones
      // other screens get.
      ExploreDishaCareFields.injectField(instance, appComponentImpl.createCarePlanApi());
      return instance;
    }

    private ExploreOfferActivity injectExploreOfferActivity(ExploreOfferActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ExploreOfferTemplateActivity injectExploreOfferTemplateActivity(
        ExploreOfferTemplateActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // Adds the shared AnalyticsTracker.
      ExploreOfferTemplateActivityMembersInjector.injectFirebaseUtils(instance, appComponentImpl.provider16.get());
      return instance;
    }

    private ExploreRecordActivity injectExploreRecordActivity(ExploreRecordActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ExploreStoreOfferActivity injectExploreStoreOfferActivity(
        ExploreStoreOfferActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ExploreTaskActivity injectExploreTaskActivity(ExploreTaskActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      ExploreTaskActivityMembersInjector.injectEventLogger(instance, appComponentImpl.provider16.get());
      // The AnalyticsTracker passed first is the same object held by the CarePlanRepository passed
      // second.
      ExploreTaskActivityMembersInjector.injectCarePlanRemoteSource(instance, appComponentImpl.createCarePlanApi());
      return instance;
    }

    private FeedbackSuccessActivity injectFeedbackSuccessActivity(FeedbackSuccessActivity instance
        ) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private HealthCoachActivity injectHealthCoachActivity(HealthCoachActivity instance) {
      BaseActivityMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseActivityMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseActivityMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseActivityMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Same construction as ViewModelCImpl.createAddressRepo. Objects built here are not shared with
     * view models.
     */
    private AddressRepo createAddressRepo() {
      return new AddressRepo(appComponentImpl.createAddressDataSource(), appComponentImpl.createAddressApi());
    }

    /**
     * Same construction as ViewModelCImpl.createAppointmentRepo. MainActivity,
     * AppointmentListActivity, CreateAppointmentActivity and VideoChatViewActivity each get their
     * own AppointmentRepo.
     */
    private AppointmentRepo createAppointmentRepo() {
      // Each call also runs createDoctorDataSource inside createAppointmentApi.
      return new AppointmentRepo(appComponentImpl.createAppointmentDataSource(), appComponentImpl.createAppointmentApi());
    }

    private DoctorRepo createDoctorRepo() {
      // Only DoctorProfileActivity calls this; it wraps a new ChatPlanRepository.
      return new DoctorRepo(appComponentImpl.createDoctorApi());
    }

    /**
     * Each call gets its own ChatDao from createChatDao. MainActivity, ChatActivity,
     * VideoChatViewActivity and DoctorProfileActivity receive both createChatRemoteSource and
     * createChatDao, so each holds two ChatDao objects asked from the database separately.
     */
    private ChatRemoteSource createChatRemoteSource() {
      // Argument order is UserStorage, application context, ChatDao. The context comes straight
      // from the module, not from a provider.
      return new ChatRemoteSource(appComponentImpl.provider6.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), appComponentImpl.createChatDao());
    }

    private InAppReviewDialog createInAppReviewDialog() {
      // Only MainActivity calls this, so the dialog is new for each injection and receives this
      // component's activity along with provider4 and provider6.
      return new InAppReviewDialog(activity, appComponentImpl.provider4.get(), appComponentImpl.provider6.get());
    }

    /**
     * Same construction as AppComponentImpl.createMemberDataSource.
     * FragmentCImpl.createLogoutHandler reaches this one through activityCImpl.
     */
    private MemberDataSource createMemberDataSource() {
      return new MemberDataSource(appComponentImpl.provider20.get());
    }

    private app.repo.NotificationRepository createNotificationRepository() {
      // Only MainActivity calls this.
      return new app.repo.NotificationRepository(appComponentImpl.createNotificationApi());
    }

    @Override
    public void inject(SearchDoctorActivity activity) {
      injectSearchDoctorActivity(activity);
    }

    @Override
    public void inject(ExploreActionActivity activity) {
      injectExploreActionActivity(activity);
    }

    @Override
    public void inject(ReminderSuccessActivity activity) {
      injectReminderSuccessActivity(activity);
    }

    /**
     * Overload for the base class itself. Java picks among the inject overloads by the argument's
     * static type, so a subclass passed as BaseActivity receives only the base four.
     */
    @Override
    public void inject(com.zalverel.patient.base.BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(JoinAppointmentActivity activity) {
      injectJoinAppointmentActivity(activity);
    }

    /**
     * Fragments built through this builder share this activity component and, through
     * FragmentCImpl.getHiltInternalFactoryFactory(), its view model factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, self);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(SearchContentActivity activity) {
      injectSearchContentActivity(activity);
    }

    /**
     * The public name differs from the private helper, which carries the 2 suffix.
     */
    @Override
    public void injectLanguageActivity(LanguageActivity activity) {
      injectLanguageActivity2(activity);
    }

    @Override
    public void inject(AddRecordActivity activity) {
      injectAddRecordActivity(activity);
    }

    @Override
    public void inject(TrackerListingActivity activity) {
      injectTrackerListingActivity(activity);
    }

    @Override
    public void inject(CareContentActivity activity) {
      injectCareContentActivity(activity);
    }

    @Override
    public void inject(VaginalDischargeExploreActivity activity) {
      injectVaginalDischargeExploreActivity(activity);
    }

    @Override
    public void inject(TimelineActivity activity) {
      injectTimelineActivity(activity);
    }

    @Override
    public void injectChatActivity(ChatActivity activity) {
      injectChatActivity2(activity);
    }

    @Override
    public void inject(MemberActivity activity) {
      injectMemberActivity(activity);
    }

    @Override
    public void inject(BMIResultActivity activity) {
      injectBMIResultActivity(activity);
    }

    @Override
    public void injectShareMedia(ShareMediaActivity activity) {
    }

    /**
     * Must list the same 24 classes, in the same order, as ViewModelCImpl.getHiltViewModelMap().
     * Every value is true: the map only tells the view-model factory which classes it may build.
     * A new map is built on every call of getHiltInternalFactoryFactory().
     */
    public Map<Class<?>, Boolean> createViewModelKeyMap() {
      // Guava's builder rejects a duplicate key at build(), so listing a class twice fails as soon
      // as the factory is requested.
      return ImmutableMap.<Class<?>, Boolean>builderWithExpectedSize(24).put(AddressVM.class, true).put(AppointmentViewModel.class, true)
          .put(CarePlanScreenViewModel.class, true).put(CarePlanListViewModel.class, true).put(DoctorViewModel.class, true)
          .put(SyncViewModel.class, true).put(ConfigViewModel.class, true).put(CountryViewModel.class, true)
          .put(DoctorListViewModel.class, true).put(HistoryViewModel.class, true).put(LoginViewModel.class, true)
          .put(MemberViewModel.class, true).put(NotificationsViewModel.class, true).put(OffersViewModel.class, true)
          .put(OrderViewModel.class, true).put(ProviderViewModel.class, true).put(RecordViewModel.class, true).put(ReminderViewModel.class, true)
          .put(ReviewViewModel.class, true).put(SpecialistViewModel.class, true).put(CarePlanViewModel.class, true).put(TimelineViewModel.class, true)
          .put(TrackerViewModel.class, true).put(UserProfileViewModel.class, true).build();
    }

    @Override
    public void inject(PdfViewActivity activity) {
      injectPdfViewActivity(activity);
    }

    @Override
    public void injectB2CCarePlanActivity(B2CCarePlanActivity activity) {
      injectB2CCarePlanActivity2(activity);
    }

    @Override
    public void inject(BrowserActivity activity) {
      injectBrowserActivity(activity);
    }

    @Override
    public void inject(ChatDashboardActivity activity) {
      injectChatDashboardActivity(activity);
    }

    @Override
    public void inject(CreateReviewActivity activity) {
      injectCreateReviewActivity(activity);
    }

    @Override
    public void injectVideoIncomingCall(VideoIncomingCallActivity activity) {
      injectVideoIncomingCallActivity(activity);
    }

    @Override
    public void inject(StoriesActivity activity) {
      injectStoriesActivity(activity);
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    @Override
    public void inject(ExploreStoreOfferActivity activity) {
      injectExploreStoreOfferActivity(activity);
    }

    @Override
    public void inject(HealthCoachActivity activity) {
      injectHealthCoachActivity(activity);
    }

    @Override
    public void inject(BoardingStartActivity activity) {
      injectBoardingStartActivity(activity);
    }

    @Override
    public void inject(TrackerActivity activity) {
      injectTrackerActivity(activity);
    }

    @Override
    public void injectAppointmentSuccessActivity(AppointmentSuccessActivity activity) {
      injectAppointmentSuccessActivity2(activity);
    }

    @Override
    public void inject(ActionDescriptionActivity activity) {
      injectActionDescriptionActivity(activity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new key map and a new ViewModelCBuilder. The builder carries only the
      // application and retained components, so view models never see this activity or this
      // class's createX helpers.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(createViewModelKeyMap(), new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl));
    }

    @Override
    public void inject(NotificationActivity activity) {
      injectNotificationActivity(activity);
    }

    @Override
    public void inject(ReviewListActivity activity) {
      injectReviewListActivity(activity);
    }

    @Override
    public void inject(ExploreDishaCareActivity activity) {
      injectExploreDishaCareActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      // Runs the longest activity helper here, which builds eight extra members.
      injectMainActivity(activity);
    }

    @Override
    public void inject(ConnectionActivity activity) {
      injectConnectionActivity(activity);
    }

    @Override
    public void inject(ExploreOfferTemplateActivity activity) {
      injectExploreOfferTemplateActivity(activity);
    }

    @Override
    public void inject(ExploreRecordActivity activity) {
      injectExploreRecordActivity(activity);
    }

    @Override
    public void inject(HelpActivity activity) {
      injectHelpActivity(activity);
    }

    @Override
    public void inject(ExploreOfferActivity activity) {
      injectExploreOfferActivity(activity);
    }

    @Override
    public void injectNeedHelp(NeedHelpActivity activity) {
      injectNeedHelpActivity(activity);
    }

    @Override
    public void inject(VerificationActivity activity) {
      injectVerificationActivity(activity);
    }

    @Override
    public void inject(DoctorProfileActivity activity) {
      // Builds a DoctorRepo, a ChatDao and a ChatRemoteSource for this screen.
      injectDoctorProfileActivity(activity);
    }

    @Override
    public void inject(BoardingContactDetailsActivity activity) {
      // The MemberDataSource it gets comes from this class's createMemberDataSource.
      injectBoardingContactDetailsActivity(activity);
    }

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    @Override
    public void inject(SelectAddressActivity activity) {
      injectSelectAddressActivity(activity);
    }

    @Override
    public void inject(BoardingSuccessActivity activity) {
      injectBoardingSuccessActivity(activity);
    }

    @Override
    public void inject(TrackerExploreActivity activity) {
      injectTrackerExploreActivity(activity);
    }

    @Override
    public void inject(ReminderActivity activity) {
      injectReminderActivity(activity);
    }

    @Override
    public void injectMemberListActivity(MemberListActivity activity) {
      injectMemberListActivity2(activity);
    }

    @Override
    public void inject(SummaryActivity activity) {
      injectSummaryActivity(activity);
    }

    @Override
    public void inject(ViewImageActivity activity) {
      injectViewImageActivity(activity);
    }

    @Override
    public void inject(TaskSuccessActivity activity) {
      injectTaskSuccessActivity(activity);
    }

    @Override
    public void inject(DoctorListActivity activity) {
      injectDoctorListActivity(activity);
    }

    @Override
    public void inject(PrescriptionListActivity activity) {
      injectPrescriptionListActivity(activity);
    }

    @Override
    public void inject(IntroSlideActivity activity) {
      injectIntroSlideActivity(activity);
    }

    @Override
    public void inject(AddAddressActivity activity) {
      injectAddAddressActivity(activity);
    }

    @Override
    public void injectPlayMedia(PlayMediaActivity activity) {
    }

    @Override
    public void inject(FeedbackSuccessActivity activity) {
      injectFeedbackSuccessActivity(activity);
    }

    @Override
    public void inject(TrackerDischargeActivity activity) {
      injectTrackerDischargeActivity(activity);
    }

    @Override
    public void inject(AddMemberActivity activity) {
      injectAddMemberActivity(activity);
    }

    @Override
    public void inject(AddReminderActivity activity) {
      injectAddReminderActivity(activity);
    }

    @Override
    public void inject(BoardingDetailsActivity activity) {
      injectBoardingDetailsActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(AddOrderDetailsActivity activity) {
      injectAddOrderDetailsActivity(activity);
    }

    @Override
    public void inject(ConfirmOrderActivity activity) {
      injectConfirmOrderActivity(activity);
    }

    @Override
    public void injectStoreActivity(StoreActivity activity) {
      injectStoreActivity2(activity);
    }

    @Override
    public void inject(OrderHistoryActivity activity) {
      injectOrderHistoryActivity(activity);
    }

    @Override
    public void inject(OrderPlacedActivity activity) {
      injectOrderPlacedActivity(activity);
    }

    @Override
    public void inject(ExploreTaskActivity activity) {
      injectExploreTaskActivity(activity);
    }

    @Override
    public void inject(OrderHelpActivity activity) {
      injectOrderHelpActivity(activity);
    }

    @Override
    public void inject(AddDoctorActivity activity) {
      injectAddDoctorActivity(activity);
    }

    @Override
    public void inject(AppointmentListActivity activity) {
      // The AppointmentRepo is built inside the helper, not here.
      injectAppointmentListActivity(activity);
    }

    @Override
    public void inject(CreateOrderActivity activity) {
      injectCreateOrderActivity(activity);
    }

    @Override
    public void inject(TrackerDietActivity activity) {
      injectTrackerDietActivity(activity);
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    @Override
    public void inject(CreateAppointmentActivity activity) {
      injectCreateAppointmentActivity(activity);
    }

    @Override
    public void inject(InvitationListActivity activity) {
      injectInvitationListActivity(activity);
    }

    @Override
    public void inject(DietExploreActivity activity) {
      injectDietExploreActivity(activity);
    }

    @Override
    public void injectVideoChatViewActivity(VideoChatViewActivity activity) {
      // The public name differs from the private helper, which carries the 2 suffix.
      injectVideoChatViewActivity2(activity);
    }

    @Override
    public void inject(ChatStartActivity activity) {
      injectChatStartActivity(activity);
    }

    @Override
    public void inject(SkipBoardingActivity activity) {
      injectSkipBoardingActivity(activity);
    }
  }

  /**
   * Injects fragments and dialogs under one activity component. The app.dialogs sheets and
   * LegacyBaseFragment get their base members through LegacyBaseFragmentMembersInjector, while the
   * rest use BaseFragmentMembersInjector. A new type has to use the helper that matches its base
   * class. All types receive the same four provider values.
   */
  private static final class FragmentCImpl extends BaseController {
    private final FragmentCImpl self = this;

    /**
     * Source of the four base values and of every provider this component passes on.
     */
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Used for two things: getHiltInternalFactoryFactory delegates to it, and createLogoutHandler
     * borrows its createMemberDataSource.
     */
    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Base four through BaseFragmentMembersInjector, then provider16's AnalyticsTracker.
     */
    private HomeDoctorFrag injectHomeDoctorFrag(HomeDoctorFrag instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      HomeDoctorFragMembersInjector.injectFirebaseUtils(instance, appComponentImpl.provider16.get());
      return instance;
    }

    /**
     * Two private helpers share this name. Java tells them apart by parameter type:
     * com.zalverel.patient.ui.frags.InboxFragment here, app.tracker.InboxFragment further down.
     */
    private com.zalverel.patient.ui.frags.InboxFragment injectInboxFragment2(com.zalverel.patient.ui.frags.InboxFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Goes through LegacyBaseFragmentMembersInjector, like the other app.dialogs sheets; the four
     * values equal those of the BaseFragment path.
     */
    private LockedSheetDialog injectLockedSheetDialog(LockedSheetDialog instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Same shape as HomeDoctorFrag: base four plus AnalyticsTracker.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      HomeFragmentMembersInjector.injectFirebaseUtils(instance, appComponentImpl.provider16.get());
      return instance;
    }

    private MemberFrag injectMemberFrag(MemberFrag instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private NavigationFrag injectNavigationFrag(NavigationFrag instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // createLogoutHandler builds a new LogoutHandler for each NavigationFrag.
      NavigationFragMembersInjector.injectHelperLogout(instance, createLogoutHandler());
      return instance;
    }

    private OfferFrag injectOfferFrag(OfferFrag instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private DoctorDetailFragment injectDoctorDetailFragment2(DoctorDetailFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ModuleDetailFragment injectModuleDetailFragment2(ModuleDetailFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private DoctorReviewsFragment injectDoctorReviewsFragment2(DoctorReviewsFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * A sheet, so it takes the legacy helper path.
     */
    private MonthSelectionSheet injectMonthSelectionSheet(MonthSelectionSheet instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ActionListFragment injectActionListFragment2(ActionListFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ImageFragment injectImageFragment(ImageFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private AppointmentDetailsSheet injectAppointmentDetailsSheet(AppointmentDetailsSheet instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ImageZoomFragment injectImageZoomFragment(ImageZoomFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private AppointmentFragment injectAppointmentFragment2(AppointmentFragment instance
        ) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // Adds the shared AnalyticsTracker.
      AppointmentFragmentMembersInjector.injectFirebaseUtils(instance, appComponentImpl.provider16.get());
      return instance;
    }

    private RelationshipSheet injectRelationshipSheet(RelationshipSheet instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private B2CCarePlanFrag injectB2CCarePlanFrag(B2CCarePlanFrag instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ReminderDurationSheet injectReminderDurationSheet(ReminderDurationSheet instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Covers BaseFragment itself. A subclass passed with static type BaseFragment receives only
     * these four.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * The app.tracker.InboxFragment twin of the helper above; injectInboxFragment routes here.
     */
    private app.tracker.InboxFragment injectInboxFragment2(app.tracker.InboxFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Covers LegacyBaseFragment itself. Subclasses passed as that static type receive only these
     * four.
     */
    private LegacyBaseFragment injectLegacyBaseFragment(LegacyBaseFragment instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ReviewBottomSheet injectReviewBottomSheet(ReviewBottomSheet instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private BmiResultSheet injectBmiResultSheet(BmiResultSheet instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ReminderListFragment injectReminderListFragment(ReminderListFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private AddMemberFragment injectAddMemberFragment(AddMemberFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // ResponseParser is the only extra. The eight injectParseJson setters in this class all
      // receive the same provider15 instance.
      AddMemberFragmentMembersInjector.injectParseJson(instance, appComponentImpl.provider15.get());
      return instance;
    }

    private IntroSlideFragment injectIntroSlideFragment(IntroSlideFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private BoardingEnumFragment injectBoardingEnumFragment(BoardingEnumFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      BoardingEnumFragmentMembersInjector.injectParseJson(instance, appComponentImpl.provider15.get());
      return instance;
    }

    private SearchBottomSheet injectSearchBottomSheet(SearchBottomSheet instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private DoctorChatFragment injectDoctorChatFragment(DoctorChatFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      DoctorChatFragmentMembersInjector.injectParseJson(instance, appComponentImpl.provider15.get());
      return instance;
    }

    private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private MedicalHistoryFragment injectMedicalHistoryFragment(MedicalHistoryFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      MedicalHistoryFragmentMembersInjector.injectParseJson(instance, appComponentImpl.provider15.get());
      return instance;
    }

    private SelectionSheet injectSelectionSheet(SelectionSheet instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private PeriodDateFragment injectPeriodDateFragment(PeriodDateFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      PeriodDateFragmentMembersInjector.injectParseJson(instance, appComponentImpl.provider15.get());
      return instance;
    }

    private DoctorServicesFragment injectDoctorServicesFragment(DoctorServicesFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // The only fragment given ApiUrls directly.
      DoctorServicesFragmentMembersInjector.injectUrls(instance, appComponentImpl.provider8.get());
      return instance;
    }

    private PeriodFormFragment injectPeriodFormFragment(PeriodFormFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      PeriodFormFragmentMembersInjector.injectParseJson(instance, appComponentImpl.provider15.get());
      return instance;
    }

    private PrescriptionFileFragment injectPrescriptionFileFragment(PrescriptionFileFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private PregnancyBoardingFragment injectPregnancyBoardingFragment(PregnancyBoardingFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      PregnancyBoardingFragmentMembersInjector.injectParseJson(instance, appComponentImpl.provider15.get());
      return instance;
    }

    private RecordInboxFragment injectRecordInboxFragment(RecordInboxFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private BoardingHWTrackerFrag injectBoardingHWTrackerFrag(BoardingHWTrackerFrag instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      BoardingHWTrackerFragMembersInjector.injectParseJson(instance, appComponentImpl.provider15.get());
      return instance;
    }

    private SuccessBottomSheet injectSuccessBottomSheet(SuccessBottomSheet instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private CancelAppointmentSheet injectCancelAppointmentSheet(CancelAppointmentSheet instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private SpecialistFrag injectSpecialistFrag2(SpecialistFrag instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private CarePlanCancelDialog injectCarePlanCancelDialog(CarePlanCancelDialog instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private OfferPagerFragment injectOfferPagerFragment2(OfferPagerFragment instance
        ) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private CareNavigationFrag injectCareNavigationFrag(CareNavigationFrag instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private RecordsTabFragment injectRecordsTabFragment(RecordsTabFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private CarePlanFragment injectCarePlanFragment(CarePlanFragment instance
        ) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private TaskCompleteDialog injectTaskCompleteDialog(TaskCompleteDialog instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ActionsFragment injectActionsFragment2(ActionsFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private TermsBottomSheet injectTermsBottomSheet(TermsBottomSheet instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ChatListingFragment injectChatListingFragment(ChatListingFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // A new ChatDao for each injection, never the same object as any activity's ChatDao.
      ChatListingFragmentMembersInjector.injectAppDao(instance, appComponentImpl.createChatDao());
      return instance;
    }

    private VerificationDialog injectVerificationDialog(VerificationDialog instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ContactSheet injectContactSheet(ContactSheet instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ReviewDetailFragment injectReviewDetailFragment(ReviewDetailFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private AppointmentConfirmFragment injectAppointmentConfirmFragment2(AppointmentConfirmFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ReviewListFragment injectReviewListFragment(ReviewListFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private CountryPickerDialog injectCountryPickerDialog(CountryPickerDialog instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private SearchResultsFragment injectSearchResultsFragment(SearchResultsFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private CareDateTabsFragment injectCareDateTabsFragment2(CareDateTabsFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private TimeSlotFragment injectTimeSlotFragment2(TimeSlotFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private DoctorBottomSheet injectDoctorBottomSheet(DoctorBottomSheet instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private TrackerDetailFragment injectTrackerDetailFragment(TrackerDetailFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ContactFieldFrag injectContactFieldFrag(ContactFieldFrag instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private TrackerEntryFragment injectTrackerEntryFragment2(TrackerEntryFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private DoctorFeedbackSheet injectDoctorFeedbackSheet(DoctorFeedbackSheet instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private TrackerFragment injectTrackerFragment2(TrackerFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // A new DoctorDataSource over the shared DoctorDao.
      FeedbackFragmentMembersInjector.injectDoctorDataSource(instance, appComponentImpl.createDoctorDataSource());
      return instance;
    }

    private DietTrackerFragment injectDietTrackerFragment2(DietTrackerFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      DietTrackerFragmentMembersInjector.injectFirebaseUtils(instance, appComponentImpl.provider16.get());
      return instance;
    }

    private CarePlanActionsFragment injectCarePlanActionsFragment2(CarePlanActionsFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private TrackerHistoryFragment injectTrackerHistoryFragment(TrackerHistoryFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private FrequencySheet injectFrequencySheet(FrequencySheet instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Gets a new CarePlanRepo, with its own CarePlanDataSource and
     * app.repository.CarePlanRepository, plus a new ProfileRepository for each injection.
     */
    private OtpVerificationFragment injectOtpVerificationFragment(OtpVerificationFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // This CarePlanRepo comes from this class's createCarePlanRepo, which uses
      // AppComponentImpl.createCarePlanDataSource.
      OtpVerificationFragmentMembersInjector.injectCarePlanRepo(instance, createCarePlanRepo());
      OtpVerificationFragmentMembersInjector.injectUserRemoteSource(instance, appComponentImpl.createUserApi());
      return instance;
    }

    private ImagePickerSheet injectImagePickerSheet(ImagePickerSheet instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private WeekSortBottomSheet injectWeekSortBottomSheet(WeekSortBottomSheet instance) {
      LegacyBaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      LegacyBaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      LegacyBaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      LegacyBaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private DischargeTrackerFragment injectDischargeTrackerFragment(DischargeTrackerFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // Adds the shared AnalyticsTracker.
      DischargeTrackerFragmentMembersInjector.injectFirebaseUtils(instance, appComponentImpl.provider16.get());
      return instance;
    }

    private TrackerListFragment injectTrackerListFragment(TrackerListFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private CarePlanTasksFragment injectCarePlanTasksFragment(CarePlanTasksFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ChatTabsFragment injectChatTabsFragment(ChatTabsFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private DoctorFrag injectDoctorFrag2(DoctorFrag instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      // Adds the shared AnalyticsTracker.
      DoctorFragMembersInjector.injectFirebaseUtils(instance, appComponentImpl.provider16.get());
      return instance;
    }

    private ClinicFragment injectClinicFragment(ClinicFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private CarePlanListFragment injectCarePlanListFragment(CarePlanListFragment instance
        ) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private CommentsFragment injectCommentsFragment(CommentsFragment instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private HistoryFrag injectHistoryFrag2(HistoryFrag instance) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private DoctorDetailsFragment injectDoctorDetailsFragment(DoctorDetailsFragment instance
        ) {
      BaseFragmentMembersInjector.injectMixPanelEventsTracker(instance, appComponentImpl.provider5.get());
      BaseFragmentMembersInjector.injectUserStorage(instance, appComponentImpl.provider6.get());
      BaseFragmentMembersInjector.injectTempStorage(instance, appComponentImpl.provider9.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Same body as AppComponentImpl.createCarePlanDataSource; createLogoutHandler is the only
     * caller of this copy.
     */
    private CarePlanDataSource createCarePlanDataSource() {
      return new CarePlanDataSource(appComponentImpl.provider22.get());
    }

    private CarePlanRepo createCarePlanRepo() {
      // Uses AppComponentImpl.createCarePlanDataSource, not the helper just above; only
      // OtpVerificationFragment calls this.
      return new CarePlanRepo(appComponentImpl.createCarePlanDataSource(), appComponentImpl.createCarePlanApi());
    }

    /**
     * Of the ten arguments, the five data sources are built for this call; the other five are
     * provider values. Its only caller is injectNavigationFrag.
     */
    private LogoutHandler createLogoutHandler() {
      // Argument order: TextRepo, DoctorDataSource, RecordDataSource, MemberDataSource,
      // CarePlanDataSource, AddressDataSource, AppointmentDataSource, UserStorage, TempStorage,
      // then the case 5 tracker.
      return new LogoutHandler(appComponentImpl.provider17.get(), appComponentImpl.createDoctorDataSource(), appComponentImpl.provider2.get(), activityCImpl.createMemberDataSource(), createCarePlanDataSource(), appComponentImpl.createAddressDataSource(),
          appComponentImpl.createAppointmentDataSource(), appComponentImpl.provider6.get(), appComponentImpl.provider9.get(), appComponentImpl.provider5.get());
    }

    @Override
    public void injectTrackerEntryFragment(TrackerEntryFragment fragment) {
      injectTrackerEntryFragment2(fragment);
    }

    @Override
    public void injectTen(ReminderDurationSheet fragment) {
      injectReminderDurationSheet(fragment);
    }

    @Override
    public void injectTwo(CarePlanCancelDialog fragment) {
      injectCarePlanCancelDialog(fragment);
    }

    @Override
    public void inject(NavigationFrag navigationFrag) {
      // NavigationFrag is the only caller path into createLogoutHandler.
      injectNavigationFrag(navigationFrag);
    }

    @Override
    public void inject(SearchResultsFragment fragment) {
      injectSearchResultsFragment(fragment);
    }

    @Override
    public void inject(DoctorDetailsFragment fragment) {
      injectDoctorDetailsFragment(fragment);
    }

    @Override
    public void injectOne(TaskCompleteDialog fragment) {
      injectTaskCompleteDialog(fragment);
    }

    @Override
    public void injectThirteen(SelectionSheet fragment) {
      injectSelectionSheet(fragment);
    }

    @Override
    public void inject(DoctorServicesFragment fragment) {
      injectDoctorServicesFragment(fragment);
    }

    @Override
    public void injectEight(RelationshipSheet fragment) {
      injectRelationshipSheet(fragment);
    }

    @Override
    public void injectEleven(CancelAppointmentSheet fragment) {
      injectCancelAppointmentSheet(fragment);
    }

    @Override
    public void inject(PeriodDateFragment fragment) {
      injectPeriodDateFragment(fragment);
    }

    @Override
    public void inject(TrackerDetailFragment fragment) {
      injectTrackerDetailFragment(fragment);
    }

    @Override
    public void injectDietTrackerFragment(DietTrackerFragment fragment) {
      injectDietTrackerFragment2(fragment);
    }

    @Override
    public void inject(B2CCarePlanFrag b2CCarePlanFrag) {
      injectB2CCarePlanFrag(b2CCarePlanFrag);
    }

    @Override
    public void injectFragment(SuccessBottomSheet fragment) {
      injectSuccessBottomSheet(fragment);
    }

    @Override
    public void inject(ClinicFragment fragment) {
      injectClinicFragment(fragment);
    }

    @Override
    public void injectTwelve(FrequencySheet fragment) {
      injectFrequencySheet(fragment);
    }

    @Override
    public void inject(PeriodFormFragment fragment) {
      injectPeriodFormFragment(fragment);
    }

    @Override
    public void inject(CarePlanTasksFragment fragment) {
      injectCarePlanTasksFragment(fragment);
    }

    @Override
    public void injectFragment(WeekSortBottomSheet fragment) {
      injectWeekSortBottomSheet(fragment);
    }

    @Override
    public void inject(TrackerHistoryFragment fragment) {
      injectTrackerHistoryFragment(fragment);
    }

    @Override
    public void injectAppointmentConfirmFragment(AppointmentConfirmFragment fragment) {
      injectAppointmentConfirmFragment2(fragment);
    }

    @Override
    public void injectFragment(SearchBottomSheet fragment) {
      injectSearchBottomSheet(fragment);
    }

    @Override
    public void injectSix(DoctorFeedbackSheet fragment) {
      injectDoctorFeedbackSheet(fragment);
    }

    @Override
    public void inject(PregnancyBoardingFragment fragment) {
      injectPregnancyBoardingFragment(fragment);
    }

    @Override
    public void injectFragment(DoctorBottomSheet fragment) {
      injectDoctorBottomSheet(fragment);
    }

    @Override
    public void inject(MemberFrag memberFrag) {
      injectMemberFrag(memberFrag);
    }

    @Override
    public void inject(MedicalHistoryFragment fragment) {
      injectMedicalHistoryFragment(fragment);
    }

    @Override
    public void injectCarePlanActionsFragment(CarePlanActionsFragment fragment) {
      injectCarePlanActionsFragment2(fragment);
    }

    @Override
    public void inject(FeedbackFragment fragment) {
      injectFeedbackFragment(fragment);
    }

    @Override
    public void inject(DoctorChatFragment fragment) {
      injectDoctorChatFragment(fragment);
    }

    @Override
    public void inject(CareNavigationFrag careNavigationFrag) {
      injectCareNavigationFrag(careNavigationFrag);
    }

    @Override
    public void injectActionsFragment(ActionsFragment fragment) {
      injectActionsFragment2(fragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the host activity component, so a fragment's view-model factory is built
      // exactly as its activity's is, with new objects on each call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(OfferFrag offerFrag) {
      injectOfferFrag(offerFrag);
    }

    @Override
    public void injectFragment(CountryPickerDialog fragment) {
      injectCountryPickerDialog(fragment);
    }

    @Override
    public void inject(ReviewListFragment fragment) {
      injectReviewListFragment(fragment);
    }

    @Override
    public void injectTimeSlotFragment(TimeSlotFragment fragment) {
      injectTimeSlotFragment2(fragment);
    }

    @Override
    public void inject(ReminderListFragment fragment) {
      injectReminderListFragment(fragment);
    }

    @Override
    public void inject(BaseFragment fragment) {
      // The BaseFragment overload; the argument's static type picks it.
      injectBaseFragment(fragment);
    }

    @Override
    public void injectListFrag(ImageZoomFragment fragment) {
      injectImageZoomFragment(fragment);
    }

    @Override
    public void injectCareDateTabsFragment(CareDateTabsFragment fragment) {
      injectCareDateTabsFragment2(fragment);
    }

    @Override
    public void injectDoctorDetailFragment(DoctorDetailFragment fragment) {
      injectDoctorDetailFragment2(fragment);
    }

    @Override
    public void injectHistoryFrag(HistoryFrag historyFrag) {
      injectHistoryFrag2(historyFrag);
    }

    @Override
    public void injectInboxFragment(app.tracker.InboxFragment fragment) {
      // Routes to the app.tracker.InboxFragment version of the overloaded helper.
      injectInboxFragment2(fragment);
    }

    @Override
    public void injectFifteen(ImagePickerSheet fragment) {
      injectImagePickerSheet(fragment);
    }

    @Override
    public void injectSpecialistFrag(SpecialistFrag specialistFrag) {
      injectSpecialistFrag2(specialistFrag);
    }

    @Override
    public void inject(ContactFieldFrag contactFieldFrag) {
      injectContactFieldFrag(contactFieldFrag);
    }

    @Override
    public void inject(HomeDoctorFrag homeDoctorFrag) {
      injectHomeDoctorFrag(homeDoctorFrag);
    }

    @Override
    public void injectModuleDetailFragment(ModuleDetailFragment fragment) {
      injectModuleDetailFragment2(fragment);
    }

    @Override
    public void inject(PlayerFragment fragment) {
      injectPlayerFragment(fragment);
    }

    @Override
    public void inject(PrescriptionFileFragment fragment) {
      injectPrescriptionFileFragment(fragment);
    }

    @Override
    public void inject(RecordInboxFragment fragment) {
      injectRecordInboxFragment(fragment);
    }

    @Override
    public void inject(RecordsTabFragment fragment) {
      injectRecordsTabFragment(fragment);
    }

    @Override
    public void injectFragment(MonthSelectionSheet fragment) {
      injectMonthSelectionSheet(fragment);
    }

    @Override
    public void inject(AddMemberFragment fragment) {
      injectAddMemberFragment(fragment);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    @Override
    public void inject(IntroSlideFragment fragment) {
      injectIntroSlideFragment(fragment);
    }

    @Override
    public void inject(LegacyBaseFragment fragment) {
      // The LegacyBaseFragment overload; the argument's static type picks it.
      injectLegacyBaseFragment(fragment);
    }

    @Override
    public void injectOfferPagerFragment(OfferPagerFragment fragment) {
      injectOfferPagerFragment2(fragment);
    }

    @Override
    public void inject(TrackerListFragment fragment) {
      injectTrackerListFragment(fragment);
    }

    @Override
    public void inject(CommentsFragment fragment) {
      injectCommentsFragment(fragment);
    }

    @Override
    public void inject(BoardingHWTrackerFrag fragment) {
      injectBoardingHWTrackerFrag(fragment);
    }

    @Override
    public void inject(ChatTabsFragment fragment) {
      injectChatTabsFragment(fragment);
    }

    @Override
    public void inject(ReviewDetailFragment fragment) {
      injectReviewDetailFragment(fragment);
    }

    @Override
    public void injectSeven(ContactSheet fragment) {
      injectContactSheet(fragment);
    }

    @Override
    public void injectDoctorFrag(DoctorFrag doctorFrag) {
      injectDoctorFrag2(doctorFrag);
    }

    @Override
    public void inject(OtpVerificationFragment fragment) {
      injectOtpVerificationFragment(fragment);
    }

    @Override
    public void inject(CarePlanFragment fragment) {
      injectCarePlanFragment(fragment);
    }

    @Override
    public void injectFour(VerificationDialog fragment) {
      injectVerificationDialog(fragment);
    }

    @Override
    public void inject(com.zalverel.patient.ui.frags.InboxFragment fragment) {
      // Routes to the com.zalverel.patient.ui.frags.InboxFragment version of the overloaded
      // helper.
      injectInboxFragment2(fragment);
    }

    @Override
    public void inject(ImageFragment fragment) {
      injectImageFragment(fragment);
    }

    @Override
    public void injectThree(LockedSheetDialog fragment) {
      injectLockedSheetDialog(fragment);
    }

    @Override
    public void injectAppointmentFragment(AppointmentFragment fragment) {
      injectAppointmentFragment2(fragment);
    }

    @Override
    public void injectActionListFragment(ActionListFragment fragment) {
      injectActionListFragment2(fragment);
    }

    @Override
    public void inject(CarePlanListFragment fragment) {
      injectCarePlanListFragment(fragment);
    }

    @Override
    public void inject(BoardingEnumFragment fragment) {
      injectBoardingEnumFragment(fragment);
    }

    @Override
    public void injectNine(BmiResultSheet fragment) {
      injectBmiResultSheet(fragment);
    }

    @Override
    public void inject(DischargeTrackerFragment fragment) {
      injectDischargeTrackerFragment(fragment);
    }

    @Override
    public void injectFive(ReviewBottomSheet fragment) {
      injectReviewBottomSheet(fragment);
    }

    @Override
    public void inject(ChatListingFragment fragment) {
      injectChatListingFragment(fragment);
    }

    @Override
    public void injectFourteen(AppointmentDetailsSheet fragment) {
      injectAppointmentDetailsSheet(fragment);
    }

    @Override
    public void injectFragment(TermsBottomSheet fragment) {
      injectTermsBottomSheet(fragment);
    }

    @Override
    public void injectDoctorReviewsFragment(DoctorReviewsFragment fragment) {
      injectDoctorReviewsFragment2(fragment);
    }

    @Override
    public void injectTrackerFragment(TrackerFragment fragment) {
      injectTrackerFragment2(fragment);
    }
  }

  /**
   * Like the other builders below, this requires its value to be set with its setter before
   * build(). build() checks the stored field against its expected class before constructing, and
   * calling build() again
   * yields another component around the same value.
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    /**
     * Null until service(...) is called.
     */
    private Service service;

    private final AppComponentImpl appComponentImpl;

    private ServiceCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BaseService build() {
      // Throws IllegalStateException here when service(...) was skipped.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(appComponentImpl, service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null at once; a second call overwrites the stored service.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Both savedStateHandle() and viewModelLifecycle() must be called before build(), and build()
   * checks both values.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    /**
     * Both inputs start null, and each is set only by its own setter.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public BaseHandler build() {
      // Checked in this order, so if both setters were skipped the exception names
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() makes a new ViewModelCImpl with its own 24 unwrapped providers.
      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null at once; the last handle set before build() is the one used.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      // Rejects null at once; the last lifecycle set before build() is the one used.
      this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }
  }

  /**
   * Requires fragment(Fragment) before build(). Every FragmentCImpl it builds belongs to the
   * activity component that created this builder.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    /**
     * Null until fragment(...) is called.
     */
    private Fragment fragment;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public BaseController build() {
      // Throws IllegalStateException when fragment(...) was skipped.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Every FragmentCImpl built here shares the activity component given to this builder.
      return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null at once; a second call replaces the stored fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Requires activity(Activity) before build(). The activity set here is the one
   * createInAppReviewDialog later passes to InAppReviewDialog.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    /**
     * Set by activity(...); the last value set before build() is the one the component keeps.
     */
    private Activity activity;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public app.core.BaseActivity build() {
      // Throws IllegalStateException when activity(...) was skipped.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null at once; a second call replaces the stored activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }
  }

  /**
   * Requires savedStateHandleHolder() before build(). Each build() builds a new
   * ActivityRetainedCImpl around it.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    /**
     * Null until savedStateHandleHolder(...) is called.
     */
    private SavedStateHandleHolder manager;

    private final AppComponentImpl appComponentImpl;

    private ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BaseScreen build() {
      // Throws IllegalStateException when savedStateHandleHolder(...) was skipped.
      Preconditions.checkBuilderRequirement(manager, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(appComponentImpl, manager);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder manager) {
      // Rejects null at once; a second call replaces the stored holder.
      this.manager = Preconditions.checkNotNull(manager);
      return this;
    }
  }
}
