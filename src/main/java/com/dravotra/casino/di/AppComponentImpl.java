/*
 * Builds and holds the application's object graph, then hands those objects to activities,
 * fragments, services and views through the inject methods. The constructor fills one provider
 * field per dependency in two passes. Providers wrapped in DoubleCheck build their object on the
 * first get() and return that same object afterwards; the other providers and the private create
 * methods are not cached here. Logging and analytics depend on each other, and so do the event
 * subject and the login chain, so DelegateFactory placeholders stand in until their targets are
 * set later in initializeCore. The two nested components, one for the API client and one for the
 * Luna client, are made through builder providers and read this instance's context, HTTP client
 * and logger providers.
 */
package com.dravotra.casino.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.dravotra.casino.MainActivity;
import com.dravotra.casino.MainActivityInjector;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import se.dravotra.analytics.Analytics;
import se.dravotra.analytics.AnalyticsFactory;
import se.dravotra.analytics.trackers.AnalyticsTracker;
import se.dravotra.analytics.AnalyticsTrackerFactory;
import se.dravotra.analytics.trackers.CrashlyticsTracker;
import se.dravotra.analytics.trackers.CrashlyticsTrackerFactory;
import se.dravotra.analytics.trackers.CrashlyticsTrackerInjector;
import se.dravotra.api.socket.SocketCore;
import se.dravotra.baseapplication.BaseFragment;
import se.dravotra.baseapplication.BaseFragmentInjector;
import se.dravotra.baseapplication.BetslipActivity;
import se.dravotra.baseapplication.BetslipActivityInjector;
import se.dravotra.baseapplication.InsetsAwareActivity;
import se.dravotra.baseapplication.InsetsAwareActivityInjector;
import se.dravotra.baseapplication.SessionFragmentInjector;
import se.dravotra.baseapplication.alarm.NotificationPublisher;
import se.dravotra.baseapplication.alarm.NotificationPublisherInjector;
import se.dravotra.baseapplication.appconfig.AppConfigHolder;
import se.dravotra.baseapplication.appconfig.AppConfigHolderFactory;
import se.dravotra.baseapplication.appconfig.AppConfigSource;
import se.dravotra.baseapplication.appconfig.AppConfigStore;
import se.dravotra.baseapplication.appconfig.CasinoAppConfigProvider;
import se.dravotra.baseapplication.appconfig.CasinoAppConfigProviderFactory;
import se.dravotra.baseapplication.appconfig.OddsetAppConfigProvider;
import se.dravotra.baseapplication.appconfig.OddsetAppConfigProviderFactory;
import se.dravotra.baseapplication.betslip.DefaultBetslipHandlerFactory;
import se.dravotra.baseapplication.betslip.EmptyBetslip;
import se.dravotra.baseapplication.betslip.EmptyBetslipFactory;
import se.dravotra.baseapplication.deposithelper.DepositHelper;
import se.dravotra.baseapplication.deposithelper.DepositHelperFactory;
import se.dravotra.baseapplication.depositmoney.DepositMoneyMethodResolver;
import se.dravotra.baseapplication.depositmoney.DepositMoneyMethodResolverFactory;
import se.dravotra.baseapplication.depositmoney.DepositMoneyUtil;
import se.dravotra.baseapplication.depositmoney.DepositMoneyUtilFactory;
import se.dravotra.baseapplication.depositmoney.viewmodel.CardDepositViewModel;
import se.dravotra.baseapplication.depositmoney.card.CardDepositViewModelFactory;
import se.dravotra.baseapplication.depositmoney.quickdeposit.QuickDepositViewModel;
import se.dravotra.baseapplication.depositmoney.quickdeposit.QuickDepositViewModelFactory;
import se.dravotra.baseapplication.depositmoney.swish.SwishAppDetector;
import se.dravotra.baseapplication.depositmoney.swish.SwishTransactionManager;
import se.dravotra.baseapplication.depositmoney.swish.SwishTransactionManagerFactory;
import se.dravotra.baseapplication.depositmoney.swish.SwishUriLauncher;
import se.dravotra.baseapplication.di.ActivityHelperFactory;
import se.dravotra.baseapplication.di.BankIdDetectorFactory;
import se.dravotra.baseapplication.di.BankIdStarterFactory;
import se.dravotra.baseapplication.di.BaseApplicationModule;
import se.dravotra.baseapplication.di.EventSubjectFactory;
import se.dravotra.baseapplication.di.ObfuscatedPreferencesFactory;
import se.dravotra.baseapplication.di.PackageManagerFactory;
import se.dravotra.baseapplication.di.PreferencesStoreFactory;
import se.dravotra.baseapplication.di.SharedPreferencesFactory;
import se.dravotra.baseapplication.di.SwishAppDetectorFactory;
import se.dravotra.baseapplication.di.SwishUriLauncherFactory;
import se.dravotra.baseapplication.viewmodel.ViewModelProviderFactory;
import se.dravotra.baseapplication.di.ViewModelProviderFactoryCreator;
import se.dravotra.baseapplication.dialogs.BaseDialogFragment;
import se.dravotra.baseapplication.dialogs.BaseDialogFragmentInjector;
import se.dravotra.baseapplication.dialogs.DialogActivity;
import se.dravotra.baseapplication.dialogs.DialogActivityInjector;
import se.dravotra.baseapplication.gamestatus.GameStatusHelper;
import se.dravotra.baseapplication.gamestatus.GameStatusHelperFactory;
import se.dravotra.baseapplication.helpers.AnalyticsEventHelper;
import se.dravotra.baseapplication.helpers.AnalyticsEventHelperFactory;
import se.dravotra.baseapplication.helpers.AnalyticsUserPropertyHelper;
import se.dravotra.baseapplication.helpers.AnalyticsUserPropertyHelperFactory;
import se.dravotra.baseapplication.helpers.ExternalUriLauncher;
import se.dravotra.baseapplication.helpers.ExternalUriLauncherFactory;
import se.dravotra.baseapplication.infopages.GenericInfoFragment;
import se.dravotra.baseapplication.infopages.GenericInfoFragmentInjector;
import se.dravotra.baseapplication.infopages.GenericInfoMainFragment;
import se.dravotra.baseapplication.infopages.GenericInfoMainFragmentInjector;
import se.dravotra.baseapplication.kyc.KYC;
import se.dravotra.baseapplication.kyc.KYCFactory;
import se.dravotra.baseapplication.kyc.KycCheckerFactory;
import se.dravotra.baseapplication.libar.LiBar;
import se.dravotra.baseapplication.libar.LiBarInjector;
import se.dravotra.baseapplication.login.BankIDLoginViewModel;
import se.dravotra.baseapplication.login.BankIDLoginViewModelFactory;
import se.dravotra.baseapplication.login.BankIDDetector;
import se.dravotra.baseapplication.login.BankIDStarter;
import se.dravotra.baseapplication.login.LoginController;
import se.dravotra.baseapplication.login.LoginControllerFactory;
import se.dravotra.baseapplication.login.LoginPresenter;
import se.dravotra.baseapplication.login.LoginPresenterFactory;
import se.dravotra.baseapplication.login.LoginUserSettingsManager;
import se.dravotra.baseapplication.login.LoginUserSettingsManagerFactory;
import se.dravotra.baseapplication.loginevents.LoginEventHandler;
import se.dravotra.baseapplication.loginevents.LoginEventHandlerFactory;
import se.dravotra.baseapplication.myprofile.MyProfileViewModel;
import se.dravotra.baseapplication.myprofile.MyProfileViewModelFactory;
import se.dravotra.baseapplication.myprofile.analytics.ProfileAnalytics;
import se.dravotra.baseapplication.myprofile.analytics.ProfileAnalyticsFactory;
import se.dravotra.baseapplication.myprofile.analytics.ProfileEventHelper;
import se.dravotra.baseapplication.myprofile.switchdepositmethod.SwitchDepositMethodFragment;
import se.dravotra.baseapplication.myprofile.switchdepositmethod.SwitchDepositMethodFragmentInjector;
import se.dravotra.baseapplication.myprofile.switchdepositmethod.SwitchDepositMethodViewModel;
import se.dravotra.baseapplication.myprofile.switchdepositmethod.SwitchDepositMethodViewModelFactory;
import se.dravotra.baseapplication.googleplay.GooglePlayRedirector;
import se.dravotra.baseapplication.googleplay.GooglePlayRedirectorFactory;
import se.dravotra.baseapplication.spelansvar.StatusDialogManager;
import se.dravotra.baseapplication.spelansvar.StatusDialogManagerFactory;
import se.dravotra.baseapplication.spelansvar.realitycheck.RealityCheckManager;
import se.dravotra.baseapplication.spelansvar.realitycheck.RealityCheckManagerFactory;
import se.dravotra.baseapplication.spelansvar.timelimits.TimeLimitsManager;
import se.dravotra.baseapplication.spelansvar.timelimits.TimeLimitsManagerFactory;
import se.dravotra.baseapplication.spelpaus.SpelpausHandler;
import se.dravotra.baseapplication.spelpaus.SpelpausHandlerFactory;
import se.dravotra.baseapplication.spelpaus.SpelpausManager;
import se.dravotra.baseapplication.spelpaus.SpelpausManagerFactory;
import se.dravotra.baseapplication.state.LoginState;
import se.dravotra.baseapplication.state.LoginStateFactory;
import se.dravotra.baseapplication.state.StateCoordinator;
import se.dravotra.baseapplication.state.StateCoordinatorFactory;
import se.dravotra.baseapplication.state.StateHolder;
import se.dravotra.baseapplication.state.StateHolderFactory;
import se.dravotra.events.EventEmitter;
import se.dravotra.events.EventEmitterFactory;
import se.dravotra.events.EventSubject;
import se.dravotra.gui.activity.ActivityHelper;
import se.dravotra.gui.components.GuiHelper;
import se.dravotra.gui.utils.CafeBarHelper;
import se.dravotra.gui.utils.CafeBarHelperFactory;
import se.dravotra.gui.tooltip.TooltipView;
import se.dravotra.logger.luna.LunaBackgroundService;
import se.dravotra.logger.luna.LunaBackgroundServiceInjector;
import se.dravotra.logger.luna.LunaClient;
import se.dravotra.logger.luna.LunaLogger;
import se.dravotra.logger.luna.LunaSender;
import se.dravotra.logger.luna.LunaSerializer;
import se.dravotra.logger.luna.LunaService;
import se.dravotra.logger.luna.LunaStore;
import se.dravotra.logger.luna.di.LogSinkFactory;
import se.dravotra.logger.luna.di.LoggerFactory;
import se.dravotra.logger.luna.di.LoggingInterceptorFactory;
import se.dravotra.logger.luna.di.LunaComponent;
import se.dravotra.logger.luna.di.LunaComponentFactory;
import se.dravotra.logger.luna.di.LunaGsonFactory;
import se.dravotra.logger.luna.di.LunaLoggerFactory;
import se.dravotra.logger.luna.di.LunaModule;
import se.dravotra.logger.luna.di.LunaNetworkModule;
import se.dravotra.logger.luna.di.LunaOkHttpClientFactory;
import se.dravotra.logger.luna.di.LunaRetrofitFactory;
import se.dravotra.logger.luna.di.LunaServiceFactory;
import se.dravotra.logger.luna.persistence.LunaDatabaseHelper;
import se.dravotra.logger.luna.persistence.LunaPersistence;
import se.dravotra.modelutils.DepositLimitsUtil;
import se.dravotra.modelutils.DepositLimitsUtilFactory;
import se.dravotra.network.ApiClientFactory;
import se.dravotra.network.ApiClientModule;
import se.dravotra.network.ApiComponent;
import se.dravotra.network.ApiComponentFactory;
import se.dravotra.network.ApiMarkerFactory;
import se.dravotra.network.ApiModelMarkerFactory;
import se.dravotra.network.ApiModule;
import se.dravotra.network.AppConfigApiFactory;
import se.dravotra.network.GsonFactory;
import se.dravotra.network.HttpClientFactory;
import se.dravotra.network.PlayerApiFactory;
import se.dravotra.network.RealityCheckApiFactory;
import se.dravotra.network.ResponseMarkerFactory;
import se.dravotra.network.SessionProviderFactory;
import se.dravotra.network.SocketCoreFactory;
import se.dravotra.session.SessionProvider;
import se.dravotra.swagger.ApiMarker;
import se.dravotra.swagger.ModelMarker;
import se.dravotra.swagger.AppConfigApi;
import se.dravotra.swagger.PlayerApi;
import se.dravotra.swagger.RealityCheckApi;
import se.dravotra.swagger.ResponseMarker;
import se.dravotra.tools.AssetsHelper;
import se.dravotra.tools.AssetsHelperFactory;
import se.dravotra.tools.DeviceInfo;
import se.dravotra.tools.DimensionsHelper;
import se.dravotra.tools.DimensionsHelperFactory;
import se.dravotra.tools.NetworkType;
import se.dravotra.tools.NetworkTypeFactory;
import se.dravotra.tools.UiTools;
import se.dravotra.tools.betslip.BetslipResponseHandler;
import se.dravotra.tools.betslip.BetslipSession;
import se.dravotra.tools.cookies.CookieStore;
import se.dravotra.tools.cookies.CookieStoreFactory;
import se.dravotra.tools.format.AmountFormatter;
import se.dravotra.tools.format.AmountFormatterFactory;
import se.dravotra.tools.format.CurrencyFormatter;
import se.dravotra.tools.format.CurrencyFormatterFactory;
import se.dravotra.tools.format.FormatProvider;
import se.dravotra.tools.format.FormatProviderFactory;
import se.dravotra.tools.locale.LocaleFactory;
import se.dravotra.tools.locale.LocaleModule;
import se.dravotra.tools.logging.Logger;
import se.dravotra.tools.settings.SettingsManager;
import se.dravotra.tools.settings.SettingsManagerFactory;
import se.dravotra.tools.storage.ObfuscatedPreferences;
import se.dravotra.tools.storage.PreferencesStore;
import se.dravotra.tooltip.TooltipManager;
import se.dravotra.tooltip.TooltipManagerFactory;
import se.dravotra.tooltip.di.CounterConditionBindingFactory;
import se.dravotra.tooltip.di.TooltipModule;
import se.dravotra.tooltip.di.TrackedCountBindingFactory;
import se.dravotra.tooltip.di.TrackedFlagBindingFactory;
import se.dravotra.tooltip.di.TrackedTimeBindingFactory;
import se.dravotra.tooltip.di.WagerAmountBindingFactory;
import se.dravotra.tooltip.di.WagerCountBindingFactory;
import se.dravotra.tooltip.di.WagerGameBindingFactory;
import se.dravotra.tooltip.experience.TooltipExperience;
import se.dravotra.tooltip.experience.TooltipExperienceFactory;
import se.dravotra.tooltip.experience.conditions.ConditionEvaluator;
import se.dravotra.tooltip.experience.conditions.ConditionStore;
import se.dravotra.tooltip.experience.conditions.ConditionStoreFactory;
import se.dravotra.tooltip.experience.conditions.counter.ConditionCounter;
import se.dravotra.tooltip.experience.conditions.counting.ConditionCounterFactory;
import se.dravotra.tooltip.experience.conditions.counting.CounterCondition;
import se.dravotra.tooltip.experience.conditions.counting.CounterConditionEvaluator;
import se.dravotra.tooltip.experience.conditions.counting.CounterConditionEvaluatorFactory;
import se.dravotra.tooltip.experience.conditions.tracking.ConditionTracker;
import se.dravotra.tooltip.experience.conditions.tracking.ConditionTrackerFactory;
import se.dravotra.tooltip.experience.conditions.tracking.TrackedCountCondition;
import se.dravotra.tooltip.experience.conditions.tracking.TrackedFlagCondition;
import se.dravotra.tooltip.experience.conditions.tracking.TrackedTimeCondition;
import se.dravotra.tooltip.experience.conditions.tracking.TrackerConditionEvaluator;
import se.dravotra.tooltip.experience.conditions.tracking.TrackerConditionEvaluatorFactory;
import se.dravotra.tooltip.experience.conditions.wagers.WagerAmountCondition;
import se.dravotra.tooltip.experience.conditions.wagers.WagerConditionEvaluator;
import se.dravotra.tooltip.experience.conditions.wagers.WagerConditionEvaluatorFactory;
import se.dravotra.tooltip.experience.conditions.wagers.WagerCountCondition;
import se.dravotra.tooltip.experience.conditions.wagers.WagerCounter;
import se.dravotra.tooltip.experience.conditions.wagers.WagerCounterFactory;
import se.dravotra.tooltip.experience.conditions.wagers.WagerGameCondition;

