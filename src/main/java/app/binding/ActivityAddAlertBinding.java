/*
 * Builds a typed holder for the add-alert screen. inflate gets the activity_add_alert layout from
 * a LayoutInflater, may add it to a parent, and passes the new root to bind. bind looks up each
 * required child of that root one id at a time. It hands each panel's subtree to that panel's own
 * binding class, then passes all results in one positional call to the private constructor. A
 * missing id stops the lookups and throws a NullPointerException naming that id, so a caller gets
 * either a fully filled object or none. All fields are final and set once, so nothing in the
 * holder changes after bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tracking.stgfleetmobile.R;
import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/**
 * Holds one final reference for each required view or nested panel binding, all set by bind; there
 * is no setter or reset, so a fresh view tree needs a new inflate or bind call.
 */
public final class ActivityAddAlertBinding implements ViewBinding {
   /**
    * Filled from the view with id rdAlertBasedOn; most field names here drop the rd, rdTv, rdEt or
    * rdt prefix of their id, which matters when searching the layout for a field.
    */
   @NonNull
   public final ReportDetailRadioButton alertBasedOn;

   /**
    * Comes from rdTvAlertType. The lookup's result is cast through its generic type, so if a view
    * of another class uses that id, bind fails with ClassCastException rather than the
    * missing-view exception.
    */
   @NonNull
   public final ReportDetailTextView alertType;

   /**
    * Comes from rdTvBranch; bind checks it after rdTvAlertType and before rdTvCompany, so if both
    * branch and company views are absent the error names rdTvBranch.
    */
   @NonNull
   public final ReportDetailTextView branch;

   /**
    * Looked up under the id appBarLayout5, whose trailing digit is not part of the field name, so
    * renaming that id in the layout means editing the lookup in bind, not this field.
    */
   @NonNull
   public final AppBarLayout appBarLayout;

   /**
    * Comes from rdChkAction and is the only ReportDetailCheckBox the layout has to provide.
    */
   @NonNull
   public final ReportDetailCheckBox chkAction;

   /**
    * Comes from rdDuration and is separate from noOfAlertDuration, another ReportDetailEditText
    * with its own id rdNoOfAlertDuration; mixing them up would still compile.
    */
   @NonNull
   public final ReportDetailEditText duration;

   /**
    * Comes from rdEtAlertName, so a search for an id named alertName in the layout finds nothing.
    */
   @NonNull
   public final ReportDetailEditText alertName;

   /**
    * Comes from rdEtText; search for that id, not for the bare field name, when tracing it in the
    * layout.
    */
   @NonNull
   public final ReportDetailEditText text;

   /**
    * noOfAlert and noOfAlertCondition come from rdNoOfAlert and rdNoOfAlertCondition; both are
    * ReportDetailRadioButton, so swapping them in the constructor call would still compile and
    * wire each field to the other's view.
    */
   @NonNull
   public final ReportDetailRadioButton noOfAlert;

   @NonNull
   public final ReportDetailRadioButton noOfAlertCondition;

   @NonNull
   public final ReportDetailEditText noOfAlertDuration;

   /**
    * Comes from the id nsv; field name and id share nothing, so a search for nestedScrollView in
    * the layout finds nothing.
    */
   @NonNull
   public final NestedScrollView nestedScrollView;

   /**
    * Holds the result of PanelBatteryThreshHoldBinding.bind on the view with id
    * panelBatteryThreshHold, not that view itself; each panel field whose type ends in Binding is
    * built the same way, and its name matches its id.
    */
   @NonNull
   public final PanelBatteryThreshHoldBinding panelBatteryThreshHold;

   @NonNull
   public final PanelTankLidBinding panelTankLid;

   /**
    * Unlike its neighbours this is a plain ViewFlipper taken straight from the id panel_addview
    * (underscore, lower-case v), and no nested bind runs for it.
    */
   @NonNull
   public final ViewFlipper panelAddView;

   @NonNull
   public final PanelIdleBinding panelIdle;

   @NonNull
   public final PanelHarshBrakingBinding panelHarshBraking;

   @NonNull
   public final PanelNonStopDriveBinding panelNonStopDrive;

   @NonNull
   public final PanelOverStayBinding panelOverStay;

   @NonNull
   public final PanelLocationBinding panelLocation;

   @NonNull
   public final PanelTravelDistanceBinding panelTravelDistance;

   @NonNull
   public final PanelOverSpeedBinding panelOverSpeed;

   @NonNull
   public final PanelTemperatureBinding panelTemperature;

   @NonNull
   public final PanelGSensorBinding panelGSensor;

   @NonNull
   public final PanelFuelBinding panelFuel;

   @NonNull
   public final PanelTireBinding panelTire;

   @NonNull
   public final PanelEyeSensorBinding panelEyeSensor;

   @NonNull
   public final PanelShipEngineBinding panelShipEngine;

