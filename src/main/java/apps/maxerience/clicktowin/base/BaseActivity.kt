/*
 * Serves as the abstract base for data-binding activities. onCreate inflates the layout into the
 * binding and then calls init, setListener and process in that order. It then keeps
 * currentFragment in step with the back stack and, on every screen except the splash screen,
 * starts a permission check. Once CheckPermission reports the permissions as granted, isGranted
 * creates the location helper. Activity results and permission results are forwarded to both
 * helpers, and onDestroy releases them. A back press is first offered to currentFragment, and the
 * stored locale is applied both when the base context is attached and through the override
 * configuration.
 */
package apps.maxerience.clicktowin.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.provider.Settings
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.extension.hasAutostartSettings
import apps.maxerience.clicktowin.extension.showAlertDialog
import apps.maxerience.clicktowin.extension.showException
import apps.maxerience.clicktowin.ui.SplashScreenActivity
import apps.maxerience.clicktowin.utils.GetLocationUtils
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.LocaleHelper
import com.insigmainc.permissionutil.CPCallback
import com.insigmainc.permissionutil.CheckPermission
import com.insigmainc.permissionutil.model.PermissionModel
import java.util.HashMap

abstract class BaseActivity<K : ViewDataBinding> : AppCompatActivity(), CPCallback {
    abstract fun getLayout(): Int
    abstract fun init()
    abstract fun setListener()
    abstract fun process()



    /**
     * Assigned in onCreate before init runs, so subclasses may use it in init, setListener and
     * process but not any earlier.
     */
    lateinit var binding: K
    fun setProgressBarWindow(isLoading: Boolean) {
        // FLAG_NOT_TOUCHABLE stops the window from receiving touches; a later call with false is
        // needed to make the screen interactive again.
        if (isLoading) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
    abstract fun setLoading(isLoading: Boolean)

    private var checkPermission: CheckPermission? = null
    /**
     * Get the current visible fragment
     */
    var currentFragment: BaseFragment<*>? = null
        private set

    /**
     * These values are the ones animateFragment accepts; 0 or any unknown value means no
     * animation.
     */
    interface FragmentTransition {
        companion object {
            const val RIGHT_OPEN_LEFT_CLOSE = 1
            const val TOP_OPEN_BOTTOM_CLOSE = 2
            const val LEFT_OPEN_RIGHT_CLOSE = 3
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            binding = DataBindingUtil.setContentView(this, getLayout())
            binding.lifecycleOwner = this
            init()

            setListener()

            process()

            // Recomputes currentFragment each time the back stack changes, for example when a pop
            // returns to an earlier fragment.
            supportFragmentManager.addOnBackStackChangedListener {
                try {
                    if (supportFragmentManager.fragments.size > 0) {
                        // When every fragment has a matching back stack entry, the last one is
                        // taken as current: with 3 fragments and 3 entries, index 2 is chosen.
                        if (supportFragmentManager.fragments.size == supportFragmentManager.backStackEntryCount && supportFragmentManager.backStackEntryCount > 0) {
                            val f =
                                this@BaseActivity.supportFragmentManager.fragments!![this@BaseActivity.supportFragmentManager.backStackEntryCount - 1]
                            if (f is BaseFragment<*>) {
                                currentFragment = f
                            }
                        } else {
                            // Otherwise the fragments are scanned in order and the first
                            // BaseFragment becomes current. Each non-BaseFragment met before it is
                            // removed, while fragments after it are left alone.
                            for (f in this@BaseActivity.supportFragmentManager.fragments!!) {
                                if (f is BaseFragment<*>) {
                                    currentFragment = f
                                    break
                                }
                                try {
                                    this@BaseActivity.supportFragmentManager.beginTransaction().remove(f).commit()
                                } catch (e: Exception) {
                                    e.showException()
                                }

                            }
                        }
                    }
                } catch (e: Exception) {
                    e.showException()
                }

            }
            // The splash screen skips the check, so checkPermission stays null there and the
            // result forwarding below does nothing.
            if (this !is SplashScreenActivity) {
                checkPermission = CheckPermission(this, null, this, Language.getValue("msgPermissionDontAskAgainAndroid"))
                checkPermission!!.IsPermissionsGranted()
            }
        } catch (e: Exception) {
            e.showException()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase))
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
       // On API 24 and above, forces the override configuration and the default LocaleList to the
       // stored language.
       if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
           val locale = LocaleHelper.getLangLocale(LocaleHelper.getLanguage())
           overrideConfiguration?.setLocale(locale)
           val localeList = LocaleList(locale)
           LocaleList.setDefault(localeList)
           overrideConfiguration?.setLocales(localeList)
       }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Replace the fragment into desired container
     *
     * @param container          , Resource of layout container
     * @param fragment           , Fragment
     * @param isAddToBackStack   , Add this fragment to the backstack
     * @param addToBackStackTag  , Custom tag for this fragment in backstack i.e for removing this particular fragment from backstack
     * @param fragmentTransition , Transition of the fragment
     */
    fun replaceFragment(
            container: Int,
            fragment: BaseFragment<*>, isAddToBackStack: Boolean = false, addToBackStackTag: String = "",
            fragmentTransition: Int = 0
    ) {
        // Set right away even though commit runs asynchronously, so the field points at the new
        // fragment before it is attached.
        currentFragment = fragment
        // The tag is the class's simple name, so two instances of the same class share one tag.
        val fTag = fragment::class.java.simpleName
        val ft = this.supportFragmentManager!!.beginTransaction()
        // Animations are set before replace so that they apply to this transaction.
        if (fragmentTransition > 0) {
            animateFragment(ft, fragmentTransition)
        }
        ft.replace(container, fragment, fTag)
        if (isAddToBackStack) {
            ft.addToBackStack(addToBackStackTag)
        }
        ft.commit()

    }



