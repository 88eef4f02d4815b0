/*
 * Base class for data-binding fragments that fixes the setup order: `onCreate` calls
 * `initViewModel` before any view exists. `onCreateView` then inflates the binding through
 * `setView`, and `onViewCreated` runs `init`, `setListener` and `process` in that order. Its
 * helpers for loading, dialogs, navigation and permission denial forward to the host activity only
 * when it is a `BaseActivity`. With any other host they do nothing, or return null.
 */
package apps.maxerience.clicktowin.base

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory

import apps.maxerience.clicktowin.dialogs.OnSingleItemClickListener
import apps.maxerience.clicktowin.dialogs.SingleSelectionAdapter
import apps.maxerience.clicktowin.extension.showAlertDialog
import apps.maxerience.clicktowin.extension.showSingleSelectionDialog
import apps.maxerience.clicktowin.extension.popChildFragment
import apps.maxerience.clicktowin.utils.Language

abstract class BaseFragment<K : ViewDataBinding> : Fragment() {

    /**
     * Assigned in `onCreateView`, so reading it in `onCreate` or `initViewModel` throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var binding: K

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view is created, so subclasses must set up view models here without
        // touching `binding`.
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = setView(inflater, container)
        // Uses the fragment itself, not its view lifecycle owner, as the owner for LiveData bound
        // in the layout.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses can rely on this order: views are prepared, then listeners are attached, then
        // work starts.
        init()
        setListener()
        process()
    }

    /**
     * Scopes the view model to this fragment; `K` here is a type parameter separate from the
     * binding type. The `!!` throws when the fragment is detached, because `activity` is null
     * then.
     */
    fun <K : AndroidViewModel> getViewModel(model :Class<K>):K{
        return ViewModelProvider(this, AndroidViewModelFactory.getInstance(activity?.application!!))[model]
    }

    /**
     * Scopes the view model to the activity so it is shared with the activity and its other
     * fragments; returns null instead of throwing when detached.
     */
    fun <K : AndroidViewModel> getActivityViewModel(model :Class<K>):K?{
        return activity?.run {
            ViewModelProvider(this, AndroidViewModelFactory.getInstance(application))[model]
        }
    }
    abstract fun init()
    abstract fun setListener()
    abstract fun process()
    abstract fun initViewModel()
    abstract fun setView(inflater: LayoutInflater, container: ViewGroup?): K


    /**
     * Ignored when the host is not a `BaseActivity`.
     */
    fun setLoading(isLoading:Boolean){
        if (activity is BaseActivity<*>){
            (activity as BaseActivity<*>).setLoading(isLoading)
        }
    }

    /**
     * By default the dialog has an "ok" label from `Language`, no negative button, no checkbox,
     * and cannot be cancelled.
     */
    fun showAlertDialog(
        title:String? = "",
        message : String,
        positiveBtnTitle:String = Language.getValue("ok"),
        negativeBtnTitle:String = "",
        isCancelable:Boolean = false,
        isTitleColorChange : Boolean = false,
        positiveClickListener  :DialogInterface.OnClickListener ?=null,
        negativeClickListener  :DialogInterface.OnClickListener ?=null,
        chkText:String = "",
        onCheckedChangeListener:CompoundButton.OnCheckedChangeListener ?= null,
        onDialogCloseListener  :View.OnClickListener ?=null
        ){

        // Nothing is shown unless the host is a `BaseActivity`; the call itself goes through the
        // `AppCompatActivity` extension.
        if(activity is BaseActivity<*>){
            (activity as AppCompatActivity).showAlertDialog(title = title, message =  message,
            onPositiveClickListener = positiveClickListener,onNegativeClickListener = negativeClickListener,positiveBtn = positiveBtnTitle,
                negativeBtn = negativeBtnTitle,isCancelable = isCancelable,isTitleColorChange = isTitleColorChange,
                onCheckedChangeListener = onCheckedChangeListener , onDialogCloseListener = onDialogCloseListener , chkText = chkText )
        }
    }

    fun <K : Parcelable> showSingleSelectionDialog(
        title: String = "",
        dataList: ArrayList<K>,
        isCancelable: Boolean,
        onOnSingleItemClickListener: OnSingleItemClickListener<in SingleSelectionAdapter<*>.SingleSelectionHolder, *>? = null
    ): DialogFragment? {
        // Returns the dialog so callers can dismiss it later, or null when the host is not a
        // `BaseActivity`.
        if(activity is BaseActivity<*>){
            return (activity as AppCompatActivity).showSingleSelectionDialog<K>(title = title, dataList =  dataList,
                onOnSingleItemClickListener = onOnSingleItemClickListener,
                isCancelable = isCancelable
            )
        }
        return null
    }

    /**
     * Passes every argument unchanged to the activity; with the defaults the transaction is not
     * added to the back stack.
     */
    fun replaceFragment(@IdRes container: Int, fragment: BaseFragment<*>, isAddToBackStack : Boolean = false,addToBackStackTag : String = "", fragmentTransition: Int = 0) {
        if (activity is BaseActivity<*>){
            (activity as BaseActivity<*>).replaceFragment(container , fragment , isAddToBackStack , addToBackStackTag ,fragmentTransition )
        }

    }
    fun showPermissionDenyDialog(message: String, requestCode: Int) {
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).showPermissionDenyDialog(message, requestCode)
        }
    }
    /**
     * Open so subclasses can consume the back press before child fragments are considered.
     */
    open fun onBackPressed(): Boolean {
        // false when a child fragment was popped, otherwise true
        return !popChildFragment()
    }
}