   /**
    * Its type is FenceOverStayDetailBinding rather than a Panel-prefixed class, while its id is
    * panelFenceOverStay; bind calls FenceOverStayDetailBinding.bind on that view.
    */
   @NonNull
   public final FenceOverStayDetailBinding panelFenceOverStay;

   @NonNull
   public final PanelStateBorderBinding panelStateBorder;

   @NonNull
   public final PanelServiceBinding panelService;

   @NonNull
   public final PanelZoneOverSpeedingBinding panelZoneOverSpeeding;

   @NonNull
   public final PanelAbnormalHaltBinding panelAbnormalHalt;

   /**
    * panelUnauthorisedHalt, panelUnAuthorizedOverstay and panelUnAuthorizedMovement differ in
    * spelling (Authorised versus Authorized) and in capitalisation; each matches its id exactly,
    * so copy these names rather than retyping them.
    */
   @NonNull
   public final PanelUnauthorisedHaltBinding panelUnauthorisedHalt;

   @NonNull
   public final PanelEngineBinding panelEngine;

   @NonNull
   public final PanelAirConditionBinding panelAirCondition;

   @NonNull
   public final PanelPoiOverStayBinding panelPoiOverStay;

   @NonNull
   public final PanelUnAuthorizedOverstayBinding panelUnAuthorizedOverstay;

   @NonNull
   public final PanelUnAuthorizedMovementBinding panelUnAuthorizedMovement;

   @NonNull
   public final PanelExternalLowBatteryBinding panelExternalLowBattery;

   @NonNull
   public final PanelLowBatteryBinding panelLowBattery;

   @NonNull
   public final PanelRFIDBinding panelRFID;

   @NonNull
   public final PanelPowerBinding panelPower;

   @NonNull
   public final PanelSecurityBinding panelSecurity;

   @NonNull
   public final PanelDoorBinding panelDoor;

   @NonNull
   public final PanelEnterInGeofenceBinding panelEnterInGeofence;

   @NonNull
   public final PanelIncorrectIgnitionBinding panelIncorrectIgnition;

   @NonNull
   public final PanelChargerBinding panelCharger;

   @NonNull
   public final PanelDeportFromPoiBinding panelDeportFromPoi;

   @NonNull
   public final PanelZoneOvertimeBinding panelZoneOvertime;

   @NonNull
   public final PanelUnderweightAndOverweightBinding panelUnderweightAndOverweight;

   @NonNull
   public final PanelFreeWheelingBinding panelFreeWheeling;

   /**
    * Comes from rdOpelAlertBasedOn and is a second ReportDetailRadioButton beside alertBasedOn;
    * bind requires both views to exist.
    */
   @NonNull
   public final ReportDetailRadioButton opelAlertBasedOn;

   @NonNull
   public final ReportDetailTextView email;

   @NonNull
   public final ReportDetailTextView company;

   @NonNull
   public final ReportDetailTextView notification;

   /**
    * Built by ReportDetailJobRouteBinding.bind on the view with id panelJobRouteDeviation, so the
    * field name follows the id while the type follows a differently named binding class.
    */
   @NonNull
   public final ReportDetailJobRouteBinding panelJobRouteDeviation;

   @NonNull
   public final ReportDetailTextView validDays;

   /**
    * Comes from rdTvObject; the lower-case name object is a legal identifier that does not clash
    * with java.lang.Object.
    */
   @NonNull
   public final ReportDetailTextView object;

   @NonNull
   public final ReportDetailTextView sms;

   @NonNull
   public final ReportDetailTextView eyeSensor;

   /**
    * validStartTime and validEndTime come from rdTvValidStartTime and rdTvValidEndTime; bind looks
    * up the end time first, so if both are missing the reported id is rdTvValidEndTime.
    */
   @NonNull
   public final ReportDetailTextView validStartTime;

   @NonNull
   public final ReportDetailTextView validEndTime;

   @NonNull
   public final PanelNightDrivingBinding panelNightDriving;

   /**
    * objectGroup and objectType come from ids with the rdt prefix, rdtObjectGroup and
    * rdtObjectType, one letter shorter than rdTv, and they are the last two lookups bind performs.
    */
   @NonNull
   public final ReportDetailTextView objectGroup;

   @NonNull
   public final ReportDetailTextView objectType;

   /**
    * Comes from rdNotificationSound, not an rdTv id, although its type is ReportDetailTextView
    * like the rdTv fields.
    */
   @NonNull
   public final ReportDetailTextView notificationSound;

   /**
    * Private and exposed through getRoot; bind stores the view it was given after casting it to
    * LinearLayout, so the layout's top-level element has to be a LinearLayout or bind throws
    * ClassCastException.
    */
   @NonNull
   private final LinearLayout rootView;

