/*
 * Declares the typed view fields and three bindable variables for the fragment_ir_result layout,
 * leaving the setters and the view updates to the generated subclass. Every inflate and bind
 * factory ends in a ViewDataBinding call keyed by R.layout.fragment_ir_result. That call inflates
 * or wraps the views and returns the binding built for that layout. The getters return whatever
 * the subclass setters last stored, and each value is null until its setter runs. Callers reach
 * individual views through the public final fields, which are filled once in the constructor and
 * never reassigned.
 */
package apps.maxerience.clicktowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import apps.maxerience.clicktowin.R;
import apps.maxerience.clicktowin.network.model.irresult.IrResultResponse;
import apps.maxerience.clicktowin.utils.Language;

import com.google.android.material.tabs.TabLayout;
import com.otaliastudios.zoom.ZoomImageView;

public abstract class FragmentIrResultBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardIrResult;

  @NonNull
  public final CardView clSkuSummary;

  @NonNull
  public final RelativeLayout clUpperBox;

  @NonNull
  public final Guideline glHTop;

  @NonNull
  public final Guideline glVEnd;

  @NonNull
  public final Guideline glVStart;

  @NonNull
  public final AppCompatImageView ivExpandCollapse;

  /**
   * Zoomable image view from the otaliastudios zoom library. No binding expression in the
   * implementation writes to it, so the fragment code fills it directly.
   */
  @NonNull
  public final ZoomImageView ivResultImage;

  @NonNull
  public final NestedScrollView nsvIRResult;

  @NonNull
  public final ProgressBar pbIrImage;

  @NonNull
  public final RecyclerView rvIrResult;

  @NonNull
  public final TabLayout tabLayoutIrResult;

  @NonNull
  public final AppCompatTextView tvResultImage;

  @NonNull
  public final AppCompatTextView tvSkuSummaryCount;

  @NonNull
  public final AppCompatTextView tvSkuSummaryText;

  @Bindable
  protected IrResultResponse mIrResult;

  /**
   * Boxed so it can be null. The implementation unboxes it with safeUnbox, which turns null into
   * false, so an unset value hides the result card.
   */
  @Bindable
  protected Boolean mIsExpanded;

  @Bindable
  protected Language mLanguage;

  /**
   * Takes the views in the exact order the implementation casts them from its bindings array.
   * _localFieldCount is the number of observable fields the subclass watches, and the
   * implementation passes 0.
   */
  protected FragmentIrResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardIrResult, CardView clSkuSummary, RelativeLayout clUpperBox, Guideline glHTop,
      Guideline glVEnd, Guideline glVStart, AppCompatImageView ivExpandCollapse,
      ZoomImageView ivResultImage, NestedScrollView nsvIRResult, ProgressBar pbIrImage,
      RecyclerView rvIrResult, TabLayout tabLayoutIrResult, AppCompatTextView tvResultImage,
      AppCompatTextView tvSkuSummaryCount, AppCompatTextView tvSkuSummaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIrResult = cardIrResult;
    this.clSkuSummary = clSkuSummary;
    this.clUpperBox = clUpperBox;
    this.glHTop = glHTop;
    this.glVEnd = glVEnd;
    this.glVStart = glVStart;
    this.ivExpandCollapse = ivExpandCollapse;
    this.ivResultImage = ivResultImage;
    this.nsvIRResult = nsvIRResult;
    this.pbIrImage = pbIrImage;
    this.rvIrResult = rvIrResult;
    this.tabLayoutIrResult = tabLayoutIrResult;
    this.tvResultImage = tvResultImage;
    this.tvSkuSummaryCount = tvSkuSummaryCount;
    this.tvSkuSummaryText = tvSkuSummaryText;
  }

  /**
   * Whether setting this value schedules a rebind is decided by the implementation, not here.
   */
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

  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  /**
   * Inflates with the default DataBindingComponent. root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentIrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding generated for it. The type
    // argument only fixes the return type.
    return ViewDataBinding.<FragmentIrResultBinding>inflateInternal(inflater, R.layout.fragment_ir_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view gets no layout params from a
    // parent and is not attached anywhere.
    return ViewDataBinding.<FragmentIrResultBinding>inflateInternal(inflater, R.layout.fragment_ir_result, null, false, component);
  }

  /**
   * Wraps views that are already inflated. The view must be the root of fragment_ir_result for the
   * binding to match its layout.
   */
  public static FragmentIrResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIrResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIrResultBinding)bind(component, view, R.layout.fragment_ir_result);
  }
}