/**
 * Each field below holds a Provider, not the object itself, so no dependency is built until
 * something calls get(). A DoubleCheck-wrapped field therefore acts as one shared instance for the
 * lifetime of this component, while a bare factory field is rebuilt on each request.
 */
public final class AppComponentImpl extends AppComponent {
  /**
   * Wraps the package name given to the builder so ExternalUriLauncherFactory can receive it as a
   * provider like its other inputs.
   */
  private Provider<String> packageNameProvider;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<CookieStore> cookieStore;

  /**
   * This adapter and the one below are cached and passed only into GsonFactory, so every Gson
   * consumer sees the same date handling.
   */
  private Provider<io.swagger.client.DateTimeTypeAdapter> dateTimeTypeAdapter;

  private Provider<io.swagger.client.LocalDateTypeAdapter> localDateTypeAdapter;

  /**
   * One cached Gson is shared by the settings managers, SocketCore, the reality check manager,
   * both app config providers, AssetsHelper and the tracker built in crashlyticsTracker().
   */
  private Provider<Gson> gson;

  /**
   * Cached, so each SettingsManager, including the ones the create methods build by hand, reads
   * and writes through the same SharedPreferences object.
   */
  private Provider<SharedPreferences> sharedPreferences;

  /**
   * Not wrapped in DoubleCheck, so every consumer that asks this provider gets its own
   * SettingsManager over the shared Gson and SharedPreferences.
   */
  private Provider<SettingsManager> settingsManager;

  private Provider<AnalyticsEventHelper> analyticsEventHelper;

  private Provider<ExternalUriLauncher> externalUriLauncher;

  private Provider<ActivityHelper.Starter> activityHelper;

