package xd;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.zalverel.patient.jetpacks.room.AppDatabase;
import com.zalverel.patient.services.get.FirebaseNotificationService;
import com.zalverel.patient.services.get.ScheduleWorker;
import com.zalverel.patient.ui.activities.ActionDescriptionActivity;
import com.zalverel.patient.ui.activities.AddAddressActivity;
import com.zalverel.patient.ui.activities.AddDoctorActivity;
import com.zalverel.patient.ui.activities.AddMemberActivity;
import com.zalverel.patient.ui.activities.AddOrderDetailsActivity;
import com.zalverel.patient.ui.activities.AddRecordActivity;
import com.zalverel.patient.ui.activities.AddReminderActivity;
import com.zalverel.patient.ui.activities.AppointmentListActivity;
import com.zalverel.patient.ui.activities.AppointmentSuccessActivity;
import com.zalverel.patient.ui.activities.B2CCarePlanActivity;
import com.zalverel.patient.ui.activities.BMIResultActivity;
import com.zalverel.patient.ui.activities.BoardingContactDetailsActivity;
import com.zalverel.patient.ui.activities.BoardingDetailsActivity;
import com.zalverel.patient.ui.activities.BoardingStartActivity;
import com.zalverel.patient.ui.activities.BoardingSuccessActivity;
import com.zalverel.patient.ui.activities.BrowserActivity;
import com.zalverel.patient.ui.activities.CareContentActivity;
import com.zalverel.patient.ui.activities.ChatDashboardActivity;
import com.zalverel.patient.ui.activities.ChatStartActivity;
import com.zalverel.patient.ui.activities.ConfirmOrderActivity;
import com.zalverel.patient.ui.activities.ConnectionActivity;
import com.zalverel.patient.ui.activities.CreateAppointmentActivity;
import com.zalverel.patient.ui.activities.CreateOrderActivity;
import com.zalverel.patient.ui.activities.CreateReviewActivity;
import com.zalverel.patient.ui.activities.DietExploreActivity;
import com.zalverel.patient.ui.activities.DoctorListActivity;
import com.zalverel.patient.ui.activities.DoctorProfileActivity;
import com.zalverel.patient.ui.activities.EditProfileActivity;
import com.zalverel.patient.ui.activities.ExploreActionActivity;
import com.zalverel.patient.ui.activities.ExploreDishaCareActivity;
import com.zalverel.patient.ui.activities.ExploreOfferActivity;
import com.zalverel.patient.ui.activities.ExploreOfferTemplateActivity;
import com.zalverel.patient.ui.activities.ExploreRecordActivity;
import com.zalverel.patient.ui.activities.ExploreStoreOfferActivity;
import com.zalverel.patient.ui.activities.ExploreTaskActivity;
import com.zalverel.patient.ui.activities.FeedbackSuccessActivity;
import com.zalverel.patient.ui.activities.HealthCoachActivity;
import com.zalverel.patient.ui.activities.HelpActivity;
import com.zalverel.patient.ui.activities.IntroSlideActivity;
import com.zalverel.patient.ui.activities.InvitationListActivity;
import com.zalverel.patient.ui.activities.JoinAppointmentActivity;
import com.zalverel.patient.ui.activities.LanguageActivity;
import com.zalverel.patient.ui.activities.LoginActivity;
import com.zalverel.patient.ui.activities.MainActivity;
import com.zalverel.patient.ui.activities.MemberActivity;
import com.zalverel.patient.ui.activities.MemberListActivity;
import com.zalverel.patient.ui.activities.NotificationActivity;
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
import com.zalverel.patient.ui.activities.StoreActivity;
import com.zalverel.patient.ui.activities.StoriesActivity;
import com.zalverel.patient.ui.activities.SummaryActivity;
import com.zalverel.patient.ui.activities.TaskSuccessActivity;
import com.zalverel.patient.ui.activities.TimelineActivity;
import com.zalverel.patient.ui.activities.TrackerActivity;
import com.zalverel.patient.ui.activities.TrackerDietActivity;
import com.zalverel.patient.ui.activities.TrackerDischargeActivity;
import com.zalverel.patient.ui.activities.TrackerExploreActivity;
import com.zalverel.patient.ui.activities.TrackerListingActivity;
import com.zalverel.patient.ui.activities.VaginalDischargeExploreActivity;
import com.zalverel.patient.ui.activities.VerificationActivity;
import com.zalverel.patient.ui.activities.ViewImageActivity;
import com.zalverel.patient.ui.activities.c2_2;
import com.zalverel.patient.ui.activities.c7_2;
import com.zalverel.patient.ui.activities.depricated.ChatActivity;
import com.zalverel.patient.ui.activities.depricated.NeedHelpActivity;
import com.zalverel.patient.ui.activities.depricated.PlayMediaActivity;
import com.zalverel.patient.ui.activities.depricated.ShareMediaActivity;
import com.zalverel.patient.ui.activities.depricated.VideoChatViewActivity;
import com.zalverel.patient.ui.activities.depricated.VideoIncomingCallActivity;
import com.zalverel.patient.ui.activities.depricated.o0_2;
import com.zalverel.patient.ui.activities.depricated.r0_2;
import com.zalverel.patient.ui.activities.e0_2;
import com.zalverel.patient.ui.activities.h2_2;
import com.zalverel.patient.ui.activities.i1_2;
import com.zalverel.patient.ui.activities.k8_2;
import com.zalverel.patient.ui.activities.l2_2;
import com.zalverel.patient.ui.activities.q1_2;
import com.zalverel.patient.ui.activities.t5_2;
import com.zalverel.patient.ui.activities.w6_2;
import com.zalverel.patient.ui.activities.x1_2;
import com.zalverel.patient.ui.activities.x5_2;
import com.zalverel.patient.ui.activities.y7_2;
import com.zalverel.patient.ui.activities.z1_2;
import com.zalverel.patient.ui.activities.z5_2;
import com.zalverel.patient.ui.frags.B2CCarePlanFrag;
import com.zalverel.patient.ui.frags.CareNavigationFrag;
import com.zalverel.patient.ui.frags.ContactFieldFrag;
import com.zalverel.patient.ui.frags.DoctorFrag;
import com.zalverel.patient.ui.frags.HistoryFrag;
import com.zalverel.patient.ui.frags.HomeDoctorFrag;
import com.zalverel.patient.ui.frags.MemberFrag;
import com.zalverel.patient.ui.frags.NavigationFrag;
import com.zalverel.patient.ui.frags.OfferFrag;
import com.zalverel.patient.ui.frags.SpecialistFrag;
import com.zalverel.patient.ui.frags.n1_2;
import com.zalverel.patient.ui.frags.o1_2;
import com.zalverel.patient.ui.frags.p1_2;
import com.zalverel.patient.utilities.MyApplication;

import fd.q_2;

import java.util.Map;
import java.util.Set;

import app.repository.b0_2;

import app.viewmodels.a1_2;
import app.viewmodels.b1_2;
import app.viewmodels.d0_2;
import app.viewmodels.e1_2;
import app.viewmodels.f1_2;
import app.viewmodels.g0_2;
import app.viewmodels.h0_2;
import app.viewmodels.j0_2;
import app.viewmodels.k0_2;
import app.viewmodels.l0_2;
import app.viewmodels.m0_2;
import app.viewmodels.n0_2;
import app.viewmodels.p0_2;
import app.viewmodels.s0_2;
import app.viewmodels.t0_2;
import app.viewmodels.u0_2;
import app.viewmodels.v0_2;
import app.viewmodels.y0_2;
import app.viewmodels.z0_2;

import app.tracker.b2_2;
import app.tracker.b3_2;
import app.tracker.c0_2;
import app.tracker.c5_2;
import app.tracker.d3_2;
import app.tracker.e4_2;
import app.tracker.f2_2;
import app.tracker.f3_2;
import app.tracker.g5_2;
import app.tracker.h1_2;
import app.tracker.h3_2;
import app.tracker.i2_2;
import app.tracker.j3_2;
import app.tracker.j5_2;
import app.tracker.k3_2;
import app.tracker.k4_2;
import app.tracker.k5_2;
import app.tracker.m3_2;
import app.tracker.m4_2;
import app.tracker.q2_2;
import app.tracker.q3_2;
import app.tracker.r1_2;
import app.tracker.s3_2;
import app.tracker.s4_2;
import app.tracker.t1_2;
import app.tracker.t2_2;
import app.tracker.u3_2;
import app.tracker.w1_2;
import app.tracker.w2_2;
import app.tracker.w3_2;
import app.tracker.x4_2;
import app.tracker.z2_2;
import app.tracker.z4_2;

import app.dialogs.c1_2;
import app.dialogs.d2_2;
import app.dialogs.g1_2;
import app.dialogs.k1_2;
import app.dialogs.m1_2;
import app.dialogs.s1_2;
import app.dialogs.u1_2;

/**
 * builder() yields the application component. Service, retained, activity, view model and fragment
 * components are made from it through their builders, and each keeps references to the components
 * above it.
 */
public final class HiltComponents {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The module stored here is the only input the whole graph is built from.
   */
  public static final class Builder {
    private we.a_2 applicationContextModule;

    private Builder() {
    }

    /**
     * Each call builds a separate AppComponentImpl with its own providers, so two components built
     * this way share no provider values. applicationContextModule(...) must have been called
     * before this, because the module is checked here before construction.
     */
    public w_2 build() {
      ze.b_2.a(applicationContextModule, we.a_2.class);
      return new AppComponentImpl(applicationContextModule);
    }

    /**
     * A second call replaces the module for the next build(). Components already built keep the
     * module they were given.
     */
    public Builder applicationContextModule(we.a_2 applicationContextModule) {
      this.applicationContextModule = ze.b_2.b(applicationContextModule);
      return this;
    }
  }

  /**
   * The application-level component. Its providerN fields hold the bindings reused by every child
   * component, and its createX methods build a fresh object on each call. ServiceCImpl,
   * ActivityRetainedCImpl, ActivityCImpl, ViewModelCImpl and FragmentCImpl all reach these through
   * a reference to this instance.
   */
  private static final class AppComponentImpl extends w_2 {
    /**
     * Fields are named by their case id in SwitchingProvider, not by declaration order. provider25
     * and provider24 are declared first here but are set last in initialize.
     */
    private hg.a_2<dd.n_2> provider25;

    private hg.a_2<kd.f_2> provider24;

    /**
     * This is the database every dd.* value in this class is made from. Cases 18 to 23 and 25,
     * createDdR2 and createDdC2 all pass provider3's value into an fd.* method.
     */
    private hg.a_2<AppDatabase> provider3;

