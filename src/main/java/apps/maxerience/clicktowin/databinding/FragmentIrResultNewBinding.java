/*
 * Declares the typed view fields and the language, irResult and isExpanded variables for the
 * fragment_ir_result_new layout, whose generated subclass applies them to the views. The static
 * inflate and bind methods resolve the binding through ViewDataBinding using
 * R.layout.fragment_ir_result_new. The constructor stores each view once into a public final
 * field. The getters return the values most recently stored by the subclass setters, or null
 * before any setter call.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.network.model.irresult.IrResultResponse;
import apps.maxerience.clicktowin.utils.Language;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentIrResultNewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glHTop;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final AppCompatImageView ivExpandCollapse;

  /**
   * A plain image view filled by the implementation from irResult's image URL whenever irResult
   * changes.
   */
  @NonNull
  public final AppCompatImageView ivResultImage;

  /**
   * Found by id rather than by binding tag, so no expression writes to it and the fragment
   * supplies its adapter.
   */
  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final TabLayout tabLayoutIrResult;

  @NonNull
  public final AppCompatTextView tvResultImage;

  /**
   * Written by the subclass setters, each of which records a dirty bit and requests a rebind.
   */
  @Bindable
  protected Language mLanguage;

  @Bindable
  protected IrResultResponse mIrResult;

  /**
   * Boxed so it can be null. The implementation converts null to false before setting the arrow.
   */
  @Bindable
  protected Boolean mIsExpanded;

  /**
   * Parameter order must match the implementation's casts from the bindings array. For example,
   * ivResultImage comes from slot 3 and rvBrands from slot 4.
   */
  protected FragmentIrResultNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glHTop, Guideline glVEnd, Guideline glVStart, AppCompatImageView ivExpandCollapse,
      AppCompatImageView ivResultImage, RecyclerView rvBrands, TabLayout tabLayoutIrResult,
      AppCompatTextView tvResultImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glHTop = glHTop;
    this.glVEnd = glVEnd;
    this.glVStart = glVStart;
    this.ivExpandCollapse = ivExpandCollapse;
    this.ivResultImage = ivResultImage;
    this.rvBrands = rvBrands;
    this.tabLayoutIrResult = tabLayoutIrResult;
    this.tvResultImage = tvResultImage;
  }

  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  public abstract void setIrResult(@Nullable IrResultResponse irResult);

  @Nullable
  public IrResultResponse getIrResult() {
    return mIrResult;
  }

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  /**
   * Uses the default DataBindingComponent, with root and attachToRoot passed through as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentIrResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIrResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIrResultNewBinding>inflateInternal(inflater, R.layout.fragment_ir_result_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIrResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIrResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no parent layout params, and it is returned without being
    // attached.
    return ViewDataBinding.<FragmentIrResultNewBinding>inflateInternal(inflater, R.layout.fragment_ir_result_new, null, false, component);
  }

  /**
   * Attaches a binding to views already inflated from fragment_ir_result_new.
   */
  public static FragmentIrResultNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIrResultNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIrResultNewBinding)bind(component, view, R.layout.fragment_ir_result_new);
  }
}
