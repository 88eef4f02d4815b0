/*
 * Obtains the device's location for an activity, fragment or service through the platform
 * LocationManager. Each fix is kept in instance fields and also, as strings, on the shared App
 * instance, where the static getters read it. Construction clears the stored coordinates and
 * registers a provider-change receiver. onCreate then runs initLocation, which picks the GPS or
 * network provider, handles permissions and the "location off" dialog on UI hosts, and requests
 * updates. Hosts must forward onActivityResult and onRequestPermissionsResult so the flow resumes
 * after settings screens or permission prompts, and must call onDestroy to stop updates and
 * unregister the receiver.
 */
package apps.maxerience.clicktowin.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import apps.maxerience.clicktowin.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GetLocationUtils {
	
	private final static String TAG = "GetLocationUtils";
	
	// Re-initialises location when the device location mode changes
	private BroadcastReceiver locSettingsChangeReceiver = new BroadcastReceiver() { 
        @Override
        public void onReceive(Context context, Intent intent) {
        	// Compares the current secure-settings location mode with the value cached on App, so
        	// a PROVIDERS_CHANGED broadcast only causes work when the mode really changed.
        	try {
        		// Stays 0 if the SDK check fails, and 0 is then compared like any other mode.
        		int locationAccuracymode = 0;
    			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE)
    				locationAccuracymode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
    			
        		if(locationAccuracymode != App.Companion.getInstance().getLocationAccuracyMode()){
        			Log.i(TAG, "locSettingsChangeReceiver");
        			// The cached mode is updated before re-initialising, so a repeated broadcast
        			// for the same mode is ignored.
        			App.Companion.getInstance().setLocationAccuracyMode(locationAccuracymode);
        			// Only helpers built with locationalwaysenable restart acquisition on a mode
        			// change; the others just record the new mode.
        			if(locationalwaysenable)
        				initLocation();        			
				}
        	} catch (Exception e) {
        		// A missing LOCATION_MODE setting raises SettingNotFoundException, which ends up
        		// here and leaves the cached mode unchanged.
        		e.printStackTrace();
        	}
        }
    };
    
    // Test location values
    private static final double TEST_LAT = 10.73774;
	private static final double TEST_LONG = 106.72958;
	private static final double TEST_ACCURACY = 106.72958;
	// Change the below value to true to enable test location
	private final static boolean LOCATION_TEST_ENABLE = false;
    
	/**
	 * Zero means updates are not filtered by distance moved; only the minimum time throttles them.
	 */
	public final static float LOCATIONMANAGER_MINDISTANCE = 0;
	/**
	 * Minimum milliseconds between updates. It is read only in AddLocationManager, so
	 * setLocationMinTime must be called before onCreate or before a later re-initialisation to
	 * take effect.
	 */
	private long LOCATIONMANAGER_MINTIME = 100;
	/**
	 * Static, so every instance shares it. Each initLocation overwrites it from the current
	 * location mode, and getDistanceInMeters also reads it.
	 */
	private static String provider = LocationManager.GPS_PROVIDER;
	
	private Context context = null;	
	private android.app.Service service = null;
	private Activity activity = null;
	private Fragment fragment = null;
	/**
	 * When true, declining any of the location or permission dialogs finishes the host activity.
	 */
	private boolean mustLocationEnable = false;
	/**
	 * When false, updates are removed right after the first fix arrives.
	 */
	private boolean continueFetchlocation = false;
	/**
	 * When true, the settings receiver re-runs initLocation after a location-mode change.
	 */
	private boolean locationalwaysenable = false;
	private LocationListenerUtils locationListenerUtils = null;
	/**
	 * Set after the first fix. LocationUpdateRequest does nothing until it is true.
	 */
	private boolean IsLocationChangedCalled = false;
	
	/**
	 * Request codes that tell the results apart in onActivityResult and
	 * onRequestPermissionsResult. The host must forward them unchanged.
	 */
	private final static int LOCATION_PERMISSION_ENABLE_REQUESTCODE = 902;
	private final static int LOCATION_ENABLE_REQUESTCODE = 901;
	private final static int MULTIPLE_PERMISSIONS_REQUESTCODE = 900;
	
	private SharedPreferences preferences = null;
	/**
	 * A null manager means no updates are active. initLocation only builds a new manager while
	 * this is null.
	 */
	private LocationManager locationManager=null;
	private LocationListener locationListener=null;
	
	/**
	 * Last known fix. Zero stands for "no fix", which isLocationAvailable relies on.
	 */
	private double latitude = 0;
	private double longitude = 0;
	private double accuracy = 0;
	
	/**
	 * Callbacks relayed by MyLocationListener for new fixes and for provider enable or disable
	 * events.
	 */
	public interface  LocationListenerUtils {
        void onLocationChanged(Location location);
		public void onProviderDisabled(String provider);
		public void onProviderEnabled(String provider);
    }	
	
	/**
	 * May be replaced or set to null at any time; while null, events are only logged. onDestroy
	 * clears it.
	 */
	public void setLocationListenerUtils(LocationListenerUtils locationListenerUtils) {
		this.locationListenerUtils = locationListenerUtils;
	}	
	
	/**
	 * 
	 * @param activity
	 * @param fragment
	 * @param mustLocationEnable	Compulsory must enable Location
	 * @param continueFetchlocation Continue fetch location updated 
	 * @param locationalwaysenable  Location always enable
	 */
	public GetLocationUtils(Activity activity, Fragment fragment, boolean mustLocationEnable, boolean continueFetchlocation, boolean locationalwaysenable) {
		// When a fragment is given, its host activity replaces the passed activity, and permission
		// and settings results are routed through the fragment.
		this.activity = activity;
		this.fragment = fragment;
		if(fragment != null)
			this.activity = fragment.getActivity();
		
		this.mustLocationEnable = mustLocationEnable;
		this.continueFetchlocation = continueFetchlocation;
		this.locationalwaysenable = locationalwaysenable;
		this.IsLocationChangedCalled = false;
		this.LOCATIONMANAGER_MINTIME = 100;
		
		// Must run after the host fields are assigned, because setContext derives the application
		// context from them.
		setContext();
		// Also writes "0" into the shared App coordinates, so static getters return zero until
		// this helper receives a new fix.
		resetLocation();
		
		// Registered on the application context. It stays registered until onDestroy unregisters
		// it.
		if(getContext() != null)		
			getContext().registerReceiver(locSettingsChangeReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
	}	
	
	/**
	 * 
	 * @param service
	 * @param mustLocationEnable 	Compulsory must enable Location
	 * @param continueFetchlocation Continue fetch location updated 
	 * @param locationalwaysenable  Location always enable
	 */
	public GetLocationUtils(Service service, boolean mustLocationEnable, boolean continueFetchlocation, boolean locationalwaysenable) {
		// activity stays null here, so initLocation takes the service branch: no permission
		// requests and no dialogs.
		this.service = service;
		this.mustLocationEnable = mustLocationEnable;
		this.continueFetchlocation = continueFetchlocation;
		this.locationalwaysenable = locationalwaysenable;
		this.IsLocationChangedCalled = false;
		this.LOCATIONMANAGER_MINTIME = 100;
		
		setContext();
		resetLocation();
		
		if(getContext() != null)		
			getContext().registerReceiver(locSettingsChangeReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
	}
	
	/**
	 * Prefers the activity, then the service, then the fragment. requireActivity throws
	 * IllegalStateException if the fragment is not attached.
	 */
	private void setContext(){
		if(activity != null){
			context = activity.getApplicationContext();
		} else {
			if(service != null){
				context = service.getApplicationContext();
			}			
			else if (fragment != null) {
				context = fragment.requireActivity().getApplicationContext();
			}
		}		
	}
	
	/**
	 * Clears both this helper's fix and the copy shared through App. Exceptions are only printed.
	 */
	private void resetLocation(){		
		try {
			this.latitude = 0;
			this.longitude = 0;
			this.accuracy = 0;
							
			if(App.Companion.getInstance()!= null){
				App.Companion.getInstance().setLatitude("0");
				App.Companion.getInstance().setLongitude("0");
				App.Companion.getInstance().setAccuracy("0");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private Context getContext(){
		return context;
	}
	
	/**
	 * Applies to the next AddLocationManager call only; updates already requested keep their old
	 * interval.
	 */
	public void setLocationMinTime(long LOCATIONMANAGER_MINTIME) {
		this.LOCATIONMANAGER_MINTIME = LOCATIONMANAGER_MINTIME;
	}
	
	/**
	 * Returns Double's default string form without rounding, e.g. 10.73774 gives "10.73774" and 0
	 * gives "0.0".
	 */
	public static final String ConvertToSixDigitFormat(double location){
		return String.valueOf(location);
	}
	
	/**
	 * Starts acquisition. Set the listener and minimum time before calling this.
	 */
	public void onCreate() {
		initLocation();
	}	
	
	/**
	 * Requests a fresh fix only after at least one fix has arrived, for example to restart
	 * one-shot mode; before that it does nothing.
	 */
	public void LocationUpdateRequest() {
		if(IsLocationChangedCalled)
			initLocation();
	}
	
	/**
	 * Builds a new LocationManager and requests updates. On UI hosts it first needs location
	 * permissions, and a provider that is off leads to the settings dialog.
	 */
	private void initLocation() {		
		if(context != null){
			// Stops any previous listener and nulls the manager, which is why the locationManager
			// == null checks below pass on a normal re-run.
			RemoveLocationManager();
			// The provider is chosen again on each run, so a mode change switches between GPS and
			// network.
			provider = getLocationProvider(getContext());
						
			// Service hosts cannot show dialogs or request permissions. If the provider is off,
			// they just log and stay inactive.
			if(activity == null && service != null){
				if(locationManager == null){
					locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
					
					Log.d(TAG, "LocationModel Provider => " + provider);
					
					if(getLocationManager_Status()) {
						String latitude = App.Companion.getInstance().getLatitude();
						String longitude = App.Companion.getInstance().getLongitude();
						String accuracy = App.Companion.getInstance().getAccuracy();
						
						// Seeds the fields from the last fix stored on App, so getters return it
						// before a new fix arrives. After construction these strings are "0".
						if(!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)){
							setLatitude(Double.parseDouble(latitude));
							setLongitude(Double.parseDouble(longitude));
							setAccuracy(Double.parseDouble(accuracy));
						}
						
						AddLocationManager();
					} else {
						locationListener=null;
						locationManager=null;
						Log.d(TAG, "GPS is OFF");
					}				
				}
			} else {
				// From API 23 on, runtime permissions apply. Both fine and coarse must be granted
				// to proceed here, while AddLocationManager accepts either.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					
					int locationfinepermissionCheck = ContextCompat.checkSelfPermission(context,
					        Manifest.permission.ACCESS_FINE_LOCATION);
					
					int locationcoarsepermissionCheck = ContextCompat.checkSelfPermission(context,
							Manifest.permission.ACCESS_COARSE_LOCATION);
					
					if (locationfinepermissionCheck == PackageManager.PERMISSION_GRANTED 
							&& locationcoarsepermissionCheck == PackageManager.PERMISSION_GRANTED) {
						
						if(locationManager == null){
							locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
							
							Log.d(TAG, "LocationModel Provider => " + provider);
							
							if(getLocationManager_Status()) {
								Log.d(TAG, "GPS is ON");
								
								String latitude = App.Companion.getInstance().getLatitude();
								String longitude = App.Companion.getInstance().getLongitude();
								String accuracy = App.Companion.getInstance().getAccuracy();
								
								if(!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)){
									setLatitude(Double.parseDouble(latitude));
									setLongitude(Double.parseDouble(longitude));
									setAccuracy(Double.parseDouble(accuracy));
								}
								
								AddLocationManager();
							} else {
								locationListener=null;
								locationManager=null;
								Log.d(TAG, "GPS is OFF");
								
								// The provider is off, so the user is offered the location
								// settings screen. Returning from it re-runs initLocation through
								// onActivityResult.
								showLocationDialog();
							}				
						}
					} else {
						// Requests only the missing permissions. The answer comes back through
						// onRequestPermissionsResult with MULTIPLE_PERMISSIONS_REQUESTCODE.
						List<String> permissionsList = new ArrayList<String>();
						
						if (locationfinepermissionCheck != PackageManager.PERMISSION_GRANTED) {				
							permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);	
						} 								
						
						if (locationcoarsepermissionCheck != PackageManager.PERMISSION_GRANTED) {
							permissionsList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
						}
						
						if (!permissionsList.isEmpty()) {
							// A fragment must make the request itself so that its own
							// onRequestPermissionsResult receives the answer.
							if(fragment != null)
								fragment.requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
										MULTIPLE_PERMISSIONS_REQUESTCODE);
							else
								ActivityCompat.requestPermissions(activity, permissionsList.toArray(new String[permissionsList.size()]),
										MULTIPLE_PERMISSIONS_REQUESTCODE);
						}
					}				
				} else if(locationManager == null){
					// Below API 23, permissions are granted at install, so the flow goes straight
					// to the provider check.
					locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
					
					Log.d(TAG, "LocationModel Provider => " + provider);
					
					if(getLocationManager_Status()) {
						Log.d(TAG, "GPS is ON");
						
						String latitude = App.Companion.getInstance().getLatitude();
						String longitude = App.Companion.getInstance().getLongitude();
						String accuracy = App.Companion.getInstance().getAccuracy();
						
						if(!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)){
							setLatitude(Double.parseDouble(latitude));
							setLongitude(Double.parseDouble(longitude));
							setAccuracy(Double.parseDouble(accuracy));
						}
						
						AddLocationManager();
					} else {
						locationListener=null;
						locationManager=null;
						Log.d(TAG, "GPS is OFF");
						
						showLocationDialog();
					}				
				}
			}
		}
	}
	
	/**
	 * Shown only when an activity exists. The positive button opens location settings for a
	 * result, and the negative button or cancelling finishes the activity only in
	 * mustLocationEnable mode.
	 */
	private void showLocationDialog() {
		try {
			if(activity != null){
				NewAlertDialog alert = new NewAlertDialog(activity);
				alert.setTitle(Language.INSTANCE.getValue("locationTitleAndroid"));
				alert.setMessage(Language.INSTANCE.getValue("messageLocationAndroid"));
				alert.setButton(DialogInterface.BUTTON_POSITIVE, Language.INSTANCE.getValue("ok"), new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							// The result code LOCATION_ENABLE_REQUESTCODE makes onActivityResult
							// re-run initLocation when the user returns.
							Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
							if(fragment != null)
								fragment.startActivityForResult(intent, LOCATION_ENABLE_REQUESTCODE); 
							else
								activity.startActivityForResult(intent, LOCATION_ENABLE_REQUESTCODE);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
				
				alert.setButton(DialogInterface.BUTTON_NEGATIVE, Language.INSTANCE.getValue("no"), new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							dialog.dismiss();
							// Without mustLocationEnable, declining just closes the dialog and the
							// helper stays inactive until initLocation runs again.
							if(activity != null && mustLocationEnable){
		    				if(!activity.isFinishing())
		    					activity.finish();	    					
		    				}
						} catch (Exception e) {
							e.printStackTrace();
						}					
					}
				});	
				
				alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
				
					@Override
					public void onCancel(DialogInterface dialog) {
						try {
							dialog.dismiss();
							if(activity != null && mustLocationEnable){
		    				if(!activity.isFinishing())
		    					activity.finish();	    					
	    				}
						} catch (Exception e) {
							e.printStackTrace();
						}					
					}
				});
				
				// Back can cancel the dialog, which runs the cancel listener, but a touch outside
				// does not dismiss it.
				alert.setCancelable(true);
				alert.setCanceledOnTouchOutside(false);
				alert.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Both codes simply re-run initLocation, which checks permissions and the provider again.
	 * Returning from settings with location still off therefore shows the dialog again.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {// Call From Activity Result		
		Log.d(TAG, "GetLocationUtils onActivityResult requestCode => " + requestCode);
		if (requestCode == LOCATION_ENABLE_REQUESTCODE) {
			initLocation();
		} else if (requestCode == LOCATION_PERMISSION_ENABLE_REQUESTCODE) {
			initLocation();
		}
	}
	
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// An empty grantResults, as when the request is interrupted, is ignored and nothing
		// restarts.
		if (requestCode == MULTIPLE_PERMISSIONS_REQUESTCODE && grantResults != null && (grantResults.length > 0)) {
			// Ends true only if no location permission in the answer was denied and at least one
			// was granted. Example: [FINE, COARSE] with [GRANTED, DENIED] sets found to true and
			// then false, shows the app-details dialog and does not start.
			boolean found = false;
			for (int i = 0; i < permissions.length; i++) {
				if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
					if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
						Log.d(TAG, "GetLocationUtils ACCESS_FINE_LOCATION PERMISSION_DENIED");
						found = false;
						// The first denial stops the scan so that only one app-details dialog is
						// shown.
						askAppDetailsPermission();
						break;
					} else {
						Log.d(TAG, "GetLocationUtils ACCESS_FINE_LOCATION PERMISSION_GRANTED");
						found = true;						
					}					
				} else if (permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
					if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
						Log.d(TAG, "GetLocationUtils ACCESS_COARSE_LOCATION PERMISSION_DENIED");
						found = false;
						askAppDetailsPermission();
						break;
					} else {
						Log.d(TAG, "GetLocationUtils ACCESS_COARSE_LOCATION PERMISSION_GRANTED");
						found = true;						
					}					
				}
			}
			
			// initLocation checks both permissions again itself, so this only restarts the flow.
			if(found)
				initLocation();
		}
	}
	
	/**
	 * Offers the app's system details screen so the user can grant a denied permission by hand. It
	 * uses activity, which only UI hosts set.
	 */
	private void askAppDetailsPermission() {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setPositiveButton(Language.INSTANCE.getValue("ok"), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					try {
					dialog.dismiss();
					Intent i = new Intent();
					i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
					i.addCategory(Intent.CATEGORY_DEFAULT);
					// The "package:" URI makes the settings screen open on this app's own page.
					i.setData(Uri.parse("package:" + activity.getPackageName()));
					// These flags keep the settings screen out of the back stack and out of
					// recents.
					i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
					// Result code LOCATION_PERMISSION_ENABLE_REQUESTCODE makes onActivityResult
					// re-run initLocation after the user comes back.
					if(fragment != null)
						fragment.startActivityForResult(i, LOCATION_PERMISSION_ENABLE_REQUESTCODE); 
					else
						activity.startActivityForResult(i, LOCATION_PERMISSION_ENABLE_REQUESTCODE);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			
			builder.setNegativeButton(Language.INSTANCE.getValue("no"), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					try {
						dialog.dismiss();
						// Refusing only closes the activity when location is mandatory.
						if(activity != null && mustLocationEnable){
		    				if(!activity.isFinishing())
		    					activity.finish();	    					
	    				}
					} catch (Exception e) {
						e.printStackTrace();
					}					
				}
			});	
			
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			
				@Override
				public void onCancel(DialogInterface dialog) {
					try {
						dialog.dismiss();
						if(activity != null && mustLocationEnable){
	    				if(!activity.isFinishing())
	    					activity.finish();	    					
    				}
					} catch (Exception e) {
						e.printStackTrace();
					}					
				}
			});
			
			AlertDialog alert = builder.create();
			// Back cancels, which runs the finishing listener in mandatory mode; a touch outside
			// does nothing.
			alert.setCancelable(true);
			alert.setCanceledOnTouchOutside(false);
			alert.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Reports whether the current provider is enabled, and false when no manager exists yet.
	 */
	public boolean getLocationManager_Status() {
		boolean enable = false;
		if(locationManager != null)
			enable = locationManager.isProviderEnabled(provider);
		else {
			locationManager= null;
			enable = false;
		}

		Log.d(TAG, provider + " : " + "getLocationManager_Status : " + enable);
		return enable;
	}	
	
	/**
	 * Creates a fresh listener and registers it with the current provider, interval and distance.
	 */
	private void AddLocationManager() {		
		if(locationManager != null){
			locationListener=new MyLocationListener();			
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if(context != null){
					int locationfinepermissionCheck = ContextCompat.checkSelfPermission(context,
							Manifest.permission.ACCESS_FINE_LOCATION);
					int locationcoarsepermissionCheck = ContextCompat.checkSelfPermission(context,
							Manifest.permission.ACCESS_COARSE_LOCATION);
					// On API 23 and later, with neither permission granted, it returns without
					// requesting updates, although the new listener has already been stored.
					if (locationfinepermissionCheck != PackageManager.PERMISSION_GRANTED 
							&& locationcoarsepermissionCheck != PackageManager.PERMISSION_GRANTED) {
						return;
					} else {
						locationManager.requestLocationUpdates(provider, LOCATIONMANAGER_MINTIME, LOCATIONMANAGER_MINDISTANCE, locationListener);	
					}					
				} else {
					locationManager.requestLocationUpdates(provider, LOCATIONMANAGER_MINTIME, LOCATIONMANAGER_MINDISTANCE, locationListener);
				}
			} else {
				locationManager.requestLocationUpdates(provider, LOCATIONMANAGER_MINTIME, LOCATIONMANAGER_MINDISTANCE, locationListener);
			}
		} else {
			locationManager = null;
		}
	}
	
	/**
	 * Unregisters the listener under the same permission rule as AddLocationManager.
	 */
	private void RemoveLocationManager() {
		if(locationListener!=null && locationManager != null){		
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if(context != null){
					int locationfinepermissionCheck = ContextCompat.checkSelfPermission(context,
							Manifest.permission.ACCESS_FINE_LOCATION);
					int locationcoarsepermissionCheck = ContextCompat.checkSelfPermission(context,
							Manifest.permission.ACCESS_COARSE_LOCATION);
					if (locationfinepermissionCheck != PackageManager.PERMISSION_GRANTED 
							&& locationcoarsepermissionCheck != PackageManager.PERMISSION_GRANTED) {
						return;
					} else {
						locationManager.removeUpdates(locationListener);	
					}					
				} else {
					locationManager.removeUpdates(locationListener);
				}
			} else {
				locationManager.removeUpdates(locationListener);				
			}						
		}
		// Clearing both fields marks the helper inactive, so the next initLocation builds a new
		// manager.
		locationListener=null;
		locationManager=null;
	}
	
	/**
	 * With the test flag on, every getter returns the fixed test constants instead of real data.
	 */
	public double getLatitude() {
		if(LOCATION_TEST_ENABLE)
			return 	TEST_LAT;
		else
			return this.latitude;
	}
	
	/**
	 * Reads the shared App string, so any instance or caller without a helper sees the most recent
	 * fix, or "0" after a reset.
	 */
	public static final String getLatitudeText(Context context) {
		if(LOCATION_TEST_ENABLE)
			return 	ConvertToSixDigitFormat(TEST_LAT);
		else {
			return App.Companion.getInstance().getLatitude();
		}
	}
	
	/**
	 * Parses the shared string, e.g. "10.5" gives 10.5. Double.parseDouble throws for an empty or
	 * non-numeric string.
	 */
	public static final double getLatitude(Context context) {
		if(LOCATION_TEST_ENABLE)
			return 	TEST_LAT;
		else
			return Double.parseDouble(getLatitudeText(context));
	}
	
	public String getLatitudeText() {
		if(LOCATION_TEST_ENABLE)
			return 	ConvertToSixDigitFormat(TEST_LAT);
		else
			return ConvertToSixDigitFormat(this.latitude);
	}
	
	private void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	
	public double getLongitude() {
		if(LOCATION_TEST_ENABLE)
			return 	TEST_LONG;
		else
			return this.longitude;	
	}
	
	public double getAccuracy() {
		if(LOCATION_TEST_ENABLE)
			return 	TEST_ACCURACY;
		else
			return this.accuracy;	
	}
	
	public void setAccuracy(double accuracy) {
		this.accuracy = accuracy;
	}
	
	public static final String getLongitudeText(Context context) {
		if(LOCATION_TEST_ENABLE)
			return ConvertToSixDigitFormat(TEST_LONG);
		else 
			return App.Companion.getInstance().getLongitude();
	}
	
	public static final double getLongitude(Context context) {
		if(LOCATION_TEST_ENABLE)
			return TEST_LONG;
		else
			return Double.parseDouble(getLongitudeText(context));
	}
	
	/**
	 * Same parsing rule as getLatitude(Context), applied to the stored accuracy string.
	 */
	public static final double getAccuracy(Context context) {
		if(LOCATION_TEST_ENABLE)
			return TEST_ACCURACY;
		else
			return Double.parseDouble(getAccuracyText(context));
	}
	
	public static final String getAccuracyText(Context context) {
		if(LOCATION_TEST_ENABLE)
			return ConvertToSixDigitFormat(TEST_ACCURACY);
		else
			return App.Companion.getInstance().getAccuracy();
	}
	
	public String getLongitudeText() {
		if(LOCATION_TEST_ENABLE)
			return ConvertToSixDigitFormat(TEST_LONG);
		else
			return ConvertToSixDigitFormat(this.longitude);
	}
	
	private void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	
	/**
	 * A fix counts only if both coordinates are non-zero, so a point exactly on the equator or the
	 * prime meridian is reported as unavailable.
	 */
	public boolean isLocationAvailable(){
		if(getLatitude() != 0 && getLongitude() != 0)
			return true;
		else
			return false;
	}
	
	/**
	 * Must be called once the host is going away. Nulling context afterwards makes a second call
	 * skip unregistering. If unregistering throws, the rest of the cleanup is skipped.
	 */
	public void onDestroy() {
		try {
			if(getContext() != null)
				getContext().unregisterReceiver(locSettingsChangeReceiver);
			RemoveLocationManager();
			service = null;
			activity = null;
			fragment = null;
			context = null;
			locationListenerUtils = null;
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	/**
	 * Builds two Location objects and uses the platform distanceTo, which returns meters on the
	 * WGS84 ellipsoid. The provider string is only a label here. Returns 0 if anything throws.
	 */
	public static final synchronized float getDistanceInMeters(double lat1, double lon1, double lat2, double lon2) {
		try {
			// Create new Location object and set the first point's latitude and longitude
			Location locationA = new Location(provider);
			locationA.setLatitude(lat1);
			locationA.setLongitude(lon1);

			// Create new Location object and set another point's latitude and longitude	
			Location locationB = new Location(provider);
			locationB.setLatitude(lat2);
			locationB.setLongitude(lon2);

			// Finally return the distance between two points in meters as float
			return locationA.distanceTo(locationB);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}		
	}
	
	/**
	 * Asks the platform Geocoder for at most one address in English and joins its lines with
	 * newlines. The lookup blocks. Returns "" when nothing is found or the lookup fails, for
	 * example on an IOException.
	 */
	public static final synchronized String getCompleteAddressString(Context context, double LATITUDE, double LONGITUDE) {
		String strAdd = "";
		
		try {
			Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
			List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
			if (addresses != null) {
				if (addresses.size() > 0) {
					Address returnedAddress = addresses.get(0);
					if (returnedAddress != null) {
						StringBuilder strReturnedAddress = new StringBuilder("");

						// Example: a max address-line index of 1 gives "line0\nline1", with no
						// trailing newline. An index of -1 skips the loop and gives "".
						for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
							if (i == returnedAddress.getMaxAddressLineIndex())
								strReturnedAddress.append(returnedAddress.getAddressLine(i));
							else
								strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
						}
						strAdd = strReturnedAddress.toString();
						Log.d(TAG, "" + strReturnedAddress.toString());
					}
				}
			} else {
				Log.d(TAG, "No Address returned!");
			}
		} catch (Exception e) {
			Log.e(TAG, "Canont get Address!", e);
		}
		
		return strAdd;
	}
	
	public static final synchronized void MapDirection(Context context, double s_latitude, double s_longitude, double d_latitude, double d_longitude){
		try {					 
			// %s on a double uses its default string form, e.g. 10.5 becomes "10.5", so the values
			// are not rounded.
			String uri = String.format("http://maps.google.com/maps?saddr=%s,%s&daddr=%s,%s", s_latitude, s_longitude, d_latitude, d_longitude);
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
			// NEW_TASK is needed because the context may not be an activity. A missing handler is
			// caught and printed.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	/**
	 * Location modes returned:
	 * 
	 * LOCATION_MODE_HIGH_ACCURACY = 3
	 * LOCATION_MODE_BATTERY_SAVING = 2
	 * LOCATION_MODE_SENSORS_ONLY = 1
	 * LOCATION_MODE_OFF = 0
	 */
	public static int getLocationAccuracyMode(Context context) {
		// When the setting is missing, high-accuracy mode is returned, which makes
		// getLocationProvider choose GPS.
		try {
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
        	e.printStackTrace();
            return Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;
        }
	}
	
	// Battery saving mode uses the network provider, every other mode uses GPS
	private String getLocationProvider(Context context) {
		if(GetLocationUtils.getLocationAccuracyMode(context) == Settings.Secure.LOCATION_MODE_BATTERY_SAVING)
			return LocationManager.NETWORK_PROVIDER;
		else
			return LocationManager.GPS_PROVIDER;		
	}
	
	/**
	 * AlertDialog's Context constructor is protected, so this subclass exists only to create a
	 * dialog directly.
	 */
	class NewAlertDialog extends AlertDialog {
		protected NewAlertDialog(Context context) {
		    super(context);
		}	
	}	
	
	/**
	 * Receives platform updates. It writes each fix to the fields and to App, notifies the
	 * callback, and in one-shot mode stops further updates.
	 */
	private class MyLocationListener implements LocationListener {	
		public void onLocationChanged(Location location) {
			if(location != null){
				Log.d(TAG, "onLocationChanged Provider => " + location.getProvider() + " Accuracy => " + location.getAccuracy() //no of meters
					+ " Altitude => " + location.getAltitude() + " Bearing => " + location.getBearing() /*0 to 360 degree of rotation of this device*/
					+ " Speed => " + location.getSpeed() /*m/s*/ + " Latitude => " + location.getLatitude()
					+ " Longitude => " + location.getLongitude());
				
				setLatitude(location.getLatitude());
				setLongitude(location.getLongitude());											
				setAccuracy(location.getAccuracy());
				
				// The shared App copy is updated only while context is set, so fixes arriving
				// after onDestroy do not overwrite it.
				if(getContext() != null){
					App.Companion.getInstance().setLatitude(String.valueOf(location.getLatitude()));
					App.Companion.getInstance().setLongitude(String.valueOf(location.getLongitude()));
					App.Companion.getInstance().setAccuracy(String.valueOf(location.getAccuracy()));
				}
				
				if (locationListenerUtils != null)
					locationListenerUtils.onLocationChanged(location);
				
				// Enables LocationUpdateRequest for later refreshes.
				IsLocationChangedCalled = true;
				
				// The callback above has already received the fix before updates are removed in
				// one-shot mode.
				if(!continueFetchlocation)
					RemoveLocationManager();				
			}
		}

		public void onProviderDisabled(String provider) {
			Log.d(TAG, "onProviderDisabled => " + provider);

			if (locationListenerUtils != null)
				locationListenerUtils.onProviderDisabled(provider);
		}

		public void onProviderEnabled(String provider) {
			Log.d(TAG, "onProviderEnabled => " + provider);

			if (locationListenerUtils != null)
				locationListenerUtils.onProviderEnabled(provider);
		}

		/**
		 * Status changes are ignored; only fixes and provider enable or disable events are
		 * relayed.
		 */
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}
	}
}