    private hg.a_2<kd.i_2> provider2;

    private hg.a_2<pd.b_2> provider6;

    private hg.a_2<bd.c_2> provider5;

    private hg.a_2<pd.a_2> provider9;

    private hg.a_2<com.zalverel.patient.utilities.b_2> provider8;

    private hg.a_2<ph.z_2> provider13;

    private hg.a_2<Gson> provider14;

    private hg.a_2<ui.u_2> provider12;

    private hg.a_2<fd.a_2> provider11;

    private hg.a_2<id.b_2> provider10;

    private hg.a_2<b0_2> provider7;

    private hg.a_2<bd.a_2> provider4;

    private hg.a_2<id.a_2> provider15;

    private hg.a_2<bd.b_2> provider16;

    private hg.a_2<rd.p_2> provider1;

    /**
     * Typed Object because it holds the ScheduleWorker factory. createScheduleWorkerMap, its only
     * reader, casts it to the worker-factory provider type.
     */
    private hg.a_2<Object> provider0;

    private hg.a_2<hd.g_2> provider17;

    private hg.a_2<dd.f_2> provider18;

    private hg.a_2<dd.l_2> provider19;

    private hg.a_2<dd.p_2> provider20;

    private hg.a_2<dd.a_2> provider21;

    private hg.a_2<dd.h_2> provider22;

    private hg.a_2<dd.j_2> provider23;

    /**
     * Passed to every SwitchingProvider so a case can read the other providerN fields at get()
     * time.
     */
    private final AppComponentImpl self = this;

    private final we.a_2 applicationContextModule;