    override fun onBackPressed() {
        try {
            // When currentFragment.onBackPressed returns true, the default back handling runs;
            // returning false consumes the press.
            if (currentFragment == null || currentFragment!!.onBackPressed()) {
                super.onBackPressed()
            }
        } catch (e: Exception) {
            // An IllegalStateException still falls through to the default back handling, but any
            // other exception is swallowed and the press has no effect.
            if (e is IllegalStateException) {
                super.onBackPressed()
            }
        }

    }

    /**
     * Animate the fragment on transition
     *
     * @param ft         ,Fragment Transaction
     * @param transition , One of the FragmentTransition
     */
    open fun animateFragment(ft: FragmentTransaction, transition: Int) {

        when (transition) {
            // The four-argument form sets the enter, exit, pop-enter and pop-exit animations.
            FragmentTransition.LEFT_OPEN_RIGHT_CLOSE -> ft.setCustomAnimations(
                R.anim.slideright_from_x_negative100_to_x0, R.anim.slideright_from_x0_to_x100,
                R.anim.slideleft_from_x100_to_x0, R.anim.slideleft_from_x0_to_x_negative100
            )

            FragmentTransition.RIGHT_OPEN_LEFT_CLOSE -> ft.setCustomAnimations(
                R.anim.slideleft_from_x100_to_x0, R.anim.slideleft_from_x0_to_x_negative100,
                R.anim.slideright_from_x_negative100_to_x0, R.anim.slideright_from_x0_to_x100
            )

            // Only enter and exit animations are set here, so popping this transaction is not
            // animated.
            FragmentTransition.TOP_OPEN_BOTTOM_CLOSE -> ft.setCustomAnimations(
                R.anim.slidedown_from_y_negative100_to_y0, R.anim.slidedown_from_y0_to_y100
            )

            else -> {
            }
        }
    }

    open fun showPermissionDenyDialog(message: String, requestCode: Int) {
        // OK opens this app's details page in system settings. Its result comes back through
        // onActivityResult with the given requestCode and is then forwarded to checkPermission.
        showAlertDialog(null, message, { dialog, _ ->
            dialog.dismiss()
            val intent = Intent()

            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS

            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri

            startActivityForResult(intent, requestCode)

        }, { di, _ -> di.dismiss() }, Language.getValue("ok")
            , Language.getValue("cancel"))
    }

    /**
     * Created only in isGranted, so it stays null until the permissions are granted.
     */
    private var locationUtils: GetLocationUtils? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (locationUtils != null) {
                locationUtils!!.onActivityResult(requestCode, resultCode, data)
            }
            if (checkPermission != null) {
                checkPermission!!.onActivityResult(requestCode, resultCode, data)
            }
        } catch (e: Exception) {
            e.showException()
        }

    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            if (locationUtils != null) {
                locationUtils!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
            if (checkPermission != null) {
                checkPermission!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
            // Runs after every permission result, so the autostart dialog can appear again each
            // time hasAutostartSettings returns an intent.
            val manager = packageManager
            val intent = manager.hasAutostartSettings()
            intent?.let {
                showAutoStartDialog(it)
            }
        } catch (e: Exception) {
            e.showException()
        }

    }

    private fun showAutoStartDialog(intent: Intent) {
        showAlertDialog(
                getString(R.string.app_name),
                String.format(Language.getValue("msgRequireAutoStartAndroid"), getString(R.string.app_name)),
                { di, _ ->
                    di.dismiss()
                    try {
                        // The intent is launched, with request code 1002, only if at least one
                        // activity resolves it.
                        if ((packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)?.size ?: 0) > 0) startActivityForResult(intent, 1002)
                    } catch (e: Exception) {
                        e.showException()
                    }
                })
    }

    /**
     * Maps each permission to be checked to its display label; coarse location is given an empty
     * label.
     */
    override fun getPermissionModelList(): MutableMap<String, PermissionModel> {
        val list = HashMap<String, PermissionModel>()
        list[Manifest.permission.CAMERA] = PermissionModel(Language.getValue("camera"), 0)
        list[Manifest.permission.ACCESS_FINE_LOCATION] = PermissionModel(Language.getValue("locationAndroid"), 0)
        list[Manifest.permission.ACCESS_COARSE_LOCATION] = PermissionModel("", 0)
        return list
    }

    override fun onResume() {
        super.onResume()
        // Does nothing until isGranted has created the helper.
        locationUtils?.LocationUpdateRequest()
    }

    override fun onStopApp() {

    }

    override fun isGranted() {
        try {
            // Any earlier helper is destroyed before it is replaced, so a repeated grant does not
            // leave two helpers running.
            locationUtils?.onDestroy()
            locationUtils = GetLocationUtils(this, /* onUpdateLocation = */ null, /* isRequiredUpdateRequest = */ true, /* isCountinueUpdate = */ false, /* isSendBackLocation = */ true)
            locationUtils!!.onCreate()

        } catch (e: Exception) {
            e.showException()
        }
    }

    fun <K : AndroidViewModel> getViewModel(model: Class<K>): K {
        // Uses the AndroidViewModelFactory with the application, and scopes the view model to this
        // activity.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)).get(model)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {

            // Both helpers may be null, for example on the splash screen or before the permissions
            // were granted.
            if (locationUtils != null) {
                locationUtils!!.onDestroy()
            }
            if (checkPermission != null) {
                checkPermission!!.onDestroy()
            }

        } catch (e: Exception) {
            e.showException()
        }
    }


}