  private Provider<SpelpausHandler> spelpausHandler;

  /**
   * The tooltip conditions, ConditionTracker, WagerCounter and TooltipManager all take this
   * unwrapped provider as an input.
   */
  private Provider<ConditionCounter> conditionCounter;

  private Provider<ConditionTracker> conditionTracker;

  private Provider<LoginState> loginState;

  private Provider<DeviceInfo> deviceInfo;

  private Provider<SessionProvider> sessionProvider;

  private Provider<ResponseMarker> responseMarker;

  /**
   * Starts as a DelegateFactory placeholder and is only pointed at a real factory after
   * stateHolder exists. Until then, any get() on it would fail.
   */
  private Provider<EventSubject> eventSubject;

  private Provider<EventEmitter> eventEmitter;

  private Provider<LoginEventHandler> loginEventHandler;

  private Provider<LoginUserSettingsManager> loginUserSettingsManager;

  private Provider<AnalyticsUserPropertyHelper> analyticsUserPropertyHelper;

  private Provider<LoginController> loginController;

  private Provider<StateHolder> stateHolder;

  private Provider<DimensionsHelper> dimensionsHelper;

  private Provider<BankIDDetector> bankIDDetector;

  private Provider<GooglePlayRedirector> googlePlayRedirector;

  private Provider<BankIDStarter> bankIDStarter;

  private Provider<LoginPresenter> loginPresenter;

  private Provider<BankIDLoginViewModel> bankIDLoginViewModel;

  private Provider<AppConfigHolder> appConfigHolder;

  private Provider<ModelMarker> apiModelMarker;

  private Provider<StatusDialogManager> statusDialogManager;

  private Provider<DepositHelper> depositHelper;

  private Provider<CounterConditionEvaluator> counterConditionEvaluator;

  /**
   * This field and the six other ConditionEvaluator<?> bindings become the values of
   * conditionBindings, one per condition class.
   */
  private Provider<ConditionEvaluator<?>> counterConditionBinding;

  private Provider<TrackerConditionEvaluator> trackerConditionEvaluator;

  private Provider<ConditionEvaluator<?>> trackedCountBinding;

  private Provider<ConditionEvaluator<?>> trackedTimeBinding;

  private Provider<ConditionEvaluator<?>> trackedFlagBinding;

  private Provider<ConditionStore> conditionStore;

  private Provider<WagerCounter> wagerCounter;

  private Provider<WagerConditionEvaluator> wagerConditionEvaluator;

  private Provider<ConditionEvaluator<?>> wagerCountBinding;

  private Provider<ConditionEvaluator<?>> wagerAmountBinding;

  private Provider<ConditionEvaluator<?>> wagerGameBinding;

  /**
   * Maps each condition class to a provider, not to an evaluator, so the map's consumer can ask
   * for an evaluator only when it looks a condition up.
   */
  private Provider<Map<Class<?>, Provider<ConditionEvaluator<?>>>> conditionBindings;

  private Provider<TooltipExperience> tooltipExperience;

  private Provider<TooltipManager> tooltipManager;

  private Provider<ProfileEventHelper> profileEventHelper;

  private Provider<ProfileAnalytics> profileAnalytics;

  private Provider<SocketCore> socketCore;

  private Provider<TimeLimitsManager> timeLimitsManager;

  private Provider<RealityCheckApi> realityCheckApi;

  private Provider<RealityCheckManager> realityCheckManager;

  private Provider<CafeBarHelper> cafeBarHelper;

  private Provider<SpelpausManager> spelpausManager;

  private Provider<StateCoordinator> stateCoordinator;

  private Provider<EmptyBetslip> emptyBetslip;

  /**
   * The wildcard types leave the concrete betslip session and handler types to AppModule's
   * factories.
   */
  private Provider<BetslipSession<?, ?>> betslipSession;

  private Provider<BetslipResponseHandler<?>> betslipResponseHandler;

  private Provider<AppConfigApi> appConfigApi;

  private Provider<AssetsHelper> assetsHelper;

  private Provider<CasinoAppConfigProvider> casinoAppConfigProvider;

  private Provider<AppConfigSource> appConfigSource;

  private Provider<DepositMoneyUtil> depositMoneyUtil;

  private Provider<SwishTransactionManager> swishTransactionManager;

  private Provider<CardDepositViewModel> cardDepositViewModel;

  private Provider<PackageManager> packageManager;

  private Provider<SwishAppDetector> swishAppDetector;

  private Provider<SwishUriLauncher> swishUriLauncher;

  private Provider<DepositLimitsUtil> depositLimitsUtil;

  private Provider<AppConfigStore> appConfigStore;

  private Provider<MyProfileViewModel> myProfileViewModel;

  private Provider<OddsetAppConfigProvider> oddsetAppConfigProvider;

  private Provider<ObfuscatedPreferences> obfuscatedPreferences;

  private Provider<PreferencesStore> preferencesStore;

  private Provider<GameStatusHelper> gameStatusHelper;

  private Provider<SwitchDepositMethodViewModel> switchDepositMethodViewModel;

  private Provider<DepositMoneyMethodResolver> depositMethodResolver;

  private Provider<QuickDepositViewModel> quickDepositViewModel;

  private Provider<NetworkType> networkType;

  /**
   * Filled through DelegateFactory because the logger's sink depends on analytics, and analytics
   * depends back on the logger.
   */
  private Provider<Logger> logger;

  /**
   * Also a DelegateFactory. Its target, AnalyticsFactory over analyticsTracker, is set inside
   * initializeCore and is not wrapped in DoubleCheck.
   */
  private Provider<Analytics> analyticsCore;

  private Provider<AnalyticsTracker<?, ?, ?>> analyticsTracker;

  private Provider<Logger.Sink> logSink;

  /**
   * Hands out a fresh LunaComponentBuilder on each get(), so builders never share module state.
   */
  private Provider<LunaComponent.Builder> lunaComponentBuilderProvider;

  private Provider<String> lunaDbNameProvider;

  /**
   * Cached, so at most one LunaComponentImpl and one Retrofit/OkHttp chain for Luna exist per
   * AppComponentImpl.
   */
  private Provider<LunaComponent> lunaComponent;

  private Provider<LunaLogger> lunaLogger;

  private Provider<ApiComponent.Builder> apiComponentBuilderProvider;

  private Provider<String> apiBaseUrlProvider;

  /**
   * Cached. PlayerApi, ApiMarker, ResponseMarker, RealityCheckApi, AppConfigApi and ModelMarker
   * are all taken from this single ApiComponent.
   */
  private Provider<ApiComponent> apiComponent;

  private Provider<PlayerApi> playerApi;

  /**
   * Not cached here. The cached AmountFormatter keeps whatever Locale it got on its first build.
   */
  private Provider<Locale> locale;

  private Provider<AmountFormatter> amountFormatter;

  private Provider<ApiMarker> apiMarker;

  private Provider<KYC> kyc;

  /**
   * Wraps the Context given to the builder. Resources, preferences, the package manager, device
   * info and the nested API client all start from it.
   */
  private Provider<Context> contextProvider;

  private Provider<Resources> resources;

  private Provider<FormatProvider> formatProvider;

  private Provider<CurrencyFormatter> currencyFormatter;

  /**
   * Reads the app id from AppModule on each get(), since AppIdFactory's provider is not cached.
   */
  private Provider<String> appIdProvider;

  /**
   * Read directly by createLunaDatabaseHelper, createGuiHelper, createExternalUriLauncher,
   * createResources and LunaComponentImpl.lunaClient, none of which go through contextProvider.
   */
  private final Context context;

  private final String apiBaseUrl;

  /**
   * The same module instance passed to initializeCore, kept so createResources,
   * createExternalUriLauncher and injectGenericInfoFragment can call its static factories later.
   */
  private final AppModule appModule;

  /**
   * Used as-is by createExternalUriLauncher, alongside the app id taken from appModule.
   */
  private final String packageName;

  private final BaseApplicationModule baseApplicationModule;

  /**
   * Private: the only way in is AppComponentBuilder.build(), which has already rejected every null
   * argument and creates each module fresh.
   */
  private AppComponentImpl(
      AppModule appModuleParam,
      BaseApplicationModule baseApplicationModuleParam,
      ApiModule apiModuleParam,
      LocaleModule localeModuleParam,
      TooltipModule tooltipModuleParam,
      LunaModule lunaModuleParam,
      Context contextParam,
      String packageNameParam,
      String lunaDbNameParam,
      Boolean debugEnabledParam,
      String apiBaseUrlParam,
      String appKeyParam) {
    // These five fields are only read later, when a create method or nested component builds an
    // object. Neither initialize pass calls get() on any provider, so assigning them first is not
    // needed for wiring, only for later requests.
    this.context = contextParam;
    this.apiBaseUrl = apiBaseUrlParam;
    this.appModule = appModuleParam;
    this.packageName = packageNameParam;
    this.baseApplicationModule = baseApplicationModuleParam;
    // Core must be initialised first. initializeFeatures passes fields such as depositHelper,
    // tooltipManager, settingsManager and loginState into factories, and those fields are null
    // until initializeCore has run.
    initializeCore(
        appModuleParam,
        baseApplicationModuleParam,
        apiModuleParam,
        localeModuleParam,
        tooltipModuleParam,
        lunaModuleParam,
        contextParam,
        packageNameParam,
        lunaDbNameParam,
        debugEnabledParam,
        apiBaseUrlParam,
        appKeyParam);
    // The second pass only assigns fields the first pass leaves unset, so nothing built by
    // initializeCore is replaced.
    initializeFeatures(
        appModuleParam,
        baseApplicationModuleParam,
        apiModuleParam,
        localeModuleParam,
        tooltipModuleParam,
        lunaModuleParam,
        contextParam,
        packageNameParam,
        lunaDbNameParam,
        debugEnabledParam,
        apiBaseUrlParam,
        appKeyParam);
  }