   /**
    * Only bind calls this, passing values by position. Parameter order differs from field order,
    * and many parameters share a type. Any added or reordered parameter must be mirrored exactly
    * in the call at the end of bind, or fields silently get each other's views.
    */
   private ActivityAddAlertBinding(@NonNull final LinearLayout rootView,
       @NonNull final AppBarLayout appBarLayout, @NonNull final NestedScrollView nestedScrollView,
       @NonNull final PanelAbnormalHaltBinding panelAbnormalHalt,
       @NonNull final ViewFlipper panelAddView, @NonNull final PanelAirConditionBinding panelAirCondition,
       @NonNull final PanelBatteryThreshHoldBinding panelBatteryThreshHold,
       @NonNull final PanelChargerBinding panelCharger,
       @NonNull final PanelDeportFromPoiBinding panelDeportFromPoi,
       @NonNull final PanelDoorBinding panelDoor, @NonNull final PanelEngineBinding panelEngine,
       @NonNull final PanelEnterInGeofenceBinding panelEnterInGeofence,
       @NonNull final PanelExternalLowBatteryBinding panelExternalLowBattery,
       @NonNull final PanelEyeSensorBinding panelEyeSensor,
       @NonNull final FenceOverStayDetailBinding panelFenceOverStay,
       @NonNull final PanelFreeWheelingBinding panelFreeWheeling, @NonNull final PanelFuelBinding panelFuel,
       @NonNull final PanelGSensorBinding panelGSensor,
       @NonNull final PanelHarshBrakingBinding panelHarshBraking, @NonNull final PanelIdleBinding panelIdle,
       @NonNull final PanelIncorrectIgnitionBinding panelIncorrectIgnition,
       @NonNull final ReportDetailJobRouteBinding panelJobRouteDeviation,
       @NonNull final PanelLocationBinding panelLocation,
       @NonNull final PanelLowBatteryBinding panelLowBattery,
       @NonNull final PanelNightDrivingBinding panelNightDriving,
       @NonNull final PanelNonStopDriveBinding panelNonStopDrive,
       @NonNull final PanelOverSpeedBinding panelOverSpeed, @NonNull final PanelOverStayBinding panelOverStay,
       @NonNull final PanelPoiOverStayBinding panelPoiOverStay, @NonNull final PanelPowerBinding panelPower,
       @NonNull final PanelRFIDBinding panelRFID, @NonNull final PanelSecurityBinding panelSecurity,
       @NonNull final PanelServiceBinding panelService,
       @NonNull final PanelShipEngineBinding panelShipEngine,
       @NonNull final PanelStateBorderBinding panelStateBorder,
       @NonNull final PanelTankLidBinding panelTankLid,
       @NonNull final PanelTemperatureBinding panelTemperature, @NonNull final PanelTireBinding panelTire,
       @NonNull final PanelTravelDistanceBinding panelTravelDistance,
       @NonNull final PanelUnAuthorizedMovementBinding panelUnAuthorizedMovement,
       @NonNull final PanelUnAuthorizedOverstayBinding panelUnAuthorizedOverstay,
       @NonNull final PanelUnauthorisedHaltBinding panelUnauthorisedHalt,
       @NonNull final PanelUnderweightAndOverweightBinding panelUnderweightAndOverweight,
       @NonNull final PanelZoneOverSpeedingBinding panelZoneOverSpeeding,
       @NonNull final PanelZoneOvertimeBinding panelZoneOvertime,
       @NonNull final ReportDetailRadioButton alertBasedOn, @NonNull final ReportDetailCheckBox chkAction,
       @NonNull final ReportDetailEditText duration, @NonNull final ReportDetailEditText alertName,
       @NonNull final ReportDetailEditText text, @NonNull final ReportDetailRadioButton noOfAlert,
       @NonNull final ReportDetailRadioButton noOfAlertCondition,
       @NonNull final ReportDetailEditText noOfAlertDuration,
       @NonNull final ReportDetailTextView notificationSound,
       @NonNull final ReportDetailRadioButton opelAlertBasedOn,
       @NonNull final ReportDetailTextView alertType, @NonNull final ReportDetailTextView branch,
       @NonNull final ReportDetailTextView company, @NonNull final ReportDetailTextView email,
       @NonNull final ReportDetailTextView eyeSensor, @NonNull final ReportDetailTextView notification,
       @NonNull final ReportDetailTextView object, @NonNull final ReportDetailTextView sms,
       @NonNull final ReportDetailTextView validDays, @NonNull final ReportDetailTextView validEndTime,
       @NonNull final ReportDetailTextView validStartTime, @NonNull final ReportDetailTextView objectGroup,
       @NonNull final ReportDetailTextView objectType) {
    // Each assignment copies one parameter to the field of the same name; nothing is null-checked
    // here because bind has already broken out on any missing view before calling.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.nestedScrollView = nestedScrollView;
    this.panelAbnormalHalt = panelAbnormalHalt;
    this.panelAddView = panelAddView;
    this.panelAirCondition = panelAirCondition;
    this.panelBatteryThreshHold = panelBatteryThreshHold;
    this.panelCharger = panelCharger;
    this.panelDeportFromPoi = panelDeportFromPoi;
    this.panelDoor = panelDoor;
    this.panelEngine = panelEngine;
    this.panelEnterInGeofence = panelEnterInGeofence;
    this.panelExternalLowBattery = panelExternalLowBattery;
    this.panelEyeSensor = panelEyeSensor;
    this.panelFenceOverStay = panelFenceOverStay;
    this.panelFreeWheeling = panelFreeWheeling;
    this.panelFuel = panelFuel;
    this.panelGSensor = panelGSensor;
    this.panelHarshBraking = panelHarshBraking;
    this.panelIdle = panelIdle;
    this.panelIncorrectIgnition = panelIncorrectIgnition;
    this.panelJobRouteDeviation = panelJobRouteDeviation;
    this.panelLocation = panelLocation;
    this.panelLowBattery = panelLowBattery;
    this.panelNightDriving = panelNightDriving;
    this.panelNonStopDrive = panelNonStopDrive;
    this.panelOverSpeed = panelOverSpeed;
    this.panelOverStay = panelOverStay;
    this.panelPoiOverStay = panelPoiOverStay;
    this.panelPower = panelPower;
    this.panelRFID = panelRFID;
    this.panelSecurity = panelSecurity;
    this.panelService = panelService;
    this.panelShipEngine = panelShipEngine;
    this.panelStateBorder = panelStateBorder;
    this.panelTankLid = panelTankLid;
    this.panelTemperature = panelTemperature;
    this.panelTire = panelTire;
    this.panelTravelDistance = panelTravelDistance;
    this.panelUnAuthorizedMovement = panelUnAuthorizedMovement;
    this.panelUnAuthorizedOverstay = panelUnAuthorizedOverstay;
    this.panelUnauthorisedHalt = panelUnauthorisedHalt;
    this.panelUnderweightAndOverweight = panelUnderweightAndOverweight;
    this.panelZoneOverSpeeding = panelZoneOverSpeeding;
    this.panelZoneOvertime = panelZoneOvertime;
    // The plain report-detail views start here, in the same order as their arguments in bind's
    // constructor call, which helps when lining the two up.
    this.alertBasedOn = alertBasedOn;
    this.chkAction = chkAction;
    this.duration = duration;
    this.alertName = alertName;
    this.text = text;
    this.noOfAlert = noOfAlert;
    this.noOfAlertCondition = noOfAlertCondition;
    this.noOfAlertDuration = noOfAlertDuration;
    this.notificationSound = notificationSound;
    this.opelAlertBasedOn = opelAlertBasedOn;
    this.alertType = alertType;
    this.branch = branch;
    this.company = company;
    this.email = email;
    this.eyeSensor = eyeSensor;
    this.notification = notification;
    this.object = object;
    this.sms = sms;
    this.validDays = validDays;
    this.validEndTime = validEndTime;
    this.validStartTime = validStartTime;
    this.objectGroup = objectGroup;
    this.objectType = objectType;
  }

