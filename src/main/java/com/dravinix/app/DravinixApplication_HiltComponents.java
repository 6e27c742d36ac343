/*
 * Declares the Dagger component tree that Hilt uses to inject the app: SingletonC at the root,
 * with ServiceC and ActivityRetainedC below it; ActivityC and ViewModelC below ActivityRetainedC;
 * FragmentC and ViewC below ActivityC; and ViewWithFragmentC below FragmentC. A parent reaches
 * each child through a small builder module, whose @Binds exposes the nested Builder under Hilt's
 * generic builder type. Each injector interface a component implements adds one members-injection
 * method for one Android class. Entry-point interfaces let Hilt's managers fetch child builders
 * and ViewModel factories. Bindings flow downward only: a component sees its ancestors' modules,
 * never a sibling's.
 */
package com.dravinix.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.dravinix.app.di.AppModule;
import com.dravinix.app.di.MainModule;
import com.dravinix.app.features.community.CommunityFragment_GeneratedInjector;
import com.dravinix.app.features.main.MainActivity_GeneratedInjector;
import com.dravinix.app.features.main.MainViewModel_HiltModules;
import com.dravinix.app.features.splash.SplashActivity_GeneratedInjector;
import com.dravinix.app.features.splash.SplashFragment_GeneratedInjector;
import com.dravinix.authentication.di.AuthenticationModule;
import com.dravinix.authentication.presentation.SignInUpActivity_GeneratedInjector;
import com.dravinix.authentication.presentation.SignInUpViewModel_HiltModules;
import com.dravinix.authentication.presentation.chooseroute.ChooseRouteFragment_GeneratedInjector;
import com.dravinix.authentication.presentation.chooseroute.ChoseRouteViewModel_HiltModules;
import com.dravinix.authentication.presentation.firstimpression.FirstImpressionFragment_GeneratedInjector;
import com.dravinix.authentication.presentation.firstimpression.FirstImpressionViewModel_HiltModules;
import com.dravinix.authentication.presentation.forgetpassword.ForgetPasswordFragment_GeneratedInjector;
import com.dravinix.authentication.presentation.groupcode.EnterGroupCodeFragment_GeneratedInjector;
import com.dravinix.authentication.presentation.groupcode.EnterGroupCodeViewModel_HiltModules;
import com.dravinix.authentication.presentation.magiclinkexpirederror.MagicLinkExpiredFragment_GeneratedInjector;
import com.dravinix.authentication.presentation.mfa.MultiFactorActivity_GeneratedInjector;
import com.dravinix.authentication.presentation.mfa.mobile.AddPhoneNumberFragment_GeneratedInjector;
import com.dravinix.authentication.presentation.mfa.mobile.AddPhoneNumberViewModel_HiltModules;
import com.dravinix.authentication.presentation.mfa.options.AuthenticationOptionsFragment_GeneratedInjector;
import com.dravinix.authentication.presentation.mfa.recovery.RecoveryCodeFragment_GeneratedInjector;
import com.dravinix.authentication.presentation.mfa.recovery.RecoveryCodeViewModel_HiltModules;
import com.dravinix.authentication.presentation.mfa.remove.RemovePhoneNumberFragment_GeneratedInjector;
import com.dravinix.authentication.presentation.mfa.remove.RemovePhoneNumberViewModel_HiltModules;
import com.dravinix.authentication.presentation.mfa.verify.CodeVerificationFragment_GeneratedInjector;
import com.dravinix.authentication.presentation.mfa.verify.CodeVerificationViewModel_HiltModules;
import com.dravinix.authentication.presentation.signin.SignInFragment_GeneratedInjector;
import com.dravinix.authentication.presentation.signup.SignUpFragment_GeneratedInjector;
import com.dravinix.authentication.presentation.signup.SignUpViewModel_HiltModules;
import com.dravinix.authentication.presentation.sso.SingleSignOnFragment_GeneratedInjector;
import com.dravinix.authentication.presentation.sso.SingleSignOnViewModel_HiltModules;
import com.dravinix.authentication.presentation.sso.SingleSignOnWebViewFragment_GeneratedInjector;
import com.dravinix.authentication.presentation.sso.SingleSignOnWebViewViewModel_HiltModules;
import com.dravinix.authentication.presentation.verifyemail.VerifyEmailFragment_GeneratedInjector;
import com.dravinix.authentication.presentation.verifyemail.VerifyEmailViewModel_HiltModules;
import com.dravinix.circles.di.CirclesModule;
import com.dravinix.circles.presentation.circle.CircleAboutFragment_GeneratedInjector;
import com.dravinix.circles.presentation.circle.CircleActivity_GeneratedInjector;
import com.dravinix.circles.presentation.circle.CircleFragment_GeneratedInjector;
import com.dravinix.circles.presentation.circle.CirclePostFragment_GeneratedInjector;
import com.dravinix.circles.presentation.circle.CirclePostViewModel_HiltModules;
import com.dravinix.circles.presentation.discovery.CirclesDiscoveryActivity_GeneratedInjector;
import com.dravinix.circles.presentation.discovery.CirclesDiscoveryFragment_GeneratedInjector;
import com.dravinix.circles.presentation.main.MainCirclesFragment_GeneratedInjector;
import com.dravinix.circles.presentation.post.creator.AddPostActivity_GeneratedInjector;
import com.dravinix.circles.presentation.post.creator.AddPostViewModel_HiltModules;
import com.dravinix.circles.presentation.post_detail.PostDetailActivity_GeneratedInjector;
import com.dravinix.circles.presentation.post_detail.PostDetailFragment_GeneratedInjector;
import com.dravinix.circles.presentation.post_detail.comment_edit.CommentReplyEditActivity_GeneratedInjector;
import com.dravinix.circles.presentation.post_detail.comment_reply.CommentReplyActivity_GeneratedInjector;
import com.dravinix.circles.presentation.post_detail.comment_reply.CommentReplyViewModel_HiltModules;
import com.dravinix.circles.presentation.provider.ProviderProfileActivity_GeneratedInjector;
import com.dravinix.circles.presentation.provider.ProviderProfileViewModel_HiltModules;
import com.dravinix.circles.presentation.provider.bio.ProviderBioFragment_GeneratedInjector;
import com.dravinix.circles.presentation.therapist.TherapistProfileActivity_GeneratedInjector;
import com.dravinix.circles.presentation.therapist.TherapistProfileViewModel_HiltModules;
import com.dravinix.circles.presentation.therapist.post.TherapistPostFragment_GeneratedInjector;
import com.dravinix.circles.presentation.therapist_list.CircleTherapistListActivity_GeneratedInjector;
import com.dravinix.circles.presentation.therapist_list.CircleTherapistListFragment_GeneratedInjector;
import com.dravinix.classes.di.ClassesModule;
import com.dravinix.classes.presentation.agreement.SpaceAgreementActivity_GeneratedInjector;
import com.dravinix.classes.presentation.agreement.SpaceAgreementViewModel_HiltModules;
import com.dravinix.classes.presentation.class_category.ClassCategoryActivity_GeneratedInjector;
import com.dravinix.classes.presentation.class_category.ClassCategoryFragment_GeneratedInjector;
import com.dravinix.classes.presentation.detail.ClassDetailActivity_GeneratedInjector;
import com.dravinix.classes.presentation.detail.ClassDetailFragment_GeneratedInjector;
import com.dravinix.classes.presentation.detail.worker.CompleteClassReceiver_GeneratedInjector;
import com.dravinix.classes.presentation.detail.worker.CompleteClassService_GeneratedInjector;
import com.dravinix.classes.presentation.detail.worker.CompleteClassWorker_HiltModule;
import com.dravinix.classes.presentation.main.ClassesMainFragment_GeneratedInjector;
import com.dravinix.classes.presentation.main.rating.ClassRatingActivity_GeneratedInjector;
import com.dravinix.classes.presentation.main.rating.ClassRatingViewModel_HiltModules;
import com.dravinix.classes.presentation.therapist.ClassesTherapistFragment_GeneratedInjector;
import com.dravinix.common.info.InfoDialogFragment_GeneratedInjector;
import com.dravinix.common.version.UpdateDialogFragment_GeneratedInjector;
import com.dravinix.core.di.CoreModule;
import com.dravinix.core.presentation.PreSessionActivity_GeneratedInjector;
import com.dravinix.core.presentation.audio_session.AudioSessionActivity_GeneratedInjector;
import com.dravinix.core.presentation.audio_session.AudioSessionFragment_GeneratedInjector;
import com.dravinix.core.presentation.breathe.BreatheActivity_GeneratedInjector;
import com.dravinix.core.presentation.breathe.BreatheSessionViewModel_HiltModules;
import com.dravinix.core.presentation.breathe.SelectBreatheActivity_GeneratedInjector;
import com.dravinix.core.presentation.breathe.SelectBreatheViewModel_HiltModules;
import com.dravinix.core.presentation.breathe.service.VibrationReceiver_GeneratedInjector;
import com.dravinix.core.presentation.focus_session.FocusSessionActivity_GeneratedInjector;
import com.dravinix.core.presentation.focus_session.FocusSessionViewModel_HiltModules;
import com.dravinix.core.presentation.rating.RatingActivity_GeneratedInjector;
import com.dravinix.core.presentation.rating.RatingFragment_GeneratedInjector;
import com.dravinix.core.presentation.select_time_focus.FocusInfoFragment_GeneratedInjector;
import com.dravinix.core.presentation.select_time_focus.SelectTimeFocusActivity_GeneratedInjector;
import com.dravinix.core.presentation.select_time_focus.SelectTimeFocusFragment_GeneratedInjector;
import com.dravinix.data.di.DataModule;
import com.dravinix.data.di.RepositoryModule;
import com.dravinix.data.di.SingletonRepositoryModule;
import com.dravinix.di.CommonModule;
import com.dravinix.domain.di.DatabaseModule;
import com.dravinix.domain.di.DomainModule;
import com.dravinix.eap.di.EapModule;
import com.dravinix.eap.presentation.add_preferred_datetime.AddPreferredDatetimeFragment_GeneratedInjector;
import com.dravinix.eap.presentation.add_preferred_datetime.AddPreferredDatetimeViewModel_HiltModules;
import com.dravinix.eap.presentation.booking_confirmation.BookingConfirmationFragment_GeneratedInjector;
import com.dravinix.eap.presentation.booking_confirmation.BookingConfirmationViewModel_HiltModules;
import com.dravinix.eap.presentation.booking_confirmation.NewBookingConfirmationFragment_GeneratedInjector;
import com.dravinix.eap.presentation.booking_confirmation.NewBookingConfirmationViewModel_HiltModules;
import com.dravinix.eap.presentation.booking_confirmed.BookingConfirmedFragment_GeneratedInjector;
import com.dravinix.eap.presentation.booking_confirmed.BookingConfirmedViewModel_HiltModules;
import com.dravinix.eap.presentation.booking_confirmed.NewBookingConfirmedFragment_GeneratedInjector;
import com.dravinix.eap.presentation.booking_confirmed.NewBookingConfirmedViewModel_HiltModules;
import com.dravinix.eap.presentation.booking_payment_flow.BookingPaymentFlowActivity_GeneratedInjector;
import com.dravinix.eap.presentation.booking_payment_flow.booking_payment.BookingPaymentFragment_GeneratedInjector;
import com.dravinix.eap.presentation.booking_payment_flow.booking_payment.BookingPaymentViewModel_HiltModules;
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowActivity_GeneratedInjector;
import com.dravinix.eap.presentation.credit_details.CreditDetailsActivity_GeneratedInjector;
import com.dravinix.eap.presentation.edit_booking.EditBookingActivity_GeneratedInjector;
import com.dravinix.eap.presentation.edit_booking.EditBookingViewModel_HiltModules;
import com.dravinix.eap.presentation.edit_booking.NewEditBookingFragment_GeneratedInjector;
import com.dravinix.eap.presentation.edit_booking.NewEditBookingViewModel_HiltModules;
import com.dravinix.eap.presentation.home.CareTeamHomeFragment_GeneratedInjector;
import com.dravinix.eap.presentation.home.CareTeamHomeViewModel_HiltModules;
import com.dravinix.eap.presentation.home.EapHomeFragment_GeneratedInjector;
import com.dravinix.eap.presentation.home.EapHomeViewModel_HiltModules;
import com.dravinix.eap.presentation.home.tutorial.CareTeamTutorialActivity_GeneratedInjector;
import com.dravinix.eap.presentation.home.tutorial.CareTeamTutorialFragment_GeneratedInjector;
import com.dravinix.eap.presentation.provider_listing.ProviderListingFragment_GeneratedInjector;
import com.dravinix.eap.presentation.provider_listing.ProviderListingViewModel_HiltModules;
import com.dravinix.eap.presentation.provider_listing.WellBeingDialogFragment_GeneratedInjector;
import com.dravinix.eap.presentation.request_booking.NewRequestBookingFragment_GeneratedInjector;
import com.dravinix.eap.presentation.request_booking.NewRequestBookingViewModel_HiltModules;
import com.dravinix.eap.presentation.request_booking.RequestBookingFragment_GeneratedInjector;
import com.dravinix.eap.presentation.request_booking.RequestBookingSuccessFragment_GeneratedInjector;
import com.dravinix.eap.presentation.request_booking.RequestBookingViewModel_HiltModules;
import com.dravinix.eap.presentation.request_session.RequestSessionActivity_GeneratedInjector;
import com.dravinix.eap.presentation.request_session.RequestSessionFragment_GeneratedInjector;
import com.dravinix.eap.presentation.request_session.RequestSessionViewModel_HiltModules;
import com.dravinix.eap.presentation.request_session.RequestSuccessFragment_GeneratedInjector;
import com.dravinix.eap.presentation.select_datetime_slot.SelectDatetimeSlotFragment_GeneratedInjector;
import com.dravinix.eap.presentation.select_datetime_slot.SelectDatetimeSlotViewModel_HiltModules;
import com.dravinix.eap.presentation.select_therapist.SelectTherapistFragment_GeneratedInjector;
import com.dravinix.eap.presentation.select_therapist.SelectTherapistViewModel_HiltModules;
import com.dravinix.eap.presentation.select_topics.OldSelectTopicsFragment_GeneratedInjector;
import com.dravinix.eap.presentation.select_topics.SelectTopicsFragment_GeneratedInjector;
import com.dravinix.eap.presentation.select_topics.SelectTopicsViewModel_HiltModules;
import com.dravinix.eap.presentation.session_calendar.SessionCalendarFragment_GeneratedInjector;
import com.dravinix.eap.presentation.session_calendar.SessionCalendarViewModel_HiltModules;
import com.dravinix.eap.presentation.therapist_profile.TherapistProfileFragment_GeneratedInjector;
import com.dravinix.eap.presentation.upcoming.UpcomingSessionsFragment_GeneratedInjector;
import com.dravinix.eap.presentation.upcoming.UpcomingSessionsViewModel_HiltModules;
import com.dravinix.eap.presentation.view_request_booking.NewViewBookingRequestFragment_GeneratedInjector;
import com.dravinix.eap.presentation.view_request_booking.ViewBookingRequestActivity_GeneratedInjector;
import com.dravinix.eap.presentation.view_request_booking.ViewBookingRequestViewModel_HiltModules;
import com.dravinix.explore.di.ExploreModule;
import com.dravinix.explore.presentation.assess.AssessFragment_GeneratedInjector;
import com.dravinix.explore.presentation.practises.PractisesFragment_GeneratedInjector;
import com.dravinix.explore.presentation.practises.details.PractisesDetailsActivity_GeneratedInjector;
import com.dravinix.explore.presentation.practises.details.PractisesDetailsFragment_GeneratedInjector;
import com.dravinix.foundation.dialog.DraviNixDialogFragment_GeneratedInjector;
import com.dravinix.gmc.di.GMCModule;
import com.dravinix.gmc.presentation.GMCActivity_GeneratedInjector;
import com.dravinix.gmc.presentation.GMCFragment_GeneratedInjector;
import com.dravinix.gmc.presentation.GMCStartChallengeEndedFragment_GeneratedInjector;
import com.dravinix.gmc.presentation.GMCStartChallengeEndedViewModel_HiltModules;
import com.dravinix.gmc.presentation.GMCStartChallengeFragment_GeneratedInjector;
import com.dravinix.gmc.presentation.GMCStartChallengeViewModel_HiltModules;
import com.dravinix.gmc.presentation.GMCViewModel_HiltModules;
import com.dravinix.gmc.presentation.feed.GMCFeedFragment_GeneratedInjector;
import com.dravinix.gmc.presentation.feed.GMCFeedViewModel_HiltModules;
import com.dravinix.gmc.presentation.history.GMCHistoryActivity_GeneratedInjector;
import com.dravinix.gmc.presentation.history.GMCHistoryViewModel_HiltModules;
import com.dravinix.gmc.presentation.invite.GMCInviteActivity_GeneratedInjector;
import com.dravinix.gmc.presentation.invite.GMCInviteViewModel_HiltModules;
import com.dravinix.gmc.presentation.manage.GMCTeamManageActivity_GeneratedInjector;
import com.dravinix.gmc.presentation.manage.GMCTeamManageFragment_GeneratedInjector;
import com.dravinix.gmc.presentation.manage.GMCTeamManageViewModel_HiltModules;
import com.dravinix.gmc.presentation.misc.MiscActivity_GeneratedInjector;
import com.dravinix.gmc.presentation.pendinginvite.GMCViewPendingInvitesFragment_GeneratedInjector;
import com.dravinix.gmc.presentation.pendinginvite.GMCViewPendingInvitesViewModel_HiltModules;
import com.dravinix.gmc.presentation.referral.ShareTheLoveActivity_GeneratedInjector;
import com.dravinix.gmc.presentation.referral.ShareTheLoveViewModel_HiltModules;
import com.dravinix.gmc.presentation.standings.GMCStandingsFragment_GeneratedInjector;
import com.dravinix.gmc.presentation.standings.GMCStandingsViewModel_HiltModules;
import com.dravinix.gmc.presentation.team.GMCMyTeamFragment_GeneratedInjector;
import com.dravinix.gmc.presentation.team.GMCMyTeamViewModel_HiltModules;
import com.dravinix.gmc.presentation.tutorial.GMCTutorialActivity_GeneratedInjector;
import com.dravinix.home.DynamicHomeFragment_GeneratedInjector;
import com.dravinix.home.HomeFragment_GeneratedInjector;
import com.dravinix.home.HomeViewModel_HiltModules;
import com.dravinix.me.di.MeModule;
import com.dravinix.me.presentation.change_password.ChangePasswordActivity_GeneratedInjector;
import com.dravinix.me.presentation.change_password.ChangePasswordFragment_GeneratedInjector;
import com.dravinix.me.presentation.me_with_bonsai_tree.MeWithBonsaiTreeActivity_GeneratedInjector;
import com.dravinix.me.presentation.me_with_bonsai_tree.MeWithBonsaiTreeFragment_GeneratedInjector;
import com.dravinix.me.presentation.me_with_bonsai_tree.MeWithBonsaiTreePostHistoryFragment_GeneratedInjector;
import com.dravinix.me.presentation.me_with_bonsai_tree.MeWithBonsaiTreeSessionHistoryFragment_GeneratedInjector;
import com.dravinix.me.presentation.setting.SettingActivity_GeneratedInjector;
import com.dravinix.me.presentation.setting.SettingFragment_GeneratedInjector;
import com.dravinix.me.presentation.setting.SettingViewModel_HiltModules;
import com.dravinix.media.di.MediaModule;
import com.dravinix.media.di.MediaUIModule;
import com.dravinix.media.player.SubtitleSelectionBottomSheet_GeneratedInjector;
import com.dravinix.media.player.VideoPlayerActivity_GeneratedInjector;
import com.dravinix.media.player.VideoPlayerFragment_GeneratedInjector;
import com.dravinix.onboarding.di.OnBoardingModule;
import com.dravinix.onboarding.presentation.OnboardingActivity_GeneratedInjector;
import com.dravinix.onboarding.presentation.OnboardingViewModel_HiltModules;
import com.dravinix.onboarding.presentation.goals.ChangeGoalsActivity_GeneratedInjector;
import com.dravinix.onboarding.presentation.goals.ChangeGoalsFragment_GeneratedInjector;
import com.dravinix.onboarding.presentation.goals.GoalsBreakdownResultFragment_GeneratedInjector;
import com.dravinix.onboarding.presentation.goals.SelectGoalsActivity_GeneratedInjector;
import com.dravinix.onboarding.presentation.goals.SelectGoalsFragment_GeneratedInjector;
import com.dravinix.onboarding.presentation.goals.SelectGoalsViewModel_HiltModules;
import com.dravinix.onboarding.presentation.goals.SetGoalsFragment_GeneratedInjector;
import com.dravinix.onboarding.presentation.joincircles.JoinCirclesFragment_GeneratedInjector;
import com.dravinix.onboarding.presentation.joincircles.JoinCirclesViewModel_HiltModules;
import com.dravinix.onboarding.presentation.new_feature.NewFeatureAnnouncementActivity_GeneratedInjector;
import com.dravinix.onboarding.presentation.onboarding.QuizOnBoardingActivity_GeneratedInjector;
import com.dravinix.onboarding.presentation.onboarding.QuizOnboardingViewModel_HiltModules;
import com.dravinix.onboarding.presentation.onboarding.question.QuizOnBoardingCircleFragment_GeneratedInjector;
import com.dravinix.onboarding.presentation.onboarding.question.QuizOnBoardingFinalFragment_GeneratedInjector;
import com.dravinix.onboarding.presentation.onboarding.question.QuizOnBoardingFitbitFragment_GeneratedInjector;
import com.dravinix.onboarding.presentation.onboarding.question.QuizOnBoardingQuestionnaireFragment_GeneratedInjector;
import com.dravinix.onboarding.presentation.onboarding.question.QuizOnBoardingResultChartFragment_GeneratedInjector;
import com.dravinix.onboarding.presentation.onboarding.question.QuizOnBoardingResultFragment_GeneratedInjector;
import com.dravinix.onboarding.presentation.onboarding.question.QuizOnBoardingRingsFragment_GeneratedInjector;
import com.dravinix.onboarding.presentation.onboarding.question.QuizOnBoardingWelcomeFragment_GeneratedInjector;
import com.dravinix.onboarding.presentation.personalizing.PersonalisingFragment_GeneratedInjector;
import com.dravinix.onboarding.presentation.wearable.ConnectWearableFragment_GeneratedInjector;
import com.dravinix.onboarding.presentation.welcome.WelcomeFragment_GeneratedInjector;
import com.dravinix.quiz.di.QuizModule;
import com.dravinix.quiz.presentation.QuizActivity_GeneratedInjector;
import com.dravinix.quiz.presentation.QuizFragmentIntro_GeneratedInjector;
import com.dravinix.quiz.presentation.QuizFragment_GeneratedInjector;
import com.dravinix.quiz.presentation.QuizInfoFragment_GeneratedInjector;
import com.dravinix.quiz.presentation.QuizIntroViewModel_HiltModules;
import com.dravinix.quiz.presentation.result.QuizResultActivity_GeneratedInjector;
import com.dravinix.quiz.presentation.result.QuizResultFragment_GeneratedInjector;
import com.dravinix.rings.di.RingsModule;
import com.dravinix.rings.presentation.activities.ActivitiesFragment_GeneratedInjector;
import com.dravinix.rings.presentation.activities.ActivitiesViewModel_HiltModules;
import com.dravinix.rings.presentation.activities.ActivityHistoryFragment_GeneratedInjector;
import com.dravinix.rings.presentation.activities.ActivityHistoryViewModel_HiltModules;
import com.dravinix.rings.presentation.calendardrop.CalendarDropFragment_GeneratedInjector;
import com.dravinix.rings.presentation.calendardrop.CalendarDropViewModel_HiltModules;
import com.dravinix.rings.presentation.calendardrop.PostsCalendarDropFragment_GeneratedInjector;
import com.dravinix.rings.presentation.calendardrop.PostsCalendarDropViewModel_HiltModules;
import com.dravinix.rings.presentation.edit.EditGoalFragment_GeneratedInjector;
import com.dravinix.rings.presentation.history.RingsHistoryFragment_GeneratedInjector;
import com.dravinix.rings.presentation.history.RingsHistoryViewModel_HiltModules;
import com.dravinix.rings.presentation.info.RingsInfoFragment_GeneratedInjector;
import com.dravinix.rings.presentation.main.RingsActivity_GeneratedInjector;
import com.dravinix.rings.presentation.main.RingsFragment_GeneratedInjector;
import com.dravinix.rings.presentation.main.RingsViewModel_HiltModules;
import com.dravinix.rings.presentation.posts.PostsFragment_GeneratedInjector;
import com.dravinix.rings.presentation.posts.PostsHistoryFragment_GeneratedInjector;
import com.dravinix.rings.presentation.posts.PostsHistoryViewModel_HiltModules;
import com.dravinix.rings.presentation.posts.PostsViewModel_HiltModules;
import com.dravinix.search.presentation.SearchActivity_GeneratedInjector;
import com.dravinix.search.presentation.SearchViewModel_HiltModules;
import com.dravinix.sendbird.chat.channel.ChatChannelActivity_GeneratedInjector;
import com.dravinix.sendbird.chat.channel.ChatChannelViewModel_HiltModules;
import com.dravinix.sendbird.chat.channel.in_app.SearchAppContentBottomSheet_GeneratedInjector;
import com.dravinix.sendbird.chat.channel.in_app.SearchAppContentViewModel_HiltModules;
import com.dravinix.sendbird.chat.channel_list.ChatChannelListActivity_GeneratedInjector;
import com.dravinix.sendbird.chat.channel_list.ChatChannelListViewModel_HiltModules;
import com.dravinix.setting.BackgroundSoundActivity_GeneratedInjector;
import com.dravinix.setting.presentation.download.SettingDownloadActivity_GeneratedInjector;
import com.dravinix.setting.presentation.download.SettingDownloadViewModel_HiltModules;
import com.dravinix.setting.presentation.employee_benefits.EmployeeBenefitsActivity_GeneratedInjector;
import com.dravinix.setting.presentation.employee_benefits.EmployeeBenefitsViewModel_HiltModules;
import com.dravinix.setting.presentation.family_sharing.FamilySharingActivity_GeneratedInjector;
import com.dravinix.setting.presentation.family_sharing.access_granted.FamilySharingAccessGrantedFragment_GeneratedInjector;
import com.dravinix.setting.presentation.family_sharing.access_granted.FamilySharingAccessGrantedViewModel_HiltModules;
import com.dravinix.setting.presentation.family_sharing.family_list.FamilySharingFamilyListFragment_GeneratedInjector;
import com.dravinix.setting.presentation.family_sharing.family_list.FamilySharingFamilyListViewModel_HiltModules;
import com.dravinix.setting.presentation.family_sharing.faq.FamilySharingFaqFragment_GeneratedInjector;
import com.dravinix.setting.presentation.family_sharing.faq.FamilySharingFaqViewModel_HiltModules;
import com.dravinix.setting.presentation.family_sharing.invite.FamilySharingInviteFragment_GeneratedInjector;
import com.dravinix.setting.presentation.family_sharing.invite.FamilySharingInviteViewModel_HiltModules;
import com.dravinix.setting.presentation.favorite.FavoriteActivity_GeneratedInjector;
import com.dravinix.setting.presentation.favorite.FavoriteViewModel_HiltModules;
import com.dravinix.setting.presentation.languages.SettingLanguageViewModel_HiltModules;
import com.dravinix.setting.presentation.languages.SettingLanguagesActivity_GeneratedInjector;
import com.dravinix.setting.presentation.personalized.PersonalizedActivity_GeneratedInjector;
import com.dravinix.setting.presentation.referral.ReferralActivity_GeneratedInjector;
import com.dravinix.setting.presentation.referral.ReferralViewModel_HiltModules;
import com.dravinix.setting.presentation.reminder.ReminderActivity_GeneratedInjector;
import com.dravinix.setting.presentation.reminder.ReminderViewModel_HiltModules;
import com.dravinix.setting.presentation.syncing.BootReceiver_GeneratedInjector;
import com.dravinix.setting.presentation.syncing.PhoneDataCollectionService_GeneratedInjector;
import com.dravinix.setting.presentation.syncing.SettingDeviceSyncingActivity_GeneratedInjector;
import com.dravinix.setting.presentation.syncing.SettingDeviceSyncingViewModel_HiltModules;
import com.dravinix.setting.presentation.syncing.pedometer.PedometerDelayLoggingReceiver_GeneratedInjector;
import com.dravinix.setting.presentation.syncing.pedometer.PedometerLoggingReceiver_GeneratedInjector;
import com.dravinix.setting.presentation.syncing.pedometer.PedometerNotificationWorker_HiltModule;
import com.dravinix.setting.presentation.syncing.pedometer.PedometerResetCountReceiver_GeneratedInjector;
import com.dravinix.setting.presentation.syncing.pedometer.PedometerWorker_HiltModule;
import com.dravinix.setting.presentation.syncing.sleep.AccelerometerWorker_HiltModule;
import com.dravinix.setting.presentation.syncing.sleep.SleepReceiver_GeneratedInjector;
import com.dravinix.setting.presentation.syncing.sleep.SleepWorker_HiltModule;
import com.dravinix.spaces.di.SpacesModule;
import com.dravinix.spaces.main.SpacesMainFragment_GeneratedInjector;
import com.dravinix.spaces.main.detail.SpaceDetailActivity_GeneratedInjector;
import com.dravinix.spaces.main.detail.SpaceDetailFragment_GeneratedInjector;
import com.dravinix.spaces.main.rating.SpaceRatingActivity_GeneratedInjector;
import com.dravinix.spaces.main.rating.SpaceRatingViewModel_HiltModules;
import com.dravinix.spaces.main.tutorial.TutorialActivity_GeneratedInjector;
import com.dravinix.spaces.main.tutorial.TutorialFragment_GeneratedInjector;
import com.dravinix.tracking.di.TrackingModule;
import com.dravinix.user.di.EditProfileModule;
import com.dravinix.user.presentation.EditProfileActivity_GeneratedInjector;
import com.dravinix.user.presentation.EditProfileViewModel_HiltModules;
import com.dravinix.user.presentation.iap.SubscriptionActivity_GeneratedInjector;
import com.dravinix.user.presentation.iap.SubscriptionViewModel_HiltModules;
import com.dravinix.zoom.ZoomActivity_GeneratedInjector;
import com.dravinix.zoom.ZoomViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class DravinixApplication_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated; only the nested types are ever used.
   */
  private DravinixApplication_HiltComponents() {
  }

  @Component(
      modules = {
          AccelerometerWorker_HiltModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          CommonModule.class,
          CompleteClassWorker_HiltModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          MediaModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          PedometerNotificationWorker_HiltModule.class,
          PedometerWorker_HiltModule.class,
          SingletonRepositoryModule.class,
          SleepWorker_HiltModule.class,
          TrackingModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements DravinixApplication_GeneratedInjector,
      CompleteClassReceiver_GeneratedInjector,
      VibrationReceiver_GeneratedInjector,
      BootReceiver_GeneratedInjector,
      PedometerDelayLoggingReceiver_GeneratedInjector,
      PedometerLoggingReceiver_GeneratedInjector,
      PedometerResetCountReceiver_GeneratedInjector,
      SleepReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC, reached through ServiceCBuilderModule; Hilt builds one instance for each
   * service instance and then calls the matching injector method to fill CompleteClassService or
   * PhoneDataCollectionService. It installs no modules and carries no scope, so everything those
   * two services inject must come from SingletonC's modules. A binding placed in an activity,
   * fragment or ViewModel module is invisible to them.
   */
  @Subcomponent
  public abstract static class ServiceC implements CompleteClassService_GeneratedInjector,
      PhoneDataCollectionService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceCBuilderModule binds this Builder to ServiceComponentBuilder. ServiceComponentManager
     * gets that generic builder through SingletonC's ServiceComponentBuilderEntryPoint, hands it
     * the service instance and calls build. The service is therefore itself a binding inside the
     * new component when the injector method runs.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, built once for each activity instance and unscoped here. Its
   * modules (DataModule, DomainModule, EapModule, EditProfileModule, RepositoryModule and Hilt's
   * activity wrappers) are visible to this component and to its children FragmentC and ViewC.
   * ViewModelC cannot see them, because it is a sibling under ActivityRetainedC. A ViewModel that
   * injects a type bound only here therefore fails to compile; such a binding has to live in
   * ActivityRetainedC or SingletonC.
   */
  @Subcomponent(
      modules = {
          DataModule.class,
          DomainModule.class,
          EapModule.class,
          EditProfileModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          RepositoryModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      SignInUpActivity_GeneratedInjector,
      MultiFactorActivity_GeneratedInjector,
      CircleActivity_GeneratedInjector,
      CirclesDiscoveryActivity_GeneratedInjector,
      AddPostActivity_GeneratedInjector,
      PostDetailActivity_GeneratedInjector,
      CommentReplyEditActivity_GeneratedInjector,
      CommentReplyActivity_GeneratedInjector,
      ProviderProfileActivity_GeneratedInjector,
      TherapistProfileActivity_GeneratedInjector,
      CircleTherapistListActivity_GeneratedInjector,
      SpaceAgreementActivity_GeneratedInjector,
      ClassCategoryActivity_GeneratedInjector,
      ClassDetailActivity_GeneratedInjector,
      ClassRatingActivity_GeneratedInjector,
      PreSessionActivity_GeneratedInjector,
      AudioSessionActivity_GeneratedInjector,
      BreatheActivity_GeneratedInjector,
      SelectBreatheActivity_GeneratedInjector,
      FocusSessionActivity_GeneratedInjector,
      RatingActivity_GeneratedInjector,
      SelectTimeFocusActivity_GeneratedInjector,
      BookingPaymentFlowActivity_GeneratedInjector,
      BookingFlowActivity_GeneratedInjector,
      CreditDetailsActivity_GeneratedInjector,
      EditBookingActivity_GeneratedInjector,
      CareTeamTutorialActivity_GeneratedInjector,
      RequestSessionActivity_GeneratedInjector,
      ViewBookingRequestActivity_GeneratedInjector,
      PractisesDetailsActivity_GeneratedInjector,
      GMCActivity_GeneratedInjector,
      GMCHistoryActivity_GeneratedInjector,
      GMCInviteActivity_GeneratedInjector,
      GMCTeamManageActivity_GeneratedInjector,
      MiscActivity_GeneratedInjector,
      ShareTheLoveActivity_GeneratedInjector,
      GMCTutorialActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      MeWithBonsaiTreeActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      VideoPlayerActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      ChangeGoalsActivity_GeneratedInjector,
      SelectGoalsActivity_GeneratedInjector,
      NewFeatureAnnouncementActivity_GeneratedInjector,
      QuizOnBoardingActivity_GeneratedInjector,
      QuizActivity_GeneratedInjector,
      QuizResultActivity_GeneratedInjector,
      RingsActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      ChatChannelActivity_GeneratedInjector,
      ChatChannelListActivity_GeneratedInjector,
      BackgroundSoundActivity_GeneratedInjector,
      SettingDownloadActivity_GeneratedInjector,
      EmployeeBenefitsActivity_GeneratedInjector,
      FamilySharingActivity_GeneratedInjector,
      FavoriteActivity_GeneratedInjector,
      SettingLanguagesActivity_GeneratedInjector,
      PersonalizedActivity_GeneratedInjector,
      ReferralActivity_GeneratedInjector,
      ReminderActivity_GeneratedInjector,
      SettingDeviceSyncingActivity_GeneratedInjector,
      SpaceDetailActivity_GeneratedInjector,
      SpaceRatingActivity_GeneratedInjector,
      TutorialActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      SubscriptionActivity_GeneratedInjector,
      ZoomActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule binds this Builder to ActivityComponentBuilder.
    // ActivityComponentManager fetches that builder from the activity's ActivityRetainedC, passes
    // the activity, builds, and then calls that activity's own method from the
    // *Activity_GeneratedInjector interfaces ActivityC implements. Through
    // DefaultViewModelFactories.ActivityEntryPoint and
    // HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, the same component also supplies
    // the activity's ViewModel factory. It does so with the key set and the ViewModelC builder
    // inherited from ActivityRetainedC. An activity absent from the injector list cannot be
    // injected through this component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivitiesViewModel_HiltModules.KeyModule.class,
          ActivityHistoryViewModel_HiltModules.KeyModule.class,
          AddPhoneNumberViewModel_HiltModules.KeyModule.class,
          AddPostViewModel_HiltModules.KeyModule.class,
          AddPreferredDatetimeViewModel_HiltModules.KeyModule.class,
          BookingConfirmationViewModel_HiltModules.KeyModule.class,
          BookingConfirmedViewModel_HiltModules.KeyModule.class,
          BookingPaymentViewModel_HiltModules.KeyModule.class,
          BreatheSessionViewModel_HiltModules.KeyModule.class,
          CalendarDropViewModel_HiltModules.KeyModule.class,
          CareTeamHomeViewModel_HiltModules.KeyModule.class,
          ChatChannelListViewModel_HiltModules.KeyModule.class,
          ChatChannelViewModel_HiltModules.KeyModule.class,
          ChoseRouteViewModel_HiltModules.KeyModule.class,
          CirclePostViewModel_HiltModules.KeyModule.class,
          ClassRatingViewModel_HiltModules.KeyModule.class,
          CodeVerificationViewModel_HiltModules.KeyModule.class,
          CommentReplyViewModel_HiltModules.KeyModule.class,
          EapHomeViewModel_HiltModules.KeyModule.class,
          EditBookingViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          EmployeeBenefitsViewModel_HiltModules.KeyModule.class,
          EnterGroupCodeViewModel_HiltModules.KeyModule.class,
          FamilySharingAccessGrantedViewModel_HiltModules.KeyModule.class,
          FamilySharingFamilyListViewModel_HiltModules.KeyModule.class,
          FamilySharingFaqViewModel_HiltModules.KeyModule.class,
          FamilySharingInviteViewModel_HiltModules.KeyModule.class,
          FavoriteViewModel_HiltModules.KeyModule.class,
          FirstImpressionViewModel_HiltModules.KeyModule.class,
          FocusSessionViewModel_HiltModules.KeyModule.class,
          GMCFeedViewModel_HiltModules.KeyModule.class,
          GMCHistoryViewModel_HiltModules.KeyModule.class,
          GMCInviteViewModel_HiltModules.KeyModule.class,
          GMCMyTeamViewModel_HiltModules.KeyModule.class,
          GMCStandingsViewModel_HiltModules.KeyModule.class,
          GMCStartChallengeEndedViewModel_HiltModules.KeyModule.class,
          GMCStartChallengeViewModel_HiltModules.KeyModule.class,
          GMCTeamManageViewModel_HiltModules.KeyModule.class,
          GMCViewModel_HiltModules.KeyModule.class,
          GMCViewPendingInvitesViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          JoinCirclesViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          NewBookingConfirmationViewModel_HiltModules.KeyModule.class,
          NewBookingConfirmedViewModel_HiltModules.KeyModule.class,
          NewEditBookingViewModel_HiltModules.KeyModule.class,
          NewRequestBookingViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PostsCalendarDropViewModel_HiltModules.KeyModule.class,
          PostsHistoryViewModel_HiltModules.KeyModule.class,
          PostsViewModel_HiltModules.KeyModule.class,
          ProviderListingViewModel_HiltModules.KeyModule.class,
          ProviderProfileViewModel_HiltModules.KeyModule.class,
          QuizIntroViewModel_HiltModules.KeyModule.class,
          QuizOnboardingViewModel_HiltModules.KeyModule.class,
          RecoveryCodeViewModel_HiltModules.KeyModule.class,
          ReferralViewModel_HiltModules.KeyModule.class,
          ReminderViewModel_HiltModules.KeyModule.class,
          RemovePhoneNumberViewModel_HiltModules.KeyModule.class,
          RequestBookingViewModel_HiltModules.KeyModule.class,
          RequestSessionViewModel_HiltModules.KeyModule.class,
          RingsHistoryViewModel_HiltModules.KeyModule.class,
          RingsViewModel_HiltModules.KeyModule.class,
          SearchAppContentViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SelectBreatheViewModel_HiltModules.KeyModule.class,
          SelectDatetimeSlotViewModel_HiltModules.KeyModule.class,
          SelectGoalsViewModel_HiltModules.KeyModule.class,
          SelectTherapistViewModel_HiltModules.KeyModule.class,
          SelectTopicsViewModel_HiltModules.KeyModule.class,
          SessionCalendarViewModel_HiltModules.KeyModule.class,
          SettingDeviceSyncingViewModel_HiltModules.KeyModule.class,
          SettingDownloadViewModel_HiltModules.KeyModule.class,
          SettingLanguageViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          ShareTheLoveViewModel_HiltModules.KeyModule.class,
          SignInUpViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SingleSignOnViewModel_HiltModules.KeyModule.class,
          SingleSignOnWebViewViewModel_HiltModules.KeyModule.class,
          SpaceAgreementViewModel_HiltModules.KeyModule.class,
          SpaceRatingViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          TherapistProfileViewModel_HiltModules.KeyModule.class,
          UpcomingSessionsViewModel_HiltModules.KeyModule.class,
          VerifyEmailViewModel_HiltModules.KeyModule.class,
          ViewBookingRequestViewModel_HiltModules.KeyModule.class,
          ZoomViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this Builder to ActivityRetainedComponentBuilder inside
    // SingletonC. Hilt's retained-component manager fetches it through SingletonC's builder entry
    // point the first time an activity needs its retained component. The built instance is then
    // reused by the activity instances that replace the first one after a configuration change.
    // ActivityRetainedC exposes two things in turn: the ActivityC builder, and the
    // ActivityRetainedLifecycle from HiltWrapper_ActivityRetainedComponentManager_LifecycleModule,
    // which lets code register for the moment the retained scope ends.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, built once for each ViewModel instance. Each BindsModule puts a
   * provider for its ViewModel into the map that HiltViewModelFactory.ViewModelFactoriesEntryPoint
   * exposes. Example: MainActivity asks for MainViewModel. The factory finds its key, contributed
   * by MainViewModel_HiltModules.KeyModule, builds a ViewModelC, and takes the provider
   * MainViewModel_HiltModules.BindsModule placed in the map. This list and ActivityRetainedC's
   * KeyModule list name the same ViewModels; adding one to only one list breaks that lookup.
   */
  @Subcomponent(
      modules = {
          ActivitiesViewModel_HiltModules.BindsModule.class,
          ActivityHistoryViewModel_HiltModules.BindsModule.class,
          AddPhoneNumberViewModel_HiltModules.BindsModule.class,
          AddPostViewModel_HiltModules.BindsModule.class,
          AddPreferredDatetimeViewModel_HiltModules.BindsModule.class,
          BookingConfirmationViewModel_HiltModules.BindsModule.class,
          BookingConfirmedViewModel_HiltModules.BindsModule.class,
          BookingPaymentViewModel_HiltModules.BindsModule.class,
          BreatheSessionViewModel_HiltModules.BindsModule.class,
          CalendarDropViewModel_HiltModules.BindsModule.class,
          CareTeamHomeViewModel_HiltModules.BindsModule.class,
          ChatChannelListViewModel_HiltModules.BindsModule.class,
          ChatChannelViewModel_HiltModules.BindsModule.class,
          ChoseRouteViewModel_HiltModules.BindsModule.class,
          CirclePostViewModel_HiltModules.BindsModule.class,
          ClassRatingViewModel_HiltModules.BindsModule.class,
          CodeVerificationViewModel_HiltModules.BindsModule.class,
          CommentReplyViewModel_HiltModules.BindsModule.class,
          EapHomeViewModel_HiltModules.BindsModule.class,
          EditBookingViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          EmployeeBenefitsViewModel_HiltModules.BindsModule.class,
          EnterGroupCodeViewModel_HiltModules.BindsModule.class,
          FamilySharingAccessGrantedViewModel_HiltModules.BindsModule.class,
          FamilySharingFamilyListViewModel_HiltModules.BindsModule.class,
          FamilySharingFaqViewModel_HiltModules.BindsModule.class,
          FamilySharingInviteViewModel_HiltModules.BindsModule.class,
          FavoriteViewModel_HiltModules.BindsModule.class,
          FirstImpressionViewModel_HiltModules.BindsModule.class,
          FocusSessionViewModel_HiltModules.BindsModule.class,
          GMCFeedViewModel_HiltModules.BindsModule.class,
          GMCHistoryViewModel_HiltModules.BindsModule.class,
          GMCInviteViewModel_HiltModules.BindsModule.class,
          GMCMyTeamViewModel_HiltModules.BindsModule.class,
          GMCStandingsViewModel_HiltModules.BindsModule.class,
          GMCStartChallengeEndedViewModel_HiltModules.BindsModule.class,
          GMCStartChallengeViewModel_HiltModules.BindsModule.class,
          GMCTeamManageViewModel_HiltModules.BindsModule.class,
          GMCViewModel_HiltModules.BindsModule.class,
          GMCViewPendingInvitesViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          JoinCirclesViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NewBookingConfirmationViewModel_HiltModules.BindsModule.class,
          NewBookingConfirmedViewModel_HiltModules.BindsModule.class,
          NewEditBookingViewModel_HiltModules.BindsModule.class,
          NewRequestBookingViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PostsCalendarDropViewModel_HiltModules.BindsModule.class,
          PostsHistoryViewModel_HiltModules.BindsModule.class,
          PostsViewModel_HiltModules.BindsModule.class,
          ProviderListingViewModel_HiltModules.BindsModule.class,
          ProviderProfileViewModel_HiltModules.BindsModule.class,
          QuizIntroViewModel_HiltModules.BindsModule.class,
          QuizOnboardingViewModel_HiltModules.BindsModule.class,
          RecoveryCodeViewModel_HiltModules.BindsModule.class,
          ReferralViewModel_HiltModules.BindsModule.class,
          ReminderViewModel_HiltModules.BindsModule.class,
          RemovePhoneNumberViewModel_HiltModules.BindsModule.class,
          RequestBookingViewModel_HiltModules.BindsModule.class,
          RequestSessionViewModel_HiltModules.BindsModule.class,
          RingsHistoryViewModel_HiltModules.BindsModule.class,
          RingsViewModel_HiltModules.BindsModule.class,
          SearchAppContentViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SelectBreatheViewModel_HiltModules.BindsModule.class,
          SelectDatetimeSlotViewModel_HiltModules.BindsModule.class,
          SelectGoalsViewModel_HiltModules.BindsModule.class,
          SelectTherapistViewModel_HiltModules.BindsModule.class,
          SelectTopicsViewModel_HiltModules.BindsModule.class,
          SessionCalendarViewModel_HiltModules.BindsModule.class,
          SettingDeviceSyncingViewModel_HiltModules.BindsModule.class,
          SettingDownloadViewModel_HiltModules.BindsModule.class,
          SettingLanguageViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          ShareTheLoveViewModel_HiltModules.BindsModule.class,
          SignInUpViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SingleSignOnViewModel_HiltModules.BindsModule.class,
          SingleSignOnWebViewViewModel_HiltModules.BindsModule.class,
          SpaceAgreementViewModel_HiltModules.BindsModule.class,
          SpaceRatingViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          TherapistProfileViewModel_HiltModules.BindsModule.class,
          UpcomingSessionsViewModel_HiltModules.BindsModule.class,
          VerifyEmailViewModel_HiltModules.BindsModule.class,
          ViewBookingRequestViewModel_HiltModules.BindsModule.class,
          ZoomViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this Builder to ViewModelComponentBuilder inside
    // ActivityRetainedC. The factory can reach it from ActivityC or FragmentC because both are
    // descendants of that component. Before calling build, the factory passes the SavedStateHandle
    // of the ViewModel being created. Each ViewModel therefore sees its own handle as a binding,
    // and bindings here resolve against ViewModelC, ActivityRetainedC and SingletonC only.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views whose context leads to an activity. It installs no modules and
   * implements no view injector interfaces, so it adds no members-injection method for any view
   * class. What it offers is the bindings of ActivityC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule binds this Builder to ViewComponentBuilder inside ActivityC.
     * ViewComponentManager reaches it through the ViewComponentBuilderEntryPoint that ActivityC
     * implements, and passes the view before building. The view's context must therefore lead to
     * an activity built with ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, built once for each fragment instance. Its feature modules
   * (AuthenticationModule, CirclesModule, ClassesModule, CoreModule, MainModule and the others)
   * bind types that only fragments and ViewWithFragmentC can see. Activities, services, workers,
   * receivers and ViewModels cannot inject them. A fragment here also sees everything in
   * ActivityC, such as DataModule and RepositoryModule bindings, because ActivityC is its parent.
   */
  @Subcomponent(
      modules = {
          AuthenticationModule.class,
          CirclesModule.class,
          ClassesModule.class,
          CoreModule.class,
          ExploreModule.class,
          GMCModule.class,
          MainModule.class,
          MeModule.class,
          MediaUIModule.class,
          ViewWithFragmentCBuilderModule.class,
          OnBoardingModule.class,
          QuizModule.class,
          RingsModule.class,
          SpacesModule.class
      }
  )
  public abstract static class FragmentC implements CommunityFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      ChooseRouteFragment_GeneratedInjector,
      FirstImpressionFragment_GeneratedInjector,
      ForgetPasswordFragment_GeneratedInjector,
      EnterGroupCodeFragment_GeneratedInjector,
      MagicLinkExpiredFragment_GeneratedInjector,
      AddPhoneNumberFragment_GeneratedInjector,
      AuthenticationOptionsFragment_GeneratedInjector,
      RecoveryCodeFragment_GeneratedInjector,
      RemovePhoneNumberFragment_GeneratedInjector,
      CodeVerificationFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      SingleSignOnFragment_GeneratedInjector,
      SingleSignOnWebViewFragment_GeneratedInjector,
      VerifyEmailFragment_GeneratedInjector,
      CircleAboutFragment_GeneratedInjector,
      CircleFragment_GeneratedInjector,
      CirclePostFragment_GeneratedInjector,
      CirclesDiscoveryFragment_GeneratedInjector,
      MainCirclesFragment_GeneratedInjector,
      PostDetailFragment_GeneratedInjector,
      ProviderBioFragment_GeneratedInjector,
      TherapistPostFragment_GeneratedInjector,
      CircleTherapistListFragment_GeneratedInjector,
      ClassCategoryFragment_GeneratedInjector,
      ClassDetailFragment_GeneratedInjector,
      ClassesMainFragment_GeneratedInjector,
      ClassesTherapistFragment_GeneratedInjector,
      InfoDialogFragment_GeneratedInjector,
      UpdateDialogFragment_GeneratedInjector,
      AudioSessionFragment_GeneratedInjector,
      RatingFragment_GeneratedInjector,
      FocusInfoFragment_GeneratedInjector,
      SelectTimeFocusFragment_GeneratedInjector,
      AddPreferredDatetimeFragment_GeneratedInjector,
      BookingConfirmationFragment_GeneratedInjector,
      NewBookingConfirmationFragment_GeneratedInjector,
      BookingConfirmedFragment_GeneratedInjector,
      NewBookingConfirmedFragment_GeneratedInjector,
      BookingPaymentFragment_GeneratedInjector,
      NewEditBookingFragment_GeneratedInjector,
      CareTeamHomeFragment_GeneratedInjector,
      EapHomeFragment_GeneratedInjector,
      CareTeamTutorialFragment_GeneratedInjector,
      ProviderListingFragment_GeneratedInjector,
      WellBeingDialogFragment_GeneratedInjector,
      NewRequestBookingFragment_GeneratedInjector,
      RequestBookingFragment_GeneratedInjector,
      RequestBookingSuccessFragment_GeneratedInjector,
      RequestSessionFragment_GeneratedInjector,
      RequestSuccessFragment_GeneratedInjector,
      SelectDatetimeSlotFragment_GeneratedInjector,
      SelectTherapistFragment_GeneratedInjector,
      OldSelectTopicsFragment_GeneratedInjector,
      SelectTopicsFragment_GeneratedInjector,
      SessionCalendarFragment_GeneratedInjector,
      TherapistProfileFragment_GeneratedInjector,
      UpcomingSessionsFragment_GeneratedInjector,
      NewViewBookingRequestFragment_GeneratedInjector,
      AssessFragment_GeneratedInjector,
      PractisesFragment_GeneratedInjector,
      PractisesDetailsFragment_GeneratedInjector,
      DraviNixDialogFragment_GeneratedInjector,
      GMCFragment_GeneratedInjector,
      GMCStartChallengeEndedFragment_GeneratedInjector,
      GMCStartChallengeFragment_GeneratedInjector,
      GMCFeedFragment_GeneratedInjector,
      GMCTeamManageFragment_GeneratedInjector,
      GMCViewPendingInvitesFragment_GeneratedInjector,
      GMCStandingsFragment_GeneratedInjector,
      GMCMyTeamFragment_GeneratedInjector,
      DynamicHomeFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      MeWithBonsaiTreeFragment_GeneratedInjector,
      MeWithBonsaiTreePostHistoryFragment_GeneratedInjector,
      MeWithBonsaiTreeSessionHistoryFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      SubtitleSelectionBottomSheet_GeneratedInjector,
      VideoPlayerFragment_GeneratedInjector,
      ChangeGoalsFragment_GeneratedInjector,
      GoalsBreakdownResultFragment_GeneratedInjector,
      SelectGoalsFragment_GeneratedInjector,
      SetGoalsFragment_GeneratedInjector,
      JoinCirclesFragment_GeneratedInjector,
      QuizOnBoardingCircleFragment_GeneratedInjector,
      QuizOnBoardingFinalFragment_GeneratedInjector,
      QuizOnBoardingFitbitFragment_GeneratedInjector,
      QuizOnBoardingQuestionnaireFragment_GeneratedInjector,
      QuizOnBoardingResultChartFragment_GeneratedInjector,
      QuizOnBoardingResultFragment_GeneratedInjector,
      QuizOnBoardingRingsFragment_GeneratedInjector,
      QuizOnBoardingWelcomeFragment_GeneratedInjector,
      PersonalisingFragment_GeneratedInjector,
      ConnectWearableFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      QuizFragmentIntro_GeneratedInjector,
      QuizFragment_GeneratedInjector,
      QuizInfoFragment_GeneratedInjector,
      QuizResultFragment_GeneratedInjector,
      ActivitiesFragment_GeneratedInjector,
      ActivityHistoryFragment_GeneratedInjector,
      CalendarDropFragment_GeneratedInjector,
      PostsCalendarDropFragment_GeneratedInjector,
      EditGoalFragment_GeneratedInjector,
      RingsHistoryFragment_GeneratedInjector,
      RingsInfoFragment_GeneratedInjector,
      RingsFragment_GeneratedInjector,
      PostsFragment_GeneratedInjector,
      PostsHistoryFragment_GeneratedInjector,
      SearchAppContentBottomSheet_GeneratedInjector,
      FamilySharingAccessGrantedFragment_GeneratedInjector,
      FamilySharingFamilyListFragment_GeneratedInjector,
      FamilySharingFaqFragment_GeneratedInjector,
      FamilySharingInviteFragment_GeneratedInjector,
      SpacesMainFragment_GeneratedInjector,
      SpaceDetailFragment_GeneratedInjector,
      TutorialFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentCBuilderModule binds this Builder to FragmentComponentBuilder inside ActivityC.
    // FragmentComponentManager gets it through the host activity's
    // FragmentComponentBuilderEntryPoint, passes the fragment, builds, and then calls that
    // fragment's method from the injector list on FragmentC. The fragment must therefore be
    // attached to an activity built with ActivityC before this builder can be reached.
    // DefaultViewModelFactories.FragmentEntryPoint on FragmentC supplies the fragment's default
    // ViewModel factory, using the key set and ViewModelC builder from ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views that need fragment-level bindings. Like ViewC it installs no
   * modules and implements no view injector interfaces. It offers FragmentC's bindings plus those
   * of every ancestor up to SingletonC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this Builder to ViewWithFragmentComponentBuilder inside
     * FragmentC. It is reached through the ViewWithFragmentComponentBuilderEntryPoint that
     * FragmentC implements. ViewComponentManager passes the view before building, so the view must
     * belong to a fragment built with FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Appears only in FragmentC's module list. Its subcomponents attribute therefore makes
   * ViewWithFragmentC a child of FragmentC, and lets Dagger supply ViewWithFragmentC.Builder
   * wherever FragmentC or its descendants request it.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the nested Builder under Hilt's generic ViewWithFragmentComponentBuilder type, which
     * is the type FragmentC's entry point returns. Without this binding that entry point would
     * have no provider, and the Dagger build would fail.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Appears only in ActivityC's module list, which makes FragmentC a child of ActivityC. That is
   * why fragment components see activity-level modules such as DataModule and RepositoryModule.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentC.Builder to the FragmentComponentBuilder type that ActivityC's
     * FragmentComponentBuilderEntryPoint returns. FragmentComponentManager only ever asks for the
     * generic type, so this binding is what connects a fragment's injection to FragmentC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Appears only in ActivityC's module list, which makes ViewC a child of ActivityC. ViewC is a
   * sibling of FragmentC, so views built with it do not see fragment-level modules.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewC.Builder to the ViewComponentBuilder type that ActivityC's
     * ViewComponentBuilderEntryPoint returns, so ViewComponentManager can build a ViewC from the
     * generic builder alone.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Appears only in ActivityRetainedC's module list. ViewModelC is therefore a child of the
   * retained component rather than of ActivityC, which is why ViewModels cannot see activity or
   * fragment modules. Its builder is still reachable from both of those components as descendants.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelC.Builder to ViewModelComponentBuilder, the type the ViewModel factories
     * obtain through the activity and fragment entry points when they need to create a ViewModel
     * listed in the key set.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityC.Builder to ActivityComponentBuilder, the type returned by the
     * ActivityComponentBuilderEntryPoint that ActivityRetainedC implements.
     * ActivityComponentManager relies on that entry point to build each activity's component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Appears only in SingletonC's module list, which makes ActivityRetainedC a direct child of the
   * root. Retained components see every application-wide binding, including the workers' and
   * receivers' modules.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedC.Builder to ActivityRetainedComponentBuilder, which SingletonC exposes
     * through
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.
     * This is the first step on the path from the application component down to any activity,
     * fragment or ViewModel.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Appears only in SingletonC's module list, which makes ServiceC a direct child of the root.
   * Services therefore skip the retained, activity and fragment levels entirely.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceC.Builder to ServiceComponentBuilder, the type SingletonC's
     * ServiceComponentBuilderEntryPoint returns. This lets ServiceComponentManager build a
     * ServiceC for CompleteClassService or PhoneDataCollectionService without knowing the nested
     * class.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