  /**
   * Each call returns a new, empty builder; values set on one builder are never seen by another.
   */
  public static AppComponent.ComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * A new helper over the stored Context on every call; createLunaPersistence is its only caller.
   */
  private LunaDatabaseHelper createLunaDatabaseHelper() {
    return new LunaDatabaseHelper(context);
  }

  /**
   * Each call builds a new persistence object around a new LunaDatabaseHelper, sharing only the
   * component's Logger.
   */
  private LunaPersistence createLunaPersistence() {
    return new LunaPersistence(createLunaDatabaseHelper(), logger.get());
  }

  /**
   * Each sender gets a fresh persistence and a new LunaSerializer, but shares the cached
   * LunaLogger and the component Logger. Only injectLunaBackgroundService calls it.
   */
  private LunaSender createLunaSender() {
    return new LunaSender(
        createLunaPersistence(), new LunaSerializer(), lunaLogger.get(), logger.get());
  }

  /**
   * Wraps analyticsTracker in a Lazy, so the tracker is not resolved until this Analytics first
   * uses it. Every call makes a new Analytics object rather than asking analyticsCore, but all of
   * them resolve to the one cached tracker.
   */
  private Analytics createAnalytics() {
    return new Analytics(DoubleCheck.lazy(analyticsTracker));
  }

  /**
   * The Lazy postpones resolving eventSubject. That subject's wiring runs through stateHolder,
   * loginController and loginEventHandler, which lead back to an EventEmitter. Each call returns a
   * new emitter.
   */
  private EventEmitter createEventEmitter() {
    return new EventEmitter(DoubleCheck.lazy(eventSubject), logger.get());
  }

  /**
   * A new handler with its own new EventEmitter, sharing only the cached SessionProvider and the
   * Logger.
   */
  private LoginEventHandler createLoginEventHandler() {
    return new LoginEventHandler(sessionProvider.get(), createEventEmitter(), logger.get());
  }

  /**
   * Each call builds a separate SettingsManager, but all of them sit on the same cached Gson and
   * SharedPreferences.
   */
  private SettingsManager createSettingsManager() {
    return new SettingsManager(logger.get(), gson.get(), sharedPreferences.get());
  }

  /**
   * Each helper also brings a freshly built SettingsManager. The tracker sits behind a Lazy, so
   * building a helper does not build the tracker.
   */
  private AnalyticsEventHelper createAnalyticsEventHelper() {
    return new AnalyticsEventHelper(DoubleCheck.lazy(analyticsTracker), createSettingsManager());
  }

  /**
   * Asks ResourcesFactory on every call; nothing here caches the result.
   */
  private Resources createResources() {
    return ResourcesFactory.provideResources(appModule, context);
  }

  /**
   * Builds two SettingsManagers per call: one passed directly, and one inside the new
   * AnalyticsEventHelper. Resources come from ResourcesFactory each time.
   */
  private DepositHelper createDepositHelper() {
    return new DepositHelper(
        createSettingsManager(), createAnalyticsEventHelper(), createResources(), logger.get());
  }

  /**
   * Takes the app id straight from AppIdFactory rather than appIdProvider. The CookieStore is the
   * cached one built over the shared OkHttpClient, so launched URIs can reuse the client's
   * cookies.
   */
  private ExternalUriLauncher createExternalUriLauncher() {
    return new ExternalUriLauncher(
        context,
        AppIdFactory.provideAppId(appModule),
        packageName,
        cookieStore.get(),
        createAnalyticsEventHelper(),
        logger.get());
  }

  /**
   * A new GuiHelper over the stored Context for each GenericInfoFragment injection.
   */
  private GuiHelper createGuiHelper() {
    return new GuiHelper(context);
  }

  /**
   * switchDepositMethodViewModel is not cached, so each factory made here builds its own view
   * model, at most once, on first use. A second fragment injection gets a second factory and a
   * second view model.
   */
  private ViewModelProviderFactory<SwitchDepositMethodViewModel> createViewModelProviderFactory() {
    return ViewModelProviderFactoryCreator.create(DoubleCheck.lazy(switchDepositMethodViewModel));
  }