  /**
   * Meets the ViewBinding contract by returning the top-level view; the narrower LinearLayout
   * return type lets callers use LinearLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent is known: with a null parent and false, the root is created
   * detached, and LayoutInflater has no parent from which to build layout params for the root
   * element.
   */
  @NonNull
  public static ActivityAddAlertBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with false because attaching is impossible without a parent; a true value here
    // would reach parent.addView with a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it directly; with false, parent may be null and only supplies layout params when present.
   */
  @NonNull
  public static ActivityAddAlertBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the new root itself rather
    // than parent, which bind needs, while a non-null parent still provides matching layout params
    // for that root.
    final View root = inflater.inflate(R.layout.activity_add_alert, parent, false);
    // Adding by hand after inflating gives the same tree as inflating with attachToRoot true, but
    // keeps a reference to the inflated root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here and attachToParent was true, the root has already been added to parent
    // when the exception leaves this method.
    return bind(root);
  }

  /**
   * Does no inflating or attaching of its own, so it can wrap a root inflated elsewhere, as long
   * as that root is a LinearLayout and contains every required id.
   */
  @NonNull
  public static ActivityAddAlertBinding bind(@NonNull final View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A labelled block stands in for early returns. Each failed lookup breaks out of it, skipping
    // the constructor call and falling through to the exception after the block. A full pass
    // returns from inside it.
    missingId: {
      // id is overwritten before every lookup, so after a break it holds the id that was not
      // found; for example, if every view up to panelDoor exists and that one is absent, id equals
      // R.id.panelDoor when the message is built.
      id = R.id.appBarLayout5;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when nothing matches; the non-null result is cast to the declared local type.
      final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.nsv;
      final NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Panel views are fetched as plain View because only their presence is checked here; their
      // typed contents are looked up by the nested bind call that follows.
      id = R.id.panelAbnormalHalt;
      final View panelAbnormalHalt = ViewBindings.findChildViewById(rootView, id);
      if (panelAbnormalHalt == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later top-level lookup, so an exception from the
      // panel's own bind leaves this method immediately, ahead of checks for ids further down.
      final PanelAbnormalHaltBinding panelAbnormalHalt_ =
          PanelAbnormalHaltBinding.bind(panelAbnormalHalt);

      // panel_addview is looked up directly with no nested bind, since the field holds the
      // ViewFlipper itself.
      id = R.id.panel_addview;
      final ViewFlipper panelAddView = ViewBindings.findChildViewById(rootView, id);
      if (panelAddView == null) {
        break missingId;
      }

      id = R.id.panelAirCondition;
      final View panelAirCondition = ViewBindings.findChildViewById(rootView, id);
      if (panelAirCondition == null) {
        break missingId;
      }
      final PanelAirConditionBinding panelAirCondition_ =
          PanelAirConditionBinding.bind(panelAirCondition);

      // The id keeps the capital H of ThreshHold, matching both the field and the binding class
      // name.
      id = R.id.panelBatteryThreshHold;
      final View panelBatteryThreshHold = ViewBindings.findChildViewById(rootView, id);
      if (panelBatteryThreshHold == null) {
        break missingId;
      }
      final PanelBatteryThreshHoldBinding panelBatteryThreshHold_ =
          PanelBatteryThreshHoldBinding.bind(panelBatteryThreshHold);

      id = R.id.panelCharger;
      final View panelCharger = ViewBindings.findChildViewById(rootView, id);
      if (panelCharger == null) {
        break missingId;
      }
      final PanelChargerBinding panelCharger_ = PanelChargerBinding.bind(panelCharger);

      id = R.id.panelDeportFromPoi;
      final View panelDeportFromPoi = ViewBindings.findChildViewById(rootView, id);
      if (panelDeportFromPoi == null) {
        break missingId;
      }
      final PanelDeportFromPoiBinding panelDeportFromPoi_ =
          PanelDeportFromPoiBinding.bind(panelDeportFromPoi);

      id = R.id.panelDoor;
      final View panelDoor = ViewBindings.findChildViewById(rootView, id);
      if (panelDoor == null) {
        break missingId;
      }
      final PanelDoorBinding panelDoor_ = PanelDoorBinding.bind(panelDoor);

      id = R.id.panelEngine;
      final View panelEngine = ViewBindings.findChildViewById(rootView, id);
      if (panelEngine == null) {
        break missingId;
      }
      final PanelEngineBinding panelEngine_ = PanelEngineBinding.bind(panelEngine);

      id = R.id.panelEnterInGeofence;
      final View panelEnterInGeofence = ViewBindings.findChildViewById(rootView, id);
      if (panelEnterInGeofence == null) {
        break missingId;
      }
      final PanelEnterInGeofenceBinding panelEnterInGeofence_ =
          PanelEnterInGeofenceBinding.bind(panelEnterInGeofence);

      id = R.id.panelExternalLowBattery;
      final View panelExternalLowBattery = ViewBindings.findChildViewById(rootView, id);
      if (panelExternalLowBattery == null) {
        break missingId;
      }
      final PanelExternalLowBatteryBinding panelExternalLowBattery_ =
          PanelExternalLowBatteryBinding.bind(panelExternalLowBattery);

      id = R.id.panelEyeSensor;
      final View panelEyeSensor = ViewBindings.findChildViewById(rootView, id);
      if (panelEyeSensor == null) {
        break missingId;
      }
      final PanelEyeSensorBinding panelEyeSensor_ = PanelEyeSensorBinding.bind(panelEyeSensor);

      // The id says panelFenceOverStay, but the binding class used is FenceOverStayDetailBinding,
      // the one panel in this stretch whose class does not start with Panel.
      id = R.id.panelFenceOverStay;
      final View panelFenceOverStay = ViewBindings.findChildViewById(rootView, id);
      if (panelFenceOverStay == null) {
        break missingId;
      }
      final FenceOverStayDetailBinding panelFenceOverStay_ =
          FenceOverStayDetailBinding.bind(panelFenceOverStay);

      id = R.id.panelFreeWheeling;
      final View panelFreeWheeling = ViewBindings.findChildViewById(rootView, id);
      if (panelFreeWheeling == null) {
        break missingId;
      }
      final PanelFreeWheelingBinding panelFreeWheeling_ =
          PanelFreeWheelingBinding.bind(panelFreeWheeling);

      id = R.id.panelFuel;
      final View panelFuel = ViewBindings.findChildViewById(rootView, id);
      if (panelFuel == null) {
        break missingId;
      }
      final PanelFuelBinding panelFuel_ = PanelFuelBinding.bind(panelFuel);

      id = R.id.panelGSensor;
      final View panelGSensor = ViewBindings.findChildViewById(rootView, id);
      if (panelGSensor == null) {
        break missingId;
      }
      final PanelGSensorBinding panelGSensor_ = PanelGSensorBinding.bind(panelGSensor);

      id = R.id.panelHarshBraking;
      final View panelHarshBraking = ViewBindings.findChildViewById(rootView, id);
      if (panelHarshBraking == null) {
        break missingId;
      }
      final PanelHarshBrakingBinding panelHarshBraking_ =
          PanelHarshBrakingBinding.bind(panelHarshBraking);

      id = R.id.panelIdle;
      final View panelIdle = ViewBindings.findChildViewById(rootView, id);
      if (panelIdle == null) {
        break missingId;
      }
      final PanelIdleBinding panelIdle_ = PanelIdleBinding.bind(panelIdle);

      id = R.id.panelIncorrectIgnition;
      final View panelIncorrectIgnition = ViewBindings.findChildViewById(rootView, id);
      if (panelIncorrectIgnition == null) {
        break missingId;
      }
      final PanelIncorrectIgnitionBinding panelIncorrectIgnition_ =
          PanelIncorrectIgnitionBinding.bind(panelIncorrectIgnition);

      // This panel is bound with ReportDetailJobRouteBinding, so its local and field types differ
      // from the Panel naming pattern used around it.
      id = R.id.panelJobRouteDeviation;
      final View panelJobRouteDeviation = ViewBindings.findChildViewById(rootView, id);
      if (panelJobRouteDeviation == null) {
        break missingId;
      }
      final ReportDetailJobRouteBinding panelJobRouteDeviation_ =
          ReportDetailJobRouteBinding.bind(panelJobRouteDeviation);

      id = R.id.panelLocation;
      final View panelLocation = ViewBindings.findChildViewById(rootView, id);
      if (panelLocation == null) {
        break missingId;
      }
      final PanelLocationBinding panelLocation_ = PanelLocationBinding.bind(panelLocation);

      id = R.id.panelLowBattery;
      final View panelLowBattery = ViewBindings.findChildViewById(rootView, id);
      if (panelLowBattery == null) {
        break missingId;
      }
      final PanelLowBatteryBinding panelLowBattery_ = PanelLowBatteryBinding.bind(panelLowBattery);

      id = R.id.panelNightDriving;
      final View panelNightDriving = ViewBindings.findChildViewById(rootView, id);
      if (panelNightDriving == null) {
        break missingId;
      }
      final PanelNightDrivingBinding panelNightDriving_ =
          PanelNightDrivingBinding.bind(panelNightDriving);

      id = R.id.panelNonStopDrive;
      final View panelNonStopDrive = ViewBindings.findChildViewById(rootView, id);
      if (panelNonStopDrive == null) {
        break missingId;
      }
      final PanelNonStopDriveBinding panelNonStopDrive_ =
          PanelNonStopDriveBinding.bind(panelNonStopDrive);

      id = R.id.panelOverSpeed;
      final View panelOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (panelOverSpeed == null) {
        break missingId;
      }
      final PanelOverSpeedBinding panelOverSpeed_ = PanelOverSpeedBinding.bind(panelOverSpeed);

      id = R.id.panelOverStay;
      final View panelOverStay = ViewBindings.findChildViewById(rootView, id);
      if (panelOverStay == null) {
        break missingId;
      }
      final PanelOverStayBinding panelOverStay_ = PanelOverStayBinding.bind(panelOverStay);

      id = R.id.panelPoiOverStay;
      final View panelPoiOverStay = ViewBindings.findChildViewById(rootView, id);
      if (panelPoiOverStay == null) {
        break missingId;
      }
      final PanelPoiOverStayBinding panelPoiOverStay_ =
          PanelPoiOverStayBinding.bind(panelPoiOverStay);

      id = R.id.panelPower;
      final View panelPower = ViewBindings.findChildViewById(rootView, id);
      if (panelPower == null) {
        break missingId;
      }
      final PanelPowerBinding panelPower_ = PanelPowerBinding.bind(panelPower);

      id = R.id.panelRFID;
      final View panelRFID = ViewBindings.findChildViewById(rootView, id);
      if (panelRFID == null) {
        break missingId;
      }
      final PanelRFIDBinding panelRFID_ = PanelRFIDBinding.bind(panelRFID);

      id = R.id.panelSecurity;
      final View panelSecurity = ViewBindings.findChildViewById(rootView, id);
      if (panelSecurity == null) {
        break missingId;
      }
      final PanelSecurityBinding panelSecurity_ = PanelSecurityBinding.bind(panelSecurity);

      id = R.id.panelService;
      final View panelService = ViewBindings.findChildViewById(rootView, id);
      if (panelService == null) {
        break missingId;
      }
      final PanelServiceBinding panelService_ = PanelServiceBinding.bind(panelService);

      id = R.id.panelShipEngine;
      final View panelShipEngine = ViewBindings.findChildViewById(rootView, id);
      if (panelShipEngine == null) {
        break missingId;
      }
      final PanelShipEngineBinding panelShipEngine_ = PanelShipEngineBinding.bind(panelShipEngine);

      id = R.id.panelStateBorder;
      final View panelStateBorder = ViewBindings.findChildViewById(rootView, id);
      if (panelStateBorder == null) {
        break missingId;
      }
      final PanelStateBorderBinding panelStateBorder_ = PanelStateBorderBinding.bind(panelStateBorder);

      id = R.id.panelTankLid;
      final View panelTankLid = ViewBindings.findChildViewById(rootView, id);
      if (panelTankLid == null) {
        break missingId;
      }
      final PanelTankLidBinding panelTankLid_ = PanelTankLidBinding.bind(panelTankLid);

      id = R.id.panelTemperature;
      final View panelTemperature = ViewBindings.findChildViewById(rootView, id);
      if (panelTemperature == null) {
        break missingId;
      }
      final PanelTemperatureBinding panelTemperature_ = PanelTemperatureBinding.bind(panelTemperature);

      id = R.id.panelTire;
      final View panelTire = ViewBindings.findChildViewById(rootView, id);
      if (panelTire == null) {
        break missingId;
      }
      final PanelTireBinding panelTire_ = PanelTireBinding.bind(panelTire);

      id = R.id.panelTravelDistance;
      final View panelTravelDistance = ViewBindings.findChildViewById(rootView, id);
      if (panelTravelDistance == null) {
        break missingId;
      }
      final PanelTravelDistanceBinding panelTravelDistance_ =
          PanelTravelDistanceBinding.bind(panelTravelDistance);

      id = R.id.panelUnAuthorizedMovement;
      final View panelUnAuthorizedMovement = ViewBindings.findChildViewById(rootView, id);
      if (panelUnAuthorizedMovement == null) {
        break missingId;
      }
      final PanelUnAuthorizedMovementBinding panelUnAuthorizedMovement_ =
          PanelUnAuthorizedMovementBinding.bind(panelUnAuthorizedMovement);

      // panelUnAuthorizedOverstay and panelUnauthorisedHalt just below use different spellings and
      // capitalisation, and each lookup must use the id exactly as it appears in R.id.
      id = R.id.panelUnAuthorizedOverstay;
      final View panelUnAuthorizedOverstay = ViewBindings.findChildViewById(rootView, id);
      if (panelUnAuthorizedOverstay == null) {
        break missingId;
      }
      final PanelUnAuthorizedOverstayBinding panelUnAuthorizedOverstay_ =
          PanelUnAuthorizedOverstayBinding.bind(panelUnAuthorizedOverstay);

      id = R.id.panelUnauthorisedHalt;
      final View panelUnauthorisedHalt = ViewBindings.findChildViewById(rootView, id);
      if (panelUnauthorisedHalt == null) {
        break missingId;
      }
      final PanelUnauthorisedHaltBinding panelUnauthorisedHalt_ =
          PanelUnauthorisedHaltBinding.bind(panelUnauthorisedHalt);

      id = R.id.panelUnderweightAndOverweight;
      final View panelUnderweightAndOverweight = ViewBindings.findChildViewById(rootView, id);
      if (panelUnderweightAndOverweight == null) {
        break missingId;
      }
      final PanelUnderweightAndOverweightBinding panelUnderweightAndOverweight_ =
          PanelUnderweightAndOverweightBinding.bind(panelUnderweightAndOverweight);

      id = R.id.panelZoneOverSpeeding;
      final View panelZoneOverSpeeding = ViewBindings.findChildViewById(rootView, id);
      if (panelZoneOverSpeeding == null) {
        break missingId;
      }
      final PanelZoneOverSpeedingBinding panelZoneOverSpeeding_ =
          PanelZoneOverSpeedingBinding.bind(panelZoneOverSpeeding);

      id = R.id.panelZoneOvertime;
      final View panelZoneOvertime = ViewBindings.findChildViewById(rootView, id);
      if (panelZoneOvertime == null) {
        break missingId;
      }
      final PanelZoneOvertimeBinding panelZoneOvertime_ =
          PanelZoneOvertimeBinding.bind(panelZoneOvertime);

      // The lookups switch here from panels to single report-detail views, each stored directly in
      // its typed local with no nested bind.
      id = R.id.rdAlertBasedOn;
      final ReportDetailRadioButton alertBasedOn = ViewBindings.findChildViewById(rootView, id);
      if (alertBasedOn == null) {
        break missingId;
      }

      id = R.id.rdChkAction;
      final ReportDetailCheckBox chkAction = ViewBindings.findChildViewById(rootView, id);
      if (chkAction == null) {
        break missingId;
      }

      id = R.id.rdDuration;
      final ReportDetailEditText duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.rdEtAlertName;
      final ReportDetailEditText alertName = ViewBindings.findChildViewById(rootView, id);
      if (alertName == null) {
        break missingId;
      }

      id = R.id.rdEtText;
      final ReportDetailEditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.rdNoOfAlert;
      final ReportDetailRadioButton noOfAlert = ViewBindings.findChildViewById(rootView, id);
      if (noOfAlert == null) {
        break missingId;
      }

      id = R.id.rdNoOfAlertCondition;
      final ReportDetailRadioButton noOfAlertCondition = ViewBindings.findChildViewById(rootView, id);
      if (noOfAlertCondition == null) {
        break missingId;
      }

      id = R.id.rdNoOfAlertDuration;
      final ReportDetailEditText noOfAlertDuration = ViewBindings.findChildViewById(rootView, id);
      if (noOfAlertDuration == null) {
        break missingId;
      }

      id = R.id.rdNotificationSound;
      final ReportDetailTextView notificationSound = ViewBindings.findChildViewById(rootView, id);
      if (notificationSound == null) {
        break missingId;
      }

      // rdOpelAlertBasedOn is checked on its own, apart from rdAlertBasedOn, so the layout must
      // provide both radio views for bind to succeed.
      id = R.id.rdOpelAlertBasedOn;
      final ReportDetailRadioButton opelAlertBasedOn = ViewBindings.findChildViewById(rootView, id);
      if (opelAlertBasedOn == null) {
        break missingId;
      }

      id = R.id.rdTvAlertType;
      final ReportDetailTextView alertType = ViewBindings.findChildViewById(rootView, id);
      if (alertType == null) {
        break missingId;
      }

      id = R.id.rdTvBranch;
      final ReportDetailTextView branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.rdTvCompany;
      final ReportDetailTextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.rdTvEmail;
      final ReportDetailTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.rdTvEyeSensor;
      final ReportDetailTextView eyeSensor = ViewBindings.findChildViewById(rootView, id);
      if (eyeSensor == null) {
        break missingId;
      }

      id = R.id.rdTvNotification;
      final ReportDetailTextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.rdTvObject;
      final ReportDetailTextView object = ViewBindings.findChildViewById(rootView, id);
      if (object == null) {
        break missingId;
      }

      id = R.id.rdTvSms;
      final ReportDetailTextView sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.rdTvValidDays;
      final ReportDetailTextView validDays = ViewBindings.findChildViewById(rootView, id);
      if (validDays == null) {
        break missingId;
      }

      id = R.id.rdTvValidEndTime;
      final ReportDetailTextView validEndTime = ViewBindings.findChildViewById(rootView, id);
      if (validEndTime == null) {
        break missingId;
      }

      id = R.id.rdTvValidStartTime;
      final ReportDetailTextView validStartTime = ViewBindings.findChildViewById(rootView, id);
      if (validStartTime == null) {
        break missingId;
      }

      // These last two ids use the rdt prefix; once rdtObjectType is found, every required view is
      // known to be present.
      id = R.id.rdtObjectGroup;
      final ReportDetailTextView objectGroup = ViewBindings.findChildViewById(rootView, id);
      if (objectGroup == null) {
        break missingId;
      }

      id = R.id.rdtObjectType;
      final ReportDetailTextView objectType = ViewBindings.findChildViewById(rootView, id);
      if (objectType == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above or the
      // field order: rootView comes first, then appBarLayout and nestedScrollView. The
      // underscore-suffixed panel bindings such as panelDoor_ are passed, not the raw panel views.
      return new ActivityAddAlertBinding((LinearLayout) rootView, appBarLayout, nestedScrollView,
          panelAbnormalHalt_, panelAddView, panelAirCondition_, panelBatteryThreshHold_,
          panelCharger_, panelDeportFromPoi_, panelDoor_, panelEngine_, panelEnterInGeofence_,
          panelExternalLowBattery_, panelEyeSensor_, panelFenceOverStay_, panelFreeWheeling_,
          panelFuel_, panelGSensor_, panelHarshBraking_, panelIdle_, panelIncorrectIgnition_,
          panelJobRouteDeviation_, panelLocation_, panelLowBattery_, panelNightDriving_,
          panelNonStopDrive_, panelOverSpeed_, panelOverStay_, panelPoiOverStay_, panelPower_,
          panelRFID_, panelSecurity_, panelService_, panelShipEngine_, panelStateBorder_,
          panelTankLid_, panelTemperature_, panelTire_, panelTravelDistance_, panelUnAuthorizedMovement_,
          panelUnAuthorizedOverstay_, panelUnauthorisedHalt_, panelUnderweightAndOverweight_,
          panelZoneOverSpeeding_, panelZoneOvertime_, alertBasedOn, chkAction, duration, alertName,
          text, noOfAlert, noOfAlertCondition, noOfAlertDuration, notificationSound,
          opelAlertBasedOn, alertType, branch, company, email, eyeSensor, notification, object,
          sms, validDays, validEndTime, validStartTime, objectGroup, objectType);
    }
    // Reached only through a break, so id is the first required id in lookup order with no
    // matching view; getResourceName turns it into a package:type/entry name, for instance one
    // ending in id/nsv when the scroll view is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to handle a layout
    // mismatch has to catch that type; views already found and panels already bound in this call
    // are dropped with it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