    private AppComponentImpl(we.a_2 applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    /**
     * Each provider is set after every provider that its case in SwitchingProvider reads. For
     * example 3 comes before 2, 6 before 5, 9 before 8, 25 before 24, and 1 only after 2, 4, 8, 15
     * and 16. SwitchingProvider's constructor only stores the component and the id, so no case
     * runs while these fields are assigned. Every field must still be set before the first get();
     * otherwise a case would read a null field and throw NullPointerException. Keep new providers
     * in the same dependencies-first order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final we.a_2 applicationContextModuleParam) {
      this.provider3 = ze.a_2.a(new SwitchingProvider<>(self, 3));
      this.provider2 = ze.a_2.a(new SwitchingProvider<>(self, 2));
      this.provider6 = ze.a_2.a(new SwitchingProvider<>(self, 6));
      this.provider5 = ze.a_2.a(new SwitchingProvider<>(self, 5));
      this.provider9 = ze.a_2.a(new SwitchingProvider<>(self, 9));
      this.provider8 = ze.a_2.a(new SwitchingProvider<>(self, 8));
      this.provider13 = ze.a_2.a(new SwitchingProvider<>(self, 13));
      this.provider14 = ze.a_2.a(new SwitchingProvider<>(self, 14));
      this.provider12 = ze.a_2.a(new SwitchingProvider<>(self, 12));
      this.provider11 = ze.a_2.a(new SwitchingProvider<>(self, 11));
      this.provider10 = ze.a_2.a(new SwitchingProvider<>(self, 10));
      this.provider7 = ze.a_2.a(new SwitchingProvider<>(self, 7));
      this.provider4 = ze.a_2.a(new SwitchingProvider<>(self, 4));
      this.provider15 = ze.a_2.a(new SwitchingProvider<>(self, 15));
      this.provider16 = ze.a_2.a(new SwitchingProvider<>(self, 16));
      this.provider1 = ze.a_2.a(new SwitchingProvider<>(self, 1));
      // provider0 is the only application-level provider wrapped by ze.e_2.a instead of ze.a_2.a.
      // Case 0 builds a new factory object on every get(), so this wrapper decides whether
      // repeated lookups of provider0 share one factory. Changing the wrapper changes that for
      // every ScheduleWorker lookup.
      this.provider0 = ze.e_2.a(new SwitchingProvider<>(self, 0));
      this.provider17 = ze.a_2.a(new SwitchingProvider<>(self, 17));
      this.provider18 = ze.a_2.a(new SwitchingProvider<>(self, 18));
      this.provider19 = ze.a_2.a(new SwitchingProvider<>(self, 19));
      this.provider20 = ze.a_2.a(new SwitchingProvider<>(self, 20));
      this.provider21 = ze.a_2.a(new SwitchingProvider<>(self, 21));
      this.provider22 = ze.a_2.a(new SwitchingProvider<>(self, 22));
      this.provider23 = ze.a_2.a(new SwitchingProvider<>(self, 23));
      this.provider25 = ze.a_2.a(new SwitchingProvider<>(self, 25));
      this.provider24 = ze.a_2.a(new SwitchingProvider<>(self, 24));
    }

    /**
     * The worker factory is built fresh for this injection; the other four members come from
     * providers 5, 6, 9 and 17. The method fills the instance in place and returns the same
     * object.
     */
    private MyApplication injectMyApplication(MyApplication myApplication) {
      y_2.e(myApplication, createWorkerFactory());
      y_2.a(myApplication, provider5.get());
      y_2.d(myApplication, provider6.get());
      y_2.c(myApplication, provider9.get());
      y_2.b(myApplication, provider17.get());
      return myApplication;
    }

    /**
     * Every createX method in this class constructs a new object on each call. Only the
     * providerN.get() values passed into them can be shared between callers.
     */
    private md.l_2 createMdL2() {
      return new md.l_2(provider9.get(), provider6.get(), provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * The map holds a single entry, so ScheduleWorker is the only worker type this factory knows
     * about.
     */
    @SuppressWarnings("unchecked")
    private Map<String, hg.a_2<k0.b_2<? extends ListenableWorker>>> createScheduleWorkerMap() {
      // The key is a string literal rather than ScheduleWorker.class.getName(), so it does not
      // follow a rename or package move of ScheduleWorker; keep the two in step by hand. The value
      // is provider0 itself under a raw (hg.a_2) cast, so the compiler does not check that it
      // yields a factory for that worker. Case 0 of SwitchingProvider is what makes it one.
      return l8.r_2.o("com.zalverel.patient.services.get.ScheduleWorker", (hg.a_2) provider0);
    }

    private kd.h_2 createKdH2() {
      return new kd.h_2(provider20.get());
    }

    private md.m_2 createMdM2() {
      return new md.m_2(provider15.get(), provider8.get(), provider10.get());
    }

    private md.n_2 createMdN2() {
      return new md.n_2(provider15.get(), provider8.get(), provider10.get());
    }

    private md.o_2 createMdO2() {
      return new md.o_2(provider15.get(), provider8.get(), provider10.get());
    }

    private md.r_2 createMdR2() {
      return new md.r_2(provider15.get(), provider8.get(), provider10.get());
    }

    private md.s_2 createMdS2() {
      return new md.s_2(provider15.get(), provider8.get(), provider10.get());
    }

    private dd.r_2 createDdR2() {
      // Called only from case 2, so the dd.r_2 it returns is reached through provider2 rather than
      // being built per screen.
      return fd.i_2.a(provider3.get());
    }

    private md.t_2 createMdT2() {
      return new md.t_2(provider15.get(), provider8.get(), provider10.get());
    }

    private md.u_2 createMdU2() {
      return new md.u_2(provider15.get(), provider8.get(), provider10.get());
    }

    private md.w_2 createMdW2() {
      return new md.w_2(provider15.get(), provider8.get(), provider10.get());
    }

    private md.x_2 createMdX2() {
      return new md.x_2(provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * The arguments follow md.y_2's own parameter order, with provider10 before provider8, which
     * differs from the sibling md.* builders. Keep this call in step with md.y_2's constructor
     * rather than with its neighbours.
     */
    private md.y_2 createMdY2() {
      return new md.y_2(provider15.get(), provider10.get(), provider8.get());
    }

    private md.z_2 createMdZ2() {
      return new md.z_2(provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * provider6 comes first, as it does in ViewModelCImpl.createMdV2. Every call builds a new
     * md.a0_2: for example ServiceCImpl, IntroSlideActivity, MainActivity, g5_2 and the four nd
     * objects of e1_2 each get their own.
     */
    private md.a0_2 createMdA02() {
      return new md.a0_2(provider6.get(), provider15.get(), provider8.get(), provider10.get());
    }

    private kd.a_2 createKdA2() {
      return new kd.a_2(provider21.get());
    }

    private md.a_2 createMdA2() {
      return new md.a_2(provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * Unlike createDdR2, this runs for each injection that asks for it: MainActivity,
     * ChatActivity, VideoChatViewActivity, DoctorProfileActivity, vd.j0_2 and every createRdM2
     * each call fd.e_2.a again.
     */
    private dd.c_2 createDdC2() {
      return fd.e_2.a(provider3.get());
    }

    private kd.b_2 createKdB2() {
      return new kd.b_2(provider18.get());
    }

    /**
     * Adds a fresh kd.e_2 from createKdE2 to the provider values 15, 8 and 10.
     */
    private md.c_2 createMdC2() {
      return new md.c_2(createKdE2(), provider15.get(), provider8.get(), provider10.get());
    }

    private md.d_2 createMdD2() {
      return new md.d_2(provider15.get(), provider8.get(), provider10.get());
    }

    private kd.c_2 createKdC2() {
      return new kd.c_2(provider22.get());
    }

    /**
     * This is the only md.* builder that takes both provider6 and provider16.
     */
    private md.e_2 createMdE2() {
      return new md.e_2(provider6.get(), provider15.get(), provider16.get(), provider8.get(), provider10.get());
    }

    private md.f_2 createMdF2() {
      return new md.f_2(provider15.get(), provider8.get(), provider10.get());
    }

    private md.g_2 createMdG2() {
      return new md.g_2(provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * The order is provider8, provider15, provider9, provider10, following md.h_2's parameters; it
     * is not the 15, 8, 10 pattern used by most md.* builders.
     */
    private md.h_2 createMdH2() {
      return new md.h_2(provider8.get(), provider15.get(), provider9.get(), provider10.get());
    }

    private kd.d_2 createKdD2() {
      return new kd.d_2(provider23.get());
    }

    private md.j_2 createMdJ2() {
      return new md.j_2(provider8.get(), provider10.get());
    }

    private kd.e_2 createKdE2() {
      return new kd.e_2(provider19.get());
    }

    /**
     * Adds a fresh kd.h_2 from createKdH2 to the provider values 15, 8 and 10.
     */
    private md.k_2 createMdK2() {
      return new md.k_2(createKdH2(), provider15.get(), provider8.get(), provider10.get());
    }

    /**
     * Only case 13 calls this, and it is the only path from provider6 into ph.z_2.
     */
    private fd.n_2 createFdN2() {
      return fd.r_2.a(provider6.get());
    }

    /**
     * Builds a new map and a new factory on every call. Its only caller is injectMyApplication.
     */
    private k0.a_2 createWorkerFactory() {
      return k0.d_2.a(createScheduleWorkerMap());
    }

    private kd.g_2 createKdG2() {
      return new kd.g_2(provider6.get());
    }

    /**
     * Returns a new builder on every call. A service component exists only after b(Service) and
     * then a() are called on that builder.
     */
    @Override
    public ue.d_2 a() {
      return new ServiceCBuilder(self);
    }

    /**
     * Fills MyApplication's members in place and does not replace the instance.
     */
    @Override
    public void b(MyApplication myApplication) {
      injectMyApplication(myApplication);
    }

    @Override
    public Set<Boolean> c() {
      return l8.s_2.K();
    }

    /**
     * Returns a new builder on every call. Nothing here keeps the ActivityRetainedCImpl it builds.
     */
    @Override
    public ue.b_2 d() {
      return new ActivityRetainedCBuilder(self);
    }

    /**
     * One class serves every application-level binding, with the id choosing the case. It holds
     * the component rather than copies of other providers, so each case reads impl.providerN only
     * when get() runs. If a case came to depend, directly or through other providers, on its own
     * provider, get() would re-enter itself without end; no case here does.
     */
    private static final class SwitchingProvider<T> implements hg.a_2<T> {
      private final AppComponentImpl impl;

      private final int id;

      SwitchingProvider(AppComponentImpl impl, int id) {
        this.impl = impl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ScheduleWorker assisted factory
          // The factory reads provider1 inside a(), not when the factory object is made. Each
          // ScheduleWorker therefore gets provider1's value at the moment the worker is created,
          // while the Context and WorkerParameters come from the caller of a().
          return (T) new k0.b_2() {
            @Override
            public ScheduleWorker a(Context context, WorkerParameters params) {
              return new ScheduleWorker(context, params, SwitchingProvider.this.impl.provider1.get());
            }
          };

          // rd.p_2 is the one dependency ScheduleWorker takes from this component, so changing
          // this constructor call changes what every worker receives.
          case 1: // rd.p_2
          return (T) new rd.p_2(impl.provider2.get(), impl.provider4.get(), impl.provider15.get(), impl.provider16.get(), impl.provider8.get());

          case 2: // kd.i_2
          return (T) new kd.i_2(impl.createDdR2());

          // Cases 3, 6, 9 and 16, together with ActivityCImpl.createRdM2, are the only places that
          // use we.b_2.a on the module set in Builder.
          case 3: // AppDatabase
          return (T) fd.j_2.a(we.b_2.a(impl.applicationContextModule));

          case 4: // bd.a_2
          return (T) new bd.a_2(impl.provider5.get(), impl.provider6.get(), impl.provider7.get());

          case 5: // bd.c_2
          return (T) new bd.c_2(impl.provider6.get());

          case 6: // pd.b_2
          return (T) new pd.b_2(we.b_2.a(impl.applicationContextModule));

          case 7: // b0_2
          return (T) new b0_2(impl.provider8.get(), impl.provider10.get());

          case 8: // com.zalverel.patient.utilities.b_2
          return (T) new com.zalverel.patient.utilities.b_2(impl.provider9.get(), impl.provider6.get());

          case 9: // pd.a_2
          return (T) new pd.a_2(we.b_2.a(impl.applicationContextModule));

          // Cases 10 to 13 form a chain: id.b_2 needs fd.a_2, which needs ui.u_2, which needs
          // ph.z_2 and Gson, and ph.z_2 comes from provider6 through createFdN2. Building
          // provider10's value pulls in all of them.
          case 10: // id.b_2
          return (T) fd.t_2.a(impl.provider11.get());

          case 11: // fd.a_2
          return (T) fd.p_2.a(impl.provider12.get());

          case 12: // ui.u_2
          return (T) fd.u_2.a(impl.provider13.get(), impl.provider14.get());

          case 13: // ph.z_2
          return (T) fd.s_2.a(impl.createFdN2());

          case 14: // Gson
          return (T) q_2.a();

          case 15: // id.a_2
          return (T) new id.a_2(impl.provider6.get());

          case 16: // bd.b_2
          return (T) new bd.b_2(we.b_2.a(impl.applicationContextModule), impl.provider6.get());

          // hd.g_2 takes a fresh md.h_2 from createMdH2. This is the only case that puts an md.*
          // object behind an application-level provider.
          case 17: // hd.g_2
          return (T) new hd.g_2(impl.createMdH2());

          case 18: // dd.f_2
          return (T) fd.f_2.a(impl.provider3.get());

          case 19: // dd.l_2
          return (T) fd.k_2.a(impl.provider3.get());

          case 20: // dd.p_2
          return (T) fd.m_2.a(impl.provider3.get());

          case 21: // dd.a_2
          return (T) fd.d_2.a(impl.provider3.get());

          case 22: // dd.h_2
          return (T) fd.g_2.a(impl.provider3.get());

          case 23: // dd.j_2
          return (T) fd.h_2.a(impl.provider3.get());

          // Reads provider25, which initialize sets just before this provider.
          case 24: // kd.f_2
          return (T) new kd.f_2(impl.provider25.get());

          case 25: // dd.n_2
          return (T) fd.l_2.a(impl.provider3.get());

          // Reached only by an id with no case above. initialize passes each id from 0 to 25
          // exactly once, and each id must equal the number of its case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The component for FirebaseNotificationService. Its only own builder is createNdD2; everything
   * else comes from appComponentImpl.
   */
  private static final class ServiceCImpl extends v_2 {
    private final ServiceCImpl self = this;

    private final AppComponentImpl appComponentImpl;

    private ServiceCImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * kd.e_2 and nd.d_2, which wraps its own md.a0_2, are built fresh for each injection.
     * provider9 and provider6 come from the application component.
     */
    private FirebaseNotificationService injectFirebaseNotificationService(
        FirebaseNotificationService instance) {
      com.zalverel.patient.services.get.b_2.a(instance, appComponentImpl.createKdE2());
      com.zalverel.patient.services.get.b_2.b(instance, createNdD2());
      com.zalverel.patient.services.get.b_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.services.get.b_2.d(instance, appComponentImpl.provider6.get());
      return instance;
    }

    private nd.d_2 createNdD2() {
      return new nd.d_2(appComponentImpl.createMdA02());
    }

    @Override
    public void a(FirebaseNotificationService firebaseNotificationService) {
      injectFirebaseNotificationService(firebaseNotificationService);
    }
  }

  /**
   * Sits between the application component and activity components. ActivityCBuilder and
   * ViewModelCBuilder both receive it, and provider0 is its only own binding.
   */
  private static final class ActivityRetainedCImpl extends t_2 {
    private hg.a_2<qe.a_2> provider0;

    private final ActivityRetainedCImpl self = this;

    private final AppComponentImpl appComponentImpl;

    private ActivityRetainedCImpl(AppComponentImpl appComponentImpl,
        dagger.hilt.android.internal.managers.g_2 managerParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(managerParam);
    }

    /**
     * Unlike ViewModelCImpl, this single provider goes through ze.a_2.a, the same way the
     * application-level providers do.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final dagger.hilt.android.internal.managers.g_2 managerParam) {
      this.provider0 = ze.a_2.a(new SwitchingProvider<>(appComponentImpl, self, 0));
    }

    @Override
    public qe.a_2 a() {
      return provider0.get();
    }

    /**
     * Returns a new ActivityCBuilder on every call, tied to this retained component.
     */
    @Override
    public ue.a_2 b() {
      return new ActivityCBuilder(appComponentImpl, self);
    }

    private static final class SwitchingProvider<T> implements hg.a_2<T> {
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
          case 0: // qe.a_2
          return (T) dagger.hilt.android.internal.managers.c_2.a();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the 24 view models. Unlike AppComponentImpl, its providers are plain SwitchingProviders
   * with no ze.a_2.a wrapper, so every get() runs its case again. Each run builds a new view model
   * with a new chain of hd, nd, md and kd objects beneath it; only values taken from
   * appComponentImpl providers can be shared.
   */
  private static final class ViewModelCImpl extends x_2 {
    private hg.a_2<e1_2> provider23;

    private hg.a_2<od.a_2> provider0;

    private hg.a_2<od.c_2> provider1;

    private hg.a_2<od.e_2> provider2;

    private hg.a_2<od.g_2> provider3;

    private hg.a_2<od.i_2> provider4;

    private hg.a_2<od.k_2> provider5;

    private hg.a_2<od.m_2> provider6;

    private hg.a_2<od.o_2> provider7;

    private hg.a_2<od.r_2> provider8;

    private hg.a_2<od.u_2> provider9;

    private hg.a_2<od.w_2> provider10;

    private hg.a_2<od.y_2> provider11;

    private hg.a_2<od.a0_2> provider12;

    private hg.a_2<d0_2> provider13;

    private hg.a_2<g0_2> provider14;

    private hg.a_2<j0_2> provider15;

    private hg.a_2<l0_2> provider16;

    private hg.a_2<n0_2> provider17;

    private hg.a_2<p0_2> provider18;

    private hg.a_2<s0_2> provider19;

    private hg.a_2<u0_2> provider20;

    private hg.a_2<y0_2> provider21;

    private hg.a_2<a1_2> provider22;

    private final ViewModelCImpl self = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam,
        qe.c_2 viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Ids 0 to 23 must equal the case numbers in SwitchingProvider and the order of entries in
     * a().
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final qe.c_2 viewModelLifecycleParam) {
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

    private nd.a_2 createNdA2() {
      return new nd.a_2(createHdA2());
    }

    private nd.b_2 createNdB2() {
      return new nd.b_2(createHdA2());
    }

    private hd.a_2 createHdA2() {
      return new hd.a_2(appComponentImpl.createKdA2(), appComponentImpl.createMdA2());
    }

    private hd.b_2 createHdB2() {
      return new hd.b_2(appComponentImpl.createKdB2(), appComponentImpl.createMdC2());
    }

    private hd.c_2 createHdC2() {
      return new hd.c_2(appComponentImpl.createMdD2());
    }

    private hd.d_2 createHdD2() {
      return new hd.d_2(appComponentImpl.createKdC2(), appComponentImpl.createMdE2());
    }

    private hd.e_2 createHdE2() {
      return new hd.e_2(appComponentImpl.createMdF2());
    }

    private hd.f_2 createHdF2() {
      return new hd.f_2(appComponentImpl.createMdG2());
    }

    private hd.h_2 createHdH2() {
      return new hd.h_2(appComponentImpl.createKdD2(), appComponentImpl.createMdJ2());
    }

    private nd.c_2 createNdC2() {
      return new nd.c_2(createHdI2());
    }

    private hd.i_2 createHdI2() {
      return new hd.i_2(appComponentImpl.createKdE2(), appComponentImpl.createMdK2());
    }

    /**
     * Same construction as ServiceCImpl.createNdD2. The two build separate objects.
     */
    private nd.d_2 createNdD2() {
      return new nd.d_2(appComponentImpl.createMdA02());
    }

    /**
     * Takes provider24's kd.f_2, so od.u_2 depends on provider25 and provider3 through it.
     */
    private hd.j_2 createHdJ2() {
      return new hd.j_2(appComponentImpl.provider24.get());
    }

    private hd.k_2 createHdK2() {
      return new hd.k_2(appComponentImpl.createKdG2(), appComponentImpl.createMdL2());
    }

    private hd.l_2 createHdL2() {
      return new hd.l_2(appComponentImpl.createKdH2(), appComponentImpl.createMdM2());
    }

    private hd.m_2 createHdM2() {
      return new hd.m_2(appComponentImpl.createMdN2());
    }

    private nd.e_2 createNdE2() {
      return new nd.e_2(createHdM2());
    }

    private hd.n_2 createHdN2() {
      return new hd.n_2(appComponentImpl.createMdO2());
    }

    private nd.f_2 createNdF2() {
      return new nd.f_2(createHdN2());
    }

    private hd.o_2 createHdO2() {
      return new hd.o_2(appComponentImpl.createMdR2());
    }

    private hd.p_2 createHdP2() {
      return new hd.p_2(appComponentImpl.createMdS2());
    }

    private nd.g_2 createNdG2() {
      return new nd.g_2(createHdP2());
    }

    /**
     * Unlike its neighbours, this takes provider2's kd.i_2, the value case 1 also passes to
     * rd.p_2, instead of a new kd.* object.
     */
    private hd.q_2 createHdQ2() {
      return new hd.q_2(appComponentImpl.provider2.get(), appComponentImpl.createMdT2());
    }

    private hd.r_2 createHdR2() {
      return new hd.r_2(appComponentImpl.createMdU2());
    }

    /**
     * The only md.* builder defined in this class rather than in AppComponentImpl. Like
     * createMdA02, it puts provider6 first.
     */
    private md.v_2 createMdV2() {
      return new md.v_2(appComponentImpl.provider6.get(), appComponentImpl.provider15.get(),
          appComponentImpl.provider8.get(), appComponentImpl.provider10.get());
    }

    private hd.s_2 createHdS2() {
      return new hd.s_2(createMdV2());
    }

    private hd.t_2 createHdT2() {
      return new hd.t_2(appComponentImpl.createMdW2());
    }

    private nd.h_2 createNdH2() {
      return new nd.h_2(createHdT2());
    }

    private hd.u_2 createHdU2() {
      return new hd.u_2(appComponentImpl.createMdX2());
    }

    private nd.i_2 createNdI2() {
      return new nd.i_2(appComponentImpl.createMdY2());
    }

    private nd.j_2 createNdJ2() {
      return new nd.j_2(appComponentImpl.createMdY2());
    }

    private hd.v_2 createHdV2() {
      return new hd.v_2(appComponentImpl.createMdZ2());
    }

    private nd.k_2 createNdK2() {
      return new nd.k_2(appComponentImpl.createMdA02());
    }

    private nd.l_2 createNdL2() {
      return new nd.l_2(appComponentImpl.createMdA02());
    }

    private nd.m_2 createNdM2() {
      return new nd.m_2(appComponentImpl.createMdA02());
    }

    private nd.n_2 createNdN2() {
      return new nd.n_2(createHdO2());
    }

    /**
     * Returns a new map on every call. The key classes must match createViewModelKeyMap in
     * ActivityCImpl.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Map<Class<?>, hg.a_2<ViewModel>> a() {
      // Each key class must sit next to the provider whose case in
      // ViewModelCImpl.SwitchingProvider constructs that class. The raw (hg.a_2) casts stop the
      // compiler from checking the pairing, so a mismatch shows up only later, as a
      // ClassCastException where the view model is cast to its expected type. The 24 passed to d
      // equals the 24 entries. ActivityCImpl.createViewModelKeyMap lists the same 24 classes in
      // the same order, so adding a view model means adding it to both maps and raising both
      // counts.
      return l8.r_2.<Class<?>, hg.a_2<ViewModel>>d(24).f(od.a_2.class, (hg.a_2) provider0).f(od.c_2.class, (hg.a_2) provider1).f(od.e_2.class, (hg.a_2) provider2)
          .f(od.g_2.class, (hg.a_2) provider3).f(od.i_2.class, (hg.a_2) provider4).f(od.k_2.class, (hg.a_2) provider5).f(od.m_2.class, (hg.a_2) provider6).f(od.o_2.class, (hg.a_2) provider7)
          .f(od.r_2.class, (hg.a_2) provider8).f(od.u_2.class, (hg.a_2) provider9).f(od.w_2.class, (hg.a_2) provider10).f(od.y_2.class, (hg.a_2) provider11).f(od.a0_2.class, (hg.a_2) provider12)
          .f(d0_2.class, (hg.a_2) provider13).f(g0_2.class, (hg.a_2) provider14).f(j0_2.class, (hg.a_2) provider15).f(l0_2.class, (hg.a_2) provider16).f(n0_2.class, (hg.a_2) provider17)
          .f(p0_2.class, (hg.a_2) provider18).f(s0_2.class, (hg.a_2) provider19).f(u0_2.class, (hg.a_2) provider20).f(y0_2.class, (hg.a_2) provider21).f(a1_2.class, (hg.a_2) provider22)
          .f(e1_2.class, (hg.a_2) provider23).a();
    }

    @Override
    public Map<Class<?>, Object> b() {
      return l8.r_2.n();
    }

    private static final class SwitchingProvider<T> implements hg.a_2<T> {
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
        switch (id) {
          case 0: // od.a_2
          // createNdA2 and createNdB2 each call createHdA2 themselves. od.a_2 therefore receives
          // three separate hd.a_2 objects, each with its own kd.a_2 and md.a_2: one inside nd.a_2,
          // one inside nd.b_2 and one passed directly.
          return (T) new od.a_2(viewModelCImpl.createNdA2(), viewModelCImpl.createNdB2(), viewModelCImpl.createHdA2());

          case 1: // od.c_2
          return (T) new od.c_2(viewModelCImpl.createHdB2());

          case 2: // od.e_2
          return (T) new od.e_2(viewModelCImpl.createHdC2());

          case 3: // od.g_2
          return (T) new od.g_2(viewModelCImpl.createHdD2());

          case 4: // od.i_2
          return (T) new od.i_2(viewModelCImpl.createHdE2());

          case 5: // od.k_2
          return (T) new od.k_2(viewModelCImpl.createHdF2());

          // od.m_2 and od.w_2 (case 10) are the only view models that take provider17's hd.g_2
          // directly. Every other argument in these cases is built for the call.
          case 6: // od.m_2
          return (T) new od.m_2(appComponentImpl.provider17.get(), appComponentImpl.provider9.get());

          case 7: // od.o_2
          return (T) new od.o_2(viewModelCImpl.createHdH2());

          // od.r_2 receives two separate hd.i_2 objects, one passed directly and one inside
          // nd.c_2. Each has its own kd.e_2 and md.k_2, and each md.k_2 has its own kd.h_2.
          case 8: // od.r_2
          return (T) new od.r_2(viewModelCImpl.createHdI2(), viewModelCImpl.createNdC2());

          case 9: // od.u_2
          return (T) new od.u_2(viewModelCImpl.createHdJ2());

          case 10: // od.w_2
          return (T) new od.w_2(viewModelCImpl.createHdK2(), appComponentImpl.provider17.get());

          case 11: // od.y_2
          return (T) new od.y_2(viewModelCImpl.createHdL2());

          case 12: // od.a0_2
          return (T) new od.a0_2(viewModelCImpl.createHdM2(), viewModelCImpl.createNdE2());

          case 13: // d0_2
          return (T) new d0_2(viewModelCImpl.createHdN2(), viewModelCImpl.createNdF2());

          // g0_2 receives two separate hd.o_2 objects, one passed directly and one inside nd.n_2
          // from createNdN2. Each wraps its own md.r_2.
          case 14: // g0_2
          return (T) new g0_2(viewModelCImpl.createHdO2(), viewModelCImpl.createNdN2());

          case 15: // j0_2
          return (T) new j0_2(viewModelCImpl.createNdG2());

          case 16: // l0_2
          return (T) new l0_2(viewModelCImpl.createHdQ2());

          case 17: // n0_2
          return (T) new n0_2(viewModelCImpl.createHdR2());

          case 18: // p0_2
          return (T) new p0_2(viewModelCImpl.createHdS2());

          case 19: // s0_2
          return (T) new s0_2(viewModelCImpl.createNdH2());

          case 20: // u0_2
          return (T) new u0_2(viewModelCImpl.createHdU2());

          // createNdJ2 and createNdI2 each call appComponentImpl.createMdY2, so y0_2 ends up with
          // two distinct md.y_2 objects.
          case 21: // y0_2
          return (T) new y0_2(viewModelCImpl.createNdJ2(), viewModelCImpl.createNdI2());

          case 22: // a1_2
          return (T) new a1_2(viewModelCImpl.createHdV2());

          // All four nd objects wrap a separate md.a0_2 from appComponentImpl.createMdA02, so e1_2
          // holds four of them.
          case 23: // e1_2
          return (T) new e1_2(viewModelCImpl.createNdM2(), viewModelCImpl.createNdK2(), viewModelCImpl.createNdD2(), viewModelCImpl.createNdL2());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Injects activities. Every inject method first sets the same four base members, from providers
   * 4, 5, 6 and 9 through com.zalverel.patient.base.f_2, and only then any screen-specific ones.
   * A new activity needs those four calls as well. Screen-specific members built by createX
   * methods are new for each injection.
   */
  private static final class ActivityCImpl extends s_2 {
    private final ActivityCImpl self = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    private ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    private HelpActivity injectHelpActivity(HelpActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private IntroSlideActivity injectIntroSlideActivity(IntroSlideActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      t5_2.a(instance, appComponentImpl.createMdA02());
      return instance;
    }

    private InvitationListActivity injectInvitationListActivity(InvitationListActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private JoinAppointmentActivity injectJoinAppointmentActivity(JoinAppointmentActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      x5_2.a(instance, appComponentImpl.provider16.get());
      return instance;
    }

    private LanguageActivity injectLanguageActivity(LanguageActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      z5_2.a(instance, appComponentImpl.provider16.get());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Adds eight members to the base four. All but provider16's value are built for this
     * injection, including ud.h_2, which receives this activity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      // rd.m_2 and the dd.c_2 passed to w6_2.a come from separate fd.e_2.a calls.
      w6_2.d(instance, createRdM2());
      w6_2.g(instance, createHdM2());
      w6_2.b(instance, createHdB2());
      w6_2.a(instance, appComponentImpl.createDdC2());
      w6_2.c(instance, appComponentImpl.createMdE2());
      w6_2.f(instance, appComponentImpl.provider16.get());
      w6_2.h(instance, appComponentImpl.createMdA02());
      w6_2.e(instance, createUdH2());
      return instance;
    }

    private MemberActivity injectMemberActivity(MemberActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private MemberListActivity injectMemberListActivity(MemberListActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private NeedHelpActivity injectNeedHelpActivity(NeedHelpActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      com.zalverel.patient.ui.activities.depricated.p_2.b(instance, appComponentImpl.provider10.get());
      com.zalverel.patient.ui.activities.depricated.p_2.a(instance, appComponentImpl.provider15.get());
      return instance;
    }

    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      c7_2.a(instance, appComponentImpl.createMdE2());
      return instance;
    }

    private OrderHelpActivity injectOrderHelpActivity(OrderHelpActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ActionDescriptionActivity injectActionDescriptionActivity(
        ActionDescriptionActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private OrderPlacedActivity injectOrderPlacedActivity(OrderPlacedActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private PdfViewActivity injectPdfViewActivity(PdfViewActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private AddDoctorActivity injectAddDoctorActivity(AddDoctorActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private PrescriptionListActivity injectPrescriptionListActivity(PrescriptionListActivity instance
        ) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private AddMemberActivity injectAddMemberActivity(AddMemberActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private AddOrderDetailsActivity injectAddOrderDetailsActivity(AddOrderDetailsActivity instance
        ) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ReminderActivity injectReminderActivity(ReminderActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private AddRecordActivity injectAddRecordActivity(AddRecordActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ReminderSuccessActivity injectReminderSuccessActivity(ReminderSuccessActivity instance
        ) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private AddReminderActivity injectAddReminderActivity(AddReminderActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ReviewListActivity injectReviewListActivity(ReviewListActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private AppointmentListActivity injectAppointmentListActivity(AppointmentListActivity instance
        ) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      com.zalverel.patient.ui.activities.w_2.a(instance, createHdB2());
      return instance;
    }

    private SearchContentActivity injectSearchContentActivity(SearchContentActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private AppointmentSuccessActivity injectAppointmentSuccessActivity(
        AppointmentSuccessActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private SearchDoctorActivity injectSearchDoctorActivity(SearchDoctorActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private B2CCarePlanActivity injectB2CCarePlanActivity(B2CCarePlanActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private SelectAddressActivity injectSelectAddressActivity(SelectAddressActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private BMIResultActivity injectBMIResultActivity(BMIResultActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Handles com.zalverel.patient.base.c_2 itself through B0. It sets only the four base members
     * that every inject method here starts with.
     */
    private com.zalverel.patient.base.c_2 injectBaseActivity(com.zalverel.patient.base.c_2 instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private SkipBoardingActivity injectSkipBoardingActivity(SkipBoardingActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * kd.h_2 comes from this class's createKdH2 and is new for each injection; provider15's value
     * is shared.
     */
    private BoardingContactDetailsActivity injectBoardingContactDetailsActivity(
        BoardingContactDetailsActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      e0_2.b(instance, appComponentImpl.provider15.get());
      e0_2.a(instance, createKdH2());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      y7_2.a(instance, appComponentImpl.provider16.get());
      return instance;
    }

    private BoardingDetailsActivity injectBoardingDetailsActivity(BoardingDetailsActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private StoreActivity injectStoreActivity(StoreActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private BoardingStartActivity injectBoardingStartActivity(BoardingStartActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private StoriesActivity injectStoriesActivity(StoriesActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private BoardingSuccessActivity injectBoardingSuccessActivity(BoardingSuccessActivity instance
        ) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private SummaryActivity injectSummaryActivity(SummaryActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      com.zalverel.patient.ui.activities.p0_2.a(instance, appComponentImpl.provider15.get());
      return instance;
    }

    private TaskSuccessActivity injectTaskSuccessActivity(TaskSuccessActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private CareContentActivity injectCareContentActivity(CareContentActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      com.zalverel.patient.ui.activities.s0_2.a(instance, appComponentImpl.createMdX2());
      return instance;
    }

    private TimelineActivity injectTimelineActivity(TimelineActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ChatActivity injectChatActivity(ChatActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      // h_2.d and h_2.c receive provider6 and provider5 again, in addition to the base setters
      // above, and createRdM2 brings a second dd.c_2 alongside the one from createDdC2.
      com.zalverel.patient.ui.activities.depricated.h_2.a(instance, appComponentImpl.createDdC2());
      com.zalverel.patient.ui.activities.depricated.h_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.ui.activities.depricated.h_2.c(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.ui.activities.depricated.h_2.b(instance, createRdM2());
      return instance;
    }

    private TrackerActivity injectTrackerActivity(TrackerActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      k8_2.a(instance, appComponentImpl.provider16.get());
      return instance;
    }

    private ChatDashboardActivity injectChatDashboardActivity(ChatDashboardActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private TrackerDietActivity injectTrackerDietActivity(TrackerDietActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ChatStartActivity injectChatStartActivity(ChatStartActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private TrackerDischargeActivity injectTrackerDischargeActivity(
        TrackerDischargeActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private TrackerExploreActivity injectTrackerExploreActivity(TrackerExploreActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ConnectionActivity injectConnectionActivity(ConnectionActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private TrackerListingActivity injectTrackerListingActivity(TrackerListingActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private CreateAppointmentActivity injectCreateAppointmentActivity(
        CreateAppointmentActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      i1_2.a(instance, createHdB2());
      return instance;
    }

    private VaginalDischargeExploreActivity injectVaginalDischargeExploreActivity(
        VaginalDischargeExploreActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private CreateOrderActivity injectCreateOrderActivity(CreateOrderActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private CreateReviewActivity injectCreateReviewActivity(CreateReviewActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Eleven members on top of the base four. provider4, 5, 6 and 9 go in again through o0_2.
     * dd.c_2, rd.m_2, kd.e_2 and hd.b_2 are built for this injection, and rd.m_2 carries its own
     * separate dd.c_2.
     */
    private VideoChatViewActivity injectVideoChatViewActivity(VideoChatViewActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      o0_2.a(instance, appComponentImpl.createDdC2());
      o0_2.h(instance, appComponentImpl.provider15.get());
      o0_2.j(instance, appComponentImpl.provider9.get());
      o0_2.g(instance, appComponentImpl.provider5.get());
      o0_2.e(instance, appComponentImpl.provider4.get());
      o0_2.f(instance, appComponentImpl.provider16.get());
      o0_2.k(instance, appComponentImpl.provider6.get());
      o0_2.c(instance, createRdM2());
      o0_2.d(instance, appComponentImpl.createKdE2());
      o0_2.b(instance, createHdB2());
      o0_2.i(instance, appComponentImpl.provider2.get());
      return instance;
    }

    private DietExploreActivity injectDietExploreActivity(DietExploreActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private VideoIncomingCallActivity injectVideoIncomingCallActivity(
        VideoIncomingCallActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      // rd.m_2 and kd.e_2 are built for this injection; provider6 is shared.
      r0_2.a(instance, createRdM2());
      r0_2.b(instance, appComponentImpl.createKdE2());
      r0_2.c(instance, appComponentImpl.provider6.get());
      return instance;
    }

    private DoctorListActivity injectDoctorListActivity(DoctorListActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ViewImageActivity injectViewImageActivity(ViewImageActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private DoctorProfileActivity injectDoctorProfileActivity(DoctorProfileActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      // hd.e_2, dd.c_2 and rd.m_2 are all built for this injection, and rd.m_2 holds its own
      // dd.c_2.
      q1_2.b(instance, createHdE2());
      q1_2.a(instance, appComponentImpl.createDdC2());
      q1_2.c(instance, createRdM2());
      return instance;
    }

    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      x1_2.a(instance, createHdA2());
      return instance;
    }

    private ExploreActionActivity injectExploreActionActivity(ExploreActionActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      z1_2.a(instance, appComponentImpl.createMdE2());
      return instance;
    }

    private ExploreDishaCareActivity injectExploreDishaCareActivity(
        ExploreDishaCareActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      c2_2.a(instance, appComponentImpl.createMdE2());
      return instance;
    }

    private ExploreOfferActivity injectExploreOfferActivity(ExploreOfferActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ExploreOfferTemplateActivity injectExploreOfferTemplateActivity(
        ExploreOfferTemplateActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      h2_2.a(instance, appComponentImpl.provider16.get());
      return instance;
    }

    private ExploreRecordActivity injectExploreRecordActivity(ExploreRecordActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ExploreStoreOfferActivity injectExploreStoreOfferActivity(
        ExploreStoreOfferActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ExploreTaskActivity injectExploreTaskActivity(ExploreTaskActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      l2_2.b(instance, appComponentImpl.provider16.get());
      l2_2.a(instance, appComponentImpl.createMdE2());
      return instance;
    }

    private FeedbackSuccessActivity injectFeedbackSuccessActivity(FeedbackSuccessActivity instance
        ) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private HealthCoachActivity injectHealthCoachActivity(HealthCoachActivity instance) {
      com.zalverel.patient.base.f_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.f_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.f_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.f_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Same construction as ViewModelCImpl.createHdA2. Objects built here are not shared with view
     * models.
     */
    private hd.a_2 createHdA2() {
      return new hd.a_2(appComponentImpl.createKdA2(), appComponentImpl.createMdA2());
    }

    /**
     * Same construction as ViewModelCImpl.createHdB2. MainActivity, AppointmentListActivity,
     * CreateAppointmentActivity and VideoChatViewActivity each get their own hd.b_2.
     */
    private hd.b_2 createHdB2() {
      return new hd.b_2(appComponentImpl.createKdB2(), appComponentImpl.createMdC2());
    }

    private hd.e_2 createHdE2() {
      return new hd.e_2(appComponentImpl.createMdF2());
    }

    /**
     * Each call gets its own dd.c_2 from createDdC2. MainActivity, ChatActivity,
     * VideoChatViewActivity and DoctorProfileActivity receive both createRdM2 and createDdC2, so
     * each holds the results of two separate fd.e_2.a calls.
     */
    private rd.m_2 createRdM2() {
      return new rd.m_2(appComponentImpl.provider6.get(), we.b_2.a(appComponentImpl.applicationContextModule), appComponentImpl.createDdC2());
    }

    /**
     * This is the only binding in this class that receives the activity field. It is built only
     * during injectMainActivity, so it always refers to the activity this component was built for.
     */
    private ud.h_2 createUdH2() {
      return new ud.h_2(activity, appComponentImpl.provider4.get(), appComponentImpl.provider6.get());
    }

    /**
     * Same construction as AppComponentImpl.createKdH2. FragmentCImpl.createAeL2 reaches this one
     * through activityCImpl.
     */
    private kd.h_2 createKdH2() {
      return new kd.h_2(appComponentImpl.provider20.get());
    }

    private hd.m_2 createHdM2() {
      return new hd.m_2(appComponentImpl.createMdN2());
    }

    @Override
    public void A(SearchDoctorActivity activity) {
      injectSearchDoctorActivity(activity);
    }

    @Override
    public void A0(ExploreActionActivity activity) {
      injectExploreActionActivity(activity);
    }

    @Override
    public void B(ReminderSuccessActivity activity) {
      injectReminderSuccessActivity(activity);
    }

    @Override
    public void B0(com.zalverel.patient.base.c_2 activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void C(JoinAppointmentActivity activity) {
      injectJoinAppointmentActivity(activity);
    }

    /**
     * Fragments built through this builder share this activity component and, through
     * FragmentCImpl.a(), its view model factory.
     */
    @Override
    public ue.c_2 C0() {
      return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, self);
    }

    @Override
    public void D(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void D0(SearchContentActivity activity) {
      injectSearchContentActivity(activity);
    }

    @Override
    public void E(LanguageActivity activity) {
      injectLanguageActivity(activity);
    }

    @Override
    public void E0(AddRecordActivity activity) {
      injectAddRecordActivity(activity);
    }

    @Override
    public void F(TrackerListingActivity activity) {
      injectTrackerListingActivity(activity);
    }

    @Override
    public void F0(CareContentActivity activity) {
      injectCareContentActivity(activity);
    }

    @Override
    public void G(VaginalDischargeExploreActivity activity) {
      injectVaginalDischargeExploreActivity(activity);
    }

    @Override
    public void H(TimelineActivity activity) {
      injectTimelineActivity(activity);
    }

    @Override
    public void I(ChatActivity activity) {
      injectChatActivity(activity);
    }

    @Override
    public void J(MemberActivity activity) {
      injectMemberActivity(activity);
    }

    @Override
    public void K(BMIResultActivity activity) {
      injectBMIResultActivity(activity);
    }

    @Override
    public void L(ShareMediaActivity activity) {
    }

    /**
     * Must list the same 24 classes, in the same order, as ViewModelCImpl.a(). Each key pairs with
     * the a() value of a separate class and must keep its own partner. A new map is built on every
     * call of a().
     */
    public Map<Class<?>, Boolean> createViewModelKeyMap() {
      return l8.r_2.<Class<?>, Boolean>d(24).f(od.a_2.class, od.b_2.a()).f(od.c_2.class, od.d_2.a())
          .f(od.e_2.class, od.f_2.a()).f(od.g_2.class, od.h_2.a()).f(od.i_2.class, od.j_2.a())
          .f(od.k_2.class, od.l_2.a()).f(od.m_2.class, od.n_2.a()).f(od.o_2.class, od.p_2.a())
          .f(od.r_2.class, od.t_2.a()).f(od.u_2.class, od.v_2.a()).f(od.w_2.class, od.x_2.a())
          .f(od.y_2.class, od.z_2.a()).f(od.a0_2.class, od.b0_2.a()).f(d0_2.class, od.e0_2.a())
          .f(g0_2.class, h0_2.a()).f(j0_2.class, k0_2.a()).f(l0_2.class, m0_2.a()).f(n0_2.class, od.o0_2.a())
          .f(p0_2.class, od.q0_2.a()).f(s0_2.class, t0_2.a()).f(u0_2.class, v0_2.a()).f(y0_2.class, z0_2.a())
          .f(a1_2.class, b1_2.a()).f(e1_2.class, f1_2.a()).a();
    }

    @Override
    public void M(PdfViewActivity activity) {
      injectPdfViewActivity(activity);
    }

    @Override
    public void N(B2CCarePlanActivity activity) {
      injectB2CCarePlanActivity(activity);
    }

    @Override
    public void O(BrowserActivity activity) {
      injectBrowserActivity(activity);
    }

    @Override
    public void P(ChatDashboardActivity activity) {
      injectChatDashboardActivity(activity);
    }

    @Override
    public void Q(CreateReviewActivity activity) {
      injectCreateReviewActivity(activity);
    }

    @Override
    public void R(VideoIncomingCallActivity activity) {
      injectVideoIncomingCallActivity(activity);
    }

    @Override
    public void S(StoriesActivity activity) {
      injectStoriesActivity(activity);
    }

    @Override
    public void T(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    @Override
    public void U(ExploreStoreOfferActivity activity) {
      injectExploreStoreOfferActivity(activity);
    }

    @Override
    public void V(HealthCoachActivity activity) {
      injectHealthCoachActivity(activity);
    }

    @Override
    public void W(BoardingStartActivity activity) {
      injectBoardingStartActivity(activity);
    }

    @Override
    public void X(TrackerActivity activity) {
      injectTrackerActivity(activity);
    }

    @Override
    public void Y(AppointmentSuccessActivity activity) {
      injectAppointmentSuccessActivity(activity);
    }

    @Override
    public void Z(ActionDescriptionActivity activity) {
      injectActionDescriptionActivity(activity);
    }

    /**
     * Builds a new key map and a new ViewModelCBuilder on every call. The builder is tied to this
     * activity's retained component.
     */
    @Override
    public ve.a_2.c_2 a() {
      return ve.b_2.a(createViewModelKeyMap(), new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl));
    }

    @Override
    public void a0(NotificationActivity activity) {
      injectNotificationActivity(activity);
    }

    @Override
    public void b(ReviewListActivity activity) {
      injectReviewListActivity(activity);
    }

    @Override
    public void b0(ExploreDishaCareActivity activity) {
      injectExploreDishaCareActivity(activity);
    }

    @Override
    public void c(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void c0(ConnectionActivity activity) {
      injectConnectionActivity(activity);
    }

    @Override
    public void d(ExploreOfferTemplateActivity activity) {
      injectExploreOfferTemplateActivity(activity);
    }

    @Override
    public void d0(ExploreRecordActivity activity) {
      injectExploreRecordActivity(activity);
    }

    @Override
    public void e(HelpActivity activity) {
      injectHelpActivity(activity);
    }

    @Override
    public void e0(ExploreOfferActivity activity) {
      injectExploreOfferActivity(activity);
    }

    @Override
    public void f(NeedHelpActivity activity) {
      injectNeedHelpActivity(activity);
    }

    @Override
    public void f0(VerificationActivity activity) {
      injectVerificationActivity(activity);
    }

    @Override
    public void g(DoctorProfileActivity activity) {
      injectDoctorProfileActivity(activity);
    }

    @Override
    public void g0(BoardingContactDetailsActivity activity) {
      injectBoardingContactDetailsActivity(activity);
    }

    @Override
    public void h(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    @Override
    public void h0(SelectAddressActivity activity) {
      injectSelectAddressActivity(activity);
    }

    @Override
    public void i(BoardingSuccessActivity activity) {
      injectBoardingSuccessActivity(activity);
    }

    @Override
    public void i0(TrackerExploreActivity activity) {
      injectTrackerExploreActivity(activity);
    }

    @Override
    public void j(ReminderActivity activity) {
      injectReminderActivity(activity);
    }

    @Override
    public void j0(MemberListActivity activity) {
      injectMemberListActivity(activity);
    }

    @Override
    public void k(SummaryActivity activity) {
      injectSummaryActivity(activity);
    }

    @Override
    public void k0(ViewImageActivity activity) {
      injectViewImageActivity(activity);
    }

    @Override
    public void l(TaskSuccessActivity activity) {
      injectTaskSuccessActivity(activity);
    }

    @Override
    public void l0(DoctorListActivity activity) {
      injectDoctorListActivity(activity);
    }

    @Override
    public void m(PrescriptionListActivity activity) {
      injectPrescriptionListActivity(activity);
    }

    @Override
    public void m0(IntroSlideActivity activity) {
      injectIntroSlideActivity(activity);
    }

    @Override
    public void n(AddAddressActivity activity) {
      injectAddAddressActivity(activity);
    }

    @Override
    public void n0(PlayMediaActivity activity) {
    }

    @Override
    public void o(FeedbackSuccessActivity activity) {
      injectFeedbackSuccessActivity(activity);
    }

    @Override
    public void o0(TrackerDischargeActivity activity) {
      injectTrackerDischargeActivity(activity);
    }

    @Override
    public void p(AddMemberActivity activity) {
      injectAddMemberActivity(activity);
    }

    @Override
    public void p0(AddReminderActivity activity) {
      injectAddReminderActivity(activity);
    }

    @Override
    public void q(BoardingDetailsActivity activity) {
      injectBoardingDetailsActivity(activity);
    }

    @Override
    public void q0(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void r(AddOrderDetailsActivity activity) {
      injectAddOrderDetailsActivity(activity);
    }

    @Override
    public void r0(ConfirmOrderActivity activity) {
      injectConfirmOrderActivity(activity);
    }

    @Override
    public void s(StoreActivity activity) {
      injectStoreActivity(activity);
    }

    @Override
    public void s0(OrderHistoryActivity activity) {
      injectOrderHistoryActivity(activity);
    }

    @Override
    public void t(OrderPlacedActivity activity) {
      injectOrderPlacedActivity(activity);
    }

    @Override
    public void t0(ExploreTaskActivity activity) {
      injectExploreTaskActivity(activity);
    }

    @Override
    public void u(OrderHelpActivity activity) {
      injectOrderHelpActivity(activity);
    }

    @Override
    public void u0(AddDoctorActivity activity) {
      injectAddDoctorActivity(activity);
    }

    @Override
    public void v(AppointmentListActivity activity) {
      injectAppointmentListActivity(activity);
    }

    @Override
    public void v0(CreateOrderActivity activity) {
      injectCreateOrderActivity(activity);
    }

    @Override
    public void w(TrackerDietActivity activity) {
      injectTrackerDietActivity(activity);
    }

    @Override
    public void w0(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    @Override
    public void x(CreateAppointmentActivity activity) {
      injectCreateAppointmentActivity(activity);
    }

    @Override
    public void x0(InvitationListActivity activity) {
      injectInvitationListActivity(activity);
    }

    @Override
    public void y(DietExploreActivity activity) {
      injectDietExploreActivity(activity);
    }

    @Override
    public void y0(VideoChatViewActivity activity) {
      injectVideoChatViewActivity(activity);
    }

    @Override
    public void z(ChatStartActivity activity) {
      injectChatStartActivity(activity);
    }

    @Override
    public void z0(SkipBoardingActivity activity) {
      injectSkipBoardingActivity(activity);
    }
  }

  /**
   * Injects fragments and dialogs under one activity component. The wd.* types, the app.dialogs
   * types and base.p_2 get their base members through com.zalverel.patient.base.r_2, while the
   * rest use base.l_2. A new type has to use the helper that matches its base class. All types
   * receive the same four provider values.
   */
  private static final class FragmentCImpl extends u_2 {
    private final FragmentCImpl self = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    private HomeDoctorFrag injectHomeDoctorFrag(HomeDoctorFrag instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      b2_2.a(instance, appComponentImpl.provider16.get());
      return instance;
    }

    private n1_2 injectFragsN12(n1_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private c1_2 injectWdC12(c1_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private o1_2 injectFragsO12(o1_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      f2_2.a(instance, appComponentImpl.provider16.get());
      return instance;
    }

    private MemberFrag injectMemberFrag(MemberFrag instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private NavigationFrag injectNavigationFrag(NavigationFrag instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      // createAeL2 builds a new ae.l_2 for each NavigationFrag.
      i2_2.a(instance, createAeL2());
      return instance;
    }

    private OfferFrag injectOfferFrag(OfferFrag instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private vd.l2_2 injectVdL22(vd.l2_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private p1_2 injectFragsP12(p1_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private q2_2 injectVdQ22(q2_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private wd.e1_2 injectWdE12(wd.e1_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private vd.a_2 injectVdA2(vd.a_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private t2_2 injectVdT22(t2_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private wd.d_2 injectWdD2(wd.d_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private w2_2 injectVdW22(w2_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private com.zalverel.patient.ui.frags.a_2 injectFragsA2(com.zalverel.patient.ui.frags.a_2 instance
        ) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      vd.e_2.a(instance, appComponentImpl.provider16.get());
      return instance;
    }

    private g1_2 injectWdG12(g1_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private B2CCarePlanFrag injectB2CCarePlanFrag(B2CCarePlanFrag instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private wd.i1_2 injectWdI12(wd.i1_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private com.zalverel.patient.base.j_2 injectBaseJ2(com.zalverel.patient.base.j_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private z2_2 injectVdZ22(z2_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private com.zalverel.patient.base.p_2 injectBaseP2(com.zalverel.patient.base.p_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private k1_2 injectWdK12(k1_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private wd.g_2 injectWdG2(wd.g_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private b3_2 injectVdB32(b3_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private vd.g_2 injectVdG2(vd.g_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      vd.i_2.a(instance, appComponentImpl.provider15.get());
      return instance;
    }

    private d3_2 injectVdD32(d3_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private vd.j_2 injectVdJ2(vd.j_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      vd.l_2.a(instance, appComponentImpl.provider15.get());
      return instance;
    }

    private m1_2 injectWdM12(m1_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private vd.m_2 injectVdM2(vd.m_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      vd.o_2.a(instance, appComponentImpl.provider15.get());
      return instance;
    }

    private f3_2 injectVdF32(f3_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private vd.p_2 injectVdP2(vd.p_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      vd.r_2.a(instance, appComponentImpl.provider15.get());
      return instance;
    }

    private wd.q1_2 injectWdQ12(wd.q1_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private vd.s_2 injectVdS2(vd.s_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      vd.u_2.a(instance, appComponentImpl.provider15.get());
      return instance;
    }

    private h3_2 injectVdH32(h3_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      j3_2.a(instance, appComponentImpl.provider8.get());
      return instance;
    }

    private vd.v_2 injectVdV2(vd.v_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      vd.x_2.a(instance, appComponentImpl.provider15.get());
      return instance;
    }

    private k3_2 injectVdK32(k3_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private vd.y_2 injectVdY2(vd.y_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      vd.b0_2.a(instance, appComponentImpl.provider15.get());
      return instance;
    }

    private m3_2 injectVdM32(m3_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private c0_2 injectVdC02(c0_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      vd.e0_2.a(instance, appComponentImpl.provider15.get());
      return instance;
    }

    private s1_2 injectWdS12(s1_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private wd.j_2 injectWdJ2(wd.j_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private SpecialistFrag injectSpecialistFrag(SpecialistFrag instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private wd.m_2 injectWdM2(wd.m_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private com.zalverel.patient.ui.frags.q1_2 injectFragsQ12(com.zalverel.patient.ui.frags.q1_2 instance
        ) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private CareNavigationFrag injectCareNavigationFrag(CareNavigationFrag instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private q3_2 injectVdQ32(q3_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private com.zalverel.patient.ui.frags.b_2 injectFragsB2(com.zalverel.patient.ui.frags.b_2 instance
        ) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private u1_2 injectWdU12(u1_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private vd.h0_2 injectVdH02(vd.h0_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private wd.x1_2 injectWdX12(wd.x1_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private vd.j0_2 injectVdJ02(vd.j0_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      vd.l0_2.a(instance, appComponentImpl.createDdC2());
      return instance;
    }

    private wd.z1_2 injectWdZ12(wd.z1_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private wd.p_2 injectWdP2(wd.p_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private s3_2 injectVdS32(s3_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private vd.m0_2 injectVdM02(vd.m0_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private u3_2 injectVdU32(u3_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private wd.s_2 injectWdS2(wd.s_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private w3_2 injectVdW32(w3_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private vd.o0_2 injectVdO02(vd.o0_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private e4_2 injectVdE42(e4_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private wd.u_2 injectWdU2(wd.u_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private k4_2 injectVdK42(k4_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private ContactFieldFrag injectContactFieldFrag(ContactFieldFrag instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private m4_2 injectVdM42(m4_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private wd.x_2 injectWdX2(wd.x_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private s4_2 injectVdS42(s4_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private vd.v0_2 injectVdV02(vd.v0_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      vd.y0_2.a(instance, appComponentImpl.createKdE2());
      return instance;
    }

    private x4_2 injectVdX42(x4_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      z4_2.a(instance, appComponentImpl.provider16.get());
      return instance;
    }

    private vd.a1_2 injectVdA12(vd.a1_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private c5_2 injectVdC52(c5_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private wd.b0_2 injectWdB02(wd.b0_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    /**
     * Gets a new hd.d_2, with its own kd.c_2 and md.e_2, plus a new md.a0_2 for each injection.
     */
    private g5_2 injectVdG52(g5_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      j5_2.a(instance, createHdD2());
      j5_2.b(instance, appComponentImpl.createMdA02());
      return instance;
    }

    private wd.e0_2 injectWdE02(wd.e0_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private d2_2 injectWdD22(d2_2 instance) {
      com.zalverel.patient.base.r_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.r_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.r_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.r_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private vd.f1_2 injectVdF12(vd.f1_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      h1_2.a(instance, appComponentImpl.provider16.get());
      return instance;
    }

    private k5_2 injectVdK52(k5_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private vd.k1_2 injectVdK12(vd.k1_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private vd.n1_2 injectVdN12(vd.n1_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private DoctorFrag injectDoctorFrag(DoctorFrag instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      r1_2.a(instance, appComponentImpl.provider16.get());
      return instance;
    }

    private t1_2 injectVdT12(t1_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private com.zalverel.patient.ui.frags.c_2 injectFragsC2(com.zalverel.patient.ui.frags.c_2 instance
        ) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private w1_2 injectVdW12(w1_2 instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private HistoryFrag injectHistoryFrag(HistoryFrag instance) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private com.zalverel.patient.ui.frags.m1_2 injectFragsM12(com.zalverel.patient.ui.frags.m1_2 instance
        ) {
      com.zalverel.patient.base.l_2.b(instance, appComponentImpl.provider5.get());
      com.zalverel.patient.base.l_2.d(instance, appComponentImpl.provider6.get());
      com.zalverel.patient.base.l_2.c(instance, appComponentImpl.provider9.get());
      com.zalverel.patient.base.l_2.a(instance, appComponentImpl.provider4.get());
      return instance;
    }

    private kd.c_2 createKdC2() {
      return new kd.c_2(appComponentImpl.provider22.get());
    }

    private hd.d_2 createHdD2() {
      return new hd.d_2(appComponentImpl.createKdC2(), appComponentImpl.createMdE2());
    }

    /**
     * Of the ten arguments, the five kd.* objects are built for this call; the other five are
     * provider values. Its only caller is injectNavigationFrag.
     */
    private ae.l_2 createAeL2() {
      return new ae.l_2(appComponentImpl.provider17.get(), appComponentImpl.createKdE2(), appComponentImpl.provider2.get(), activityCImpl.createKdH2(), createKdC2(), appComponentImpl.createKdA2(),
          appComponentImpl.createKdB2(), appComponentImpl.provider6.get(), appComponentImpl.provider9.get(), appComponentImpl.provider5.get());
    }

    @Override
    public void A(m4_2 fragment) {
      injectVdM42(fragment);
    }

    @Override
    public void A0(wd.i1_2 fragment) {
      injectWdI12(fragment);
    }

    @Override
    public void B(wd.m_2 fragment) {
      injectWdM2(fragment);
    }

    @Override
    public void B0(NavigationFrag navigationFrag) {
      injectNavigationFrag(navigationFrag);
    }

    @Override
    public void C(w3_2 fragment) {
      injectVdW32(fragment);
    }

    @Override
    public void C0(com.zalverel.patient.ui.frags.m1_2 fragment) {
      injectFragsM12(fragment);
    }

    @Override
    public void D(u1_2 fragment) {
      injectWdU12(fragment);
    }

    @Override
    public void D0(wd.q1_2 fragment) {
      injectWdQ12(fragment);
    }

    @Override
    public void E(h3_2 fragment) {
      injectVdH32(fragment);
    }

    @Override
    public void E0(g1_2 fragment) {
      injectWdG12(fragment);
    }

    @Override
    public void F(wd.j_2 fragment) {
      injectWdJ2(fragment);
    }

    @Override
    public void F0(vd.s_2 fragment) {
      injectVdS2(fragment);
    }

    @Override
    public void G(k4_2 fragment) {
      injectVdK42(fragment);
    }

    @Override
    public void G0(x4_2 fragment) {
      injectVdX42(fragment);
    }

    @Override
    public void H(B2CCarePlanFrag b2CCarePlanFrag) {
      injectB2CCarePlanFrag(b2CCarePlanFrag);
    }

    @Override
    public void H0(s1_2 fragment) {
      injectWdS12(fragment);
    }

    @Override
    public void I(t1_2 fragment) {
      injectVdT12(fragment);
    }

    @Override
    public void J(wd.b0_2 fragment) {
      injectWdB02(fragment);
    }

    @Override
    public void K(vd.v_2 fragment) {
      injectVdV2(fragment);
    }

    @Override
    public void L(vd.k1_2 fragment) {
      injectVdK12(fragment);
    }

    @Override
    public void M(d2_2 fragment) {
      injectWdD22(fragment);
    }

    @Override
    public void N(c5_2 fragment) {
      injectVdC52(fragment);
    }

    @Override
    public void O(vd.m0_2 fragment) {
      injectVdM02(fragment);
    }

    @Override
    public void P(m1_2 fragment) {
      injectWdM12(fragment);
    }

    @Override
    public void Q(wd.x_2 fragment) {
      injectWdX2(fragment);
    }

    @Override
    public void R(vd.y_2 fragment) {
      injectVdY2(fragment);
    }

    @Override
    public void S(wd.u_2 fragment) {
      injectWdU2(fragment);
    }

    @Override
    public void T(MemberFrag memberFrag) {
      injectMemberFrag(memberFrag);
    }

    @Override
    public void U(vd.p_2 fragment) {
      injectVdP2(fragment);
    }

    @Override
    public void V(vd.a1_2 fragment) {
      injectVdA12(fragment);
    }

    @Override
    public void W(vd.v0_2 fragment) {
      injectVdV02(fragment);
    }

    @Override
    public void X(vd.m_2 fragment) {
      injectVdM2(fragment);
    }

    @Override
    public void Y(CareNavigationFrag careNavigationFrag) {
      injectCareNavigationFrag(careNavigationFrag);
    }

    @Override
    public void Z(vd.h0_2 fragment) {
      injectVdH02(fragment);
    }

    /**
     * Fragments use the host activity's factory, so their view models come from the same key map
     * and retained component as the activity's.
     */
    @Override
    public ve.a_2.c_2 a() {
      return activityCImpl.a();
    }

    @Override
    public void a0(OfferFrag offerFrag) {
      injectOfferFrag(offerFrag);
    }

    @Override
    public void b(wd.s_2 fragment) {
      injectWdS2(fragment);
    }

    @Override
    public void b0(u3_2 fragment) {
      injectVdU32(fragment);
    }

    @Override
    public void c(e4_2 fragment) {
      injectVdE42(fragment);
    }

    @Override
    public void c0(b3_2 fragment) {
      injectVdB32(fragment);
    }

    @Override
    public void d(com.zalverel.patient.base.j_2 fragment) {
      injectBaseJ2(fragment);
    }

    @Override
    public void d0(w2_2 fragment) {
      injectVdW22(fragment);
    }

    @Override
    public void e(vd.o0_2 fragment) {
      injectVdO02(fragment);
    }

    @Override
    public void e0(vd.l2_2 fragment) {
      injectVdL22(fragment);
    }

    @Override
    public void f(HistoryFrag historyFrag) {
      injectHistoryFrag(historyFrag);
    }

    @Override
    public void f0(z2_2 fragment) {
      injectVdZ22(fragment);
    }

    @Override
    public void g(wd.e0_2 fragment) {
      injectWdE02(fragment);
    }

    @Override
    public void g0(SpecialistFrag specialistFrag) {
      injectSpecialistFrag(specialistFrag);
    }

    @Override
    public void h(ContactFieldFrag contactFieldFrag) {
      injectContactFieldFrag(contactFieldFrag);
    }

    @Override
    public void h0(HomeDoctorFrag homeDoctorFrag) {
      injectHomeDoctorFrag(homeDoctorFrag);
    }

    @Override
    public void i(p1_2 fragment) {
      injectFragsP12(fragment);
    }

    @Override
    public void i0(f3_2 fragment) {
      injectVdF32(fragment);
    }

    @Override
    public void j(k3_2 fragment) {
      injectVdK32(fragment);
    }

    @Override
    public void j0(m3_2 fragment) {
      injectVdM32(fragment);
    }

    @Override
    public void k(q3_2 fragment) {
      injectVdQ32(fragment);
    }

    @Override
    public void k0(wd.e1_2 fragment) {
      injectWdE12(fragment);
    }

    @Override
    public void l(vd.g_2 fragment) {
      injectVdG2(fragment);
    }

    @Override
    public void l0(o1_2 fragment) {
      injectFragsO12(fragment);
    }

    @Override
    public void m(d3_2 fragment) {
      injectVdD32(fragment);
    }

    @Override
    public void m0(com.zalverel.patient.base.p_2 fragment) {
      injectBaseP2(fragment);
    }

    @Override
    public void n(com.zalverel.patient.ui.frags.q1_2 fragment) {
      injectFragsQ12(fragment);
    }

    @Override
    public void n0(k5_2 fragment) {
      injectVdK52(fragment);
    }

    @Override
    public void o(w1_2 fragment) {
      injectVdW12(fragment);
    }

    @Override
    public void o0(c0_2 fragment) {
      injectVdC02(fragment);
    }

    @Override
    public void p(vd.n1_2 fragment) {
      injectVdN12(fragment);
    }

    @Override
    public void p0(s3_2 fragment) {
      injectVdS32(fragment);
    }

    @Override
    public void q(wd.p_2 fragment) {
      injectWdP2(fragment);
    }

    @Override
    public void q0(DoctorFrag doctorFrag) {
      injectDoctorFrag(doctorFrag);
    }

    @Override
    public void r(g5_2 fragment) {
      injectVdG52(fragment);
    }

    @Override
    public void r0(com.zalverel.patient.ui.frags.b_2 fragment) {
      injectFragsB2(fragment);
    }

    @Override
    public void s(wd.z1_2 fragment) {
      injectWdZ12(fragment);
    }

    @Override
    public void s0(n1_2 fragment) {
      injectFragsN12(fragment);
    }

    @Override
    public void t(t2_2 fragment) {
      injectVdT22(fragment);
    }

    @Override
    public void t0(c1_2 fragment) {
      injectWdC12(fragment);
    }

    @Override
    public void u(com.zalverel.patient.ui.frags.a_2 fragment) {
      injectFragsA2(fragment);
    }

    @Override
    public void u0(vd.a_2 fragment) {
      injectVdA2(fragment);
    }

    @Override
    public void v(com.zalverel.patient.ui.frags.c_2 fragment) {
      injectFragsC2(fragment);
    }

    @Override
    public void v0(vd.j_2 fragment) {
      injectVdJ2(fragment);
    }

    @Override
    public void w(wd.g_2 fragment) {
      injectWdG2(fragment);
    }

    @Override
    public void w0(vd.f1_2 fragment) {
      injectVdF12(fragment);
    }

    @Override
    public void x(k1_2 fragment) {
      injectWdK12(fragment);
    }

    @Override
    public void x0(vd.j0_2 fragment) {
      injectVdJ02(fragment);
    }

    @Override
    public void y(wd.d_2 fragment) {
      injectWdD2(fragment);
    }

    @Override
    public void y0(wd.x1_2 fragment) {
      injectWdX12(fragment);
    }

    @Override
    public void z(q2_2 fragment) {
      injectVdQ22(fragment);
    }

    @Override
    public void z0(s4_2 fragment) {
      injectVdS42(fragment);
    }
  }

  /**
   * Like the other builders below, this requires its value to be set with b() before a(). a()
   * checks the stored field against its expected class before constructing, and calling a() again
   * yields another component around the same value.
   */
  private static final class ServiceCBuilder implements ue.d_2 {
    private Service service;

    private final AppComponentImpl appComponentImpl;

    private ServiceCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public v_2 a() {
      ze.b_2.a(service, Service.class);
      return new ServiceCImpl(appComponentImpl, service);
    }

    @Override
    public ServiceCBuilder b(Service service) {
      this.service = ze.b_2.b(service);
      return this;
    }
  }

  /**
   * Both b() and c() must be called before a(), and a() checks both values.
   */
  private static final class ViewModelCBuilder implements ue.e_2 {
    private SavedStateHandle savedStateHandle;

    private qe.c_2 viewModelLifecycle;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public x_2 a() {
      ze.b_2.a(savedStateHandle, SavedStateHandle.class);
      ze.b_2.a(viewModelLifecycle, qe.c_2.class);
      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder b(SavedStateHandle handle) {
      this.savedStateHandle = ze.b_2.b(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder c(qe.c_2 lifecycle) {
      this.viewModelLifecycle = ze.b_2.b(lifecycle);
      return this;
    }
  }

  /**
   * Requires b(Fragment) before a(). Every FragmentCImpl it builds belongs to the activity
   * component that created this builder.
   */
  private static final class FragmentCBuilder implements ue.c_2 {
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
    public u_2 a() {
      ze.b_2.a(fragment, Fragment.class);
      return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder b(Fragment fragment) {
      this.fragment = ze.b_2.b(fragment);
      return this;
    }
  }

  /**
   * Requires b(Activity) before a(). The activity set here is the one createUdH2 later passes to
   * ud.h_2.
   */
  private static final class ActivityCBuilder implements ue.a_2 {
    private Activity activity;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public s_2 a() {
      ze.b_2.a(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
    }

    @Override
    public ActivityCBuilder b(Activity activity) {
      this.activity = ze.b_2.b(activity);
      return this;
    }
  }

  /**
   * Requires b() with the manager before a(). Each a() builds a new ActivityRetainedCImpl around
   * it.
   */
  private static final class ActivityRetainedCBuilder implements ue.b_2 {
    private dagger.hilt.android.internal.managers.g_2 manager;

    private final AppComponentImpl appComponentImpl;

    private ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public t_2 a() {
      ze.b_2.a(manager, dagger.hilt.android.internal.managers.g_2.class);
      return new ActivityRetainedCImpl(appComponentImpl, manager);
    }

    @Override
    public ActivityRetainedCBuilder b(dagger.hilt.android.internal.managers.g_2 manager) {
      this.manager = ze.b_2.b(manager);
      return this;
    }
  }
}