  /**
   * Each factory captures the provider reference it is handed, so every input field must already
   * be assigned when it is passed. A field still null at that point would be captured as null and
   * fail only on a later get(). The DelegateFactory placeholders are what allow a provider to be
   * passed before its real target exists.
   */
  @SuppressWarnings("unchecked")
  private void initializeCore(
      final AppModule appModuleParam,
      final BaseApplicationModule baseApplicationModuleParam,
      final ApiModule apiModuleParam,
      final LocaleModule localeModuleParam,
      final TooltipModule tooltipModuleParam,
      final LunaModule lunaModuleParam,
      final Context contextParam,
      final String packageNameParam,
      final String lunaDbNameParam,
      final Boolean debugEnabledParam,
      final String apiBaseUrlParam,
      final String appKeyParam) {

    // Delegate factories break the dependency cycles; their targets are set further down.
    this.logger = new DelegateFactory<>();
    // Set to a placeholder before the tracker is wired, because the tracker needs analyticsCore
    // and analyticsCore needs the tracker.
    this.analyticsCore = new DelegateFactory<>();
    // Cached. It receives logger and analyticsCore while both are still unset placeholders; that
    // is fine as long as the tracker is not requested before both delegates are set below.
    this.analyticsTracker =
        DoubleCheck.provider(AnalyticsTrackerFactory.create(logger, analyticsCore));
    // Closes the tracker/analytics loop. DelegateFactory accepts a delegate once only, so a second
    // setDelegate on the same placeholder throws IllegalStateException.
    DelegateFactory.setDelegate(analyticsCore, AnalyticsFactory.create(analyticsTracker));
    // The log sink depends on analyticsCore, which is now backed by a real factory.
    this.logSink = DoubleCheck.provider(LogSinkFactory.create(lunaModuleParam, analyticsCore));
    // Completes the cycle logger → logSink → analyticsCore → analyticsTracker → logger. The first
    // logger.get() builds the sink, which can build Analytics, which resolves the cached tracker
    // holding this same logger provider. A get() on logger before this line would throw.
    DelegateFactory.setDelegate(logger, DoubleCheck.provider(LoggerFactory.create(lunaModuleParam, logSink)));
    // The raw Provider type here is why the method suppresses unchecked warnings.
    // LunaComponentFactory receives this provider and gets builders from it.
    this.lunaComponentBuilderProvider =
        new Provider() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public LunaComponent.Builder createBuilder() {
            return new LunaComponentBuilder();
          }
        };
    // InstanceFactory rejects null, a case AppComponentBuilder.build has already excluded.
    this.lunaDbNameProvider = InstanceFactory.create(lunaDbNameParam);
    // Cached, so LunaComponentFactory runs once and the resulting LunaComponentImpl is reused by
    // lunaLogger and any later request.
    this.lunaComponent =
        DoubleCheck.provider(
            LunaComponentFactory.create(
                lunaModuleParam, lunaComponentBuilderProvider, lunaDbNameProvider));
    // lunaLogger needs both the Luna component and the main logger; createLunaSender reuses this
    // one instance.
    this.lunaLogger = DoubleCheck.provider(LunaLoggerFactory.create(lunaModuleParam, lunaComponent, logger));
    // Same fresh-builder-per-get pattern as the Luna builder, here for ApiComponentFactory.
    this.apiComponentBuilderProvider =
        new Provider() {
          @Override
          public Object get() {
            return createBuilder();
          }

          public ApiComponent.Builder createBuilder() {
            return new ApiComponentBuilder();
          }
        };
    // Shared by ApiComponentFactory and SocketCoreFactory, so the REST client and the socket start
    // from the same base URL.
    this.apiBaseUrlProvider = InstanceFactory.create(apiBaseUrlParam);
    this.apiComponent =
        DoubleCheck.provider(
            ApiComponentFactory.create(
                apiModuleParam, apiComponentBuilderProvider, apiBaseUrlProvider));
    // Cached PlayerApi taken from the single ApiComponent; used by login, time limits, deposits
    // and the profile view model.
    this.playerApi = DoubleCheck.provider(PlayerApiFactory.create(apiModuleParam, apiComponent));
    this.locale = LocaleFactory.create(localeModuleParam);
    // Cached over an uncached locale provider, so the formatter keeps the first Locale
    // LocaleFactory yields.
    this.amountFormatter = DoubleCheck.provider(AmountFormatterFactory.create(locale));
    this.apiMarker = DoubleCheck.provider(ApiMarkerFactory.create(apiModuleParam, apiComponent));
    // KycCheckerFactory.create() is passed in directly and not kept in any field.
    this.kyc = DoubleCheck.provider(KYCFactory.create(apiMarker, KycCheckerFactory.create(), logger));
    this.contextProvider = InstanceFactory.create(contextParam);
    // Not cached; every consumer that calls get() causes a new ResourcesFactory lookup.
    this.resources = ResourcesFactory.create(appModuleParam, contextProvider);
    this.formatProvider = DoubleCheck.provider(FormatProviderFactory.create());
    // Cached, built over the cached FormatProvider and uncached Resources; spelpausHandler is its
    // consumer here.
    this.currencyFormatter = DoubleCheck.provider(CurrencyFormatterFactory.create(formatProvider, resources));
    // App id is read from AppModule on each get(); createExternalUriLauncher calls AppIdFactory
    // directly instead of using this provider.
    this.appIdProvider = AppIdFactory.create(appModuleParam);
    // Wraps the same package name kept in the packageName field.
    this.packageNameProvider = InstanceFactory.create(packageNameParam);
    // Cached. This one client is shared by CookieStore, RealityCheckManager and the nested
    // ApiComponentImpl's ApiClient; the Luna component builds a separate client of its own.
    this.okHttpClient = DoubleCheck.provider(HttpClientFactory.create(apiModuleParam));
    this.cookieStore = DoubleCheck.provider(CookieStoreFactory.create(okHttpClient));
    this.dateTimeTypeAdapter = DoubleCheck.provider(io.swagger.client.DateTimeTypeAdapterFactory.create());
    this.localDateTypeAdapter = DoubleCheck.provider(io.swagger.client.LocalDateTypeAdapterFactory.create());
    // Built from ApiModule with the two cached swagger type adapters.
    this.gson = DoubleCheck.provider(GsonFactory.create(apiModuleParam, dateTimeTypeAdapter, localDateTypeAdapter));
    this.sharedPreferences = DoubleCheck.provider(SharedPreferencesFactory.create(baseApplicationModuleParam, contextProvider));
    // Consumers include the analytics event helper, condition counter, condition store, app config
    // providers, deposit utilities, game status helper and tooltip manager, each receiving its own
    // instance when built.
    this.settingsManager = SettingsManagerFactory.create(logger, gson, sharedPreferences);
    this.analyticsEventHelper = AnalyticsEventHelperFactory.create(analyticsTracker, settingsManager);
    // Not cached, so each consumer gets its own launcher, all sharing the cached CookieStore.
    this.externalUriLauncher =
        ExternalUriLauncherFactory.create(
            contextProvider,
            appIdProvider,
            packageNameProvider,
            cookieStore,
            analyticsEventHelper,
            logger);
    // ActivityHelper.Starter comes from BaseApplicationModule over the context provider and feeds
    // only spelpausHandler here.
    this.activityHelper = ActivityHelperFactory.create(baseApplicationModuleParam, contextProvider);
    // Built with the cached currency formatter and uncached launcher and starter; loginState and
    // spelpausManager both take it.
    this.spelpausHandler =
        SpelpausHandlerFactory.create(resources, currencyFormatter, externalUriLauncher, activityHelper);
    // ConditionTracker is layered over this counter; the tooltip manager and counter evaluator
    // also read it.
    this.conditionCounter = ConditionCounterFactory.create(settingsManager, logger);
    this.conditionTracker = ConditionTrackerFactory.create(conditionCounter);
    // Cached. One LoginState is shared by the login controller, presenter, settings manager, state
    // holder, managers and deposit view models, so they all see the same session state.
    this.loginState =
        DoubleCheck.provider(
            LoginStateFactory.create(
                amountFormatter, kyc, spelpausHandler, conditionTracker));
    this.deviceInfo = DoubleCheck.provider(DeviceInfoFactory.create(appModuleParam, contextProvider));
    // Cached SessionProvider, shared by login event handlers and SessionFragment injections.
    this.sessionProvider = DoubleCheck.provider(SessionProviderFactory.create(apiModuleParam, logger));
    this.responseMarker = DoubleCheck.provider(ResponseMarkerFactory.create(apiModuleParam, apiComponent));
    // Must receive its target before any EventEmitter publishes. That happens on the setDelegate
    // call a few lines down, once stateHolder exists.
    this.eventSubject = new DelegateFactory<>();
    // EventEmitterFactory captures the placeholder, not a real subject, which is why the
    // placeholder had to be assigned first.
    this.eventEmitter = EventEmitterFactory.create(eventSubject, logger);
    this.loginEventHandler = LoginEventHandlerFactory.create(sessionProvider, eventEmitter, logger);
    // Player API, login state, logger and KYC feed the per-login settings; its outputs are used by
    // login, deposits and state coordination.
    this.loginUserSettingsManager =
        LoginUserSettingsManagerFactory.create(
            playerApi,
            loginState,
            logger,
            kyc);
    this.analyticsUserPropertyHelper =
        AnalyticsUserPropertyHelperFactory.create(deviceInfo, analyticsTracker);
    // Not cached. Each StateHolder and profileAnalytics built later gets its own LoginController,
    // though all share the cached LoginState and PlayerApi.
    this.loginController =
        LoginControllerFactory.create(
            playerApi,
            loginState,
            deviceInfo,
            loginEventHandler,
            loginUserSettingsManager,
            analyticsUserPropertyHelper,
            analyticsEventHelper,
            logger);
    // Also not cached; EventSubjectFactory is its only consumer here.
    this.stateHolder =
        StateHolderFactory.create(
            loginState,
            responseMarker,
            logger,
            loginController,
            formatProvider);
    // Closes the cycle eventSubject → stateHolder → loginController → loginEventHandler →
    // eventEmitter → eventSubject. The subject is not cached, so every get() on it builds a new
    // subject from a new StateHolder.
    DelegateFactory.setDelegate(eventSubject, EventSubjectFactory.create(baseApplicationModuleParam, stateHolder));
    this.dimensionsHelper = DoubleCheck.provider(DimensionsHelperFactory.create(contextProvider));
    // Cached single socket connection owner. Its inputs are the shared base URL, logger, Gson and
    // the cached DimensionsHelper.
    this.socketCore =
        DoubleCheck.provider(
            SocketCoreFactory.create(
                apiModuleParam,
                apiBaseUrlProvider,
                logger,
                gson,
                dimensionsHelper));
    // Cached. The shared eventEmitter provider gives it its own emitter, wired to the same
    // delegate subject.
    this.timeLimitsManager =
        DoubleCheck.provider(
            TimeLimitsManagerFactory.create(
                resources,
                loginState,
                playerApi,
                eventEmitter,
                logger));
    this.realityCheckApi = DoubleCheck.provider(RealityCheckApiFactory.create(apiModuleParam, apiComponent));
    // Cached, and it receives the shared OkHttpClient and SocketCore directly, plus the
    // RealityCheckApi from the single ApiComponent.
    this.realityCheckManager =
        DoubleCheck.provider(
            RealityCheckManagerFactory.create(
                loginState,
                okHttpClient,
                socketCore,
                realityCheckApi,
                gson,
                logger));
    // Not cached; spelpausManager is its only consumer in this component.
    this.cafeBarHelper = CafeBarHelperFactory.create(resources, logger);
    // Cached, and it is injected into every InsetsAwareActivity, BetslipActivity and
    // DialogActivity.
    this.spelpausManager =
        DoubleCheck.provider(
            SpelpausManagerFactory.create(
                loginState,
                resources,
                spelpausHandler,
                cafeBarHelper,
                logger));
    // Cached coordinator over the shared login state and login settings, injected into the same
    // activities.
    this.stateCoordinator =
        DoubleCheck.provider(
            StateCoordinatorFactory.create(loginState, loginUserSettingsManager, logger, formatProvider));
    // Cached empty betslip, passed only to AppModule's betslip session factory below.
    this.emptyBetslip = DoubleCheck.provider(EmptyBetslipFactory.create());
    this.betslipSession = DoubleCheck.provider(BetslipSessionFactory.create(appModuleParam, emptyBetslip));
    // DefaultBetslipHandlerFactory.create() is handed to AppModule without a field of its own; the
    // cached result is the only handler this component provides.
    this.betslipResponseHandler =
        DoubleCheck.provider(BetslipResponseHandlerFactory.create(appModuleParam, DefaultBetslipHandlerFactory.create()));
    // Cached AppConfigApi, shared by both app config providers.
    this.appConfigApi = DoubleCheck.provider(AppConfigApiFactory.create(apiModuleParam, apiComponent));
    // Not cached, so each app config provider builds its own AssetsHelper over the shared Gson.
    this.assetsHelper = AssetsHelperFactory.create(contextProvider, gson, logger);
    // Cached. oddsetAppConfigProvider below takes the same five inputs; only the casino provider
    // is passed into appConfigSource.
    this.casinoAppConfigProvider =
        DoubleCheck.provider(
            CasinoAppConfigProviderFactory.create(gson, settingsManager, appConfigApi, assetsHelper, logger));
    // Not cached; AppModule's factory builds the source from the casino provider on each get().
    this.appConfigSource = AppConfigSourceFactory.create(appModuleParam, casinoAppConfigProvider);
    // Not cached, so the deposit manager, card view model, profile view model and resolver each
    // build their own DepositMoneyUtil.
    this.depositMoneyUtil =
        DepositMoneyUtilFactory.create(
            loginState, settingsManager, amountFormatter, externalUriLauncher);
    // Cached. The one transaction manager is shared by the profile and quick deposit view models.
    this.swishTransactionManager =
        DoubleCheck.provider(
            SwishTransactionManagerFactory.create(
                logger,
                playerApi,
                depositMoneyUtil,
                loginUserSettingsManager,
                resources,
                analyticsEventHelper));
    // Cached. This single view model instance is passed into both myProfileViewModel and
    // quickDepositViewModel, so their card deposit state is shared.
    this.cardDepositViewModel =
        DoubleCheck.provider(
            CardDepositViewModelFactory.create(
                externalUriLauncher,
                amountFormatter,
                depositMoneyUtil,
                loginState,
                loginUserSettingsManager,
                playerApi,
                resources,
                logger));
    // Not cached; the app detector and BankIdDetectorFactory both start from it.
    this.packageManager = PackageManagerFactory.create(contextProvider);
    this.swishAppDetector = SwishAppDetectorFactory.create(baseApplicationModuleParam, packageManager);
    // Not cached; each get() builds a new launcher over a new detector and a new
    // ExternalUriLauncher.
    this.swishUriLauncher =
        SwishUriLauncherFactory.create(baseApplicationModuleParam, swishAppDetector, externalUriLauncher, logger);
    // Not cached, over the cached AmountFormatter.
    this.depositLimitsUtil = DepositLimitsUtilFactory.create(amountFormatter);
    // Not memoised; GenericInfoFragment also bypasses this provider and asks
    // AppConfigStoreFactory directly.
    this.appConfigStore = AppConfigStoreFactory.create(appModuleParam);
    // Not cached, so each get() builds a new profile view model. Its cached inputs (transaction
    // manager, card view model, betslip session, spelpaus manager, login state) are shared across
    // those instances.
    this.myProfileViewModel =
        MyProfileViewModelFactory.create(
            appConfigSource,
            externalUriLauncher,
            swishTransactionManager,
            cardDepositViewModel,
            swishAppDetector,
            swishUriLauncher,
            playerApi,
            loginState,
            loginUserSettingsManager,
            depositLimitsUtil,
            depositMoneyUtil,
            deviceInfo,
            betslipSession,
            spelpausManager,
            resources,
            logger,
            appConfigStore);
    // Cached, built from the same inputs as the casino provider.
    this.oddsetAppConfigProvider =
        DoubleCheck.provider(
            OddsetAppConfigProviderFactory.create(
                gson, settingsManager, appConfigApi, assetsHelper, logger));
    this.obfuscatedPreferences = DoubleCheck.provider(ObfuscatedPreferencesFactory.create(baseApplicationModuleParam, contextProvider));
    this.preferencesStore =
        DoubleCheck.provider(
            PreferencesStoreFactory.create(baseApplicationModuleParam, contextProvider, obfuscatedPreferences));
    // Not cached; bankIDStarter, loginPresenter and bankIDLoginViewModel each receive their own
    // detector.
    this.bankIDDetector =
        BankIdDetectorFactory.create(
            baseApplicationModuleParam, packageManager);
    // Not cached redirector built over the logger and URI launcher; loginPresenter is its
    // consumer.
    this.googlePlayRedirector = GooglePlayRedirectorFactory.create(logger, externalUriLauncher);
    this.bankIDStarter = BankIdStarterFactory.create(baseApplicationModuleParam, bankIDDetector, externalUriLauncher, logger);
    // Not cached. The presenter shares the cached LoginState and PlayerApi with the controller,
    // but the two are built independently.
    this.loginPresenter =
        LoginPresenterFactory.create(
            logger,
            playerApi,
            loginState,
            deviceInfo,
            googlePlayRedirector,
            bankIDDetector,
            bankIDStarter,
            loginUserSettingsManager,
            analyticsUserPropertyHelper,
            analyticsEventHelper);
    // Not cached; each view model gets its own presenter and launcher.
    this.bankIDLoginViewModel =
        BankIDLoginViewModelFactory.create(
            bankIDDetector, loginPresenter, externalUriLauncher);
    // Cached, built with no inputs.
    this.appConfigHolder = DoubleCheck.provider(AppConfigHolderFactory.create());
    this.apiModelMarker = DoubleCheck.provider(ApiModelMarkerFactory.create(apiModuleParam, apiComponent));
    // Cached, over the shared FormatProvider.
    this.statusDialogManager = DoubleCheck.provider(StatusDialogManagerFactory.create(formatProvider, logger));
    // Provider for DepositHelper, used by ProfileEventHelperFactory in initializeFeatures.
    this.depositHelper = DepositHelperFactory.create(settingsManager, analyticsEventHelper, resources, logger);
    // Reused twice: by counterConditionBinding and by wagerConditionEvaluator.
    this.counterConditionEvaluator =
        CounterConditionEvaluatorFactory.create(conditionCounter, logger);
    // Binding for CounterCondition in the map below.
    this.counterConditionBinding =
        CounterConditionBindingFactory.create(tooltipModuleParam, counterConditionEvaluator);
    // Built over the condition tracker, which itself sits on the condition counter.
    this.trackerConditionEvaluator =
        TrackerConditionEvaluatorFactory.create(conditionTracker, logger);
    // Binding for TrackedCountCondition; it shares trackerConditionEvaluator with the time and flag
    // bindings, each get() giving a separate TrackerConditionEvaluator.
    this.trackedCountBinding =
        TrackedCountBindingFactory.create(tooltipModuleParam, trackerConditionEvaluator);
    this.trackedTimeBinding =
        TrackedTimeBindingFactory.create(tooltipModuleParam, trackerConditionEvaluator);
    this.trackedFlagBinding =
        TrackedFlagBindingFactory.create(tooltipModuleParam, trackerConditionEvaluator);
    // Not cached; it uses its own SettingsManager, and WagerCounter is its only consumer.
    this.conditionStore = ConditionStoreFactory.create(settingsManager);
    // Combines the condition counter and the condition store; the wager evaluator is built on top.
    this.wagerCounter = WagerCounterFactory.create(conditionCounter, conditionStore);
    // The wager evaluator reuses counterConditionEvaluator, the same factory behind the
    // CounterCondition binding.
    this.wagerConditionEvaluator = WagerConditionEvaluatorFactory.create(wagerCounter, counterConditionEvaluator);
    // Binding for WagerCountCondition. The amount and game bindings below use the same
    // wagerConditionEvaluator factory.
    this.wagerCountBinding = WagerCountBindingFactory.create(tooltipModuleParam, wagerConditionEvaluator);
    this.wagerAmountBinding = WagerAmountBindingFactory.create(tooltipModuleParam, wagerConditionEvaluator);
    this.wagerGameBinding = WagerGameBindingFactory.create(tooltipModuleParam, wagerConditionEvaluator);
    // The expected size of 7 matches the seven put calls below. Adding a condition type means
    // adding a binding field, a put entry here and raising this count.
    this.conditionBindings = MapProviderFactory.<Class<?>, ConditionEvaluator<?>>builder(7)
    .put(
        CounterCondition.class,
        counterConditionBinding)
    .put(
        TrackedCountCondition.class,
        trackedCountBinding)
    .put(
        TrackedTimeCondition.class,
        trackedTimeBinding)
    .put(
        TrackedFlagCondition.class,
        trackedFlagBinding)
    .put(
        WagerCountCondition.class,
        wagerCountBinding)
    .put(
        WagerAmountCondition.class,
        wagerAmountBinding)
    .put(
        WagerGameCondition.class,
        wagerGameBinding)
    .build();
    // Not cached. It reads the condition map and builds evaluators through the map's providers.
    this.tooltipExperience = TooltipExperienceFactory.create(conditionBindings, logger);
    // Not cached, so each TooltipView injection and each profileEventHelper build gets its own
    // TooltipManager.
    this.tooltipManager =
        TooltipManagerFactory.create(
            tooltipExperience, settingsManager, conditionCounter, resources, logger);
  }

  /**
   * Runs after initializeCore. Every provider it passes into a factory is already assigned there.
   */
  @SuppressWarnings("unchecked")
  private void initializeFeatures(
      final AppModule appModuleParam,
      final BaseApplicationModule baseApplicationModuleParam,
      final ApiModule apiModuleParam,
      final LocaleModule localeModuleParam,
      final TooltipModule tooltipModuleParam,
      final LunaModule lunaModuleParam,
      final Context contextParam,
      final String packageNameParam,
      final String lunaDbNameParam,
      final Boolean debugEnabledParam,
      final String apiBaseUrlParam,
      final String appKeyParam) {
    // AppModule's factory receives the uncached depositHelper and tooltipManager providers set by
    // initializeCore.
    this.profileEventHelper =
        ProfileEventHelperFactory.create(
            appModuleParam, depositHelper, tooltipManager);
    // Not cached; each get() builds a new ProfileAnalytics with its own LoginController and
    // ProfileEventHelper.
    this.profileAnalytics =
        ProfileAnalyticsFactory.create(loginController, profileEventHelper);
    // Cached, over its own SettingsManager from the uncached provider.
    this.gameStatusHelper = DoubleCheck.provider(GameStatusHelperFactory.create(settingsManager));
    // Not cached. createViewModelProviderFactory wraps it in a Lazy, so each fragment's factory
    // builds one view model.
    this.switchDepositMethodViewModel =
        SwitchDepositMethodViewModelFactory.create(
            resources, loginState, settingsManager, appConfigSource, logger);
    // Not cached; it combines deposit limits, the deposit utility and the app detector for
    // quickDepositViewModel.
    this.depositMethodResolver =
        DepositMoneyMethodResolverFactory.create(
            depositLimitsUtil, depositMoneyUtil, swishAppDetector);
    // Not cached, but it shares the cached transaction manager and card deposit view model with
    // the profile screen.
    this.quickDepositViewModel =
        QuickDepositViewModelFactory.create(
            loginState,
            depositMethodResolver,
            swishTransactionManager,
            swishUriLauncher,
            cardDepositViewModel,
            resources,
            externalUriLauncher,
            logger);
    // Cached, and read by LunaComponentImpl.lunaClient. That method can only run once construction
    // has finished, so this field is set by then.
    this.networkType = DoubleCheck.provider(NetworkTypeFactory.create(contextProvider));
  }

  /**
   * Each inject override delegates to a private inject method that fills the instance's members
   * through its Injector classes.
   */
  @Override
  public void inject(LunaBackgroundService lunaBackgroundService) {
    injectLunaBackgroundService(lunaBackgroundService);
  }

  @Override
  public void inject(InsetsAwareActivity insetsAwareActivity) {
    injectInsetsAwareActivity(insetsAwareActivity);
  }

  @Override
  public void inject(BetslipActivity betslipActivity) {
    injectBetslipActivity(betslipActivity);
  }

  @Override
  public void inject(DialogActivity dialogActivity) {
    injectDialogActivity(dialogActivity);
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  @Override
  public void inject(GenericInfoMainFragment genericInfoMainFragment) {
    injectGenericInfoMainFragment(genericInfoMainFragment);
  }

  @Override
  public void inject(GenericInfoFragment genericInfoFragment) {
    injectGenericInfoFragment(genericInfoFragment);
  }

  @Override
  public void inject(NotificationPublisher notificationPublisher) {
    injectNotificationPublisher(notificationPublisher);
  }

  @Override
  public void inject(BaseDialogFragment baseDialogFragment) {
    injectBaseDialogFragment(baseDialogFragment);
  }

  @Override
  public void inject(SwitchDepositMethodFragment switchDepositMethodFragment) {
    injectSwitchDepositMethodFragment(switchDepositMethodFragment);
  }

  @Override
  public void inject(LiBar liBar) {
    injectLiBar(liBar);
  }

  /**
   * Each call builds a new tracker from the current logger and analyticsCore, then sets its Gson.
   * The caller owns the returned instance.
   */
  @Override
  public CrashlyticsTracker crashlyticsTracker() {
    return injectCrashlyticsTracker(
        CrashlyticsTrackerFactory.newInstance(logger.get(), analyticsCore.get()));
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(TooltipView tooltipView) {
    // Writes the field directly rather than through an Injector. Each call assigns a new
    // TooltipManager, because the provider is not cached.
    tooltipView.tooltipTracker = tooltipManager.get();
  }

  /**
   * The logger is the shared one; the sender is new for each service instance and brings its own
   * persistence and database helper.
   */
  private LunaBackgroundService injectLunaBackgroundService(LunaBackgroundService instance) {
    LunaBackgroundServiceInjector.injectLogger(instance, logger.get());
    LunaBackgroundServiceInjector.injectLunaSender(instance, createLunaSender());
    return instance;
  }

  /**
   * Cached members (socket, time limits, reality check, spelpaus, state coordinator) are shared by
   * all activities. The analytics event helper and deposit helper are built new for each activity.
   */
  private InsetsAwareActivity injectInsetsAwareActivity(InsetsAwareActivity instance) {
    InsetsAwareActivityInjector.injectLogger(instance, logger.get());
    InsetsAwareActivityInjector.injectSocketCore(instance, socketCore.get());
    InsetsAwareActivityInjector.injectAnalyticsEventHelper(instance, createAnalyticsEventHelper());
    InsetsAwareActivityInjector.injectTimeLimitsManager(instance, timeLimitsManager.get());
    InsetsAwareActivityInjector.injectRealityCheckManager(instance, realityCheckManager.get());
    InsetsAwareActivityInjector.injectSpelpausManager(instance, spelpausManager.get());
    InsetsAwareActivityInjector.injectStateCoordinator(instance, stateCoordinator.get());
    InsetsAwareActivityInjector.injectDepositHelper(instance, createDepositHelper());
    return instance;
  }

  /**
   * Sets every InsetsAwareActivity member first, then the BetslipActivity ones. Two separate
   * AnalyticsEventHelpers are built, one for each injector, and a new UiTools is created each
   * time.
   */
  private BetslipActivity injectBetslipActivity(BetslipActivity instance) {
    InsetsAwareActivityInjector.injectLogger(instance, logger.get());
    InsetsAwareActivityInjector.injectSocketCore(instance, socketCore.get());
    InsetsAwareActivityInjector.injectAnalyticsEventHelper(instance, createAnalyticsEventHelper());
    InsetsAwareActivityInjector.injectTimeLimitsManager(instance, timeLimitsManager.get());
    InsetsAwareActivityInjector.injectRealityCheckManager(instance, realityCheckManager.get());
    InsetsAwareActivityInjector.injectSpelpausManager(instance, spelpausManager.get());
    InsetsAwareActivityInjector.injectStateCoordinator(instance, stateCoordinator.get());
    InsetsAwareActivityInjector.injectDepositHelper(instance, createDepositHelper());
    BetslipActivityInjector.injectLogger(instance, logger.get());
    BetslipActivityInjector.injectBetslipSession(instance, betslipSession.get());
    BetslipActivityInjector.injectUiTools(instance, new UiTools());
    BetslipActivityInjector.injectAnalyticsEventHelper(instance, createAnalyticsEventHelper());
    return instance;
  }

  /**
   * The same member sequence as BetslipActivity, followed by a new Analytics for DialogActivity.
   */
  private DialogActivity injectDialogActivity(DialogActivity instance) {
    InsetsAwareActivityInjector.injectLogger(instance, logger.get());
    InsetsAwareActivityInjector.injectSocketCore(instance, socketCore.get());
    InsetsAwareActivityInjector.injectAnalyticsEventHelper(instance, createAnalyticsEventHelper());
    InsetsAwareActivityInjector.injectTimeLimitsManager(instance, timeLimitsManager.get());
    InsetsAwareActivityInjector.injectRealityCheckManager(instance, realityCheckManager.get());
    InsetsAwareActivityInjector.injectSpelpausManager(instance, spelpausManager.get());
    InsetsAwareActivityInjector.injectStateCoordinator(instance, stateCoordinator.get());
    InsetsAwareActivityInjector.injectDepositHelper(instance, createDepositHelper());
    BetslipActivityInjector.injectLogger(instance, logger.get());
    BetslipActivityInjector.injectBetslipSession(instance, betslipSession.get());
    BetslipActivityInjector.injectUiTools(instance, new UiTools());
    BetslipActivityInjector.injectAnalyticsEventHelper(instance, createAnalyticsEventHelper());
    DialogActivityInjector.injectAnalytics(instance, createAnalytics());
    return instance;
  }

  /**
   * Only analytics is set; each fragment gets its own Analytics object over the shared tracker.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragmentInjector.injectAnalytics(instance, createAnalytics());
    return instance;
  }

  /**
   * Base, session and own members are set in that order. The login event handler is new and
   * carries a new EventEmitter.
   */
  private GenericInfoMainFragment injectGenericInfoMainFragment(
      GenericInfoMainFragment instance) {
    BaseFragmentInjector.injectAnalytics(instance, createAnalytics());
    SessionFragmentInjector.injectSessionProvider(instance, sessionProvider.get());
    SessionFragmentInjector.injectLoginEventHandler(instance, createLoginEventHandler());
    GenericInfoMainFragmentInjector.injectLogger(instance, logger.get());
    return instance;
  }

  /**
   * Gets a new GuiHelper, a new URI launcher and an AppConfigStore fetched straight from
   * AppModule, together with its own Analytics.
   */
  private GenericInfoFragment injectGenericInfoFragment(GenericInfoFragment instance) {
    BaseFragmentInjector.injectAnalytics(instance, createAnalytics());
    GenericInfoFragmentInjector.injectGuiHelper(instance, createGuiHelper());
    GenericInfoFragmentInjector.injectExternalUriLauncher(instance, createExternalUriLauncher());
    // Asks AppConfigStoreFactory directly rather than going through the appConfigStore provider.
    GenericInfoFragmentInjector.injectAppConfigStore(instance, AppConfigStoreFactory.provideAppConfigStore(appModule));
    return instance;
  }

  /**
   * Only a new AnalyticsEventHelper, with its own SettingsManager, is set.
   */
  private NotificationPublisher injectNotificationPublisher(NotificationPublisher instance) {
    NotificationPublisherInjector.injectAnalyticsEventHelper(instance, createAnalyticsEventHelper());
    return instance;
  }

  /**
   * Only the shared logger is set.
   */
  private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
    BaseDialogFragmentInjector.injectLogger(instance, logger.get());
    return instance;
  }

  /**
   * The view model factory is new for each fragment, so view models are not shared between
   * fragment injections.
   */
  private SwitchDepositMethodFragment injectSwitchDepositMethodFragment(
      SwitchDepositMethodFragment instance) {
    BaseFragmentInjector.injectAnalytics(instance, createAnalytics());
    SwitchDepositMethodFragmentInjector.injectLogger(instance, logger.get());
    SwitchDepositMethodFragmentInjector.injectViewModelFactory(instance, createViewModelProviderFactory());
    return instance;
  }

  /**
   * Gets a new ExternalUriLauncher, the same way MainActivity does below.
   */
  private LiBar injectLiBar(LiBar instance) {
    LiBarInjector.injectExternalUriLauncher(instance, createExternalUriLauncher());
    return instance;
  }

  /**
   * Returns the same instance after setting Gson, so crashlyticsTracker() can return the result
   * directly.
   */
  private CrashlyticsTracker injectCrashlyticsTracker(CrashlyticsTracker instance) {
    CrashlyticsTrackerInjector.injectGson(instance, gson.get());
    return instance;
  }

  /**
   * Only a new ExternalUriLauncher is set.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivityInjector.injectExternalUriLauncher(instance, createExternalUriLauncher());
    return instance;
  }

  /**
   * An inner class, so it reads the enclosing component's contextProvider, okHttpClient and logger
   * rather than keeping copies of them.
   */
  private final class ApiComponentImpl implements ApiComponent {
    private Provider<io.swagger.client.ApiClient> apiClientProvider;

    private ApiComponentImpl(ApiClientModule apiClientModuleParam) {
      initialize(apiClientModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApiClientModule apiClientModuleParam) {
      // Cached per ApiComponentImpl. Because the parent caches apiComponent, in practice there is
      // one ApiClient, built over the shared OkHttpClient.
      this.apiClientProvider =
          DoubleCheck.provider(
              ApiClientFactory.create(
                  apiClientModuleParam, contextProvider, okHttpClient, logger));
    }

    /**
     * Every call on one component returns the same ApiClient.
     */
    @Override
    public io.swagger.client.ApiClient apiClient() {
      return apiClientProvider.get();
    }
  }

  /**
   * Inner builder, so the component it creates can reach the parent's providers. It holds one
   * required module.
   */
  private final class ApiComponentBuilder implements ApiComponent.Builder {
    private ApiClientModule apiClientModule;

    @Override
    public ApiComponent.Builder apiClientModule(ApiClientModule apiClientModule) {
      return setApiClientModule(apiClientModule);
    }

    /**
     * Rejects null immediately with NullPointerException and returns this so calls can be chained.
     */
    public ApiComponentBuilder setApiClientModule(ApiClientModule apiClientModule) {
      this.apiClientModule = Preconditions.checkNotNull(apiClientModule);
      return this;
    }

    @Override
    public ApiComponent build() {
      // Throws IllegalStateException if apiClientModule was never set; otherwise builds a
      // component around it.
      Preconditions.checkBuilderRequirement(apiClientModule, ApiClientModule.class);
      return new ApiComponentImpl(apiClientModule);
    }
  }

  /**
   * Inner class reusing the parent's logger, Context, deviceInfo and networkType, but building its
   * own Gson, OkHttpClient and Retrofit from LunaNetworkModule.
   */
  private final class LunaComponentImpl implements LunaComponent {
    private Provider<Gson> gsonProvider;

    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<LunaService> lunaServiceProvider;

    private LunaComponentImpl(LunaNetworkModule lunaNetworkModuleParam) {
      initialize(lunaNetworkModuleParam);
    }

    /**
     * A new store for each lunaClient() call, sharing only the logger.
     */
    private LunaStore createLunaStore() {
      return new LunaStore(logger.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LunaNetworkModule lunaNetworkModuleParam) {
      // Each step is cached and feeds the next: Gson and the logging interceptor, then the
      // OkHttpClient built with that interceptor, then Retrofit, then LunaService. These stay
      // separate from the main API's client and Gson.
      this.gsonProvider = DoubleCheck.provider(LunaGsonFactory.create(lunaNetworkModuleParam));
      this.loggingInterceptorProvider =
          DoubleCheck.provider(
              LoggingInterceptorFactory.create(lunaNetworkModuleParam, logger));
      this.okHttpClientProvider =
          DoubleCheck.provider(
              LunaOkHttpClientFactory.create(
                  lunaNetworkModuleParam, loggingInterceptorProvider));
      this.retrofitProvider =
          DoubleCheck.provider(
              LunaRetrofitFactory.create(
                  lunaNetworkModuleParam, gsonProvider, okHttpClientProvider));
      this.lunaServiceProvider =
          DoubleCheck.provider(LunaServiceFactory.create(lunaNetworkModuleParam, retrofitProvider));
    }

    /**
     * Each call returns a new LunaClient with a new serializer, persistence and store. Only
     * LunaService, Logger, DeviceInfo and NetworkType are shared instances.
     */
    @Override
    public LunaClient lunaClient() {
      return new LunaClient(context,
          lunaServiceProvider.get(),
          new LunaSerializer(),
          createLunaPersistence(),
          createLunaStore(),
          logger.get(),
          deviceInfo.get(),
          networkType.get());
    }
  }

  /**
   * Inner builder holding the one required LunaNetworkModule.
   */
  private final class LunaComponentBuilder implements LunaComponent.Builder {
    private LunaNetworkModule lunaNetworkModule;

    @Override
    public LunaComponent.Builder lunaNetworkModule(LunaNetworkModule lunaNetworkModule) {
      return setLunaNetworkModule(lunaNetworkModule);
    }

    public LunaComponentBuilder setLunaNetworkModule(LunaNetworkModule lunaNetworkModule) {
      // A null module fails here with NullPointerException, before build is reached.
      this.lunaNetworkModule = Preconditions.checkNotNull(lunaNetworkModule);
      return this;
    }

    @Override
    public LunaComponent build() {
      // Throws IllegalStateException if the module was never set.
      Preconditions.checkBuilderRequirement(lunaNetworkModule, LunaNetworkModule.class);
      return new LunaComponentImpl(lunaNetworkModule);
    }
  }

  /**
   * A static nested class, since it runs before any AppComponentImpl exists. Each interface method
   * forwards to its typed setter.
   */
  private static final class AppComponentBuilder implements AppComponent.ComponentBuilder {
    private Context context;

    private String packageName;

    private String lunaDbName;

    private Boolean debugEnabled;

    private String apiBaseUrl;

    private String appKey;

    @Override
    public AppComponent.ComponentBuilder context(Context context) {
      return setContext(context);
    }

    @Override
    public AppComponent.ComponentBuilder packageName(String packageName) {
      return setPackageName(packageName);
    }

    /**
     * Takes a primitive, so no null can arrive through this path.
     */
    @Override
    public AppComponent.ComponentBuilder debugEnabled(boolean debugEnabled) {
      return setDebugEnabled(debugEnabled);
    }

    @Override
    public AppComponent.ComponentBuilder lunaDbName(String lunaDbName) {
      return setLunaDbName(lunaDbName);
    }

    @Override
    public AppComponent.ComponentBuilder apiBaseUrl(String apiBaseUrl) {
      return setApiBaseUrl(apiBaseUrl);
    }

    @Override
    public AppComponent.ComponentBuilder appKey(String appKey) {
      return setAppKey(appKey);
    }

    public AppComponentBuilder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    public AppComponentBuilder setPackageName(String packageName) {
      this.packageName = Preconditions.checkNotNull(packageName);
      return this;
    }

    public AppComponentBuilder setLunaDbName(String lunaDbName) {
      this.lunaDbName = Preconditions.checkNotNull(lunaDbName);
      return this;
    }

    public AppComponentBuilder setDebugEnabled(boolean debugEnabled) {
      // Boxing a primitive never yields null, so this check always passes. It leaves debugEnabled
      // non-null, which the later build requirement relies on.
      this.debugEnabled = Preconditions.checkNotNull(Boolean.valueOf(debugEnabled));
      return this;
    }

    public AppComponentBuilder setApiBaseUrl(String apiBaseUrl) {
      this.apiBaseUrl = Preconditions.checkNotNull(apiBaseUrl);
      return this;
    }

    public AppComponentBuilder setAppKey(String appKey) {
      this.appKey = Preconditions.checkNotNull(appKey);
      return this;
    }

    /**
     * All six values must have been set, checked in the order written; the first missing one
     * raises IllegalStateException. Each build creates all six modules new, so two builds give two
     * independent graphs with separate cached instances.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(packageName, String.class);
      Preconditions.checkBuilderRequirement(lunaDbName, String.class);
      Preconditions.checkBuilderRequirement(debugEnabled, Boolean.class);
      Preconditions.checkBuilderRequirement(apiBaseUrl, String.class);
      Preconditions.checkBuilderRequirement(appKey, String.class);
      return new AppComponentImpl(
          new AppModule(),
          new BaseApplicationModule(),
          new ApiModule(),
          new LocaleModule(),
          new TooltipModule(),
          new LunaModule(),
          context, packageName, lunaDbName, debugEnabled, apiBaseUrl, appKey);
    }
  }
}
